/*
 * Passes an empty file name to NameValuePair.save instead of pendingFile, with the working
 * directory, then enables Save; the changed flag is left as it is.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class SaveAsListener implements SelectionListener {
	private NipperMain window;

	SaveAsListener(NipperMain window) {
		this.window = window;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		NameValuePair.save(window.shell, "", NipperMain.workingDir, window.entries);
		window.saveItem.setEnabled(true);
	}
}
