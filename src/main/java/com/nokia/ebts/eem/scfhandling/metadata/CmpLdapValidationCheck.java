/*
 * Decides whether the IPSecurityMo's CMP/LDAP protection mode is allowed, given the CMP state, the
 * IPsec mode and the number of child SAs in the TRScmData. The result starts as success and is
 * switched to failure only in the branches below, with the child-SA-not-configured text as reason.
 * A missing data model, TRScmData or IPSecurityMo therefore passes. As in the other rule, the rule
 * map is only stored and returned.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CmpLdapValidationCheck extends Rule {

    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<>();

    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        // Looked up on every call, before any check, so both failure branches share the same
        // reason text.
        String CHILD_SA_NOT_CONFIGURED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.CHILD_SA_NOT_CONFIGURED);
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        if (ruleInfo != null) {
            if (ruleInfo.getScfDataModel() != null && ruleInfo.getScfDataModel().getMyTRScmData() != null) {
                TRScmData trsCmData = ruleInfo.getScfDataModel().getMyTRScmData();
                IPSecurityMo ipSecurityMo = trsCmData.getMyIPSecurityMo();

                if (ipSecurityMo != null) {
                    List<CHLDSAmo> list = trsCmData.getMyCHLDSAMoList();
                    String cmpState = ipSecurityMo.getCmpState();
                    String ipSeString = ipSecurityMo.getCmpAndLdapMode();
                    // A CMP state that is absent or exactly "false" passes without looking at the
                    // mode. Any other text, such as "TRUE", goes on to the checks below.
                    if (cmpState==null || ("false".equals(cmpState))) {
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    } else if (list != null && list.size() == 1
                            && IPSecModeEnum.SHARED.getString().equals(ipSecurityMo.getMyIpSecMode())
                            && cmpState != null && ("true".equals(cmpState))) {
                        // Reached only with exactly one child SA, SHARED IPsec mode and CMP state
                        // "true". In that case any valid protection mode passes.
                        if (CMPLDAPModeEnum.isValidCmpLdapProtectionMode(ipSeString)) {
                            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                        } else {
                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                            validResult.setReason(CHILD_SA_NOT_CONFIGURED);
                        }
                    } else if (CMPLDAPModeEnum.isCmpLdapProtectionUnprotected(ipSeString)) {
                        // Every other case passes only when the mode is unprotected, for example
                        // CMP state "true" with two child SAs, or a CMP state such as "yes".
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    } else {
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        validResult.setReason(CHILD_SA_NOT_CONFIGURED);
                    }
                }
            }
            // Returned from inside the null check, so only a null RuleInfo reaches the failure
            // path below.
            return validResult;
        }
        EMLogger.logError("RuleInfo is null.");
        // A null RuleInfo fails with no reason set.
        validResult.setValidationResult(ResultType.VALRES_FAILURE);
        return validResult;
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        return ruleMap.get(oprMode);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.scfhandling.metadata.Rule#setRulesMap(java.util.HashMap)
     */
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        // The supplied map replaces the default empty one, so a null argument makes later
        // getRuleMap calls throw NullPointerException.
        this.ruleMap = ruleMap;

    }

}
