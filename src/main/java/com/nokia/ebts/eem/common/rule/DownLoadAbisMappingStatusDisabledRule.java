package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;

/**
 * Rule Validation which determines the status of DownloadAbisMappingStatus.
 * 
 */
public class DownLoadAbisMappingStatusDisabledRule extends EMBaseRule
        implements EMRuleValidation<SendSCFActionHandler>
{
    /*
     * This is a builder used in order to easily test this class. At the testing
     * phase each method can be overwritten in order to return the desired
     * value.
     */
    interface IBuilderInterface
    {
        /**
         * Returns null when any link in the SCF model chain is missing.
         */
        DownloadAbisMappingStatusType getAbisSignalMapping(
                SendSCFActionHandler paramValue);

        DownloadAbisMappingStatusType getAbisMappingStatus();
    }

    /**
     * The concrete builder used in this class.
     */
    @SuppressWarnings("rawtypes")
    protected class DownLoadAbisMappingStatusDisabledRuleBuilder
            implements IBuilderInterface
    {
        @Override
        public DownloadAbisMappingStatusType getAbisSignalMapping(
                SendSCFActionHandler paramValue)
        {
            // Each null step yields null, and null never equals ABISMAPPING_USAGE_NO, so a model
            // without TRENE data evaluates as not disabled.
            if (paramValue.getSCFDataModelInstance() != null) {
                if (paramValue.getSCFDataModelInstance().getMyTRScmData() != null) {
                    if (paramValue.getSCFDataModelInstance().getMyTRScmData()
                            .getMyTRENEmo() != null) {
                        return paramValue.getSCFDataModelInstance()
                                .getMyTRScmData().getMyTRENEmo()
                                .getAbisMappingDownloadEnabled();
                    }
                }
            }
            return null;
        }

        @Override
        public DownloadAbisMappingStatusType getAbisMappingStatus()
        {
            // The reference value: the rule is true only when the downloaded flag equals this
            // constant.
            return DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;
        }
    }

    /** The reference to the builder used in this class. */
    private IBuilderInterface myBuilder = null;

    /**
     * Constructor which is called when the factory instantiates this rule.
     */
    public DownLoadAbisMappingStatusDisabledRule()
    {
        myBuilder = new DownLoadAbisMappingStatusDisabledRuleBuilder();
        ruleId = "downLoadAbisMappingStatusDisabledRule";
    }

    /**
     * Used by the test class in order to instantiate a new rule with a builder.
     */
    private DownLoadAbisMappingStatusDisabledRule(IBuilderInterface iBuilder)
    {
        // Private, so it is reachable only by reflection. The test uses it to inject a stub
        // builder.
        myBuilder = iBuilder;
        ruleId = "downLoadAbisMappingStatusDisabledRule";
    }

    /**
     * Checks to see if the DownloadAbisMappingStatus is disabled and it returns
     * the result of the operation.
     * 
     * @param paramValue
     *            the action handler to evaluate
     * @return An array of {@link EMBaseRule}.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
    {
        // If the builder throws, the error is logged and result keeps whatever value it already
        // held. The rule is still returned.
        try {
            result = isDownLoadAbisMappingStatusDisabled(paramValue);
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }

        // Return the rule configured with associated ID and result.
        return new EMBaseRule[] { this };
    }

    /**
     * Checks the DownloadAbisMappingStatus attribute and compares it with
     * default value. Returns true or false based on the evaluation.
     * 
     * @param paramValue
     *            the action handler to evaluate
     * @return boolean
     */
    private boolean isDownLoadAbisMappingStatusDisabled(
            SendSCFActionHandler paramValue)
    {
        // Compared with ==, so a null signal mapping always gives false.
        return (myBuilder.getAbisSignalMapping(paramValue) == myBuilder
                .getAbisMappingStatus());
    }
}
