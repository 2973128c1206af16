/*
 * Builds Q1 command objects that fetch or reset user-plane performance monitoring data and appends
 * them to a list the caller supplies. A caller first stores an interface id and an operation type
 * through setCommandData. It then calls createFetchCommands for history or counter fetches, or
 * createSendCommands for a counter reset. Fetch requests fill placeholders in comma-separated
 * templates with fixed measurement codes, pass each string through the inherited
 * addHeaderNTrailer, and wrap the bytes with getQ1Command and a command id. When the
 * packet-switched user-plane feature is reported as supported, extra requests for codes 398 and
 * 399 are added, and a successful fetch clears the stored interface and operation so they must be
 * set again before the next fetch.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

/**
 * This class provides APIs to create the performance monitoring commands for user plane
 *
 */
public class PerformanceMonitoringUserPlaneCmdCreator extends Q1CmdCreator {
	/**
	 * Interface the commands are addressed to. It starts as IF_1, so a first fetch works after
	 * only the one-argument setCommandData. clear() sets it to null, and after that a fetch throws
	 * until the two-argument setCommandData supplies it again.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;

	/**
	 * Operation chosen through setCommandData: HRS24_HISTORY_FETCH and MIN15_HISTORY_FETCH lead to
	 * history requests, COUNTER_FETCH leads to counter requests, and COUNTER_RESET is accepted
	 * only by createSendCommands. It is null until set and is reset to null by clear().
	 */
	private PMOperationType myOperationType;

	/**
	 * Every builder checks that this equals PA_USER_PLANE_PERF_MONITOR and throws otherwise, so
	 * setting any other value, or null, through the setter makes all command creation fail.
	 */
	private PerformanceMonitoringType myUserPalnePerformanceStatsType = PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR;

	/**
	 * Placeholder tokens are substituted with String.replaceAll, which treats them as regular
	 * expressions; they contain no regex metacharacters, so they match literally.
	 */
	private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";

	private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";

	private static final String OPERATION_CODE_PLACE_HOLDER = "OPCODE";

	/**
	 * History template. For example, with codes 320 and 322 and an operation code N, it becomes
	 * "15,1,5,320,322,N,0" once TS is replaced by 0. Every substituted value is digits only, so no
	 * replacement can produce a token that a later replaceAll would match.
	 */
	private static final String Q1CMD_FETCH_PM_USERPLANE_HISTORY = "15,1,5,"
            + FIRST_MSMT_CODE_PLACE_HOLDER + ","
            + LAST_MSMT_CODE_PLACE_HOLDER + "," + OPERATION_CODE_PLACE_HOLDER
            + ",TS";

	/**
	 * All counter templates have the same text, "8,1,1,5,FMC", and differ only by name; each
	 * counter request substitutes a single measurement code for FMC.
	 */
	private static final String Q1CMD_FETCH_RECIEVED_UDP_VOICE_PACKETS = "8,1,1,5,"+ FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECIEVED_UDP_VOICE_OCTETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_SENT_UDP_VOICE_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_SENT_UDP_VOICE_OCTETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

	private static final String Q1CMD_FETCH_RECEIVED_RTP_VOICE_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_LOST_RTP_VOICE_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECEIVED_LATE_RTP_VOICE_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECEIVED_EARLY_RTP_VOICE_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

	private static final String Q1CMD_FETCH_RECEIVED_RTP_DATA_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_LOST_RTP_DATA_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECEIVED_LATE_RTP_DATA_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECEIVED_EARLY_RTP_DATA_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_SENT_RTP_VOICE_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_SENT_RTP_DATA_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

	private static final String Q1CMD_FETCH_PS_UPLANE_SENT_UDP_DATA_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_PS_UPLANE_RECEIVED_UDP_DATA_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

    /**
     * The counter reset request has no placeholders and is used as is apart from the header and
     * trailer step.
     */
    private static final String Q1CMD_COUNTER_RESET = "8,1,2";

	/**
	 * Stores the functionality id through the inherited setPackageId; the interface, operation and
	 * stats type keep their initial values.
	 */
	public PerformanceMonitoringUserPlaneCmdCreator(FunctionalityIDType functionalityIDType) {
		setPackageId(functionalityIDType);
	}

