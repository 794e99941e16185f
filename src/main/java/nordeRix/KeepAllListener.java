/*
 * When Keep All is chosen, disables the quantity spinner so no amount can be set, and enables the
 * OK button.
 */
package nordeRix;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

final class KeepAllListener implements Listener {
	private MaxQuantityPanel panel;
	private Button okButton;

	public KeepAllListener(MaxQuantityPanel maxQuantityPanel, Button okButton) {
		this.panel = maxQuantityPanel;
		this.okButton = okButton;
	}

	@Override
	public final void handleEvent(Event e) {
		panel.quantitySpinner.setEnabled(false);
		okButton.setEnabled(true);
	}
}
