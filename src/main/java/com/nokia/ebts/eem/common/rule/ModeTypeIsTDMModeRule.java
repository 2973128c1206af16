package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

/******************************************************
 * Class: ModeTypeIsTDMModeRule
 * Description: This class deals with rule for validating
 *              PWE modeType for validating TDM Mode.
 */
public class ModeTypeIsTDMModeRule extends EMBaseRule implements
    EMRuleValidation<SendSCFActionHandler>
{

    /** Creates reference of IBuilderInterface **/
    private IBuilderInterface myBuilder = null;

    /** Constructor with no arguments
    *******************************************************
     * Function: ModeTypeIsTDMModeRule Constructor
     *******************************************************
     */
    public ModeTypeIsTDMModeRule()
    {
        // Both constructors must set the same ruleId, so a rule built with a stub reports the same
        // id as the default one.
        myBuilder = new ModeTypeIsTDMModeRuleBuilder();
        this.ruleId = "modeTypeIsTDMModeRule";
    }

    /** Constructor with param
     *
     * @param iBuilder
    *******************************************************
     * Function: ModeTypeIsTDMModeRule Constructor
     *******************************************************
     */
    private ModeTypeIsTDMModeRule(final IBuilderInterface iBuilder)
    {
        myBuilder = iBuilder;
        this.ruleId = "modeTypeIsTDMModeRule";
    }

    /**
     * If the check throws, the error is logged and this.result keeps its previous value. The rule
     * is still returned as a one-element array.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
    {
        try
        {
            this.result = isModeTypeIsTDMMode(paramValue);
        } catch (final Exception exception)
        {
            EMLogger.logError(exception.getStackTrace().toString(),
                exception);
        }
        return new EMBaseRule[]
        { this };
    }

    /*******************************************************
    * Function : isModeTypeIsTDMMode
    * Description: This function checks whether the ModeType
    *              is TDM Mode
    *******************************************************
    **/
    private boolean isModeTypeIsTDMMode(final SendSCFActionHandler paramValue)
    {
        // A null mode type, which the default builder returns when data is missing, compares
        // unequal and gives false.
        return (ModeType.TDMMode == myBuilder.getModeType(paramValue));
    }
    
    /*************************************************************
    * Class: ModeTypeIsTDMModeRuleBuilder
    * Description: This class holds reference to the classes which
    * response for returning the PWE ModeType Instance.
    */
    protected class ModeTypeIsTDMModeRuleBuilder implements
        IBuilderInterface
    {
        /*******************************************************
        * Function : getModeType
        * Description: This function will get the ModeType from
        *              the fallBackSCFDataModel
        *******************************************************
        **/
        @Override 
        public ModeType getModeType (final SendSCFActionHandler paramValue)
        {
            SCFDataModel fallBackSCFDataModel;
            
            // This reads the fallback data, not the current SCF data model. Every link after the
            // handler is null-checked, and a missing one yields null instead of an exception. A
            // null handler throws here, and evaluateResult catches it.
            fallBackSCFDataModel = paramValue.getFallBackData();
            if (null != fallBackSCFDataModel && null != fallBackSCFDataModel.getMyTRScmData() 
                    && null != fallBackSCFDataModel.getMyTRScmData().getMyTRENEmo())
            {
                return fallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
            return null;
        }
    }

    /**************************************************************
     * Class: IBuilderInterface
     * Description: It is holding reference of methods in other
     *              classes which obtain the ModeType.
     */
    interface IBuilderInterface
    {
        /**
         * A stub can return any ModeType, including null, without building SCF data.
         */
        public ModeType getModeType(SendSCFActionHandler paramValue);
    }


}
