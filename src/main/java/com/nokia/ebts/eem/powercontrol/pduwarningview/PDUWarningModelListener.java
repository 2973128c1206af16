/*
 * Receives power-control model notifications and turns them into user-facing effects: an info
 * event when a set-PDU acknowledgement arrives, a warning popup or a confirmation dialog when the
 * user disconnects during an operation, and a confirmation on connect that can open the PDU
 * control UI. Either constructor registers the listener with the model, so construction alone
 * subscribes it. All UI, logging, resource-text and controller-repository access goes through the
 * inner builder, and the second constructor accepts a builder in place of the default one. The
 * remaining callbacks of the listener interface take no action.
 */
package com.nokia.ebts.eem.powercontrol.pduwarningview;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlController;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUControlType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.util.PowerControlNackReasonType;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

import javax.swing.SwingUtilities;

public class PDUWarningModelListener implements IPowerControlListener {

    /**
     * member variable declarations - controller builder, power control model
     */
    private PDUWarningModelListenerBuilder myBuilder = null;

    /**
     * Read for its connection state and BTS parameter info when the PDU control controller has to
     * be looked up or created.
     */
    private PowerControlModel myPowerControlModel = null;

    /**
     * ctor()
     * 
     * @param powerControlModel
     */
    public PDUWarningModelListener(PowerControlModel powerControlModel) {
        myBuilder = new PDUWarningModelListenerBuilder();
        myPowerControlModel = powerControlModel;
        // Both fields are assigned before registering, so a notification delivered during
        // registration already finds them set.
        register(powerControlModel);
    }

    /**
     * ctor() with an explicit builder
     * 
     * @param powerControlModel
     * @param builder
     */
    public PDUWarningModelListener(PowerControlModel powerControlModel, PDUWarningModelListenerBuilder builder) {
        myBuilder = builder;
        myPowerControlModel = powerControlModel;
        register(powerControlModel);
    }

    /**
     * Register()
     * 
     * @param powerControlModel
     */
    private void register(PowerControlModel powerControlModel) {
        EMLogger.logMethodEntry();
        powerControlModel.register(this);
        EMLogger.logMethodExit();
    }

