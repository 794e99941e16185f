package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the "Add Keyword" button in an EntryEditorDialog.
 */
final class AddKeywordListener extends SelectionAdapter {
	private EntryEditorDialog editor;
	
	/**
	 * Constructs a new AddKeywordListener.
	 * 
	 * @param calledFrom EntryEditorDialog this was called from
	 */
	AddKeywordListener(EntryEditorDialog calledFrom) {
		editor = calledFrom;
	}

	/** Adds what the user has selected to the end of the complex keyword. */
    public final void widgetSelected(SelectionEvent e) {
		if (editor.keywordList.getSelectionIndices().length > 0) {
			// The keyword is wrapped in brackets. RemoveTokenListener relies on the '[' to find
			// where a keyword starts.
			editor.complexText.setText(editor.complexText.getText() + "[" + editor.keywordList.getSelection()[0] + "]");
			editor.addValueButton.setEnabled(false);
			editor.addKeywordButton.setEnabled(false);
			editor.addOperandButton.setEnabled(true);
			if (!editor.nameText.getText().equals("")) editor.okButton.setEnabled(true);
			editor.valid = true;
		}
    }
}
