package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

/**
 * Rule class that implements the the rule for checking whether the action 
 * performed is valid or not, based on the Multiple Check Action for PIU Mode Change.
 */
public class MultipleCheckForPIUModeChangeRule
extends EMBaseRule
implements
EMRuleValidation<SendSCFActionHandler> {

    /**
     * Instance variable for Builder Interface. 
     */
    private IBuilderInterface myBuilder = null;
    
    /**
     * Constructor for Multiple Check for PIU Mode Change Rule Class. 
     */
    public MultipleCheckForPIUModeChangeRule() {
        // The default builder reads state and SCF models straight from the handler passed to each
        // evaluation.
        this.myBuilder = new MultipleCheckForPIUModeChangeRuleBuilder();
        this.ruleId = "multipleCheckForPIUModeChangeRule";
    }
    
    /**
     * Constructor for Multiple Check for PIU Mode Change Rule Class. 
     */
    private MultipleCheckForPIUModeChangeRule(IBuilderInterface paramIBuilder) {
        // Lets a different builder be supplied instead of the default one.
        this.myBuilder = paramIBuilder;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.rule.EMRuleValidation#evaluateResult(java.lang.Object)
     */
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        try {
            // If the check throws, the exception is only logged and result keeps whatever value it
            // held before this call.
            this.result = isMultipleCheckForPIUModeChange(paramValue);
        } catch (Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[]{this};
    }
    
    /**
     * Method for performing the verification of whether the action is rejected 
     * or not.
     * @param paramSendSCFActionHandlerInstance
     * @return TRUE if the action needs to be rejected
     *         FALSE if the action need not be rejected based on this rule
     */
    private boolean isMultipleCheckForPIUModeChange
    (SendSCFActionHandler paramSendSCFActionHandlerInstance) {
        // This rule applies only to a commissioned online BTS, unlike the interface mode rule,
        // which needs the uncommissioned state.
        if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE == 
            this.myBuilder.getBTSState(paramSendSCFActionHandlerInstance)) {
            if (true == 
                this.myBuilder.isTRSModeTypeChanged(paramSendSCFActionHandlerInstance)) {
                // The fall-back model is the uncommissioned SCF model; without it there is no
                // earlier mode to compare against, so the rule returns false.
                if (null != this.myBuilder.getFallBackSCFDataModel(paramSendSCFActionHandlerInstance)) {
                    // The earlier mode, read from the uncommissioned model, must be one of these
                    // four; getModeType is called afresh for each comparison, and a null mode
                    // matches none of them.
                    if ((ModeType.TDMMode == 
                        this.myBuilder.getModeType(paramSendSCFActionHandlerInstance)) || 
                        (ModeType.PAoTDMMode == 
                            this.myBuilder.getModeType(paramSendSCFActionHandlerInstance))||
                        (ModeType.PWE_relayMode == 
                            this.myBuilder.getModeType(paramSendSCFActionHandlerInstance))||
                        (ModeType.PAoPSN_relayMode == 
                            this.myBuilder.getModeType(paramSendSCFActionHandlerInstance))) {
                        // Time slot data is checked in the uncommissioned model only.
                        if (true == this.myBuilder.isDataPresentInAnyTimeSlot(paramSendSCFActionHandlerInstance)) {
                            // The new mode, read from the current model, must be PWEMode or
                            // PAoPSNMode. Example: TDMMode before and PWEMode now, with slot data
                            // present, gives true; PWE_relayMode before and TDMMode now gives
                            // false.
                            if ((ModeType.PWEMode == 
                                this.myBuilder.getLatestModeType(paramSendSCFActionHandlerInstance)) || 
                                (ModeType.PAoPSNMode == 
                                    this.myBuilder.getLatestModeType(paramSendSCFActionHandlerInstance))) {
                                // True means the action is rejected by this rule.
                                return true;
                            } else {
                                return false;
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
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    /**
     * Builder Class for Multiple Check for PIU Mode Change Rule. 
     */
    protected class MultipleCheckForPIUModeChangeRuleBuilder
    implements IBuilderInterface {

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForPIUModeChangeRule.IBuilderInterface#getBTSState(com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler)
         */
        public BTSStateType getBTSState(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            return paramSendSCFActionHandlerInstance.getBTSState();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForPIUModeChangeRule.IBuilderInterface#getFallBackSCFDataModel()
         */
        public Object getFallBackSCFDataModel(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            // Returned as Object because the rule only tests it against null.
            return paramSendSCFActionHandlerInstance.getUnCommBTSSCFDataModel();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForPIUModeChangeRule.IBuilderInterface#getModeType()
         */
        public ModeType getModeType(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            // Stays null when the model, its TRS data or its TRENEmo is missing, so a partial
            // model yields null instead of throwing.
            ModeType modeType = null;
            SCFDataModel myUncommissionedCFDataModel = 
                paramSendSCFActionHandlerInstance.getUnCommBTSSCFDataModel();
            if((myUncommissionedCFDataModel != null) &&
                (myUncommissionedCFDataModel.getMyTRScmData() != null) &&
                (myUncommissionedCFDataModel.getMyTRScmData().getMyTRENEmo() != null)) {
                modeType = 
                    myUncommissionedCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
            return modeType;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForPIUModeChangeRule.IBuilderInterface#getLatestModeType()
         */
        public ModeType getLatestModeType(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            // Same null handling as getModeType, but applied to the current model rather than the
            // uncommissioned one.
            ModeType modeType = null;
            SCFDataModel mySCFDataModel = paramSendSCFActionHandlerInstance.getSCFDataModelInstance();
            if((mySCFDataModel != null) &&
                (mySCFDataModel.getMyTRScmData() != null) &&
                (mySCFDataModel.getMyTRScmData().getMyTRENEmo() != null)) {
                modeType = mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
            return modeType;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForPIUModeChangeRule.IBuilderInterface#isDataPresentInAnyTimeSlot()
         */
        public boolean isDataPresentInAnyTimeSlot(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            SCFDataModel myUncommissionedCFDataModel = 
                paramSendSCFActionHandlerInstance.getUnCommBTSSCFDataModel();
            return 
                paramSendSCFActionHandlerInstance.getSCFDataModelComparator().isDataPresentInAnyTimeSlot(
                    myUncommissionedCFDataModel);
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.common.rule.MultipleCheckForPIUModeChangeRule.IBuilderInterface#isTRSModeTypeChanged()
         */
        public boolean isTRSModeTypeChanged(SendSCFActionHandler paramSendSCFActionHandlerInstance) {
            SCFDataModel mySCFDataModel = paramSendSCFActionHandlerInstance.getSCFDataModelInstance();
            SCFDataModel myUncommissionedCFDataModel = 
                paramSendSCFActionHandlerInstance.getUnCommBTSSCFDataModel();
            // The current model is passed first and the uncommissioned one second; the comparator
            // receives them in that order.
            return paramSendSCFActionHandlerInstance.getSCFDataModelComparator().isTRSModeTypeChanged(mySCFDataModel,
                myUncommissionedCFDataModel);
        }

    }
    
    /**
     * Multiple Check for PIU Mode Change Rule Interface used for plug-in/de-plugging of 
     * builder class. 
     */
    interface IBuilderInterface {
        
        /**
         * Gets the current BTS State
         * @param paramSendSCFActionHandlerInstance
         * @return BTS State
         */
        BTSStateType getBTSState(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        /**
         * Gets whether the TRS Mode Type was changed.
         * @param paramSendSCFActionHandlerInstance
         * @return TRUE if the TRS Mode Type was changed
         *         FALSE if the TRS Mode Type was not changed
         */
        boolean isTRSModeTypeChanged(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        /**
         * Gets the fall-back SCF Data Model. 
         * @param paramSendSCFActionHandlerInstance
         * @return Fall-Back SCF Data Model
         */
        Object getFallBackSCFDataModel(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        /**
         * Gets the Mode Type of the Data Model.
         * @param paramSendSCFActionHandlerInstance
         * @return Mode Type of the Data Model
         */
        ModeType getModeType(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        /**
         * Gets the latest Mode Type.
         * @param paramSendSCFActionHandlerInstance
         * @return Latest Mode Type
         */
        ModeType getLatestModeType(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
        /**
         * Gets whether data is present in any time slot.
         * @param paramSendSCFActionHandlerInstance
         * @return TRUE if it is present
         *         FALSE if it is not present
         */
        boolean isDataPresentInAnyTimeSlot(SendSCFActionHandler paramSendSCFActionHandlerInstance);
        
    }
}
