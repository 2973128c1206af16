package com.nokia.ebts.eem.licensing.control;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.LicensingDataQueryInterace;
import com.nokia.ebts.eem.licensing.model.LicensingTriggerInteface;
import com.nokia.ebts.eem.licensing.view.LicenceModelForUI;
import com.nokia.ebts.eem.licensing.view.TRSLicensingUI;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Handles the buttons of the TRS licensing dialog and its window closing. The source of each event
 * is matched by identity against the dialog's buttons, and every framework call goes through the
 * builder.
 */
public class TRSLicensingUIListener extends WindowAdapter implements ActionListener {

	private TRSLicensingUI myLicUI;
	private DisposeLicensingListeners myDisposeLicenceListeners;

	private LicensingTriggerInteface myTriggerInterface;
	private TRSLicensingUIListenerBuilder myBuilder;

	private static final int SIZE_MAP = 2;

	  private TRSLicensingControllerInterface licensingControllerIf;

	  private EMState currEMState = null;

	/**
	 * Creates its own builder, so all framework calls go to the real static services.
	 */
	public TRSLicensingUIListener()
	{
		EMLogger.logMethodEntry();
		myBuilder = new TRSLicensingUIListenerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Lets the caller supply the builder through which every framework call in this class is
	 * routed.
	 */
	public TRSLicensingUIListener(TRSLicensingUIListenerBuilder inBuilder)
	{
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	/**
	 * Must run before any event arrives, because the handlers dereference the fields set here.
	 * controllerInterface must not be null. A null licUI leaves any earlier UI in place.
	 */
	public void init(TRSLicensingUI licUI,
			TRSLicensingControllerInterface controllerInterface) {
		EMLogger.logMethodEntry();
		licensingControllerIf = controllerInterface;
		myTriggerInterface = controllerInterface.getLicenceModelforTriggerRef();
		myDisposeLicenceListeners = controllerInterface.getDisposeListenerInterface();

		if (null != licUI) {

			myLicUI = licUI;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * A null event is ignored, and an unknown source is only logged. Close and window closing both
	 * end in disposeListeners.
	 */
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		if (null != e) {

			if (e.getSource() == myLicUI.getCloseButton()) {
				EMLogger.logInfo("User clicked Close button.");
				myDisposeLicenceListeners.disposeListeners();
			} else if (e.getSource() == myLicUI.getRefreshButton()) {

				// The wait cursor is set before the worker starts. The finally block restores it
				// even when the refresh throws.
				final Container c = myLicUI.getLicDialog().getContentPane();
				c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				// The refresh runs on its own thread so that the calling thread is not held while
				// the values and the BSC information are fetched.
				Thread thread = new Thread("Licensing_Update") {
					public void run() {
						try {

							refreshLicenceUI();
						} finally {
							c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

						}
					}
				};

				thread.start();
			} else if (e.getSource() == myLicUI.getPrintButton()) {
				printData();
			} else if (e.getSource() == myLicUI.getSaveButton()) {
				saveData();
			} else if (e.getSource() == myLicUI.getHelpButton()) {
				help();
			} else {
				EMLogger.logInfo("Unknown Action event: " + e.getSource());
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The button is disabled first so that no second refresh can start. The model values are reset
	 * before the BSC information is requested.
	 */
	private void refreshLicenceUI()
	{
		EMLogger.logInfo("User clicked Refresh button");

		myLicUI.getRefreshButton().setEnabled(false);
		myTriggerInterface.refreshLicensingValues();

		licensingControllerIf.triggerGetBSCLicenceInformation();
	}

	/**
	 * to Display help for ther Licensing Dialog
	 */
	private void help() {
		EMLogger.logMethodEntry();

		try {
			//attaching the help to the licensing dialog
			myBuilder.getHelpBrokerRef().setActivationWindow(myLicUI.getLicDialog());
			//Invoking the help with the license dialog key
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_LICENSE_DIALOG);
		} catch (EMException ex) {
			//Logging if Error occurs while displaying help
			EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The report text is written to a temporary file first, then read back as a stream for
	 * PageableText. Any failure is logged and none reaches the caller.
	 */
	private void printData() {

		EMLogger.logMethodEntry();
		//textData is the file contents to be printed
		File tempFile =myBuilder.getTempFile();
		StringBuffer textData = new StringBuffer();
		textData = saveLicensingDatainTXT();
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(tempFile));
			out.write(textData.toString());
			out.close();
			//creates InputStreamReader to read from tempFile
			InputStreamReader inf = null;
			//Creates PrintJob to create a print job
			PrinterJob job = myBuilder.getPrinterJob();
			//creates PageFormat to create the paper size and orientation
			PageFormat format = job.defaultPage();
			// Landscape keeps the tab-padded label columns of the text report on one line.
			format.setOrientation(PageFormat.LANDSCAPE);
			//points inf(InputStreamReader) to the tempFile
			inf = new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));
			//Create a Pageable, which is nothing more than a holder for Printable objects
			PageableText pageableText = myBuilder.getPageableText(inf, format);
			//job.setPageable to point to the pageableText object.
			job.setPageable(pageableText);
			// If the user cancels the print dialog, nothing is printed. A failure inside print()
			// is logged and does not stop the rest of the method.
			if (job.printDialog()) {
				try {
					job.print();
				} catch (Exception e) {
					EMLogger.logError("User Cancelled Printing operation ", e);
				}
			}

			EMLogger.logInfo("Printing complete. Cleaning up..");
			out.close();
		} catch (Exception e) {
			EMLogger.logError("ERROR PRINTING OBJECT PROPERTIES FILE: ", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The selected filter decides the format: XML only when its description matches "XML Files
	 * (.xml)", ignoring case, and text otherwise. All errors end in the log or an error dialog,
	 * and none is thrown.
	 */
	private void saveData() {
		EMLogger.logMethodEntry();
		//Var to store the file which we will write

		File fileName = null;
		EMFileChooser chooser = myBuilder.getFileChooserInstance();
		// With "accept all" removed, every choice maps to one of the two filters.
		chooser.setAcceptAllFileFilterUsed(false);
		try {

			//Variable to store the default path
			String currDir = "C:\\";
			//Get the path of the last saved location
			currDir = SaveFileUtil
					.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TRS_LICENSING);
			EMLogger.logInfo(" DefaultSavePAth is: " + currDir);
			// The starting folder is the last one saved to for this report key.
			chooser.setCurrentDirectory(new File(currDir));
			EMLogger.logInfo("current directory =" + currDir);

			//generates default filename
			String bcfId = getBcfId();
			// The default name is built from the BCF id, or "_UNKNOWN" when no BCF is found, plus
			// "LICENCE".
			String defaultFilename = myBuilder.getDefaultFileName(bcfId,
					"LICENCE");
			chooser.setSelectedFile(new File(defaultFilename));
			String fileToSave = "";

			//represents the pathname of this abstract pathname.
			fileName = chooser.getSelectedFile();
			chooser.getFileFilter();
			//fileToSave stores the absolute path of the filename .i.e path + filename.
			fileToSave = fileName.getAbsolutePath();
			EMLogger.logInfo("Generated file name =" + defaultFilename);

			//for displaying dialog
			chooser.setDialogTitle("Save TRS Licensing");
			//gives pop-up of dialog box to save file and displays the return value of which button the user pressed
			int retVal = chooser.showSaveDialog(myBuilder.getOwner());
			//if error happens during save, show a dialog box at the end of saving the data
			if (retVal == JFileChooser.APPROVE_OPTION) {
				chooser.getFileFilter();

				// The folder is stored before the file is written. If storing it fails, this is
				// logged and the save still goes ahead.
				try {
					//saves the PAth in config files to display in next save dialog window
					myBuilder.setConfigValueOfReportFile(
							ConfigUtilType.REPORT_SAVE_PATH_TRS_LICENSING,
							chooser.getCurrentDirectory().getAbsolutePath());
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);

				}
				fileToSave = chooser.getSelectedFile().getAbsolutePath();
				if (((chooser.getFileFilter()).getDescription())
						.equalsIgnoreCase("XML Files (.xml)")) {
					saveLicensingDatainXML(fileToSave);

				} else {
					// An existing ".txt" ending is kept, so "lic.txt" stays as it is and "lic"
					// becomes "lic.txt".
					if (!fileToSave.endsWith(".txt")) {
						fileToSave = fileToSave + ".txt";
					}
					StringBuffer textData = saveLicensingDatainTXT();
					try {
						myBuilder.saveTxtfile(fileToSave, textData);
					} catch (EMException e) {
						EMLogger.logError("Error while writing to text file",
								e);
						String dialogTitle = EMResourceBundle
								.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
						String alertTitle = EMResourceBundle
								.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
						errorDialog(alertTitle, fileToSave + " "
								+ e.getMessage(), dialogTitle);
					}
				}

			} else {
				EMLogger.logInfo("Cancel button clicked");
			}

		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Builds a "Licence_Data" root with one child section per non-empty list. A null or empty list
	 * adds no section. If building a section fails, writeDataToXML is skipped and an error dialog
	 * is shown.
	 */
	private void saveLicensingDatainXML(String fileToSave)
	{
		EMLogger.logMethodEntry();
		 XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();
  	   try{
  		  // For example, "report" becomes "report.xml", and "report.xml" is left as it is.
  		  if(!fileToSave.endsWith(".xml")){
  			  	fileToSave = fileToSave +".xml";
  		   	}

  		   xmlRef.init(fileToSave, SIZE_MAP);
  		   xmlRef.makeXMLDataObjectAndAddToList("Licence_Data", null, null, null, null, true, true);

  		   //only if controller interface instance is valid, add the licensing data
  		   if(null != licensingControllerIf){

  			 //triggers an explicit call in licensingControllerIf to retrieve license Model from Licensing Data Model
	  		   LicensingDataQueryInterace licensingDataQueryInterace = licensingControllerIf.getLicenceModelForQueryRef();

	  		   ArrayList<LicenseData> knownList = licensingDataQueryInterace.getKnownLicenseList();
	  		   ArrayList<LicenseData> unKnownList = licensingDataQueryInterace.getUnKnownLicenseList();
	  		   ArrayList<LicenseData> discardedList = licensingDataQueryInterace.getDiscardedLicenseList();
	  		 try {
					if(null!=knownList && knownList.size() > 0){
			    		   xmlRef.makeXMLDataObjectAndAddToList("Known_Licenses", null, "Licence_Data", null, null, false, true);
			    		   makeXMLFormatForLicence(xmlRef,knownList, "Known_Licenses");
			    	   	}

				    if(null != unKnownList && unKnownList.size() > 0){
				    	xmlRef.makeXMLDataObjectAndAddToList("UnKnown_Licenses", null, "Licence_Data", null, null, false, true);
				    	makeXMLFormatForLicence(xmlRef,unKnownList, "UnKnown_Licenses");
				    }

				    if(null != discardedList && discardedList.size() > 0){
				    	xmlRef.makeXMLDataObjectAndAddToList("Discarded_Licenses", null, "Licence_Data", null, null, false, true);
				    	makeXMLFormatForLicence(xmlRef,discardedList, "Discarded_Licenses");
				    }
		    	} catch (Exception e) {
					EMLogger.logError("Exception in creating the XML Format for LicenseList", e);
		    		// Turns any failure while building a section into an EMException, so that the
		    		// outer catch shows the same save error dialog.
		    		throw new EMException();
				}
  		   }

  		  xmlRef.writeDataToXML();

  	   }	catch (EMException e) {
  		   EMLogger.logError( e.getMessage(), e);
  		   String title = myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
  		   String message =  fileToSave +"  "+ e.getMessage();
  		   errorDialog(title , message, title );
  	   }


	}

	/**
	 * Builds the plain-text report that is used for both printing and saving. With no controller,
	 * only the header and "No Content Available" are returned. Each list is added only when it is
	 * non-null and non-empty.
	 */
	private StringBuffer saveLicensingDatainTXT()
	{
		  EMLogger.logMethodEntry();
		  String separator = System.getProperty("line.separator");
		  StringBuffer textData = new StringBuffer();
		  textData.append("\t\t");
		  textData.append(" ");
		  textData.append("TRS Licensing");
		  textData.append(separator);
	      textData.append("--------------------------------------------");
	      textData.append(separator);
	      //only if controller interface instance is valid, add the licensing data
	      if(null!=licensingControllerIf ){

	    	//triggers an explicit call in licensingControllerIf to retrieve license Model from Licensing Data Model
	    	  LicensingDataQueryInterace licensingDataQueryInterace = licensingControllerIf.getLicenceModelForQueryRef();

	      	  ArrayList<LicenseData> knownList = licensingDataQueryInterace.getKnownLicenseList();
	      	  if(null!=knownList && knownList.size() > 0)
	      	  {
	      		// In SNAPSHOT state the "Known Licenses" heading is left out, but its entries are
	      		// still listed. This check depends on setCurrEMState having been called, because
	      		// the state is null until then.
	      		if (getCurrEMState() != EMState.SNAPSHOT) {
	      		  textData.append("Known Licenses");
	      		}
		          textData.append(separator);
		          textData.append(makeTXTFormatForLicence(knownList));
		          textData.append(separator);
	      	  }

	      	  ArrayList<LicenseData> unKnownList = licensingDataQueryInterace.getUnKnownLicenseList();
	      	  if(null != unKnownList && unKnownList.size() > 0)
	      	  {
	      		  textData.append("UnKnown Licenses");
	      		  textData.append(separator);
		          textData.append(makeTXTFormatForLicence(unKnownList));
		          textData.append(separator);
	      	  }
	      	  ArrayList<LicenseData> discardedList = licensingDataQueryInterace.getDiscardedLicenseList();
	      	  if(null != discardedList && discardedList.size() > 0)
	      	  {
	      		  textData.append("Discarded Licenses");
	      		  textData.append(separator);
		          textData.append(makeTXTFormatForLicence(discardedList));
		          textData.append(separator);
	      	  }
	      }else{
	    	  textData.append("No Content Available");
	      }

	      EMLogger.logMethodExit();
	      return textData;
	}
	/**
	 * Formats each licence as name, code and count, with tab padding to align the values. Code
	 * "909" gets its extra lines from the matching UI labels instead. A null or empty list gives
	 * "NO Content Available".
	 */
	private String makeTXTFormatForLicence(ArrayList<LicenseData> licenceList){
		EMLogger.logMethodEntry();
		StringBuffer textData = new StringBuffer();
		String separator = System.getProperty("line.separator");
		if(licenceList!= null && licenceList.size() >0)
		{
			for(int i=0;i<licenceList.size();i++)
		 	{
		 		LicenseData tempLicenseData = licenceList.get(i);
		 		ArrayList<LicenceModelForUI> labelForUIList = tempLicenseData.getDataForUI();
		 		String licenseCodeStr = (tempLicenseData.getLicenceCode()).toString();
		 		if(tempLicenseData != null)
		 		{
		 			textData.append(separator);
		 			textData.append("Feature Name   \t\t\t\t\t\t\t");

				    textData.append(tempLicenseData.getLicenceName());
				    textData.append(separator);

				    textData.append("Feature Code   \t\t\t\t\t\t\t");

				    textData.append(licenseCodeStr);
				    textData.append(separator);

				    // The count is derived from the licence data and its validity. It is shown for
				    // every code except "909".
				    int noOfLicenses = LicensingUtility.getNoOfLicense(tempLicenseData.getLicenceData(), tempLicenseData.getLicenceValidity().getLicenceValidity());
	   				if (!licenseCodeStr.equalsIgnoreCase("909"))
				    {
				    	textData.append("Number of Licenses\t\t\t\t\t\t");

				        textData.append(noOfLicenses);
				        textData.append(separator);
				    }
		 		}
				// For "909", only labels that equal one of the five resource bundle messages,
				// ignoring case, are written. Any other label is dropped. The output therefore
				// depends on the bundle text and the UI labels matching.
				if(licenseCodeStr.equalsIgnoreCase("909"))
		 		{

					for(LicenceModelForUI licenceModelForUI : labelForUIList){
		 			   if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.LICENCE_VALIDITY)))
		 			   {
		 				   textData.append("Licence Validity   \t\t\t\t\t\t");

		 				   textData.append(licenceModelForUI.getMyLabelValue());
		 				   textData.append(separator);
		 			   }else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.NO_OF_LICENSES)))
		 			   {
		 				   textData.append("Number of Licenses   \t\t\t\t\t\t");

		 				   // Here the raw licence data is written, not the count derived by
		 				   // getNoOfLicense.
		 				   textData.append(String.valueOf(tempLicenseData.getLicenceData()));
		 				   textData.append(separator);
		 			   }else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.LICENSES_REQUIRED)))
		 			   {
		 				   textData.append("Number of Licenses Required   \t\t\t\t\t");

		 				   textData.append(licenceModelForUI.getMyLabelValue());
		 				   textData.append(separator);
		 			   }else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.INTERFACES_INUSE_CONFIGURED)))
		 			   {
		 				   textData.append("Interfaces In-Use and Terminating Local Abis Traffic   \t\t");

		 				   textData.append(licenceModelForUI.getMyLabelValue());
		 				   textData.append(separator);
		 			   }else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.LICENSED_INTERFACES)))
		 			   {
		 				   textData.append("Number of Licensed Interfaces   \t\t\t\t");

		 				   textData.append(licenceModelForUI.getMyLabelValue());
		 				   textData.append(separator);
		 			   }
		 			}
		 		}
		 	}

		}else{
			textData.append(separator);
			textData.append("NO Content Available");

		}
		EMLogger.logMethodExit();
		 return textData.toString();
	}
	 /**
	  * The XML counterpart of makeTXTFormatForLicence. Every element is added under parentStr, so
	  * that section must already exist. Exceptions go to the caller, which wraps them in
	  * EMException.
	  */
	 private void makeXMLFormatForLicence(XMLFramework xmlRef,ArrayList<LicenseData> licenceList, String parentStr) throws Exception
	 {
		 EMLogger.logMethodEntry();
		 if(licenceList!= null && licenceList.size() >0)
		 {
			 for(int i=0;i<licenceList.size();i++)
			 {
				 LicenseData tempLicenseData = licenceList.get(i);
				 ArrayList<LicenceModelForUI> labelForUIList = tempLicenseData.getDataForUI();
				 if(tempLicenseData != null)
				 {
					 xmlRef.makeXMLDataObjectAndAddToList("Feature_Name", tempLicenseData.getLicenceName(), parentStr, null, null, false, false);
					 xmlRef.makeXMLDataObjectAndAddToList("Feature_Code", (tempLicenseData.getLicenceCode()).toString(), parentStr, null, null, false, false);
					 int noOfLicenses = LicensingUtility.getNoOfLicense(tempLicenseData.getLicenceData(), tempLicenseData.getLicenceValidity().getLicenceValidity());

					 // Unlike the text report, the count element is also left out when
					 // getAdditionalData is non-zero.
					 if((tempLicenseData.getAdditionalData() == 0) &&  !((tempLicenseData.getLicenceCode()).toString().equalsIgnoreCase("909")))
					 {
						 xmlRef.makeXMLDataObjectAndAddToList("Number_of_Licenses", String.valueOf(noOfLicenses), parentStr, null, null, false, false);
					 }
				 }
				 if((tempLicenseData.getLicenceCode()).toString().equalsIgnoreCase("909"))
				 {
					 // The same label matching as the text report: labels that match none of the
					 // bundle messages produce no element.
					 for(LicenceModelForUI licenceModelForUI : labelForUIList)
					 {
						 if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.LICENCE_VALIDITY)))
						 {
							 xmlRef.makeXMLDataObjectAndAddToList("Licence_Validity", licenceModelForUI.getMyLabelValue(), parentStr, null, null, false, false);
						 }
						 else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.NO_OF_LICENSES)))
						 {
							 xmlRef.makeXMLDataObjectAndAddToList("Number_of_Licenses", licenceModelForUI.getMyLabelValue(), parentStr, null, null, false, false);
						 }
						 else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.LICENSES_REQUIRED)))
						 {
							 xmlRef.makeXMLDataObjectAndAddToList("Number_of_Licenses_Required", licenceModelForUI.getMyLabelValue(), parentStr, null, null, false, false);
						 }
						 else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.INTERFACES_INUSE_CONFIGURED)))
						 {
							 xmlRef.makeXMLDataObjectAndAddToList("Interfaces_In_Use_and_Terminating_Local_Abis_Traffic", licenceModelForUI.getMyLabelValue(), parentStr, null, null, false, false);
						 }
						 else if(licenceModelForUI.getMyLabel().equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.LICENSED_INTERFACES)))
						 {
							 xmlRef.makeXMLDataObjectAndAddToList("Number_of_Licensed_Interfaces", licenceModelForUI.getMyLabelValue(), parentStr, null, null, false, false);
						 }
					 }
				 }
			 }
		  }
		 else
		 {
			 xmlRef.makeXMLDataObjectAndAddToList("License", "NO_CONTENT_AVAILABLE", parentStr, null, null, false, false);
		 }

		 EMLogger.logMethodExit();
	 }

	 /**
  	 * @param title
  	 * @param mssg
  	 * @param titleBarStr
  	 */
  	private void errorDialog(String title, String mssg, String titleBarStr)
  	{
  		EMLogger.logMethodEntry();
  		// Final copies are needed because the anonymous Runnable captures these values.
  		final String TITLE = title;
    	final String MESSAGE = mssg;
     	final String TITLEBAR = titleBarStr;
  	    Runnable r = new Runnable()
  	    {
			public void run()
			{
				try {
					myBuilder.errorDialog( TITLE, MESSAGE, TITLEBAR);
				} catch (EMException e) {
					EMLogger.logError("Error in Popup: "+e.getMessage(), e);
				}
			}
  	    };
  	    myBuilder.invokeLater(r);
  	    EMLogger.logMethodExit();
  	}
  	/**
  	 * This method used to get the bcf id
  	 * @return {@link java.lang.String String} iD
  	 */
  	private String getBcfId(){
		EMLogger.logMethodEntry();
  		BTSObject obj = myBuilder.getObjectModel(UnitTypeTSC.BCF, 1, 0);
  		if(obj !=null){
	  		int bcfId = ((BCF)obj).getBcfID();
			EMLogger.logMethodExit();
	  		return Mapping.getBCFIdStr(bcfId);
  		}
		EMLogger.logMethodExit();
  		return "_UNKNOWN";
  	}


	 /**
	  * Closing the window releases the listeners in the same way as the Close button.
	  */
	 public void windowClosing(WindowEvent e)
	 {
		  EMLogger.logMethodEntry();
		  myDisposeLicenceListeners.disposeListeners();
		  EMLogger.logMethodExit();
	 }

		public void dispose() {

		}

	/**
	 * Helper that wraps the framework calls used by the listener.
	 *
	 */
	protected class TRSLicensingUIListenerBuilder {

		/**
		 * This method return {@link ControllerInterface ControllerInterface} instance
		 * @param ctrlId {@link ControllerId ControllerId}
		 * @return {@link ControllerInterface ControllerInterface} instance
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		/**
		 * To Display Error Dailog
		 *
		 * @param alertTitle
		 *            - Error message
		 * @param description
		 *            - Error message description
		 * @param dialogTitle
		 *            - Error dailog Title
		 * @throws EMException
		 *             - When error occurs while invoking or creating client
		 */
		public void errorDialog(String alertTitle,String description,
				String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, description, dialogTitle);
			EMLogger.logMethodExit();
		}

		/**
		 * A convenience function to invoke the runnable later by event dispatching thread.
		 * @param r - {@link Runnable Runnable} object to be invoked.
		 */
		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}

		/**
		 * This method used to get the {@link LicensingController LicensingController} insatance
		 * @return {@link LicensingController LicensingController} instance
		 * @throws EMException
		 */
		public LicensingController getLicenceControllerInst() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (LicensingController)ControllerRepository.getCreateControllerInstance().create(ControllerId.LICENSING_CONTROLLER_ID);

		}

		/**
		 * This method use to save the txt file
		 * @param fileToSave
		 * @param textData
		 * @throws EMException
		 */
		public void saveTxtfile(String fileToSave, StringBuffer textData) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			SaveFileUtil.saveTxtFile(fileToSave, textData);
		}

		/**
		 * This method used to get the pageableText instance
		 * @param stream {@link java.io.Reader Reader}
		 * @param format {@link java.awt.print.PageFormat PageFormat}
		 * @return {@link PageableText PageableText}
		 * @throws IOException
		 */
		public PageableText getPageableText(Reader stream, PageFormat format) throws IOException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PageableText(stream, format);
		}

		/**
		 * This method used to get {@link BTSObject BTSObject}
		 * @param unittype
		 * @param nIndex
		 * @param nSubIndex
		 * @return {@link BTSObject BTSObject}
		 */
		public BTSObject getObjectModel(UnitTypeTSC unittype, int nIndex, int nSubIndex){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ObjectModel.getReference().findObject(unittype, nIndex, nSubIndex);
		}

		/**
		 * This method used to generate the default filename
		 * @param bcfId
		 * @param unitName
		 * @return
		 * @throws EMException
		 */
		public String getDefaultFileName( String bcfId,String unitName) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return SaveFileUtil
					.generateFileName(bcfId, unitName);
		}
		/**
		 * This method used to get owner
		 * @return {@link javax.swing.JFrame JFrame}
		 */
		public JFrame getOwner(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Popup.getOwner();

		}

		/**
		 * This method used to get {@link EMFileChooser EMFileChooser} instance
		 * @return
		 */
		public EMFileChooser getFileChooserInstance(){
			// EMFileChooser.getInstance is shared, so each call sets both filters again. The text
			// filter is set last and becomes the current one, which makes text the default format.
			EMLogger.logMethodEntry();
			CommonFileFilter filter = new CommonFileFilter(
					new String[] { "xml" }, "XML Files");

			EMFileChooser myChooser = EMFileChooser.getInstance();
			myChooser.setFileFilter(filter);

			CommonFileFilter txtfilter = new CommonFileFilter(new String[] {
					"txt" }, "TXT Files");
			myChooser.setFileFilter(txtfilter);
			EMLogger.logMethodExit();
			return myChooser;
		}
		/**
		 * This method used to get main controller instance
		 * @return
		 * @throws EMException
		 */
		public ControllerInterface getEMUIControllerInstance() throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
	        return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

		}
		/**
		 * This method used to get XMLFramework object instance
		 * @return {@link XMLFramework XMLFramework}
		 */
		public XMLFramework getXMLFrameworkInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new instance on each call, so every XML save starts from an empty document.
			return new XMLFramework();
		}
		/**
		 * This method used to get message based on Resource Bundle key
		 * @param key
		 * @return {@link java.lang.String String}
		 */
		public String getMessage(ResourceBundleType key){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * This method used to get temporary file
		 * @return {@link java.io.File File}
		 */
		public File getTempFile(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (new Print()).getTempFile();
		}

		/**
		 * This method used to get printerJob
		 * @return {@link java.awt.print.PrinterJob PrinterJob}
		 */
		public PrinterJob getPrinterJob(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return PrinterJob.getPrinterJob();
		}

		 /**
		    * This method is responsible for invoking Help Dialog
		    *
		    * @throws EMException
		    */
		   public void invokeHelp(EMHelpConstants context) throws EMException{
			   EMLogger.logMethodEntry();
			   TheHelp help = TheHelp.getTheHelp();
			   help.invokeHelp(context);
			   EMLogger.logMethodExit();
		   }

		   /**
		    * To get the help broker instance.
		    *
		    * @return {@link EMHelpBroker EMHelpBroker} instance.
		    * @throws EMException
		    */
		   public EMHelpBroker getHelpBrokerRef() throws EMException {
			   EMLogger.logMethodEntry();
			   EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
			   EMLogger.logMethodExit();
			   return broker;
		   }

		   /**
		    * This method used to set value on report file
		    * @param key
		    * @param value
		    * @throws EMException
		    */
		   public void setConfigValueOfReportFile(ConfigUtilType key,String value) throws EMException{
				EMLogger.logMethodEntry();
				ConfigUtil.setConfigValueOfReportFile(key, value);
				EMLogger.logMethodExit();

		   }
	}
	/**
	 * Null until setCurrEMState is called. Only SNAPSHOT changes the text report.
	 */
	public EMState getCurrEMState() {
		return currEMState;
	}

	public void setCurrEMState(EMState currEMState) {
		EMLogger.logMethodEntry();
		this.currEMState = currEMState;
		EMLogger.logMethodExit();
	}
}
