package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Rule to check whether the network resiliency has been enabled or disabled
 *
 */
public class IsNetworkResiliencyChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    public IsNetworkResiliencyChangedRule() {
        ruleId = "isNetworkResiliencyChangedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = isNetworkResiliencyEnabledOrDisabled(mySCFDataModel, myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }

    /**
     * Returns true only when exactly one model has a PABBAC object. That covers network resiliency
     * being switched on or off. Returns false when either model is null.
     */
    private boolean isNetworkResiliencyEnabledOrDisabled(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

        if (mySCFDataModel == null || myFallBackSCFDataModel == null) {
            return false;
        }

        PABBACmo pabbacMo = mySCFDataModel.getPabbacMo();
        PABBACmo fallBackPabbacMo = myFallBackSCFDataModel.getPabbacMo();
        // PABBAC absent on both sides, so there is no change.
        if ((pabbacMo == null) && fallBackPabbacMo == null) {
            return false;
        } else if (pabbacMo != null && fallBackPabbacMo != null) {
            // PABBAC present on both sides. Changes inside it are not examined here.
            return false;
        }
        return true;
    }
}
