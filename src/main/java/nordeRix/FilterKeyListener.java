package nordeRix;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * Handles a keystroke in the Filter Text field in the EntryEditorDialog.
 * Filters in all Strings(keywords) that contain what the user typed.
 */
final class FilterKeyListener extends KeyAdapter {
	private List list;
	private EntryEditorDialog editor;
	
	/**
	 * Constructs a new FilterKeyListener for the given list and editor
	 * 
	 * @param calledFrom EntryEditorDialog this was called from
	 * @param list List to add filtered values to
	 */
	public FilterKeyListener(EntryEditorDialog calledFrom, List list) {
		editor = calledFrom;
		this.list = list;
	}

	/** Filters all Strings that contain the typed text. */
    public final void keyReleased(KeyEvent e) {
		// Refilters on every key release using the whole field text. filterList is static, so the
		// editor reference only names the class.
		String filterText = ((Text) e.getSource()).getText();
		editor.filterList(list, filterText);
    }
}
