/*
 * Handles the CLI command DO ABIS|VLAN ENABLE|DISABLE. validateArguments checks the tokens and
 * stores them, and executeCommand reads that stored array, so validation must come first. For
 * ABIS, the OM link status decides whether mode 0 (enable) or 1 (disable) may be sent through the
 * object-management controller, and the calling thread then blocks in waitForResponse until
 * notifyReset wakes it. For VLAN, the system module's VLAN status decides whether mode 1 (enable)
 * or 0 (disable) is sent, with no wait. The isInterrupted flag is shared with notifyReset and
 * guarded by this instance's monitor.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 *
 * <p>
 * This class handles abis and vlan commands
 *
 */
public class AbisOperationHandler implements CLICommandDoable {

    /**
     * Exact token count: index 1 holds ABIS or VLAN and index 2 holds the mode.
     */
    private static final int NO_OF_COMMAND_ARGS = 3;
    /**
     * Set only by a successful validateArguments; executeCommand dereferences it without a check.
     */
    private String[] myCommandArgs = null;
    /**
     * Cleared before each ABIS send and set by notifyReset or by a thread interrupt; read and
     * written only inside synchronized blocks on this instance.
     */
    private boolean isInterrupted;

    /**
     * Validates the CLI command arguments
     *
     * @param commandArgs
     *            arguments from CLI event for DO command
     * @throws EMException
     *             On invalid arguments
     */
    @Override
    public void validateArguments(String commandArgs[]) throws EMException {
        // Only the mode token is checked here, so an unknown command type passes and
        // executeCommand then matches neither branch and does nothing.
        if (commandArgs.length == NO_OF_COMMAND_ARGS
                && (commandArgs[2].equalsIgnoreCase("ENABLE") || commandArgs[2]
                        .equalsIgnoreCase("DISABLE"))) {
            // The caller's array reference is kept for the following executeCommand call.
            myCommandArgs = commandArgs;
            EMCLIConstants.getConsole().println(">> Command Accepted");
        } else {
            EMCLIConstants.getConsole().println(
                    ">> Invalid Command Arguments. Enter Command in below format");
            throw new EMException("DO <ABIS/VLAN> <ENABLE/DISABLE>");
        }
    }

