package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Handles the Cancel button on an EntryEditorDialog
 */
final class CancelListener implements SelectionListener {
	private EntryEditorDialog editor;
	
	/**
	 * Constructs a new CancelListener.
	 * 
	 * @param calledFrom EntryEditorDialog this was called from
	 */
	CancelListener(EntryEditorDialog calledFrom) {
		editor = calledFrom;
	}

	/**Cancels out of the editor, ignoring user input */
    public final void widgetSelected(SelectionEvent e) {
		// Clearing result and disposing the shell ends the loop in edit(), which then returns
		// null.
		editor.result = null;
		editor.dialogShell.dispose();
    }

    /** Overriding this method is required, but not useful. */
    public final void widgetDefaultSelected(SelectionEvent e) {}
}
