package nordeRix;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

/**
 * Drives the program's widgets from tests as a user would.
 */
final class SwtSteps {

	static void click(Widget widget) {
		widget.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * The controls of a type under a composite, in the order they were made.
	 */
	static ArrayList find(Composite parent, Class type) {
		ArrayList found = new ArrayList();
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i])) {
				found.add(children[i]);
			}
			if (children[i] instanceof Composite) {
				found.addAll(find((Composite) children[i], type));
			}
		}
		return found;
	}

	static Button button(Composite parent, String text) {
		for (Object b : find(parent, Button.class)) {
			if (((Button) b).getText().equals(text)) {
				return (Button) b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Runs the step on the open shell with this title once it shows. The step is queued with
	 * asyncExec, which runs only in the dialog's own event loop, after its open() has returned.
	 */
	static void whenShell(Display display, String title, Consumer<Shell> step) {
		whenShell(display, title, step, 200);
	}

	private static void whenShell(Display display, String title, Consumer<Shell> step, int tries) {
		display.timerExec(25, () -> {
			for (Shell shell : display.getShells()) {
				if (title.equals(shell.getText()) && shell.isVisible()) {
					display.asyncExec(() -> step.accept(shell));
					return;
				}
			}
			if (tries == 0) {
				throw new AssertionError("no shell " + title);
			}
			whenShell(display, title, step, tries - 1);
		});
	}
}
