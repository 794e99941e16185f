/*
 * Handles the add button of a FilterPanel by adding one rule, and enabling OK, once all three
 * lists have a selection.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class AddRuleListener implements SelectionListener {
	private FilterPanel panel;

	AddRuleListener(FilterPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		// addRule reads element 0 of each list's selection, so an empty selection here would make
		// that read fail.
		if ((panel.categoryList.getSelectionCount() > 0) && (panel.operatorList.getSelectionCount() > 0)
				&& (panel.filterList.getSelectionCount() > 0)) {
			panel.addRule();
			panel.okButton.setEnabled(true);
		}
	}
}
