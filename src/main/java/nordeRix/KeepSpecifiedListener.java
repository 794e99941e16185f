/*
 * When the specified-amount option is chosen, enables the quantity spinner for editing and enables
 * the OK button.
 */
package nordeRix;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

final class KeepSpecifiedListener implements Listener {
	private MaxQuantityPanel panel;
	private Button okButton;

	public KeepSpecifiedListener(MaxQuantityPanel maxQuantityPanel, Button okButton) {
		this.panel = maxQuantityPanel;
		this.okButton = okButton;
	}

	@Override
	public final void handleEvent(Event e) {
		panel.quantitySpinner.setEnabled(true);
		okButton.setEnabled(true);
	}
}
