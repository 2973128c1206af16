/*
 * Handles the PDU set command. validateArguments checks the tokens and keeps them. executeCommand
 * then turns the PDU number and the ON/OFF word into a two-value list and sends it to the PDU
 * control controller through setValueForCLI. That controller is taken from ControllerRepository,
 * or created and initialised when the lookup fails. executeCommand reads the tokens stored by
 * validateArguments, so validation must run first on the same object.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.CLIHandleInterface;

import java.util.ArrayList;
import java.util.List;

public class PDUControlHandler implements CLICommandDoable {

	/**
	 * Exactly four tokens are accepted: the PDU number is token 2 and the state word is token 3.
	 */
	private static final int NO_OF_COMMAND_ARGS = 4;
	private String[] myCommandArgs = null;
	private static final String STATUS = "DO PDUSET <PDUNUMBER> <ON/OFF>";

	@Override
	public void validateArguments(String[] commandArgs) throws EMException {
		if (commandArgs.length == NO_OF_COMMAND_ARGS && commandArgs[1].startsWith("PDUSET")) {
			myCommandArgs = commandArgs;
			EMCLIConstants.getConsole().println(">> Command Accepted");
		} else {
			EMCLIConstants.getConsole().println(">> Invalid Command Arguments. Enter Command in below format");
			throw new EMException(STATUS);
		}

	}

	@Override
	public void executeCommand(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		String pduNumber = myCommandArgs[2];
		String pduSetState = myCommandArgs[3];
		int pduState = -1;

		// 2 switches the PDU off, 3 switches it on
		if (pduSetState.equalsIgnoreCase("Off")) {
			pduState = 2;
		} else if (pduSetState.equalsIgnoreCase("On")) {
			pduState = 3;
		}
		// A non-numeric PDU number makes parseInt throw NumberFormatException before the range
		// check below.
		int pduNum = Integer.parseInt(pduNumber);
		boolean isCommandSend = false;
		List<Integer> valueToSend = new ArrayList<Integer>();
		// Only PDU numbers 1 to 11 with a recognised state are sent. For example, 5 and ON send
		// [5, 3], while 12, 0 or any word other than ON or OFF leave isCommandSend false.
		if (pduNum > 0 && (pduNum < 12) && ((pduState == 2) || (pduState == 3))) {
			valueToSend.add(pduNum);
			valueToSend.add(pduState);
			CLIHandleInterface myBtsCtrlRef = getPDUControlRef(currState, btsParamInfoInterface);
			isCommandSend = myBtsCtrlRef.setValueForCLI(valueToSend);
		}
		// A false result from the controller is reported the same way as a rejected number or
		// state.
		if (!isCommandSend) {
			EMCLIConstants.getConsole().println(">> Invalid Command. Check PDU number or state");
			throw new EMException(STATUS);
		}

	}

	@Override
	public void notifyReset() {

	}

	/**
	 * If init fails on a newly created controller, the failure is only logged and that instance is
	 * still returned. Only a failed creation stops the command, as an EMRuntimeException.
	 */
	private CLIHandleInterface getPDUControlRef(EMState currState, BTSParamInfoInterface btsParamInfoInterface) {
		final String MSG = "failed to instantiate ObjectManagementHandler";
		ControllerInterface ref = null;

		try {
			ref = ControllerRepository.getController(ControllerId.PDU_CONTROL_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logWarning(e.getStackTrace().toString(), e);

			try {
				ref = ControllerRepository.getCreateControllerInstance()
						.create(ControllerId.PDU_CONTROL_CONTROLLER_ID);

				try {
					ref.init(currState, btsParamInfoInterface);
				} catch (EMException e1) {
					EMLogger.logError(e1.getMessage(), e1);
				}
			} catch (EMException ex) {
				EMLogger.logFatal(MSG, ex);
				throw new EMRuntimeException(ex, MSG);
			}
		}

		return (CLIHandleInterface) ref;
	}

}
