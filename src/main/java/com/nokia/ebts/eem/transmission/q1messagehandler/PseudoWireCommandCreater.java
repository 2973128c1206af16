/*
 * Builds pseudo wire Q1 command strings for fetching and sending settings, wraps each one as a
 * Q1Command and appends it to a list supplied by the caller. The caller first sets a
 * PseudoWireCommandsType and the input that type needs: an interface number, one settings object,
 * or a map of settings keyed by PWIDType. createFetchCommands or createSendCommands then choose
 * builder methods by that type. Each builder wraps a fixed template with addHeaderNTrailer,
 * replaces the SB and ST tokens and any value placeholders, and passes the bytes to getQ1Command
 * with its own negative command id. The builders share the interface number, SB number and current
 * settings fields, and the multi-wire loops overwrite these for each wire.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Creator class for Pseudo Wire commands. Depending on the command type set
 * on this creator the appropriate Q1 commands are generated.
 */
public class PseudoWireCommandCreater extends Q1CmdCreator {

	/**
	 * Pseudo Wire mo handle
	 */
	private PseudoWireConfigmo myPseudoWireMo = null;

	/**
	 * Type of pseudo wire commands to create
	 */
	private PseudoWireCommandsType myPseudoWireCommandsType = PseudoWireCommandsType.SEND_SINGLE_PW_SETTINGS;

	/**
	 * Wire number read by every fetch builder. It starts at -1, so a single-wire fetch needs
	 * setMyInterfaceNumber first. The all-wire fetch loops and the send loops overwrite it for
	 * each wire, which leaves it holding the last wire handled.
	 */
	private int myInterfaceNumber = -1;

	/**
	 * Scratch value that each builder recomputes from TransmissionUtilities.getSBNum just before
	 * it replaces the SB token, so a value left by an earlier call is never reused.
	 */
	private String mySBNumber = null;

	private boolean fetchOnlyPWStatus = false;

	/**
	 * Settings of the pseudo wire for which send commands are created
	 */
	private PseudoWireSettingsData pseudoWireSettingSendData = null;

	/**
	 * Hash Map to store the settings of each pseudo wire to be sent.
	 */
	private HashMap<PWIDType, PseudoWireSettingsData> myHashpMapForPWSettings = null;

	/**
	 * Template token that every builder replaces with "81" after it has replaced SB.
	 */
	private static final String SB_TUNNEL = "ST";

	/**
	 * This and the next three constants are placeholder words written literally inside the send
	 * templates, where they are swapped for numeric values or the payload map string.
	 */
	public static final String LOCAL_REPORT = "Local_Report";

	public static final String EP_PAYLOAD_MAP = "Payload_Map";

	public static final String PEER_REPORT = "Peer_Report";

	public static final String FRAME_NUMBER = "Frame_Number";

	public static final String JITTER_BUFFER = "Jitter_Buffer";

	/**
	 * Placeholder in the use-of-wire send template, replaced with 1 or 2.
	 */
	private static final String USE = "USE";

	/**
	 * Fetch templates carry only the SB and ST tokens, so their sole per-wire input is the SB
	 * number taken from myInterfaceNumber.
	 */
	private static final String Q1CMD_PW_STATUS = "6,10,SB,ST,7";

	private static final String Q1CMD_USE_PW_STATUS = "6,10,SB,ST,2,0";

	private static final String Q1CMD_JITTER_BUFFER_SIZE = "6,10,SB,ST,4,0";

	private static final String Q1CMD_NUMBER_FRAMES_SIZE = "6,10,SB,ST,5,0";

	private static final String Q1CMD_PAYLOAD_MAP = "6,10,SB,ST,6,0";

	private static final String Q1CMD_UPLINK_UDP = "6,10,SB,ST,8,1,0";

	private static final String Q1CMD_DOWNLINK_UDP = "6,10,SB,ST,8,2,0";

