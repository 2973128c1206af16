/*
 * Validates a configuration's unit expiry date as a rule. When the rule input and its data model
 * are both present, the BBU's installation and expiry dates go to a range check whose result is
 * returned; otherwise a failure result is built here. It also holds a rule map keyed by operation
 * mode, replaced whole by setRulesMap and read per mode by getRuleMap.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.BBURangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 
 * Class to check the Expiry Date.
 * 
 */
public class DateCheck extends Rule
{
    /**
     * Starts empty, so getRuleMap returns null for every mode until setRulesMap supplies a map.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    @Override
    public ValRes validate(RuleInfo ruleInfo)
    {
        ValRes validResult = null;

        // Neither missing-input path returns null; each builds a ValRes marked VALRES_FAILURE.
        if (ruleInfo != null)
        {
            if (ruleInfo.getScfDataModel() == null)
            {
                EMLogger.logError("RuleInfo is null.");
                validResult = new ValRes();
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                return validResult;
            }

            SCFDataModel scfDataModel = ruleInfo.getScfDataModel();

            // The result is exactly what the range check reports for these two dates.
            validResult = BBURangeChecks.validateExpiryDate(scfDataModel.getBBU().getUnitInstallationDate(), scfDataModel.getBBU().getUnitExpiryDate());
        }
        else
        {
            EMLogger.logError("RuleInfo is null.");
            validResult = new ValRes();
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
        }

        return validResult;
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode)
    {
        // Yields null when the map has no entry for oprMode.
        LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> returnedRuleList = ruleMap.get(oprMode);
        return returnedRuleList;

    }

    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap)
    {
        // Keeps the caller's map itself, so later changes the caller makes to it show here.
        this.ruleMap = ruleMap;
    }

    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
    {
        return ruleMap;
    }
}