	/**
	 * Sets the package id and the FE number on this instance through the inherited setters,
	 * leaving the other fields at their initial values.
	 */
	public PerformanceMonitoringUserPlaneCmdCreator(
			FunctionalityIDType idType, FENumberTSC fenumber) {

		new PerformanceMonitoringUserPlaneCmdCreator(idType);
		setPackageId(idType);
		setFENumber(fenumber);
	}

	/**
	 * Resets the per-request state and is called at the end of a successful createFetchCommands.
	 * The stats type is not touched, so it carries over from one request to the next.
	 */
	@Override
	public void clear() {
		myInterfaceId = null;
		myOperationType = null;

	}

	/**
	 * Sets interface and operation together. If either is null, it changes nothing, logs, and
	 * throws NULL_PARAM_ERROR_CODE, so the state is never left half-updated.
	 */
	public synchronized void setCommandData(InterfaceIDType interfaceId, PMOperationType operationType) throws EMException {
		if (interfaceId != null && operationType != null) {
			myInterfaceId = interfaceId;
			myOperationType = operationType;
		} else {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
	}

	/**
	 * Changes only the operation and leaves the interface as it is. This depends on the interface
	 * still being set from its initial value or an earlier call; after a fetch has cleared it,
	 * createFetchCommands throws INVALID_CONFIG_PARAMETERS.
	 */
	public void setCommandData(PMOperationType operationType)
			throws EMException {
		if (operationType == null) {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD setCommandData");
		} else {
			myOperationType = operationType;
		}
	}

	/**
	 * Validates the stored state and appends the fetch requests for the stored operation. A null
	 * list throws NULL_PARAM_ERROR_CODE. A null interface, or an operation other than the two
	 * history kinds and COUNTER_FETCH, throws INVALID_CONFIG_PARAMETERS, and in those cases the
	 * state is not cleared.
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList cmdList)
			throws EMException {
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		if (cmdList == null) {
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD createFetchCommands");
		}

		if (this.myInterfaceId == null) {
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"InterfaceTypeID not Set");

		}
		// The operation is compared by identity, so a null operation matches neither test and
		// falls through to the final else, which throws.
		if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH
				|| myOperationType == PMOperationType.MIN15_HISTORY_FETCH) {
			valueToReturn = createUserPalneHisoryFetchCmd(cmdList);
		} else if (myOperationType == PMOperationType.COUNTER_FETCH) {
			valueToReturn = createUserPlaneCounterFetchCmd(cmdList);
		} else {
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"myOperationType not Set or For Resetting");

		}
		// Clearing only on success means each fetch needs fresh setCommandData input. When a
		// builder throws, this line is skipped and the stored state stays for a retry.
		clear();
		EMLogger.logMethodExit();
		// Both builders return true or throw, so this method returns true whenever it returns at
		// all.
		return valueToReturn;
	}

	//Creates a request for history fetch i,e 15min or 24hrs report fetch
	private boolean createUserPalneHisoryFetchCmd(
			ArrayList cmdList) throws EMException {
		// Builds six history requests over the code ranges 320-322, 323-325, 326-327, 328-330,
		// 331-333 and 334-335, which together span 320 to 335 with no gap or overlap. All six
		// share one operation code and one command id. A seventh request for 398-399 is appended
		// when the packet-switched feature is supported, and any stats type other than
		// PA_USER_PLANE_PERF_MONITOR throws INCORRECT_FIELD_VALUE.
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		if (this.myUserPalnePerformanceStatsType == PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR) {
			String cmdStringForUserPlane_1 = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PM_USERPLANE_HISTORY;
			cmdStringForUserPlane_1 = cmdStringForUserPlane_1.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(320));
			cmdStringForUserPlane_1 = cmdStringForUserPlane_1.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(322));
			cmdStringForUserPlane_1 = cmdStringForUserPlane_1.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			// The TS field is always sent as 0 in these requests.
			cmdStringForUserPlane_1 = cmdStringForUserPlane_1.replaceAll("TS",
					Long.toString(0));

			// The getBytes calls below encode with the platform default charset; before this step
			// the string holds only digits and commas.
			cmdStringForUserPlane_1 = addHeaderNTrailer(cmdStringForUserPlane_1);
			// The initial -1 is never used, because one of the two branches always assigns. 48 is
			// used for HRS24_HISTORY_FETCH and 47 otherwise, and in this method otherwise can only
			// mean MIN15_HISTORY_FETCH, since createFetchCommands admits only those two operations
			// here.
			short commandId = -1;
			if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) {
				commandId = 48;

			} else {
				commandId = 47;

			}

			Q1Command pmUserPlaneReportFetchCmd_1 = getQ1Command(
					myInterfaceId, cmdStringForUserPlane_1.getBytes(),
					commandId);

			// Second range, 323 to 325, built the same way and with the same command id as the
			// first.
			String cmdStringForUserPlane_2 = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PM_USERPLANE_HISTORY;
			cmdStringForUserPlane_2 = cmdStringForUserPlane_2.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(323));
			cmdStringForUserPlane_2 = cmdStringForUserPlane_2.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(325));
			cmdStringForUserPlane_2 = cmdStringForUserPlane_2.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			cmdStringForUserPlane_2 = cmdStringForUserPlane_2.replaceAll("TS",
					Long.toString(0));

			cmdStringForUserPlane_2 = addHeaderNTrailer(cmdStringForUserPlane_2);

			Q1Command pmUserPlaneReportFetchCmd_2 = getQ1Command(
					myInterfaceId, cmdStringForUserPlane_2.getBytes(),
					commandId);

			// Third range, 326 to 327, covers only two codes, unlike the three-code ranges around
			// it.
			String cmdStringForUserPlane_3 = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PM_USERPLANE_HISTORY;
			cmdStringForUserPlane_3 = cmdStringForUserPlane_3.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(326));
			cmdStringForUserPlane_3 = cmdStringForUserPlane_3.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(327));
			cmdStringForUserPlane_3 = cmdStringForUserPlane_3.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			cmdStringForUserPlane_3 = cmdStringForUserPlane_3.replaceAll("TS",
					Long.toString(0));

			cmdStringForUserPlane_3 = addHeaderNTrailer(cmdStringForUserPlane_3);

			Q1Command pmUserPlaneReportFetchCmd_3 = getQ1Command(
					myInterfaceId, cmdStringForUserPlane_3.getBytes(),
					commandId);

			// Fourth range, 328 to 330.
			String cmdStringForUserPlane_4 = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PM_USERPLANE_HISTORY;
			cmdStringForUserPlane_4 = cmdStringForUserPlane_4.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(328));
			cmdStringForUserPlane_4 = cmdStringForUserPlane_4.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(330));
			cmdStringForUserPlane_4 = cmdStringForUserPlane_4.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			cmdStringForUserPlane_4 = cmdStringForUserPlane_4.replaceAll("TS",
					Long.toString(0));

			cmdStringForUserPlane_4 = addHeaderNTrailer(cmdStringForUserPlane_4);

			Q1Command pmUserPlaneReportFetchCmd_4 = getQ1Command(
					myInterfaceId, cmdStringForUserPlane_4.getBytes(),
					commandId);

			// Fifth range, 331 to 333.
			String cmdStringForUserPlane_5 = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PM_USERPLANE_HISTORY;
			cmdStringForUserPlane_5 = cmdStringForUserPlane_5.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(331));
			cmdStringForUserPlane_5 = cmdStringForUserPlane_5.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(333));
			cmdStringForUserPlane_5 = cmdStringForUserPlane_5.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			cmdStringForUserPlane_5 = cmdStringForUserPlane_5.replaceAll("TS",
					Long.toString(0));

			cmdStringForUserPlane_5 = addHeaderNTrailer(cmdStringForUserPlane_5);

			Q1Command pmUserPlaneReportFetchCmd_5 = getQ1Command(
					myInterfaceId, cmdStringForUserPlane_5.getBytes(),
					commandId);

			// Sixth range, 334 to 335, ends the contiguous block that started at 320.
			String cmdStringForUserPlane_6 = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PM_USERPLANE_HISTORY;
			cmdStringForUserPlane_6 = cmdStringForUserPlane_6.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(334));
			cmdStringForUserPlane_6 = cmdStringForUserPlane_6.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(335));
			cmdStringForUserPlane_6 = cmdStringForUserPlane_6.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			cmdStringForUserPlane_6 = cmdStringForUserPlane_6.replaceAll("TS",
					Long.toString(0));

			cmdStringForUserPlane_6 = addHeaderNTrailer(cmdStringForUserPlane_6);

			Q1Command pmUserPlaneReportFetchCmd_6 = getQ1Command(
					myInterfaceId, cmdStringForUserPlane_6.getBytes(),
					commandId);


		// All six requests are built before any is appended, and they are added in ascending code
		// order.
		cmdList.add(pmUserPlaneReportFetchCmd_1);
		cmdList.add(pmUserPlaneReportFetchCmd_2);
		cmdList.add(pmUserPlaneReportFetchCmd_3);
		cmdList.add(pmUserPlaneReportFetchCmd_4);
		cmdList.add(pmUserPlaneReportFetchCmd_5);
		cmdList.add(pmUserPlaneReportFetchCmd_6);
		// The feature check runs each time this method is called, so whether six or seven requests
		// are appended depends on the feature state at that moment.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
			EMLogger.logError(">>>>> Packet Abis Featur Supported: Adding Fetch User Plane History Command");
			addPSUserPlaneCommand(cmdList);
		}

		valueToReturn = true;
		}else{
			EMLogger.logError("Command Type not set");
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
					"Command Type not set");
		}
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	/**
	 * Builds the packet-switched history request for codes 398 to 399, using the same operation
	 * code and the same 48/47 command id rule as the six base requests. It reads myOperationType,
	 * so it must run before clear(); its only caller is the history builder, which runs before
	 * createFetchCommands clears the state.
	 */
	private void addPSUserPlaneCommand(ArrayList<Q1Command> cmdList) {

		/*SETTING THE COMMAND FOR SENT AND RECEIVED Commands */
		String cmdStringForUserPlane_7 = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PM_USERPLANE_HISTORY;
		cmdStringForUserPlane_7 = cmdStringForUserPlane_7.replaceAll(
				FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(398));
		cmdStringForUserPlane_7 = cmdStringForUserPlane_7.replaceAll(
				LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(399));
		cmdStringForUserPlane_7 = cmdStringForUserPlane_7.replaceAll(
				OPERATION_CODE_PLACE_HOLDER, Integer
						.toString(myOperationType
								.getOperationCodeForCommand()));
		cmdStringForUserPlane_7 = cmdStringForUserPlane_7.replaceAll("TS",
				Long.toString(0));

		cmdStringForUserPlane_7 = addHeaderNTrailer(cmdStringForUserPlane_7);
		short commandId = -1;
		if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) {
			commandId = 48;

		} else {
			commandId = 47;

		}
		Q1Command pmUserPlaneReportFetchCmd_7 = getQ1Command(
				myInterfaceId, cmdStringForUserPlane_7.getBytes(),
				commandId);
		// Logs the built request through its toString before appending it.
		EMLogger.logError(">>>>> Added Command :" + pmUserPlaneReportFetchCmd_7.toString());
		cmdList.add(pmUserPlaneReportFetchCmd_7);
	}

