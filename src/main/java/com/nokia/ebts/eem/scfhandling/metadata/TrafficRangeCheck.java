/*
 * Validates a Traffic Range parameter against an integer range whose upper bound depends on
 * BTSName, and rewrites accepted values into hexadecimal text in place. The constructor fixes the
 * bound. validate then either rewrites the RuleInfo value or adds an ignored-parameter error row
 * to the SCFDataModel's modified-info list. The rule map is stored per operation mode and is only
 * handed back through getRuleMap.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * Validate the range of the Traffic Range section to ensure it's within its
 * valid range for the BTS
 */
public class TrafficRangeCheck extends Rule {

    /**
     * Static, so every instance shares it and the last constructor to run decides the bound used
     * by all of them.
     */
    private static int MAX_RANGE = 0;
    private static int MIN_RANGE = 0;

    /**
     * The upper bound is 3 unless BTSName.isGF() or BTSName.isFC() returns true, in which case it
     * is 5; the lower bound stays 0.
     */
    public TrafficRangeCheck() {
        if (!BTSName.isGF() && !BTSName.isFC()) {
            MAX_RANGE = 3;
        } else {
            MAX_RANGE = 5;
        }
    }

    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    /**
     * Checks that the Traffic Range value is within its range and, if so,
     * converts it to hexadecimal; otherwise records the parameter as ignored.
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) {
        ValRes validResult = new ValRes();
        if (ruleInfo != null) {
            // A non-numeric value makes Float.parseFloat throw NumberFormatException, which
            // propagates to the caller instead of producing a result.
            float paramVal = Float.parseFloat(ruleInfo.getParamValue());
            // Accepts only whole numbers from 0 to MAX_RANGE: with a bound of 3, "2" passes, "2.5"
            // fails the cast comparison and "4" fails the bound.
            if (paramVal <= MAX_RANGE && paramVal >= MIN_RANGE && paramVal == (int) paramVal) {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                int val = (int) paramVal;
                // The caller sees the rewritten value; for 0 to 5 the hex text is the same digit,
                // so 5 becomes "5".
                ruleInfo.setParamValue(Integer.toHexString(val));
            } else {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult
                        .setReason("The Traffic range value is not within its range. This violates the rule.");
                // Without a data model the failure is still returned, but no error row is
                // recorded.
                SCFDataModel scFDataModel = ruleInfo.getScfDataModel();
                if (scFDataModel != null) {
                    Vector<ModifiedSCFRowModel> myModifiedInfoList = scFDataModel
                            .getModifiedInfoList();

                    // Records the MO and parameter as ignored with ERROR status so the change can
                    // be reported; the remaining columns come from resource bundle text.
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                            ruleInfo.getMoName(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                            ruleInfo.getParamName(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
        } else {
            EMLogger.logError("RuleInfo is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason("The Rule info is null. This violates the rule.");
        }
        return validResult;

    }

    /**
     * Get the rule map related to this rule
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
            ConfigParserEnum oprMode) {
        // Returns null for a mode that has no entry.
        return ruleMap.get(oprMode);
    }

    /**
     * Set the rule map for this rule according to the mode
     *
     * @param ruleMap
     *            - HashMap of rule associated to the mode.
     */
    @Override
    public void setRulesMap(
            HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        this.ruleMap = ruleMap;
    }

}
