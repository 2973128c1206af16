/*
 * Queues the Q1 requests for the M-plane settings: three read requests for a fetch, and four write
 * requests built from a stored MPlane for a send. Callers pass in a list, and each method appends
 * to it in a fixed order. The stored MPlane must be set through setMPlane or setData before
 * createSendCommands runs, because each write request reads its values from it in its constructor.
 * Request creation failures are logged and rethrown as EMException.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;

import java.util.ArrayList;
import java.util.Iterator;

public class MPlaneQ1CommandCreator extends Q1CmdCreator {

	/**
	 * Holds the settings to write and is read only by createSendCommands. A null value makes the
	 * first write request throw NullPointerException when it calls a getter.
	 */
	private MPlane mPlane;

	public MPlane getMPlane() {
		return mPlane;
	}

	public void setMPlane(MPlane mPlane) {
		this.mPlane = mPlane;
	}

	/**
	 * Has the same effect as setMPlane.
	 */
	public void setData(MPlane mPlane) {
		this.mPlane = mPlane;
	}

	/**
	 * Appends the IP address, CU-plane gateway and U-plane timer read requests, in that order. The
	 * IP request goes first because the response handler's cases for the other two write into the
	 * MPlane that the IP reply installs. The method returns true or throws; it never returns
	 * false.
	 */
	public boolean createFetchCommands(ArrayList commandList) throws EMException {
		boolean commandCreationSuceeded = true;
		GetMPlaneIPAddressesCommand getMPlaneIPCommand;
		GetCUPlaneGatewayIPAddressCommand getCUPlaneGatewayIPCommand;
		GetUPlaneSuperVisionTimersCommand getUPlaneTimerCommand;
		try {
			// 1. Get IP Addresses Command :

			getMPlaneIPCommand = new GetMPlaneIPAddressesCommand();
			GetMPlaneIPAddressesCommand.Request getMPlaneIpAddressCommand_Request = getMPlaneIPCommand.new Request();
			Q1Command command_one = getMPlaneIpAddressCommand_Request.getCommand();
			commandList.add(command_one);

			// 2. Get CU-PLane Gateway IP Address Command :
			getCUPlaneGatewayIPCommand = new GetCUPlaneGatewayIPAddressCommand();
			GetCUPlaneGatewayIPAddressCommand.Request getCUPlaneGatewayIPAddress_Request = getCUPlaneGatewayIPCommand.new Request();
			Q1Command command_two = getCUPlaneGatewayIPAddress_Request.getCommand();
			commandList.add(command_two);

			// 3. Get UPlane SuperVision Timers Command :

			getUPlaneTimerCommand = new GetUPlaneSuperVisionTimersCommand();
			GetUPlaneSuperVisionTimersCommand.Request getUPlaneTimers_Request = getUPlaneTimerCommand.new Request();
			Q1Command command_three = getUPlaneTimers_Request.getCommand();
			commandList.add(command_three);

		} catch (Q1RequestCreationException requestException) {
			commandCreationSuceeded = false;
			EMLogger.logError(requestException.getStackTrace().toString(), requestException);
			throw new EMException(requestException.getMessage());
		}
		return commandCreationSuceeded;

	}

	/**
	 * Appends the IP address, CU-plane gateway, voice timer and data timer write requests, in that
	 * order, each built from the stored MPlane. A timer string that is not a decimal integer makes
	 * Integer.parseInt throw NumberFormatException, which is not caught here and reaches the
	 * caller unwrapped. Any failure leaves the requests appended so far in the list.
	 */
	public boolean createSendCommands(ArrayList commandList) throws EMException {
		boolean commandCreationSuceeded = true;
		try {
			SetMPlaneIPAddressesCommand setMPlaneIPCommand;
			SetMPlaneIPAddressesCommand.Request setMPlaneIPAddress_Request;

			SetCUPlaneGatewayIPAddressCommand setCUPlaneGatewayIPAdressCommand;
			SetCUPlaneGatewayIPAddressCommand.Request setCUPlaneGatewayIPAdress_Request;

			SetUPlaneVoiceTimerValueCommand setUPlaneCSTimerValueCommand;
			SetUPlaneVoiceTimerValueCommand.Request setUPlaneCSTimerValue_Request;

			SetUPlaneDataTimerValueCommand setUPlanePSTimerValueCommand;
			SetUPlaneDataTimerValueCommand.Request setUPlanePSTimerValue_Request;

			// 1. Set IP Addresses Command :

			setMPlaneIPCommand = new SetMPlaneIPAddressesCommand();
			setMPlaneIPAddress_Request = setMPlaneIPCommand.new Request(mPlane);
			Q1Command command_one = setMPlaneIPAddress_Request.getCommand();
			commandList.add(command_one);

			// 2. Set CU-PLane Gateway IP Address Command :
			setCUPlaneGatewayIPAdressCommand = new SetCUPlaneGatewayIPAddressCommand();
			setCUPlaneGatewayIPAdress_Request = setCUPlaneGatewayIPAdressCommand.new Request(mPlane);
			Q1Command command_two = setCUPlaneGatewayIPAdress_Request.getCommand();
			commandList.add(command_two);

			// 3. Set UPlane CS Timer Value Command :
			setUPlaneCSTimerValueCommand = new SetUPlaneVoiceTimerValueCommand();
			setUPlaneCSTimerValue_Request = setUPlaneCSTimerValueCommand.new Request(mPlane);
			Q1Command command_three = setUPlaneCSTimerValue_Request.getCommand();
			commandList.add(command_three);

			// 4. Set UPlane PS Timer Value Command :
			setUPlanePSTimerValueCommand = new SetUPlaneDataTimerValueCommand();
			setUPlanePSTimerValue_Request = setUPlanePSTimerValueCommand.new Request(mPlane);
			Q1Command command_four = setUPlanePSTimerValue_Request.getCommand();
			commandList.add(command_four);

			// Logs each entry of the list at error level, including entries the caller added
			// before this call, and then logs each byte of that entry's command.
			if (commandList != null) {
				Iterator<Q1Command> itr = commandList.iterator();
				while (itr.hasNext()) {
					// contains all the M Plane Q1 commands
					Q1Command currentCommand = itr.next();
					EMLogger.logError("Q1 Commands are:" + currentCommand.getCommand());

					for(byte b : currentCommand.getCommand()) {
						EMLogger.logError("Part of Q1 Command" + b);
					}
				}
			}

		} catch (Q1RequestCreationException requestException) {
			commandCreationSuceeded = false;
			EMLogger.logError(requestException.getStackTrace().toString(), requestException);
			throw new EMException(requestException.getMessage());
		}
		return commandCreationSuceeded;
	}

	/**
	 * Leaves mPlane untouched, so a later createSendCommands still uses the last MPlane set.
	 */
	public void clear() {

	}

}
