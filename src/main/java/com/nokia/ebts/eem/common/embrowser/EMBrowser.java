/*
 * A Swing panel that shows a page in one of two ways: in the native webclient browser canvas with
 * a find panel, or in a read-only HTML text pane with a search bar. Construction first fills in
 * webclient-related system properties and the native library path, and gives the factory its app
 * data directory. It then calls jbInit, which creates the BrowserControl, queries its Navigation,
 * History, EventRegistration, CurrentPage and canvas interfaces, and lays out the view chosen by
 * isSIR. loadURL turns the input into a URL and sends it to Navigation or to the text pane. The
 * find widgets reach the *_actionPerformed methods through small adapter classes, and those
 * methods call CurrentPage.find with the shared matchCase flag.
 */
package com.nokia.ebts.eem.common.embrowser;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMTextPane;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.jalsalor.widgets.text.search.TextPaneSearchBar;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import org.mozilla.webclient.BrowserControl;
import org.mozilla.webclient.BrowserControlFactory;
import org.mozilla.webclient.CurrentPage2;
import org.mozilla.webclient.DocumentLoadListener;
import org.mozilla.webclient.EventRegistration;
import org.mozilla.webclient.History;
import org.mozilla.webclient.Navigation;
import org.mozilla.webclient.WebclientEvent;
import org.mozilla.webclient.impl.wrapper_native.EventRegistrationImpl;

/**
 * Title: EM Browser
 * Description: This class holds the browser for application.
 *
 */
@SuppressWarnings (value={"rawtypes","deprecation"})
public class EMBrowser extends EMPanel implements DocumentLoadListener {
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Add notify
	 */
	@Override
	public void addNotify(){
		// super.addNotify creates the peers for this panel and its children, and only after that
		// is the canvas made visible.
		super.addNotify();
		// When Canvas added into panel, it is invisible so make it visible
		if (browserControlCanvas != null) {
			// The canvas stays null when creating the browser in jbInit failed before the canvas
			// was queried.
			browserControlCanvas.setVisible(true);
		}
	}
	/**
	 *Border layout
	 */
	BorderLayout borderLayout1 = new BorderLayout();
	/**
	 * DOM Viewer Frame
	 */
	DOMViewerFrame domViewer = null;
	/**
	 * Find Next button
	 */
	EMButton jFindNextButton = EMButton.getInstance("Next");
	/**
	 * Find Previous Button
	 */
	EMButton jFindPrevButton = EMButton.getInstance("Prev");
	/**
	 * Highlight button 
	 */
	EMToggleButton jHighlightButton = EMToggleButton.getInstance("Highlight all");
	/**
	 * Match case check box
	 */
	EMCheckBox jMatchCaseCheckBox =EMCheckBox.getInstance("");
	/**
	 * Find text fields
	 */
	EMTextField jFindTextField = EMTextField.getInstance();
	/**
	 * find label
	 */
	EMLabel jFindLabel = EMLabel.getInstance();
	/**
	 * match case label
	 */
	EMLabel jMatchCaseLabel =EMLabel.getInstance();
	/**
	 * Find panel
	 */
	EMPanel jFindPanel = EMPanel.getInstance();
	/**
	 * Find button Panel
	 */
	EMPanel jFindButtonPanel = EMPanel.getInstance();
	/**
	 * Status bar
	 */
	MyStatusBar statusBar = new MyStatusBar();
	/**
	 * Browser panel
	 */
	EMPanel jBrowserPanel = EMPanel.getInstance();
	/**
	 * Close button
	 */
	EMButton jCloseButton = EMButton.getInstance("Close");

	/**
	 * browser control
	 */
	BrowserControl webBrowser;
	/**
	 * Navigation
	 */
	Navigation navigation;
	/**
	 * History
	 */
	History history;
	/**
	 * Event registration
	 */
	EventRegistration eventRegistration;
	/**
	 * Current page
	 */
	CurrentPage2 currentPage;
	/**
	 * Browser control
	 */
	Canvas browserControlCanvas;
	/**
	 * To find
	 */
	String toFind;
	/**
	 * Match case
	 */
	boolean matchCase;
	/**
	 * Text pane
	 */
	EMTextPane textPane;
	
