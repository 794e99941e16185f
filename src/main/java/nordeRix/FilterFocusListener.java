package nordeRix;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

/**
 * Handles what happens when the filter Text box in the EntryEditorDialog
 * loses or gains focus. The filter starts out initialized with "<enter filter>"
 * to prompt the user, and this is erased when the Text field gains focus.
 * Vice versa for losing focus. 
 */
final class FilterFocusListener extends FocusAdapter {

	/**
	 * Constructs a new FilterFocusListener.
	 * 
	 * @param editor unused
	 */
	FilterFocusListener(EntryEditorDialog editor) {}

	/** Replaces the instructional text in the filter with a blank String. */
    public final void focusGained(FocusEvent e) {
		// The placeholder must match the "<enter filter>" text set in EntryEditorDialog exactly.
		// Real filter text is selected instead, so typing replaces it.
		Text filterText = (Text) e.getSource();
		if (filterText.getText().equals("<enter filter>")) {
			filterText.setText("");
		} else {
			filterText.selectAll();
		}
    }

    /** Replaces blank text with instructional text in the filter. */
    public final void focusLost(FocusEvent e) {
		Text filterText = (Text) e.getSource();
		// A blank filter gets the placeholder back when focus leaves. The constructor argument is
		// ignored.
		if (filterText.getText().equals("")) {
			filterText.setText("<enter filter>");
		}
    }
}