    /**
     * notifyForSetPDURespAck()
     * 
     */
    @Override
    public void notifyForSetPDURespAck() {
        EMLogger.logMethodEntry();

        // The acknowledgement produces only an info event with the PWRCTRL_PDU_TRACE_RES_RCVD
        // text; nothing is shown to the user.
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_TRACE_RES_RCVD));
        EMLogger.logMethodExit();
    }

    /**
     * The set-PDU and PDU-control NACK callbacks have no handling here; they produce no event or
     * popup.
     */
    @Override
    public void notifyForSetPDURespNack(PDUNumber pduNum, PDUStateType pduStateType,
        PowerControlNackReasonType nackReason) {
    }

    @Override
    public void notifyForPDUCtrlRespNack(UnitTypeTSC unitType, PDUControlType pduControlType,
        PowerControlNackReasonType nackReason) {
    }

    /**
     * notifyForPDUTraceResp()
     * 
     * @param pduTraces
     */
    @Override
    public void notifyForPDUTraceResp(PDUStateType[] pduTraces) {}

    /**
     * notifyTimeout()
     * 
     * @param message : String
     * @param descr : String
     * @param popupTitle : String
     */
    @Override
    public void notifyTimeout(String message, String descr, String popupTitle, String yesBtn,
            String noBtn) {}

    /**
     * notifyForInvalidMessage()
     * 
     * @param message : String
     * @param popupTitle : String
     * @param descr : String
     * 
     * Method to notify view to show error popup, if invalid response message is received from
     * BTS
     */
    @Override
    public void notifyForInvalidMessage(String popupTitle, String message, String descr) {
        // doNothing
    }

    /**
     * notifyForWarningPopUp()
     * 
     * @param unitName
     * 
     *        Method to tell view to show warning pop up, which will inform user of any power
     *        control operation in progress, before disconnecting eem
     */
    @Override
    public void notifyForWarningPopUp(final String unitName) {
        EMLogger.logMethodEntry();
        final String UNITNAME = unitName;
        Runnable doRun = new Runnable() {
            @Override
            public void run() {
                // The description joins the disconnect-confirm start text, the unit name and the
                // WARN_DISCON_DESCR text, e.g. unit UNIT1 gives start text + UNIT1 + warning text;
                // the resource strings are read when the runnable runs, not when it is queued.
                showWarningPopup(
                        myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_WARN_DISCON_MSG),
                        myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_DISCON_DESC_START)
                                + UNITNAME
                                + myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_WARN_DISCON_DESCR),
                        myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TITLE));
            }
        };

        // Off the event dispatch thread this returns at once and the popup appears later; on that
        // thread the popup is handled before this method returns.
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * notifyForWarningConfirmationDlg()
     * 
     * @param unitName
     * @return EMStateTransition
     * 
     * Method to Inform user of any power control operation in progress, before disconnecting eem
     */
    @Override
    public EMStateTransition notifyForWarningConfirmationDlg(String unitName) {
        EMLogger.logMethodEntry();
        // If the dialog throws, this keeps its initial value and the button comparison below still
        // decides the result.
        String myUserWish = "";

        try {
            // Arguments go as message, description, title, confirm label, cancel label; the
            // builder forwards them unchanged in this order to Popup.confirmationDialog, whatever
            // its parameter names.
            myUserWish = myBuilder.showConfirmationDialog(
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_DISCON_MSG),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_DISCON_DESC_START)
                            + unitName
                            + myBuilder
                                    .getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_DISCON_DESC_END),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TITLE),
                    myBuilder
                            .getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_DISCON_BTN_TEXT),
                    myBuilder
                            .getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_CANCEL_BTN_TEXT));

        } catch (EMException e) {
            EMLogger.logInfo("Fails to show the disconnect popup");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Only a reply equal to the disconnect button text lets the disconnect proceed: that reply
        // returns DO_NOT_CARE, while e.g. the cancel reply returns NOT_ALLOWED.
        if (!(myUserWish.equals(
                myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_DISCON_BTN_TEXT)))) {
            EMLogger.logMethodExit();
            return EMStateTransition.NOT_ALLOWED;
        }

        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * showWarningPopup()
     * 
     * @param message
     * @param descr
     * @param popupTitle
     * 
     *        show the warning pop up
     */
    private void showWarningPopup(String message, String descr, String popupTitle) {
        EMLogger.logMethodEntry();
        final String msg = message;
        final String popTitle = popupTitle;
        final String desc = descr;

        // Dialog failures are logged and not rethrown, so a failure inside the queued runnable
        // does not propagate onto the event dispatch thread.
        try {
            myBuilder.showWarningPopup(msg, desc, popTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error invoking popup", ex);
        }

        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlListener#notifyForWarningPopUpOnConnect(java.lang.String)
     */
    @Override
    public void notifyForWarningPopUpOnConnect(String unitName) {
        EMLogger.logMethodEntry();
        String myUserWish = "";
        final PDUControlController pduCtrl;
        try {
            // Same dialog layout as the disconnect confirmation, but with the connect texts and
            // the launch label as the accepting choice.
            myUserWish = myBuilder.showConfirmationDialog(
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_CON_MSG),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_CON_DESC_START)
                            + unitName
                            + myBuilder
                                    .getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_CON_DESC_END),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TITLE),
                    myBuilder
                            .getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_LAUNCH_BTN_TEXT),
                    myBuilder
                            .getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_CANCEL_BTN_TEXT));

        } catch (EMException e) {
            EMLogger.logInfo("Fails to show the Warning popup");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Any reply other than the launch label returns without touching the controllers.
        if (myUserWish.equals(
                myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_LAUNCH_BTN_TEXT))) {
            EMLogger.logInfo("User clicked 'Change' Button");
            // Resolves the PDU control controller before launching, creating and initialising it
            // with the model's state if the repository lookup fails.
            pduCtrl = myBuilder.getPDUControlControllerRef(myPowerControlModel.getConnectionState());
            // The launch looks the controller up in the repository again; if that lookup throws,
            // the fallback resolves it through getPDUControlControllerRef a second time and
            // launches on that reference.
            try {
                /** Launch PDU Control UI */
               ((PDUControlController)myBuilder.getController(ControllerId.PDU_CONTROL_CONTROLLER_ID)).launchUI(MenuItemIdTSC.POWER_CONTROL);

            } catch (EMException elog) {
                EMLogger.logError(elog.getStackTrace().toString(), elog);
                EMLogger.logInfo("PDUControlController not yet registered with Controller Repository."
                        + " "
                        + "Now Initializing PDUControlController");
                PDUControlController pduCtrlRef = myBuilder.getPDUControlControllerRef(myPowerControlModel.getConnectionState());
                pduCtrlRef.launchUI(MenuItemIdTSC.POWER_CONTROL);

            }

        }
        EMLogger.logMethodExit();
    }

    /**
     * notifyWaitingResponse()
     * 
     *        Implementation not necessary in this class
     */
    @Override
    public void notifyWaitingResponse() {}

    /**
     * Gathers the listener's static calls (event log, popups, event-thread dispatch, resource
     * texts, repository lookups) behind instance methods, so a builder passed to the second
     * constructor replaces all of them together.
     */
    protected class PDUWarningModelListenerBuilder {
        public void logEvent(EventType type, String msg) {
            EMLogger.logMethodEntry();
            PowerControlUtil.logEvent(type, msg);
            EMLogger.logMethodExit();
        }

        /**
         * @param popuptitle
         * @param popupmsg
         * @param popupnackreason
         * @param yesbtn
         * @param nobtn
         * @return
         * @throws EMException
         */
        public String showConfirmationDialog(String popuptitle,
                String popupmsg, String popupnackreason,
                String yesbtn, String nobtn) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Popup.confirmationDialog(popuptitle, popupmsg, popupnackreason, yesbtn, nobtn);
        }

        /**
         * Takes the title first but passes message, description, title to Popup.errorDialog.
         */
        public void showErrorPopup(String popupTitle, String message, String descr)
                throws EMException {

            EMLogger.logMethodEntry();
            Popup.errorDialog(message, descr, popupTitle);
            EMLogger.logMethodExit();
        }

        /**
         * This method called when we need to show a warning
         */
        public void showWarningPopup(String message, String descr, String popupTitle) throws EMException{

            EMLogger.logMethodEntry();
            Popup.warningDialog(message, descr, popupTitle);
            EMLogger.logMethodExit();
        }

        /**
         * Runs the runnable directly when on the EDT, otherwise queues it on the EDT
         * @param doRun runnable
         * @return void
         */
        public void invokeLater(Runnable doRun) {
            EMLogger.logMethodEntry();
            // From another thread the runnable is queued and this returns immediately; on the
            // event dispatch thread it runs inline, so the caller waits for it.
            if (!SwingUtilities.isEventDispatchThread()) {
                try {
                    SwingUtilities.invokeLater(doRun);
                } catch (Exception e) {
                    // Any exception from queuing is wrapped in an unchecked EMRuntimeException
                    // that reaches the notifying caller.
                    throw new EMRuntimeException(e, "Failed to invokeLater on EDT");
                }
            } else {
                doRun.run();
            }
            EMLogger.logMethodExit();
        }

        /**
         * Get message from Resource Bundle based on resourceBundleType
         * @param key resourcebundle type
         * @return String
         */
        public String getResourceBundleString(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Every popup text and button label in the listener comes from here, including the
            // labels that dialog replies are compared against.
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Throws EMException when the lookup fails; the connect handler and
         * getPDUControlControllerRef treat that as the controller not yet existing.
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();
            return ctrl;
        }

       /**
        * getPDUControlControllerRef()
        * @param currentState
        * @return PDUControlController
        * This method returns either reference to existing PDUControlController from ControllerRepository
        * or returns the newly instantiated PDUControlController object
        */
        public PDUControlController getPDUControlControllerRef(EMState currentState) {

            EMLogger.logMethodEntry();
            PDUControlController pduCtrlRef;
            EMLogger.logMethodExit();
            // The lookup goes through the outer listener's myBuilder field, not this instance, so
            // it uses whichever builder the listener holds.
            try {

                /** Obtain reference to PDUControlController */
                pduCtrlRef = (PDUControlController)myBuilder
                        .getController(ControllerId.PDU_CONTROL_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                /**
                 * PDUControlController is not yet instantiated. So it has to be instantiated
                 * and Initialized now.
                 */

                try {
                    // Fallback: the repository's factory creates a new controller, which is
                    // initialised with the model's current connection state and BTS parameter info
                    // before it is returned.
                    pduCtrlRef = (PDUControlController)ControllerRepository
                            .getCreateControllerInstance().create(ControllerId.PDU_CONTROL_CONTROLLER_ID);
                    try {
                        pduCtrlRef.init(myPowerControlModel.getConnectionState(), myPowerControlModel.getBtsParamInfoInterface());

                    } catch (EMException e1) {
                        // An init failure becomes an unchecked EMRuntimeException wrapping an
                        // INVALID_ARGUMENT EMException, so this method declares no checked
                        // exception.
                        EMLogger.logError(e1.getStackTrace().toString(), e1);
                        EMException e3 = new EMException(EMErrorCodes.INVALID_ARGUMENT);
                        EMLogger.logError("Unexpected Parameter passed ");
                        throw new EMRuntimeException(e3, "Unexpected Parameter passed");
                    }
                } catch (EMException ex) {
                    // A creation failure is logged as fatal and likewise rethrown unchecked.
                    EMLogger.logFatal("failed to instantiate PDUControlController", ex);
                    throw new EMRuntimeException(ex, "failed to instantiate PDUControlController");
                }
            }
            return pduCtrlRef;

        }
    }

    /**
     * The two-argument trace-response callback and the control acknowledgement take no action in
     * this listener.
     */
    @Override
    public void notifyForPDUTraceResp(PDUStateType[] pduTraces, UnitTypeTSC UnitType) {

    }

    @Override
    public void notifyForPDUCtrlRespAck(UnitTypeTSC unitType, PDUControlType pduControlType) {

    }
}
