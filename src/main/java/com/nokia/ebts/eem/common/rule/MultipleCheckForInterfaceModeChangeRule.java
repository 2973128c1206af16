package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Rule class that implements the the rule for checking whether the action 
 * performed is valid or not, based on the Multiple Check for Interface Mode Change 
 * Action. 
 */
public class MultipleCheckForInterfaceModeChangeRule
extends EMBaseRule
implements
EMRuleValidation<SendSCFActionHandler> {
    
    /**
     * Instance variable for Builder Interface. 
     */
    private IBuilderInterface myBuilder = null;
    
    /**
     * Constructor for Multiple Check for Interface Mode Change Rule Class. 
     */
    public MultipleCheckForInterfaceModeChangeRule() {
        // The default builder reads state and SCF models straight from the handler passed to each
        // evaluation.
        this.myBuilder = new MultipleCheckForInterfaceModeChangeRuleBuilder();
        this.ruleId = "multipleCheckForInterfaceModeChangeRule";
    }
    
    /**
     * Constructor for Multiple Check for Interface Mode Change Rule Class. 
     */
    private MultipleCheckForInterfaceModeChangeRule(IBuilderInterface paramIBuilder) {
        // Lets a different builder be supplied; the test reaches this private constructor by
        // reflection to plug in a stub.
        this.myBuilder = paramIBuilder;
        this.ruleId = "multipleCheckForInterfaceModeChangeRule";
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.rule.EMRuleValidation#evaluateResult(java.lang.Object)
     */
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        try {
            // If the check throws, the exception is only logged and result keeps whatever value it
            // held before this call.
            this.result = isMultipleCheckForInterfaceModeChange(paramValue);
        } catch (Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        // Always a one-element array holding this rule, whether or not the check completed.
        return new EMBaseRule[]{this};
    }
    
    /**
     * Method for performing the verification of whether the action is rejected 
     * or not.
     * @param paramSendSCFActionHandlerInstance
     * @return TRUE if the action needs to be rejected
     *         FALSE if the action need not be rejected based on this rule
     */
    private boolean isMultipleCheckForInterfaceModeChange(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
        // Checks run in a fixed order and stop at the first that fails, so the comparator is
        // consulted only while the BTS is in BTS_UNCOMMISSIONED_EM_ONLINE.
        if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE == 
            this.myBuilder.getBTSState(paramSendSCFActionHandlerInstance)) {
            // A changed PIU type makes this rule return false; the interface check applies only
            // when the PIU type stays the same.
            if (!this.myBuilder.isPIUTypeChanged(paramSendSCFActionHandlerInstance)) {
                if (true == this.myBuilder.isInterfaceTypeChanged(paramSendSCFActionHandlerInstance)) {
                    // Rejection needs all four conditions together: uncommissioned online state,
                    // unchanged PIU type, changed interface type and data in at least one time
                    // slot.
                    if (true == this.myBuilder.isDataPresentInAnyTimeSlot(paramSendSCFActionHandlerInstance)) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        // Reached only when the interface type changed but no time slot holds data.
        return false;
    }
    
    /**
     * Builder Class for Multiple Check for Interface Mode Change Rule. 
     */
    protected class MultipleCheckForInterfaceModeChangeRuleBuilder
    implements IBuilderInterface {

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#getBTSState()
         */
        public BTSStateType getBTSState(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            return paramSendSCFActionHandlerInstance.getBTSState();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#isDataPresentInAnyTimeSlot()
         */
        public boolean isDataPresentInAnyTimeSlot(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            // Only the uncommissioned model is inspected for time slot data, not the current one.
            SCFDataModel myUncommissionedSCFDataModel = paramSendSCFActionHandlerInstance.getUnCommBTSSCFDataModel();
            return paramSendSCFActionHandlerInstance.getSCFDataModelComparator().isDataPresentInAnyTimeSlot(
                myUncommissionedSCFDataModel);
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#isInterfaceTypeChanged()
         */
        public boolean isInterfaceTypeChanged(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            SCFDataModel mySCFDataModel = paramSendSCFActionHandlerInstance.getSCFDataModelInstance();
            SCFDataModel myUncommissionedSCFDataModel = paramSendSCFActionHandlerInstance.getUnCommBTSSCFDataModel();
            // The current model is passed first and the uncommissioned one second; the comparator
            // receives them in that order.
            return paramSendSCFActionHandlerInstance.getSCFDataModelComparator().isInterfaceTypeChanged(mySCFDataModel,
                myUncommissionedSCFDataModel);
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForInterfaceModeChangeRule.IBuilderInterface#isPIUTypeChanged()
         */
        public boolean isPIUTypeChanged(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            SCFDataModel mySCFDataModel = paramSendSCFActionHandlerInstance.getSCFDataModelInstance();
            SCFDataModel myUncommissionedSCFDataModel = paramSendSCFActionHandlerInstance.getUnCommBTSSCFDataModel();
            return paramSendSCFActionHandlerInstance.getSCFDataModelComparator().isPIUTypeChanged(mySCFDataModel,
                myUncommissionedSCFDataModel);
        }

    }
    
    /**
     * Multiple Check for Interface Mode Change Rule Interface used for plug-in/de-plugging of 
     * builder class. 
     */
    interface IBuilderInterface {
        
        /**
         * Gets whether the Interface Type was changed.
         * @param paramSendSCFActionHandlerInstance
         * @return TRUE if the Interface Type was changed
         *         FALSE if the Interface Type was not changed
         */
        public boolean isInterfaceTypeChanged(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        
        /**
         * Gets whether data is present in any time slot.
         * @param paramSendSCFActionHandlerInstance
         * @return TRUE if it is present
         *         FALSE if it is not present
         */
        public boolean isDataPresentInAnyTimeSlot(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        /**
         * Gets whether the PIU type was changed.
         * @param paramSendSCFActionHandlerInstance
         * @return TRUE if the PIU type has changed
         *         FALSE if the PIU type has not changed
         */
        public boolean isPIUTypeChanged(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        /**
         * Gets the current BTS state
         * @param paramSendSCFActionHandlerInstance
         * @return the BTS State
         */
        public BTSStateType getBTSState(SendSCFActionHandler paramSendSCFActionHandlerInstance);
    }
}
