package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

/******************************************************
 * Class: ModeTypeIsTDMorPWERule
 * Description: This class deals with rule for validating
 *              PWE modeType.
 */
public class ModeTypeIsTDMorPWERule extends EMBaseRule implements
    EMRuleValidation<SendSCFActionHandler>
{

    /** Creates reference of IBuilderInterface **/
    private IBuilderInterface myBuilder = null;

    /** Constructor with no arguments
    *******************************************************
     * Function: ModeTypeIsTDMorPWERule Constructor
     *******************************************************
     */
    public ModeTypeIsTDMorPWERule()
    {
        // Both constructors must set the same ruleId, so a rule built with a stub reports the same
        // id as the default one.
        myBuilder = new ModeTypeIsTDMorPWERuleBuilder();
        this.ruleId = "ModeTypeIsTDMorPWERule";
    }

    /** Constructor with param
     *
     * @param iBuilder
    *******************************************************
     * Function: ModeTypeIsTDMorPWERule Constructor
     *******************************************************
     */
    private ModeTypeIsTDMorPWERule(final IBuilderInterface iBuilder)
    {
        myBuilder = iBuilder;
        this.ruleId = "ModeTypeIsTDMorPWERule";
    }

    /*******************************************************
     * Function : evaluateResult
     * Description: This function will validate the requested
     *              object
     *******************************************************
     * @param paramValue
     * @return EMBaseRule[]
    **/
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
    {
        // No exception is caught here. A NullPointerException from the builder reaches the caller,
        // and this.result is not updated.
        this.result = isModeTypeTDMorPWE(paramValue);
        return new EMBaseRule[]
        { this };
    }
    
    /*******************************************************
    * Function : isModeTypeTDMorPWE
    * Description: This function checks whether the ModeType
    *              is TDM Mode or PWE Mode
    *******************************************************
    * @param paramValue
    * @return boolean
   **/
    private boolean isModeTypeTDMorPWE(final SendSCFActionHandler paramValue)
    {
       // Despite its name, the local holds whatever mode is read. The result is true for TDMMode
       // or PWEMode, and false for null or any other constant.
       ModeType  pweModeType  = myBuilder.getModeType(paramValue);
        
        return (ModeType.TDMMode == pweModeType) ||
                (ModeType.PWEMode == pweModeType);
    }

    
    /*************************************************************
    * Class: ModeTypeIsTDMorPWERuleBuilder
    * Description: This class holds reference to the classes which
    * response for returning the PWE ModeType Instance.
    */
    protected class ModeTypeIsTDMorPWERuleBuilder implements
        IBuilderInterface
    {
        @Override 
        public ModeType getModeType (final SendSCFActionHandler paramValue)
        {
            // This reads the current SCF data model, not fallback data. No link in the chain is
            // null-checked, so the handler and every intermediate object must be present.
            ModeType pweModeType = 
                    paramValue.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo().getMyModeType();
            return pweModeType;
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
         * A stub can return TDMMode, PWEMode or null without building SCF data.
         */
        public ModeType getModeType(SendSCFActionHandler paramValue);
    }
}
