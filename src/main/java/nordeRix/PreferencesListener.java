/*
 * Opens the preferences dialog over the main shell when selected; the call returns only after the
 * dialog's shell is disposed, since open runs its own event loop.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class PreferencesListener implements SelectionListener {
	private NipperMain window;

	PreferencesListener(NipperMain window) {
		this.window = window;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		PreferencesDialog d = new PreferencesDialog(window.shell, SWT.NONE);
		d.open();
	}
}
