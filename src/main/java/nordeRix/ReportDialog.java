/*
 * Shows the program's about box as a fixed information message over the parent shell; open()
 * returns once the box is dismissed.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * The about box. Blocks until it is closed.
 */
public final class ReportDialog extends Dialog {

	/**
	 * The style argument is ignored; the Dialog is always made with SWT.NONE.
	 */
	public ReportDialog(Shell parent, int style) {
		super(parent, SWT.NONE);
	}

	public final void open() {
		MessageBox box = new MessageBox(getParent(), SWT.ICON_INFORMATION | SWT.OK);
		box.setText("About Nipper");
		box.setMessage("Nipper\n\nEdits NIP pickit files, the item pickup rules of the Etal and Kolbot bots.");
		box.open();
	}
}
