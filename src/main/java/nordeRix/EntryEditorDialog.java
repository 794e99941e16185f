/*
 * Builds a modal dialog in which the user assembles a complex keyword by appending bracketed
 * keywords, numeric values and arithmetic operators to a read-only text field. The add, remove,
 * OK, cancel, filter and name listeners receive this dialog and work directly on its
 * package-visible widgets and the valid flag, switching which buttons are enabled so keyword/value
 * terms and operators alternate. edit builds and seeds the widgets from the given Preference, then
 * runs a nested event loop until OK or Cancel disposes the shell, and returns whatever result the
 * listeners left.
 */
package nordeRix;

import java.util.Iterator;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * An editor dialog with fields for creating new complex keywords.
 */
public final class EntryEditorDialog extends Dialog {
	Preference result = new Preference();
	/**
	 * Field initializers run after the super(parent, SWT.NONE) call, so getParent already returns
	 * the parent shell here.
	 */
	private Shell parentShell = this.getParent();
	/**
	 * The dialog shell is created once per instance and disposed when the dialog closes, so edit
	 * can run only once per instance.
	 */
	Shell dialogShell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	private Display display = parentShell.getDisplay();
	
	/**
	 * Fields without private access are read and changed by the listener classes in this package.
	 */
	Text nameText;
	Text complexText;
	List keywordList;
	List operandList;
	Spinner valueSpinner;
	Button addValueButton;
	Button addOperandButton;
	Button okButton;
	private Button cancelButton;
	Button addKeywordButton;
	private Button removeButton;
	
	/**
	 * True when the complex keyword ends in a keyword or value, so it is a complete expression;
	 * false after an operator or when it is empty. NameModifyListener combines it with a non-empty
	 * name to enable OK.
	 */
	Boolean valid = true;
	
	private EntryEditorDialog(Shell parent, int style) {
		super(parent, SWT.NONE);
	}
	
	public EntryEditorDialog(Shell parent) {
		this(parent, 0);
	}
	
