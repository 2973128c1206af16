/*
 * A rule that is true only when the fallback SCF data reports mode type PWEMode, reading the mode
 * through an IBuilderInterface. The public constructor installs the inner
 * ModeTypeIsPWEModeRuleBuilder, and the private constructor accepts another builder. The inner
 * builder walks fallback data, getMyTRScmData and getMyTRENEmo, and returns null if any of them is
 * missing. evaluateResult stores the comparison in the inherited result field and returns this
 * rule alone in an array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

public class ModeTypeIsPWEModeRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>{

    interface IBuilderInterface
    {
        public ModeType getPWEOrTdmMode(SendSCFActionHandler paramValue);
    }

    private IBuilderInterface myBuilder = null;


    public ModeTypeIsPWEModeRule()
    {
        this.myBuilder =  new ModeTypeIsPWEModeRuleBuilder();
        this.ruleId = "modeTypeIsPWEModeRule";
    }

    private ModeTypeIsPWEModeRule(IBuilderInterface iBuilder)
    {
        this.myBuilder = iBuilder;
        this.ruleId = "modeTypeIsPWEModeRule";
    }

    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
    {

        // Any exception from the builder, such as a NullPointerException for a null handler, is
        // logged and swallowed. This call then never assigns result, so it keeps whatever value it
        // held before.
        try
        {
            this.result = isModeTypePWEMode(paramValue);

        }
        catch (Exception exception)
        {
            EMLogger.logError(exception.getStackTrace().toString(),exception);
        }

        return new EMBaseRule[]{this};
    }

    private boolean isModeTypePWEMode(SendSCFActionHandler paramValue)
    {
        return ModeType.PWEMode == this.myBuilder.getPWEOrTdmMode(paramValue) ;
    }


    protected class ModeTypeIsPWEModeRuleBuilder implements IBuilderInterface {


        public ModeType getPWEOrTdmMode(SendSCFActionHandler paramValue) {

            SCFDataModel fallBackSCFDataModel;
            fallBackSCFDataModel = paramValue.getFallBackData();

            if ((fallBackSCFDataModel != null) && (fallBackSCFDataModel.getMyTRScmData() != null) && (fallBackSCFDataModel.getMyTRScmData().getMyTRENEmo() != null)) {
                return fallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
            return null;
        }
    }
}
