package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class SaveListener implements SelectionListener {
	private NipperMain window;

	SaveListener(NipperMain window) {
		this.window = window;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		// Saves to the current pendingFile, then calls NipperMain.clearChanged as the new and open
		// handlers do.
		NameValuePair.save(window.shell, NipperMain.pendingFile, NipperMain.workingDir, window.entries);
		NipperMain.clearChanged();
	}
}
