package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Asks whether to save changes before going on.
 */
public final class SaveChangesDialog extends Dialog {

	public SaveChangesDialog(Shell parent, int style) {
		super(parent, SWT.NONE);
	}

	/**
	 * Blocks until answered.
	 * 
	 * @return 1 for Yes, 0 for No, -1 for Cancel or a closed box
	 */
	public final int open(String title, String message) {
		MessageBox box = new MessageBox(getParent(), SWT.ICON_QUESTION | SWT.YES | SWT.NO | SWT.CANCEL);
		box.setText(title);
		box.setMessage(message);
		int answer = box.open();
		if (answer == SWT.YES) {
			return 1;
		}
		if (answer == SWT.NO) {
			return 0;
		}
		return -1;
	}
}
