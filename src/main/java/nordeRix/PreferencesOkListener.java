/*
 * Saves the bot choice from the preferences dialog as a single botname pair, kolbot or etalbot,
 * tells the user to restart, and closes the dialog.
 */
package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class PreferencesOkListener implements SelectionListener {
	private PreferencesDialog dialog;

	PreferencesOkListener(PreferencesDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		ArrayList preferences = new ArrayList();
		NameValuePair pair = new NameValuePair();
		pair.name = "botname";
		if (dialog.kolbotButton.getSelection()) {
			pair.value = "kolbot";
		}
		else {
			// Etal, or no selection at all, is stored as etalbot.
			pair.value = "etalbot";
		}
		MessageDialog d = new MessageDialog(dialog.shell);
		// The restart notice is shown before the preference is written.
		d.open("Please close Nipper and relaunch for your preference changes to take effect.");
		preferences.add(pair);
		NameValuePair.writePreferences(dialog.shell, preferences);
		dialog.shell.dispose();
	}
}
