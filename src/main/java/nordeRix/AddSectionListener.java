package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles Add Section in the tree's context menu: a new section header goes after the selection.
 */
final class AddSectionListener extends SelectionAdapter {
	private MainPanel panel;

	AddSectionListener(MainPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		if (panel.itemTree.getSelectedItems().length > 0) {
			NipperEntry entry = new NipperEntry();
			entry.text = "New Section Header";
			panel.itemTree.addSectionAfterSelection(entry);
			panel.updateEntries();
		}
	}
}
