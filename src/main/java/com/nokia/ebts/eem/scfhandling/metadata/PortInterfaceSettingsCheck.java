package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * PortInterfaceSettingsCheck.java - Rule to check that exactly one Ethernet port role is set to
 * "BackHaul". Validation fails if no port or more than one port has the backhaul role.
 */
public class PortInterfaceSettingsCheck extends Rule {

    // ruleMap will hold all the rule objects which are to be executed depending upon the operation mode.
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap =
            new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    /**
     * Any null along the path from ruleInfo to the port items raises a NullPointerException. It is
     * caught and reported as an SCF_DATA_NULL failure, not thrown.
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        /*SCFDataModel may not contain data. So that we are dealing with null pointer exception
        when access fails*/
 
        ValRes valRet = new ValRes();
        // Stays empty on success, so callers get an empty reason rather than null.
        String reason = "";
        ResultType resultType = ResultType.VALRES_SUCCESS;

        try {
            SCFDataModel scfDataModel = ruleInfo.getScfDataModel();

            ArrayList<PortInterfaceSettingsItemList> portList = scfDataModel.getMyTRScmData()
                    .getMyEthernetPortmo().getPortInterfaceSettingsItemList();
            int backhaulCount = 0;
            // An empty port list leaves the count at zero and fails.
            for (PortInterfaceSettingsItemList portItem : portList) {

                if (portItem.getMyportRoleType() == PortRoleType.PORT_ROLE_BACKHAUL) {
                    backhaulCount++;
                }

            }
            // Exactly one backhaul port passes. Zero and two or more both fail with the same
            // reason.
            if (backhaulCount == 1) {
                resultType = ResultType.VALRES_SUCCESS;
            } else {
                reason =
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.RNW_BACKHAUL_PORT_ROLE);
                resultType = ResultType.VALRES_FAILURE;
            }
        } catch (NullPointerException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            reason = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SCF_DATA_NULL);
            resultType = ResultType.VALRES_FAILURE;
        }
        valRet.setReason(reason);
        valRet.setValidationResult(resultType);
        return valRet;
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        // Returns null for a mode that has no entry.
        return ruleMap.get(oprMode);
    }

    @Override
    public void setRulesMap(
            HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        this.ruleMap = ruleMap;
    }

}