	private static final String Q1CMD_SEND_USE_OF_PW = "6,10,SB,ST,2,USE";

	/**
	 * Send templates also carry value placeholders, which are filled from
	 * pseudoWireSettingSendData rather than from myInterfaceNumber.
	 */
	private static final String Q1CMD_SEND_PW_SETTINGS = "6,10,SB,ST,9,Payload_Map,Frame_Number,Jitter_Buffer";

	private static final String Q1CMD_SEND_UPLINK_PORT_ID = "6,10,SB,ST,8,2,1,Local_Report,Peer_Report";

	private static final String Q1CMD_SEND_DOWNLINK_PORT_ID = "6,10,SB,ST,8,1,1,Local_Report,Peer_Report";

	/**
	 * Error Message in case command list passed is null
	 */
	private static final String ERROR_PW_NO_COMMAND_LIST = "The command list passed to PW Command Creator is NULL";

	/**
	 * Constructor, sets the FE number and the package id
	 * 
	 * @param packageId
	 */
	public PseudoWireCommandCreater(FunctionalityIDType packageId) {

		// The FE number is fixed for this creator, while the package id comes from the caller.
		setFENumber(TransmissionConstants.PWE_FE);

		setPackageId(packageId);
	}

	/**
	 * Method that creates the Pseudo Wire Fetch command.
	 * 
	 * @param q1CommandList
	 *            - The list to which the command is added.
	 * @return true once the commands are created
	 * @exception EMException
	 *                in case of any failures.
	 */
	@Override
	public boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
		EMLogger.logMethodEntry();
		boolean isCommandCreatedSuccessfully = false;

		// A null list is rejected before any command is built, so nothing is logged or built for
		// it beyond the error.
		if (null == q1CommandList) {
			EMLogger.logError(ERROR_PW_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PW_NO_COMMAND_LIST);
		}

