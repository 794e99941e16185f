package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * The file's entries as a tree, beside the panels that build a rule and the OK button that writes
 * it into the selected entry.
 */
public final class MainPanel extends Composite {
	Tree tree;
	ItemTree itemTree;
	FilterPanel filterPanel;
	MaxQuantityPanel maxQuantityPanel;
	Button okButton;
	/**
	 * The list given to setEntries, kept equal to the tree after every change.
	 */
	ArrayList entries = new ArrayList();

	public MainPanel(Shell parent) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(2, false));
		tree = new Tree(this, SWT.SINGLE | SWT.BORDER);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 3));
		itemTree = new ItemTree(tree);
		Menu menu = new Menu(tree);
		MenuItem addEntry = new MenuItem(menu, SWT.PUSH);
		addEntry.setText("Add Entry");
		addEntry.addSelectionListener(new AddEntryListener(this));
		MenuItem addSection = new MenuItem(menu, SWT.PUSH);
		addSection.setText("Add Section");
		addSection.addSelectionListener(new AddSectionListener(this));
		MenuItem delete = new MenuItem(menu, SWT.PUSH);
		delete.setText("Delete");
		delete.addSelectionListener(new DeleteListener(this));
		itemTree.setContextMenu(menu);
		// The panels turn OK on once there is something to write.
		okButton = new Button(this, SWT.PUSH);
		okButton.setText("OK");
		okButton.setEnabled(false);
		okButton.addSelectionListener(new PanelOkListener(this));
		filterPanel = new FilterPanel(this, okButton);
		filterPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		maxQuantityPanel = new MaxQuantityPanel(this, okButton);
		maxQuantityPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		okButton.moveBelow(maxQuantityPanel);
		okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 1, 1));
	}

	/**
	 * Keeps the list and shows it in the tree. The list must not be empty.
	 */
	public final void setEntries(ArrayList entries) {
		this.entries = entries;
		itemTree.setEntries(entries);
	}

	/**
	 * Makes the kept list equal to the tree again, headers followed by their children in tree
	 * order, and marks the file changed.
	 */
	final void updateEntries() {
		entries.clear();
		TreeItem[] sections = tree.getItems();
		for (int i = 0; i < sections.length; i++) {
			entries.add(sections[i].getData());
			TreeItem[] items = sections[i].getItems();
			for (int j = 0; j < items.length; j++) {
				entries.add(items[j].getData());
			}
		}
		NipperMain.markChanged();
	}
}
