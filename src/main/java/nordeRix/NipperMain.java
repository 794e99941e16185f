/*
 * Builds the application's main window, sized and centered relative to the screen, with File, Edit
 * and Help menus whose items are wired to listener classes that get this object. It then reads
 * stored name/value preferences to choose the bot name, creates a hidden MainPanel, and runs the
 * event loop until the window is closed, after which the display is disposed. Static fields hold
 * state shared across the program, such as the working directory, a pending file name, the
 * unsaved-changes flag and the bot name, and are changed through the static setters.
 */
package nordeRix;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

/**
 * Contains the app's main method, menu bar, and Shell. Also loads the
 * Preferences at startup.
 */
public class NipperMain {
	Display display;
	Shell shell;
	private Menu menuBar;
	private Menu fileSubMenu;
	private Menu editSubMenu;
	private Menu helpSubMenu;
	private MenuItem fileMenuItem;
	private MenuItem editMenuItem;
	private MenuItem helpMenuItem;
	private MenuItem newItem;
	private MenuItem exitItem;
	MenuItem saveItem;
	MenuItem saveAsItem;
	private MenuItem openItem;
	private MenuItem editKeywordsItem;
	private MenuItem editPreferencesItem;
	private MenuItem aboutItem;
	
	ArrayList entries = new ArrayList();
	MainPanel mainPanel;
	
	static String pendingFile = "";
	static String workingDir = "";
	
	/**
	 * Unsaved-changes flag shared by the whole program, set through markChanged and cleared
	 * through clearChanged.
	 */
	static Boolean changed = false;
	
	/**
	 * Read once when the class loads; the constructor copies it into workingDir as the starting
	 * directory.
	 */
	static final String userDir = System.getProperty("user.dir");
	
	/**
	 * Default bot name, kept unless a stored "botname" preference says "kolbot".
	 */
	static String botName = "etalbot";
	
	/**
	 * Does not return until the main window is closed, so main only has to construct it.
	 */
	public NipperMain() {
		workingDir = userDir;
		
		display = new Display();
		int screenHeight = display.getBounds().height;
		int screenWidth = display.getBounds().width;
		// Example: a 1920x1080 screen gives a 1066x720 shell (integer division of 9600 and 6480 by
		// 9) placed at 427,180 so it is centered.
		int shellHeight = (screenHeight * 6)/ 9;
		int shellWidth = (screenWidth * 5) / 9;
		shell = new Shell(display);
		shell.setText("Nipper");
		shell.setSize(shellWidth, shellHeight);
		shell.setLocation((screenWidth / 2) - (shellWidth / 2), (screenHeight / 2) - (shellHeight / 2));
		shell.setLayout(new FillLayout());
		
		menuBar = new Menu(shell, SWT.BAR);
		fileMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		fileMenuItem.setText("&File");
		
		fileSubMenu = new Menu(shell, SWT.DROP_DOWN);
		fileMenuItem.setMenu(fileSubMenu);
		newItem = new MenuItem(fileSubMenu, SWT.PUSH);
		newItem.setText("&New\tCTRL+N");
		// The text after the tab only labels the shortcut; setAccelerator is what binds the key
		// combination.
		newItem.setAccelerator(SWT.CTRL + 'N');
		openItem = new MenuItem(fileSubMenu, SWT.PUSH);
		openItem.setText("&Open\tCTRL+O");
		openItem.setAccelerator(SWT.CTRL + 'O');
		new MenuItem(fileSubMenu, SWT.SEPARATOR);
		saveItem = new MenuItem(fileSubMenu, SWT.PUSH);
		saveItem.setText("&Save\tCTRL+S");
		saveItem.setAccelerator(SWT.CTRL + 'S');
		saveAsItem = new MenuItem(fileSubMenu, SWT.PUSH);
		saveAsItem.setText("Save &As\tCTRL+SHIFT+S");
		saveAsItem.setAccelerator(SWT.CTRL + SWT.SHIFT + 'S');
		new MenuItem(fileSubMenu, SWT.SEPARATOR);
		exitItem = new MenuItem(fileSubMenu, SWT.PUSH);
		exitItem.setText("E&xit\tCTRL+Q");
		exitItem.setAccelerator(SWT.CTRL + 'Q');
		
		editMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		editMenuItem.setText("&Edit");
		editSubMenu = new Menu(shell, SWT.DROP_DOWN);
		editMenuItem.setMenu(editSubMenu);
		editKeywordsItem = new MenuItem(editSubMenu, SWT.PUSH);
		editKeywordsItem.setText("Edit Complex &Keywords");
		editPreferencesItem = new MenuItem(editSubMenu, SWT.PUSH);
		editPreferencesItem.setText("Edit &Preferences");
		
		helpMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		helpMenuItem.setText("&Help");
		helpSubMenu = new Menu(shell, SWT.DROP_DOWN);
		helpMenuItem.setMenu(helpSubMenu);
		aboutItem = new MenuItem(helpSubMenu, SWT.PUSH);
		aboutItem.setText("&About");
		
		exitItem.addSelectionListener(new ExitListener(this));
		newItem.addSelectionListener(new NewFileListener(this));
		openItem.addSelectionListener(new OpenFileListener(this));
		saveItem.addSelectionListener(new SaveListener(this));
		saveAsItem.addSelectionListener(new SaveAsListener(this));
		editKeywordsItem.addSelectionListener(new ToolDialogListener(this));
		editPreferencesItem.addSelectionListener(new PreferencesListener(this));
		aboutItem.addSelectionListener(new SettingsListener(this));
		
		// Save and Save As start disabled; the fields are package-visible so other classes can
		// turn them on.
		saveItem.setEnabled(false);
		saveAsItem.setEnabled(false);
		
		shell.setMenuBar(menuBar);
		
		// Only entries named "botname" matter; any value other than "kolbot" selects "etalbot",
		// and when several such entries exist the last one wins.
		ArrayList prefs = NameValuePair.readPreferences(shell);
		for (Iterator i = prefs.iterator(); i.hasNext();) {
			NameValuePair pref = (NameValuePair) i.next();
			if (pref.name.equals("botname")) {
				if (pref.value.equals("kolbot")) {
					botName = "kolbot";
				} else {
					botName = "etalbot";
				}
			}
		}
		
		// The main panel is built at startup but hidden until something else shows it.
		mainPanel = new MainPanel(shell);
		mainPanel.setVisible(false);

		shell.open();

		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep ();
		}
		
		// Runs only after the shell is disposed, releasing the display's native resources before
		// the program ends.
		display.dispose();
	}

	public static void main(String[] args) {
		new NipperMain();
	}
	
	public static void markChanged() {
		changed = true;
	}
	
	public static void clearChanged() {
		changed = false;
	}
	
	public static void setWorkingDir(String wdir) {
		workingDir = wdir;
	}
	
	public static void setPendingFile(String name) {
		pendingFile = name;
	}
}
