package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Handles the OK button in an EntryEditorDialog. Extracts the name and value
 * from the dialog and places them into a Preference.
 */
final class OkListener implements SelectionListener {
	private EntryEditorDialog editor;
	
	/**
	 * Constructs a new OkListener.
	 * 
	 * @param calledFrom EntryEditorDialog this was called from
	 */
	OkListener(EntryEditorDialog calledFrom) {
		editor = calledFrom;
	}

	/** Places the name and string from the editor into a Preference, then removes the editor. */
    public final void widgetSelected(SelectionEvent e) {
    	// OK is enabled only with a non-blank name and an expression ending in a keyword or value,
    	// so that is what reaches here. Disposing ends the loop in edit(), which returns this
    	// result.
    	Preference newPref = new Preference();
		newPref.set(editor.nameText.getText(), editor.complexText.getText());
		editor.result = newPref;
		editor.dialogShell.dispose();
    }

    /** Overriding this method is required, but not useful. */
    public final void widgetDefaultSelected(SelectionEvent e) {}
}
