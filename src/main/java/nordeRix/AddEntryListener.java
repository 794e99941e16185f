package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles Add Entry in the tree's context menu: a new entry goes after the selection.
 */
final class AddEntryListener extends SelectionAdapter {
	private MainPanel panel;

	AddEntryListener(MainPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		if (panel.itemTree.getSelectedItems().length > 0) {
			panel.itemTree.addAfterSelection(new NipperEntry());
			panel.updateEntries();
		}
	}
}
