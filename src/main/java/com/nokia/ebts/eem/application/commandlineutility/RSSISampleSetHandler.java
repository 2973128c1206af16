/*
 * Handles the RSSI sample command. validateArguments accepts three tokens whose last one is a
 * number in the allowed list from EMCLIConstants. executeCommand sends that number as a
 * one-element list to the RSSI sample count controller, which is looked up in ControllerRepository
 * or created and initialised when absent. executeCommand depends on the tokens stored by a
 * successful validateArguments call.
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

public class RSSISampleSetHandler implements CLICommandDoable{

	private static final int NO_OF_COMMAND_ARGS = 3;
	private String[] myCommandArgs = null;
	
	@Override
	public void validateArguments(String[] commandArgs)
			throws EMException {
		
		ArrayList<Integer> rssiSampleList = EMCLIConstants.getRssisamplelist();
		if(commandArgs.length == NO_OF_COMMAND_ARGS) {
			// Token 2 must parse as an integer, or parseInt throws NumberFormatException before
			// any console message. A value such as 160000 is accepted only if the list holds it.
			if(rssiSampleList.contains(Integer.parseInt(commandArgs[2]))) {
				myCommandArgs = commandArgs;
				EMCLIConstants.getConsole().println(">> Command Accepted");
			}else {
				EMCLIConstants.getConsole().println(">> Invalid Command Arguments. Enter Command in below format");
				throw new EMException("DO RSSISAMPLE <80000/160000/350000/750000>");
			}
			
		}else {
			EMCLIConstants.getConsole().println(">> Invalid Command Arguments. Enter Command in below format");
			throw new EMException("DO RSSISAMPLE <80000/160000/350000/750000>");
		}

	}
	@Override
	public void executeCommand(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		List<Integer> valueToSend = new ArrayList<Integer>();
		// The value is parsed again from the stored token; it already passed the list check, so it
		// is a whole number.
		valueToSend.add(Integer.parseInt(myCommandArgs[2]));
		CLIHandleInterface myBtsCtrlRef = getRSSIControlRef(currState, btsParamInfoInterface);
		myBtsCtrlRef.setValueForCLI(valueToSend);
		
	}
	@Override
	public void notifyReset() {

	}
	
	/**
	 * A failed init of a newly created controller is logged and the instance is still returned. A
	 * failed creation is logged as fatal and rethrown as EMRuntimeException.
	 */
	private CLIHandleInterface getRSSIControlRef(EMState currState, BTSParamInfoInterface btsParamInfoInterface) {
		final String MSG = "failed to instantiate rssiSampleCount";
		ControllerInterface ref = null;
		
		try {
			ref = ControllerRepository.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logWarning(e.getStackTrace().toString(), e);
			
			try {
				ref = ControllerRepository.getCreateControllerInstance().create(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);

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
