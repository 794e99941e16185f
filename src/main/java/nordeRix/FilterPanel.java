/*
 * A CriteriaPanel where a rule is built from three lists: a category, an operator and a filter
 * value narrowed by a text box. Choosing a category sets selectedSet through
 * CategorySelectionListener, and typing refilters that set. The add button turns the three
 * selections into a rule line, and buildCriteria parses the panel's criteria string into a
 * Criteria.
 */
package nordeRix;

import java.util.Iterator;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public final class FilterPanel extends CriteriaPanel {
	List filterList;
	private Text filterText;
	/**
	 * Keys of the criteria table for the chosen category; null until one is picked, which leaves
	 * the filter list empty.
	 */
	Set selectedSet = null;

	public FilterPanel(Composite parent, Button okButton) {
		super(parent, okButton);
		addButton.addSelectionListener(new AddRuleListener(this));
		categoryList.addSelectionListener(new CategorySelectionListener(this));
	}

	@Override
	public final Criteria buildCriteria() {
		// When parsing yields no entry, an empty Criteria is returned instead of null.
		NipperEntry entry = NameValuePair.parseCriteria(getCriteriaString());
		if (entry == null) {
			return new Criteria();
		}
		else {
			return entry.criteria;
		}
	}

	@Override
	protected final void fillList(List l, String text) {
		l.removeAll();
		Iterator i = ColumnNames.columns.keySet().iterator();
		while (i.hasNext()) {
			String entry = (String) i.next();
			// Substring match, so an empty text keeps every column name.
			if (entry.contains(text)) {
				l.add(entry);
			}
		}
	}

	protected final void updateFilter(String text, Set criteriaSet) {
		filterList.removeAll();
		if (criteriaSet != null) {
			Iterator i = criteriaSet.iterator();
			while (i.hasNext()) {
				String entry = (String) i.next();
				if (entry.contains(text)) {
					filterList.add(entry);
				}
			}
		}
		// the filter box is only shown when the list is long or a filter is active
		if (text.equals("") && (filterList.getItemCount() < 10)) {
			filterText.setVisible(false);
		}
		else {
			filterText.setVisible(true);
		}
	}

	@Override
	protected final Composite createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		filterText = new Text(container, SWT.BORDER);
		filterText.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));
		// PlaceholderFocusListener clears this placeholder on focus and restores it when the box
		// is left empty.
		filterText.setText("<enter filter>");
		filterText.addFocusListener(new PlaceholderFocusListener(this));
		filterList = new List(container, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		// With a null set the list starts empty, and fewer than 10 items keeps the filter box
		// hidden.
		updateFilter("", null);
		filterList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		if (filterList.getItemCount() < 10) {
			filterText.setVisible(false);
		}
		filterText.addKeyListener(new FilterKeyListener2(this, filterList));
		return container;
	}

	@Override
	public final void addRule() {
		String[] category = categoryList.getSelection();
		String[] operator = operatorList.getSelection();
		String[] filter = filterList.getSelection();
		// For example category Quality, operator == and filter x give the line "[Quality] == x".
		String value = "[" + category[0] + "]";
		value += " " + operator[0];
		value += " " + filter[0];
		criteriaList.add(value);
		// One && separator per rule after the first, so three rules get two separators.
		if (criteriaList.getItemCount() > 1) {
			separatorList.add("&&");
		}
	}
}
