package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class ExitListener implements SelectionListener {
	private NipperMain window;

	ExitListener(NipperMain window) {
		this.window = window;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		// With NipperMain.changed set, the user is asked first. Otherwise the shell closes at
		// once, before the display is disposed.
		if (NipperMain.changed) {
			SaveChangesDialog changes = new SaveChangesDialog(window.shell, SWT.NONE);
			// 1: save before closing, 0: close without saving, anything else: stay open
			int value = changes.open("Save changes?", "You have made changes to this file.  Would you like to save "
					+ "your changes before continuing?");
			if (value == 0) {
				window.shell.close();
				window.display.dispose();
			}
			if (value == 1) {
				NameValuePair.save(window.shell, NipperMain.pendingFile, NipperMain.workingDir, window.entries);
				window.shell.close();
				window.display.dispose();
			}
		}
		else {
			window.shell.close();
			window.display.dispose();
		}
	}
}
