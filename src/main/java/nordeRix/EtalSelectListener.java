/*
 * Enables the given OK button whenever the Etal radio button in the preferences dialog fires a
 * selection event.
 */
package nordeRix;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

final class EtalSelectListener implements Listener {
	private Button button;

	public EtalSelectListener(PreferencesDialog dialog, Button okButton) {
		this.button = okButton;
	}

	@Override
	public final void handleEvent(Event e) {
		button.setEnabled(true);
	}
}