	/*
	 * Variable for Browser Control 
	 */
	boolean isSIR = false;
	/*
	 * Reference of the Browser UI panel 
	 */
	Object browserRef = null;
	
	/**
	 * Constructor
	 */
	public EMBrowser() {
		// The properties and the factory's app data directory are set before jbInit, so they are
		// already in place when jbInit creates the BrowserControl.
		try {
			setSystemProperties();
			File f = new File(".");
			String currentApplicationPath = f.getAbsolutePath();
			currentApplicationPath = currentApplicationPath.substring(0, currentApplicationPath.lastIndexOf(File.separator));
			
			// The xulrunner directory is resolved through ConfigResourceUtil, and
			// setSystemProperties also stores the same path as BROWSER_BIN_DIR when that property
			// is unset.
			String browserBinDir = ConfigResourceUtil.getConfigResource("\\lib\\WEBCLIENT_DIST\\xulrunner");
			BrowserControlFactory.setAppData(browserBinDir);
			jbInit();			
			//hide close button
			setCloseButtonVisibilityToFalse();
		}
		catch(Exception e) {
			// Failures are only logged, so the caller still gets a panel, possibly without a
			// browser or any child components.
			EMLogger.logError("Can't init test browser, exception: "+e+" "+e.getMessage(),e);
		}
	}
	
	// Stores the controller that the Close button notifies and the display-mode flag, and leaves
	// the Close button visible. Both fields are assigned before jbInit because jbInit reads isSIR
	// to choose the layout.
	public EMBrowser(Object controllerRef, boolean isSIR) {
		this.browserRef = controllerRef;
		this.isSIR = isSIR;
		try {
			setSystemProperties();
			File f = new File(".");
			String currentApplicationPath = f.getAbsolutePath();
			currentApplicationPath = currentApplicationPath.substring(0, currentApplicationPath.lastIndexOf(File.separator));
			
			String browserBinDir = ConfigResourceUtil.getConfigResource("\\lib\\WEBCLIENT_DIST\\xulrunner");
			BrowserControlFactory.setAppData(browserBinDir);
			jbInit();
		}
		catch(Exception e) {
			EMLogger.logError("Can't init test browser, exception: "+e+" "+e.getMessage(),e);
		}
	}
	
	private void setCloseButtonVisibilityToFalse(){
		// Used only by the no-arg constructor, which has no controller for the Close button to
		// notify.
		jCloseButton.setVisible(false);
	}
	
	/**
	 * shows browser
	 */
	public void showBrowser() {
	}
	
	// Fills in the webclient logging, test results, browser directory and logging config
	// properties only where they are absent, so values already given take precedence. It then
	// extends java.library.path with the native directories and logs the whole environment and
	// every system property.
	private void setSystemProperties() {	
		Properties props = System.getProperties();
		if(props.get("DNSPR_LOG_MODULES") == null) {
			props.put("DNSPR_LOG_MODULES", "javadom:4,webclient:4,webclientstub:4,pluglets:4");
		}
		if(props.get("DNSPR_LOG_FILE") == null) {
			props.put("DNSPR_LOG_FILE", "webclient.log");
		}
		if(props.get("build.test.results.dir") == null) {
			props.put("build.test.results.dir", ".");
		}
	

		File f = new File("."); 
		String currentApplicationPath = f.getAbsolutePath();
		currentApplicationPath = currentApplicationPath.substring(0, currentApplicationPath.lastIndexOf(File.separator));

		if(props.get("BROWSER_BIN_DIR") == null) {
			String browserBinDir = ConfigResourceUtil.getConfigResource("\\lib\\WEBCLIENT_DIST\\xulrunner");
			props.put("BROWSER_BIN_DIR", browserBinDir);	
		}
		
		if(props.get("java.util.logging.config.file") == null) {
			// The logging config path is logged so the file actually chosen can be checked later.
			String configFilePath = ConfigResourceUtil.getConfigResource("\\lib\\WEBCLIENT_DIST\\webclient_2_0_a9\\netbeans\\logging.properties");			
			props.put("java.util.logging.config.file", configFilePath); 
			EMLogger.logInfo("configFilePath = "+configFilePath);
		}
		
		String javaLibPath = props.getProperty("java.library.path");
		
		// Each native directory is appended after a ';' only if its name is not already in the
		// path; for example 'C:\jdk\bin' becomes 'C:\jdk\bin;<xulrunner dir>'.
		if(!javaLibPath.contains("xulrunner")) {
			String libraryPath = ConfigResourceUtil.getConfigResource("\\lib\\WEBCLIENT_DIST\\xulrunner");
			javaLibPath = javaLibPath + ';' + libraryPath;		
			props.put("java.library.path",javaLibPath);
		}

		// This check uses the already extended value, so when both directories are missing they
		// are appended in turn and the property ends up holding both.
		if(!javaLibPath.contains("webclient_2_0_a9")) {
			String libraryPath = ConfigResourceUtil.getConfigResource("\\lib\\WEBCLIENT_DIST\\webclient_2_0_a9\\bin\\win32\\bin");
			javaLibPath = javaLibPath + ';' + libraryPath;				
			props.put("java.library.path",javaLibPath);
		}

		printEnvironmentVariables();
		printSystemPropertiesVariables();
	}
	