	//Creates a request for user plane counters fetch
	private boolean createUserPlaneCounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException {
		// Builds one counter request for each code from 320 to 335, with command ids from -65 down
		// to -80. When the packet-switched feature is supported, it adds two more for 399 and 398
		// with ids -81 and -82. The list therefore gains 18 requests in that case and 16
		// otherwise. A stats type other than PA_USER_PLANE_PERF_MONITOR throws
		// INVALID_CONFIG_PARAMETERS.
		EMLogger.logMethodEntry();

		if (this.myUserPalnePerformanceStatsType == PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR) {
			String cmdReceivedUDPPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECIEVED_UDP_VOICE_PACKETS;
			// Example: "8,1,1,5,FMC" becomes "8,1,1,5,331" here, and this request is sent with id
			// -65.
			cmdReceivedUDPPackts = cmdReceivedUDPPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(331));

			cmdReceivedUDPPackts = addHeaderNTrailer(cmdReceivedUDPPackts);
			Q1Command fetchReceivedUDPPacktsCntr = getQ1Command(
					myInterfaceId, cmdReceivedUDPPackts.getBytes(),
					(short) -65);

			String cmdReceivedUDPOctets = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECIEVED_UDP_VOICE_OCTETS;
			cmdReceivedUDPOctets = cmdReceivedUDPOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(333));

