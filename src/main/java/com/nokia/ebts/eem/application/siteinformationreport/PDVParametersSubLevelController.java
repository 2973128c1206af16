package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Definition of PDVParametersSubLevelController class
 * 
 */
public class PDVParametersSubLevelController extends PacketAbisConfigDataDataSublevelController {

	// PDV Parameters SubLevel Controller UI
	private SiteInfoContentUI myPDVUI = null;

	/**
	 * Column identifiers handed to the report formatter; while this is null, fetchFormattedData
	 * returns an empty string.
	 */
	private ArrayList myColIndentifiers = null;

	// column headers and values passed to formatter
	private ArrayList myPropertyData = null;

	private String myHeader;

	private String myBtsType;

	// default constructor
	public PDVParametersSubLevelController() {
	}

	/**
	 * PDV Controller Level constructor
	 * 
	 * @param inBtsType
	 *            BTS type (FC,...)
	 */
	public PDVParametersSubLevelController(String inBtsType) {
		// The BTS type selects the XML template in saveDataInXML; only EP, FC, ME and GF get a
		// template path.
		myBtsType = inBtsType;
	}

	/**
	 * PDV parameters controller constructor
	 * 
	 * @param inBtsType
	 *            BTS type (FC,...)
	 * @param inBuilder
	 *            PDV builder object
	 */
	public PDVParametersSubLevelController(String inBtsType,
			PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBtsType = inBtsType;
	}

	/**
	 * EP uses the EP template, while FC (matched in any case), ME and GF share the ME template.
	 * Any other type leaves the path empty, and it is still passed on.
	 */
	public void saveDataInXML(XMLFramework xmlRef) {
		String templateFilePath = "";
		PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = getBuilder();
		// for EP
		if ("EP".equals(myBtsType)) {
			try {
				// Get the template file path from SIR config file
				templateFilePath = SubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.PDV_PARAMETERS_EP_TEMPLATE);
			} catch (EMException emEx) {
				// A failed lookup is only logged; the empty path still reaches saveDataInXMLFormat
				// below.
				EMLogger.logError("Could not get EP template file path", emEx);
			}
		}
		// for FC, ME, GF
		else if (myBtsType.equalsIgnoreCase("FC") || "ME".equals(myBtsType)
				|| (myBtsType.equals("GF"))) {
			try {
				// Get the template file path from SIR config file
				templateFilePath = SubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.PDV_PARAMETERS_ME_TEMPLATE);
			} catch (EMException emEx) {
				// GF shares the ME template, so the suffix is what tells a GF failure apart in the
				// log.
				EMLogger.logError("Could not get ME template file path"
						+ (myBtsType.equals("GF") ? " for GF" : ""), emEx);
			}
		}

		saveDataInXMLFormat(xmlRef, templateFilePath);
	}

	/**
	 * returns the UI data for PDV Parameters
	 */
	public String getPrintData() {
		// myPDVUI is set only in launchUI, so launchUI must have run before printing. A collapsed
		// node prints as an empty string.
		if (myPDVUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		return "";
	}

	// launch the PDV Parameters UI
	public JComponent launchUI() {
		// The UI is built once and reused until dispose clears the reference.
		if (myPDVUI == null) {
			PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();

			myPDVUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_BFD_LEVEL, false, null);
		}
		return myPDVUI;
	}

	// Expand the Node
	public void expandNode() {
		if (myPDVUI != null) {
			myPDVUI.setContentVisible(true);
		}
	}

	// Collapse the Node
	public void collapseNode() {
		if (myPDVUI != null) {
			myPDVUI.setContentVisible(false);
		}
	}

	public void populateView() {
	}

	private void updateUI(final String content) {
		// content is final so the Runnable can still read it when it runs later.
		Runnable refreshUI = new Runnable() {
			public void run() {
				myPDVUI.setContent(content);
			}
		};

		PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();

		// setContent is not called directly but handed to the builder's invokeLater.
		builderRef.invokeLater(refreshUI);
	}

	public void dispose() {
		super.dispose();
		// Clearing the reference after super.dispose makes the next launchUI build a new UI.
		myPDVUI = null;
	}

	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_BFD_LEVEL);
	}

	/**
	 * method to fetch formatted data in PDV Parameters
	 * 
	 * @return the formatted data
	 */
	public String fetchFormattedData() {
		// Without a launched UI and column identifiers there is nothing to format, so an empty
		// string is returned.
		if (myPDVUI != null && myColIndentifiers != null) {
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();

			// add indent level in the PDV Parameters text representation
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers,
					myPropertyData, 5);
			return formattedTxt.toString();
		}
		return "";
	}

	public String appendFormattedDataToHeader(String formattedData) {
		// The headed block is wrapped in the platform line separator on both sides, e.g. "\r\n" +
		// block + "\r\n" on Windows.
		String newLine = System.getProperty("line.separator");

		ReportFormatter rptFormatter = getBuilder().getReportFormatter();

		// set the header for PDV Parameters
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, // header
																						// text
				true, 0, new StringBuffer(formattedData));

		// adding new line for PDV Parameters component
		String pdvstring = newLine + withHeaderformattedTxt + newLine;

		return pdvstring;
	}

	public String getProgressIndicationText() {
		// Callers must accept null here.
		return null;
	}
}
