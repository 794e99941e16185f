/*
 * Opens a .nip file picked in a file dialog, after offering to save unsaved changes, and shows its
 * entries in the main tree. The chosen path becomes pendingFile and its folder the new workingDir,
 * and the changed flag is cleared once the entries are shown.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.FileDialog;

final class OpenFileListener implements SelectionListener {
	private NipperMain window;

	OpenFileListener(NipperMain window) {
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
				NipperMain.clearChanged();
			}
		}
		// A negative result from the save prompt cancels the open; 0 and 1 continue to the file
		// dialog.
		if (value >= 0) {
			FileDialog open = new FileDialog(window.shell, SWT.OPEN);
			open.setText("Open File");
			open.setFilterPath(NipperMain.workingDir);
			open.setFilterExtensions(new String[] { "*.nip", "*.*" });
			// Null when the file dialog is cancelled. The current file, entries, tree and changed
			// flag then stay as they are.
			String chosen = open.open();
			if (chosen != null) {
				NipperMain.pendingFile = chosen;
				// Remembers the dialog's folder so the next open or save starts there.
				NipperMain.workingDir = open.getFilterPath();
				window.saveItem.setEnabled(true);
				window.saveAsItem.setEnabled(true);
				window.shell.setText("Nipper - " + NipperMain.pendingFile);
				window.entries = NameValuePair.load(NipperMain.pendingFile, window.shell);
				// The tree needs a header first: an empty file gets one blank header, and a file
				// starting with ordinary entries gets one inserted before them, so those entries
				// fall under it.
				if (window.entries.size() == 0) {
					NipperEntry entry = new NipperEntry();
					entry.text = "New Section Header";
					entry.header = true;
					window.entries.add(entry);
				}
				else if (!((NipperEntry) window.entries.get(0)).header) {
					NipperEntry entry = new NipperEntry();
					entry.header = true;
					entry.text = "New Section Header";
					window.entries.add(0, entry);
				}
				window.mainPanel.setEntries(window.entries);
				window.mainPanel.setVisible(true);
				NipperMain.clearChanged();
			}
		}
	}
}