	// Builds the find panel, creates the webclient browser and its interfaces, and then adds
	// either the canvas with the find panel or the text pane with a search bar. If creating the
	// browser throws, it logs and returns before anything is added to this panel.
	private void jbInit() throws Exception {
		this.jFindPrevButton.setText("Previous");
		jFindPrevButton.setActionCommand("Prev");
		setLayout(borderLayout1);
		this.setAutoscrolls(true);
		Toolkit.getDefaultToolkit().getScreenSize();

		// match case Find panel;
		jFindLabel.setBorder(BorderFactory.createEmptyBorder());
		jFindLabel.setToolTipText("");
		jFindLabel.setText("Find: ");
		jFindLabel.setFont(EpsilonTheme.getFontA());
		jFindLabel.setBounds(0,0,70,20);
		jFindTextField.setColumns(15);
		// Key events in the find field drive incremental search through
		// jFindTextField_keyActionPerformed.
		jFindTextField.addKeyListener(new
									  TestBrowser_jFindTextField_key_actionAdapter(this));
		jFindNextButton.setToolTipText("Find Next");
		jFindNextButton.setVerifyInputWhenFocusTarget(true);
		jFindNextButton.setText("Next");
		jFindNextButton.setEnabled(true);
		jFindNextButton.setMaximumSize(new Dimension(70, 24));
		jFindNextButton.setMinimumSize(new Dimension(70, 24));
		jFindNextButton.setPreferredSize(new Dimension(70, 24));
		jFindNextButton.addActionListener(new
										  TestBrowser_jFindNextButton_actionAdapter(this));
		jFindPrevButton.setToolTipText("Find Previous");
		jFindPrevButton.setVerifyInputWhenFocusTarget(true);
		jFindPrevButton.setEnabled(true);
		jFindPrevButton.setMaximumSize(new Dimension(90, 24));
		jFindPrevButton.setMinimumSize(new Dimension(90, 24));
		jFindPrevButton.setPreferredSize(new Dimension(90, 24));
		jFindPrevButton.addActionListener(new
										  TestBrowser_jFindPrevButton_actionAdapter(this));

		jMatchCaseLabel.setText("Match case");
		jMatchCaseLabel.setMaximumSize(new Dimension(90, 20));
		jMatchCaseLabel.setMinimumSize(new Dimension(90, 20));
		jMatchCaseLabel.setPreferredSize(new Dimension(90, 20));		
		
		jMatchCaseCheckBox.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		jMatchCaseCheckBox.setBackground(Color.WHITE);
		jMatchCaseCheckBox.setMaximumSize(new Dimension(15, 17));
		jMatchCaseCheckBox.setMinimumSize(new Dimension(15, 17));
		jMatchCaseCheckBox.setPreferredSize(new Dimension(15, 17));
		jMatchCaseCheckBox.setToolTipText("Match case");
		jMatchCaseCheckBox.addActionListener(new
											 TestBrowser_jMatchCaseCheckBox_actionAdapter(this));
		jCloseButton.setToolTipText("Close");
		jCloseButton.setVerifyInputWhenFocusTarget(true);
		jCloseButton.setText("Close");
		jCloseButton.setEnabled(true);
		jCloseButton.setMaximumSize(new Dimension(90, 22));
		jCloseButton.setMinimumSize(new Dimension(90, 22));
		jCloseButton.setPreferredSize(new Dimension(90, 22));
		jCloseButton.addActionListener(new
									   TestBrowser_jCloseButton_actionAdapter(this));
		// The buttons, checkbox, label and Close button are grouped in a local panel that sits
		// east of the find field.
		EMPanel jFindButtonPanel = EMPanel.getInstance();
		jFindButtonPanel.add(jFindNextButton);
		jFindButtonPanel.add(jFindPrevButton);
		jFindButtonPanel.add(jMatchCaseCheckBox);
		jFindButtonPanel.add(jMatchCaseLabel);
		jFindButtonPanel.add(jCloseButton);
		jFindPanel.add(jFindLabel, "West");
		jFindPanel.add(jFindTextField, "Center");
		jFindPanel.add(jFindButtonPanel, "East");
		jFindPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

		// Initialize the WebClient library
		try {
			// Each interface is looked up by its webclient name string and cast to its type.
			webBrowser = BrowserControlFactory.newBrowserControl();
			navigation = (Navigation)webBrowser.queryInterface(
				"webclient.Navigation");
			history = (History)webBrowser.queryInterface(
				"webclient.History");
			eventRegistration = (EventRegistration)webBrowser.queryInterface(
				"webclient.EventRegistration");
			// Registering this panel routes document load events to eventDispatched.
			eventRegistration.addDocumentLoadListener(this);

			currentPage =
					(CurrentPage2)webBrowser.queryInterface(
						"webclient.CurrentPage");
			browserControlCanvas = (Canvas)webBrowser.queryInterface("webclient.BrowserControlCanvas");
			// A zero minimum size lets the layout shrink the heavyweight canvas as far as it
			// needs.
			browserControlCanvas.setMinimumSize(new Dimension(0,0));
		}
		catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
			return;
		}
		EMPanel jBrowserPanel = EMPanel.getInstance();

