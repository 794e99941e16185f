package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the OK button on an ErrorDialog.
 */
final class ErrorOkListener extends SelectionAdapter {
	private ErrorDialog dialog;

	/**
	 * Constructs a new ErrorOkListener.
	 * 
	 * @param calledFrom ErrorDialog this was called from
	 */
	ErrorOkListener(ErrorDialog calledFrom) {
		dialog = calledFrom;
	}

	/** Disposes the dialog's shell, which ends the loop in showError(). */
	public final void widgetSelected(SelectionEvent e) {
		dialog.dialogShell.dispose();
	}
}
