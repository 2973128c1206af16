/*
 * Rejects a 3RAT SCF configuration whose BTS sync source is not allowed for it, and passes every
 * other case. validate delegates only when the rule info, data model and SMOD list are all
 * present; otherwise it returns a ValRes with no result set. The technology is detected from the
 * model first, and the MEManagedObjectUtil sync source check runs only for 3RAT.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

public class ValidateBTSSyncSourceFor3RATCheck extends BaseRule {

    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        ValRes validResult = new ValRes();
        // Any missing piece returns the fresh ValRes untouched rather than a failure.
        if (ruleInfo != null && ruleInfo.getScfDataModel() != null
                && ruleInfo.getScfDataModel().getSMODList() != null) {

                validResult = validateBTSSyncSourceFor3RATCheckForWriting(ruleInfo);
            }

        return validResult;
    }

    private ValRes validateBTSSyncSourceFor3RATCheckForWriting(RuleInfo ruleInfo) {
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        // Stays true for non-3RAT models, which therefore always succeed.
        boolean myBTSSyncSource3RATFlag = true;

        SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();

        MEManagedObjectUtil.SCF_TECHNOLGY_TYPE resultTechnologyTypecheck = MEManagedObjectUtil.getDetectedTechnology(mySCFDataModel);

        if (resultTechnologyTypecheck.equals(MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT)) {
            myBTSSyncSource3RATFlag = MEManagedObjectUtil.is3RATConfigurationAllowedForConfiguredSyncSource(mySCFDataModel);
        }

        if (!myBTSSyncSource3RATFlag) {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
           // The reason adds the configured btsSyncSource and PPS_TOD_ENODEB to the bundle text,
           // and the same message is logged.
           String message = CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTSSYNCSOURCE_FOR_3RAT_RFSHARING_INVALID)
                                + "btsSyncSource is set to " + mySCFDataModel.getBTSNE().getBtsSyncSource() + ", it has to be " + BtsSyncSourceTypeEnum.PPS_TOD_ENODEB
                                + ".";
                EMLogger.logError(message);
                validResult.setReason(message);
           } else {
               validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        return validResult;
    }
}
