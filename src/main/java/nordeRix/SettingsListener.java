/*
 * Opens a ReportDialog over the main shell each time its menu item is selected.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class SettingsListener implements SelectionListener {
	private NipperMain window;

	SettingsListener(NipperMain window) {
		this.window = window;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		ReportDialog d = new ReportDialog(window.shell, SWT.NONE);
		// Nothing is read back from the dialog after open returns.
		d.open();
	}
}