			cmdReceivedUDPOctets = addHeaderNTrailer(cmdReceivedUDPOctets);
			Q1Command fetchReceivedUDPOctetsCntr = getQ1Command(
					myInterfaceId, cmdReceivedUDPOctets.getBytes(),
					(short) -66);


			String cmdSentUDPPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_SENT_UDP_VOICE_PACKETS;
			cmdSentUDPPackts = cmdSentUDPPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(330));

			cmdSentUDPPackts = addHeaderNTrailer(cmdSentUDPPackts);
			Q1Command fetchSentUDPPacktsCntr = getQ1Command(
					myInterfaceId, cmdSentUDPPackts.getBytes(),
					(short) -67);

			String cmdSentUDPOctets = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_SENT_UDP_VOICE_OCTETS;
			cmdSentUDPOctets = cmdSentUDPOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(332));

			cmdSentUDPOctets = addHeaderNTrailer(cmdSentUDPOctets);
			Q1Command fetchSentUDPOctetsCntr = getQ1Command(
					myInterfaceId, cmdSentUDPOctets.getBytes(),
					(short) -68);


			// Codes here do not follow id order. Each request pairs a specific code with a
			// specific id, for example 321 with -69, so editing one line changes which id goes
			// with which code.
			String cmdReceivedRTPPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECEIVED_RTP_VOICE_PACKETS;
			cmdReceivedRTPPackts = cmdReceivedRTPPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(321));

			cmdReceivedRTPPackts = addHeaderNTrailer(cmdReceivedRTPPackts);
			Q1Command fetchReceivedRTPPacketsCntr = getQ1Command(
					myInterfaceId, cmdReceivedRTPPackts.getBytes(),
					(short) -69);

			String cmdRTPLostVoicePackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_LOST_RTP_VOICE_PACKETS;
			cmdRTPLostVoicePackts = cmdRTPLostVoicePackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(324));

			cmdRTPLostVoicePackts = addHeaderNTrailer(cmdRTPLostVoicePackts);
			Q1Command fetchRtpLostVoicePacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPLostVoicePackts.getBytes(),
					(short) -70);

			String cmdRTPLateVoicePackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECEIVED_LATE_RTP_VOICE_PACKETS;
			cmdRTPLateVoicePackts = cmdRTPLateVoicePackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(322));

			cmdRTPLateVoicePackts = addHeaderNTrailer(cmdRTPLateVoicePackts);
			Q1Command fetchRtpLateVoicePacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPLateVoicePackts.getBytes(),
					(short) -71);

			String cmdRTPEarlyVoicePackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECEIVED_EARLY_RTP_VOICE_PACKETS;
			cmdRTPEarlyVoicePackts = cmdRTPEarlyVoicePackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(323));


			cmdRTPEarlyVoicePackts = addHeaderNTrailer(cmdRTPEarlyVoicePackts);
			Q1Command fetchRtpEarlyVoicePacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPEarlyVoicePackts.getBytes(),
					(short) -72);

			String cmdRTPDataPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECEIVED_RTP_DATA_PACKETS;
			cmdRTPDataPackts = cmdRTPDataPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(326));


			cmdRTPDataPackts = addHeaderNTrailer(cmdRTPDataPackts);
			Q1Command fetchRtpDataPacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPDataPackts.getBytes(),
					(short) -73);

			String cmdRTPLostDataPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_LOST_RTP_DATA_PACKETS;
			cmdRTPLostDataPackts = cmdRTPLostDataPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(329));

			cmdRTPLostDataPackts = addHeaderNTrailer(cmdRTPLostDataPackts);
			Q1Command fetchRtpLostDataPacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPLostDataPackts.getBytes(),
					(short) -74);


			String cmdRTPLateDataPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECEIVED_LATE_RTP_DATA_PACKETS;
			cmdRTPLateDataPackts = cmdRTPLateDataPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(327));


			cmdRTPLateDataPackts = addHeaderNTrailer(cmdRTPLateDataPackts);
			Q1Command fetchRtpLateDataPacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPLateDataPackts.getBytes(),
					(short) -75);

			String cmdRTPEarlyDataPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_RECEIVED_EARLY_RTP_DATA_PACKETS;
			cmdRTPEarlyDataPackts = cmdRTPEarlyDataPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(328));


			cmdRTPEarlyDataPackts = addHeaderNTrailer(cmdRTPEarlyDataPackts);
			Q1Command fetchRtpEarlyDataPacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPEarlyDataPackts.getBytes(),
					(short) -76);

			String cmdRTPSentVoicePackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_SENT_RTP_VOICE_PACKETS;
			cmdRTPSentVoicePackts = cmdRTPSentVoicePackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(320));


			cmdRTPSentVoicePackts = addHeaderNTrailer(cmdRTPSentVoicePackts);
			Q1Command fetchRtpSentVoicePacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPSentVoicePackts.getBytes(),
					(short) -77);

			String cmdRTPSentDataPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_SENT_RTP_DATA_PACKETS;
			cmdRTPSentDataPackts = cmdRTPSentDataPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(325));

			cmdRTPSentDataPackts = addHeaderNTrailer(cmdRTPSentDataPackts);
			Q1Command fetchRtpSentDataPacktsCntr = getQ1Command(
					myInterfaceId, cmdRTPSentDataPackts.getBytes(),
					(short) -78);

			// This request and the next reuse the sent RTP data template. Since every counter
			// template has the same text, only the substituted codes, 334 and then 335, tell them
			// apart.
			String cmdRTPSentDataOctets = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_SENT_RTP_DATA_PACKETS;
			cmdRTPSentDataOctets = cmdRTPSentDataOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(334));

			cmdRTPSentDataOctets = addHeaderNTrailer(cmdRTPSentDataOctets);
			Q1Command fetchRtpSentDataOctetCntr = getQ1Command(
					myInterfaceId, cmdRTPSentDataOctets.getBytes(),
					(short) -79);

			String cmdRTPReceivedDataOctet = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_SENT_RTP_DATA_PACKETS;
			cmdRTPReceivedDataOctet = cmdRTPReceivedDataOctet.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(335));

			cmdRTPReceivedDataOctet = addHeaderNTrailer(cmdRTPReceivedDataOctet);
			Q1Command fetchRtpReceivedDataOctetCntr = getQ1Command(
					myInterfaceId, cmdRTPReceivedDataOctet.getBytes(),
					(short) -80);
			// Same feature check as the history path; the two extra requests are built and
			// appended only inside this branch.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
				//Add the Command to support PS
				String cmdPSUPlaneReceivedUDPPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PS_UPLANE_RECEIVED_UDP_DATA_PACKETS;
				cmdPSUPlaneReceivedUDPPackts = cmdPSUPlaneReceivedUDPPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(399));

				cmdPSUPlaneReceivedUDPPackts = addHeaderNTrailer(cmdPSUPlaneReceivedUDPPackts);
				Q1Command fetchPSUplaneReceivedUDPPacktsCntr = getQ1Command(
						myInterfaceId, cmdPSUPlaneReceivedUDPPackts.getBytes(),
						(short) -81);


				String cmdPSUPlaneSentUDPPackts = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_FETCH_PS_UPLANE_SENT_UDP_DATA_PACKETS;
				cmdPSUPlaneSentUDPPackts = cmdPSUPlaneSentUDPPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(398));

				cmdPSUPlaneSentUDPPackts = addHeaderNTrailer(cmdPSUPlaneSentUDPPackts);
				Q1Command fetchPSUplaneSentUDPPacktsCntr = getQ1Command(
						myInterfaceId, cmdPSUPlaneSentUDPPackts.getBytes(),
						(short) -82);

				// The packet-switched pair is appended ahead of the sixteen base counters, whereas
				// in the history path the packet-switched request comes last.
				cmdList.add(fetchPSUplaneReceivedUDPPacktsCntr);
				cmdList.add(fetchPSUplaneSentUDPPacktsCntr);
			}
			// Base counters are appended in id order, -65 through -80, which is not code order.
			cmdList.add(fetchReceivedUDPPacktsCntr);
			cmdList.add(fetchReceivedUDPOctetsCntr);
			cmdList.add(fetchSentUDPPacktsCntr);
			cmdList.add(fetchSentUDPOctetsCntr);
			cmdList.add(fetchReceivedRTPPacketsCntr);
			cmdList.add(fetchRtpLostVoicePacktsCntr);
			cmdList.add(fetchRtpLateVoicePacktsCntr);
			cmdList.add(fetchRtpEarlyVoicePacktsCntr);
			cmdList.add(fetchRtpDataPacktsCntr);
			cmdList.add(fetchRtpLostDataPacktsCntr);
			cmdList.add(fetchRtpLateDataPacktsCntr);
			cmdList.add(fetchRtpEarlyDataPacktsCntr);
			cmdList.add(fetchRtpSentVoicePacktsCntr);
			cmdList.add(fetchRtpSentDataPacktsCntr);
			cmdList.add(fetchRtpSentDataOctetCntr);
			cmdList.add(fetchRtpReceivedDataOctetCntr);

			EMLogger.logMethodExit();
			return true;
		}else{
			// Reached only when the stats type is not PA_USER_PLANE_PERF_MONITOR; the message is
			// logged at info level before INVALID_CONFIG_PARAMETERS is thrown.
			EMLogger.logInfo("Fetching Counters not supportedViolation and Control Slip ");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"NULL Command List or Wrong PMOperation Type in createReportFetchCmd");
		}

	}

	/**
	 * Appends the one send request this class supports, a counter reset. A null list throws
	 * NULL_PARAM_ERROR_CODE, and an operation other than COUNTER_RESET or a null interface throws
	 * INVALID_CONFIG_PARAMETERS. Unlike createFetchCommands, it does not call clear(), so the
	 * stored interface and operation remain set afterwards.
	 */
	@Override
	public synchronized boolean createSendCommands(ArrayList cmdList)
			throws EMException {
		boolean valueToReturn = false;
		if (cmdList == null) {
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD createSendCommands");

		}



		// After a fetch has cleared the state, the interface is null, so a reset then needs the
		// two-argument setCommandData first.
		if (myOperationType != PMOperationType.COUNTER_RESET || myInterfaceId == null ) {
			EMLogger.logError("Invalid ARGUMENT PASSED TO METHOD createSendCommands");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"INVALID ARGUMENT PASSED TO METHOD createSendCommands");
		}

		if (this.myUserPalnePerformanceStatsType == PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR) {
			String cmdCounterReset = PerformanceMonitoringUserPlaneCmdCreator.Q1CMD_COUNTER_RESET;

			// The reset string goes straight to the header and trailer step and is sent with
			// command id -128.
			cmdCounterReset = addHeaderNTrailer(cmdCounterReset);
			Q1Command Losscommand = getQ1Command(
					myInterfaceId, cmdCounterReset.getBytes(),
					(short) -128);

			cmdList.add(Losscommand);
			valueToReturn = true;

		}else{
			EMLogger.logError("Command Type not set");
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
					"Command Type not set");
		}
		// Every other path throws, so this method returns true whenever it returns at all.
		return valueToReturn;
	}

	/**
	 * @return the myUserPalnePerformanceStatsType
	 */
	public PerformanceMonitoringType getMyUserPalnePerformanceStatsType() {
		// Returns the stats type that every builder checks; its initial value is
		// PA_USER_PLANE_PERF_MONITOR.
		return myUserPalnePerformanceStatsType;
	}

	/**
	 * @param myUserPalnePerformanceStatsType the myUserPalnePerformanceStatsType to set
	 */
	public void setMyUserPalnePerformanceStatsType(
			PerformanceMonitoringType myUserPalnePerformanceStatsType) {
		// Accepts any value, including null, without checks; anything other than
		// PA_USER_PLANE_PERF_MONITOR makes later create calls throw.
		this.myUserPalnePerformanceStatsType = myUserPalnePerformanceStatsType;
	}

}
