package nordeRix;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;

/**
 * Disposes a font that a widget made for itself when that widget is disposed.
 */
final class FontDisposeListener implements DisposeListener {
	private Font font;

	FontDisposeListener(Font font) {
		this.font = font;
	}

	@Override
	public final void widgetDisposed(DisposeEvent e) {
		font.dispose();
	}
}
