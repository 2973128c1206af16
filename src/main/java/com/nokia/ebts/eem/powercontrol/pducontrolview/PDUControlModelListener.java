package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUControlType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUProperties;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.util.PowerControlNackReasonType;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

import java.util.Hashtable;

import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * This class implements the IPowerControlListener interface and is responsible
 * for all actions on receipt of an ACK, NACK or TRACE RES.
 * <p>
 * It handles modifications to the UI class and also calls the model for
 * modifications.
 * <p>
 * It will change the PDU LED color on receipt of a TRACE RESP and will show a
 * popup on receipt of a NACK. <br>
 * It will change the Contol Button Text on receipt of a ACK or TRACE RESP.
 * <p>
 * USAGE SAMPLE
 * <p>
 *
 * <pre>
 * PowerControlModel powerControlModel = new PowerControlModel();
 * PDUControlModelListener modelListener = new PDUControlModelListener(powerControlModel);
 * </pre>
 *
 */
public class PDUControlModelListener implements IPowerControlListener {

    /**
     * pduControlUI stays null until setUI is called. Until then, trace responses and waiting
     * notifications are logged and ignored.
     */
    private PDUControlModelListenerBuilder myBuilder = null;
    private PDUControlUI pduControlUI = null;
    private PowerControlModel myPowerControlModel = null;
    private PDUProperties myPDUProperties;

    /**
     * This constructor registers the ModelListener for notifications from the Model
     * class.
     *
     * @param powerControlModel
     *            Instance of PowerControlModel class
     */
    public PDUControlModelListener(PowerControlModel powerControlModel) {
        EMLogger.logMethodEntry();
        myBuilder = new PDUControlModelListenerBuilder();
        myPowerControlModel = powerControlModel;
        register(powerControlModel);
        // The properties are read once here. Nothing in this class assigns them again.
        myPDUProperties = notifyPDUProperties(powerControlModel);
        EMLogger.logMethodExit();
    }

    private void register(PowerControlModel powerControlModel) {
        EMLogger.logMethodEntry();
        powerControlModel.register(this);
        EMLogger.logMethodExit();
    }

