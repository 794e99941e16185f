package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Shows a simple error message with an OK button to acknowledge it,
 * which then removes the ErrorDialog.
 */
public final class ErrorDialog extends Dialog {
	private Button okButton;
	/**
	 * Field initializers run after the Dialog constructor, so the parent is already set. The
	 * shell, label and text are created at construction, before showError().
	 */
	private Shell parentShell = this.getParent();
	Shell dialogShell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	private Display display = parentShell.getDisplay();
	
	private Label messageLabel = new Label(dialogShell, SWT.CENTER);
	private Text messageText = new Text(dialogShell, SWT.WRAP | SWT.READ_ONLY);

	/**
	 * Constructs a new ErrorDialog.
	 * 
	 * @param parent Shell to add this to
	 * @param style unused
	 */
	public ErrorDialog(Shell parent, int style) {
		// The style argument is ignored; the Dialog is always built with SWT.NONE.
		super(parent, SWT.NONE);
	}
	
	/**
	 * Constructs a new ErrorDialog without a style.
	 * 
	 * @param parent Shell to add this to
	 */
	public ErrorDialog(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Centers the dialog, displays the given message, and allows
	 * the user to acknowledge it by clicking OK. Blocks until the
	 * dialog is disposed.
	 * 
	 * @param msg String message to display
	 * @return always null
	 */
	public final Object showError(String msg) {
		// Half the parent's size, offset by a quarter to centre it, e.g. an 800x600 parent gives
		// 400x300 at +200,+150. pack() below replaces the size with the preferred size.
		Point size = parentShell.getSize();
		int width = size.x / 2;
		int height = size.y / 2;
		dialogShell.setSize(width, height);	
		int x = parentShell.getLocation().x + (size.x / 4);
		int y = parentShell.getLocation().y + (size.y / 4);
		dialogShell.setLocation(x, y);
		dialogShell.setLayout(new GridLayout(1, false));
		dialogShell.setText("Error");
		
		messageLabel.setText("Error:");
		messageLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		// Each instance serves one message: disposing the shell on OK disposes these widgets too.
		messageText.append(msg);
		messageText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		okButton = new Button(dialogShell, SWT.PUSH);
		okButton.setText("OK");
		okButton.addSelectionListener(new ErrorOkListener(this));
		okButton.setFocus();
		okButton.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, true, 1, 1));
		
		dialogShell.pack();
		dialogShell.open();

		// Blocks the caller until the dialog shell is disposed.
		while (!dialogShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

		return null;
	}
}
