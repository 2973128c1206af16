package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Controller for the Transmission Module Properties level. Its panel is titled after the TRS type,
 * and its XML output is driven by the transmission template file.
 */
public class TransmissionModulePropertiesSublevelController extends ObjectDataSubLevelController {

	/*
	 * TransmissionModulePropertiesSublevelController
	 * This is the controller class for Transmission Module Properties level.
	 */
	private SiteInfoContentUI myTrsModSublevelUI = null;

	/*
	 * The below data members holds the Transmission Module Properties level related information.
	 */

	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	private ReportFormatter myReportFormatter=null;
	private String myHeader;
	private XMLGeneratorHandler myXMLGeneratorHandler;
	/**
	 * Refreshed from getBuilderReference on each saveDataInXML call.
	 */
	private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;


	/**
	 * [ This constructor invokes constructor of parent class]
	 */
	public TransmissionModulePropertiesSublevelController() {
	}

	/**
	 * [ This constructor invokes constructor of parent class with
	 * builder reference]
	 * @param inBuilder - Builder reference
	 */
	public TransmissionModulePropertiesSublevelController(ObjectDataSubLevelControllerBuilder inBuilder) {
		super(inBuilder);
	}


	@Override
	public void dispose() {
		super.dispose();
		if (null != myTrsModSublevelUI) {
			myTrsModSublevelUI.dispose();
			myTrsModSublevelUI = null;
		}
		if (null != myColIndentifiers) {
			myColIndentifiers.clear();
			myColIndentifiers = null;
		}
		if (null != myPropertyData) {
			myPropertyData.clear();
			myPropertyData = null;
		}
	}

	@Override
	public String getProgressIndicationText() {
		return null;
	}

	/**
	 * This method fills the respective data in the XMLFramework passed, using the
	 * transmission template file.
	 * 
	 * @param 	inRef - Parent XML Framework object
	 * 		  
	 */
	public void saveDataInXML(XMLFramework inRef) {
		EMLogger.logMethodEntry();
		// The path stays "" if getConfigPath throws. saveDataInXMLFormat is still called then, and
		// also when inRef is null.
		String templateFilePath  = "";
		objectDataSubLevelControllerBuilder = getBuilderReference();
		try{
			templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.TRE_TEMPLATE);
		}catch(EMException e){
			EMLogger.logError("Could not get template file path", e);
		}
		saveDataInXMLFormat(inRef, templateFilePath);
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns the first object of unit type TRS from the Object list,
	 * or null if there is none.
	 * 
	 * @return BTSObject
	 */
	private BTSObject getTRSObjectFromObjectData() {
		BTSObject obj = null;
		BTSObject[] btsObjects = getObjects();
		int size = btsObjects.length;
		int counter = 0;
		// Stops at the first TRS unit. A later TRS object is never returned.
		for (counter = 0; counter < size; counter++) {
			if (btsObjects[counter].getUnitType() == UnitTypeTSC.TRS) {
				obj = btsObjects[counter];
				break;
			}
		}
		EMLogger.logMethodExit();
		return obj;
	}

	/**
	 * This method returns the print data for the selected level
	 * 
	 * @return  print data
	 */
	public String getPrintData() {

		// A null panel gives empty print data. launchUI leaves the panel null when no
		// TRS unit exists.
		if (myTrsModSublevelUI != null && myTrsModSublevelUI.isContentVisible()) {
			return getSaveDataInText();
		}
		return "";
	}

	/**
	 * This method launches the UI for Transmission Module Properties level
	 * if the panel is not already created.
	 * 
	 * @return  The panel for showing Transmission Module Properties data.
	 */
	public JComponent launchUI() {
		// The lookup runs on every call. The panel is built only when a TRS unit exists, otherwise
		// null is returned.
		BTSObject trs = getTRSObjectFromObjectData();
		if (myTrsModSublevelUI == null && trs != null) {
			ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
			// Title example: NAME_TRS_MOD_LEVEL + "(" + TRS type + ")" + NAME_PROP_LEVEL.
			myTrsModSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_TRS_MOD_LEVEL + "(" + Mapping.trsType(((TRS)trs).getTrsType()) + ")" + SiteInfoConstants.NAME_PROP_LEVEL, false, null);
			myReportFormatter = builderRef.getReportFormatterInstance();
		}
		return myTrsModSublevelUI;
	}

	/**
	 * This method is responsible for expanding the content panel of
	 * Transmission Module Properties level node.
	 */
	public void expandNode() {
		// The visibility checks skip redundant changes. Expanding and collapsing do nothing while
		// the panel is null.
		if (myTrsModSublevelUI != null && !myTrsModSublevelUI.isContentVisible()) {
			myTrsModSublevelUI.setContentVisible(true);
		}
	}

	/**
	 * This method is responsible for collapsing the content panel of
	 * Transmission Module Properties level node.
	 */
	public void collapseNode() {
		if (myTrsModSublevelUI != null && myTrsModSublevelUI.isContentVisible()) {
			myTrsModSublevelUI.setContentVisible(false);
		}
	}


	/**
	 * Nothing is populated in the view for this level.
	 */
	public void populateView() {
	}

	private void updateUI(final String content) {
		Runnable r = new Runnable() {
			public void run() {
				myTrsModSublevelUI.setContent(content);
			}
		};
		ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
		builderRef.invokeLater(r);
	}

	/**
	 * This method fetches the header to be displayed in the siteinformation report.
	 */
	public void fetchHeader(){
		// The header text comes from the resource bundle, not from a constant.
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.HEADER_TRANSMISSION_MODULE_PROPERTIES);
	}

	/**
	 * This method fetches the formatted data to be displayed in the siteinformation report.
	 */
	public String fetchFormattedData() {
		if(myTrsModSublevelUI!=null){
			EMLogger.logMethodExit();
			StringBuffer formattedTxt = myReportFormatter.getFormattedObjectPropText(myColIndentifiers,myPropertyData,5);
			return formattedTxt.toString();
		}
		return "";
	}

	/**
	 * This returns the formatted data append to the header
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String newLine=System.getProperty("line.separator");
		// The header is marked with true and indent 0 and is wrapped around the data. The result
		// is then enclosed in platform line separators.
		StringBuffer withHeaderformattedTxt = myReportFormatter.setHeaderForData(myHeader, true, 0, new StringBuffer(formattedData));
		return newLine+withHeaderformattedTxt.toString()+newLine;
	}
}
