/*
 * Checks that certificate revocation list usage is off when CMP is disabled. It follows the SCF
 * data model to the transport CM data, then reads the CMP state from the IP security object and
 * the CRL usage setting from the certificate handling object. The rule fails with a reason only
 * when the CMP state is "false" and CRL usage is anything but "Disabled", including unset. A null
 * rule info fails without a reason, and any missing object along the path leaves the result as
 * success.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CRLUsageRule extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();		

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// Used as the failure reason only in the CMP-disabled branch below.
		String CHILD_SA_NOT_CONFIGURED = "CRL Usage cannot be set to true when CMP is disabled";
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);

		if(null != ruleInfo){

			TRScmData trsCmData = null;
			IPSecurityMo ipSecurityMo = null;
			CERTHmo certHmo = null;
			String cmpState = null;
			String crlUsageString = null;
			SCFDataModel scfModel = ruleInfo.getScfDataModel();


			if( null != scfModel && null != scfModel.getMyTRScmData()){
				trsCmData = scfModel.getMyTRScmData();
				ipSecurityMo = trsCmData.getMyIPSecurityMo();
				certHmo = trsCmData.getCerthMo();

				if( null != ipSecurityMo && null != certHmo){
					cmpState = ipSecurityMo.getCmpState();
					// crlUsageString stays null when the setting is absent, and the comparison
					// below treats null as not Disabled.
					if(null != certHmo.getCrlUsageEnabled())
					{
						crlUsageString = certHmo.getCrlUsageEnabled().toString();
					}

					// Both are exact, case-sensitive string matches: cmpState "false" with
					// crlUsageString "Enabled" or null fails, while cmpState "true" or null always
					// passes.
					if("false".equals(cmpState)){

						if("Disabled".equals(crlUsageString)){
							validResult.setValidationResult(ResultType.VALRES_SUCCESS);
						} else {
							validResult.setValidationResult(ResultType.VALRES_FAILURE);
							validResult.setReason(CHILD_SA_NOT_CONFIGURED);
						}
					} else {
						validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					}
				}
			}

			return validResult;
		}else{
			// A null ruleInfo is the only path that fails without setting a reason.
			EMLogger.logError("RuleInfo is null.");

			validResult.setValidationResult(ResultType.VALRES_FAILURE);

			return validResult;
		}
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {

		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;		
	}

}
