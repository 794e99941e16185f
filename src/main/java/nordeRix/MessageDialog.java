package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows a message with an OK button. Blocks until it is closed.
 */
public final class MessageDialog extends Dialog {

	public MessageDialog(Shell parent) {
		super(parent, SWT.NONE);
	}

	public final void open(String msg) {
		MessageBox box = new MessageBox(getParent(), SWT.ICON_INFORMATION | SWT.OK);
		box.setText("Nipper");
		box.setMessage(msg);
		box.open();
	}
}
