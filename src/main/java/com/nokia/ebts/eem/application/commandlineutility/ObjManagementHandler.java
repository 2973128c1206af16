package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjControlErrors;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Handles DO BLOCK, UNBLOCK and RESET on one named object.
 */
public class ObjManagementHandler implements CLICommandDoable {

    /**
     * DO, the action and the object name, with no more and no fewer tokens.
     */
    private static final int NO_OF_COMMAND_ARGS = 3;

    private String[] myCommandArgs = null;

    /**
     * Set by notifyReset from another thread to end waitForResponse.
     */
    private boolean isInterrupted;

    private static final String STATUS = "* Operation is not allowed at this state";

    public ObjManagementHandler() {

    }

    @Override
    public void validateArguments(String[] commandArgs) throws EMException {
        if (commandArgs.length == NO_OF_COMMAND_ARGS) {
            myCommandArgs = commandArgs;
            EMCLIConstants.getConsole().println(">> Command Accepted");
        } else {
            EMCLIConstants.getConsole().println(">> Invalid Command Arguments. Enter Command in below format");

            // throw not supported exception or invalid command exception
            throw new EMException(
                "DO"
                    + " "
                    + "<BLOCK/UNBLOCK/RESET> <LOGICAL OBJ>");
        }
    }

    @Override
    public void executeCommand(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
        throws EMException {
        // Underscores in the typed name are turned into spaces for the lookup, e.g. "BCF_1" is
        // searched as "BCF 1".
        String objName = myCommandArgs[2];
        BTSObject obj = null;

        String ARG_STATUS = "* Illegal Argument. Object not found.";
        obj =
            ObjectModel.getReference().findLogicalNameObject(
                objName.replaceAll("_", " "));

        // The controller is obtained, or created, even when no object was found.
        ObjectMgmtInterface myBtsCtrlRef = getObjectMgmtHandler(currState, btsParamInfoInterface);
        // Cleared before any request is sent, so a notifyReset arriving early is not lost.
        synchronized (this) {
            this.isInterrupted = false;
        }
        // A missing object and an unknown action both end in the same "Object not found" message.
        try {
            // BLOCK ROPERATION
            // Check for logical operation
            if (null != obj && myCommandArgs[1].equalsIgnoreCase("BLOCK")) {
                handleBlock(myBtsCtrlRef, obj);

                // Unblock operation
            } else if (null != obj && myCommandArgs[1].equalsIgnoreCase("UNBLOCK")) {
                handleUnBlock(myBtsCtrlRef, obj);
            }
            // RESET OPTION
            else if (null != obj && myCommandArgs[1].equalsIgnoreCase("RESET")) {
                // Processing logical Reset command
                if (myCommandArgs[2].startsWith("BCF")
                    || myCommandArgs[2].startsWith("BSS")
                    || myCommandArgs[2].startsWith("TRX")
                    || myCommandArgs[2].startsWith("SECTOR")) {
                    // The prefix test is case-sensitive and uses the typed name before underscores
                    // are replaced. Any other found object is reset as hardware and cast to
                    // HWUnit.
                    handleObjReset(myBtsCtrlRef, obj);
                } else {
                    handleHwReset(myBtsCtrlRef, obj);
                }
            } else {
                throw new EMException(ARG_STATUS);
            }
        } catch (IllegalArgumentException e) {
            // Illegal arguments from the controller calls are reported with the same not-found
            // message.
            throw new EMException(ARG_STATUS, e);
        }
    }

    /**
     * @param myBtsCtrlRef
     * @param obj
     * @throws EMException
     * @throws IllegalArgumentException
     */
    private void handleObjReset(ObjectMgmtInterface myBtsCtrlRef, BTSObject obj) throws EMException,
    IllegalArgumentException {
        ObjControlErrors isAllowed =
            myBtsCtrlRef.sendLogicalResetForCLI(ObjectModel.getReference().getObjectForObjtMgmt(
                (LogicalObject) obj));
        // The command state is set and the UI notified only when the controller accepts the
        // request.
        if (isAllowed == ObjControlErrors.NO_ERROR) {
            // Assuming setting the state as object would be taken up for reset
            obj.setCommandState(38);
            //	Notifying to update in UI
            sendObjectModifiedNotification(obj);
            if (obj.getName().startsWith("BCF")) {
                // Only a BCF reset blocks the CLI thread until notifyReset. Other logical resets
                // return at once.
                waitForResponse();
            }
        } else {
            throw new EMException(STATUS);
        }
    }

    /**
     * @param myBtsCtrlRef
     * @param obj
     * @throws EMException
     * @throws IllegalArgumentException
     */
    private void handleHwReset(ObjectMgmtInterface myBtsCtrlRef, BTSObject obj) throws EMException,
    IllegalArgumentException {
        // The command state is set only when the hardware reset was sent.
        if (!myBtsCtrlRef.sendHWresetCmdForCLI(ObjectModel.getReference().getUnitForObjtMgmt((HWUnit) obj))) {
            throw new EMException(STATUS);
        }
        //Assuming setting the state as object would be taken up for reset
        obj.setCommandState(39);
        //	Notifying to update in UI
        sendObjectModifiedNotification(obj);
        // Waits only when the reset unit is the system module, matched by name ignoring case.
        if (ObjectModel.getReference().getSystemModule().getName().equalsIgnoreCase(obj.getName())) {
            waitForResponse();
        }
    }

    /**
     * @param myBtsCtrlRef
     * @param obj
     * @throws EMException
     * @throws IllegalArgumentException
     */
    private void handleUnBlock(ObjectMgmtInterface myBtsCtrlRef, BTSObject obj) throws EMException,
    IllegalArgumentException {
        ObjControlErrors isAllowed =
            myBtsCtrlRef.sendDeBlockCmd(ObjectModel.getReference().getObjectForObjtMgmt(
                (LogicalObject) obj));
        if (isAllowed == ObjControlErrors.NO_ERROR) {
            // Unblock and block set the same command state and differ only in command type.
            obj.setCommandState(40);
            obj.setCommandType(18);
            //	Notifying to update in UI
            sendObjectModifiedNotification(obj);
            if (obj.getName().startsWith("BCF")) {
                // A BCF unblock blocks until notifyReset. Block below never waits, even for a BCF.
                waitForResponse();
            }
        } else {
            throw new EMException(STATUS);
        }
    }

    /**
     * @param myBtsCtrlRef
     * @param obj
     * @throws EMException
     * @throws IllegalArgumentException
     */
    private void handleBlock(ObjectMgmtInterface myBtsCtrlRef, BTSObject obj) throws EMException,
    IllegalArgumentException {
        ObjControlErrors isAllowed =
            myBtsCtrlRef.sendBlockCmd(ObjectModel.getReference().getObjectForObjtMgmt(
                (LogicalObject) obj));
        if (isAllowed == ObjControlErrors.NO_ERROR) {
            obj.setCommandState(40);
            obj.setCommandType(17);
            //	Notifying to update in UI
            sendObjectModifiedNotification(obj);
        } else {
            throw new EMException(STATUS);
        }

    }

    private ObjectMgmtInterface getObjectMgmtHandler(EMState currState,
        BTSParamInfoInterface btsParamInfoInterface) {
        ControllerInterface ref = null;
        try {
            // Reuses the registered controller. If that lookup fails, a new one is created and
            // initialised.
            ref =
                ControllerRepository.getController(ControllerId.OBJMGMT_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);

            try {
                ref =
                    ControllerRepository.getCreateControllerInstance().create(
                        ControllerId.OBJMGMT_CONTROLLER_ID);
                try {
                    ref.init(currState, btsParamInfoInterface);
                } catch (EMException e1) {
                    // An init failure is only logged, and the controller is still returned.
                    EMLogger.logError(e1.getMessage(), e1);
                }
            } catch (EMException ex) {
                String MSG = "failed to instantiate ObjectManagementHandler";
                EMLogger.logFatal(MSG, ex);
                throw new EMRuntimeException(ex,  MSG);
            }
        }
        // Assumes the controller for this id implements ObjectMgmtInterface.
        return (ObjectMgmtInterface) ref;
    }

    /**
     * Sends notification about modified object
     */
    private void sendObjectModifiedNotification(BTSObject tempBTSObj) {
        EMLogger.logMethodEntry();

        // Notification to update the UI with the object's status
        NotificationInterface notificationInterface = null;
        try {
            notificationInterface =
                (NotificationInterface) (NotificationInterface) ControllerRepository
                .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            notificationInterface.sendObjectNotification(tempBTSObj);
        } catch (EMException e) {
            // A failed UI notification is logged only, and the command still succeeds.
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    private void waitForResponse() {
        // Cleared in executeCommand before the request is sent, so a notifyReset made after that
        // point ends the wait.
        // Loops so that a wakeup without a reset waits again. There is no timeout, and only
        // notifyReset or an interrupt ends it.
        synchronized (this) {
            while (!this.isInterrupted) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    this.isInterrupted = true;
                    EMLogger.logError("This thread is interrupted", e);
                }
            }
        }
    }

    @Override
    public void notifyReset() {
        // The flag is set before notifyAll so the woken waiter sees it and leaves its loop.
        synchronized (this) {
            this.isInterrupted = true;
            this.notifyAll();
        }
    }

}
