/*
 * A group of two radio buttons, keep all or keep a given amount, plus a spinner that the listeners
 * enable only with the second choice. buildCriteria writes the choice as a rule line and parses it
 * back into a Criteria.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;

public final class MaxQuantityPanel extends Composite {
	Button keepAllButton;
	Button specifyButton;
	Spinner quantitySpinner;

	public MaxQuantityPanel(Composite parent, Button okButton) {
		super(parent, SWT.NONE);
		setLayout(new FillLayout(SWT.VERTICAL));
		Group maxQuantity = new Group(this, SWT.NONE);
		maxQuantity.setText("Max Quantity");
		maxQuantity.setLayout(new GridLayout(2, false));
		keepAllButton = new Button(maxQuantity, SWT.RADIO);
		specifyButton = new Button(maxQuantity, SWT.RADIO);
		quantitySpinner = new Spinner(maxQuantity, SWT.BORDER | SWT.CENTER);
		// Disabled at first to match Keep All, which starts selected.
		quantitySpinner.setEnabled(false);
		keepAllButton.setText("Keep All");
		keepAllButton.setSelection(true);
		keepAllButton.addListener(SWT.Selection, new KeepAllListener(this, okButton));
		specifyButton.setText("Keep Specified Amount:");
		specifyButton.addListener(SWT.Selection, new KeepSpecifiedListener(this, okButton));
		// The amount ranges from 0 to 100 and starts at 1; arrows step by 1 and page keys by 10.
		quantitySpinner.setMinimum(0);
		quantitySpinner.setMaximum(100);
		quantitySpinner.setSelection(1);
		quantitySpinner.setIncrement(1);
		quantitySpinner.setPageIncrement(10);
		keepAllButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1));
		specifyButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		quantitySpinner.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		pack();
	}

	public final Criteria buildCriteria() {
		StringBuilder sb = new StringBuilder();
		// The line starts with "# #"; with Keep All the rule part is empty, and with an amount of
		// 5 the line is "# #[maxquantity] == 5".
		sb.append("# #");
		StringBuilder rule = new StringBuilder();
		if (specifyButton.getSelection()) {
			rule.append("[maxquantity] == ");
			rule.append(quantitySpinner.getSelection());
		}
		sb.append(rule);
		return NameValuePair.parseCriteria(sb.toString()).criteria;
	}
}
