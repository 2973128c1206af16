package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;

/**
 * This class prepares the Q1Commands (Send and Fetch) for the Interface Loop functionality. It
 * is defined as a Non-Singleton class.
 *
 */
public class InterfaceLoopQ1CmdCreator extends Q1CmdCreator {

	/*
	 * Command data for the Fetch Commands
	 */
	private static final String Q1CMD_DISPLAY_FOR_INTREFACE = "5,2,SB,0";
	/*
	 * Command data for the send commands
	 */
	private static final String Q1CMD_SET_LOOP_TO_NORMAL = "5,2,SB,1";
	/**
	 * Per-interface command templates: "SB" is replaced by the interface id, and the last digit
	 * selects the loop mode.
	 */
	private static final String Q1CMD_SET_LOOP_TO_INTERFACE_LINE = "5,2,SB,2";
	private static final String Q1CMD_SET_LOOP_TO_EQUIPMENT = "5,2,SB,3";
	private static final String Q1CMD_SET_LOOP_TO_INTERFACE_PAYLOAD = "5,2,SB,4";
	
	/*
	 * Command data for the CONTROL TIME OUT
	 */
	private static final String Q1CMD_GET_LOOP_CONTROL_TIMEOUT = "6,1,2,1,0";
	/**
	 * "TmOut" is replaced by the loop time string, so "300" gives "6,1,2,1,1,300" before the
	 * header and trailer are added.
	 */
	private static final String Q1CMD_SET_LOOP_CONTROL_TIMEOUT = "6,1,2,1,1,TmOut";
	
	private static final String Q1CMD_SET_LOOP_CONTROL_TIMEOUT_DEFAULT = "6,1,2,1,2";
			
	
	/*
	 * Error messages
	 */
	private static final String ERROR_IFLOOP_NO_COMMAND_LIST = "The command list passed to IF Loop Command Creator is NULL";
	private static final String ERROR_IFLOOP_NULL_SEND_DATA = "The Send Data passed to IF Loop Command Creator is NULL";
	private static final String ERROR_IFLOOP_NULL_DATA = "IF Loop Array has a NULL IFLoop Object";
	private static final String ERROR_IFLOOP_NULL_FETCH_DATA = "The Fetch Data passed to IF Loop Command Creator is NULL";
	private static final String ERROR_IFLOOP_NULL_PARAMETER = "Null parameter for the Interface Loop ";
	private static final String ERROR_IFLOOP_UNEXPECTED_LOOP_TYPE = "Unexpected IF Loop Type ";
	private static final String NULL_DATA_IN_LOOP_ARRAY = "Null Data in IF Loop Configuration Data Array";
	private static final String ERROR_INVALID_CONSTRUCTOR_INVOKED = "Invalid Default Constructor invoked. Use the one with Argument";
	private static final String ERROR_IFLOOP_INVALID_LOOP_TIMEOUT = "Loop Timeout value out of Range";
	

	/*
	 * Attributes for the Interface Loop Command Object
	 */
	private IFLoopModel[] myLoopModelData = null;
	/**
	 * Both fields hold only the data for the next create call. clear() nulls them after every
	 * create, so the matching set method must be called again each time.
	 */
	private InterfaceIDType[] myInterfaceIds = null;
	
	/**
	 * Default Constructor. Defined to avoid the compiler generated Default
	 * Constructor. As there is no requirement for Default Constructor, it is
	 * defined as private
	 */
	private InterfaceLoopQ1CmdCreator() throws EMException {
		// Always throws, so instances can only be made through the constructor taking a package
		// id.
		EMLogger.logError(ERROR_INVALID_CONSTRUCTOR_INVOKED);
		throw new EMException(EMErrorCodes.DEPRECATED_API_INVOKED,
				ERROR_INVALID_CONSTRUCTOR_INVOKED);
	}

	public InterfaceLoopQ1CmdCreator(FunctionalityIDType packageId) {
		// FE number for the loop type commands. Timeout commands override it with
		// CONTROL_TIMEOUT_FE_NUMBER.
		setFENumber(TransmissionConstants.IF_LOOP_FE_NUMBER);
		setPackageId(packageId);		
	}

