/*
 * Builds Q1 command objects that fetch or reset pseudowire (PWE) and tunnel performance counters
 * and history, appending them to a caller-supplied list. The caller first stores an interface and
 * an operation type through setCommandData and may select PWE or tunnel mode through
 * setMyPWEPerformanceStatsType. It then calls createFetchCommands or createSendCommands. Every
 * command string starts from a comma-separated template whose placeholder tokens are replaced with
 * String.replaceAll, is wrapped by addHeaderNTrailer, and is turned into a Q1Command by
 * getQ1Command with a short command id. A successful create call runs clear(), so the interface
 * and operation must be set again before the next call.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

public class PerformanceMonitoringPWECmdCreator extends Q1CmdCreator {

	/**
	 * Starts as IF_1, but clear() sets it to null after the first successful create call. From
	 * then on the two-argument setCommandData is the only way to give createFetchCommands a
	 * non-null interface.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
	/**
	 * Chooses the fetch branch in createFetchCommands: the two history types lead to a report
	 * fetch and the two counter types to a counter fetch. Any other value, including null, makes
	 * that method throw.
	 */
	private PMOperationType myOperationType;
	/**
	 * Picks the command family for every create path: PWE_PERF_MONITOR uses the interface number
	 * in place of SB, and TUNNEL_PERF_MONITOR uses the literal 81. Unlike the interface and
	 * operation fields, clear() does not reset it.
	 */
	private PerformanceMonitoringType myPWEPerformanceStatsType = PerformanceMonitoringType.PWE_PERF_MONITOR;
	/**
	 * Tokens in the history template that are swapped for the first and last measurement codes and
	 * the operation code. Each is replaced as a regular expression, but none contains regex
	 * metacharacters, so each matches literally.
	 */
	private final static String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
	private final static String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
	private final static String OPERATION_CODE_PLACE_HOLDER = "OPCODE";

	/**
	 * History-fetch template: SB, FMC, LMC, OPCODE and TS are all replaced before sending. With
	 * interface number 1, codes 310 to 312 and operation code n, it becomes "15,1,1,310,312,n,0".
	 */
	private static final String Q1CMD_FETCH_PM_HISTORY_ETHERNET = "15,1,SB,"
	        + FIRST_MSMT_CODE_PLACE_HOLDER + "," + LAST_MSMT_CODE_PLACE_HOLDER
	        + "," + OPERATION_CODE_PLACE_HOLDER + ","
	        + "TS";

	/**
	 * Single-counter templates share the form "8,6,SB,code,flag". The fetch constants end in 0 and
	 * the matching reset constants below end in 1, with the same measurement code in the fourth
	 * field.
	 */
	private static final String Q1CMD_FETCH_RECIEVED_PW_PACKETS_IN_TUNNEL_PWE = "8,6,SB,300,0";
	private static final String Q1CMD_FETCH_TRANSMITTED_PW_PACKETS_IN_TUNNEL_PWE = "8,6,SB,301,0";
	
	private static final String Q1CMD_FETCH_PW_PACKETS_LOST_PWE = "8,6,SB,310,0";
	private static final String Q1CMD_FETCH_EARLY_PW_PACKETS = "8,6,SB,311,0";
	private static final String Q1CMD_FETCH_LATE_PW_PACKETS = "8,6,SB,312,0";
	
	private static final String Q1CMD_FETCH_RECIEVED_ERROR_PACKETS_PWE = "8,6,SB,302,0";
	
    private static final String Q1CMD_FETCH_LOST_PW_PACKETS_PWE = "8,6,SB,310,0";
    private static final String Q1CMD_FETCH_EARLY_PW_PACKETS_PWE = "8,6,SB,311,0";    
    private static final String Q1CMD_FETCH_LATE_PW_PACKETS_PWE = "8,6,SB,312,0";
    
    private static final String Q1CMD_FETCH_RECIEVED_PW_PACKETS_WITH_L_BIT_SET_PWE = "8,6,SB,313,0";
	
    
	/**
	 * Reset variants of the counter templates. createSendCommands sends each one with command id
	 * -70.
	 */
	private static final String Q1CMD_RESET_PW_PWE_RECEIVED = "8,6,SB,300,1";
	private static final String Q1CMD_RESET_PW_PWE_TRANSMITTED = "8,6,SB,301,1";
	private static final String Q1CMD_RESET_PW_PWE_ERRORED_PACKETS = "8,6,SB,302,1";
	private static final String Q1CMD_RESET_PW_PKT_LOST = "8,6,SB,310,1";
	private static final String Q1CMD_RESET_EARLY_PKT = "8,6,SB,311,1";
	private static final String Q1CMD_RESET_LATE_PKT = "8,6,SB,312,1";
	
	
	private static final String Q1CMD_RESET_PW_PWE_LOST_PW_PACKETS = "8,6,SB,310,1";
	private static final String Q1CMD_RESET_PW_PWE_EARLY_PW_PACKETS = "8,6,SB,311,1";
	private static final String Q1CMD_RESET_PW_PWE_LATE_PW_PACKETS = "8,6,SB,312,1";
	
	private static final String Q1CMD_RESET_PW_PWE_RECEIVED_WITH_L_BIT_SET = "8,6,SB,313,1";
	
	
	private PortIDType portIDType = PortIDType.Port_FE1;


	/**
	 * Stores the package id and FE number through the parent's setters. The interface stays at its
	 * IF_1 default and the operation stays null until setCommandData is called.
	 */
	public PerformanceMonitoringPWECmdCreator(FunctionalityIDType i_packageID, FENumberTSC i_fenumber) {
		setPackageId(i_packageID);
		setFENumber(i_fenumber);
	 
	}

	/**
	 * Sets both values that the fetch path checks. If either argument is null, it logs, throws
	 * NULL_PARAM_ERROR_CODE and leaves the existing state unchanged.
	 */
	public void setCommandData(InterfaceIDType interfaceId,
	        PMOperationType operation) throws EMException {

		if (interfaceId == null || operation == null) {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");

			throw new EMException(
			        EMErrorCodes.NULL_PARAM_ERROR_CODE,
			        "NULL ARGUMENT PASSED TO METHOD setCommandData");

		}
		myInterfaceId = interfaceId;
		myOperationType = operation;
	}
	
	/**
	 * Changes only the operation and keeps the current interface. After a clear() the interface is
	 * null, so this form alone leaves createFetchCommands throwing INVALID_CONFIG_PARAMETERS.
	 */
	public void setCommandData(PMOperationType operation) throws EMException {

		if (operation == null) {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");

			throw new EMException(
			        EMErrorCodes.NULL_PARAM_ERROR_CODE,
			        "NULL ARGUMENT PASSED TO METHOD setCommandData");

		}
		
		myOperationType = operation;
		
	}

	/**
	 * Checks the list and the interface, then dispatches on the operation: history types go to
	 * createReportFetchCmd and counter types go to createCounterFetchCmd. It returns the helper's
	 * result. On any exception, clear() is skipped and the stored state is kept.
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList cmdList)
	        throws EMException {

		EMLogger.logMethodEntry();

		boolean valueToReturn = false;
		if (cmdList == null) {

			EMLogger
			        .logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");

			EMLogger.logMethodExit();

			throw new EMException(
			        EMErrorCodes.NULL_PARAM_ERROR_CODE,
			        "NULL ARGUMENT PASSED TO METHOD createFetchCommands");

		}
		// The interface is needed here because every command is built with
		// getQ1Command(myInterfaceId, ...), even in tunnel mode where it is not placed in the
		// string.
		if (myInterfaceId == null) {
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
			        "InterfaceTypeID not Set");
		}

		// Reset operations are not handled here and fall into the else branch; resets go through
		// createSendCommands instead.
		if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH
		        || myOperationType == PMOperationType.MIN15_HISTORY_FETCH) {

			valueToReturn = createReportFetchCmd(cmdList);
		} else if (myOperationType == PMOperationType.COUNTER_FETCH || myOperationType == PMOperationType.TUNNEL_COUNTERS ) {
			valueToReturn = createCounterFetchCmd(cmdList);

		} else {
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
			        "myOperationType not Set or For Resetting");

		}

		// Resets interface and operation after each successful build, so each create call needs
		// its own fresh setCommandData.
		clear();
		EMLogger.logMethodExit();

		return valueToReturn;
	}

	/**
	 * Appends reset commands for the current mode and returns true. The stored operation type is
	 * not consulted, so any operation, or none, produces the same resets. The stored interface is
	 * read in both modes, through getInt() in PWE mode and through getQ1Command in both.
	 */
	@Override
	public synchronized boolean createSendCommands(ArrayList cmdList)
	        throws EMException {
		EMLogger.logMethodEntry();

		boolean valueToReturn = false;
		if (cmdList == null) {

			EMLogger
			        .logError("NULL ARGMENT PASSED TO METHOD createSendCommands");

			EMLogger.logMethodExit();

			throw new EMException(
			        EMErrorCodes.NULL_PARAM_ERROR_CODE,
			        "NULL ARGUMENT PASSED TO METHOD createSendCommands");
		}
		// PWE mode appends four resets in this order: codes 310, 311, 312 and 313. Each has SB
		// replaced by the interface number and uses command id -70.
		if(myPWEPerformanceStatsType == PerformanceMonitoringType.PWE_PERF_MONITOR){
			String cmdLossReset = Q1CMD_RESET_PW_PKT_LOST;
			// Interface number 2, for example, turns "8,6,SB,310,1" into "8,6,2,310,1" before
			// header and trailer are added.
			cmdLossReset = cmdLossReset.replaceAll("SB", Integer
			        .toString(myInterfaceId.getInt()));
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
	
	
			Q1Command Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);
			
			
			cmdLossReset = Q1CMD_RESET_EARLY_PKT;
			cmdLossReset = cmdLossReset.replaceAll("SB", Integer
			        .toString(myInterfaceId.getInt()));
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
	
	
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);
			
			cmdLossReset = Q1CMD_RESET_LATE_PKT;
			cmdLossReset = cmdLossReset.replaceAll("SB", Integer
			        .toString(myInterfaceId.getInt()));
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
	
	
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);
			

			cmdLossReset = Q1CMD_RESET_PW_PWE_RECEIVED_WITH_L_BIT_SET;
			cmdLossReset = cmdLossReset.replaceAll("SB", Integer
			        .toString(myInterfaceId.getInt()));
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
	
	
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);
			
			
		}else if(myPWEPerformanceStatsType == PerformanceMonitoringType.TUNNEL_PERF_MONITOR){
				
			// Tunnel mode appends six resets, codes 300, 301, 302, 310, 311 and 312 in that order.
			// Each has SB replaced by 81 whatever interface is set.
			String cmdLossReset = Q1CMD_RESET_PW_PWE_RECEIVED;
			cmdLossReset = cmdLossReset.replaceAll("SB", "81");
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
			Q1Command Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);
			
			
			cmdLossReset = Q1CMD_RESET_PW_PWE_TRANSMITTED;
            cmdLossReset = cmdLossReset.replaceAll("SB", "81");			
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);
			
			cmdLossReset = Q1CMD_RESET_PW_PWE_ERRORED_PACKETS;
            cmdLossReset = cmdLossReset.replaceAll("SB", "81");			
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);
			
			cmdLossReset = Q1CMD_RESET_PW_PWE_LOST_PW_PACKETS;
            cmdLossReset = cmdLossReset.replaceAll("SB", "81");			
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);	
			
			cmdLossReset = Q1CMD_RESET_PW_PWE_EARLY_PW_PACKETS;
            cmdLossReset = cmdLossReset.replaceAll("SB", "81");			
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);	
			
			cmdLossReset = Q1CMD_RESET_PW_PWE_LATE_PW_PACKETS;
            cmdLossReset = cmdLossReset.replaceAll("SB", "81");			
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
			Losscommand = getQ1Command(myInterfaceId, cmdLossReset
			        .getBytes(), (short) -70);
			
			cmdList.add(Losscommand);			
			
		}
		else{
			// Reached when the stats type was set to null or to another value. The exception is
			// thrown before clear(), so interface and operation stay set.
			EMLogger
            .logError("Command Type not set");
			throw new EMException(
			        EMErrorCodes.INCORRECT_FIELD_VALUE,
			        "Command Type not set");	
		}

		

		// Reached only after every command of the chosen mode has been appended.
		valueToReturn = true;

		clear();
		EMLogger.logMethodExit();

		return valueToReturn;

	}



	/**
	 * Clears only the per-call interface and operation; the stats type and port id survive.
	 */
	@Override
	public void clear() {
		myInterfaceId = null;
		myOperationType = null;

	}

	/**
	 * 
	 * @param cmdList
	 * @throws EMException
	 */
	private boolean createReportFetchCmd(ArrayList cmdList) throws EMException {

		// Re-checks the list, the interface and the history operation type, so it also guards
		// against being called on a non-history operation. It then delegates by stats type.
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		if (cmdList == null || myInterfaceId == null
		        || !(myOperationType == PMOperationType.HRS24_HISTORY_FETCH || myOperationType == PMOperationType.MIN15_HISTORY_FETCH)) {

			EMLogger
			        .logError("NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
			        "NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
		}
		
		// PWE mode adds one history command. Tunnel mode adds one or two, depending on feature
		// support.
		if (myPWEPerformanceStatsType == PerformanceMonitoringType.PWE_PERF_MONITOR) {
			valueToReturn =  createPWEHistoryFetchCMD(cmdList);
		}else if(myPWEPerformanceStatsType == PerformanceMonitoringType.TUNNEL_PERF_MONITOR){
			valueToReturn =  createTunnelHistoryFetchCMD(cmdList); 
		}else{
			EMLogger.logError("Command Type not set");
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
			        "Command Type not set");
		}
		EMLogger.logMethodExit();
        return valueToReturn;

	}

	/**
	 * 
	 * @param cmdList
	 * @throws EMException
	 */
	private boolean createPWEHistoryFetchCMD(ArrayList cmdList)
	        throws EMException {
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		// This cmdStringForTT_ES will construct TT_ES command
		String cmdStringForTT_ES = Q1CMD_FETCH_PM_HISTORY_ETHERNET;
		// Replacements run SB first, then FMC, LMC, OPCODE and TS. All values inserted are digits,
		// so no later pass can match text produced by an earlier one.
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("SB", Integer
		        .toString(myInterfaceId.getInt()));

		// measurement codes 310 (lost) to 312 (late)
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        FIRST_MSMT_CODE_PLACE_HOLDER, String
		        .valueOf(310L));
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        LAST_MSMT_CODE_PLACE_HOLDER, String
		        .valueOf(312L));

		// The operation code comes from the PMOperationType itself, so the 24-hour and 15-minute
		// fetches differ in this field as well as in the command id.
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        OPERATION_CODE_PLACE_HOLDER, Integer
		                .toString(myOperationType
		                        .getOperationCodeForCommand()));

		// The TS field is always sent as 0.
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        "TS", Long
		                .toString(0));

		String cmdString = addHeaderNTrailer(cmdStringForTT_ES);

		// The 24-hour history uses command id 0x30. Every other operation that reaches this point,
		// which is only the 15-minute history, uses 0x2F.
		short commandId = 0;
		if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) {
			commandId = (short) 0x30;
		} else {
			commandId = (short) 0x2F;
		}

		Q1Command  pmReportFetchCmdThird = getQ1Command(myInterfaceId, cmdString.getBytes(), commandId);

		cmdList.add(pmReportFetchCmdThird);
		valueToReturn = true;
		EMLogger.logMethodExit();

		return valueToReturn;
	}

	/**
	 * 
	 * @param cmdList
	 * @throws EMException
	 */
	private boolean createTunnelHistoryFetchCMD(ArrayList cmdList)
	        throws EMException {
	    // Builds two history commands on SB=81: the first covers measurement codes 300 to 301, and
	    // the second covers 310 to 312. For operation code n they read "15,1,81,300,301,n,0" and
	    // "15,1,81,310,312,n,0".
	    boolean valueToReturn = false;
		// This cmdStringForTT_ES will construct TT_ES command
		String cmdStringForTT_ES = Q1CMD_FETCH_PM_HISTORY_ETHERNET;
		String cmdStringForSecondCmd = Q1CMD_FETCH_PM_HISTORY_ETHERNET;
		
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("SB", "81");
		cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll("SB", "81");

		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        FIRST_MSMT_CODE_PLACE_HOLDER, String
		        .valueOf(300L));
		
		cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll(
		        FIRST_MSMT_CODE_PLACE_HOLDER, String
		        .valueOf(310L));

		String cmdForPW1Get = null;
		String cmdForPW2Get = null;
		
		// These become the last measurement codes: 301 closes the first command's range and 312
		// closes the second.
		cmdForPW2Get = String.valueOf(312L);
		cmdForPW1Get = String.valueOf(301L);
		
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        LAST_MSMT_CODE_PLACE_HOLDER, cmdForPW1Get);
		
		cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll(
		        LAST_MSMT_CODE_PLACE_HOLDER, cmdForPW2Get);
		
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        OPERATION_CODE_PLACE_HOLDER, Integer
		                .toString(myOperationType
		                        .getOperationCodeForCommand()));

		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(
		        "TS", Long
		                .toString(0));

		String cmdString = addHeaderNTrailer(cmdStringForTT_ES);

		short commandId = 0;
		if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) {
			commandId = (short) 0x30;
		} else {
			commandId = (short) 0x2F;
		}

		// Both commands are always built, but only the first is always appended.
		Q1Command  pmReportFetchCmdFirst = getQ1Command(myInterfaceId, cmdString.getBytes(), commandId);
		
		//for second cmd
		
		cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll(
		        OPERATION_CODE_PLACE_HOLDER, Integer
		                .toString(myOperationType
		                        .getOperationCodeForCommand()));

		cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll(
		        "TS", Long
		                .toString(0));

		String cmdSecond = addHeaderNTrailer(cmdStringForSecondCmd);

		short commandIdForSecondCmd = 0;
		if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) {
			commandIdForSecondCmd = (short) 0x30;
		} else {
			commandIdForSecondCmd = (short) 0x2F;
		}

		Q1Command  pmReportFetchCmdSecond = getQ1Command(myInterfaceId, cmdSecond.getBytes(), commandIdForSecondCmd);
		
		
		cmdList.add(pmReportFetchCmdFirst);
		// The 310–312 history command is added only when CompatibilityChecker reports PWE_DATA_EP3
		// support; otherwise the list gets just the 300–301 command.
		if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3)){
			cmdList.add(pmReportFetchCmdSecond);
		}
		valueToReturn = true;
		return valueToReturn;
	}
	
	
	
	/**
	 * This method creates pwe counter commands.
	 * Msmt Code used - 311(EarlyPkts), 312(LatePkts), 310(LostPkts),313(WLB)
	 * @param cmdList
	 * @return
	 * @throws EMException
	 */
	private boolean createCounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException {

		// Each counter gets its own fetch command with a distinct command id. The ids are passed
		// to getQ1Command unchanged.
		EMLogger.logMethodEntry();

		boolean valueToReturn = false;
		// Accepts only COUNTER_FETCH and TUNNEL_COUNTERS. Both take the same path, and which
		// commands are built depends only on the stats type.
		if (cmdList == null || myInterfaceId == null ||  !(myOperationType == PMOperationType.COUNTER_FETCH || myOperationType == PMOperationType.TUNNEL_COUNTERS)) {
			EMLogger
			        .logError("NULL Command List or Wrong PMOperation Type in createCounterFetchCmd");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "NULL Command List or Wrong PMOperation Type in createReportFetchCmd");
	         
		}
		
		
		// PWE mode fetches the lost (310), early (311), late (312) and L-bit (313) counters on the
		// interface number, with ids -54, -56, -55 and -57.
		if (myPWEPerformanceStatsType == PerformanceMonitoringType.PWE_PERF_MONITOR) {

            String cmdPWELostString = Q1CMD_FETCH_LOST_PW_PACKETS_PWE;
            cmdPWELostString = cmdPWELostString.replaceAll("SB", Integer
                    .toString(myInterfaceId.getInt()));        
            cmdPWELostString = addHeaderNTrailer(cmdPWELostString);
            Q1Command fetchPWELostCntr = getQ1Command(
                    myInterfaceId, cmdPWELostString.getBytes(),
                    (short) -54);
            
            String cmdPWEStringEarlyCode = Q1CMD_FETCH_EARLY_PW_PACKETS_PWE;
            cmdPWEStringEarlyCode = cmdPWEStringEarlyCode.replaceAll("SB", Integer
                    .toString(myInterfaceId.getInt()));            
            cmdPWEStringEarlyCode = addHeaderNTrailer(cmdPWEStringEarlyCode);
            Q1Command fetchPWEEarlyCntr = getQ1Command(
                    myInterfaceId, cmdPWEStringEarlyCode.getBytes(),
                    (short) -56);
            
            
            String cmdPWELateString = Q1CMD_FETCH_LATE_PW_PACKETS_PWE;
            cmdPWELateString = cmdPWELateString.replaceAll("SB", Integer
                    .toString(myInterfaceId.getInt()));
            cmdPWELateString = addHeaderNTrailer(cmdPWELateString);
            Q1Command fetchPWELateCntr = getQ1Command(
                    myInterfaceId, cmdPWELateString.getBytes(),
                    (short) -55);
            
            
            String cmdPWEStringWithLBitSetCode = Q1CMD_FETCH_RECIEVED_PW_PACKETS_WITH_L_BIT_SET_PWE;
            cmdPWEStringWithLBitSetCode = cmdPWEStringWithLBitSetCode.replaceAll("SB", Integer
                    .toString(myInterfaceId.getInt()));            
            cmdPWEStringWithLBitSetCode = addHeaderNTrailer(cmdPWEStringWithLBitSetCode);
            Q1Command fetchPWEWithLBitSetCntr = getQ1Command(
                    myInterfaceId, cmdPWEStringWithLBitSetCode.getBytes(),
                    (short) -57);

		   
			
			 // The list order is lost, early, late, L-bit, the same order as the codes 310 to 313.
			 cmdList.add(fetchPWELostCntr);
			 cmdList.add(fetchPWEEarlyCntr);
			 cmdList.add(fetchPWELateCntr);	
			 cmdList.add(fetchPWEWithLBitSetCntr);
			
            
            
		}else if(myPWEPerformanceStatsType == PerformanceMonitoringType.TUNNEL_PERF_MONITOR){
			
			// Tunnel mode builds fetches on SB=81 for codes 302 (id -53), 300 (id -32), 301 (id
			// -52), 310 (id -73), 311 (id -74) and 312 (id -75).
			String cmdPWEERRORString = Q1CMD_FETCH_RECIEVED_ERROR_PACKETS_PWE;
			cmdPWEERRORString = cmdPWEERRORString.replaceAll("SB", "81");
			cmdPWEERRORString = addHeaderNTrailer(cmdPWEERRORString);
			Q1Command fetchPWEerrorEvntCntr = getQ1Command(
	                 myInterfaceId, cmdPWEERRORString.getBytes(),
	                 (short) -53);
			
			String cmdPWEString = Q1CMD_FETCH_RECIEVED_PW_PACKETS_IN_TUNNEL_PWE;
			cmdPWEString = cmdPWEString.replaceAll("SB", "81");
			cmdPWEString = addHeaderNTrailer(cmdPWEString);
			Q1Command fetchPWECtrlSlipEvntCntr = getQ1Command(
	                 myInterfaceId, cmdPWEString.getBytes(),
	                 (short) -32);
			
			String cmdPWEStringLineCode = Q1CMD_FETCH_TRANSMITTED_PW_PACKETS_IN_TUNNEL_PWE;
		    cmdPWEStringLineCode = cmdPWEStringLineCode.replaceAll("SB", "81");
		    cmdPWEStringLineCode = addHeaderNTrailer(cmdPWEStringLineCode);
		    Q1Command fetchPWELineCodeViolationEvntCntr = getQ1Command(
		    		myInterfaceId, cmdPWEStringLineCode.getBytes(),
	                (short) -52);
		    
		    
		    
		    String cmdPWEPktLost  = Q1CMD_FETCH_LOST_PW_PACKETS_PWE;
			cmdPWEPktLost = cmdPWEPktLost.replaceAll("SB", "81");
			cmdPWEPktLost = addHeaderNTrailer(cmdPWEPktLost);
			Q1Command fetchPWEPktLostEvntCntr = getQ1Command(
			        myInterfaceId, cmdPWEPktLost.getBytes(),
			        (short) -73);
			
			String cmdPWEEarlyPkt = Q1CMD_FETCH_EARLY_PW_PACKETS_PWE;
			cmdPWEEarlyPkt = cmdPWEEarlyPkt.replaceAll("SB", "81");
			cmdPWEEarlyPkt = addHeaderNTrailer(cmdPWEEarlyPkt);
			Q1Command fetchPWEEarlyPktEvntCntr = getQ1Command(
			        myInterfaceId, cmdPWEEarlyPkt.getBytes(),
			        (short) -74);
			
			String cmdPWELatePkt = Q1CMD_FETCH_LATE_PW_PACKETS_PWE;
			cmdPWELatePkt = cmdPWELatePkt.replaceAll("SB", "81");
			cmdPWELatePkt = addHeaderNTrailer(cmdPWELatePkt);
			Q1Command fetchPWELatePktEvntCntr = getQ1Command(
			        myInterfaceId, cmdPWELatePkt.getBytes(),
			        (short) -75);
			
			// The list order is 302, 301, 300, which differs from the order the commands were
			// built in.
			cmdList.add(fetchPWEerrorEvntCntr);
			cmdList.add(fetchPWELineCodeViolationEvntCntr);	
			cmdList.add(fetchPWECtrlSlipEvntCntr);
			
			// The lost, early and late fetches, codes 310 to 312, are appended only when
			// PWE_DATA_EP3 is reported as supported; otherwise the tunnel list holds three
			// commands.
			if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3)){
			    cmdList.add(fetchPWEPktLostEvntCntr);
		        cmdList.add(fetchPWEEarlyPktEvntCntr);
		        cmdList.add(fetchPWELatePktEvntCntr);
			}
	          
		}
		else{
			// With any other stats type nothing is appended, yet the method still returns true.
			EMLogger.logInfo("Fetching Counters for FIFA,  FIFA does not support Line Code Violation and Control Slip " );	
		}
		valueToReturn = true;
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	/**
	 * Returns the mode that decides which command family every create method builds.
	 */
	public PerformanceMonitoringType getMyPWEPerformanceStatsType() {
		return myPWEPerformanceStatsType;
	}

	/**
	 * Accepts any value, including null. A value other than the two handled types makes the create
	 * paths throw INCORRECT_FIELD_VALUE, except for counter fetch, which adds nothing.
	 */
	public void setMyPWEPerformanceStatsType(
			PerformanceMonitoringType myPWEPerformanceStatsType) {
		this.myPWEPerformanceStatsType = myPWEPerformanceStatsType;
	}	


	/**
	 * Stores the port id; none of the command-building methods here read it.
	 */
	public void setPortIDType(PortIDType portIDType) {
		this.portIDType = portIDType;
	}
	

}
