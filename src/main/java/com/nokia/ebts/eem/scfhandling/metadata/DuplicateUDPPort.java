/*
 * Validates a pseudo-wire UDP port taken from the rule's parameter value against the SCF model's
 * pseudo-wire settings. The port must parse as an integer. A local port must not clash with
 * another pseudo wire's local port, and a remote port must not clash with another's remote port.
 * Any port must also pass a range check that depends on whether the pseudo wire at the
 * parameter-list index is in use. All checks go through one PseudoWireSettingsValidations instance
 * that first receives the whole settings list, and the rule map is only stored and returned.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class DuplicateUDPPort extends Rule{
	
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ();

	@Override
	public ValRes validate(RuleInfo m_RuleInfo) {
		ValRes validResult = new ValRes();
		boolean isDuplicate = false;
		boolean isValidRange = false;
		PseudoWireSettingsValidations pwValidations = new PseudoWireSettingsValidations();
		if(m_RuleInfo != null) {
			int udpPortId;
			try {
				// Integer.parseInt throws NumberFormatException for null as well as for
				// non-numeric text, so both cases end here with failure and no reason set.
				udpPortId = Integer.parseInt(m_RuleInfo.getParamValue() );
			} catch (NumberFormatException e) {
				EMLogger.logError("UDP port value is not a valid number.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				return validResult;
			}
			SCFDataModel scfDataModel = m_RuleInfo.getScfDataModel();
			if(null != scfDataModel && null != scfDataModel.getPWEC()){
				ArrayList<PWSettingsItem> pwSettingsItem =  scfDataModel.getPWEC().getMyPWSettings();
				// The same pwValidations object is given the full settings list here and then
				// answers every duplicate and range query below.
				pwValidations.validateSCFData(pwSettingsItem);
				if(m_RuleInfo.getParamName().equals( PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr())){	
					// Pseudo-wire IDs are one-based: parameter-list index 0 maps to ID "1" before
					// conversion through PWIDType.getTsc.
					Integer pwId = m_RuleInfo.getParamListIndex() + 1;
					try {
						isDuplicate = isDuplicateLocalUDPPort(udpPortId, PWIDType.getTsc(pwId.toString()), pwValidations);
						if(isDuplicate ) {
							validResult.setValidationResult(ResultType.VALRES_FAILURE);
							// A local duplicate returns at once and skips the range check.
							return validResult;  
						}else{
							validResult.setValidationResult(ResultType.VALRES_SUCCESS);
						}
					} catch (EMException e) {
						// On an exception isDuplicate keeps its earlier false value, so the
						// outcome falls to the range check.
						EMLogger.logError(" Exception occured during PWConfig MO UDP port rule checking." ,e);
					}
				}
				
				if(m_RuleInfo.getParamName().equals(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr())){
					Integer pwId = m_RuleInfo.getParamListIndex() + 1;
					try {
						// A remote duplicate does not return early; it is combined with the range
						// result below, which reports failure either way.
						isDuplicate = isDuplicateRemoteUDPPort( udpPortId, PWIDType.getTsc(pwId.toString()), pwValidations);
					} catch (EMException e) {
						EMLogger.logError(" Exception occured during PWConfig MO UDP port rule checking." ,e);
					}
				}
				// A parameter name other than the two port names reaches only this check; the
				// settings item at the parameter-list index must exist.
				isValidRange = pwValidations.isUDPPortIdValid(udpPortId,pwSettingsItem.get(m_RuleInfo.getParamListIndex()).getPwInUse());
				if(isDuplicate || !(isValidRange)){
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
				}else {
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
					
				
		    }else{
				EMLogger.logError("SCFDataModel is null.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>  getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> myRulesMap) {
		this.ruleMap = myRulesMap;
	}
	
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
	
	/**
	 * This method will check whether the Localport id is duplicate or not.
	 * @param portId  PortID 
	 * @param pwId  pseudo wire id
	 * @param pwValidations  pseudo wire settings validations
	 * @return  boolean  true if duplicate false if it's not
	 */
	private boolean isDuplicateLocalUDPPort(int portId,PWIDType pwId,PseudoWireSettingsValidations pwValidations ) {
		boolean isduplicate = false;
		isduplicate = pwValidations.isDuplicateLocalPort(portId,pwId);

		return isduplicate;
	}
	
	/**
	 * This method will check whether the Remote port id is duplicate or not.
	 * @param portId  PortID 
	 * @param pwId  pseudo wire id
	 * @param pwValidations  pseudo wire settings validations
	 * @return  boolean  true if duplicate false if it's not.
	 */
	private boolean isDuplicateRemoteUDPPort(int portId,PWIDType pwId,PseudoWireSettingsValidations pwValidations ) {
		boolean isduplicate = false;
		isduplicate = pwValidations.isDuplicateRemotePort(portId,pwId);

		return isduplicate;
	}

}
