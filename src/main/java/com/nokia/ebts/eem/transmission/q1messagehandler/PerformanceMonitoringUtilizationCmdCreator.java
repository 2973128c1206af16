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

/**
 * The class <code>PerformanceMonitoringUtilizationCmdCreator</code> provides command string to send to FE "Counter Reset", "History Fetch" and "Counter Fetch" commands 
 * for Performance Monitoring Utilization with 15 minutes and 24 hours history window.
 */

public class PerformanceMonitoringUtilizationCmdCreator extends Q1CmdCreator{

	/**
	 * Defaults to IF_1, so a creator that has never been cleared can fetch or reset without
	 * setting an interface.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
	private PMOperationType myOperationType;
	/**
	 * The only stats type the builders accept. Any other value set through the setter makes every
	 * fetch and reset throw INCORRECT_FIELD_VALUE.
	 */
	private PerformanceMonitoringType myPAoPSNPerformanceStatsType = PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR;
	
	/** Page of the utilization counters, as for the other performance monitoring commands. */
	private static final String PAGE_CODE = "1";
	/** Separator of the command fields. */
	private static final String COMMAND_SEPARATOR = ",";
	/** Placeholder of the history timestamp. */
	private static final String Q1_COMMAND_TIMESTAMP_PLACEHOLDER = "TS";
	private static final String FIRST_MSMT_CODE_PLACE_HOLDER 	= "FMC";
	private static final String LAST_MSMT_CODE_PLACE_HOLDER 	= "LMC";
	private static final String OPERATION_CODE_PLACE_HOLDER 	= "OPCODE";
	
	/* Command to Fetch the 15 Minute and 24 Hour History */
	private static final String Q1CMD_FETCH_PM_UTILIZATION_HISTORY 
			=  "15,"+ PAGE_CODE + ",5,"+FIRST_MSMT_CODE_PLACE_HOLDER+ COMMAND_SEPARATOR + LAST_MSMT_CODE_PLACE_HOLDER + COMMAND_SEPARATOR + OPERATION_CODE_PLACE_HOLDER + COMMAND_SEPARATOR
			+ Q1_COMMAND_TIMESTAMP_PLACEHOLDER; 
	// The placeholders are substituted with the first and last measurement codes, the operation code and the timestamp.

	/* Command to reset PM Utilization Counter */
	private static final String Q1CMD_COUNTER_RESET
			= "8," + PAGE_CODE + "," + "2";

	/* Command to Fetch PM Utilization Counter */
	private static final String Q1CMD_FETCH_UTILIZATION_COUNTERS 
			= "8," + PAGE_CODE + ",1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	
	/**
	 *	Constructor for Class <code>PerformanceMonitoringUtilizationCmdCreator</code>
	 *
	 *	@param idType
	 *		The Functionality ID assigned to this BTS.
	 */
	public PerformanceMonitoringUtilizationCmdCreator(FunctionalityIDType idType) {
		this.setPackageId(idType);
	}

	/**
	 *	Constructor for Class <code>PerformanceMonitoringUtilizationCmdCreator</code>
	 *
	 *	@param idType
	 *		The Functionality ID assigned to this BTS.
	 *  @param fenumber
	 *		The FE number for this BTS.
	 */
	public PerformanceMonitoringUtilizationCmdCreator(FunctionalityIDType idType, FENumberTSC fenumber) {
		// The instance created here is discarded, so only the two calls below configure this
		// object.
		new PerformanceMonitoringUtilizationCmdCreator(idType);
		this.setPackageId(idType);
		this.setFENumber(fenumber);
	}
	
	/**
	 * Nulls the interface and the operation but keeps the PA/PSN stats type. After a clear, the
	 * two-argument setCommandData must run again, or the next fetch throws
	 * INVALID_CONFIG_PARAMETERS.
	 */
	@Override
	public void clear()
	{
		myInterfaceId  =  null;
		myOperationType =  null;
	}

