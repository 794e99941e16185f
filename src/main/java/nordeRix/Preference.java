package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

/**
 * A named complex keyword, e.g. totalres=[fireresist]+[coldresist], kept in keywords.cfg.
 */
public final class Preference extends NameValuePair {

	public final void set(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * True when the value is keywords in brackets or whole numbers joined by + - * /, and does not
	 * end in an operator.
	 */
	public final boolean isValid() {
		return value.matches("(\\[\\w+\\]|\\d+)([-+*/](\\[\\w+\\]|\\d+))*");
	}

	/**
	 * Returns the saved complex keywords; an empty list when there is no file yet.
	 */
	public static ArrayList load(Shell shell) {
		return read(shell, "keywords.cfg");
	}

	public static void save(Shell shell, ArrayList preferences) {
		write(shell, "keywords.cfg", preferences);
	}
}
