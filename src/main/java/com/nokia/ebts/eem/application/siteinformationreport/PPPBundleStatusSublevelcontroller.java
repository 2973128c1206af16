package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

/*
 * ============================================================================= 
 * Class Name : PPPBundleStatusSublevelcontroller.java 
 * 
 * Description: PPP Bundle Status Sub-Level Controller 
 *  
 * =============================================================================
 */

public class PPPBundleStatusSublevelcontroller extends PacketAbisConfigDataDataSublevelController {

	// parent generator object
	private XMLGeneratorHandler myXMLGenerator;

	// string constant for parent
	private String myParent = "Site_Information_Report";

	/**
	 * Refilled from getBuilder at the start of every saveDataInXML call.
	 */
	private PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;

	// stores the PIUMode Type
	private ModeType myPIUModeType = null;

	private String myBtsType;

	// BTS level constructor
	public PPPBundleStatusSublevelcontroller(String inBtsType) {
		// inBtsType must not be null, because new String throws on null. The checks below use
		// equals, so they match with or without interning.
		myBtsType = new String(inBtsType).intern();
	}

	/**
	 * PPP Bundle Status controller constructor
	 * 
	 * @param inBtsType
	 *            BTS type (FC,...)
	 * @param inBuilder
	 *            builder object
	 */
	public PPPBundleStatusSublevelcontroller(String inBtsType,
			PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBtsType = new String(inBtsType).intern();
	}

	public String appendFormattedDataToHeader(String formattedData) {
		
		return null;
	}

	public String fetchFormattedData() {
		
		return null;
	}

	public void fetchHeader() {
		
		
	}

	public void populateView() throws InterruptedException {
		
		
	}

	// method to save data in XML file for PPP Bundle Status
	public void saveDataInXML(XMLFramework xmlRef) {
		
		// Stays empty for any type other than EP, ME, FC and GF, or when the lookup fails; the
		// empty path is still passed on.
		String templateFilePath = "";

		SubLevelControllerBuilder = getBuilder();

		// for EP
		if (myBtsType.equals("EP")) {
			try {
				// Get the template file path from SIR config file
				templateFilePath = SubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.PPP_BUNDLE_STATUS_EP_TEMPLATE);
			} catch (EMException emEx) {
				EMLogger.logError("Could not get EP template file path", emEx);
			}
		}
		// for ME, FC, GF
		else if (myBtsType.equals("ME") || myBtsType.equals("FC") || myBtsType.equals("GF")) {
			// Unlike the PDV controller, FC is matched case-sensitively here, and a GF failure
			// logs the same message as ME.
			try {
				// Get the template file path from SIR config file
				templateFilePath = SubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.PPP_BUNDLE_STATUS_ME_TEMPLATE);
			} catch (EMException emEx) {
				EMLogger.logError("Could not get ME template file path", emEx);
			}
		}

		saveDataInXMLFormat(xmlRef, templateFilePath);
		
	}

	public String getProgressIndicationText() {
		// Callers must accept null here.
		return null;
	}
}