    /**
     * Executes the CLI DO ABIS/VLAN command
     *
     * @param currState
     *            denotes an Enum value
     * @param btsParamInfoInterface
     *            handle on BTSParamInfoInterface
     * @throws EMException
     */
    @Override
    public void executeCommand(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        String modeType = myCommandArgs[2];
        String comamndType = myCommandArgs[1];
        // The -1 never reaches a send call, because each branch either assigns 0 or 1 or throws.
        int mode = -1;

        if (comamndType.equalsIgnoreCase("ABIS")) {
            // Only status 0 allows ENABLE and only status 1 allows DISABLE; any other pairing
            // throws.
            int status = ObjectModel.getReference().getOMLinkStatus();
            // Unlike validateArguments, this test is case-sensitive: "enable" passes validation
            // but reaches the else branch here.
            if (modeType.startsWith("ENABLE") && status == 0) {
                mode = 0;
            } else if (currState != EMState.REMOTELY_ONLINE && modeType.startsWith("DISABLE")
                    && status == 1) {
                // DISABLE is refused while the state is REMOTELY_ONLINE, even when the link status
                // is 1.
                mode = 1;
            } else {
                EMCLIConstants.getConsole().println(
                        ">> Invalid Command. Check OMU status");
                throw new EMException("DO ABIS <ENABLE/DISABLE>");
            }

            ObjectMgmtInterface myBtsCtrlRef = getObjectMgmtHandler(currState,
                    btsParamInfoInterface);
            // The flag is cleared under the monitor before sending, so a reset that arrives after
            // the send sets it again and the wait loop sees it.
            synchronized (this) {
                isInterrupted = false;
            }
            myBtsCtrlRef.sendAbisCommand(mode);
            // No timeout: the caller returns only after notifyReset or an interrupt.
            waitForResponse();

        } else if (comamndType.equalsIgnoreCase("VLAN")) {

            BaseStationModelDispatcher bsModelDispatcher = null;
            try {
                bsModelDispatcher = (BaseStationModelDispatcher) ControllerRepository
                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            } catch (EMException e) {
                EMLogger.logError(
                        "BaseStationModelDispatcher reference is not present in the ControllerRepository",
                        e);
            }
            BTSObject obj = bsModelDispatcher.getSystemModule();
            int vlanStatus = -1;
            // If the system module is neither ESMx nor FSMx, vlanStatus stays -1 and the else
            // branch prints the invalid-status message.
            if (obj instanceof ESMx) {
                vlanStatus = ((ESMx) obj).getVlanStatus();
            }
            if (obj instanceof FSMx) {
                vlanStatus = ((FSMx) obj).getVlanStatus();
            }

            // The mode values are the reverse of the ABIS branch: ENABLE sends 1 here and DISABLE
            // sends 0.
            if (modeType.startsWith("ENABLE") && vlanStatus == 0) {
                mode = 1;
            } else if (modeType.startsWith("DISABLE") && vlanStatus == 1) {
                mode = 0;
            } else {

                if (vlanStatus == -1) {
                    EMCLIConstants.getConsole().println(
                            ">> Invalid Vlan status . check Vlan status");
                } else {
                    EMCLIConstants.getConsole().println(
                            ">> Selected operation already in place. check Vlan status");
                }
                throw new EMException("DO VLAN <ENABLE/DISABLE>");
            }
            ObjectMgmtInterface myBtsCtrlRef = getObjectMgmtHandler(currState,
                    btsParamInfoInterface);
            // VLAN commands return right after sending and do not wait for a reset.
            myBtsCtrlRef.sendVLANCommand(mode);
        }
    }

    /**
     * Sets the flag and wakes every thread waiting on this instance, which ends waitForResponse.
     */
    @Override
    public void notifyReset() {
        synchronized (this) {
            isInterrupted = true;
            notifyAll();
        }
    }

    /**
     * Returns the registered object-management controller. If the lookup throws, it creates one
     * through the factory and initialises it with the current state and parameters; only a newly
     * created controller is initialised. A failure to create is logged as fatal and rethrown as an
     * unchecked exception.
     */
    private ObjectMgmtInterface getObjectMgmtHandler(EMState currState,
            BTSParamInfoInterface btsParamInfoInterface) {

        ControllerInterface ref = null;

        try {
            ref = ControllerRepository
                    .getController(ControllerId.OBJMGMT_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);

            try {
                ref = ControllerRepository.getCreateControllerInstance().create(
                        ControllerId.OBJMGMT_CONTROLLER_ID);
                ref.init(currState, btsParamInfoInterface);
            } catch (EMException ex) {
                final String MSG = "failed to instantiate ObjectManagementHandler";
                EMLogger.logFatal(MSG, ex); // log message
                throw new EMRuntimeException(ex, MSG); // throw run-time
                                                       // exception
            }
        }
        // The cast throws ClassCastException if the registered controller does not implement
        // ObjectMgmtInterface.
        return (ObjectMgmtInterface) ref;
    }

    private void waitForResponse() {
        // The flag is cleared before the command is sent so that a reset left over from an earlier
        // command does not end this wait.
        // The loop also absorbs wakeups that arrive without the flag being set.
        // wait until a reset notification or an interrupt arrives
        synchronized (this) {
            while (!isInterrupted) {
                try {
                    wait(); // wait for the response
                } catch (InterruptedException e) {
                    // Setting the flag on interrupt ends the loop, so the command returns instead
                    // of waiting again.
                    isInterrupted = true;
                    EMLogger.logError("This thread is interrupted", e);
                }
            }
        }
    }

}
