/*
 * Checks a MAC address parameter value from the rule info, accepting a null or empty value and
 * otherwise deferring to MacValidator. validate returns a fresh ValRes with no result set when the
 * rule info or its SCF model is missing, or when both the parameter value and the model's Ethernet
 * port are null. A rejected value gets a reason text naming the address.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.MacValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This rule is class is responsible for validating the MAC Address value
 * 
 */
public class MacAddressValueCheck extends Rule {

    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>    ruleMap = 
        new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
    /**
     * This methods validates the MAC Address Value.
     * 
     * @throws EMException
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        ValRes validResult = new ValRes();
        if(ruleInfo != null && ruleInfo.getScfDataModel() != null)
        {
            String paramValue = ruleInfo.getParamValue();
            SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
            // The model's TRS data must be present, because getMyEthernetPortmo is called on it
            // without a null check.
            EthernetPortmo ethernetPortMo = scfDataModel.getMyTRScmData().getMyEthernetPortmo();
            // The Ethernet port matters only here: when the parameter is null but a port exists,
            // execution continues and the null branch below reports success.
            if (paramValue == null && ethernetPortMo == null) {
                return validResult;
            }
            String macAddress = paramValue;
            // matches("") is a full regex match against an empty pattern, so it is true only for
            // the empty string; a value of " " goes on to MacValidator.
            if (macAddress == null || macAddress.matches("")) {
                //To allow the MAC address to assume null or an empty string
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
            else if (MacValidator.isValid(macAddress)) {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
            else {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("Invalid MAC address " + macAddress);
            }
        }
        return validResult;
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
            ConfigParserEnum oprMode) {
        // Returns null when no map is registered for that mode.
        return ruleMap.get(oprMode);
    }
    
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        this.ruleMap = ruleMap;
    }
}
