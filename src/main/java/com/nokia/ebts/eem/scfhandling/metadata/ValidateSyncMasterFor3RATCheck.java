/*
 * Validation rule that checks the sync master setting when an SCF model holds a three-technology
 * configuration. validate first guards against a null RuleInfo, data model or SMOD list, and only
 * then calls validateSyncTypeForWriting. That method asks MEManagedObjectUtil to detect the
 * technology mix and, when the mix is 3RAT, whether the sync master layout is valid. The outcome
 * comes back as a ValRes, with a failure reason looked up in the resource bundle.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

/**
 * Validate Sync Master flag for 3RAT check
 *
 */
public class ValidateSyncMasterFor3RATCheck extends BaseRule
{

    /**
     * When any of the three guarded values is null, returns a default-constructed ValRes with no
     * result set here. Otherwise it returns whatever validateSyncTypeForWriting produced.
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException
    {
        ValRes validResult = new ValRes();
        if (ruleInfo != null
                && ruleInfo.getScfDataModel() != null
                && ruleInfo.getScfDataModel().getSMODList() != null)
        {
            // Validate Sync Master for 3 RAT check
            validResult = validateSyncTypeForWriting(ruleInfo);
        }
        
        return validResult;
    }

    /**
     * Starts from success and turns to failure only when the model is detected as 3RAT and the
     * sync master check returns false. An empty SMOD list skips detection entirely and stays at
     * success. Any non-3RAT mix keeps the flag true and also succeeds.
     */
    private ValRes validateSyncTypeForWriting(RuleInfo ruleInfo)
    {

        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        boolean mySyncMasterFor3RATFlag = true;
        SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();
        ArrayList<SMODmo> smodMoList = mySCFDataModel.getSMODList();

        if (smodMoList != null
                && smodMoList.size() > 0)
        {

            MEManagedObjectUtil.SCF_TECHNOLGY_TYPE resultTechnologyTypecheck = MEManagedObjectUtil.getDetectedTechnology(mySCFDataModel);
            if (resultTechnologyTypecheck.equals(MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT))
            {
                mySyncMasterFor3RATFlag = MEManagedObjectUtil.isValidateSyncMasterFor3RATCheck(mySCFDataModel);
            }

            if (!mySyncMasterFor3RATFlag)
            {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                // The reason is looked up by bundle key, so callers and tests compare against the
                // same lookup rather than a fixed string.
                validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNCMASTER_3RAT_RFSHARING_INVALID));
            }
            else
            {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
        }
        return validResult;
    }
}
