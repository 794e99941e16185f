/*
 * Modal dialog for choosing the bot, Etal or Kolbot, with a pair of radio buttons. open lays out
 * the shell relative to the parent, selects the button matching the saved botname preference, then
 * runs its own event loop until the shell is disposed, which the OK handler does after writing the
 * preference.
 */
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public final class PreferencesDialog extends Dialog {
	private Shell parentShell = getParent();
	/**
	 * Field initialisers run after super has set the parent, so getParent here already returns the
	 * parent shell.
	 */
	Shell shell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	private Display display = parentShell.getDisplay();
	private Button etalButton;
	Button kolbotButton;

	public PreferencesDialog(Shell parent, int style) {
		super(parent, SWT.NONE);
	}

	public final void open() {
		Point p = parentShell.getSize();
		// Half the parent's size, placed a third of the way in from its corner; a 900 by 600
		// parent gives 450 by 300 at offset 300, 200, though pack later sizes the shell to its
		// contents.
		int width = (p.x / 2);
		int height = (p.y / 2);
		shell.setSize(width, height);
		int x = parentShell.getLocation().x + p.x / 3;
		int y = parentShell.getLocation().y + p.y / 3;
		shell.setText("Preferences");
		shell.setLocation(x, y);
		shell.setLayout(new GridLayout(1, false));
		Group botName = new Group(shell, SWT.NONE);
		botName.setText("Bot Selection");
		botName.setLayout(new GridLayout(2, false));
		etalButton = new Button(botName, SWT.RADIO);
		kolbotButton = new Button(botName, SWT.RADIO);
		etalButton.setText("Etal");
		kolbotButton.setText("Kolbot");
		etalButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1));
		kolbotButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		Button ok = new Button(shell, SWT.PUSH);
		ok.setText("OK");
		ok.addSelectionListener(new PreferencesOkListener(this));
		ok.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, true, 1, 1));
		ok.setFocus();
		etalButton.addListener(SWT.Selection, new EtalSelectListener(this, ok));
		kolbotButton.addListener(SWT.Selection, new KolbotSelectListener(this, ok));
		ArrayList preferences = NameValuePair.readPreferences(shell);
		Iterator i = preferences.iterator();
		while (i.hasNext()) {
			NameValuePair pair = (NameValuePair) i.next();
			// Any botname value other than kolbot selects Etal; with no botname entry neither
			// button starts selected.
			if (pair.name.equals("botname")) {
				if (pair.value.equals("kolbot")) {
					kolbotButton.setSelection(true);
				}
				else {
					etalButton.setSelection(true);
				}
			}
		}
		shell.pack();
		shell.open();
		// Blocks the caller until the shell is disposed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}
}
