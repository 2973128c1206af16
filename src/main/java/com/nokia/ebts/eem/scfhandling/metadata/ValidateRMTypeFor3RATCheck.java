/*
 * Rejects a configuration whose radio module types fail
 * MEManagedObjectUtil.isValidateRMTypeFor3RATCheck, taking the reason from a resource bundle.
 * Unlike the sync source rule, no technology check comes first; the helper is called for any model
 * that has an SMOD list.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

public class ValidateRMTypeFor3RATCheck extends BaseRule {

    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        ValRes validResult = new ValRes();
        // A null rule info, model or SMOD list yields a ValRes with no result set rather than a
        // failure.
        if (ruleInfo != null && ruleInfo.getScfDataModel() != null && ruleInfo.getScfDataModel().getSMODList() != null) {
            validResult = validateRMTypeFor3RATCheckForWriting(ruleInfo);
        }
        return validResult;

    }

    private ValRes validateRMTypeFor3RATCheckForWriting(RuleInfo ruleInfo) {
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        boolean myHwType3RATFlag = true;

        SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();

        // Overwrites the initial true and SUCCESS defaults, so the helper's answer alone decides
        // the outcome.
        myHwType3RATFlag = MEManagedObjectUtil.isValidateRMTypeFor3RATCheck(mySCFDataModel);

        if (!myHwType3RATFlag) {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RRH_FOR_3RAT_RFSHARING_INVALID));
        } else {
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }
        return validResult;
    }
}
