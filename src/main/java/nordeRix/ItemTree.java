/*
 * Keeps an SWT Tree in step with a list of NipperEntry objects: top-level items are section
 * headers and their children are the entries under them. Each item carries its entry as data;
 * plain entries show in the parent's font in black, others in italic gray. Most operations act on
 * the first selected item, so a selection must exist; setEntries selects the first item after a
 * rebuild.
 */
package nordeRix;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public final class ItemTree {
	private Tree tree;
	private Font plainFont;
	private Font italicFont;

	public ItemTree(Tree tree) {
		this.tree = tree;
		plainFont = tree.getParent().getFont();
		FontData[] fd = plainFont.getFontData();
		for (int i = 0; i < fd.length; i++) {
			fd[i].setStyle(SWT.ITALIC);
		}
		// plainFont is the parent's font. Only italicFont is created here, from the parent's font
		// data with the style switched to italic, and it is disposed with the tree.
		italicFont = new Font(plainFont.getDevice(), fd);
		tree.addDisposeListener(new FontDisposeListener(italicFont));
	}

	public final void addAfterSelection(NipperEntry entry) {
		TreeItem selectedItem = tree.getSelection()[0];
		TreeItem parentItem = selectedItem.getParentItem();
		if (parentItem != null) {
			// Inside a section the new entry goes right after the selected one; on a header it
			// becomes that header's first child.
			insertEntry(entry, parentItem, parentItem.indexOf(selectedItem) + 1);
		}
		else {
			insertEntry(entry, selectedItem, 0);
		}
		selectedItem.setExpanded(true);

	}

	public final void addSectionAfterSelection(NipperEntry entry) {
		entry.header = true;
		TreeItem selectedItem = tree.getSelection()[0];
		TreeItem parentItem = selectedItem.getParentItem();
		if (parentItem != null) {
			// The new header is placed at the top level just after the section holding the
			// selection.
			TreeItem newSection = insertEntry(entry, null, tree.indexOf(parentItem) + 1);
			// move the selected entry and all entries after it into the new section
			int index = parentItem.indexOf(selectedItem);
			int count = parentItem.getItemCount();
			for (int x = index; x < count; x++) {
				// Always reads at index because disposing an item shifts the next one into that
				// slot; with 5 children and the third selected, index 2 is read three times.
				TreeItem item = parentItem.getItem(index);
				NipperEntry e = (NipperEntry) item.getData();
				appendEntry(e, newSection);
				item.dispose();
			}
			newSection.setExpanded(true);
		}
		else {
			// A selected header gets a new empty section right after it.
			insertEntry(entry, null, tree.indexOf(selectedItem) + 1);
		}
	}

	private TreeItem appendEntry(NipperEntry entry, TreeItem parent) {
		if (parent == null) {
			// A null parent appends at the end of the top level.
			return insertEntry(entry, parent, tree.getItemCount());
		}
		else {
			return insertEntry(entry, parent, parent.getItemCount());
		}
	}

	private TreeItem insertEntry(NipperEntry entry, TreeItem parent, int index) {
		// Empty text is replaced in the entry itself, so the item and its entry show the same
		// text.
		if (entry.text.equals("")) {
			entry.text = "New Item";
		}
		TreeItem newItem;
		if (parent == null) {
			newItem = new TreeItem(tree, SWT.NONE, index);
		}
		else {
			newItem = new TreeItem(parent, SWT.NONE, index);
		}
		newItem.setText(entry.text);
		newItem.setFont((entry.plain ? plainFont : italicFont));
		newItem.setForeground((entry.plain ? tree.getDisplay().getSystemColor(SWT.COLOR_BLACK) : tree.getDisplay()
				.getSystemColor(SWT.COLOR_GRAY)));
		newItem.setData(entry);
		return newItem;
	}

	public final void setEntries(ArrayList entries) {
		tree.removeAll();
		TreeItem sectionItem = null;
		Iterator i = entries.iterator();
		// headers become top-level items, other entries go under the latest header
		while (i.hasNext()) {
			NipperEntry entry = (NipperEntry) i.next();
			// Entries before the first header have sectionItem null and so become top-level items.
			if (entry.header) {
				sectionItem = appendEntry(entry, null);
			}
			else {
				appendEntry(entry, sectionItem);
			}
		}
		// getItem(0) needs at least one item; the new and open handlers pass lists that begin with
		// a header.
		tree.setSelection(tree.getItem(0));
	}

	public final NipperEntry getSelectedEntry() {
		TreeItem selected = tree.getSelection()[0];
		if (selected.getData() != null) {
			return (NipperEntry) selected.getData();
		}
		else {
			return null;
		}
	}

	public final void deleteSelected() {
		TreeItem item = tree.getSelection()[0];
		// Deleting a header moves its children to the end of the previous section; the first
		// header is not removed but reset to a blank header.
		if (item.getParentItem() == null) {
			int index = tree.indexOf(item) - 1;
			if (index >= 0) {
				TreeItem previous = tree.getItem(index);
				TreeItem[] items = item.getItems();
				for (TreeItem i : items) {
					NipperEntry e = (NipperEntry) i.getData();
					appendEntry(e, previous);
					i.dispose();
				}
				item.dispose();
				previous.setExpanded(true);
			}
			else {
				item.setText("New Section Header");
				NipperEntry e = (NipperEntry) item.getData();
				e.text = "New Section Header";
				e.header = true;
			}
		}
		else {
			item.dispose();
		}
	}

	public final void setSelectedText(String text) {
		// Changes only the item's text; the entry's text field stays as it was.
		tree.getSelection()[0].setText(text);
	}

	public final void setSelectedStyle(boolean plain) {
		tree.getSelection()[0].setFont((plain ? plainFont : italicFont));
		tree.getSelection()[0].setForeground((plain ? tree.getDisplay().getSystemColor(SWT.COLOR_BLACK) : tree
				.getDisplay().getSystemColor(SWT.COLOR_GRAY)));
	}

	public final TreeItem[] getSelectedItems() {
		return tree.getSelection();
	}

	public final void setContextMenu(Menu menu) {
		tree.setMenu(menu);
	}
}
