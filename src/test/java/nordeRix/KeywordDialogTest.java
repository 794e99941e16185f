/*
 * Drives the complex keyword dialogs through SWT on a shared display and shell. Each whenShell
 * step is registered before the action that opens the window with that title, so nested handlers
 * follow the order in which the dialogs appear. One test adds the same keyword twice and expects
 * the second to be refused; the other removes the parts of an existing keyword one at a time and
 * checks the editor's text and buttons.
 */
package nordeRix;

import static nordeRix.SwtSteps.button;
import static nordeRix.SwtSteps.click;
import static nordeRix.SwtSteps.find;
import static nordeRix.SwtSteps.whenShell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KeywordDialogTest {
	static Display display;
	static Shell shell;

	@BeforeAll
	static void open() {
		display = new Display();
		shell = new Shell(display);
		shell.setSize(900, 600);
	}

	@AfterAll
	static void close() {
		display.dispose();
	}

	/** Builds [fireresist]+[coldresist] named totalres in the open editor and presses OK. */
	private static void buildTotalres(Shell editor) {
		// The first List found is the keyword list and the second the operand list, so this relies
		// on the editor's widget order.
		ArrayList lists = find(editor, List.class);
		List keywords = (List) lists.get(0);
		List operands = (List) lists.get(1);
		keywords.select(keywords.indexOf("fireresist"));
		click(button(editor, "Add Keyword"));
		// Operand 0 must be "+", as the saved value [fireresist]+[coldresist] checked below
		// requires.
		operands.select(0);
		click(button(editor, "Add Operand"));
		keywords.select(keywords.indexOf("coldresist"));
		click(button(editor, "Add Keyword"));
		((Text) find(editor, Text.class).get(0)).setText("totalres");
		click(button(editor, "OK"));
	}

	@Test
	void keywordIsAddedRefusedUnderTheSameNameAndSaved() {
		// Deleting keywords.cfg makes Preference.load start empty, so the saved list holds only
		// what this test adds.
		new File(NipperMain.userDir, "keywords.cfg").delete();
		String[] error = new String[1];
		// The first editor builds totalres; the second tries the same name, and the Error dialog's
		// text is captured before it is closed. Save then writes the list and closes the window.
		whenShell(display, "Complex Keywords", about -> {
			whenShell(display, "Edit...", editor -> buildTotalres(editor));
			click(button(about, "Add"));
			whenShell(display, "Edit...", editor -> {
				whenShell(display, "Error", dialog -> {
					error[0] = ((Text) find(dialog, Text.class).get(0)).getText();
					click(button(dialog, "OK"));
				});
				buildTotalres(editor);
			});
			click(button(about, "Add"));
			click(button(about, "Save"));
		});
		// open() runs its own event loop and returns only after Save disposes the shell, so the
		// assertions below see the written file.
		new AboutDialog(shell, SWT.NONE).open();

		assertEquals("Name already exists.", error[0]);
		ArrayList saved = Preference.load(shell);
		assertEquals(1, saved.size());
		assertEquals("totalres", ((Preference) saved.get(0)).name);
		assertEquals("[fireresist]+[coldresist]", ((Preference) saved.get(0)).value);
	}

	/**
	 * Renders the editor as its text followed by the names of its enabled buttons, e.g. "[maxhp]
	 * operand ok".
	 */
	private static String state(EntryEditorDialog editor) {
		return editor.complexText.getText() + (editor.addValueButton.getEnabled() ? " value" : "")
				+ (editor.addKeywordButton.getEnabled() ? " keyword" : "")
				+ (editor.addOperandButton.getEnabled() ? " operand" : "") + (editor.okButton.getEnabled() ? " ok" : "");
	}

	@Test
	void removeTakesOffTheLastValueOperandOrKeyword() {
		Preference pref = new Preference();
		pref.set("life", "[maxhp]+25");
		EntryEditorDialog editor = new EntryEditorDialog(shell);
		// Three Remove clicks on [maxhp]+25 take off 25, then "+", then [maxhp], recording the
		// state after each.
		String[] seen = new String[3];
		whenShell(display, "Edit...", dialog -> {
			for (int i = 0; i < seen.length; i++) {
				click(button(dialog, "Remove"));
				seen[i] = state(editor);
			}
			click(button(dialog, "Cancel"));
		});

		// Cancel makes edit return null.
		assertNull(editor.edit(pref));
		assertEquals("[maxhp]+ value keyword", seen[0]);
		assertEquals("[maxhp] operand ok", seen[1]);
		assertEquals(" value keyword", seen[2]);
	}
}
