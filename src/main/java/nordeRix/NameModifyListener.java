/*
 * Keeps the editor's OK button enabled only while the name field is non-empty and the complex
 * keyword is marked valid, re-checking on every edit of the name.
 */
package nordeRix;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

final class NameModifyListener implements ModifyListener {
	private EntryEditorDialog editor;
	NameModifyListener(EntryEditorDialog calledFrom) {
		editor = calledFrom;
	}

    public final void modifyText(ModifyEvent e) {
		if (!editor.nameText.getText().equals("") && editor.valid) {
			editor.okButton.setEnabled(true);
		} else {
			editor.okButton.setEnabled(false);
		}
    }
}