    private PDUProperties notifyPDUProperties(PowerControlModel powerControlModel) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return powerControlModel.getPDUProperties();
    }

    /**
     * This method will change the LED button color based on the PDU status.
     * <p>
     * The method also shows the status of Control Buttons depending on the status
     * of the PDUs.
     * <p>
     *
     * @param inpduState
     *            PDUStateType indicating the PDU state for each PDU.
     * @param unitType
     *            UnitTypeTSC specifying the parent unit type
     */
    @Override
    public void notifyForPDUTraceResp(PDUStateType[] inpduState, UnitTypeTSC unitType) {
        EMLogger.logMethodEntry();

        if (pduControlUI == null) {
            EMLogger.logFatal("UI is not initialised.");
            return;
        }
        // Clears the waiting-for-response text before the PDU states are redrawn.
        pduControlUI.setResponseText(false);

        Hashtable pdusWaiting;
        try {
            pdusWaiting = myPowerControlModel.getPDUsWaiting(unitType);
            // PDU numbers run from 1 to getNumOfPDU inclusive. With 4 PDUs, numbers 1, 2, 3 and 4
            // are checked.
            for (int i = 1; i <= myPowerControlModel.getNumOfPDU(unitType); i++) {
                // A PDU is redrawn when no command is waiting for it, or when one is waiting but
                // its state is UNKNOWN. A waiting PDU with a known state is left as it is.
                if (!pdusWaiting.containsKey(PDUNumber.getTsc(i)) || (pdusWaiting.containsKey(PDUNumber.getTsc(i))
                        && (myPowerControlModel.getUnitPDUStateType(PDUNumber.getTsc(i), unitType)
                                == PDUStateType.UNKNOWN))) {
                    updatePDUState(unitType, myPowerControlModel.getUnitPDUStateType(PDUNumber.getTsc(i), unitType),
                            PDUNumber.getTsc(i), myPowerControlModel.pduStateUnit(PDUNumber.getTsc(i), unitType));
                }
            }

            // Updating the Contol Button Panel
            updatePDUControl(myPowerControlModel.getPDUControlType(unitType), unitType,
                    myPowerControlModel.changeBtnState(unitType));
            // The ESEA control panel is refreshed on every trace response, whatever unit the
            // response is for.
            updatePDUControl(myPowerControlModel.getPDUControlType(UnitTypeTSC.ESEA), UnitTypeTSC.ESEA,
                    myPowerControlModel.changeBtnState(UnitTypeTSC.ESEA));

        } catch (EMException e) {
            // An invalid PDU number stops the loop and skips the control panel updates. It is only
            // logged.
            EMLogger.logError("Invalid PDUNumber", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This is the action that will be taken when SET PDU RES is received.
     */
    @Override
    public void notifyForSetPDURespAck() {
        EMLogger.logMethodEntry();
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_SET_RESP_ACK));

        EMLogger.logMethodExit();

    }

    /**
     * This method updates the ctrl buttons in a thread safe way based on the
     * unitType and pduControlType
     * <p>
     *
     * @param pduControlType
     *            PDUControlType specifying the PDU control type
     * @param unitType
     *            UnitTypeTSC specifying the parent unit type
     * @param state
     *            state of the change button
     */
    private void updatePDUControl(final PDUControlType pduControlType, final UnitTypeTSC unitType, final boolean state) {

        EMLogger.logMethodEntry();
        Runnable doRun = new Runnable() {
            public void run() {
                // pduControlUI is read when the runnable runs, not when it is queued.
                pduControlUI.updatePDUControllersPanel(pduControlType, unitType, state);
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * This private method updates the UI based on the parent unit type present in
     * the trace response in a thread safe way.
     *
     * @param unitType
     *            UnitTypeTSC specifying the parent unit type
     * @param pdustate
     *            PDUStateType type specifying the PDU state for each PDU
     * @param pduNum
     *            PDUNumber specifying the PDU
     * @param state
     *            state of the PDU button
     */
    private void updatePDUState(final UnitTypeTSC unitType, final PDUStateType pdustate, final PDUNumber pduNum,
            final boolean state) {
        EMLogger.logMethodEntry();
        Runnable doRun = new Runnable() {
            @Override
            public void run() {
                pduControlUI.updatePDUPanel(unitType, pduNum, pdustate, state);
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * This method shows an Error popup with the given input strings.
     * <p>
     * Invoked on getting NACK or Timeout messages
     *
     * @param popupTitle
     *            String title for the popup window
     * @param message
     *            String message for the popup window
     * @param descr
     *            String description for the popup window
     */
    private void showErrorPopup(String popupTitle, String message, String descr) {

        EMLogger.logMethodEntry();
        final String msg = message;
        final String popTitle = popupTitle;
        final String desc = descr;
        EMLogger.logInfo(("showErrorPopup:" + "Logging Error Message"));

        try {
            myBuilder.showErrorPopup(popTitle, msg, desc);
        } catch (EMException ex) {
            EMLogger.logError("Error invoking popup", ex);
        }

        EMLogger.logMethodExit();

    }

    /**
     * This method will show a popup to the user for the received nack based on the
     * sent input parameters
     * <p>
     *
     * @param pduNumber
     *            PDUNumber type referring to the PDU NUMBER receiving the NACK
     * @param pduStateType
     *            PDUStateType type referring to the STATE that was tried to be set
     * @param nackReason
     *            PowerControlNackReasonType type for the popup
     */
    @Override
    public void notifyForSetPDURespNack(final PDUNumber pduNumber, final PDUStateType pduStateType,
            PowerControlNackReasonType nackReason) {

        EMLogger.logMethodEntry();

        // The popup strings are built on the calling thread. Only the popup and the event log run
        // through invokeLater.
        final String popUpMsg = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_SET_RESP_NACK_POPUP);

        final String popUpTitle = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_NACK_POPUP);
        final String popUpNackReason = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_NACK_REASON_POPUP)
                + nackReason.getText();

        // The NACKed PDU is always redrawn under ESMC, with the button state taken from the
        // model's pduState for that PDU.
        updatePDUState(UnitTypeTSC.ESMC, pduStateType, pduNumber, myPowerControlModel.pduState(pduNumber));

        Runnable doRun = new Runnable() {
            public void run() {
                showErrorPopup(popUpTitle, popUpMsg, popUpNackReason);
                myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                        myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_SET_RESP_NACK_EVENT)
                                + pduNumber.getPDUNumber());
            }
        };
        myBuilder.invokeLater(doRun);

        EMLogger.logMethodExit();
    }

    /**
     * This method shows an error popup to the user on receiving and NACK to a
     * PowerControl Command
     * <p>
     *
     * @param unitType
     *            UnitTypeTSC type specifying the parent unit type
     * @param pduControlType
     *            PDUControlType specifying the PDU control type
     * @param nackReason
     *            PowerControlNackReasonType type for the popup
     */
    @Override
    public void notifyForPDUCtrlRespNack(final UnitTypeTSC unitType, final PDUControlType pduControlType,
            PowerControlNackReasonType nackReason) {

        EMLogger.logMethodEntry();

        // The unit name is appended to the NACK message shown in the popup.
        final String popUpMsg = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_CTRL_RESP_NACK_POPUP)
                + Mapping.getUnitName(unitType);
        final String popUpTitle = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_NACK_POPUP);

        final String popUpNackReason = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_NACK_REASON_POPUP)
                + nackReason.getText();

        Runnable doRun = new Runnable() {
            @Override
            public void run() {
                showErrorPopup(popUpTitle, popUpMsg, popUpNackReason);
                myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                        myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_SET_RESP_NACK_EVENT)
                                + Mapping.getUnitName(unitType));
            }
        };
        myBuilder.invokeLater(doRun);

        EMLogger.logMethodExit();
    }

    /**
     * method to be invoked on timeout of messages. This method will display a popup
     * to the user depending on the arguments sent by the caller and write the
     * timeout to log.
     * <p>
     * If it is a PDU Trace request timeout or a PDU Control command timeout, then
     * this method will close the power control window
     * <p>
     *
     * @param popUpMsg
     *            String message for the popup window
     * @param popUpNackReason
     *            String reason for the timeout for the popup window
     * @param popUpTitle
     *            String title for the popup window
     * @param yesBtn
     *            String text for Yes button on confirmation dialog
     * @param noBtn
     *            String text for No button on confirmation dialog
     */
    @Override
    public void notifyTimeout(String popUpMsg, String popUpNackReason, String popUpTitle, String yesBtn, String noBtn) {
        EMLogger.logMethodEntry();

        final String popupMsg = popUpMsg;
        final String popupTitle = popUpTitle;
        final String popupNackReason = popUpNackReason;
        final String yesButton = yesBtn;
        final String noButton = noBtn;

        Runnable doRun = new Runnable() {
            public void run() {

                // The timeout reason is logged as an event before the popup is shown.
                myBuilder.logEvent(EventType.EVENT_TYPE_INFO, popupNackReason);
                showErrorPopup(popupTitle, popupMsg, popupNackReason);

                // The window is closed only when the reason text exactly equals the trace-request
                // or control-command timeout string. Any other timeout only shows the popup.
                if (popupNackReason
                        .equals(myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_TRACE_REQ_TIMEOUT))
                        || popupNackReason.equals(myBuilder
                                .getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_CTRL_CMD_TIMEOUT))) {

                    closingWindow();
                }
            }
        };
        myBuilder.invokeLater(doRun);

    }

    private void closingWindow() {

        EMLogger.logMethodEntry();

        ControllerInterface pduCtrl;

        // Traces and timers are stopped here because the timeout path has no caller that stops
        // them first.
        myPowerControlModel.stopPDUTracesAndCancelTimers();
        try {
            pduCtrl = ControllerRepository.getController(ControllerId.PDU_CONTROL_CONTROLLER_ID);
            pduCtrl.disposeController();
        } catch (EMException e) {
            EMLogger.logError("Unable to get the Instance of the Controller"+ "with ControllerId: "
                    + ControllerId.PDU_CONTROL_CONTROLLER_ID.getControllerString(), e);
        }

        ControllerRepository.deregister(ControllerId.PDU_CONTROL_CONTROLLER_ID);

        // This needs setUI to have been called, because pduControlUI is dereferenced without a
        // check. The close operation is set before dispose, and the reference is dropped
        // afterwards.
        pduControlUI.getPwrCtrlDlg().setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        pduControlUI.getPwrCtrlDlg().dispose();
        pduControlUI = null;

        EMLogger.logMethodExit();
    }

    /*
     * This method will invoke on receiving of PDUCtrlRespAck
     *
     * @param unitType UnitTypeTSC type specifying the parent unit type
     *
     * @param pduControlType PDUControlType specifying the PDU control type
     */
    @Override
    public void notifyForPDUCtrlRespAck(final UnitTypeTSC unitType, final PDUControlType pduControlType) {
        EMLogger.logMethodEntry();

        updatePDUControl(pduControlType, unitType,
                myPowerControlModel.changeBtnState(unitType));
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_CTRL_RESP_ACK));

        EMLogger.logMethodExit();
    }

    /**
     * This method will invoke on receiving of invalid message
     *
     * @param popUpTitle
     *            String title for the Popup window
     * @param popUpMsg
     *            String message shown in the Popup
     * @param descr
     *            String description for the popup
     */
    @Override
    public void notifyForInvalidMessage(String popUpTitle, String popUpMsg, String descr) {
        EMLogger.logMethodEntry();

        final String popupMsg = popUpMsg;
        final String popupTitle = popUpTitle;
        final String popupDescr = descr;

        Runnable doRun = new Runnable() {
            public void run() {
                showErrorPopup(popupTitle, popupMsg, popupDescr);
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * No action is taken for this notification.
     *
     * @param unitName
     *            String specifying the parent unit connected to PDU
     */
    @Override
    public void notifyForWarningPopUp(String unitName) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public EMStateTransition notifyForWarningConfirmationDlg(String unitName) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // No transition is offered, so the caller receives null.
        return null;
    }

    /**
     * This method sets the UI reference from the PowerControlUI to this class.
     * <p>
     *
     * @param inPDUControlUI
     */
    public void setUI(PDUControlUI inPDUControlUI) {
        this.pduControlUI = inPDUControlUI;

    }

    @Override
    public void notifyWaitingResponse() {
        EMLogger.logMethodEntry();
        if (pduControlUI == null) {
            EMLogger.logFatal("UI is not initialised.");
            return;
        }
        pduControlUI.setResponseText(true);
        // Only one unit's controls are locked while waiting. That unit is ESEA when present and
        // ESMA otherwise.
        if (pduControlUI.isESEAPresent()) {
            pduControlUI.disableChangeBtn(UnitTypeTSC.ESEA);
            pduControlUI.disablePDUButtons(UnitTypeTSC.ESEA, false);
        } else {
            pduControlUI.disableChangeBtn(UnitTypeTSC.ESMA);
            pduControlUI.disablePDUButtons(UnitTypeTSC.ESMA, false);
        }

        EMLogger.logMethodExit();
    }

    protected class PDUControlModelListenerBuilder {
        public void logEvent(EventType type, String msg) {
            PowerControlUtil.logEvent(type, msg);
        }

        public String showConfirmationDialog(String popuptitle, String popupmsg, String popupnackreason, String yesbtn,
                String nobtn) throws EMException {
            return Popup.confirmationDialog(popuptitle, popupmsg, popupnackreason, yesbtn, nobtn);
        }

        public void showErrorPopup(String popupTitle, String message, String descr) throws EMException {
            // Popup.errorDialog takes message, description and then title, which is a different
            // order from this method's parameters.
            Popup.errorDialog(message, descr, popupTitle);
        }

        public void invokeLater(Runnable doRun) {
            EMLogger.logMethodEntry();
            // On the event dispatch thread the runnable runs at once, so the update is done before
            // this returns. From any other thread it is queued.
            if (SwingUtilities.isEventDispatchThread()) {
                doRun.run();
            } else {
                try {
                    SwingUtilities.invokeLater(doRun);
                } catch (Exception e) {
                    // Any exception from queuing is rethrown as an EMRuntimeException.
                    throw new EMRuntimeException(e, "Failed to invokeLater on EDT");
                }
            }
            EMLogger.logMethodExit();
        }

        public String getResourceBundleString(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
    }

	/**
	 * The overload without a unit type takes no action.
	 */
	@Override
	public void notifyForPDUTraceResp(PDUStateType[] pduTraces) {
		
	}

	@Override
	public void notifyForWarningPopUpOnConnect(String unitList) {
		
	}
}
