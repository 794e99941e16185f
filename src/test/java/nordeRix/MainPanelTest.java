/*
 * Starts the whole program through NipperMain.main and drives its window from a task queued on the
 * display. The tests cover building a rule for a new file and saving it, context menu edits that
 * keep the entry list equal to the tree, the category and value lists, and cancelled file dialogs.
 * runNipper queues the steps from a helper thread once the display exists, then disposes the
 * shells so main returns. It rethrows any failure on the test thread. Preferences naming kolbot
 * are written before any test runs.
 */
package nordeRix;

import static nordeRix.SwtSteps.click;
import static nordeRix.SwtSteps.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainPanelTest {

	/** Kolbot is chosen before the first start, as the Preferences dialog writes it. */
	@BeforeAll
	static void chooseKolbot() {
		// A null shell is passed because no window exists yet; write uses the shell only for its
		// error dialog.
		NameValuePair pair = new NameValuePair();
		pair.name = "botname";
		pair.value = "kolbot";
		ArrayList prefs = new ArrayList();
		prefs.add(pair);
		NameValuePair.writePreferences(null, prefs);
	}

	/**
	 * Starts the program as main does and runs the steps on its window and File menu, then closes
	 * the window if the steps left it open.
	 */
	private static void runNipper(BiConsumer<Shell, Menu> steps) {
		Thread ui = Thread.currentThread();
		Throwable[] failure = new Throwable[1];
		Runnable run = () -> {
			// shells[0] is the main window, and the first item of its menu bar holds the File
			// menu.
			Shell[] shells = Display.getCurrent().getShells();
			try {
				// Failures are caught so the shells are still disposed and main can return; they
				// are rethrown after main.
				steps.accept(shells[0], shells[0].getMenuBar().getItem(0).getMenu());
			}
			catch (Throwable t) {
				failure[0] = t;
			}
			for (int i = 0; i < shells.length; i++) {
				shells[i].dispose();
			}
		};
		// The display is queued to once it is made and ready; until then this fails and is tried again.
		new Thread(() -> {
			for (boolean queued = false; !queued;) {
				try {
					Display.findDisplay(ui).asyncExec(run);
					queued = true;
				}
				catch (NullPointerException e) {
					Thread.onSpinWait();
				}
			}
		}).start();
		// A new process starts with no unsaved changes.
		NipperMain.clearChanged();
		// Blocks this thread until the window is closed, so the queued steps run inside main's
		// event loop.
		NipperMain.main(new String[0]);
		if (failure[0] != null) {
			throw new AssertionError(failure[0]);
		}
	}

	private static void choose(List list, String item) {
		// The click is needed because select alone fires no selection event.
		list.select(list.indexOf(item));
		click(list);
	}

	/**
	 * The category is chosen first because choosing it refills filterList with that category's
	 * values.
	 */
	private static void addRule(FilterPanel panel, String category, String operator, String value) {
		choose(panel.categoryList, category);
		choose(panel.operatorList, operator);
		choose(panel.filterList, value);
		click(panel.addButton);
	}

	@Test
	void newFileGetsABuiltRuleAndIsSaved() throws Exception {
		File file = new File(NipperMain.userDir, "built.nip");
		runNipper((shell, fileMenu) -> {
			click(fileMenu.getItem(0));
			MainPanel panel = (MainPanel) shell.getChildren()[0];
			// Add Entry gives the new file's one section header a child, which is then selected to
			// receive the rule.
			click(panel.tree.getMenu().getItem(0));
			panel.tree.setSelection(panel.tree.getItem(0).getItem(0));
			addRule(panel.filterPanel, "Type", "==", "ring");
			addRule(panel.filterPanel, "Quality", "==", "unique");
			// Choosing a specified quantity puts [Maxquantity] == 1 in the third part; the empty
			// stats part then shows as " # #" in the expected line.
			panel.maxQuantityPanel.keepAllButton.setSelection(false);
			panel.maxQuantityPanel.specifyButton.setSelection(true);
			click(panel.maxQuantityPanel.specifyButton);
			click(panel.okButton);
			// The OK listener clears the rule list and turns OK off once it has written the entry.
			assertFalse(panel.okButton.getEnabled());
			assertEquals(0, panel.filterPanel.criteriaList.getItemCount());
			// Gives the save a file name, since NameValuePair.save opens a file dialog only when
			// it has none.
			NipperMain.setPendingFile(file.getPath());
			click(fileMenu.getItem(3));
			click(fileMenu.getItem(6));
		});
		assertEquals("// New Section Header\n[Type] == Ring && [Quality] == Unique # # [Maxquantity] == 1\n",
				Files.readString(file.toPath()));
	}

	/** Headers as "// text", then their children, from the kept list and from the tree. */
	private static String[] texts(MainPanel panel) {
		String kept = "";
		for (Object e : panel.entries) {
			kept += (((NipperEntry) e).header ? "// " : "") + ((NipperEntry) e).text + "|";
		}
		String shown = "";
		for (TreeItem section : panel.tree.getItems()) {
			shown += "// " + section.getText() + "|";
			for (TreeItem item : section.getItems()) {
				shown += item.getText() + "|";
			}
		}
		return new String[] { kept, shown };
	}

	@Test
	void treeEditsKeepTheSavedListEqualToTheTree() throws Exception {
		File file = new File(NipperMain.userDir, "tree.nip");
		// Two sections: Rings with three rules and Runes with one. Every line parses.
		Files.writeString(file.toPath(), "// Rings\n[Name] == ring\n[Name] == amulet\n[Name] == jewel\n// Runes\n[Name] == berrune\n");
		runNipper((shell, fileMenu) -> {
			MainPanel panel = (MainPanel) shell.getChildren()[0];
			panel.setEntries(NameValuePair.load(file.getPath(), shell));
			Menu menu = panel.tree.getMenu();
			// Loading does not count as a change; with nothing selected, Add Entry and Delete do
			// nothing and leave the flag clear.
			NipperMain.clearChanged();
			panel.tree.deselectAll();
			click(menu.getItem(0));
			click(menu.getItem(2));
			assertFalse(NipperMain.changed);

			// With amulet selected, the new header lands before it and takes amulet and jewel as
			// its children.
			panel.tree.setSelection(panel.tree.getItem(0).getItem(1));
			click(menu.getItem(1));
			String expected = "// Rings|[Name] == ring|// New Section Header|[Name] == amulet|[Name] == jewel|// Runes|[Name] == berrune|";
			// The kept list and the tree must read the same after every edit, since updateEntries
			// rebuilds the list from the tree.
			assertEquals(expected, texts(panel)[0]);
			assertEquals(expected, texts(panel)[1]);
			assertTrue(NipperMain.changed);

			// Deleting the Runes header keeps berrune, which moves under the section above.
			panel.tree.setSelection(panel.tree.getItem(2));
			click(menu.getItem(2));
			expected = "// Rings|[Name] == ring|// New Section Header|[Name] == amulet|[Name] == jewel|[Name] == berrune|";
			assertEquals(expected, texts(panel)[0]);
			assertEquals(expected, texts(panel)[1]);

			// Deleting the first header leaves ring under a New Section Header at the top of both
			// lists.
			panel.tree.setSelection(panel.tree.getItem(0));
			click(menu.getItem(2));
			expected = expected.replace("// Rings", "// New Section Header");
			assertEquals(expected, texts(panel)[0]);
			assertEquals(expected, texts(panel)[1]);
		});
	}

	@Test
	void categoryFillsTheValuesAndAddRuleNeedsAllThree() {
		runNipper((shell, fileMenu) -> {
			click(fileMenu.getItem(0));
			FilterPanel filter = ((MainPanel) shell.getChildren()[0]).filterPanel;
			Text filterText = (Text) find(filter, Text.class).get(0);
			// Color lists ExtraCriteria's 16 colours; typing "dark" and sending KeyUp narrows them
			// to the five dark ones.
			assertEquals("Color", filter.categoryList.getItem(filter.categoryList.getItemCount() - 1));

			choose(filter.categoryList, "Color");
			assertEquals(16, filter.filterList.getItemCount());
			assertTrue(filterText.getVisible());
			filterText.setText("dark");
			filterText.notifyListeners(SWT.KeyUp, new Event());
			assertEquals(5, filter.filterList.getItemCount());

			// Quality shows MiscCriteria's 8 values and hides the filter text. Add Rule with only
			// a category, then only a category and operator, adds nothing and leaves OK off.
			choose(filter.categoryList, "Quality");
			assertEquals(8, filter.filterList.getItemCount());
			assertFalse(filterText.getVisible());
			click(filter.addButton);
			choose(filter.operatorList, ">=");
			click(filter.addButton);
			assertEquals(0, filter.criteriaList.getItemCount());
			assertFalse(filter.okButton.getEnabled());
			choose(filter.filterList, "magic");
			click(filter.addButton);
			// The rule is written as the bracketed category, the operator and the chosen value.
			assertEquals("[Quality] >= magic", filter.getCriteriaString());
			assertTrue(filter.okButton.getEnabled());
		});
	}

	/**
	 * Points at the middle of the window and presses Escape every half second until done is set,
	 * which cancels a native dialog centred there.
	 */
	private static void escapeUntil(Shell shell, boolean[] done) {
		shell.getDisplay().timerExec(500, () -> {
			if (!done[0]) {
				Rectangle bounds = shell.getBounds();
				Event event = new Event();
				event.type = SWT.MouseMove;
				event.x = bounds.x + bounds.width / 2;
				event.y = bounds.y + bounds.height / 2;
				shell.getDisplay().post(event);
				event.type = SWT.KeyDown;
				event.keyCode = SWT.ESC;
				event.character = SWT.ESC;
				shell.getDisplay().post(event);
				event.type = SWT.KeyUp;
				shell.getDisplay().post(event);
				// Re-arms itself, so Escape keeps being sent until the flag is set after the
				// dialog has returned.
				escapeUntil(shell, done);
			}
		});
	}

	@Test
	void cancelledOpenKeepsTheOpenFile() {
		runNipper((shell, fileMenu) -> {
			NipperMain.setPendingFile("kept.nip");
			boolean[] cancelled = new boolean[1];
			// Armed before the click, because the native dialog blocks inside the click until
			// Escape cancels it.
			escapeUntil(shell, cancelled);
			click(fileMenu.getItem(1));
			cancelled[0] = true;
			// A cancelled Open leaves the pending file as it was.
			assertEquals("kept.nip", NipperMain.pendingFile);
		});
	}

	@Test
	void newFileIsNotSavedOverTheFileOpenBefore() throws Exception {
		File file = new File(NipperMain.userDir, "before.nip");
		Files.writeString(file.toPath(), "// Kept\n");
		runNipper((shell, fileMenu) -> {
			NipperMain.setPendingFile(file.getPath());
			// After New, the cancelled dialog and the next File menu action must not write over
			// before.nip, which must still hold "// Kept".
			click(fileMenu.getItem(0));
			boolean[] cancelled = new boolean[1];
			escapeUntil(shell, cancelled);
			click(fileMenu.getItem(4));
			click(fileMenu.getItem(3));
			cancelled[0] = true;
		});
		assertEquals("// Kept\n", Files.readString(file.toPath()));
	}
}
