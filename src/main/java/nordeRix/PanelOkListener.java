package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the main panel's OK button: the built rule becomes the selected entry's criteria.
 */
final class PanelOkListener extends SelectionAdapter {
	private MainPanel panel;

	PanelOkListener(MainPanel panel) {
		this.panel = panel;
	}

	/**
	 * Headers are left alone. The rule lists are emptied and OK turns off until the next rule.
	 */
	@Override
	public final void widgetSelected(SelectionEvent e) {
		if (panel.itemTree.getSelectedItems().length > 0 && !panel.itemTree.getSelectedEntry().header) {
			NipperEntry entry = panel.itemTree.getSelectedEntry();
			entry.criteria = panel.filterPanel.buildCriteria();
			entry.criteria.maxQuantity = panel.maxQuantityPanel.buildCriteria().maxQuantity;
			entry.text = entry.criteria.toString();
			entry.plain = true;
			panel.itemTree.setSelectedText(entry.text);
			panel.itemTree.setSelectedStyle(true);
			panel.filterPanel.criteriaList.removeAll();
			panel.filterPanel.separatorList.removeAll();
			panel.okButton.setEnabled(false);
			panel.updateEntries();
		}
	}
}
