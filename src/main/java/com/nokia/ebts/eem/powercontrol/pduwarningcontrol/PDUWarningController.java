/*
 * Connects the power-control model to the controller framework for PDU warning handling. init
 * fetches the model through the builder, pushes the current connection state into it and creates a
 * PDUWarningModelListener, which registers itself with that model so model notifications reach the
 * warning dialogs. Later framework calls (state changes, transition checks, trace requests) are
 * forwarded to the same model, and disposeController releases it. init must run first; before it,
 * and after disposal, the model field is null and each forwarding method falls back to a no-op, an
 * error log or DO_NOT_CARE.
 */
package com.nokia.ebts.eem.powercontrol.pduwarningcontrol;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.pduwarningview.PDUWarningModelListener;

import javax.swing.JComponent;

/**
 * The UI hooks (both launchUI variants, suspendController, showF1Help) do no work beyond logging
 * or returning null; the controller's work runs through the model it holds.
 */
public class PDUWarningController implements ControllerInterface {

    /**
     * Source of the model and listener used by init; the second constructor lets a caller supply
     * its own builder in place of the default one.
     */
    private PDUWarningControllerBuilder myBuilder = null;

    /**
     * Set only by init; setState writes the new state into the model and leaves this field
     * unchanged.
     */
    private EMState myEMState = null;

    /**
     * Null before init and after disposeController; every method that uses it after init checks
     * for null first.
     */
    private PowerControlModel myPowerControlModel = null;

    private PDUWarningModelListener myPDUWarningModelListener = null;

    /**
     * ctor()
     * 
     * @param key
     */
    public PDUWarningController(ControllerRepository.ControllerKey key) {
        EMLogger.logMethodEntry();
        this.myBuilder = new PDUWarningControllerBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * ctor()
     * 
     * Used in testing
     * 
     * @param inBuilder
     */
    public PDUWarningController(PDUWarningControllerBuilder inBuilder) {
        myBuilder = inBuilder;
    }

    /**
     * Initialize the controller with necessary Models
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        EMLogger.logMethodEntry();
        this.myEMState = currState;

        // The listener is built last because its constructor registers it with the model obtained
        // here.
        myPowerControlModel = myBuilder.getPowerControlModel();
        myPowerControlModel.setConnectionState(currState);
        myPDUWarningModelListener = myBuilder.getPDUWarningModelListener(myPowerControlModel);
        EMLogger.logMethodExit();

    }

    // This function is not required in this class.
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuId) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns null rather than components; any dialogs come from the listener, not from a view
        // of this controller.
        return null;
    }

    // This function is not used and required in this class.
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Disposing the controller
     * 
     * @return : EMGeneralConstants
     */
    @Override
    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // The result is SUCCESS on both branches; a second dispose only logs an error.
        EMGeneralConstants disposedController = EMGeneralConstants.SUCCESS;
        if (myPowerControlModel != null) {
            myPowerControlModel.disposeModel();
            // Clearing the field makes later isStateAllowed, setState and sendPDUTraceReq calls
            // skip the model.
            myPowerControlModel = null;
        } else {
            EMLogger.logError("Power Control Model is already null");
        }
        EMLogger.logMethodExit();
        return disposedController;
    }

    /**
     * suspend the controller
     * 
     */
    @Override
    public void suspendController() {

    }

    /**
     * getController ID
     * 
     */
    @Override
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.PDU_WARNING_CONTROLLER_ID;
    }

    /**
     * isStateAllowed()
     * 
     * @param nextState : EMState
     * @param trigger : EMTrigger 
     * @return : EMStateTransition
     */
    @Override
    public synchronized EMStateTransition isStateAllowed(EMState nextState,
            EMTrigger trigger) {
        EMLogger.logMethodEntry();
        EMStateTransition state = null;
        if (myPowerControlModel == null) { // model may already have been
                                           // released by disposeController()
            EMLogger.logError("Power Control Model is already null");
            // DO_NOT_CARE lets the transition go ahead without consulting a model that is not
            // held.
            return EMStateTransition.DO_NOT_CARE;
        }
        // Only a user-initiated disconnect or exit consults the model, and handleDisconnect's
        // result is returned unchanged; any other trigger yields DO_NOT_CARE without touching the
        // model.
        if ((trigger == EMTrigger.EVENT_USER_DISCONNECT)
                || (trigger == EMTrigger.EVENT_USER_EXIT)) {

            state = myPowerControlModel.handleDisconnect();
        } else {
            state = EMStateTransition.DO_NOT_CARE;
        }

        EMLogger.logMethodExit();
        return state;
    }

    /**
     * setState
     * 
     * @param state : EMState
     */
    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        // Silently ignores the new state while no model is held.
        if (myPowerControlModel != null) {
            myPowerControlModel.setConnectionState(state);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * F1 Help
     * 
     */
    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * sendPDUTraceReq()
     * 
     * call to model to send pdu trace request to BTS
     * 
     */
    public synchronized void sendPDUTraceReq() {
        EMLogger.logMethodEntry();
        // This method and disposeController are synchronized on the same instance, so the model
        // cannot be released between the null check and the call.
        if (myPowerControlModel != null) {
            myPowerControlModel.sendPDUTraceReq(true);
        } else {
            EMLogger.logError("Power Control Model is already null");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Builder Class for refactoring Controller
     */
    protected class PDUWarningControllerBuilder {

        /**
         * PDUWarningModelListener() This returns an instance of
         * PDUWarningModelListener class
         * 
         * @param powerControlModel PowerControlModel
         * @return PDUWarningModelListener
         */
        public PDUWarningModelListener getPDUWarningModelListener(
                PowerControlModel powerControlModel) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Each call constructs a new listener that registers itself with the given model.
            return new PDUWarningModelListener(powerControlModel);
        }

        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();
            return ctrl;
        }

        public PowerControlModel getPowerControlModel() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return PowerControlModel.getModelRef();
        }
    }
}
