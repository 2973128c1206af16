/*
 * Drives the SCF section of the site information report: populateView loads data, gets the SCF
 * text from the SCF handling controller, strips the error markers, formats it with the builder's
 * ReportFormatter, keeps it in mySCF and shows it in the UI. A NACKed request shows and stores
 * SCF_REQ_NACKED instead. saveDataInXML writes whatever mySCF holds at that moment. launchUI must
 * create the UI before populateView, since the text is pushed to it later through the builder.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import javax.swing.JComponent;

/**
 * 
 * This class represents the Sub Level controller for displaying SCF data in SIR
 * 
 */
public class SCFSubLevelController extends SCFDataSubLevelController {

	/** instance of content UI class */
	private SiteInfoContentUI mySCFSublevelUI = null;

	/**
	 * Holds the model read by the last populateView; when it is non-null, its transmission mode
	 * type is copied into TransmissionUtilities.
	 */
	private SCFDataModel myScfModel = null;

	private String myHeader;
	
	/**
	 * Starts as SCF_INVALID, so saveDataInXML writes that value until populateView or
	 * handleSCFNACK replaces it with the text shown in the UI.
	 */
	private String mySCF = SiteInfoConstants.SCF_INVALID;

	SCFSubLevelController() {
	}

	SCFSubLevelController(SCFDataSubLevelController.SCFDataSubLevelControllerBuilder inBuilder) {
		super(inBuilder);
	}

	@Override
	public String getPrintData() {

		// Print text is the inherited save-as-text output, with no check on whether the node is
		// expanded.
		return getSaveDataInText();
	}

	/**
	 * 
	 * this method creates the UI object if not existing else refers the existing object
	 * 
	 * @return the UI object
	 */

	public JComponent launchUI() {

		SCFDataSubLevelController.SCFDataSubLevelControllerBuilder builderRef = getBuilderReference();

		// Built once; later calls return the same instance until dispose clears it.
		if (mySCFSublevelUI == null) {

			mySCFSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.SIR_SCF_TITLE,
					false, null);
		}