	/**
	 * Creates a new EntryEditor and allows it to be disposed after the complex
	 * keyword has been added.
	 * 
	 * @param cfg Preference representing the keyword being edited
	 * @return user's edited keyword as a preference, or null if the editor was cancelled or closed
	 */
	public final Preference edit(Preference cfg) {
		Point size = parentShell.getSize();
		// Size is two thirds of the parent and the offset is one sixth, which centers the dialog
		// over it: a 900x600 parent gives a 600x400 dialog placed 150 and 100 pixels in. The later
		// pack call resizes it to its preferred size but keeps this location.
		int width = (2 * size.x) / 3;
		int height = (2 * size.y) / 3;
		dialogShell.setSize(width, height);	
		int x = parentShell.getLocation().x + (size.x / 6);
		int y = parentShell.getLocation().y + (size.y / 6);
		dialogShell.setLocation(x, y);
		dialogShell.setLayout(new FillLayout(SWT.VERTICAL));
		dialogShell.setText("Edit...");
		
		Composite editorComposite = new Composite(dialogShell, SWT.BORDER);
		editorComposite.setLayout(new GridLayout(1, false));
		
		Composite nameComposite = new Composite(editorComposite, SWT.NONE);
		nameComposite.setLayout(new GridLayout(1, false));
		nameComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Composite topComposite = new Composite(editorComposite, SWT.NONE);
		topComposite.setLayout(new GridLayout(3, true));
		topComposite.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));
		
		Group keywordGroup = new Group(topComposite, SWT.NONE);
		keywordGroup.setText("Keyword");
		keywordGroup.setLayout(new GridLayout(1, false));
		
		final Text filterText = new Text(keywordGroup, SWT.BORDER);
		filterText.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));
		filterText.setText("<enter filter>");
		filterText.addFocusListener(new FilterFocusListener(this));
		
		keywordList = new List(keywordGroup, SWT.SINGLE|SWT.V_SCROLL|SWT.BORDER);
		// An empty filter matches every keyword, since every string contains "", so the list
		// starts with the whole keyword table.
		filterList(keywordList, "");
		GridData keywordListData = new GridData();
		// Reserves about seven rows of height; longer lists scroll.
		keywordListData.heightHint = keywordList.getItemHeight() * 7;
		keywordList.setLayoutData(keywordListData);
		
		// With fewer than ten keywords the filter box is hidden, though its key listener is still
		// attached below.
		if (keywordList.getItemCount() < 10) {
			filterText.setVisible(false);
		}
		
		filterText.addKeyListener(new FilterKeyListener(this, keywordList));
		
		addKeywordButton = new Button(keywordGroup, SWT.PUSH);
		addKeywordButton.setText("Add Keyword");
		addKeywordButton.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, true, 1, 1));
		addKeywordButton.addSelectionListener(new AddKeywordListener(this));
		
		keywordGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Group valueGroup = new Group(topComposite, SWT.NONE);
		valueGroup.setText("Value");
		valueGroup.setLayout(new GridLayout(1, false));
		valueGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		valueSpinner = new Spinner(valueGroup, SWT.NONE);
		valueSpinner.setLayoutData(new GridData(GridData.CENTER, GridData.CENTER, true, true, 1, 1));
		
		addValueButton = new Button(valueGroup, SWT.PUSH);
		addValueButton.setText("Add Value");
		addValueButton.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, true, 1, 1));
		addValueButton.addSelectionListener(new AddValueListener(this));
		
		Group operandGroup = new Group(topComposite, SWT.NONE);
		operandGroup.setText("Operand");
		operandGroup.setLayout(new GridLayout(1, false));
		operandGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		operandList = new List(operandGroup, SWT.V_SCROLL|SWT.BORDER);
		operandList.add("+");
		operandList.add("-");
		operandList.add("*");
		operandList.add("/");
		operandList.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
		
		addOperandButton = new Button(operandGroup, SWT.PUSH);
		addOperandButton.setText("Add Operand");
		addOperandButton.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, true, 1, 1));
		addOperandButton.setEnabled(false);
		addOperandButton.addSelectionListener(new AddOperandListener(this));
		
		Composite middleComposite = new Composite(editorComposite, SWT.NONE);
		middleComposite.setLayout(new GridLayout(2, false));
		middleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Label complexLabel = new Label(middleComposite, SWT.NONE);
		complexLabel.setText("Complex Keyword:");
		complexLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		complexText = new Text(middleComposite, SWT.READ_ONLY|SWT.BORDER);
		complexText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		// The seeded value becomes the starting expression; because the field is read-only, only
		// the add and remove listeners change it afterwards.
		complexText.setText(cfg.value);

		removeButton = new Button(middleComposite, SWT.PUSH);
		removeButton.setText("Remove");
		removeButton.setLayoutData(new GridData(GridData.CENTER, GridData.CENTER, false, false, 1, 1));
		removeButton.addSelectionListener(new RemoveTokenListener(this));
		
		Composite bottomComposite = new Composite(editorComposite, SWT.NONE);
		bottomComposite.setLayout(new GridLayout(2, false));
		bottomComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Label nameLabel = new Label(nameComposite, SWT.NONE);
		nameLabel.setText("Name:");
		
		nameText = new Text(nameComposite, SWT.BORDER);
		GridData nameGrid = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		nameGrid.widthHint = 300;
		nameText.setLayoutData(nameGrid);
		nameText.setText(cfg.name);
		nameText.addModifyListener(new NameModifyListener(this));
		
		okButton = new Button(bottomComposite, SWT.PUSH);
		okButton.setText("OK");
		okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, true, true, 1, 1));
		okButton.addSelectionListener(new OkListener(this));
		okButton.setEnabled(false);
		
		cancelButton = new Button(bottomComposite, SWT.PUSH);
		cancelButton.setText("Cancel");
		cancelButton.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, true, true, 1, 1));
		cancelButton.addSelectionListener(new CancelListener(this));
		

		// A non-empty starting value is treated as ending in a term, so only an operator may
		// follow and OK is enabled; an empty one needs a keyword or value first, so OK stays off.
		if (!cfg.value.equals("")) {
			addValueButton.setEnabled(false);
			addKeywordButton.setEnabled(false);
			addOperandButton.setEnabled(true);
			okButton.setEnabled(true);
			valid = true;
		} else {
			addValueButton.setEnabled(true);
			addKeywordButton.setEnabled(true);
			addOperandButton.setEnabled(false);
			okButton.setEnabled(false);
			valid = false;
		}
		
		dialogShell.pack();
		dialogShell.open();
		
		// Cleared so that closing the window from its title bar returns null; only OkListener
		// stores a Preference before disposing the shell.
		result = null;

		// Blocks the caller, dispatching events, until OkListener, CancelListener or the window's
		// close control disposes the shell.
		while (!dialogShell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}

		return result;
	}
	
	/**
	 * Copies Strings into a List that contain the given String.
	 * 
	 * @param keywordList List to copy items to
	 * @param filter String to filter for
	 */
	protected static void filterList(List keywordList, String filter) {
		// Clears the list and refills it with each key of KeywordTable.keywords that contains the
		// filter as a case-sensitive substring, in the key set's iteration order; for example the
		// filter "res" keeps only keys with "res" somewhere in them.
		keywordList.removeAll();
		Set values = KeywordTable.keywords.keySet();
		for (Iterator iter = values.iterator(); iter.hasNext();) {
			String value = (String) iter.next();
			if (value.contains(filter)) {
				keywordList.add(value);
			}
		}
	}
}
