/*
 * Enables the given OK button whenever the Kolbot radio button in the preferences dialog fires a
 * selection event.
 */
package nordeRix;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

final class KolbotSelectListener implements Listener {
	private Button button;

	public KolbotSelectListener(PreferencesDialog dialog, Button okButton) {
		this.button = okButton;
	}

	@Override
	public final void handleEvent(Event e) {
		button.setEnabled(true);
	}

}
