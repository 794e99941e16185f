/*
 * Deletes the tree's selected item from the context menu, then has the panel copy the tree back
 * into its entry list.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles Delete in the tree's context menu.
 */
final class DeleteListener extends SelectionAdapter {
	private MainPanel panel;

	DeleteListener(MainPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		// With nothing selected the click does nothing, so the file is not marked changed.
		if (panel.itemTree.getSelectedItems().length > 0) {
			panel.itemTree.deleteSelected();
			panel.updateEntries();
		}
	}
}