		return mySCFSublevelUI;
	}

	@Override
	public void expandNode() {
		// Before launchUI this does nothing.
		if(mySCFSublevelUI!=null)
				mySCFSublevelUI.setContentVisible(true);
		
	}

	@Override
	public void collapseNode() {
		if(mySCFSublevelUI!=null)
				mySCFSublevelUI.setContentVisible(false);
		
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		EMLogger.logMethodEntry();
		// A null framework is logged and nothing is written.
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			EMLogger.logMethodExit();
			return;
		}
		try {
			
			// Writes mySCF under Site_Information_Report; an EMException is logged and not
			// rethrown.
			xmlRef.makeXMLDataObjectAndAddToList("Site_Commissioning_File",mySCF,"Site_Information_Report", null, null, false,false, true);
		} catch (EMException emExcep) {
			EMLogger.logError(emExcep.getMessage(), emExcep);
		}
		
		EMLogger.logMethodExit();

	}

	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logMethodEntry();	
		EMLogger.logError("Populating SCF");
		// getData runs before both the NACK check and getSCFData below.
		getData();
		if (isNACKReceived()) {
			EMLogger.logInfo("SCF Request NACKed");
			// On NACK no formatting is done; the UI and mySCF both get SCF_REQ_NACKED.
			handleSCFNACK();
			EMLogger.logMethodExit();
			return;
		}
		SCFHandlingInterface mySCFCtrlIf = null;
		// Without the SCF handling controller the method returns, leaving mySCF and the UI
		// unchanged.
		try {
			mySCFCtrlIf = (SCFHandlingInterface) getBuilderReference()
			.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}catch (EMException e1) {
			EMLogger.logError(
					"SCFHandlingController reference not found in ControllerRepository, so SCFDataModel cannot be converted into xml format",
					e1);
			EMLogger.logMethodExit();
			return;
		}
		myScfModel = getSCFData();
		// A null model still gets the SCF text formatted and shown; only the mode-type step is
		// skipped.
		if (myScfModel == null) {
			String scfContent=mySCFCtrlIf.getSCFStr();
			scfContent=removeErrorString(scfContent);
			ReportFormatter reportFormatter = getBuilderReference().getReportFormatterInstance();
			StringBuffer formattedTxt = reportFormatter.buildFormattedXMLString(scfContent);
			mySCF = formattedTxt.toString();
			updateUI(mySCF);
			EMLogger.logError("SCF Model is null");
			EMLogger.logMethodExit();
			return;
		}
		
		// Any exception here is only logged; if it happens before mySCF is assigned, the previous
		// text stays.
		try {
			
			String scfContent=mySCFCtrlIf.getSCFStr();
			scfContent=removeErrorString(scfContent);
			setModeTypeInTransmission(myScfModel);

			ReportFormatter reportFormatter = getBuilderReference().getReportFormatterInstance();
			StringBuffer formattedTxt = reportFormatter.buildFormattedXMLString(scfContent);
			mySCF = formattedTxt.toString();
			updateUI(mySCF);
		} catch (Exception e) {
			EMLogger.logError("SCFDataModel to xml conversion failed", e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The mode type is set only when both the TRScm data and its TRENEmo are present; otherwise
	 * TransmissionUtilities is left untouched.
	 */
	private void setModeTypeInTransmission(SCFDataModel scfData) {
		if (scfData.getMyTRScmData() != null) {
			if (scfData.getMyTRScmData().getMyTRENEmo() != null) {
				ModeType modeType = scfData.getMyTRScmData().getMyTRENEmo()
						.getMyModeType();
				TransmissionUtilities.setMyModeType(modeType);
			}
		}

	}
	/**
	 * This method is used to remove Start_Error and End_Error tags from SCF
	 * string if error string is present in SCF
	 * 
	 * @param inputStr
	 *            SCF string
	 * @return String str
	 */
	protected String removeErrorString(String inputStr) {
		// replaceAll takes a regex, but these literals hold no metacharacters, so they are removed
		// as plain text; for example "Start_Error<x/>End_Error" becomes "<x/>".
		inputStr = inputStr.replaceAll("Start_Error", "");
		inputStr = inputStr.replaceAll("End_Error", "");
		return inputStr;

	}

	private void updateUI(final String content) {

		EMLogger.logMethodEntry();

		// The task runs later through the builder and reads mySCFSublevelUI only then, so the UI
		// must exist at that time and not yet be disposed.
		Runnable r = new Runnable() {

			public void run() {
				mySCFSublevelUI.setNormalText(content);
			}
		};
		SCFDataSubLevelController.SCFDataSubLevelControllerBuilder builderRef = getBuilderReference();
		builderRef.invokeLater(r);

		EMLogger.logMethodExit();

	}
	
	private void handleSCFNACK(){
		EMLogger.logMethodEntry();
		updateUI(SiteInfoConstants.SCF_REQ_NACKED);
		mySCF = SiteInfoConstants.SCF_REQ_NACKED;
		EMLogger.logMethodExit();
	 }
	/**
	 * Disposes instance of this controller
	 */
	public void dispose() {
		// Also clears the inherited myBuilder, so calls that go through the builder need a new
		// controller after this.
		super.dispose();
		if (null != mySCFSublevelUI) {
			mySCFSublevelUI.dispose();
			mySCFSublevelUI = null;
		}
		myScfModel = null;
		myBuilder = null;

	}

	@Override
	public void fetchHeader() {
		EMLogger.logMethodEntry();
		// appendFormattedDataToHeader uses this header; if it has not been fetched, string
		// concatenation inserts "null".
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.SIR_SCF_TITLE);
		EMLogger.logMethodExit();
	}

	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		// Returns the UI's current text, or "" if launchUI was never called.
		if (mySCFSublevelUI != null) {
			EMLogger.logMethodExit();
			return (mySCFSublevelUI.getContent());

		}
		EMLogger.logMethodExit();
		return "";

	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		if (mySCFSublevelUI != null) {
			EMLogger.logMethodExit();
			// Header "H" and data "D" give newline, H, newline, D, newline; the result is ""
			// whenever the UI has not been created, even if data is passed.
			return newLine + myHeader + newLine + formattedData + newLine;
		}
		EMLogger.logMethodExit();

		return "";

	}

	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.SCF_INFORMATION);
	}
}
