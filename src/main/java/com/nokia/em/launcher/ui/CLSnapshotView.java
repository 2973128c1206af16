package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.labels.PLabel;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableColumn;
import javax.swing.text.BadLocationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The Snapshot Management View<br>
 * 
 * This is where you can choose the snapshot to load.
 * Also informative text is shown when a snapshot is selected.
 */
public class CLSnapshotView extends CLSubView
{

	/** Requested number of lines in steps text area */
	private static final int NUMBER_OF_STEPS_IN_VIEW = 5;
	
	/** Default text showing the date (used to determine preferred width of the file date column) */
	private static final String DEFAULT_DATE_TEXT = "19/10/06 11:46"; 
	
	/** Show snapshot details. */
	protected static final int SHOWS_SNAPSHOT_DETAILS = 101;
	
	/** Show snapshot details with the list of failed mediators. */
	protected static final int SHOWS_SNAPSHOT_DETAILS_AND_FAILED_MEDIATORS = 102;
	
	/** Show snapshot details title. */
	protected static final int SHOWS_SNAPSHOT_DETAILS_TITLE = 103;
	
	/** Time to wait for file change detection before refreshing the Snapshot Info. */
	protected static final long SHOW_SNAPSHOT_INFO_DELAY = 600;
	
	/** Used for logging */
	private Logger myLogger;
	
	/** The file chooser panel */
	private CLFileChooser myFileChooser;

	/** The controller of this view */
	private CLSnapshotController myController;

	/** The scroll pane containing the snapshot additional information. */
	private JScrollPane mySnapshotInfoScrollPane;
	/** Panel which builds the snapshot additional information. */
	private PPanel mySnapshotInfoPanel;
	/** Text area which holds the Snapshot description. */
	private JTextArea mySnapshotDetailsTextArea;
	/** Text area which holds the Snapshot preventing mediators text. */
	private JTextArea myIncompleteTextArea;
	/** Panel which build the preventing mediators section of the Snapshot info. */
	private PPanel myIncompletePanel;
	/** label of the snapshot details section. */
	private PLabel mySnapshotInfoTitleLabel;
	
	/** Icon for the preventing mediators warning label. */
	private PLabel myInfoIconLabel;
	/** Timer used to compute the text to be showed when selection an element in file chooser panel the list changes. */
	private Timer myShowSnapshotInfoTimer;
	/** Timer task that will contains the code to compute the text to be showed when selection an element in file chooser panel the list changes. */
	private TimerTask myShowSnapshotInfoTimerTask;
	
	/**
	 * Constructor
	 * 
	 * @param controller The view's controller.
	 * @param mainController The main controller.
	 */
	public CLSnapshotView(CLSnapshotController controller, 
						  CLMainController mainController)
	{
		super(controller, mainController);
		super.setNumberOfStepsInView(NUMBER_OF_STEPS_IN_VIEW);
		
		myLogger = Logger.getLogger(getClass());
		// Tasks scheduled on this java.util.Timer run on its own background thread, not on the
		// Swing event dispatch thread. The one timer is reused for every delayed snapshot info
		// refresh.
		myShowSnapshotInfoTimer = new Timer();
		myController = controller;
		init();
	}
	
	// ============= Methods for manipulating the file chooser ====================
	
	/**
	 * Returns the URL of the selected snapshot file, or null if no such file exists.
	 */
	public URL getSnapshotURL()
	{
		// First, search in the current directory
		File currentDirectory = myFileChooser.getCurrentDirectory();
		// The chooser's current directory is tried first, so a name that exists both there and in
		// the process working directory resolves to the chooser's copy. A name that does not
		// resolve there is tried as given, relative to the working directory.
		File snapshotFile = new File(currentDirectory, myFileChooser.getFileName());
		URL url = getUrl( snapshotFile );
		if( url == null )
		{
			// Secondly search in 'working' directory
			snapshotFile = new File(myFileChooser.getFileName());
			url = getUrl( snapshotFile );
		}
		return url;
	}
	