		// A single-wire fetch uses the myInterfaceNumber set by the caller, while the all-wire
		// branches below set it themselves. A type with no matching branch adds nothing and still
		// returns true.
		if (myPseudoWireCommandsType == PseudoWireCommandsType.FETCH_SINGLE_PW_STATUS) {
			addPWFetchCommands(q1CommandList);
		} else if (myPseudoWireCommandsType == PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS) {
			// The commands are appended in a fixed order: status, uplink UDP, downlink UDP, jitter
			// buffer, frames, payload map, use of wire. That order matches ids -8, -9, -10, -12,
			// -13, -14, -15.
			addPWFetchCommands(q1CommandList);
			addUplinkUDPFetchCommands(q1CommandList);
			addDownlinkUDPFetchCommands(q1CommandList);
			addJitterBufferSizeFetchCommands(q1CommandList);
			addNumberOfFramesFetchCommands(q1CommandList);
			addPayloadMapFetchCommands(q1CommandList);
			addUseOfPWFetchCommands(q1CommandList);
			isCommandCreatedSuccessfully = true;
		} else if (myPseudoWireCommandsType == PseudoWireCommandsType.FETCH_FINE_TUNE_ALL_PW) {
			// The eight wires are listed explicitly, so each all-wire fetch gives a fixed number
			// of commands. For example, this fine-tune branch adds 4 commands per wire, 32 in
			// total, grouped wire by wire.
			PWIDType[] pwIdList = { PWIDType.PSEUDO_WIRE_1,
					PWIDType.PSEUDO_WIRE_2, PWIDType.PSEUDO_WIRE_3,
					PWIDType.PSEUDO_WIRE_4, PWIDType.PSEUDO_WIRE_5,
					PWIDType.PSEUDO_WIRE_6, PWIDType.PSEUDO_WIRE_7,
					PWIDType.PSEUDO_WIRE_8 };

			for (int i = 0; i < pwIdList.length; i++) {
				PWIDType pwId = pwIdList[i];
				// Each fetch builder reads the wire from this field, so it must be set before that
				// wire's builders run.
				myInterfaceNumber = pwId.getInt();
				addPWFetchCommands(q1CommandList);
				addJitterBufferSizeFetchCommands(q1CommandList);
				addNumberOfFramesFetchCommands(q1CommandList);
				addUseOfPWFetchCommands(q1CommandList);
			}
		} else if (myPseudoWireCommandsType == PseudoWireCommandsType.FETCH_ALL_PW_STATUS) {
			// One status command per wire, 8 in total.
			PWIDType[] pwIdList = { PWIDType.PSEUDO_WIRE_1,
					PWIDType.PSEUDO_WIRE_2, PWIDType.PSEUDO_WIRE_3,
					PWIDType.PSEUDO_WIRE_4, PWIDType.PSEUDO_WIRE_5,
					PWIDType.PSEUDO_WIRE_6, PWIDType.PSEUDO_WIRE_7,
					PWIDType.PSEUDO_WIRE_8 };

			for (int i = 0; i < pwIdList.length; i++) {
				PWIDType pwId = pwIdList[i];
				myInterfaceNumber = pwId.getInt();
				addPWFetchCommands(q1CommandList);

			}

		} else if (myPseudoWireCommandsType == PseudoWireCommandsType.FETCH_ALL_USE_OF_PW) {
			// One use-of-wire command per wire, 8 in total.
			PWIDType[] pwIdList = { PWIDType.PSEUDO_WIRE_1,
					PWIDType.PSEUDO_WIRE_2, PWIDType.PSEUDO_WIRE_3,
					PWIDType.PSEUDO_WIRE_4, PWIDType.PSEUDO_WIRE_5,
					PWIDType.PSEUDO_WIRE_6, PWIDType.PSEUDO_WIRE_7,
					PWIDType.PSEUDO_WIRE_8 };

			for (int i = 0; i < pwIdList.length; i++) {
				PWIDType pwId = pwIdList[i];
				myInterfaceNumber = pwId.getInt();
				addUseOfPWFetchCommands(q1CommandList);
			}
		} else if (myPseudoWireCommandsType == PseudoWireCommandsType.FETCH_ALL_PW_SETTINGS) {
			// Seven commands per wire for eight wires gives 56 commands, in the same order as the
			// single-wire settings fetch.
			PWIDType[] pwIdList = { PWIDType.PSEUDO_WIRE_1,
					PWIDType.PSEUDO_WIRE_2, PWIDType.PSEUDO_WIRE_3,
					PWIDType.PSEUDO_WIRE_4, PWIDType.PSEUDO_WIRE_5,
					PWIDType.PSEUDO_WIRE_6, PWIDType.PSEUDO_WIRE_7,
					PWIDType.PSEUDO_WIRE_8 };
			for (int i = 0; i < pwIdList.length; i++) {
				PWIDType pwId = pwIdList[i];
				myInterfaceNumber = pwId.getInt();
				addPWFetchCommands(q1CommandList);
				addUplinkUDPFetchCommands(q1CommandList);
				addDownlinkUDPFetchCommands(q1CommandList);
				addJitterBufferSizeFetchCommands(q1CommandList);
				addNumberOfFramesFetchCommands(q1CommandList);
				addPayloadMapFetchCommands(q1CommandList);
				addUseOfPWFetchCommands(q1CommandList);
			}
		}

		// The result is true on every path that does not throw, including a type that matched no
		// branch.
		isCommandCreatedSuccessfully = true;

