/*
 * Builds Q1 command strings for G.826 performance monitoring and appends them, as Q1Command
 * objects, to a list the caller supplies. A caller first stores the interface and operation with
 * setCommandData, then calls createFetchCommands, which picks the history or counter builder from
 * the operation type and clears the stored state on success; createSendCommands adds a single
 * reset command instead. Each command starts from a comma-separated template whose placeholder
 * tokens are replaced through replaceAll, then is wrapped by addHeaderNTrailer and getQ1Command
 * from the base class. Which counter commands are added depends on the global mode and PIU type
 * read from TransmissionUtilities, and the synchronized create methods all read the same instance
 * fields.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class PerformanceMonitoringG826CmdCreator extends Q1CmdCreator {
	/**
	 * Starts as IF_1 but is set to null by clear, so after any successful fetch a new interface
	 * must be set through the three-argument setCommandData.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
	private PMOperationType myOperationType;
	/**
	 * Not touched by clear; if it is set to anything other than G826_PERF_MONITOR, the counter
	 * builder adds nothing and createSendCommands throws.
	 */
	private PerformanceMonitoringType myG826PerformanceStatsType = PerformanceMonitoringType.G826_PERF_MONITOR;
	
	private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
	/**
	 * Only enables the extra relay-mode counters in the counter builder; clear leaves it
	 * unchanged, so it keeps its last value across fetches.
	 */
	private boolean isInterfaceSelected;
	private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
	private static final String OPERATION_CODE_PLACE_HOLDER = "OPCODE";
	
	/**
	 * SB, FMC, LMC, OPCODE and TS are the tokens replaced in the history builder; they are plain
	 * letters, so replaceAll matches them literally.
	 */
	private static final String Q1CMD_FETCH_PM_HISTORY_ETHERNET = "15,1,SB,FMC,LMC,OPCODE,TS";
	private static final String Q1CMD_FETCH_ALL_8826_G = "8,1,SB,0";
	private static final String Q1CMD_RESET_G826_PWE = "8,200,121";
	
	private static final String Q1CMD_FETCH_LOSS_OF_FRAME_CNTR = "8,2,SB,101,0";
	private static final String Q1CMD_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR = "8,2,SB,102,0";
	private static final String Q1CMD_FETCH_CTRL_SLIP_EVENT_CNTR = "8,2,SB,103,0";
	
	/**
	 * Passes both values straight to the base class setters; interface and operation are set
	 * separately, before a create call.
	 */
	public PerformanceMonitoringG826CmdCreator(FunctionalityIDType idType,FENumberTSC irdt){
		setPackageId(idType);
		setFENumber(irdt);
	}
	/**
	 * clear command parameters
	 */
	@Override
	public void clear(){
		// Resets only the interface and operation, so a fetch cannot reuse them without a new
		// setCommandData call.
		myInterfaceId = null;
		myOperationType = null;
	}
	
	/**
	 * 
	 * @param interfaceId interface to set
	 * @param operation PMOperationType to set
	 * @param isInterfaceSelected whether the interface is selected
	 * @throws EMException 
	 */
	public void setCommandData(InterfaceIDType interfaceId,PMOperationType operation,boolean isInterfaceSelected) throws EMException{
		// Either null argument leaves all three fields unchanged and throws NULL_PARAM_ERROR_CODE.
		if((interfaceId != null) &&	(operation != null)){
			this.isInterfaceSelected = isInterfaceSelected;
			this.myInterfaceId = interfaceId;
			this.myOperationType = operation;	
		}
		else{
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD setCommandData");			
		}
		
	}
	
	/**
	 * Changes only the operation and keeps the current interface, which is null after any
	 * successful fetch, so using this overload alone then makes createFetchCommands fail.
	 */
	public void setCommandData(PMOperationType operation) throws EMException{
		if(operation == null){
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		
		this.myOperationType = operation;
	}
	
	/**
	 * 
	 * @param cmdList
	 * @throws EMException
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException{
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		
		// Checks run in this order, so a null list is reported before a missing interface, and a
		// null or unsupported operation only after both.
		if(cmdList == null){
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD createFetchCommands");
		}
		else if(myInterfaceId == null){
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"InterfaceTypeID not Set");			
		}
		else if((myOperationType == PMOperationType.HRS24_HISTORY_FETCH)||
				(myOperationType == PMOperationType.MIN15_HISTORY_FETCH)
		   ){
			valueToReturn = createG826HistoryFetchCMD(cmdList);	//G826 History Fetch Command 			
		}
		else if((myOperationType == PMOperationType.COUNTER_FETCH)||(myOperationType == PMOperationType.TUNNEL_COUNTERS)){
			valueToReturn = createG826CounterFetchCmd(cmdList);
		}

		else{
			// Reached for a null operation or any value other than the four fetch types, including
			// reset operations, which go through createSendCommands.
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"myOperationType not Set or For Resetting");
		}
		// Runs only on success; when a builder throws, the fields keep their values and items
		// already added to cmdList stay there.
		clear();
		EMLogger.logMethodExit();
		return valueToReturn;
	}



	@Override
	public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException {
		EMLogger.logMethodEntry();
		if(cmdList == null){
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD createSendCommands");
		}
		
		// Adds exactly one reset command, using whatever interface field is current, and returns
		// true.
		if(myG826PerformanceStatsType == PerformanceMonitoringType.G826_PERF_MONITOR){
			String cmdLossReset = Q1CMD_RESET_G826_PWE;
			cmdLossReset = addHeaderNTrailer(cmdLossReset);
			// The reset command id is (short)-67, where fetch commands use small positive ids.
			Q1Command Losscommand = getQ1Command(myInterfaceId, cmdLossReset.getBytes(), (short)-67);
			cmdList.add(Losscommand);
			return true;
		}
			else
			{
				EMLogger.logError("Command Type not set");
				throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,"Command Type not set");
			}
			
			
	}

	/***
	 * 15 Min / 24 Hrs Command to Perform History Fetch 
	 * for G826 
	 * @param cmdList
	 * @return
	 */
	private boolean createG826HistoryFetchCMD(ArrayList<Q1Command> cmdList){
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		String cmdStringForTT_ES = Q1CMD_FETCH_PM_HISTORY_ETHERNET;
		String cmdStringForSES_EB = Q1CMD_FETCH_PM_HISTORY_ETHERNET;

		
		// Setting measurement codes (TT,ES) and (SES,EB)
			cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
			cmdStringForSES_EB = cmdStringForSES_EB.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
			
			// The first command covers measurement codes 1 through 3 and the second 4 through 6,
			// as given by the FMC and LMC values.
			cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, Long.toString(1L));
			cmdStringForSES_EB = cmdStringForSES_EB.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, Long.toString(4L));
			
			cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,Long.toString(3L));
			cmdStringForSES_EB = cmdStringForSES_EB.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,Long.toString(6L));
			
			cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(OPERATION_CODE_PLACE_HOLDER,Integer.toString(myOperationType.getOperationCodeForCommand()));
			cmdStringForSES_EB = cmdStringForSES_EB.replaceAll(OPERATION_CODE_PLACE_HOLDER,Integer.toString(myOperationType.getOperationCodeForCommand()));
			
			cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("TS", Long.toString(0L));
			cmdStringForSES_EB = cmdStringForSES_EB.replaceAll("TS", Long.toString(0L));
			
			cmdStringForTT_ES = addHeaderNTrailer(cmdStringForTT_ES);
			cmdStringForSES_EB = addHeaderNTrailer(cmdStringForSES_EB);
		
		// Setting Command Code on the basis of Operation Type 
		short commandId;
		// The dispatcher sends only the two history operations here, so the 0x2F branch is taken
		// only for MIN15_HISTORY_FETCH.
		if(myOperationType == PMOperationType.HRS24_HISTORY_FETCH){
			commandId = (short)0x30;
		}
		else {
			commandId = (short)0x2F;
		}
		
		Q1Command pmReportFetchCmdFirst = getQ1Command(myInterfaceId, cmdStringForTT_ES.getBytes(),commandId );
		Q1Command pmReportFetchCmdSecond = getQ1Command(myInterfaceId, cmdStringForSES_EB.getBytes(),commandId );
		
		// Both commands always go in together, in this order, so the list grows by exactly two and
		// true is returned.
		cmdList.add(pmReportFetchCmdFirst);
		cmdList.add(pmReportFetchCmdSecond);
		valueToReturn = true;
		return valueToReturn;
	}

	/**
	 * Counter Fetch Command For PerformanceMonitoring 
	 * @param cmdList
	 * @return
	 * @throws EMException 
	 */
	private boolean createG826CounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException{
		EMLogger.logMethodEntry();
		// Repeats the dispatcher's checks so the method holds its own preconditions.
		if((cmdList == null)||(myInterfaceId == null)||((myOperationType != PMOperationType.COUNTER_FETCH) && (myOperationType != PMOperationType.TUNNEL_COUNTERS))){
			EMLogger.logError("NULL Command List or Wrong PMOperation Type in createCounterFetchCmd");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"NULL Command List or Wrong PMOperation Type in createReportFetchCmd");
		}
			if( myG826PerformanceStatsType == PerformanceMonitoringType.G826_PERF_MONITOR){
			String cmdGString = Q1CMD_FETCH_ALL_8826_G;
			cmdGString = cmdGString.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
			cmdGString = addHeaderNTrailer(cmdGString);
			// This all-counters command is always added first, before any mode-specific counters.
			Q1Command fetchGCntrTT = getQ1Command(myInterfaceId, cmdGString.getBytes(), (short)0x31);
			cmdList.add(fetchGCntrTT);
			// In relay mode with the interface selected, the order is loss of frame (0x33), line
			// code violation (0x32), then controlled slip (0x34).
			if(((ModeType.PWE_relayMode == TransmissionUtilities.getMyModeType()) || (ModeType.PAoPSN_relayMode == TransmissionUtilities.getMyModeType())) && isInterfaceSelected){
				// With TUNNEL_COUNTERS this call throws, after the 0x31 command has already been
				// added to cmdList.
				Q1Command fetchlossOfFrameCntr = createFetchLossOfFrameCntr();
				cmdList.add(fetchlossOfFrameCntr);
				
				String cmdString = Q1CMD_FETCH_CTRL_SLIP_EVENT_CNTR;
				cmdString = cmdString.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
				cmdString = addHeaderNTrailer(cmdString);
				Q1Command fetchCtrlSlipEvntCntr = getQ1Command(myInterfaceId, cmdString.getBytes(), (short)0x34);
				
				String cmdStringLineCode = Q1CMD_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR;
				cmdStringLineCode =cmdStringLineCode.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
				cmdStringLineCode = addHeaderNTrailer(cmdStringLineCode);
				Q1Command fetchLineCodeViolationEvntCntr = getQ1Command(myInterfaceId, cmdStringLineCode.getBytes(), (short)0x32);
				cmdList.add(fetchLineCodeViolationEvntCntr);
				cmdList.add(fetchCtrlSlipEvntCntr);
				
				
			}
			else if(ModeType.PAoTDMMode == TransmissionUtilities.getMyModeType()){
				if(PIUType.TYPE_FLEXBUS != TransmissionUtilities.getCurrentPIUType()){
					String cmdString = Q1CMD_FETCH_CTRL_SLIP_EVENT_CNTR;
					cmdString = cmdString.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
					cmdString = addHeaderNTrailer(cmdString);
					Q1Command fetchCtrlSlipEvntCntr = getQ1Command(myInterfaceId, cmdString.getBytes(), (short)0x34);
					
					String cmdStringLineCode = Q1CMD_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR;
					cmdStringLineCode =cmdStringLineCode.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
					cmdStringLineCode = addHeaderNTrailer(cmdStringLineCode);
					Q1Command fetchLineCodeViolationEvntCntr = getQ1Command(myInterfaceId, cmdStringLineCode.getBytes(), (short)0x32);
					
					cmdList.add(fetchLineCodeViolationEvntCntr);
					cmdList.add(fetchCtrlSlipEvntCntr);
				}
				Q1Command fetchlossOfFrameCntr = createFetchLossOfFrameCntr();
				cmdList.add(fetchlossOfFrameCntr);
				
			}
		}
		// Also returns true when the stats type does not match or no mode branch applies, in which
		// case only the 0x31 command, or nothing, was added.
		return true;
	}
	
	private Q1Command createFetchLossOfFrameCntr() throws EMException{
		EMLogger.logMethodEntry();
		
		// Builds the command only when the interface is set and the operation is exactly
		// COUNTER_FETCH; any other case throws INVALID_CONFIG_PARAMETERS.
		if(!((myInterfaceId == null) || (myOperationType != PMOperationType.COUNTER_FETCH))) {
			String cmdString = Q1CMD_FETCH_LOSS_OF_FRAME_CNTR;
			cmdString = cmdString.replaceAll("SB",Integer.toString(myInterfaceId.getInt()));
			cmdString = addHeaderNTrailer(cmdString);
			return getQ1Command(myInterfaceId, cmdString.getBytes(), (short)0x33);
		}
		else{
			EMLogger.logError("Wrong PMOperation/InterfaceID Type in createFetchLossOfFrameCntr");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"Wrong PMOperation/InterfaceID Type in createFetchLossOfFrameCntr");
		}
	}
	public PerformanceMonitoringType getMyG826PerformanceStatsType() {
		return myG826PerformanceStatsType;
	}
	public void setMyG826PerformanceStatsType(
			PerformanceMonitoringType myG826PerformanceStatsType) {
		this.myG826PerformanceStatsType = myG826PerformanceStatsType;
	}
}
