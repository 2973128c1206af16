/*
 * Caps how many instances of an MO may occur, taking the cap from the IPsec mode of the SCF model.
 * When the count reported by the rule info exceeds the cap, an error row is appended to the rule
 * info's modified-info list, and the result fails with the cap in its reason. A missing model or
 * IPsec MO passes.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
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
* This rule checks the CHLDSA instance count against the maximum allowed for the IPsec mode
*/

public class ChldSaMaxInstanceCheck extends Rule {
    //This map will hold all rules that are registered for particular operation mode
    //key - gets ConfigParserEnum (mode of operation)
    //value - map of rules(key - ConfigParserEnum and value - list containing all rules)
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();


    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        // Reason prefix; on failure the numeric cap is appended after a space.
        String MAX_INSTANCES_ALLOWED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAX_INSTANCES_ALLOWED);
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();
        // With no model or no IPsec MO there is nothing to limit, so the check passes.
        if ( scfDataModel == null)
            return validResult;
        IPSecurityMo ipsecMo = scfDataModel.getMyIPSecurityMo();
        if (ipsecMo == null )
            return validResult ;
        // A cap of 3 applies to every non-null mode other than plane-based mode.
        int maxInstance = 3;
        if (null == ipsecMo.getMyIpSecMode()) {
            // With no mode set, any occurrence at all exceeds the cap and fails.
            maxInstance = 0;
        }
        else if ("Plane-based-mode".equalsIgnoreCase(ipsecMo.getMyIpSecMode())) {
               // Example: in plane-based mode, 7 occurrences fail because 7 > 6, and the reason
               // ends with a space and 6; 6 occurrences pass.
               maxInstance = 6;
        }

        // The count comes from the rule info; this rule does not count MOs itself.
        int instanceOccurence = ruleInfo.getMoOccurance();
        if (instanceOccurence > maxInstance) {
            String moName = ruleInfo.getMoName();
            String cmDataName = ruleInfo.getCmDataName();
            // The modified-info list must be non-null here; the row marks the MO as an error whose
            // recovery is manual removal.
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), cmDataName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MO_INST_MORE), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_REMOVE_BY_MANUAL_COMM)));
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason(MAX_INSTANCES_ALLOWED+" "+maxInstance);
        } else {
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }
        return validResult;
    }


    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap( ConfigParserEnum oprMode ) {
        // Null for a mode with no registered rules.
        return this.ruleMap.get(oprMode);
    }

    @Override
    public void setRulesMap( HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap ) {
        this.ruleMap = ruleMap;
    }

}
