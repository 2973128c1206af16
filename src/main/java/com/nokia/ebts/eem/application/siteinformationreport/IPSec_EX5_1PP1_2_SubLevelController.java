/*
 * Keeps the EX5_1EP1 controller's populateView and save flow, but picks templates through the
 * overridable getTemplateEP and getTemplateME hooks, which here return the EX5_1PP1_2 EP and ME
 * constants. Subclasses such as the EX5_1EP3 controller change only those hooks and reuse this
 * save logic.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

public class IPSec_EX5_1PP1_2_SubLevelController extends IPSec_EX5_1EP1_SubLevelController {

    public IPSec_EX5_1PP1_2_SubLevelController() {
        super();
    }
    public IPSec_EX5_1PP1_2_SubLevelController(final String inBtsType) {
        super(inBtsType);
    }
    
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		EMLogger.logMethodEntry();
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}

		if (false == myIsIPSecSupported) {
			return;
		}

		try {

			// Written before the mode check, so a supported build outside the PAoPSN modes still
			// reports its build status.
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
			
	        // The calls dispatch dynamically, so on an EX5_1EP3 instance both return the single
	        // EP3 template and EP and ME types load the same file.
	        templateTypeEP = getTemplateEP();
	        templateTypeME = getTemplateME();

			// Only an exact, case-sensitive EP or ME selects a template, and any other type is
			// logged while the initial path is passed on.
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
				EMLogger.logError("Could not find BTS Type");
			}
			
			saveDataInXMLFormat(xmlRef, templateFilePath);
		}

		EMLogger.logMethodExit();

	}
    
	@Override
	protected SIRConfigUtilType getTemplateEP(){
		
		return SIRConfigUtilType.IPSEC_EX5_1PP1_2_PARAMETERS_EP_TEMPLATE;
	}
	
	@Override
	protected SIRConfigUtilType getTemplateME(){
		
		return SIRConfigUtilType.IPSEC_EX5_1PP1_2_PARAMETERS_ME_TEMPLATE;
	}

}
