package com.nokia.ebts.eem.btsperformance.controller.actionlisteners;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;

/**
 * BrowseButtonActionListener listener is used related to handle browse button
 */
public class BrowseButtonActionListener implements ActionListener {
	/**
	 * selectedFile is replaced on every browse. selectedFileNameWithExtension is only set when the
	 * user approves a file.
	 */
	private BrowseButtonBuilder myBuilder = null;
	public String selectedFileNameWithExtension = null;
	public String selectedFile = null;
	private byte[] fileContent = null;
	private BTSPerformanceController myControllerRef = null;
	BTSPerformanceTraceItemEnum selectedFileNameEnum = null;
	
	/**
	 * Creates the listener for the Browse button in BTSPerformanceUI.
	 * 
	 * @param myControllerRef
	 *            Reference to BTSPerformanceController that handles the selected log file.
	 */
	public BrowseButtonActionListener(BTSPerformanceController myControllerRef) {
		myBuilder = new BrowseButtonBuilder();
		this.myControllerRef = myControllerRef;
	}

	/**
	 * Handles the action event for browse Button in BTSPerformanceUI.
	 * Reads the selected log file 
	 * @param e
	 * 		Action Event object reference.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Let the user select the log file
		openExistingConfigurations();

		// Null when the user cancels or the chooser could not be set up.
		if(selectedFile !=null){
		    // get the fileContent from the selected file
			fileContent = myControllerRef.readInputFile(selectedFile);
			myControllerRef.handleLogFile(fileContent);
		} else {
			EMLogger.logError("User Doesn't select required log File");
		}
	}


	/**
	 * Lets the user select an existing log file and stores its path.
	 */
	private void openExistingConfigurations(){
		String selectedFileName = null;
		// The BTS_PERFORMANCE_BROWSE context decides which file filters the dialog offers.
		FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.BTS_PERFORMANCE_BROWSE);
		// A cancel leaves null here, so a previously chosen file is not read again.
		selectedFile = showFileChooser(fileChooserData);
		if (selectedFile != null) {
			// Non-null here, because it is set in the same approve branch as selectedFile. The
			// split stops at the first dot: "trace.log.zip" gives "trace".
			StringTokenizer fileName = new StringTokenizer(selectedFileNameWithExtension, ".");
			if (fileName.hasMoreTokens()) {
				selectedFileName = fileName.nextToken();
			}
		} else {
			EMLogger.logError("File is not Present");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * showFileChooser function shows the dialog to open a file
	 *
	 * @param fileChooserData
	 * 		fileChooserData which is used to decide which extensions can be opened
	 * @return path of the selected file, or null if none was selected
	 */
	protected String showFileChooser(FileChooserData fileChooserData) {
		EMLogger.logMethodEntry();
		String selectedFile = null;
		try {
			String dialogTitle = EMResourceBundle.getMessage(ResourceBundleType.BTS_TRACE_OPEN_DIALOG_TITLE);
			String fileName= "Tracing_Log";
			EMFileChooser chooser = myBuilder.getFileChooserInstance(dialogTitle,fileName);			
			String currDir = null;
			// The same key is written back on approval below, so the next dialog opens in the
			// directory last used.
			currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION);

			// Clears the "Tracing_Log" name the builder put in, so the dialog opens with no file
			// name filled in.
			chooser.setSelectedFile(new File(""));
			File currDirFile = new File(currDir);
			chooser.setCurrentDirectory(currDirFile);

			EMLogger.logInfo(" DefaultSavePath is: "+currDir);

			// Add the locally created file filers to the chooser
			ArrayList<CommonFileFilter> fileFilters = fileChooserData.getFileFilterTypes();
			for (CommonFileFilter fileFilter : fileFilters)
			{
				chooser.addChoosableFileFilter(fileFilter);
			}

			// Set the default file filter as per the context from which
			// it is opened
			chooser.setFileFilter(fileChooserData.getDefaultFileFilterType());

			// Don't allow the user to set All Files filer
			chooser.setAcceptAllFileFilterUsed(false);

			// show dialog and wait for user's response
			int retval = chooser.showOpenDialog(Popup.getOwner());
			EMLogger.logInfo("Value returned by open Node Config dialog: " + retval);

			// check user's response
			if (retval == JFileChooser.APPROVE_OPTION) {
				// user has selected file in chooser
				try {
					// store the last accessed directory so that next time it starts from this location
					setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION, chooser.getCurrentDirectory().getAbsolutePath());
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
				selectedFile = chooser.getSelectedFile().getPath();
				selectedFileNameWithExtension = chooser.getSelectedFile().getName();
				
			}
		} catch (EMException ex) {
			// Any EMException during setup returns null, which callers treat as no selection.
			EMLogger.logError("Exception in getting default file path from ConfigUtil :" + ex.getMessage());
		}
		EMLogger.logMethodExit();
		return selectedFile;
	    }


	 /**
	  * stores the last accesed directory value
	 * @param key 
	 * 		Key whose value needs to be set
	 * @param value 
	 * 		Value of the key
	 * @throws EMException
	 * 		if any error occurs
	 */
	public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
		EMLogger.logMethodEntry();
		ConfigUtil.setConfigValueOfReportFile(key, value);
		EMLogger.logMethodExit(); }
	  
  /**
     * This class is responsible for creating new components. This class is
     * internal to BrowseButtonActionListener. <br>
     */
    private class BrowseButtonBuilder {
    	/**
	     * This method creates an EMFileChooser instance and returns the
	     * same.
	     *
	     * @param dialogTitle Title to be set for dialog box
	     * @param defaultFilename file name to be set as default
	     * @return returns an EMFileChooser instance with title and default file set
	     */
	     public EMFileChooser getFileChooserInstance(String dialogTitle, String defaultFilename) throws EMException{
	    	 EMLogger.logMethodEntry();
	    	 EMFileChooser jFileChooser= EMFileChooser.getInstance();

	         jFileChooser.setDialogTitle(dialogTitle);
	         jFileChooser.setSelectedFile(new File(defaultFilename));
	         EMLogger.logInfo("Generated file name ="+defaultFilename);
	    	 EMLogger.logMethodExit();

	    	 return jFileChooser;
	     }
     }
}
