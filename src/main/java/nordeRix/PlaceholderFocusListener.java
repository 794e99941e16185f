/*
 * Shows "<enter filter>" in the filter box while it is empty and unfocused, clears it when the box
 * gains focus, and selects any typed text on focus so it can be retyped.
 */
package nordeRix;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

final class PlaceholderFocusListener extends FocusAdapter {

	PlaceholderFocusListener(FilterPanel filterPanel) {
	}

	@Override
	public final void focusGained(FocusEvent e) {
		Text source = (Text) e.getSource();
		if (source.getText().equals("<enter filter>")) {
			source.setText("");
		}
		else {
			source.selectAll();
		}
	}

	@Override
	public final void focusLost(FocusEvent e) {
		Text source = (Text) e.getSource();
		if (source.getText().equals("")) {
			source.setText("<enter filter>");
		}
	}

}