	/**
	 * Show the information and the closing operations that it should perform if the
	 * snapshot was stored with an incompatible version runtime.
	 * 
	 * @param snapshotDocument    The loaded snapshot info XML document.  
	 */
	public void showIncompatibleVersionInfo( Document snapshotDocument )
	{
		Node root = snapshotDocument.getDocumentElement();
		XmlUtils utils = XmlUtils.getInstance();
		// Both values are passed to the localized message as arguments {0} and {1}.
		String managerShortName = utils.getNodeValue(root, "managerShortName");
		String softwareReleaseVersion = utils.getNodeValue(root, "softwareReleaseVersion");
		Object[] args = {managerShortName, softwareReleaseVersion};
		
		myController.showError(new ErrorInfo("info", 
											 myResourceBundle.getString("CLSnapshotView.Error.VersionIncompatible.Title"),
											 MessageFormat.format(myResourceBundle.getString("CLSnapshotView.Error.VersionIncompatible.Details"), args),
										 	 "", false));
		// Disabling is queued instead of done here, so it runs on the event dispatch thread after
		// events already pending there. This leaves the open button disabled after the error is
		// shown.
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				CLSnapshotView.this.setInputComponentsEnabled(false);
			}
		});
	}
	
	/**
	 * Show the information and the closing operations that it should perform if the
	 * snapshot file is invalid.
	 */
	public void showInvalidFileInfo()
	{
		myController.showError(new ErrorInfo("info", 
											 myResourceBundle.getString("CLSnapshotView.Error.FileInvalid.Title"),
											 myResourceBundle.getString("CLSnapshotView.Error.FileInvalid.Details"),
										 	 "", false));
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				CLSnapshotView.this.setInputComponentsEnabled(false);
			}
		});
	}
	
	/**
	 * Show the information and the closing operations that it should perform if the
	 * snapshot file was not found in the specified directory.
	 */
	public void showFileNotFound()
	{
		myController.showError(new ErrorInfo("info", 
											 myResourceBundle.getString("CLSnapshotView.Error.FileNotFound.Title"),
											 myResourceBundle.getString("CLSnapshotView.Error.FileNotFound.Details"),
										 	 "", false));
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				CLSnapshotView.this.setInputComponentsEnabled(false);
			}
		});
	}
	
	/**
	 * Show the information and the closing operations that it should perform if the
	 * snapshot has an incompatible type with the launcher type.
	 */
	public void showIncompatibleTypeInfo()
	{
		myController.showError(new ErrorInfo("info", 
											 myResourceBundle.getString("CLSnapshotView.Error.TypeIncompatible.Title"),
											 myResourceBundle.getString("CLSnapshotView.Error.TypeIncompatible.Details"),
										 	 "", false));
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				CLSnapshotView.this.setInputComponentsEnabled(false);
			}
		});
	}
	
	/**
	 * Show the snapshot information.
	 * Enables the open button if a valid file is selected.
	 * 
	 * @param snapshotDocument The loaded snapshot info XML document.  
	 */
	public void showSnapshotInfo( Document snapshotDocument )
	{
		// The open button is checked again against the current selection or typed name before the
		// details are filled in.
		setInputComponentsEnabled( true );
		
		Node root = snapshotDocument.getDocumentElement();
		String snapshotDescription = XmlUtils.getInstance().getNodeValue(root, "snapshotDescription");
		showSnapshotInformation(snapshotDescription, getFailedMediatorsInfoText(root));
	}

	/**
	 * Enables or disables the open button. When enabling, the button is
	 * enabled only if a file is selected or the file name is valid.
	 * 
	 * @param enable				Whether to enable the input components
	 */
	public void setInputComponentsEnabled(boolean enable)
	{
		if (enable)
		{
			// A selected table row is enough. Otherwise the typed name must match an existing
			// entry, as checked by checkFileNameValidity.
			myActionButton.setEnabled(myFileChooser.getSelectedFile() != null
									  || checkFileNameValidity(myFileChooser.getFileName()));
		}
		else
		{
			myActionButton.setEnabled(false);
		}
	}
	
	public void setUIComponentsEnabled(boolean enable)
	{
		myFileChooser.setFileChooserEnabled(enable);
	}
	
	
	/**
	 * This runs for every newly shown snapshot. scheduleSnapshotInfoUpdate empties
	 * mySnapshotInfoPanel beforehand, so the components are added again here. myGbc is shared and
	 * overwritten by each setConstraints call, so each setConstraints must come directly before
	 * its add.
	 */
	private void showSnapshotInformation(String details, String incompleteInfo)
	{
		mySnapshotDetailsTextArea.setText(details);
		myIncompleteTextArea.setText(incompleteInfo);

		// snapshot information title.
		setConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 3, 0));
		myInformationPanel.add(mySnapshotInfoTitleLabel, myGbc);
		// snapshot details panel.	
		setConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 48));
		mySnapshotInfoPanel.add(mySnapshotDetailsTextArea, myGbc);
		// snapshot preventing mediators panel (if there are mediators that prevented snapshot completeness).
		if (incompleteInfo != null)
		{
			// Row weights of 1 (details) and 8 (warning) split spare vertical space 1:8. For
			// example, 90 px of spare space gives 10 px and 80 px.
			setConstraints(0, 1, 1, 1, 0, 8, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 48));
			mySnapshotInfoPanel.add(myIncompletePanel, myGbc);
		}
		// snapshot info scroll pane.
		setConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0));
		myInformationPanel.add(mySnapshotInfoScrollPane, myGbc);

		myInformationPanel.revalidate();
		myInformationPanel.repaint();	
	}
	
	//========================== Private part =============================
	
	/**
	 * Initialize the Snapshot View dialog components and listeners.
	 */
	protected void init()
	{
		myFileChooser = new CLFileChooser();
		myFileChooser.addPropertyChangeListener(new DirectoryChangeListener());
		myFileChooser.addFileFieldListener(new FileNameListener());
		myFileChooser.addFileOpenListener(new FileOpenListener());
		
		Insets insets = new Insets(0, 0, 9, 48); 
		setConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets);
		myInputPanel.add(myFileChooser.getUpperPanel(), myGbc);
		
		JTable table = myFileChooser.getFileTable();
		table.setName( "CL_snapshot_managers_table" );
		
		// make the tab key work.
		Set<AWTKeyStroke> focusKeyStrokes = new HashSet<AWTKeyStroke>();
		// JTable uses plain Tab to move between cells, so Tab and Shift+Tab are added to the
		// existing focus traversal sets to make them leave the table. A keystroke may not be in
		// both the forward and the backward set; AWT rejects that with IllegalArgumentException.
		focusKeyStrokes.addAll(table.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
		focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeyStrokes);
		focusKeyStrokes.clear();
		focusKeyStrokes.addAll(table.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
		focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK));
		table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeyStrokes);

		// show six rows of the file table
		table.setPreferredScrollableViewportSize(new Dimension(0, table.getRowHeight() * 6 + 6));
		// Get the length of maximum size date string
		{
			// Column 1 holds the file date. Only rows present when the view is built are measured.
			// With an empty directory, the width of DEFAULT_DATE_TEXT is used instead. 22 px of
			// padding is added, so a widest cell of 80 px gives 102 px.
			TableColumn col = table.getColumnModel().getColumn(1);
			int max = 0;
			for (int row = 0; row < table.getRowCount(); ++row)
			{
				Component compo = table.prepareRenderer(col.getCellRenderer(), row, 1);
				int width = compo.getPreferredSize().width;
				if (width > max)
				{
					max = width;
				}
			}
			
			// get initial size of the date column.
			if (max == 0)
			{
				Font font = table.getFont();
				FontMetrics metrics = table.getFontMetrics( font );
				max = metrics.stringWidth( DEFAULT_DATE_TEXT ); 
			}
			max += 22;
			myFileChooser.setInitialColumnWidth(1, max);
		}

		JScrollPane fileTableScrollPane = new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		fileTableScrollPane.setOpaque(false);
		fileTableScrollPane.getViewport().setBackground(Definitions.BACKGROUND_COLOR);
		
		// Maximum, minimum and preferred size are all pinned to the six-row viewport, so the
		// layout neither grows nor shrinks the file list.
		fileTableScrollPane.setMaximumSize(table.getPreferredScrollableViewportSize());
		fileTableScrollPane.setMinimumSize(table.getPreferredScrollableViewportSize());
		fileTableScrollPane.setPreferredSize(table.getPreferredScrollableViewportSize());
		// Each unit scroll step moves 20 px.
		fileTableScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		setConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets);
		myInputPanel.add(fileTableScrollPane, myGbc);
		
		setConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets);
		myInputPanel.add(myFileChooser.getBottomPanel(), myGbc);
		
		configureOpenButton(myActionButton);
		
		// Initialize the snapshot info elements.
		// Title 
		mySnapshotInfoTitleLabel = new PLabel();
		mySnapshotInfoTitleLabel.setText(myResourceBundle.getString("CLSnapshotView.SnapshotInfoTitle_Text"));
		mySnapshotInfoTitleLabel.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
		
		// Details section
		mySnapshotDetailsTextArea = new JTextArea();
		mySnapshotDetailsTextArea.setEditable(false);
		mySnapshotDetailsTextArea.setLineWrap(true);
		mySnapshotDetailsTextArea.setWrapStyleWord(true);
		// set the panel transparent
		mySnapshotDetailsTextArea.setOpaque(false);
		mySnapshotDetailsTextArea.setBorder(BorderFactory.createEmptyBorder());
		// the text area should not receive focus
		mySnapshotDetailsTextArea.setFocusable( false );
		
		// Preventing mediators panel
		// will contain the text area, label for the information icon. 
		myIncompletePanel = new PPanel(new GridBagLayout());
		myIncompletePanel.setBorder(BorderFactory.createEmptyBorder());
		myIncompletePanel.setOpaque(false);
		
		// Information icon.
		myInfoIconLabel = new PLabel(myResourceBundle.getImageIcon("CLSnapshotView.info"));
		myInfoIconLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 3));
		setConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)); 
		myIncompletePanel.add(myInfoIconLabel, myGbc);
		
		// This text area contains the message.
		myIncompleteTextArea = new JTextArea();
		myIncompleteTextArea.setEditable(false);
		myIncompleteTextArea.setLineWrap(true);
		myIncompleteTextArea.setWrapStyleWord(true);
		// set the panel transparent
		myIncompleteTextArea.setOpaque(false);
		myIncompleteTextArea.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)); 
		myIncompleteTextArea.setFocusable( false );
		myIncompletePanel.add(myIncompleteTextArea, myGbc);

		// The panel that builds the whole snapshot information( Details, preventing mediators)
		mySnapshotInfoPanel = new PPanel(new GridBagLayout());
		mySnapshotInfoPanel.setBorder(BorderFactory.createEmptyBorder());
		mySnapshotInfoPanel.setOpaque(false);
		
		mySnapshotInfoScrollPane = new JScrollPane(mySnapshotInfoPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// make the scroll pane and its viewport transparent.
		mySnapshotInfoScrollPane.getViewport().setOpaque(false);
		mySnapshotInfoScrollPane.setOpaque(false);
		// The original border is kept so it can be restored. The frame and a 3 px viewport margin
		// in the background colour appear only while the vertical scroll bar is shown, that is,
		// while the snapshot text overflows.
		final Border origBorder = mySnapshotInfoScrollPane.getViewportBorder(); // save the original border.
		// make the border empty
		mySnapshotInfoScrollPane.setViewportBorder(BorderFactory.createEmptyBorder()); 
		// listener to building the scroll pane border only when the scroll bar is visible.		
		mySnapshotInfoScrollPane.getVerticalScrollBar().addComponentListener(new ComponentAdapter()
		{
			public void componentShown(ComponentEvent e)
			{
				mySnapshotInfoScrollPane.setBorder(origBorder);
				mySnapshotInfoScrollPane.setViewportBorder(BorderFactory.createLineBorder(Definitions.BACKGROUND_COLOR, 3));
			}
			public void componentHidden(ComponentEvent e)
			{
				mySnapshotInfoScrollPane.setBorder(BorderFactory.createEmptyBorder());
				mySnapshotInfoScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
			}
		});
		// Sized like the file list viewport, so both areas share the six-row height.
		mySnapshotInfoScrollPane.setSize(table.getPreferredScrollableViewportSize());
		mySnapshotInfoScrollPane.setMinimumSize(table.getPreferredScrollableViewportSize());
		mySnapshotInfoScrollPane.setPreferredSize(table.getPreferredScrollableViewportSize());
		
		Localizer localizer = LocalizerRegistry.lookup("swing");
		// This runs last so that the components added to this view above are reached by the
		// hierarchy walk.
		localizer.localizeObjectHierarchy(new SwingHierarchyIterator(this));
	}

	public void processCLControllerEvent(CLControllerEvent event)
	{
		super.processCLControllerEvent( event );
        if( event.getType().equals( "update_ui" ) )
        {
            // Inputs are re-enabled only when a file name is present and the information panel
            // state is not 2. The directory is rescanned on every update_ui event regardless.
            if (myInformationPanelCurrentlyShows != 2
            		&& !myFileChooser.getFileName().equals("") )
            {
				setInputComponentsEnabled(true);
				myFileChooser.setFileChooserEnabled(true);
            }
            myFileChooser.rescanCurrentDirectory();
        }
        if( event.getType().equals( "cancelled" ) )
        {
        	// A cancel always gives the file chooser back, even with an empty file name.
        	myFileChooser.setFileChooserEnabled(true);
        }
	}
	
	/**
	 * Refresh the UI with the specified progress tasks.
	 * 
	 * @param progressTasks The progress tasks to show.
	 */
	public void updateProgressTasks(LinkedHashMap <String, ProgressTask> progressTasks)
	{
		// While myIsCancelled is set, only an empty task map is passed on. The flag stays set
		// until selectSnapshot with a non-empty name, or a file open, clears it.
		if (!myIsCancelled || progressTasks.isEmpty())
		{
			super.updateProgressTasks(progressTasks);
		}
	}
	
	/**
	 * Shows error information for the loaded snapshot
	 * 
	 * @param errorInfo The error to show
	 */
	public void updateError(ErrorInfo errorInfo)
	{
		// Inputs and main view buttons come back only for a visible view, an error without
		// troubleshoot functions, and information panel state 1 or 2. The error is passed on in
		// every case, including null.
		if (isVisible() && errorInfo != null
			&& errorInfo.getTroubleshootFunctions().equals("")
			&& (myInformationPanelCurrentlyShows == 2
				|| myInformationPanelCurrentlyShows == 1))
		{
			setInputComponentsEnabled(true);
			myFileChooser.setFileChooserEnabled(true);
			myMainController.setMainviewButtonsEnabled(true);
		}
		super.updateError(errorInfo);
	}
	
	/**
	 * Configures open button
	 * 
	 * @param button The button that opens the selected snapshot
	 */
	private void configureOpenButton(JButton button)
	{
		button.setMnemonic(myResourceBundle.getMnemonic("CLSnapshotView.Open_Mnemonic"));
		button.setName("CLSnapshotView.Open");
		button.setEnabled(false);
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				openSnapshot();
			}
		});
		// Enter typed while the button has focus also opens the snapshot. The Enter key char
		// equals KeyEvent.VK_ENTER, the newline character.
		button.addKeyListener(new KeyAdapter()
		{
			public void keyTyped(KeyEvent e)
			{
				if (e.getKeyChar() == KeyEvent.VK_ENTER)
				{
					openSnapshot();
				}
			}
		});
	}
	
	/**
	 * Returns URL for file
	 * @param file The file
	 * @return The URL of the file, or null if it is not an existing file
	 */
	private URL getUrl(File file)
	{
		// Directories and missing paths give null, as does a file whose URL cannot be formed.
		if( file.exists() && file.isFile() )
		{
			try
			{
				return file.toURI().toURL();
			}
			catch (MalformedURLException e)
			{
				// just ignore and return null
			}
		}		
		return null;
	}
	
	/**
	 * Selects the currently selected snapshot.
	 */
	private void selectSnapshot(boolean fromUserAction)
	{
		// Nothing happens for an empty name. myIsCancelled is cleared before the controller is
		// called, so progress updates from the new selection are no longer dropped.
		if (!myFileChooser.getFileName().equals(""))
		{
			myIsCancelled = false;
			myController.handleSnapshotSelection(fromUserAction);
		}
	}
	
	/**
	 * Opens the selected snapshot
	 */
	private void openSnapshot()
	{
		myLogger.debug("Open Snapshot action selected");
		// A pending delayed refresh is dropped, so the explicit open is not followed by a second,
		// non-user selection. cancel() does not stop a task that is already running.
		if (myShowSnapshotInfoTimerTask != null)
		{
			myShowSnapshotInfoTimerTask.cancel();
			myShowSnapshotInfoTimerTask = null;
		}
		selectSnapshot(true);
	}

	/**
	 * Clears the shown snapshot information and schedules its refresh after a delay.
	 */
	private void scheduleSnapshotInfoUpdate()
	{
		// The old details are removed at once, so information about the previous file is not shown
		// during the delay.
		clearInformationPanel();
		mySnapshotInfoPanel.removeAll();
		mySnapshotInfoPanel.revalidate();
		mySnapshotInfoPanel.repaint();
		
		// first cancel the previous operation if there is any.
		if (myShowSnapshotInfoTimerTask != null)
		{
			myShowSnapshotInfoTimerTask.cancel();
			myShowSnapshotInfoTimerTask = null;
		}
		myShowSnapshotInfoTimerTask = new ShowSnapshotInfoTimerTask();
		myShowSnapshotInfoTimer.schedule(myShowSnapshotInfoTimerTask, SHOW_SNAPSHOT_INFO_DELAY);
	}
	
	/**
	 * Gets the text about the failing mediators.
	 * 
	 * @return The text containing all mediators names, that prevented the snapshot collection.
	 */
	private String getFailedMediatorsInfoText(Node snapshotNode)
	{
		// Builds "(a, b)" from two savingFailed children with text a and b, then inserts it into
		// the localized message. Each child must have a first child holding the mediator name. A
		// missing or childless savingFailed gives null.
		StringBuffer failedMediatorsInfo = new StringBuffer();
		Node savingFailedNode = XmlUtils.getInstance().getNode(snapshotNode, "savingFailed");
		if (savingFailedNode != null)
		{
			NodeList failedMediators = savingFailedNode.getChildNodes();
			// each child holds the text of one failed mediator
			for (int i = 0; i < failedMediators.getLength(); i++)
			{
				// The buffer is empty only before the first name, which therefore opens the
				// parenthesis.
				if (failedMediatorsInfo.length() > 0)
				{
					failedMediatorsInfo.append(", ");
				}
				else
				{
					failedMediatorsInfo.append("(");
				}
				failedMediatorsInfo.append(failedMediators.item(i).getFirstChild().getNodeValue());
			}
			if (failedMediatorsInfo.length() > 0)
			{
				failedMediatorsInfo.append(")");
				Object[] arguments = {failedMediatorsInfo.toString()};
				return MessageFormat.format(myResourceBundle.getString("CLSnapshotView.Error.FileIncomplete.Details"), arguments);
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Timer task class
	 */
	private class ShowSnapshotInfoTimerTask extends TimerTask
	{
		//Executed when timer is alarmed
		public void run()
		{
			// This runs on the Timer thread, so the selection is handed to the event dispatch
			// thread. fromUserAction is false for these delayed selections.
			SwingUtilities.invokeLater(new Runnable() {
				public void run()
				{
					if (myShowSnapshotInfoTimerTask == ShowSnapshotInfoTimerTask.this)
					{
						selectSnapshot(false);
					}
				}
			});
		}
	}
	
	/**
	 * Property change listener for FileChooser dirs
	 */
	private class DirectoryChangeListener implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent evt)
		{
			// Other property changes from the chooser are ignored.
			if ("directoryChanged".equals(evt.getPropertyName()))
			{
				scheduleSnapshotInfoUpdate();
			}
		}
	}
	
	/**
	 * FileChooserListener
	 */
	private class FileOpenListener implements FileChooserListener
	{
		public void fileOpened(File file)
		{
			// Cleared here as well, because selectSnapshot clears it only for a non-empty file
			// name.
			myIsCancelled = false;
			openSnapshot();
		}
	}
	
	/**
	 * DocumentListener for file name field
	 */
	private class FileNameListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent e)
		{
			checkAndScheduleSnapshotValidation(e);
		}
		public void removeUpdate(DocumentEvent e)
		{
			checkAndScheduleSnapshotValidation(e);
		}
		/**
		 * Plain text documents fire this only for attribute changes, never for typed text.
		 */
		public void changedUpdate(DocumentEvent e)
		{
			// not needed
		}
		
		private void checkAndScheduleSnapshotValidation(DocumentEvent event)
		{
			// An empty field disables the button but still schedules the update, which clears the
			// shown information. The delayed selection then does nothing.
			if (event.getDocument().getLength() == 0)
			{
				myActionButton.setEnabled(false);
			}
			else
			{
				try
				{
					// The range 0 to getLength() always lies within the document.
					myActionButton.setEnabled(checkFileNameValidity(event.getDocument().getText(0, event.getDocument().getLength())));
				}
				catch (BadLocationException e)
				{
					// this should never be thrown
				}
			}
			scheduleSnapshotInfoUpdate();
		}
	}
	
	/**
	 * Checks whether specified string represents an existing file.
	 * @param fileName The file name to check
	 * @return true if the file exists
	 */
	private boolean checkFileNameValidity(String fileName)
	{
		// A name with an existing parent directory, e.g. "dir/a.xml", is looked up by exact name
		// in that directory. A relative parent is resolved against the process working directory.
		// Any other name, e.g. "a.xml", is compared whole against the entries of the chooser's
		// current directory. Matching is exact and case-sensitive.
		File file = new File(fileName);
		File parent = file.getParentFile();
		if (parent != null && parent.isDirectory() && file.getName().length() > 0)
		{
			String[] fileList = parent.list();
			for (int i = 0; i < fileList.length; i++)
			{
				if (fileList[i].equals(file.getName()))
				{
					return true;
				}
			}
			return false;
		}
		String[] fileList = myFileChooser.getCurrentDirectory().list();
		// list() returns null when the path is not a directory or cannot be read.
		if (fileList == null)
		{
			return false;
		}
		for (int i = 0; i < fileList.length; i++)
		{
			if (fileList[i].equals(fileName))
			{
				return true;
			}
		}
		return false;
	}
}
