/*
 * Collects IPsec data for the Site Information Report in PAoPSN and PAoPSN relay modes.
 * populateView reads the mode and, when the software package supports IPsec, initialises the XML
 * generator with the IPsec bean type. saveDataInXML then writes an IPsec build status entry and
 * saves data through a template chosen by BTS type from fixed EX5_1EP1 constants. myMode and
 * myIsIPSecSupported gate the save, and populateView sets both, so populateView is expected to run
 * first.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

public class IPSec_EX5_1EP1_SubLevelController extends IPSecSubLevelController {

    public IPSec_EX5_1EP1_SubLevelController() {
        super();
    }
    public IPSec_EX5_1EP1_SubLevelController(final String inBtsType) {
        super(inBtsType);
    }
    
	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Populating IPSec Properties");
		// The mode comes from the performance monitoring controller's static getter, and a null
		// mode skips everything and is only logged.
		myMode = PerformanceMonitoringSublevelController.getModetype();

		if (null != myMode) {

			if (ModeType.PAoPSNMode.getEmModeString().equalsIgnoreCase(myMode)
					|| ModeType.PAoPSN_relayMode.getEmModeString().equalsIgnoreCase(myMode)) {

				// Kept in the field because saveDataInXML returns early when it is false.
				myIsIPSecSupported = BTSSWPackageVersion.getInstance()
						.isIPSecSupported();

				if (myIsIPSecSupported) // Proceeds only if IPSec Supported
				{
					initXMLGeneratorHandler(BeanTypeEnum.IPSEC_PARAMETERS_BEAN);
				}
			}

		} else {
			EMLogger.logError("Mode type return null");
		}

		EMLogger.logMethodExit();
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		EMLogger.logMethodEntry();
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}

		// Without IPsec support nothing is written, not even the build status.
		if (false == myIsIPSecSupported) {
			return;
		}

		try {

			// The build status entry is added before the mode check, and a failure here is logged
			// while the template save still goes ahead.
			xmlRef.makeXMLDataObjectAndAddToList(
					"IPsecBuildStatus", "Yes", "Site_Information_Report", null,
					null, false, false);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		if ((myMode != null)
				&& (ModeType.PAoPSNMode.getEmModeString().equalsIgnoreCase(
						myMode) || ModeType.PAoPSN_relayMode.getEmModeString()
						.equalsIgnoreCase(myMode))) {

			String templateFilePath = "";
	        final SIRConfigUtilType templateTypeEP;
	        final SIRConfigUtilType templateTypeME;
			ipSecDataSubLevelControllerBuilder = getBuilder();
			
	        // These are fixed constants, whereas the PP1_2 subclass calls getTemplateEP and
	        // getTemplateME so that its own subclasses can swap templates.
	        templateTypeEP = SIRConfigUtilType.IPSEC_EX5_1EP1_PARAMETERS_EP_TEMPLATE;
	        templateTypeME = SIRConfigUtilType.IPSEC_EX5_1EP1_PARAMETERS_ME_TEMPLATE;

			if(myBtsType.equals("EP"))
			{
				try {
					templateFilePath = ipSecDataSubLevelControllerBuilder
							.getConfigPath(templateTypeEP);
					
				} catch (EMException e) {
					EMLogger.logError("Could not get EP template file path: "
							+ templateFilePath, e);
				}
			}
			else if(myBtsType.equals("ME"))
			{
				try {
					templateFilePath = ipSecDataSubLevelControllerBuilder
							.getConfigPath(templateTypeME);
					
				} catch (EMException e) {
					EMLogger.logError("Could not get ME template file path: "
							+ templateFilePath, e);
				}
			}
			else
			{
				// For any type other than EP or ME, or when getConfigPath throws, templateFilePath
				// keeps its initial value and is still passed to saveDataInXMLFormat.
				EMLogger.logError("Could not find BTS Type");
			}
			
			saveDataInXMLFormat(xmlRef, templateFilePath);
		}

		EMLogger.logMethodExit();

	}

}
