package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;

/**
 * Builds rules from a category, an operator and what a subclass adds between them and the Add
 * Rule button. Added rules are listed with the separators that join them.
 */
public abstract class CriteriaPanel extends Composite {
	List categoryList;
	List operatorList;
	List criteriaList;
	List separatorList;
	Button addButton;
	Button okButton;

	public CriteriaPanel(Composite parent, Button okButton) {
		super(parent, SWT.NONE);
		this.okButton = okButton;
		setLayout(new GridLayout(4, false));
		categoryList = new List(this, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		categoryList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
		fillList(categoryList, "");
		operatorList = new List(this, SWT.SINGLE | SWT.BORDER);
		operatorList.setItems(new String[] { "==", "!=", ">", ">=", "<", "<=" });
		operatorList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
		createContents(this).setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		addButton = new Button(this, SWT.PUSH);
		addButton.setText("Add Rule");
		addButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		criteriaList = new List(this, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		criteriaList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		separatorList = new List(this, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		separatorList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
	}

	/**
	 * Joins the rules with the separators between them, e.g. "[Type] == ring && [Quality] ==
	 * unique".
	 */
	public final String getCriteriaString() {
		String s = "";
		for (int i = 0; i < criteriaList.getItemCount(); i++) {
			if (i > 0) {
				s += " " + separatorList.getItem(i - 1) + " ";
			}
			s += criteriaList.getItem(i);
		}
		return s;
	}

	public abstract Criteria buildCriteria();

	protected abstract void fillList(List l, String text);

	protected abstract Composite createContents(Composite parent);

	public abstract void addRule();
}
