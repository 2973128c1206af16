/*
 * Checks that a single parameter value fits a per-character bit width and reports the outcome as a
 * ValRes. `validate` takes the parameter name from the RuleInfo and asks `getBitsValues` for a
 * width of 8, 7 or 0. It passes the value and width to
 * `BTSElementsASCIIRangecheck.validateStringWithASCIIRange`, then replaces the reason on any
 * failure with a localized message. The rule map is only stored and handed back per operation
 * mode; `validate` never reads it.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ASCIIRangeCheck extends Rule {
	/**
	 * Rule lists keyed by operation mode. `setRulesMap` replaces this map as a whole, and
	 * `getRuleMap` reads one entry from it.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap =
			new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#validate(com.nokia.ebts.eem.scfhandling.metadata.RuleInfo)
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
        ValRes validResult = null;
        // Looked up on every call, including the null-RuleInfo path where it goes unused.
        String INVALID_ASCII_RANGE = CommissioningUtil
    			.getFromResourceBundle(ResourceBundleType.INVALID_ASCII_RANGE);
		
		String paramValue;
		if (ruleInfo != null) {
			String paramName = ruleInfo.getParamName();

            // `getBitsValues` calls `equals` on the name, so a RuleInfo with a null parameter name
            // throws NullPointerException here instead of returning a failure.
            int maxBits = getBitsValues(paramName);
            // The parameter value is checked against the bit width for RMOD and for every other
            // MO alike. Only for RMOD does an absent value fail; for every other MO it passes.
            if("RMOD".equals(ruleInfo.getMoName())) {
                paramValue = ruleInfo.getParamValue();
				validResult = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(paramValue, maxBits);
            }else {
                // A null value becomes the empty string, so non-RMOD parameters are always checked
                // against a real string.
                paramValue = (ruleInfo.getParamValue() == null) ? "" : ruleInfo.getParamValue();
                validResult = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(paramValue, maxBits);
            }
            // Only failures get the localized reason; a success keeps whatever reason the helper
            // set.
            if(validResult.getValidationResult() == ResultType.VALRES_FAILURE){
            	validResult.setReason(INVALID_ASCII_RANGE);
            }

			return validResult;
		} else {
			// A null RuleInfo gives a failure with no reason set.
			EMLogger.logError("RuleInfo is null.");
			validResult = new ValRes();
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
	}
    

    /**
     * Returns the number of bits allowed per character for the given parameter:
     * 8 for extended ASCII parameters, 7 for plain ASCII parameters, 0 otherwise.
     */
    private int getBitsValues(String paramName) {
        // Names are matched exactly and case-sensitively against each enum constant's `toString`.
        // The 8-bit group is tested first, so a name present in both groups would get 8.
        int bitsValue = 0;
        if (paramName.equals(BatteryBackUpMoPnameValueType.SERIAL_NO
                .toString())
                || paramName.equals(PassiveUnitMoPnameValueType.UNIT_ID
                        .toString())
                || paramName
                        .equals(BtsNeMoPnameValueType.BSC_NAME.toString())
                || paramName
                        .equals(BtsNeMoPnameValueType.INSTALLATION_NOTES.toString())
                || paramName
                        .equals(BtsNeMoPnameValueType.INSTALLATION_PERSON.toString())
                || paramName
                        .equals(BtsNeMoPnameValueType.SITE_ID.toString())
                || paramName
                        .equals(BtsNeMoPnameValueType.SITE_LOCATION.toString())
                || paramName
                        .equals(RMODMoPnameValueEnum.MODULE_LOCATION.toString())) {
            bitsValue = 8;
        } else if (paramName.equals(UnitMoPnameValueType.INTERFACE_NAME.toString())
                    || paramName
                            .equals(CrossConnectionMoPnameValueType.CC_LABEL.toString())
                    || paramName
                            .equals(BtsNeMoPnameValueType.SITE_NAME.toString())
                    || paramName
                            .equals(BtsNeMoPnameValueType.LINK_OAM_PROFILE_NAME.toString())) {
            bitsValue = 7;
        }else {
            // bitsValue stays 0 for parameters without a rule.
            EMLogger.logInfo("Rule is not" + "present for parameter::" + paramName);
        }
        return bitsValue;
    }
    @Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null when no entry exists for the mode.
		return ruleMap.get(oprMode);
	}
	
	@Override
    public void setRulesMap(HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap) {
    	// Keeps the caller's map reference as given; a null map makes the next `getRuleMap` call
    	// throw.
    	this.ruleMap = ruleMap;
    }
    
    public HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> getRulesMap() {
    	return this.ruleMap;
    }
}
