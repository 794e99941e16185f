package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the "Add Value" button in an EntryEditorDialog.
 */
final class AddValueListener extends SelectionAdapter {
	private EntryEditorDialog editor;
	
	/**
	 * Constructs a new AddValueListener.
	 * 
	 * @param calledFrom EntryEditorDialog this was called from
	 */
	AddValueListener(EntryEditorDialog calledFrom) {
		editor = calledFrom;
	}

	/** Adds what the user has selected to the end of the complex keyword. */
    public final void widgetSelected(SelectionEvent e) {
		// Appends the spinner's integer with no separator. After a value only an operand may
		// follow, and OK turns on only if the name is non-blank.
		editor.complexText.setText(editor.complexText.getText() + editor.valueSpinner.getSelection());
		editor.addValueButton.setEnabled(false);
		editor.addKeywordButton.setEnabled(false);
		editor.addOperandButton.setEnabled(true);
		if (!editor.nameText.getText().equals("")) editor.okButton.setEnabled(true);
		editor.valid = true;
    }
}
