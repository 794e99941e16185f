package nordeRix;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the "Remove" button in the EntryEditorDialog.
 */
final class RemoveTokenListener extends SelectionAdapter {
	private EntryEditorDialog editor;
	
	/**
	 * Constructs a new RemoveTokenListener.
	 * 
	 * @param calledFrom EntryEditorDialog this was called from
	 */
	RemoveTokenListener(EntryEditorDialog calledFrom) {
		editor = calledFrom;
	}

	/** Removes the last keyword, value or operand from the complex keyword. */
	public final void widgetSelected(SelectionEvent e) {
		String text = editor.complexText.getText();
		if (!text.equals("")) {
			// The last character classifies the trailing token: a digit is a value, + - * / is an
			// operand, and anything else is a keyword ending in ']'.
			char finalChar = text.charAt(text.length() - 1);
			String type = "keyword";
			if (Character.isDigit(finalChar)) {
				type = "value";
			}
			if (finalChar == '+' || finalChar == '-' || finalChar == '*' || finalChar == '/') {
				type = "operand";
			}
			// Scans backwards from the end. An operand drops one character. A value cuts at the
			// first non-digit: "[life]+25" becomes "[life]+". A keyword cuts before its '[':
			// "10+[life]" becomes "10+". Button states then match what the new last token allows.
			for (int i = text.length(); i >= 0; i--) {
				if (type.equals("operand")) {
					editor.complexText.setText(text.substring(0, i - 1));
					editor.addValueButton.setEnabled(false);
					editor.addKeywordButton.setEnabled(false);
					editor.addOperandButton.setEnabled(true);
					if (!editor.nameText.getText().equals("")) editor.okButton.setEnabled(true);
					editor.valid = true;
					break;
				} else {
					// Past the start of the text counts as a non-digit boundary
					char testChar = i > 0 ? text.charAt(i - 1) : ' ';
					if (type.equals("value") && !Character.isDigit(testChar)) {
						editor.complexText.setText(text.substring(0, i));
						editor.addValueButton.setEnabled(true);
						editor.addKeywordButton.setEnabled(true);
						editor.addOperandButton.setEnabled(false);
						editor.okButton.setEnabled(false);
						editor.valid = false;
						break;
					} else if (type.equals("keyword") && testChar == '[') {
						editor.complexText.setText(text.substring(0, i - 1));
						editor.addValueButton.setEnabled(true);
						editor.addKeywordButton.setEnabled(true);
						editor.addOperandButton.setEnabled(false);
						editor.okButton.setEnabled(false);
						editor.valid = false;
						break;
					}
				}
			}
		}
	}
}
