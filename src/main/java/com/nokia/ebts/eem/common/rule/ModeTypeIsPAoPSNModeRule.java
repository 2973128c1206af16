/*
 * A rule that is true only when the fallback SCF data's TRENE object reports mode type PAoPSNMode.
 * evaluateResult stores the check in the inherited result field and returns this rule as the only
 * element of an array. A null anywhere along fallback data, getMyTRScmData or getMyTRENEmo makes
 * getModeType return null. Null never equals PAoPSNMode, so the result is then false.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

public class ModeTypeIsPAoPSNModeRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>{
    public ModeTypeIsPAoPSNModeRule()
    {
        this.ruleId = "modeTypeIsPAoPSNModeRule";
    }

    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
    {
        this.result = isModeTypePAoPSNMode(paramValue);

        return new EMBaseRule[]{this};
    }

    private boolean isModeTypePAoPSNMode(SendSCFActionHandler paramValue)
    {
        return ModeType.PAoPSNMode == (getModeType(paramValue)) ;
    }

    private ModeType getModeType(SendSCFActionHandler paramValue)
    {
        SCFDataModel fallBackSCFDataModel;
        fallBackSCFDataModel = paramValue.getFallBackData();
        if ((fallBackSCFDataModel != null) && (fallBackSCFDataModel.getMyTRScmData() != null) && (fallBackSCFDataModel.getMyTRScmData().getMyTRENEmo() != null))
        {            
            return fallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
        }

        return null;
    }
}
