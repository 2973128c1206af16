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
 * Definition of PSUplaneMultiplexingParametersSubLevelController class
 * 
 */
public class PSUplaneMultiplexingParametersSubLevelController extends
	PacketAbisConfigDataDataSublevelController {

    // PS U-plane Multiplexing parameters in Packet ABIS Config Data Sublevel controller UI
    private SiteInfoContentUI myMultiplexingSublevelUI = null;

    private ArrayList myColIndentifiers = null;

    // column headers and values passed to formatter
    private ArrayList myPropertyData = null;

    private String myHeader;

    private String myBtsType;

    /**
     * Refilled from getBuilder at the start of every saveDataInXML call.
     */
    private PacketAbisConfigDataDataSublevelControllerBuilder subLevelControllerBuilder = null;

    public PSUplaneMultiplexingParametersSubLevelController() {
    }

    /**
     * BTS level constructor.
     * 
     * @param inBtsType
     *            BTS type (FC,...)
     */
    public PSUplaneMultiplexingParametersSubLevelController(final String inBtsType) {
	// inBtsType must not be null, because new String throws on null. Comparisons still use equals.
	myBtsType = new String(inBtsType).intern();
    }

    /**
     * Parameterized constructor.
     * 
     * @param inBtsType
     *            BTS type (FC,...)
     * @param inBuilder
     *            builder object of type PacketAbisConfigDataDataSublevelControllerBuilder
     */
    public PSUplaneMultiplexingParametersSubLevelController(final String inBtsType,
	    final PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
	super(inBuilder);
	myBtsType = new String(inBtsType).intern();
    }

    public void saveDataInXML(final XMLFramework xmlRef) {

	// Only GF gets a template here. For every other BTS type this stays null, not empty as in the
	// sibling controllers, and null is what saveDataInXMLFormat receives.
	String templateFilePath = null;
	subLevelControllerBuilder = getBuilder();
	try {

	    if (myBtsType.equals("GF")) {

		// Get the template file path from SIR config file
		templateFilePath = subLevelControllerBuilder
			.getConfigPath(SIRConfigUtilType.PS_UPLANE_MULTIPLEXING_PARAMETERS_ME_TEMPLATE);
	    }
	} catch (EMException emEx) {
	    // Only the GF branch calls getConfigPath, so this message always carries the GF suffix.
	    EMLogger.logError("Could not get ME template file path"
		    + (myBtsType.equals("GF") ? " for GF" : ""), emEx);
	}

	saveDataInXMLFormat(xmlRef, templateFilePath);
    }

    /**
     * returns the UI data for PS U-plane Multiplexing parameters
     */
    public String getPrintData() {
	// The UI field is set only in launchUI, so launchUI must have run before printing. A collapsed
	// node prints as an empty string.
	if (myMultiplexingSublevelUI.isContentVisible()) {
	    EMLogger.logMethodExit();
	    return getSaveDataInText();
	}
	return "";
    }

    /**
     * launches the PS U-plane Multiplexing parameters UI
     */
    public JComponent launchUI() {
	// The UI is built once and reused until dispose clears the reference.
	if (myMultiplexingSublevelUI == null) {
	    PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();

	    // Uses the same key as the header text fetched in fetchHeader.
	    myMultiplexingSublevelUI = builderRef.getSIRContentUI(
		    SiteInfoConstants.NAME_Packet_Abis_PROP_LEVEL, false, null);
	}
	return myMultiplexingSublevelUI;
    }

    /**
     * expands the Mux sub level Node
     */
    public void expandNode() {
	if (myMultiplexingSublevelUI != null) {
	    myMultiplexingSublevelUI.setContentVisible(true);
	}
    }

    /**
     * collapses the Mux sub level Node
     */
    public void collapseNode() {
	if (myMultiplexingSublevelUI != null) {
	    myMultiplexingSublevelUI.setContentVisible(false);
	}
    }

    /*
     * method to dispose the resources
     */
    public void dispose() {
	super.dispose();
	// Clearing the reference after super.dispose makes the next launchUI build a new UI.
	myMultiplexingSublevelUI = null;
    }

    public void fetchHeader() {
	myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_Packet_Abis_PROP_LEVEL);
    }

    public String fetchFormattedData() {

	// Without a launched UI and column identifiers there is nothing to format, so an empty string
	// is returned.
	if (myMultiplexingSublevelUI != null && myColIndentifiers != null) {
	    ReportFormatter rptFormatter = getBuilder().getReportFormatter();

	    // add indent level in the Mux text representation
	    StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers,
		    myPropertyData, 5);
	    return formattedTxt.toString();
	}
	return "";
    }

    public String appendFormattedDataToHeader(final String formattedData) {
	// The headed block is wrapped in the platform line separator on both sides, e.g. "\n" + block
	// + "\n" on Unix.
	String newLine = System.getProperty("line.separator");

	ReportFormatter rptFormatter = getBuilder().getReportFormatter();

	// set the header for Mux parameters
	StringBuffer withHeaderformattedTxt = rptFormatter
		.setHeaderForData(myHeader, // header
			// text
			true, 0, new StringBuffer(formattedData));

	// adding new line for Mux parameters component
	String muxParams = newLine + withHeaderformattedTxt + newLine;

	return muxParams;
    }

    public String getProgressIndicationText() {
	// Callers must accept null here.
	return null;
    }
}
