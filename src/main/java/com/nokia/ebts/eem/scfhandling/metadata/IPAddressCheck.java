/*
 * Validates a parameter value as an IP address by handing it to Validator.checkIPAddress and
 * turning the outcome into a ValRes. A false result, an EMException from the check, or a null
 * ruleInfo each give a failure result with no reason set. As with the other rules, a
 * per-operation-mode rule map is kept that is only stored and returned.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class handles IPAddress validation
 */
public class IPAddressCheck extends Rule {

    /**
     * Keyed by operation mode, each entry mapping a ConfigParserEnum key to an ordered list of
     * rules.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap
            = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    /**
     * constructor
     */
    public IPAddressCheck() {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#validate(RuleInfo)
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) {
        ValRes validResult = new ValRes();
        if (ruleInfo != null) {
            // The value is passed on unchanged, so how null or blank input is treated is decided
            // by Validator.checkIPAddress.
            String ipAddress = ruleInfo.getParamValue();

            try {
                if (Validator.checkIPAddress(ipAddress)) {
                    validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                } else {
                    validResult.setValidationResult(ResultType.VALRES_FAILURE);
                }
            } catch (EMException e) {
                // The checked exception is logged and turned into a failure result, so callers get
                // a ValRes instead of an exception.
                EMLogger.logError(" Exception occured during IP Addrees rule checking.", e);
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
            }
        } else {
            EMLogger.logError("RuleInfo is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
        }
        return validResult;
    }

    /**
     * Returns rule map
     * 
     * @return rule map for the given operation mode
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        // Returns null when nothing was stored for this mode.
        return ruleMap.get(oprMode);
    }

    /**
     * Sets rule map
     * 
     * @param ruleMap
     */
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        // Stores the given reference, so changes the caller makes to that map later are seen here.
        this.ruleMap = ruleMap;
    }

    /**
     * Returns rule map
     * 
     * @return rule map of all operation modes
     */
    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
        // Returns the live map, not a copy, so changes made through it alter this rule's state.
        return ruleMap;
    }

}
