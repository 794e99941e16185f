package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Handles the add button in an AboutDialog. Accepts user input
 * and verifies it before entry. 
 */
final class NameAddListener implements SelectionListener {
	private AboutDialog editor;
	
	/**
	 * Constructs a new NameAddListener.
	 * 
	 * @param calledFrom AboutDialog this was called from
	 */
	NameAddListener(AboutDialog calledFrom) {
		editor = calledFrom;
	}
	
	/**
	 * Creates a new EntryEditorDialog to edit the new entry, and verifies
	 * it before entry.
	 */
    public final void widgetSelected(SelectionEvent e) {
		Preference newPref = new Preference();
		EntryEditorDialog entryEditorDialog = new EntryEditorDialog(editor.shell);
		// A null result means the editor was cancelled or closed, so nothing is added.
		if ((newPref = entryEditorDialog.edit(newPref)) != null) {
			// Checks run in order: unique name, then non-blank fields, then isValid(). Each
			// failure shows exactly one error. The value is stored as list data keyed by the
			// item's name.
			if (editor.list.indexOf(newPref.name) < 0) {
				if (!newPref.name.equals("") && !newPref.value.equals("")) {
					if (newPref.isValid()) {
						editor.list.add(newPref.name);
						editor.list.setData(newPref.name, newPref.value);
						editor.list.setSelection(editor.list.indexOf(newPref.name));
					} else {
						ErrorDialog error = new ErrorDialog(editor.shell);
						error.showError("Invalid value entry.");
					}
				} else {
					ErrorDialog error = new ErrorDialog(editor.shell);
					error.showError("Name/value fields cannot be blank.");
				}
			} else {	
				ErrorDialog error = new ErrorDialog(editor.shell);
				error.showError("Name already exists.");
			}
		}
    }
    
    /** Overriding this method is required, but not useful. */
    public final void widgetDefaultSelected(SelectionEvent e) {}
}
