package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandlerAuto;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Rule that is true only when an EMAppResponseProcessor is available and its invalid configuration
 * indicator is set. The handler passed in is never consulted.
 */
public class MultipleCheckForEMAppResponseProcessorRule extends EMBaseRule
        implements EMRuleValidation<SendSCFActionHandlerAuto>
{

    /** Creates reference of IBuilderInterface **/
    private IBuilderInterface myBuilder = null;

    /** Constructor with no arguments
     *******************************************************
     * Function: MultipleCheckForEMAppResponseProcessorRule Constructor
     *******************************************************
    */
    public MultipleCheckForEMAppResponseProcessorRule()
    {
        // Both constructors must set the same ruleId, so a rule built with a stub reports the same
        // id as the default one.
        myBuilder = new MultipleCheckForEMAppResponseProcessorRuleBuilder();
        this.ruleId = "multipleCheckForEMAppResponseProcessorRule";
    }

    /** Constructor with param
     *
     * @param iBuilder
    *******************************************************
     * Function: MultipleCheckForEMAppResponseProcessorRule Constructor
     *******************************************************
    */
    private MultipleCheckForEMAppResponseProcessorRule(
        final IBuilderInterface iBuilder)
    {
        myBuilder = iBuilder;
        this.ruleId = "multipleCheckForEMAppResponseProcessorRule";
    }

    /**
     * If the check throws, the error is logged and this.result keeps its previous value. The rule
     * is still returned as a one-element array.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandlerAuto paramValue)
    {
        try
        {
            this.result = isMultipleCheckForEMAppResponseProcessor(paramValue);
        } catch (final Exception exception)
        {
            EMLogger.logError(exception.getStackTrace().toString(),
                exception);
        }
        return new EMBaseRule[]
        { this };
    }

    /*******************************************************
     * Function : isMultipleCheckForEMAppResponseProcessor
     * Description: This function checks whether the
     *              EMAppResponseProcessor indicates an invalid
     *              configuration
     *******************************************************
    **/
    private boolean isMultipleCheckForEMAppResponseProcessor(
        final SendSCFActionHandlerAuto paramValue)
    {
        // The argument is not used. The outcome depends only on the processor the builder
        // supplies.
        EMAppResponseProcessor ref = myBuilder.getEMAppResInstance();

        // A null processor gives false instead of an exception.
        return null != ref && ref.getInvalidConfInd();
    }

    /*************************************************************
     * Class: MultipleCheckForEMAppResponseProcessorRuleBuilder
     * Description: This class holds reference to the classes which
     * response for returning the EMAppResponseProcessor.
     */
    protected class MultipleCheckForEMAppResponseProcessorRuleBuilder
        implements IBuilderInterface
    {
        /*******************************************************
         * Function : getEMAppResInstance Description: This
         * function will get the EMAppResponseProcessor instance
         *******************************************************
         **/
        @Override
        public EMAppResponseProcessor getEMAppResInstance()
        {
            return EMAppResponseProcessor.getInstance();
        }
    }

    /**************************************************************
     * Class: IBuilderInterface Description: It is holding reference
     * of methods in other classes which obtain the
     * EMAppResponseProcessor instance.
     */
    interface IBuilderInterface
    {
        /**
         * A stub can supply any processor, or null, without going through getInstance.
         */
        public EMAppResponseProcessor getEMAppResInstance();
    }

}