		EMLogger.logMethodExit();
		return isCommandCreatedSuccessfully;
	}

	/**
	 * Method to append the Pseudo Wire status fetch command to the list
	 * 
	 * @param q1CommandList
	 *            , the list to which the command is to be added.
	 * @throws EMException
	 *             in case of any error
	 */
	private void addPWFetchCommands(ArrayList q1CommandList) throws EMException {
		// Fetch builder for the wire status; the other fetch builders below differ only in their
		// template and command id.
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;

		command = Q1CMD_PW_STATUS;

		// Each builder has its own negative id, which goes to getQ1Command together with the
		// command bytes.
		commandId = -8;

		// The header and trailer are added before the token replacements, so the replacements run
		// over the whole wrapped string.
		command = addHeaderNTrailer(command);

		// The SB number comes from myInterfaceNumber, so an unset value of -1 goes straight to
		// getSBNum.
		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNumber);
		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		// Fetch commands pass a TSC looked up from the decimal string of the wire number; for wire
		// 3, getTsc receives "3".
		q1Cmd = getQ1Command(InterfaceIDType.getTsc(Integer.valueOf(
				myInterfaceNumber).toString()), command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Method to append the Use Of Pseudo Wire fetch command to the list
	 * 
	 * @param q1CommandList
	 *            , the list to which the command is to be added.
	 * @throws EMException
	 *             in case of any error
	 */
	private void addUseOfPWFetchCommands(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;

		command = Q1CMD_USE_PW_STATUS;

		// Reads whether the wire is in use; the matching send builder uses id -16.
		commandId = -15;

		command = addHeaderNTrailer(command);

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNumber);
		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		q1Cmd = getQ1Command(InterfaceIDType.getTsc(Integer.valueOf(
				myInterfaceNumber).toString()), command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Method to append the Jitter Buffer Size fetch command to the list
	 * 
	 * @param q1CommandList
	 *            , the list to which the command is to be added.
	 * @throws EMException
	 *             in case of any error
	 */
	private void addJitterBufferSizeFetchCommands(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;

		command = Q1CMD_JITTER_BUFFER_SIZE;

		// Fetch ids are -8, -9, -10, -12, -13, -14 and -15 for status, uplink, downlink, jitter
		// buffer, frames, payload map and use of wire.
		commandId = -12;

		command = addHeaderNTrailer(command);

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNumber);
		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		q1Cmd = getQ1Command(InterfaceIDType.getTsc(Integer.valueOf(
				myInterfaceNumber).toString()), command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Add Number Of Frames fetch command
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addNumberOfFramesFetchCommands(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;

		command = Q1CMD_NUMBER_FRAMES_SIZE;

		commandId = -13;

		command = addHeaderNTrailer(command);

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNumber);
		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		q1Cmd = getQ1Command(InterfaceIDType.getTsc(Integer.valueOf(
				myInterfaceNumber).toString()), command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Add Payload Map fetch commands
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addPayloadMapFetchCommands(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;

		command = Q1CMD_PAYLOAD_MAP;

		commandId = -14;

		command = addHeaderNTrailer(command);

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNumber);
		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		q1Cmd = getQ1Command(InterfaceIDType.getTsc(Integer.valueOf(
				myInterfaceNumber).toString()), command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Add Uplink UDP fetch commands.
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addUplinkUDPFetchCommands(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;

		command = Q1CMD_UPLINK_UDP;

		commandId = -9;

		command = addHeaderNTrailer(command);

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNumber);
		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		q1Cmd = getQ1Command(InterfaceIDType.getTsc(Integer.valueOf(
				myInterfaceNumber).toString()), command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Add Use Of PW settings
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addSendUseOfPW(ArrayList q1CommandList) throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;
		int myInterfaceNum = 0;

		// Every send builder needs pseudoWireSettingSendData and fails with INVALID_ARGUMENT when
		// it is missing.
		if (null == pseudoWireSettingSendData) {
			EMLogger.logError("PW Settings data not set");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"PW Settings data not set");
		}

		// Send builders take the wire from the settings object, not from myInterfaceNumber, so
		// they follow whatever object is current, including the dummy objects built for duplicate
		// ports.
		myInterfaceNum = pseudoWireSettingSendData.getPwId().getInt();

		PWInUseType pwInUse = pseudoWireSettingSendData.getUsage();

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNum);

		command = Q1CMD_SEND_USE_OF_PW;

		commandId = -16;

		command = addHeaderNTrailer(command);

		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		// 1 = in use, 2 = not in use
		if (pwInUse == PWInUseType.PW_INUSE_YES) {
			// Any usage value other than PW_INUSE_YES, null included, is sent as 2.
			command = command.replaceAll(USE, "1");
		} else {
			command = command.replaceAll(USE, "2");
		}

		// Send commands pass null where the fetch commands pass a TSC.
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Add PW settings
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addSendPWSettings(ArrayList q1CommandList) throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;
		int myInterfaceNum = 0;

		if (null == pseudoWireSettingSendData) {
			EMLogger.logError("PW Settings data not set");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"PW Settings data not set");
		}
		// The jitter buffer size is written in decimal, and the frames value is the string
		// returned by getTDMFramesPerPWPackStr.
		myInterfaceNum = pseudoWireSettingSendData.getPwId().getInt();
		String myJitterSize = String.valueOf(pseudoWireSettingSendData
				.getMyJitterbufferSize());
		String myFrameNumber = pseudoWireSettingSendData.getFramesPerPWPacket()
				.getTDMFramesPerPWPackStr();
		// The payload map has its first character removed, then each '1' becomes the first digit
		// of the wire number. For wire 3, "01100" becomes "1100" and then "3300". An empty map
		// makes substring throw StringIndexOutOfBoundsException.
		String myPayloadMap = pseudoWireSettingSendData.getPwPackePayloadMap();

		// drop the first character of the payload map
		myPayloadMap = myPayloadMap
				.substring(1, myPayloadMap.length());

		// mark the used timeslots with the pseudo wire number
		myPayloadMap = myPayloadMap.replace('1',
				String.valueOf(myInterfaceNum).charAt(0));

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNum);

		command = Q1CMD_SEND_PW_SETTINGS;

		commandId = -19;

		command = addHeaderNTrailer(command);

		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		// The jitter buffer and frame number are filled before the payload map, so the map string
		// is inserted last and no later replacement scans it.
		command = command.replaceAll(JITTER_BUFFER, myJitterSize);

		command = command.replaceAll(FRAME_NUMBER, myFrameNumber);

		// Settings commands use id -19.
		command = command.replaceAll(EP_PAYLOAD_MAP, myPayloadMap);

		q1Cmd = getQ1Command(null, command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);

	}

	/**
	 * Add Uplink Port Id
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addSendUplinkPortId(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;
		int myInterfaceNum = 0;

		if (null == pseudoWireSettingSendData) {
			EMLogger.logError("PW Settings data not set");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"PW Settings data not set");
		}

		myInterfaceNum = pseudoWireSettingSendData.getPwId().getInt();
		// The local and peer UDP ports are written as plain decimal ints into the Local_Report and
		// Peer_Report slots.
		int myLocalPortByte = pseudoWireSettingSendData.getLocalUDPPort();
		int myPeerPortByte = pseudoWireSettingSendData.getPeerUDPPort();

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNum);

		// The uplink send template is the only place where the fields after "8" read "2,1"; the
		// downlink send template below reads "1,1". Uplink uses id -17 and downlink uses -18.
		command = Q1CMD_SEND_UPLINK_PORT_ID;

		commandId = -17;

		command = addHeaderNTrailer(command);

		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		command = command.replaceAll(LOCAL_REPORT, String
				.valueOf(myLocalPortByte));

		command = command.replaceAll(PEER_REPORT,
				String.valueOf(myPeerPortByte));

		q1Cmd = getQ1Command(null, command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Add Downlink Port ID Commands
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addSendDownlinkPortId(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;
		int myInterfaceNum = 0;

		if (null == pseudoWireSettingSendData) {
			EMLogger.logError("PW Settings data not set");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"PW Settings data not set");
		}

		myInterfaceNum = pseudoWireSettingSendData.getPwId().getInt();
		int myLocalPortByte = pseudoWireSettingSendData.getLocalUDPPort();
		int myPeerPortByte = pseudoWireSettingSendData.getPeerUDPPort();

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNum);

		// Same as the uplink builder except for the template and id -18, so both commands carry
		// the same local and peer ports.
		command = Q1CMD_SEND_DOWNLINK_PORT_ID;

		commandId = -18;

		command = addHeaderNTrailer(command);

		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		command = command.replaceAll(LOCAL_REPORT, String
				.valueOf(myLocalPortByte));

		command = command.replaceAll(PEER_REPORT,
				String.valueOf(myPeerPortByte));

		q1Cmd = getQ1Command(null, command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Add UDP Downlink fetch commands
	 * 
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addDownlinkUDPFetchCommands(ArrayList q1CommandList)
			throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;

		command = Q1CMD_DOWNLINK_UDP;

		// Downlink UDP fetch uses id -10 and the uplink UDP fetch uses -9.
		commandId = -10;

		command = addHeaderNTrailer(command);

		mySBNumber = TransmissionUtilities
				.getSBNum(myInterfaceNumber);
		command = command.replaceAll("SB", mySBNumber);

		command = command.replaceAll(SB_TUNNEL, "81");

		// As in the other fetch builders, the TSC comes from myInterfaceNumber and not from any
		// settings object.
		q1Cmd = getQ1Command(InterfaceIDType.getTsc(Integer.valueOf(
				myInterfaceNumber).toString()), command.getBytes(), commandId);

		q1CommandList.add(q1Cmd);
	}

	/**
	 * Implements clear interface from Super class. There is nothing to clear.
	 */
	@Override
	public void clear() {
	}

	/**
	 * This method receives the tx send data for pw setting and creates the Q1
	 * command.Creates a list of commands and add those commands to the list.
	 * 
	 * @param list
	 *            List of Q1 commands
	 * @exception EMException
	 */
	@Override
	public boolean createSendCommands(ArrayList list) throws EMException {

		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		// A null list is rejected before any send command is built.
		if (null == list) {
			EMLogger.logError(ERROR_PW_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PW_NO_COMMAND_LIST);
		}

		// A single-wire send uses the settings set by setPseudoWireSettingSendData and adds four
		// commands: uplink port, downlink port, settings, use. Any type not handled here adds
		// nothing and returns false.
		if (myPseudoWireCommandsType == PseudoWireCommandsType.SEND_SINGLE_PW_SETTINGS) {
			addSendUplinkPortId(list);
			addSendDownlinkPortId(list);
			addSendPWSettings(list);
			addSendUseOfPW(list);
			// clear has an empty body, so this call leaves all fields as they are.
			clear();
			createSuccess = true;
		} else if (myPseudoWireCommandsType == PseudoWireCommandsType.SEND_ALL_PW_SETTINGS) {

			// The settings map must be set beforehand; if it is null, keySet throws
			// NullPointerException. The iteration order is that of the HashMap, not wire order.
			Set pwIdSet = myHashpMapForPWSettings.keySet();
			Iterator it = pwIdSet.iterator();

			// check and add dummy command UDP port commands.
			checkAndAddDummyCmdUDPPort(list);

			while (it.hasNext()) {
				PWIDType pwid = (PWIDType) it.next();
				myInterfaceNumber = pwid.getInt();
				// Each builder below reads this field, so it is rebound here for each wire; this
				// also replaces any dummy object left by checkAndAddDummyCmdUDPPort.
				pseudoWireSettingSendData = myHashpMapForPWSettings.get(pwid);

				// A wire in use gets its ports and settings first and then use=1. A wire not in
				// use gets use=2 first, followed by its settings and ports. Both paths add four
				// commands.
				if (pseudoWireSettingSendData.getUsage() == PWInUseType.PW_INUSE_YES) {
					addSendUplinkPortId(list);
					addSendDownlinkPortId(list);
					addSendPWSettings(list);
					addSendUseOfPW(list);
				} else {
					addSendUseOfPW(list);
					addSendPWSettings(list);
					addSendUplinkPortId(list);
					addSendDownlinkPortId(list);
				}
			}

			clear();
			createSuccess = true;
		}

		else if (myPseudoWireCommandsType == PseudoWireCommandsType.SEND_FINE_TUNE_ALL_PW) {

			// Fine-tune sends only the settings command per wire, with no port or use commands,
			// and it needs a non-null settings map.
			Set pwIdSet = myHashpMapForPWSettings.keySet();
			Iterator it = pwIdSet.iterator();

			while (it.hasNext()) {
				PWIDType pwid = (PWIDType) it.next();
				myInterfaceNumber = pwid.getInt();
				pseudoWireSettingSendData = myHashpMapForPWSettings.get(pwid);
				// A map entry with an empty payload map throws here and stops the loop, leaving
				// the commands already added in the list.
				addSendPWSettings(list);
			}

			clear();
			createSuccess = true;
		}
		EMLogger.logMethodExit();

		return createSuccess;
	}

	/**
	 * @return the fetchOnlyPWStatus
	 */
	public boolean isFetchOnlyPWStatus() {
		// Only read and written through these accessors here.
		return fetchOnlyPWStatus;
	}

	/**
	 * @param fetchOnlyPWStatus
	 *            the fetchOnlyPWStatus to set
	 */
	public void setFetchOnlyPWStatus(boolean fetchOnlyPWStatus) {
		this.fetchOnlyPWStatus = fetchOnlyPWStatus;
	}

	/**
	 * @return the myInterfaceNumber
	 */
	public int getMyInterfaceNumber() {
		return myInterfaceNumber;
	}

	/**
	 * @param myInterfaceNumber
	 *            the myInterfaceNumber to set
	 */
	public void setMyInterfaceNumber(int myInterfaceNumber) {
		// Needed before a single-wire fetch and ignored by the send paths.
		this.myInterfaceNumber = myInterfaceNumber;
	}

	/**
	 * @return the myPseudoWireCommandsType
	 */
	public PseudoWireCommandsType getMyPseudoWireCommandsType() {
		return myPseudoWireCommandsType;
	}

	/**
	 * @param myPseudoWireCommandsType
	 *            the myPseudoWireCommandsType to set
	 */
	public void setMyPseudoWireCommandsType(
			PseudoWireCommandsType myPseudoWireCommandsType) {
		// Chooses which branch createFetchCommands or createSendCommands takes. The default is
		// SEND_SINGLE_PW_SETTINGS, which only createSendCommands acts on.
		this.myPseudoWireCommandsType = myPseudoWireCommandsType;
	}

	/**
	 * @return the myHashpMapForPWSettings
	 */
	public HashMap<PWIDType, PseudoWireSettingsData> getMyHashpMapForPWSettings() {
		return myHashpMapForPWSettings;
	}

	/**
	 * @param myHashpMapForPWSettings
	 *            the myHashpMapForPWSettings to set
	 */
	public void setMyHashpMapForPWSettings(
			HashMap<PWIDType, PseudoWireSettingsData> myHashpMapForPWSettings) {
		// The map is stored as given, so the send loops read whatever entries it holds at call
		// time.
		this.myHashpMapForPWSettings = myHashpMapForPWSettings;
	}

	/**
	 * @return the pseudoWireSettingSendData
	 */
	public PseudoWireSettingsData getPseudoWireSettingSendData() {
		return pseudoWireSettingSendData;
	}

	/**
	 * @param pseudoWireSettingSendData
	 *            the pseudoWireSettingSendData to set
	 */
	public void setPseudoWireSettingSendData(
			PseudoWireSettingsData pseudoWireSettingSendData) {
		// Needed before a single-wire send. The send loops and the dummy-port check overwrite it.
		this.pseudoWireSettingSendData = pseudoWireSettingSendData;
	}

	/**
	 * For every pseudo wire whose local or remote UDP port is duplicated,
	 * adds uplink and downlink port commands setting the duplicating pseudo
	 * wire to a dummy port.
	 * 
	 * @param list
	 * @throws EMException
	 */
	private void checkAndAddDummyCmdUDPPort(ArrayList list) throws EMException {

		// Goes through the same map as the send loop. It overwrites myInterfaceNumber and
		// pseudoWireSettingSendData for each wire it checks.
		Set pwIdSet = myHashpMapForPWSettings.keySet();
		Iterator it = pwIdSet.iterator();

		while (it.hasNext()) {
			PWIDType pwid = (PWIDType) it.next();
			myInterfaceNumber = pwid.getInt();
			PseudoWireSettingsData pseudoWireSettingData = myHashpMapForPWSettings
					.get(pwid);
			// A new dummy object is made for each wire and shared by the local and remote checks
			// below, so a remote duplicate overwrites the wire and ports set by a local one.
			PseudoWireSettingsData dummyPseudoTunnelSettingsData = new PseudoWireSettingsData();

			// The dummy commands target the wire named by getLocalPortDuplicatePWID, not the wire
			// being checked.
			if (pseudoWireSettingData.isLocalPortDuplicate()) {

				dummyPseudoTunnelSettingsData
						.setPwId(pseudoWireSettingData.getLocalPortDuplicatePWID());

				// For values 0 and 1, both the local and peer ports take the local dummy port. Any
				// other value leaves them at whatever a new PseudoWireSettingsData holds.
				if (pseudoWireSettingData.getLocalDuplicatePWID() == 0) {

					dummyPseudoTunnelSettingsData.setLocalUDPPort(
							pseudoWireSettingData.getLocalDummaPort());
					dummyPseudoTunnelSettingsData.setPeerUDPPort(
							pseudoWireSettingData.getLocalDummaPort());
				} else if (pseudoWireSettingData.getLocalDuplicatePWID() == 1) {

					dummyPseudoTunnelSettingsData.setPeerUDPPort(
							pseudoWireSettingData.getLocalDummaPort());
					dummyPseudoTunnelSettingsData.setLocalUDPPort(
							pseudoWireSettingData.getLocalDummaPort());
				}

				// The send builders read pseudoWireSettingSendData, so the dummy is installed
				// there before the uplink and downlink port commands are built.
				pseudoWireSettingSendData = dummyPseudoTunnelSettingsData;
				addSendUplinkPortId(list);
				addSendDownlinkPortId(list);
			}

			// Checked apart from the local case, so a wire with both duplicates adds four dummy
			// port commands.
			if (pseudoWireSettingData.isRemotePortDuplicate()) {

				// The remote case mirrors the local one but uses getRemotePortDuplicatePWID and
				// getRemoteDummyPort.
				dummyPseudoTunnelSettingsData
						.setPwId(pseudoWireSettingData.getRemotePortDuplicatePWID());

				if (pseudoWireSettingData.getRemoteDuplicatePWID() == 0) {

					dummyPseudoTunnelSettingsData.setLocalUDPPort(
							pseudoWireSettingData.getRemoteDummyPort());
					dummyPseudoTunnelSettingsData.setPeerUDPPort(
							pseudoWireSettingData.getRemoteDummyPort());
				} else if (pseudoWireSettingData.getRemoteDuplicatePWID() == 1) {

					dummyPseudoTunnelSettingsData.setPeerUDPPort(
							pseudoWireSettingData.getRemoteDummyPort());
					dummyPseudoTunnelSettingsData.setLocalUDPPort(
							pseudoWireSettingData.getRemoteDummyPort());
				}

				// This leaves the dummy object in pseudoWireSettingSendData; the send loop rebinds
				// the field for each wire before it uses it.
				pseudoWireSettingSendData = dummyPseudoTunnelSettingsData;
				addSendUplinkPortId(list);
				addSendDownlinkPortId(list);
			}

		}
	}
}