		jBrowserPanel.setLayout(new BorderLayout());
		// The no-arg constructor never sets isSIR, so it always takes the text pane branch, and
		// its find panel is never added.
		if(isSIR) {
			// SIR reports use the native browser canvas
			jBrowserPanel.add(browserControlCanvas, BorderLayout.CENTER);
			
			add(jFindPanel, BorderLayout.SOUTH);
		} else {
			// Other reports use an HTML text pane with a search bar
			EMScrollPane scrollPane = getScrollPaneForTextPane();
			// This assigns the textPane field, so it must run before the viewport and search bar,
			// which both use textPane.
			getTextPaneForSCF();
			scrollPane.setViewportView(textPane);
			jBrowserPanel.add(scrollPane, BorderLayout.CENTER);
			TextPaneSearchBar searchBar = new TextPaneSearchBar(textPane);
			searchBar.setPreferredSize(new Dimension(250,30));
			add(searchBar, BorderLayout.SOUTH);
		}
		add(jBrowserPanel, BorderLayout.CENTER);
		
	}

	/**
	 * Creates the read-only HTML text pane
	 */
	@SuppressWarnings ("restriction")
	private void getTextPaneForSCF() {
		textPane =  EMTextPane.getInstance();
        
		textPane.setContentType("text/html");
		textPane.setAutoscrolls(true);
		
		// A new HTMLEditorKit and its default document are installed so that setPage in loadURL
		// renders HTML content.
		HTMLEditorKit htmlEditor = new HTMLEditorKit();
		Document doc = htmlEditor.createDefaultDocument();
		textPane.setEditorKit(htmlEditor);
		textPane.setDocument(doc);
		
		// Read-only, because the pane only displays loaded pages.
		textPane.setEditable(false);
		textPane.setBackground(Color.WHITE);
		textPane.setFont(EpsilonTheme.getFontA().deriveFont(17F));
	}

	/**
	 * @return scroll pane for the text pane
	 */
	private EMScrollPane getScrollPaneForTextPane() {
		EMScrollPane scrollPane =  EMScrollPane.getInstance();
		// The vertical bar is always shown; the horizontal bar appears only for content wider than
		// the view.
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		return scrollPane;
	}
	

	/**
	 * loads URL to browser panel
	 * @param inputValue String URL
	 */
	public void loadURL(String inputValue) {
		// A null input only shows a warning dialog and loads nothing.
		if (inputValue == null) {
			JOptionPane.showMessageDialog(this,
										  "The given URL is NULL:",
										  "Warning",
										  JOptionPane.WARNING_MESSAGE);
		}
		else {
			URL curUrl = null;
			try {
				// check if is local file system
				File[] roots = File.listRoots();
				// Input that starts with a file-system root is treated as a local path and
				// converted to a file URL. The match ignores case, so 'c:\reports\a.html' matches
				// the root 'C:\'.
				for (int i = 0; i < roots.length; i++) {
					if (inputValue.toLowerCase().
						startsWith(roots[i].toString().toLowerCase())) {
						File curLocalFile = new File(inputValue);
						curUrl = curLocalFile.toURL();
						break;
					}
				}
				// is not local
				if (curUrl == null) {
					if (inputValue.toLowerCase().startsWith("http://") ||
						inputValue.toLowerCase().startsWith("ftp://") ||
						inputValue.toLowerCase().startsWith("gopher://") ||
						inputValue.toLowerCase().startsWith("file://"))
						curUrl = new URL(inputValue);
					else {
						if (inputValue.toLowerCase().startsWith("ftp."))
							curUrl = new URL("ftp://" + inputValue);
						else if (inputValue.toLowerCase().startsWith("gopher."))
							curUrl = new URL("gopher://" + inputValue);
						else
							curUrl = new URL("http://" + inputValue);
					}
				}

				EMLogger.logInfo("one "+curUrl.toString());
				// SIR mode loads through webclient Navigation; otherwise JEditorPane.setPage loads
				// the content into the text pane.
				if (this.isSIR) {
					navigation.loadURL(curUrl.toString());
				} else {
					textPane.setPage(curUrl);
				}
				EMLogger.logInfo("EMBrowser - loadURL: " +
					curUrl.toString());
			}
			catch (MalformedURLException mue) {
				// An unparseable URL is logged and reported to the user in a warning dialog that
				// shows the original input.
				EMLogger.logError(mue.getStackTrace().toString(),mue);
				JOptionPane.showMessageDialog(this,
											  "The given URL is not valid:" +
											  inputValue,
											  "Warning",
											  JOptionPane.WARNING_MESSAGE);
			} catch (Exception e) {
				// Other failures, such as an IOException from setPage, are only logged, with no
				// dialog.
				EMLogger.logError("now look at this",e);
				EMLogger.logError(e.getStackTrace().toString());
				EMLogger.logError("EMBrowser - loadURL exception while loading the URL: " +
					curUrl.toString() + e.toString());
			}
		}
	}

	/**
	 * refreshes browser
	 */
	public void refreshBrowser() {
		// Refresh the web page
		if (this.isSIR)
			navigation.refresh(512L);
	}

	/**
	 * "Find Next" action listener
	 * @param e ActionEvent
	 */
	void jFindNextButton_actionPerformed(ActionEvent e) {
		// Searches the current webclient page forward from the last match, then colours the find
		// field by whether anything was found.
		boolean forward = true;
		toFind = this.jFindTextField.getText();
		if (toFind != null) {
			boolean result = currentPage.find(toFind,
											  forward,
											  this.matchCase);
			setFindTextFieldBGColor(result);
		}
	}

	/**
	 * "Find Previous" action listener
	 * @param e ActionEvent
	 */
	void jFindPrevButton_actionPerformed(ActionEvent e) {
		// Same as Find Next but searches backwards, still using the matchCase flag set by the
		// checkbox.
		boolean forward = false;
		toFind = this.jFindTextField.getText();
		if (toFind != null) {
			boolean result = currentPage.find(toFind,
											  forward,
											  this.matchCase);
			setFindTextFieldBGColor(result);
		}
	}

	/**
	 * Close action listener
	 * @param e ActionEvent
	 */
	void jCloseButton_actionPerformed(ActionEvent e) {
		
		// Only a controller implementing UIEMBrowserInterface can be told to dispose the UI. With
		// the no-arg constructor browserRef is null, so the check fails and an error is logged.
		if (this.browserRef instanceof UIEMBrowserInterface) {
			((UIEMBrowserInterface)browserRef).disposeEMBrowserUIController();
		} else {
			EMLogger.logError("Recieved Unexpected Reference");
		}
		
	}

	/**
	 * "Match case" action listener
	 * @param e ActionEvent
	 */
	void jMatchCaseCheckBox_actionPerformed(ActionEvent e) {
		// Kept in a field so that every later find call, from the buttons or from typing, uses the
		// current checkbox state.
		this.matchCase = jMatchCaseCheckBox.isSelected();
	}

	/**
	 * find text action listener
	 * @param e KeyEvent
	 */
	void jFindTextField_keyActionPerformed(KeyEvent e) {
		boolean forward = true;
		toFind = this.jFindTextField.getText();
		if (toFind != null) {
			// Any key other than Enter clears selections and resets the find, so the search starts
			// again for the edited text. Enter continues forward from the current match.
			if (e.getKeyCode() != KeyEvent.VK_ENTER) {
				currentPage.clearAllSelections();
				currentPage.resetFind();
			}
			// An empty field skips the search and restores the normal colours.
			if (!toFind.equals("")) {
				boolean result = currentPage.find(toFind,
												  forward,
												  this.matchCase);
				setFindTextFieldBGColor(result);
			}
			else {
				setFindTextFieldBGColor(true);
			}
		}
	}

	/**
	 * "Highlight" action listener
	 * @param e ActionEvent
	 */
	void jHighlightvButton_actionPerformed(ActionEvent e) {
	    // Flips the toggle's selected state on each call.
	    if(jHighlightButton.isSelected()) {
	    	jHighlightButton.setSelected(false);
	    }
	    else {
	    	jHighlightButton.setSelected(true);
	    }

	}

	/**
	 * Sets find text field background color
	 * @param result boolean
	 */
	void setFindTextFieldBGColor(boolean result) {
		// A failed search shows the error background with white text; success restores a white
		// background with black text.
		if (!result) {
			jFindTextField.setBackground(EpsilonTheme.getErrorField());
			jFindTextField.setForeground(EpsilonTheme.getWhite());
		}
		else {
			jFindTextField.setBackground(EpsilonTheme.getWhite());
			jFindTextField.setForeground(EpsilonTheme.getBlack());
		}

	}


	 /*
	 * Prints all environment properties.
	 */
	private static void printEnvironmentVariables()
	{
		// Each environment variable is logged as two lines, first the key and then its value.
		Map <String, String>envmap = System.getenv();
		Iterator <String>iter = envmap.keySet().iterator();
		EMLogger.logInfo("Environment properties------------------------");
		while (iter.hasNext()) 
		{
			String key = iter.next();
			String value = envmap.get (key);
			EMLogger.logInfo("key: - "+ key);
			EMLogger.logInfo("value: - "+ value);	 
		}
	}
	
	private static void printSystemPropertiesVariables() {
		Properties props = System.getProperties();
		// propertyNames also includes keys inherited from default properties, so those values are
		// logged too.
		Enumeration enumProps = props.propertyNames();
		EMLogger.logInfo("System properties------------------------");
		while (enumProps.hasMoreElements()) {
			String key = (String)enumProps.nextElement();
			String value = props.getProperty(key);
			EMLogger.logInfo("key: - "+key);
			EMLogger.logInfo("value: - "+value);
		}
	}

	/**
	 * Called by the DocumentLoadListener for document load events.
	 * @param event WebclientEvent
	 */
	public void eventDispatched(WebclientEvent event) {
		// Entry and exit are logged for every load event, whatever its type.
		EMLogger.logMethodEntry();
		/* Delete the eventRegistration on event type 4. */
		if (event.getType() == 4L) {
			// The registration is deleted later on the Swing event thread, not inside this
			// listener callback.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					((EventRegistrationImpl) eventRegistration).delete();
				}
			});

		}
		EMLogger.logMethodExit();
	} // eventDispatched

	// Deletes the event registration at once on the calling thread, through a cast to the
	// webclient implementation class.
	public void dispose(){
		((EventRegistrationImpl) eventRegistration).delete();
	}
}