	/**
	 *	Creates the commands to fetch the performance monitoring report for PA UTILIZATION performance metrics according to
	 *	the operation type (PMOperationType) set on this creator.
	 *
	 *	@param cmdList
	 *		The ArrayList to which the commands to be sent to the FE should be added.
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException {
		
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;

		/*
		 * Validate that the input parameters are Valid.
		 */
		if(cmdList == null ) 
		{
			EMLogger.logError("NULL ARGMENT " +
			"PASSED TO METHOD createFetchCommands");

			// log method exit
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT " +
					"PASSED TO METHOD createFetchCommands");
		}
		// myInterfaceId is null only after clear(). It starts as IF_1, and setCommandData rejects
		// null.
		if(myInterfaceId == null )
		{
			EMLogger.logError("InterfaceTypeID not Set");
			// log method exit
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"InterfaceTypeID not Set");
		}
		// A null operation or COUNTER_RESET falls through to the else branch and throws. Resets
		// are built only by createSendCommands.
		if( myOperationType == PMOperationType.HRS24_HISTORY_FETCH || myOperationType == PMOperationType.MIN15_HISTORY_FETCH)
		{
			valueToReturn = createUtilizationHistoryFetchCMD(cmdList);
		}
		else if( myOperationType == PMOperationType.COUNTER_FETCH )
		{
			valueToReturn = createUtilizationCounterFetchCmd(cmdList);
		}
		else
		{
			EMLogger.logError("myOperationType not Set or For Resetting");
			// log method exit
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"myOperationType not Set or For Resetting");
		}
		// Reached only on success, so one configuration serves one fetch. When an exception is
		// thrown, the interface and operation stay set.
		clear(); 
		
		// log method exit
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	/**
	 *	Creates the command to reset the PM utilization counters.
	 *
	 *	@param cmdList
	 *		The ArrayList to which the commands to be sent to the FE should be added.
	 */
	@Override
	public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException
	{
		// log method entry.
		EMLogger.logMethodEntry();

		boolean valueToReturn = false;

		// Validate that the input parameters are Valid.
		if (cmdList == null) {
			EMLogger.logError("NULL ARGMENT " +
			"PASSED TO METHOD createSendCommands");
			// log method exit.
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT " +
					"PASSED TO METHOD createSendCommands");
		}

		// Validate that the operation type is Valid.
		if( (myOperationType == PMOperationType.COUNTER_RESET) && myInterfaceId != null)//Set Only for reseting - doesn't make sense otherwise
		{
			// Get the first part of the command into a String Format
			if(myPAoPSNPerformanceStatsType == PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR)
			{
				String cmdCounterReset = Q1CMD_COUNTER_RESET;

				// Add the Command Header (Start of Text) and Command Trailer ( End of Text)
				cmdCounterReset = addHeaderNTrailer(cmdCounterReset);

				// (short) 0xFF80 narrows to -128, so the reset command gets id -128, outside the
				// -100 to -111 counter ids and the 47/48 history ids.
				Q1Command Losscommand = getQ1Command(myInterfaceId,cmdCounterReset.getBytes(), (short) 0xFF80);
				cmdList.add(Losscommand);
				valueToReturn = true;
			}
			else
			{
				EMLogger.logError("Command Type not set");
				throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
						"Command Type not set");
			}
		}
		else
		{
			EMLogger.logError("Invalid ARGUMENT " +
			"PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"INVALID ARGUMENT " +
					"PASSED TO METHOD createSendCommands");
		}

		return valueToReturn;
	}
	
	/**
	 * Allows the Interface type and Operation associated with this 
	 * command creator to be set.
	 * 
	 * @param interfaceId
	 *            The interface type.
	 * @param operation
	 *            The operation type.
	 */
	public void setCommandData(InterfaceIDType interfaceId, PMOperationType operation)
			throws EMException {
		/* Check to see if the argument is null */
		if (interfaceId == null || operation == null) {
			EMLogger.logError("NULL ARGUMENT " + "PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT " + "PASSED TO METHOD setCommandData");
		}

		myInterfaceId = interfaceId;
		myOperationType =  operation;
	}

	/**
	 * Allows the Operation associated with this 
	 * command creator to be set.
	 * 
	 * @param operation
	 *            The operation type.
	 */
	public void setCommandData(PMOperationType operation)
			throws EMException {
		/* Check to see if the argument is null */
		if ( operation == null) {
			EMLogger.logError("NULL ARGUMENT "
					+ "PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL ARGUMENT " + "PASSED TO METHOD setCommandData");
		}

		// Only the operation changes. The interface stays as last set, so after a clear() this
		// overload alone is not enough for a fetch.
		myOperationType =  operation;
	}
	
	/**
	 * Creates the commands to fetch the PA UTILIZATION counters
	 * (uplink and downlink utilization ranges and peak bandwidth).
	 * 
	 * @param cmdList
	 *            The ArrayList to which the commands to be sent to the FE should
	 *            be added.
	 */
	private boolean createUtilizationCounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException
	{
		EMLogger.logMethodEntry();
		String measurementCode = "";
		String commandStringForCounters ="";
		Q1Command fetchUplink_0_25_CntrCmd = null;
		Q1Command fetchUplink_25_50_CntrCmd = null;
		Q1Command fetchUplink_50_75_CntrCmd = null;
		Q1Command fetchUplink_75_90_CntrCmd = null;
		Q1Command fetchUplink_90_100_CntrCmd = null;
		
		Q1Command fetchDwnlink_0_25_CntrCmd = null;
		Q1Command fetchDwnlink_25_50_CntrCmd = null;
		Q1Command fetchDwnlink_50_75_CntrCmd = null;
		Q1Command fetchDwnlink_75_90_CntrCmd = null;
		Q1Command fetchDwnlink_90_100_CntrCmd = null;
		
		Q1Command fetchUplink_Peak_BandWidth_CntrCmd = null;
		Q1Command fetchDownlink_Peak_BandWidth_CntrCmd = null;
		
		// Create the Commands so that it can be send later
		// Only PA utilization monitoring is supported.
		if ( myPAoPSNPerformanceStatsType == PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR)
		{
			// Create the command
			measurementCode = String.valueOf(350L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			// Each counter fetch carries its own id, -100 to -111, in the same order as codes 350
			// to 359, then 338 and 339. Adding a code means extending both sequences together.
			fetchUplink_0_25_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -100);
			
			measurementCode = String.valueOf(351L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchUplink_25_50_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -101);
			
			measurementCode = String.valueOf(352L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchUplink_50_75_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -102);
			
			measurementCode = String.valueOf(353L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchUplink_75_90_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -103);
			
			measurementCode = String.valueOf(354L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchUplink_90_100_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -104);
			
			
			measurementCode = String.valueOf(355L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchDwnlink_0_25_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -105);
			
			measurementCode = String.valueOf(356L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchDwnlink_25_50_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -106);
			
			measurementCode = String.valueOf(357L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchDwnlink_50_75_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -107);
			
			measurementCode = String.valueOf(358L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchDwnlink_75_90_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -108);
			
			measurementCode = String.valueOf(359L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchDwnlink_90_100_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -109);
			
			measurementCode = String.valueOf(338L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchUplink_Peak_BandWidth_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -110);
			
			measurementCode = String.valueOf(339L);
			commandStringForCounters = getCommandStringForUtilizationCounters(measurementCode);
			fetchDownlink_Peak_BandWidth_CntrCmd = getQ1Command(myInterfaceId,
					commandStringForCounters.getBytes(),
					(short) -111);
			
			// Add to the list
			cmdList.add(fetchUplink_0_25_CntrCmd);
			cmdList.add(fetchUplink_25_50_CntrCmd);		
			cmdList.add(fetchUplink_50_75_CntrCmd);		
			cmdList.add(fetchUplink_75_90_CntrCmd);		
			cmdList.add(fetchUplink_90_100_CntrCmd);
			
			cmdList.add(fetchDwnlink_0_25_CntrCmd);
			cmdList.add(fetchDwnlink_25_50_CntrCmd);		
			cmdList.add(fetchDwnlink_50_75_CntrCmd);		
			cmdList.add(fetchDwnlink_75_90_CntrCmd);		
			cmdList.add(fetchDwnlink_90_100_CntrCmd);
			
			cmdList.add(fetchUplink_Peak_BandWidth_CntrCmd);
			cmdList.add(fetchDownlink_Peak_BandWidth_CntrCmd);
		}
		else
		{
			EMLogger.logError("myOperationType not Set or For Resetting");
			// log method exit
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"myOperationType not Set or For Resetting");
		}
		EMLogger.logMethodExit();
		return true;
	}
	
	/**
	 * Appends five history commands, one per measurement-code range, all with the window's command
	 * id.
	 */
	private boolean createUtilizationHistoryFetchCMD(ArrayList<Q1Command> cmdList) throws EMException
	{
		// log method entry
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;

		String firstMeasurementCode = "";
		String lastMeasurementCode = "";
		// Only PA utilization monitoring is supported.
		if ( myPAoPSNPerformanceStatsType == PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR)
		{
			// 24-hour history uses command id 48. Any other operation reaching here, which is only
			// MIN15_HISTORY_FETCH, uses 47. All five history commands share that id.
			short commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH)? (short) 48 : (short) 47;
			// Create the command

			firstMeasurementCode = String.valueOf(350L);
			lastMeasurementCode = String.valueOf(352);
			/*
			 * Create the command in the string and convert them to the byte equivalent.
			 */
			String cmdStringForUtilization = getCommandStringForUtilizationHistory(firstMeasurementCode,lastMeasurementCode);
			Q1Command pmUtilizationReportFetchCmd_1 = getQ1Command(myInterfaceId,cmdStringForUtilization.getBytes(), commandId);
			
			firstMeasurementCode = String.valueOf(353L);
			lastMeasurementCode = String.valueOf(355);
			/*
			 * Create the command in the string and convert them to the byte equivalent.
			 */
			cmdStringForUtilization = getCommandStringForUtilizationHistory(firstMeasurementCode,lastMeasurementCode);
			Q1Command pmUtilizationReportFetchCmd_2= getQ1Command(myInterfaceId,cmdStringForUtilization.getBytes(), commandId);
			
			firstMeasurementCode = String.valueOf(356L);
			lastMeasurementCode = String.valueOf(357L);
			/*
			 * Create the command in the string and convert them to the byte equivalent.
			 */
			cmdStringForUtilization = getCommandStringForUtilizationHistory(firstMeasurementCode,lastMeasurementCode);
			Q1Command pmUtilizationReportFetchCmd_3 = getQ1Command(myInterfaceId,cmdStringForUtilization.getBytes(), commandId);
			
			firstMeasurementCode = String.valueOf(358L);
			lastMeasurementCode = String.valueOf(359L);
			/*
			 * Create the command in the string and convert them to the byte equivalent.
			 */
			cmdStringForUtilization = getCommandStringForUtilizationHistory(firstMeasurementCode,lastMeasurementCode);
			Q1Command pmUtilizationReportFetchCmd_4= getQ1Command(myInterfaceId,cmdStringForUtilization.getBytes(), commandId);
			
			firstMeasurementCode = String.valueOf(338L);
			lastMeasurementCode = String.valueOf(339L);
			/*
			 * Create the command in the string and convert them to the byte equivalent.
			 */
			cmdStringForUtilization = getCommandStringForUtilizationHistory(firstMeasurementCode,lastMeasurementCode);
			Q1Command pmUtilizationReportFetchCmd_5 = getQ1Command(myInterfaceId,cmdStringForUtilization.getBytes(), commandId);
			
			/*
			 * Add the command to the list.
			 */
			cmdList.add(pmUtilizationReportFetchCmd_1);
			cmdList.add(pmUtilizationReportFetchCmd_2);
			cmdList.add(pmUtilizationReportFetchCmd_3);
			cmdList.add(pmUtilizationReportFetchCmd_4);
			cmdList.add(pmUtilizationReportFetchCmd_5);
			
			valueToReturn = true;
		}
		else
		{
			EMLogger.logError("Command Type not set");
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
					"Command Type not set");

		}
		// log method exit
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	private String getCommandStringForUtilizationHistory(String firstMeasurementCode,String lastMeasurementCode)
	{

		/*
		 * Create the Utilization History Command String
		 */
		String cmdStringForUtilization = Q1CMD_FETCH_PM_UTILIZATION_HISTORY;

		// Remove the Placeholder & substituted it with Measurement code
		cmdStringForUtilization = cmdStringForUtilization.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, firstMeasurementCode);
		cmdStringForUtilization = cmdStringForUtilization.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER, lastMeasurementCode);
		// myOperationType is non-null here because createFetchCommands dispatches only on the two
		// history types.
		cmdStringForUtilization = cmdStringForUtilization.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
		
		// The timestamp placeholder is always filled with 0. For codes 350 and 352 the body
		// becomes "15," + PAGE_CODE + ",5,350" + sep + "352" + sep + opcode + sep + "0" before the
		// header and trailer are added.
		cmdStringForUtilization = cmdStringForUtilization.replaceAll(Q1_COMMAND_TIMESTAMP_PLACEHOLDER, Long.toString(0));

		// Add the Command Header (Start of Text) and Command Trailer ( End of Text)
		cmdStringForUtilization = addHeaderNTrailer(cmdStringForUtilization);

		return cmdStringForUtilization;
	}
	
	/**
	 * Fills only the first-code placeholder. The counter command has no last-code, operation or
	 * timestamp field; code 350 yields "8," + PAGE_CODE + ",1,5,350" inside the header and
	 * trailer.
	 */
	private String getCommandStringForUtilizationCounters(String MeasurementCode)
	{

		/*
		 * Create the Utilization Counter Fetch Command String 
		 * with the given measurement code.
		 * */
		String cmdStringForUtilizatonCounters = Q1CMD_FETCH_UTILIZATION_COUNTERS;

		// Remove the Placeholder & substituted it with Measurement code
		cmdStringForUtilizatonCounters = cmdStringForUtilizatonCounters.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, MeasurementCode);

		// Add the Command Header (Start of Text) and Command Trailer ( End of Text)
		cmdStringForUtilizatonCounters = addHeaderNTrailer(cmdStringForUtilizatonCounters);

		return cmdStringForUtilizatonCounters;
	}	

	public PerformanceMonitoringType getMyPAoPSNPerformanceStatsType() {
		return myPAoPSNPerformanceStatsType;
	}

	public void setMyPAoPSNPerformanceStatsType(
			PerformanceMonitoringType paoPSNPerformanceStatsType) {
		this.myPAoPSNPerformanceStatsType = paoPSNPerformanceStatsType;
	}
}