	/**
	 * Method used to set the Send Command Data
	 * 
	 * @param ifLoopData
	 * @throws EMException
	 */
	public void setSendCommandData(IFLoopModel[] ifLoopData) throws EMException {
		// The array is kept by reference without copying it. Null elements are only detected while
		// the commands are built.
		if (null == ifLoopData) {
			EMLogger.logError(ERROR_IFLOOP_NULL_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_IFLOOP_NULL_DATA);

		}
		myLoopModelData = ifLoopData;
	}

	/**
	 * Method to set the InterfaceIDType Object, used by the Fetch Command
	 * 
	 * @param interfaceIds
	 *            - Array of InterfaceIDType Object
	 * @throws EMException
	 *             - if the passed interfaceIds is NULL
	 */
	public void setFetchCommandData(InterfaceIDType[] interfaceIds)
			throws EMException {
		if (null == interfaceIds) {
			EMLogger.logError(ERROR_IFLOOP_NULL_FETCH_DATA);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					ERROR_IFLOOP_NULL_FETCH_DATA);
		}
		setInterfaceId(interfaceIds);
	}

	/**
	 * Method to set the Interface Ids
	 * 
	 * @param interfaceIds
	 *            - Array of InterfaceIDType Object
	 */
	private void setInterfaceId(InterfaceIDType[] interfaceIds) {
		myInterfaceIds = interfaceIds;
	}

	/**
	 * Method to prepare the Send Command for the Interface Loop functionality.
	 * 
	 * @param q1CommandList
	 *            - ArrayList to which the commands are to be added
	 * @return boolean - status of success of the operation
	 * @exception - EMException
	 */
	@Override
	public synchronized boolean createSendCommands(ArrayList q1CommandList)
			throws EMException {
		EMLogger.logMethodEntry();
		boolean success = false;

		if (null == q1CommandList) {
			EMLogger.logError(ERROR_IFLOOP_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_IFLOOP_NO_COMMAND_LIST);
		}
		if (null == myLoopModelData) {
			EMLogger.logError(ERROR_IFLOOP_NULL_SEND_DATA);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					ERROR_IFLOOP_NULL_SEND_DATA);
		}

		// clear() runs even when the result is false. If building throws, clear() is not reached
		// and the send data stays set.
		success = addAllSendCommandForIFLoop(q1CommandList);
		clear();
		EMLogger.logMethodExit();
		return success;
	}

	/**
	 * Method to create Q1 Command object for IF Loop SEND operation and add
	 * them to the specified ArrayList
	 * 
	 * @param q1CommandList
	 *            - ArrayList in which commands should be added
	 * @return boolean - true if Commands generated successfully else false
	 */
	private boolean addAllSendCommandForIFLoop(ArrayList q1CommandList)
			throws EMException {

		Q1Command q1Cmd = null;
		IFLoopModel loopData = null;		
		boolean success = false;
		// An empty array skips the loop and returns false.
		int loopIndex = 0, items = myLoopModelData.length;

		while (items > 0) {
			loopData = myLoopModelData[loopIndex];
			if (null != loopData) {				
				// For each model, the timeout command (id 8) goes in before the loop type command
				// (id 2, 3 or 4). Returning to normal (id 1) adds no timeout command, so its loop
				// time is never parsed or range-checked.
				if(myLoopModelData[loopIndex].getNewLoopType() != InterfaceLoopType.NO_LOOP) {
					q1Cmd = getControlTimeoutSendCommand(loopData);
					q1CommandList.add(q1Cmd);
				}
				q1Cmd = getIFLoopTypeSendCommand(loopData);
				q1CommandList.add(q1Cmd);
								
				success = true;												
			} else {
				// A null element stops processing and returns false. Commands already added for
				// earlier elements stay in the list.
				success = false;
				EMLogger.logError(NULL_DATA_IN_LOOP_ARRAY);
				break;
			}
			items--;
			loopIndex++;

		}
		return success;
	}

	/**
	 * Method to create Q1 Command object for IF Loop FETCH operation and add
	 * them to the specified ArrayList
	 * 
	 * @param q1CommandList
	 *            - ArrayList in which commands should be added
	 * @return boolean - true if FETCH Commands generated successfully else
	 *         false
	 */
	private boolean addAllFetchCommandForIFLoop(ArrayList q1CommandList) {

		// Null ids are skipped rather than stopping the loop, and the result reflects only the
		// last element. An empty array returns false.
		int loopIndex = 0;
		boolean success = false;
		Q1Command q1Cmd = null;
		int items = myInterfaceIds.length;
		InterfaceIDType interfaceId = null;

		while (items > 0) {
			interfaceId = myInterfaceIds[loopIndex];
			if (null != interfaceId) {
				// The loop type fetch (id 5) is built first but added after the timeout fetch (id
				// 7), so each interface yields [7, 5] in the list.
				q1Cmd = getIFLoopTypeFetchCommand(interfaceId);
				addFetchControlTimeoutCommand(q1CommandList, interfaceId);
				q1CommandList.add(q1Cmd);
								
				success = true;
			} else {
				success = false;
			}
			items--;
			loopIndex++;
		}
		return success;
	}

	/**
	 * Method to add the FETCH Command for the Control Timeout Attribute to the
	 * command List
	 * 
	 * @param list
	 *            - ArrayList
	 * @param interfaceId
	 *            - InterfaceIDType Object
	 */
	public void addFetchControlTimeoutCommand(ArrayList list,
			InterfaceIDType interfaceId) {
		String q1Command = Q1CMD_GET_LOOP_CONTROL_TIMEOUT;
		// Id 7 is what InterfaceLoopParser dispatches to its timeout handling.
		short commandId = 7;
		Q1Command q1Cmd = null;

		q1Command = addHeaderNTrailer(q1Command);
		q1Cmd = getQ1Command(interfaceId, q1Command.getBytes(), commandId);
		q1Cmd.setFENumber(TransmissionConstants.CONTROL_TIMEOUT_FE_NUMBER);
		list.add(q1Cmd);
	}

	/**
	 * Method to create the Send Command for the loop time out
	 * 
	 * @param loopData
	 *            - IFLoop Object
	 * @return Q1Command - Loop Time out Q1 Command Object
	 * @throws EMException
	 *             if the Loop Timeout value is not a number or is out of range
	 */

	private Q1Command getControlTimeoutSendCommand(IFLoopModel loopData)
			throws EMException {
		String timeout = null;
		String interfaceCommand = null;
		Q1Command q1Cmd = null;
		short commandId = 0;
		timeout =  loopData.getLoopTime();
		int value = -1;
		try {
			// A null loop time also raises NumberFormatException, so it is reported as
			// non-numeric.
			value = Integer.parseInt(timeout);
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("Control Time Out value is non numeric");
		}
		// Same inclusive 60 to 6000 range that InterfaceLoopParser checks on responses.
		if (value < 60
				|| value > 6000) {
			EMLogger.logError(ERROR_IFLOOP_INVALID_LOOP_TIMEOUT);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					ERROR_IFLOOP_INVALID_LOOP_TIMEOUT);
		} else {
			interfaceCommand = Q1CMD_SET_LOOP_CONTROL_TIMEOUT;
			commandId = 8;
			interfaceCommand = interfaceCommand.replaceAll("TmOut", ""
					+ timeout);
		}
		interfaceCommand = addHeaderNTrailer(interfaceCommand);
		// Unlike the loop type commands, this one is built without an interface id.
		q1Cmd = getQ1Command(null, interfaceCommand.getBytes(), commandId);
		q1Cmd.setFENumber(TransmissionConstants.CONTROL_TIMEOUT_FE_NUMBER);
		return q1Cmd;
	}

	/**
	 * Method to create the Send Command for the Interface Loop functionality
	 * 
	 * @param loopData
	 *            - IFLoop Object holding the Interface Id and the new loop type
	 * @return Q1Command - SEND Commands for the Interface
	 * @throws EMException
	 *             if the parameters are invalid
	 */
	private Q1Command getIFLoopTypeSendCommand(IFLoopModel loopData)
			throws EMException {
		String command = null;
		String interfaceCommand = null;
		Q1Command q1Cmd = null;
		short commandId = 0;
		
		InterfaceLoopType loopType = loopData.getNewLoopType();
		InterfaceIDType interfaceId = loopData.getInterfaceId();	   	  
			
		

		if (null == interfaceId) {
			EMLogger.logError(ERROR_IFLOOP_NULL_PARAMETER);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					ERROR_IFLOOP_NULL_PARAMETER);

		}
		// Example: interface id 12 with LOOP_TO_EQUIPMENT gives "5,2,12,3" with command id 4.
		// NO_LOOP gives "5,2,12,1" with id 1.
		if (InterfaceLoopType.NO_LOOP == loopType) {
			interfaceCommand = Q1CMD_SET_LOOP_TO_NORMAL;
			commandId = 1;
		} else if (InterfaceLoopType.LOOP_TO_EQUIPMENT == loopType) {
			interfaceCommand = Q1CMD_SET_LOOP_TO_EQUIPMENT;
			commandId = 4;
		} else if (InterfaceLoopType.LOOP_TO_INTERFACE_LINE == loopType) {
			interfaceCommand = Q1CMD_SET_LOOP_TO_INTERFACE_LINE;
			commandId = 2;
		} else if (InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD == loopType) {
			interfaceCommand = Q1CMD_SET_LOOP_TO_INTERFACE_PAYLOAD;
			commandId = 3;
		} else {
			EMLogger.logError(ERROR_IFLOOP_UNEXPECTED_LOOP_TYPE + loopType);
			throw new EMException(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					ERROR_IFLOOP_UNEXPECTED_LOOP_TYPE + loopType);

		}
		command = interfaceCommand.replaceAll(
				"SB", ""
						+ interfaceId.getInterfaceID());
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(interfaceId, command.getBytes(), commandId);
		return q1Cmd;
	}

	/**
	 * Method to create the Q1 Command data for the FETCH operation on the
	 * Interface Loop
	 * 
	 * @param interfaceId
	 *            - InterfaceId
	 * @return Q1Command - FETCH Commands for the Interfaces
	 */
	private Q1Command getIFLoopTypeFetchCommand(InterfaceIDType interfaceId) {
		String command = null;
		String interfaceCommand = null;
		Q1Command q1Cmd = null;
		interfaceCommand = Q1CMD_DISPLAY_FOR_INTREFACE;

		short commandId = 5;

		// Example: interface id 12 gives "5,2,12,0" with command id 5, which InterfaceLoopParser
		// reads as the active loop type.
		command = interfaceCommand.replaceAll(
				"SB", ""
						+ interfaceId.getInterfaceID());
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(interfaceId, command.getBytes(), commandId);
		return q1Cmd;
	}

	/**
	 * Method to prepare the Fetch Commands for Loop Control Time Out and IF
	 * Loop
	 * 
	 * @param q1CommandList
	 *            - ArrayList in which the commands are to be added
	 * @throws EMException
	 *             if Command List is NULL, or Set Fetch data is not called or
	 *             NULL
	 * @return true if commands are prepared successfully else false
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList q1CommandList)
			throws EMException {
		EMLogger.logMethodEntry();
		boolean success = false;

		if (null == q1CommandList) {
			EMLogger.logError(ERROR_IFLOOP_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_IFLOOP_NO_COMMAND_LIST);
		}

		if (null == myInterfaceIds) {
			EMLogger.logError(ERROR_IFLOOP_NULL_FETCH_DATA);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					ERROR_IFLOOP_NULL_FETCH_DATA);
		}

		success = addAllFetchCommandForIFLoop(q1CommandList);
		clear();
		EMLogger.logMethodExit();
		return success;
	}

	/**
	 * Method is called to clear all the set parameters
	 */
	@Override
	public void clear() {
		// Both kinds of data are dropped together, so a fetch also discards any pending send data
		// and vice versa.
		myInterfaceIds = null;
		myLoopModelData = null;
		
	}
}
