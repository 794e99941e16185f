/*
 * Maps the category picked in a FilterPanel to one criteria table and refills the panel's filter
 * list with that table's keys. The column name is looked up in ColumnNames.columns, whose values
 * are digit strings, and the parsed number chooses the table.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.List;

final class CategorySelectionListener extends SelectionAdapter {
	private FilterPanel panel;

	CategorySelectionListener(FilterPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		List source = (List) e.getSource();
		String[] selectedCategory = source.getSelection();
		// Only the first selected name is used; a name missing from the map gives null, which
		// Integer.parseInt rejects with a NumberFormatException.
		String category = (String) ColumnNames.columns.get(selectedCategory[0]);
		// For example Quality maps to "3", so the misc table's keys are shown; a number with no
		// case falls back to the default table.
		switch (Integer.parseInt(category)) {
		case 0:
			panel.selectedSet = DefaultCriteria.criteriaMap.keySet();
			break;
		case 1:
			panel.selectedSet = ClassCriteria.criteriaMap.keySet();
			break;
		case 2:
			panel.selectedSet = AttributeCriteria.criteriaMap.keySet();
			break;
		case 3:
			panel.selectedSet = MiscCriteria.criteriaMap.keySet();
			break;
		case 4:
			panel.selectedSet = GemCriteria.criteriaMap.keySet();
			break;
		case 5:
			panel.selectedSet = ItemCriteria.criteriaMap.keySet();
			break;
		case 6:
			panel.selectedSet = KeyCriteria.criteriaMap.keySet();
			break;
		case 7:
			panel.selectedSet = SetCriteria.criteriaMap.keySet();
			break;
		case 8:
			panel.selectedSet = ExtraCriteria.criteriaMap.keySet();
			break;
		default:
			panel.selectedSet = DefaultCriteria.criteriaMap.keySet();
			break;
		}
		panel.updateFilter("", panel.selectedSet);
	}
}
