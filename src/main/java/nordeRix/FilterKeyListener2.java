/*
 * After each key release in the filter box, refills the panel's filter list with the entries of
 * the current criteria set that contain the typed text.
 */
package nordeRix;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

final class FilterKeyListener2 extends KeyAdapter {
	private FilterPanel panel;

	public FilterKeyListener2(FilterPanel filterPanel, List filterList) {
		super();
		panel = filterPanel;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		Text t = (Text) e.getSource();
		panel.updateFilter(t.getText(), panel.selectedSet);
	}
}
