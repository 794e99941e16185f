package nordeRix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * A name and its value. Also reads and writes the program's files: NIP files, and the name=value
 * files that hold the preferences and the complex keywords.
 */
public class NameValuePair {
	String name = "";
	String value = "";

	/**
	 * One clause, e.g. "[Type] == ring": a bracketed keyword, an operator and a single value.
	 */
	private static final Pattern CLAUSE = Pattern.compile("\\[(\\w+)\\]\\s*(==|!=|>=|<=|>|<)\\s*([-+]?[\\w.']+)");

	/**
	 * Parses one rule line. The comment after "//" is left out and up to three "#" parts are read.
	 * Returns null when a clause does not match, e.g. one with "||", parentheses or arithmetic.
	 */
	public static NipperEntry parseCriteria(String line) {
		String[] parts = line.split("//", 2)[0].split("#", -1);
		if (parts.length > 3) {
			return null;
		}
		NipperEntry entry = new NipperEntry();
		ArrayList[] lists = { entry.criteria.properties, entry.criteria.stats, entry.criteria.maxQuantity };
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].trim().equals("")) {
				continue;
			}
			String[] clauses = parts[i].split("&&", -1);
			for (int j = 0; j < clauses.length; j++) {
				Matcher m = CLAUSE.matcher(clauses[j].trim());
				if (!m.matches()) {
					return null;
				}
				lists[i].add(new ModifierLine("[" + m.group(1).toLowerCase() + "]", m.group(2), m.group(3)));
			}
		}
		entry.text = line;
		entry.plain = true;
		return entry;
	}

	/**
	 * Reads a NIP file. A line starting with "//" is a section header; a rule that does not parse
	 * is kept as its text, not plain.
	 */
	public static ArrayList load(String file, Shell shell) {
		ArrayList entries = new ArrayList();
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().equals("")) {
					continue;
				}
				NipperEntry entry;
				if (line.startsWith("//")) {
					entry = new NipperEntry();
					entry.text = line.substring(2).trim();
					entry.header = true;
				}
				else {
					entry = parseCriteria(line);
					if (entry == null) {
						entry = new NipperEntry();
						entry.text = line;
					}
				}
				entries.add(entry);
			}
		}
		catch (IOException e) {
			new ErrorDialog(shell).showError("Could not read " + file + ": " + e.getMessage());
		}
		return entries;
	}

	/**
	 * Writes the entries, headers as "// text" and every other entry as its text. With no file
	 * name a save dialog asks for one, and the chosen file becomes the pending file.
	 */
	public static void save(Shell shell, String file, String dir, ArrayList entries) {
		if (file == null || file.equals("")) {
			FileDialog dialog = new FileDialog(shell, SWT.SAVE);
			dialog.setText("Save File");
			dialog.setFilterPath(dir);
			dialog.setFilterExtensions(new String[] { "*.nip", "*.*" });
			file = dialog.open();
			if (file == null) {
				return;
			}
			NipperMain.setPendingFile(file);
			NipperMain.setWorkingDir(dialog.getFilterPath());
		}
		try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
			for (Iterator i = entries.iterator(); i.hasNext();) {
				NipperEntry entry = (NipperEntry) i.next();
				writer.println(entry.header ? "// " + entry.text : entry.text);
			}
		}
		catch (IOException e) {
			new ErrorDialog(shell).showError("Could not write " + file + ": " + e.getMessage());
		}
	}

	/**
	 * Returns the name=value pairs of nipper.cfg; an empty list when there is no file yet.
	 */
	public static ArrayList readPreferences(Shell shell) {
		return read(shell, "nipper.cfg");
	}

	public static void writePreferences(Shell shell, ArrayList pairs) {
		write(shell, "nipper.cfg", pairs);
	}

	/**
	 * Reads name=value lines from the named file in the user directory as Preferences.
	 */
	static ArrayList read(Shell shell, String fileName) {
		ArrayList pairs = new ArrayList();
		File file = new File(NipperMain.userDir, fileName);
		if (!file.exists()) {
			return pairs;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int split = line.indexOf('=');
				if (split > 0) {
					Preference pair = new Preference();
					pair.set(line.substring(0, split), line.substring(split + 1));
					pairs.add(pair);
				}
			}
		}
		catch (IOException e) {
			new ErrorDialog(shell).showError("Could not read " + file + ": " + e.getMessage());
		}
		return pairs;
	}

	/**
	 * Writes the pairs as name=value lines to the named file in the user directory.
	 */
	static void write(Shell shell, String fileName, ArrayList pairs) {
		File file = new File(NipperMain.userDir, fileName);
		try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
			for (Iterator i = pairs.iterator(); i.hasNext();) {
				NameValuePair pair = (NameValuePair) i.next();
				writer.println(pair.name + "=" + pair.value);
			}
		}
		catch (IOException e) {
			new ErrorDialog(shell).showError("Could not write " + file + ": " + e.getMessage());
		}
	}
}
