package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Opens a new complex keywords dialog over the main shell on every selection.
 */
final class ToolDialogListener implements SelectionListener {
	private NipperMain window;

	ToolDialogListener(NipperMain window) {
		this.window = window;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		AboutDialog d = new AboutDialog(window.shell, SWT.NONE);
		d.open();
	}
}
