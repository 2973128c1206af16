/*
 * Shows a small modal dialog with a label and an indeterminate progress bar while a ZIP archive is
 * being extracted. Construction builds the whole dialog through initialize, which reads the parent
 * dialog and resource bundle, so both constructors store their arguments first. Callers then use
 * showProgressDialog and removeProgressDialog. Because the dialog does nothing on close, the
 * window-closing handler disposes it itself and, if the shared UI controller still reports an
 * extraction in progress, clears that state and closes its extraction stream.
 */
package com.nokia.em.launcher.ui.pluggable;

import com.nokia.em.launcher.controller.GSMSwUpdateUIController;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.PProgressBar;
import com.jalsalor.widgets.labels.PLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import javax.swing.JDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ZipExtractProgressDialogUI implements WindowListener {

	// GUI elements
	private JDialog myDialog = null;
	/**
	 * Created in getMyPlatyPnl; its text stays empty when no resource bundle was supplied.
	 */
	private PLabel myZipExtractionMessageLabel = null;
	/**
	 * Outer BorderLayout panel used as the content pane; it wraps myPlatyTopPnl.
	 */
	private PPanel myPlatyPnl = null; 
	private PPanel myPlatyTopPnl = null;
	private JDialog parentDialog;
	
	// Controller reference
	private CLMainController myCLMainController;
	
	// Logger reference
	private Logger myLogger = LogManager.getLogger(this.getClass());
	
	// Language bundle
	private ResourceBundle myResourceBundle;
	/**
	 * Built together with the label the first time the top panel is built.
	 */
	private PProgressBar myPlatyProgressBar = null;
	
	// Local UI Controller
	private GSMSwUpdateUIController myLocalUIController;
	
	/**
	 * Constructor
	 */
	public ZipExtractProgressDialogUI() {
		// This constructor leaves the parent, resource bundle and controllers null, so the label
		// gets no text and the dialog is centred on the screen.
		myLogger.info("Starting initialization of ZIP Extraction Progress Bar");
		initialize();
		myLogger.info("Finished initialization of ZIP Extraction Progress Bar");
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param parentDialog The dialog over which this dialog is centered
	 * @param myCLMainController Main controller reference
	 * @param myResourceBundle Resource bundle
	 * @param myUIController Local UI controller
	 */
	public ZipExtractProgressDialogUI(JDialog parentDialog, CLMainController myCLMainController, ResourceBundle myResourceBundle, GSMSwUpdateUIController myUIController) {		
		myLogger.info("Called constructor of Zip Progress Bar");
		this.myCLMainController = myCLMainController;
		this.myResourceBundle = myResourceBundle;
		this.parentDialog = parentDialog;
		this.myLocalUIController = myUIController;
		// Must come after the assignments above, because initialize reads parentDialog and
		// myResourceBundle.
		initialize();
		myLogger.info("Starting initialization of ZIP Extraction Progress Bar from inside constructor");
	}
	
	/**
	 * Removes the progress dialog from the UI
	 */
	public void removeProgressDialog() {
		myLogger.info("Going to remove ZIP Extraction Progress Bar");
		myDialog.setVisible(false);
		// Disposing releases the dialog's native resources.
		myDialog.dispose();
		myLogger.info("Removed ZIP Extraction progress bar");

	}
	
	/**
	 * Shows the progress dialog in the UI
	 */
	public void showProgressDialog() {
		myLogger.info("Going to set ZIP Extraction progress dialog visible");
		// The dialog is modal, so under Swing this call blocks the caller until the dialog is
		// hidden or disposed.
		myDialog.setVisible(true);
		myLogger.info("Successfully set ZIP Extraction progress dialog visible");
	}
	

	/*****************************************************************************************
	 *                 GUI Construction
	 *****************************************************************************************/

	/**
	 * This method initializes myPlatyTopPnl
	 * 
	 * @return PPanel
	 */
	private PPanel getMyPlatyPnl() {
		// Lazily built; later calls return the same panel without adding the components again.
		if (myPlatyTopPnl == null) {
			myPlatyTopPnl = new PPanel();
			myPlatyTopPnl.setName("ProgressDialogTopPnl");
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			myZipExtractionMessageLabel = new PLabel();
			myZipExtractionMessageLabel.setName("ProgressInfoLbl");
			myPlatyTopPnl.setLayout(new GridBagLayout());
			myPlatyTopPnl.setSize(300, 109);
			if (myResourceBundle != null) {
				myZipExtractionMessageLabel.setText(myResourceBundle.getString("GsmSwUpdate.ZIP_PROGRESS_LABEL_TEXT"));
			}
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 0;
			// ipadx widens the label by 150 pixels, and the negative ipady shrinks its height by
			// one pixel.
			gridBagConstraints6.ipadx = 150;
			gridBagConstraints6.ipady = -1;
			gridBagConstraints6.insets = new Insets(14, 50, 13, 25);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridheight = 1;
			gridBagConstraints7.gridwidth = 1;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.ipadx = 45;
			// A negative ipady makes the progress bar 10 pixels shorter than its minimum height.
			gridBagConstraints7.ipady = -10;
			gridBagConstraints7.insets = new Insets(13, 50, 24, 50);
			myPlatyTopPnl.add(myZipExtractionMessageLabel, gridBagConstraints6);
			myZipExtractionMessageLabel.setFont(EpsilonTheme.getFontA());
			myZipExtractionMessageLabel.setForeground(EpsilonTheme.getSystemText());
			myZipExtractionMessageLabel.setPreferredSize(new Dimension(150, 20));
			myZipExtractionMessageLabel.setMinimumSize(new Dimension(100, 16));
			myZipExtractionMessageLabel.setMaximumSize(new Dimension(280, 16));
	        myPlatyProgressBar = new PProgressBar();
	        myPlatyProgressBar.setIndeterminate(true);
			// With string painting on and an empty string, the bar shows no percentage text.
			myPlatyProgressBar.setString("");
	        myPlatyProgressBar.setPreferredSize(new Dimension(180, 28));
	        myPlatyProgressBar.setMinimumSize(new Dimension(180, 28));
	        myPlatyProgressBar.setStringPainted(true);
			myPlatyTopPnl.add(myPlatyProgressBar, gridBagConstraints7);
		}
		return myPlatyTopPnl;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		myDialog = new JDialog();
		myDialog.setTitle("GSM SW Extraction");
		myDialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		myPlatyPnl = new PPanel();
		myPlatyPnl.setLayout(new BorderLayout());
		myPlatyPnl.add(getMyPlatyPnl(), BorderLayout.CENTER);
		myDialog.setContentPane(myPlatyPnl);
		myDialog.setSize(260, 160);
		myDialog.setModal(true);
		myDialog.setResizable(false);
		// This replaces the DISPOSE_ON_CLOSE set earlier, so the close button does nothing by
		// itself and closing is handled in windowClosing.
		myDialog.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		myDialog.addWindowListener(this);

		if (parentDialog != null) {
			Rectangle bounds = parentDialog.getBounds();
			Dimension contentSize = myDialog.getSize();

			// Centres over the parent: with a parent at x=100 and width 600, the new x is 100 +
			// (600 - 260) / 2 = 270; y is computed the same way.
			myDialog.setLocation(bounds.x + (bounds.width - contentSize.width) / 2,
					bounds.y + (bounds.height - contentSize.height) / 2);
		} else {
			myDialog.setLocationRelativeTo(null);
		}
		myDialog.setBackground(Color.yellow);
	}
	

	/*****************************************************************************************
	 *                 Window events
	 *****************************************************************************************/
	   
	/**
	 * Implements the windowActivated
	 * 
	 * @param e WindowEvent
	 */
	@Override
	public void windowActivated(WindowEvent e) {

	}

	/**
	 * Implements the windowClosed
	 * 
	 * @param e WindowEvent
	 */
	@Override
	public void windowClosed(WindowEvent e) {

	}

	/**
	 * Implements the windowClosing
	 * 
	 * @param e WindowEvent
	 */
	@Override
	public void windowClosing(WindowEvent e) {
		myLogger.info("Inside windowClosing event of Zip Extraction Progress Bar");
		// Closing is re-enabled before disposing, so the dialog closes even though
		// DO_NOTHING_ON_CLOSE was set in initialize.
		myDialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		myDialog.dispose();
		// Shared extraction state is reset only while the flag is still set; otherwise closing
		// just disposes the dialog.
		if (myLocalUIController.isMyGSMSwExtractionOngoingFlag())
		{
			myLocalUIController.setMyGSMSwExtractionOngoingFlag(false);
			myLocalUIController.setMyGsmSwFilePath("");
			try
			{
				// Closing the extraction stream ends the ongoing extraction read; any IOException
				// it throws is ignored.
				myLocalUIController.getMyGSMSwZipExtractionStream().close();
			} catch (IOException e1)
			{
				// Nothing to do
			}
		}
	}

	/**
	 * Implements the windowDeactivated
	 * 
	 * @param e WindowEvent
	 */
	@Override
	public void windowDeactivated(WindowEvent e) {

	}

	/**
	 * Implements the windowDeiconified
	 * 
	 * @param e WindowEvent
	 */
	@Override
	public void windowDeiconified(WindowEvent e) {

	}

	/**
	 * Implements the windowIconified
	 * 
	 * @param e WindowEvent
	 */
	@Override
	public void windowIconified(WindowEvent e) {

	}

	/**
	 * Implements the windowOpened
	 * 
	 * @param e WindowEvent
	 */
	@Override
	public void windowOpened(WindowEvent e) {

	}
}
