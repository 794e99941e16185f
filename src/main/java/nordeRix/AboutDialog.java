package nordeRix;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

/**
 * Lists the saved complex keywords, with buttons to add, edit and save them.
 */
public final class AboutDialog extends Dialog {
	/**
	 * Field initializers run after super(parent, ...), so getParent() already returns the given
	 * parent. The style argument is not used.
	 */
	private Shell parentShell = getParent();
	Shell shell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	private Display display = parentShell.getDisplay();
	/**
	 * Items are the keyword names; each value is the list's data under its name.
	 */
	List list;

	public AboutDialog(Shell parent, int style) {
		super(parent, SWT.NONE);
	}

	public final void open() {
		Point p = parentShell.getSize();
		shell.setSize(p.x / 2, p.y / 2);
		shell.setLocation(parentShell.getLocation().x + p.x / 4, parentShell.getLocation().y + p.y / 4);
		shell.setText("Complex Keywords");
		shell.setLayout(new GridLayout(3, true));
		list = new List(shell, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		list.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		ArrayList preferences = Preference.load(shell);
		for (Iterator i = preferences.iterator(); i.hasNext();) {
			Preference pref = (Preference) i.next();
			list.add(pref.name);
			list.setData(pref.name, pref.value);
		}
		Button add = new Button(shell, SWT.PUSH);
		add.setText("Add");
		add.addSelectionListener(new NameAddListener(this));
		Button edit = new Button(shell, SWT.PUSH);
		edit.setText("Edit");
		edit.addSelectionListener(new EditSelectionListener(this));
		Button save = new Button(shell, SWT.PUSH);
		save.setText("Save");
		save.addSelectionListener(new SaveAllListener(this));
		shell.open();
		// Runs its own event loop, so open() returns only once the shell is disposed, by Save or by
		// closing.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}
}
