/*
 * Starts a new, unnamed file: after offering to save unsaved changes, it replaces the window's
 * entries with one blank section header and shows it. Save stays disabled until a name exists,
 * while Save As is enabled.
 */
package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class NewFileListener implements SelectionListener {
	private NipperMain window;

	NewFileListener(NipperMain window) {
		this.window = window;
	}

	@Override
	public final void widgetDefaultSelected(SelectionEvent e) {
		// Required by SelectionListener interface.
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		int value = 0;
		if (NipperMain.changed) {
			SaveChangesDialog changes = new SaveChangesDialog(window.shell, SWT.NONE);
			value = changes.open("Save changes?", "You have made changes to this file.  Would you like to save "
					+ "your changes before continuing?");
			if (value == 1) {
				NameValuePair.save(window.shell, NipperMain.pendingFile, NipperMain.workingDir, window.entries);
			}
		}
		// value stays 0 when nothing changed; after the prompt, 1 saves first, 0 discards, and a
		// negative result leaves the current file open.
		if (value >= 0) {
			window.shell.setText("Nipper - New File");
			window.entries = new ArrayList();
			NipperEntry entry = new NipperEntry();
			entry.text = "New Section Header";
			entry.header = true;
			window.entries.add(entry);
			window.mainPanel.setEntries(window.entries);
			window.mainPanel.setVisible(true);
			NipperMain.setPendingFile("");
			window.saveItem.setEnabled(false);
			window.saveAsItem.setEnabled(true);
			NipperMain.clearChanged();
		}
	}
}
