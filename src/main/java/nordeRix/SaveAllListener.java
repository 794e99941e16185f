package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Handles the save button on the AboutDialog. Saves the
 * Strings in the list as Preferences and closes the dialog.
 */
final class SaveAllListener implements SelectionListener {
	private AboutDialog editor;
	
	/**
	 * Constructs a new SaveAllListener.
	 * 
	 * @param calledFrom AboutDialog this was called from
	 */
	SaveAllListener(AboutDialog calledFrom) {
		editor = calledFrom;
	}

	/** Saves the Strings in the list as Preferences. */
    public final void widgetSelected(SelectionEvent e) {
		ArrayList prefs = new ArrayList();
		// Rebuilds every Preference from the list in display order. Each value is read back from
		// the data stored under its item name.
		for (int i = 0; i < editor.list.getItemCount(); i++) {
			Preference pref = new Preference();
			pref.name = editor.list.getItem(i);
			pref.value = (String) editor.list.getData(pref.name);
			prefs.add(pref);
		}
		Preference.save(editor.shell, prefs);
		// Disposing the shell closes the dialog once the save call returns.
		editor.shell.dispose();
    }

    /** Overriding this method is required, but not useful. */
    public final void widgetDefaultSelected(SelectionEvent e) {}
}
