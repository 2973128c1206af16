/*
 * Builds Q1 command objects for end-to-end performance monitoring (counter fetches, history
 * fetches and a counter reset) and appends each one to a list the caller supplies. A caller first
 * sets the statistics type and the operation, and the interface if needed, through the setters. It
 * then calls createFetchCommands or createSendCommands. Each fetch command is built from a
 * comma-separated template: placeholder tokens are replaced with the interface ID string and
 * measurement codes, addHeaderNTrailer wraps the text, and getQ1Command turns its bytes and a
 * command ID into a command. The interface, operation and statistics type are instance state read
 * under this object's monitor, and a completed fetch clears the interface and operation.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

public class PerformanceMonitoringE2ECmdCreator extends Q1CmdCreator {

	/**
	 * These placeholder tokens are replaced through String.replaceAll, so each is read as a
	 * regular expression; because they are plain letters, each one matches only itself.
	 */
	private static final String SUPERVISION_BLOCK_PLACE_HOLDER = "SB";
	private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
	private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
	private static final String OPERATION_CODE_PLACE_HOLDER = "OC";

	/**
	 * History fetch template; for interface ID X, codes 360 to 362 and operation code N it becomes
	 * "15,1,X,360,362,N,0" before the header and trailer are added.
	 */
	private static final String Q1CMD_FETCH_TDM_E2E_HISTORY = "15,1,SB,FMC,LMC,OC,TS";
	/**
	 * The reset template has no placeholders, so it goes out identical for every interface and
	 * statistics type.
	 */
	private static final String Q1CMD_RESET_TDM_E2E = "8,3,121";
	/**
	 * Counter fetch template carrying one measurement code; for code 360 and interface ID X it
	 * becomes "8,9,1,X,360,1".
	 */
	private static final String Q1_CMD_FETCH_E2E_DELAY_COUNTER = "8,9,1,SB,FMC,1";

	/**
	 * Selects the branch in createFetchCommands, or permits createSendCommands when it is
	 * COUNTER_RESET; it is null after clear() until set again.
	 */
	private PMOperationType myOperationType;
	/**
	 * Must be TDM_E2E_PERF_MONITOR or PWE_E2EDELAY_PERF_MONITOR before any command can be built;
	 * clear() leaves it unchanged, so it carries over between calls.
	 */
	private PerformanceMonitoringType myE2EPerformanceStatsType = null;
	/**
	 * Holds IF_1 only until the first clear(); after that it stays null unless the two-argument
	 * setCommandData sets it.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;

	public PerformanceMonitoringE2ECmdCreator(FunctionalityIDType p_packageId,
			FENumberTSC p_Fenumber) {
		setPackageId(p_packageId);
		setFENumber(p_Fenumber);

	}

	/**
	 * Sets both interface and operation; a null in either is logged and rejected with
	 * NULL_PARAM_ERROR_CODE, and both fields keep their earlier values. Because a completed fetch
	 * nulls the interface, this overload is the one that makes a following fetch possible.
	 */
	public synchronized void setCommandData(InterfaceIDType interfaceId,
			PMOperationType p_PMoperationType) throws EMException {
		if (interfaceId == null || p_PMoperationType == null) {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		myInterfaceId = interfaceId;
		myOperationType = p_PMoperationType;
	}

	/**
	 * Sets only the operation and leaves the interface as it is; after a completed fetch the
	 * interface is null, so a fetch following only this call fails with "InterfaceTypeID not Set".
	 */
	public void setCommandData(PMOperationType p_PMoperationType)
			throws EMException {
		if (p_PMoperationType == null) {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		myOperationType = p_PMoperationType;
	}

	/**
	 * Checks the list and interface, then dispatches on the operation: both history fetch kinds go
	 * to createE2EHistoryFetchCMD and COUNTER_FETCH goes to createE2ECounterFetchCmd. Any other
	 * value, including null or COUNTER_RESET, is rejected. The helpers return true whenever they
	 * do not throw.
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList p_CmdStringsList)
			throws EMException {
		EMLogger.logMethodEntry();

		boolean valueToReturn = false;

		if (p_CmdStringsList == null) {
			EMLogger
					.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD createFetchCommands");
		}

		if (myInterfaceId == null) {
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"InterfaceTypeID not Set");
		}

		if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH
				|| myOperationType == PMOperationType.MIN15_HISTORY_FETCH) {
			valueToReturn = createE2EHistoryFetchCMD(p_CmdStringsList);
		} else if (myOperationType == PMOperationType.COUNTER_FETCH) {
			valueToReturn = createE2ECounterFetchCmd(p_CmdStringsList);
		} else {
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"myOperationType not Set or For Resetting");
		}

		// Reached only after a helper returns normally; if a helper throws, the interface and
		// operation stay set.
		clear();
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	/**
	 * This method nullifies the class level members
	 */
	@Override
	public void clear() {
		// The statistics type is left in place, so only the interface and operation must be
		// supplied again before the next command.
		myInterfaceId = null;
		myOperationType = null;
	}

	/**
	 * Builds the single reset command. It does so only when the operation is COUNTER_RESET, the
	 * interface is set and the statistics type is TDM or PWE, and it appends to the list without
	 * clearing it. Unlike the fetch path it does not call clear(), so the settings remain for a
	 * later call.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "unused" })
	public synchronized boolean createSendCommands(ArrayList p_CmdStringsList)
			throws EMException {
		EMLogger.logMethodEntry();
		if (p_CmdStringsList == null) {
			EMLogger
					.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT PASSED TO METHOD createSendCommands");
		}

		// Any operation other than COUNTER_RESET, including null, or a missing interface ends in
		// INVALID_CONFIG_PARAMETERS.
		if ((myOperationType != PMOperationType.COUNTER_RESET)
				|| (myInterfaceId == null)) {
			EMLogger
					.logError("Invalid ARGUMENT PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"INVALID ARGUMENT PASSED TO METHOD createSendCommands");
		}

		// A null statistics type fails this check too, since null equals neither constant.
		if ((myE2EPerformanceStatsType != PerformanceMonitoringType.TDM_E2E_PERF_MONITOR)
				&& (myE2EPerformanceStatsType != PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)) {
			EMLogger.logError("Command Type not set");
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
					"Command Type not set");
		}

		// Both statistics types produce the same wire string, because the reset template is used
		// without substitution.
		String cmdCounterReset = Q1CMD_RESET_TDM_E2E;

		cmdCounterReset = addHeaderNTrailer(cmdCounterReset);
		// String.getBytes() encodes the text with the platform default charset; -128 is the
		// command ID used for the reset.
		Q1Command Losscommand = getQ1Command(myInterfaceId,
				cmdCounterReset.getBytes(), (short) -128);
		p_CmdStringsList.add(Losscommand);
		return true;
	}

	/**
	 * This method is formulates command for PM Counters Data Fetch by
	 * substituting values in the commands
	 * 
	 * @param p_CmdStringsList
	 * @return boolean
	 * @exception EMException
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	private boolean createE2ECounterFetchCmd(
			ArrayList<Q1Command> p_CmdStringsList) throws EMException {

		// Builds five counter fetch commands in a fixed order: codes 360, 361, 362, 371 and 373
		// with command IDs -120, -121, -122, -125 and -127. The TDM and PWE branches build
		// identical commands and differ only in local names. Any other statistics type, including
		// null, throws with the same message used for the operation check in createFetchCommands.
		EMLogger.logMethodEntry();
		// check for the type of the counter
		// Prepare the command for Delay Check

		if (myE2EPerformanceStatsType == PerformanceMonitoringType.TDM_E2E_PERF_MONITOR) {

			// Each command starts again from the unchanged template, since replaceAll returns a
			// new string; here FMC is replaced before SB, giving "8,9,1,<interface ID>,360,1".
			String cmdFailedMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;

			// Substituting the values in the command
			cmdFailedMsmnts = cmdFailedMsmnts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String
					.valueOf(360));
			cmdFailedMsmnts = cmdFailedMsmnts.replaceAll(SUPERVISION_BLOCK_PLACE_HOLDER,
					myInterfaceId.getInterfaceID());
			// The header and trailer are added only after all substitutions, so their content is
			// never scanned for placeholders.
			cmdFailedMsmnts = addHeaderNTrailer(cmdFailedMsmnts);
			// Each command ID goes with the code substituted just above it; -120 goes with 360, so
			// a change to one needs the matching change to the other.
			Q1Command fetchNoOfFailedMsmtsCmd = getQ1Command(myInterfaceId,
					cmdFailedMsmnts.getBytes(), (short) -120);
			String cmdSuccessRTripDelayMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;
			// Substituting the values in the command
			cmdSuccessRTripDelayMsmnts = cmdSuccessRTripDelayMsmnts.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(361));
			cmdSuccessRTripDelayMsmnts = cmdSuccessRTripDelayMsmnts.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSuccessRTripDelayMsmnts = addHeaderNTrailer(cmdSuccessRTripDelayMsmnts);
			Q1Command fetchNoOfSuccessRTripDelayMsmtsCmd = getQ1Command(
					myInterfaceId, cmdSuccessRTripDelayMsmnts.getBytes(),
					(short) -121);

			String cmdSumRTripDelayMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;
			// Substituting the values in the command
			cmdSumRTripDelayMsmnts = cmdSumRTripDelayMsmnts.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(362));
			cmdSumRTripDelayMsmnts = cmdSumRTripDelayMsmnts.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSumRTripDelayMsmnts = addHeaderNTrailer(cmdSumRTripDelayMsmnts);
			Q1Command fetchSumOfRTripDelayMsmtCmd = getQ1Command(myInterfaceId,
					cmdSumRTripDelayMsmnts.getBytes(), (short) -122);

			String cmdSumJBFLvlMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;
			// Substituting the values in the command
			cmdSumJBFLvlMsmnts = cmdSumJBFLvlMsmnts.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(371));
			cmdSumJBFLvlMsmnts = cmdSumJBFLvlMsmnts.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSumJBFLvlMsmnts = addHeaderNTrailer(cmdSumJBFLvlMsmnts);
			Q1Command fetchSumJBFLvlMsmtCmd = getQ1Command(myInterfaceId,
					cmdSumJBFLvlMsmnts.getBytes(), (short) -125);

			String cmdSumOFProcDelMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;
			// Substituting the values in the command
			cmdSumOFProcDelMsmnts = cmdSumOFProcDelMsmnts.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(373));
			cmdSumOFProcDelMsmnts = cmdSumOFProcDelMsmnts.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSumOFProcDelMsmnts = addHeaderNTrailer(cmdSumOFProcDelMsmnts);
			Q1Command fetchSumOfProcDelMsmtCmd = getQ1Command(myInterfaceId,
					cmdSumOFProcDelMsmnts.getBytes(), (short) -127);

			// Adding the Commands to the List
			p_CmdStringsList.add(fetchNoOfFailedMsmtsCmd);
			// All five commands are appended only after every one has been built, so an exception
			// while building any of them leaves the caller's list untouched; they arrive in the
			// code order listed above.
			p_CmdStringsList.add(fetchNoOfSuccessRTripDelayMsmtsCmd);
			p_CmdStringsList.add(fetchSumOfRTripDelayMsmtCmd);
			p_CmdStringsList.add(fetchSumJBFLvlMsmtCmd);
			p_CmdStringsList.add(fetchSumOfProcDelMsmtCmd);

		} else if (myE2EPerformanceStatsType == PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR) {

			// Uses the same five codes, templates and command IDs as the TDM branch, in the same
			// order.
			String cmdFailedMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;

			// Substituting the values in the command
			cmdFailedMsmnts = cmdFailedMsmnts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String
					.valueOf(360));
			cmdFailedMsmnts = cmdFailedMsmnts.replaceAll(SUPERVISION_BLOCK_PLACE_HOLDER,
					myInterfaceId.getInterfaceID());
			cmdFailedMsmnts = addHeaderNTrailer(cmdFailedMsmnts);
			Q1Command fetchNoOfFailedMsmtsCmd = getQ1Command(myInterfaceId,
					cmdFailedMsmnts.getBytes(), (short) -120);
			String cmdSuccessRTripDelayMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;
			// Substituting the values in the command
			cmdSuccessRTripDelayMsmnts = cmdSuccessRTripDelayMsmnts.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(361));
			cmdSuccessRTripDelayMsmnts = cmdSuccessRTripDelayMsmnts.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSuccessRTripDelayMsmnts = addHeaderNTrailer(cmdSuccessRTripDelayMsmnts);
			Q1Command fetchNoOfSuccessRTripDelayMsmtsCmd = getQ1Command(
					myInterfaceId, cmdSuccessRTripDelayMsmnts.getBytes(),
					(short) -121);

			String cmdSumRTripDelayMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;
			// Substituting the values in the command
			cmdSumRTripDelayMsmnts = cmdSumRTripDelayMsmnts.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(362));
			cmdSumRTripDelayMsmnts = cmdSumRTripDelayMsmnts.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSumRTripDelayMsmnts = addHeaderNTrailer(cmdSumRTripDelayMsmnts);
			Q1Command fetchSumOfRTripDelayMsmtCmd = getQ1Command(myInterfaceId,
					cmdSumRTripDelayMsmnts.getBytes(), (short) -122);

			String cmdSumOfJitterLevelMsmnts = Q1_CMD_FETCH_E2E_DELAY_COUNTER;

			// Substituting the values in the command
			cmdSumOfJitterLevelMsmnts = cmdSumOfJitterLevelMsmnts.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(371));
			cmdSumOfJitterLevelMsmnts = cmdSumOfJitterLevelMsmnts.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSumOfJitterLevelMsmnts = addHeaderNTrailer(cmdSumOfJitterLevelMsmnts);
			Q1Command fetchSumOfJitterLevelMsmntsCmd = getQ1Command(
					myInterfaceId, cmdSumOfJitterLevelMsmnts.getBytes(),
					(short) -125);

			String cmdSumOfProcDelayMsrd = Q1_CMD_FETCH_E2E_DELAY_COUNTER;
			// Substituting the values in the command
			cmdSumOfProcDelayMsrd = cmdSumOfProcDelayMsrd.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(373));
			cmdSumOfProcDelayMsrd = cmdSumOfProcDelayMsrd.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdSumOfProcDelayMsrd = addHeaderNTrailer(cmdSumOfProcDelayMsrd);
			Q1Command fetchSumOfPRocDelayMsrdCmd = getQ1Command(myInterfaceId,
					cmdSumOfProcDelayMsrd.getBytes(), (short) -127);

			// Adding the Commands to the List
			p_CmdStringsList.add(fetchNoOfFailedMsmtsCmd);
			p_CmdStringsList.add(fetchNoOfSuccessRTripDelayMsmtsCmd);
			p_CmdStringsList.add(fetchSumOfRTripDelayMsmtCmd);
			p_CmdStringsList.add(fetchSumOfJitterLevelMsmntsCmd);
			p_CmdStringsList.add(fetchSumOfPRocDelayMsrdCmd);

		} else {
			// Reached when the statistics type is null or any value other than the two monitored
			// types.
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"myOperationType not Set or For Resetting");
		}

		EMLogger.logMethodExit();
		return true;

	}

	/**
	 * This method is for formulating PM History fetch commands by substituting
	 * values in the commands
	 * 
	 * @param p_CmdStringsList
	 * @return boolean
	 * @exception EMException
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	private boolean createE2EHistoryFetchCMD(
			ArrayList<Q1Command> p_CmdStringsList) throws EMException {
		// The outer test sends TDM and PWE to the final else, which builds three history commands.
		// For any other type, including null, the inner TDM test cannot hold, so control ends in
		// the "Command Type not set" exception. The three commands cover code ranges 360 to 362,
		// 365 to 366 and 371 to 373.
		EMLogger.logMethodEntry();
		// check for the type of the counter
		// Prepare the command for Delay Check

		if ((myE2EPerformanceStatsType != PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)
				&& (myE2EPerformanceStatsType != PerformanceMonitoringType.TDM_E2E_PERF_MONITOR)) {
			if (myE2EPerformanceStatsType == PerformanceMonitoringType.TDM_E2E_PERF_MONITOR) {
				// For RTDelay
				String cmdStringForE2E1 = Q1CMD_FETCH_TDM_E2E_HISTORY;

				// Substituting the values in the command
				cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
						SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
								.getInterfaceID());
				cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
						FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(360));
				cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
						LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(362));
				cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
						OPERATION_CODE_PLACE_HOLDER, Integer
								.toString(myOperationType
										.getOperationCodeForCommand()));
				cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
						"TS", Long.toString(0));
				cmdStringForE2E1 = addHeaderNTrailer(cmdStringForE2E1);
				short commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) ? (short) 0x30
						: (short) 0x2F;

				Q1Command pmE2EReportFetchCmd = getQ1Command(myInterfaceId,
						cmdStringForE2E1.getBytes(), commandId);

				// For RTDelayMean
				String cmdStringForE2E_2 = Q1CMD_FETCH_TDM_E2E_HISTORY;

				// Substituting the values in the command
				cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
						SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
								.getInterfaceID());
				cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
						FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(365));
				cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
						LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(366));
				cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
						OPERATION_CODE_PLACE_HOLDER, Integer
								.toString(myOperationType
										.getOperationCodeForCommand()));
				cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
						"TS", Long.toString(0));
				cmdStringForE2E_2 = addHeaderNTrailer(cmdStringForE2E_2);
				commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) ? (short) 0x30
						: (short) 0x2F;

				Q1Command pmE2EReportFetchCmd_2 = getQ1Command(myInterfaceId,
						cmdStringForE2E_2.getBytes(), commandId);

				String cmdStringForE2E_3 = Q1CMD_FETCH_TDM_E2E_HISTORY;
				cmdStringForE2E_3 = cmdStringForE2E_3.replaceAll(
						SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
								.getInterfaceID());

				p_CmdStringsList.add(pmE2EReportFetchCmd);
				p_CmdStringsList.add(pmE2EReportFetchCmd_2);
			} else {
				EMLogger.logError("Command Type not set");
				throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
						"Command Type not set");
			}
		} else {

			// For a 15-minute fetch with interface ID X and operation code N this becomes
			// "15,1,X,360,362,N,0": SB, FMC, LMC and OC are replaced, then TS becomes 0.
			String cmdStringForE2E1 = Q1CMD_FETCH_TDM_E2E_HISTORY;

			// Substituting the values in the command
			cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(360));
			cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(362));
			cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			// TS is always filled with 0 here and is not taken from any field of this class.
			cmdStringForE2E1 = cmdStringForE2E1.replaceAll(
					"TS", Long.toString(0));
			cmdStringForE2E1 = addHeaderNTrailer(cmdStringForE2E1);
			// 0x30 for HRS24_HISTORY_FETCH and 0x2F for the only other operation that reaches
			// here, MIN15_HISTORY_FETCH; the same choice is repeated for each command and gives
			// the same ID.
			short commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) ? (short) 0x30
					: (short) 0x2F;

			Q1Command pmE2EReportFetchCmd = getQ1Command(myInterfaceId,
					cmdStringForE2E1.getBytes(), commandId);

			String cmdStringForE2E_2 = Q1CMD_FETCH_TDM_E2E_HISTORY;

			// Substituting the values in the command
			cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(365));
			cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(366));
			cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			cmdStringForE2E_2 = cmdStringForE2E_2.replaceAll(
					"TS", Long.toString(0));
			cmdStringForE2E_2 = addHeaderNTrailer(cmdStringForE2E_2);
			commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) ? (short) 0x30
					: (short) 0x2F;

			Q1Command pmE2EReportFetchCmd_2 = getQ1Command(myInterfaceId,
					cmdStringForE2E_2.getBytes(), commandId);

			String cmdStringForE2E_3 = Q1CMD_FETCH_TDM_E2E_HISTORY;

			cmdStringForE2E_3 = cmdStringForE2E_3.replaceAll(
					SUPERVISION_BLOCK_PLACE_HOLDER, myInterfaceId
							.getInterfaceID());
			// The third range, 371 to 373, uses the same operation code and command ID as the
			// first two.
			cmdStringForE2E_3 = cmdStringForE2E_3.replaceAll(
					FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(371));
			cmdStringForE2E_3 = cmdStringForE2E_3.replaceAll(
					LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(373));
			cmdStringForE2E_3 = cmdStringForE2E_3.replaceAll(
					OPERATION_CODE_PLACE_HOLDER, Integer
							.toString(myOperationType
									.getOperationCodeForCommand()));
			cmdStringForE2E_3 = cmdStringForE2E_3.replaceAll(
					"TS", Long.toString(0));
			cmdStringForE2E_3 = addHeaderNTrailer(cmdStringForE2E_3);
			commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) ? (short) 0x30
					: (short) 0x2F;

			Q1Command pmE2EReportFetchCmd_3 = getQ1Command(myInterfaceId,
					cmdStringForE2E_3.getBytes(), commandId);

			// The three commands are appended in range order, only after all of them have been
			// built.
			p_CmdStringsList.add(pmE2EReportFetchCmd);
			p_CmdStringsList.add(pmE2EReportFetchCmd_2);
			p_CmdStringsList.add(pmE2EReportFetchCmd_3);

		}
		EMLogger.logMethodExit();
		return true;

	}

	/**
	 * This getter and its setter share the monitor with the synchronized command builders, so
	 * these calls cannot change the type while a build is running.
	 */
	public synchronized PerformanceMonitoringType getMyE2EPerformanceStatsType() {
		return myE2EPerformanceStatsType;
	}

	/**
	 * Accepts null; while the type is null, every later build throws.
	 */
	public synchronized void setMyE2EPerformanceStatsType(
			PerformanceMonitoringType myE2EPerformanceStatsType) {
		this.myE2EPerformanceStatsType = myE2EPerformanceStatsType;
	}
}
