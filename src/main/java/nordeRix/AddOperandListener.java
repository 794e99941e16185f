package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the "Add Operand" button in an EntryEditorDialog.
 */
final class AddOperandListener extends SelectionAdapter {
	private EntryEditorDialog editor;
	
	/**
	 * Constructs a new AddOperandListener.
	 * 
	 * @param calledFrom EntryEditorDialog this was called from
	 */
	AddOperandListener(EntryEditorDialog calledFrom) {
		editor = calledFrom;
	}

	/** Adds what the user has selected to the end of the complex keyword. */
    public final void widgetSelected(SelectionEvent e) {
		// Does nothing without a selection. An operand leaves the expression incomplete, so OK
		// stays off until a value or keyword follows.
		if (editor.operandList.getSelectionIndices().length > 0) {
			editor.complexText.setText(editor.complexText.getText() + editor.operandList.getSelection()[0]);
			editor.addValueButton.setEnabled(true);
			editor.addKeywordButton.setEnabled(true);
			editor.addOperandButton.setEnabled(false);
			editor.okButton.setEnabled(false);
			editor.valid = false;
		}
    }
}
