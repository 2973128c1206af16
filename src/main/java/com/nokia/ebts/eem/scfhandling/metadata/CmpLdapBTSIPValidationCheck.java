/*
 * Checks that the CMP/LDAP BTS IP address in the SCF data model's IPSecurityMo lies within a
 * configured local network. Each tunnel settings item's local address and subnet mask are tried in
 * list order through Validator.validateForCmpLdapIP. The PABTRS M-plane address and mask are used
 * as a fallback only when no item matches. The result is returned as a ValRes, and the rule map
 * held alongside is only stored and looked up, never used by validation.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CmpLdapBTSIPValidationCheck extends Rule{

	/**
	 * Per operation mode, the ordered rules for each config parser key. setRulesMap replaces it
	 * wholesale, so getRuleMap sees whatever map the caller last supplied.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();

		if(ruleInfo!=null){
			if(ruleInfo.getScfDataModel()!=null){
				TRScmData trsCmData = ruleInfo.getScfDataModel().getMyTRScmData();
				// Each level is null-checked in turn, so a missing TRScmData or IPSecurityMo leads
				// to the missing-address failure branch below rather than an exception.
				IPSecurityMo ipSecurityMo = (trsCmData!=null) ? trsCmData.getMyIPSecurityMo() : null;
				String cmpLdapIP = (ipSecurityMo!=null) ? ipSecurityMo.getCmpLdapBtsIpAddr() : null;
				if(cmpLdapIP!=null){
					boolean isValidCmpLdapIp=false;
					// The first item that validates ends the loop with success, and later items
					// are not checked.
					for(TunnelSettingsItem item:ipSecurityMo.getMyTunnelSettingsItemList()){
						ValidationResponse result = Validator.validateForCmpLdapIP(cmpLdapIP, item.getMyLocalIpAddress(), item.getMySubnetMask());
						if(result.isValid()){
							isValidCmpLdapIp=true;
							validResult.setValidationResult(ResultType.VALRES_SUCCESS);
							break;
						}
					}
					// isValidCmpLdapIp is still false here only when no tunnel item matched,
					// including when the list is empty. A null PABTRS drops to the else-if, which
					// fails with the same reason.
					if(!isValidCmpLdapIp && ruleInfo.getScfDataModel().getPABTRS()!=null){
						PATransportMo pabtrs = ruleInfo.getScfDataModel().getPABTRS();
						ValidationResponse result = Validator.validateForCmpLdapIP(cmpLdapIP, pabtrs.getMPlaneLocalIpAddress(), pabtrs.getMPlaneSubnetMask());
						if(result.isValid()){
							validResult.setValidationResult(ResultType.VALRES_SUCCESS);
						}
						else{
							validResult.setValidationResult(ResultType.VALRES_FAILURE);
							validResult.setReason(TransmissionUtilities.getMessage(ResourceBundleType.CMP_LDAP_IP_INVALID));
						}
					}
					else if(!isValidCmpLdapIp){
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						validResult.setReason(TransmissionUtilities.getMessage(ResourceBundleType.CMP_LDAP_IP_INVALID));
					}
				}
				else{
					// A missing address fails without a reason text, unlike the address-mismatch
					// failures above.
					EMLogger.logError("cmpLdapIP is NULL.");
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
				}
			}
			else{
				EMLogger.logError("ScfDataModel is NULL.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		}
		else{
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null for a mode with no entry, and throws NullPointerException if setRulesMap
		// was given null.
		return ruleMap.get(oprMode);
	}
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#setRulesMap(java.util.HashMap)
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		EMLogger.logMethodEntry();
		this.ruleMap = ruleMap; 
		EMLogger.logMethodExit();

	}
}
