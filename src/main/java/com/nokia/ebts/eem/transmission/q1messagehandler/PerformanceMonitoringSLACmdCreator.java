package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

/**
 * This command creator used to fetch the SLA Performance Counters.
 * There are 3 ways to use this class
 * 1) Create commands to fetch the 15min or 24 Hr History Data
 * 		The relevant methods used to create the command are:
 * 			a) createFetchCommands
 * 			b) setCommandData(PMOperationType operationType( 15min fetch) or 24HRS fetch )
 * 2) Create commands to Get Counters
 * 		The relevant methods used to create the command are:
 * 			a) createFetchCommands
 * 			b) setCommandData(PMOperationType operationType (COUNTER) )
 * 3) Create command to Reset the counters.
 * 		The relevant form is , commands created by a) createSendCommands
 * 							   Setting of the type using setMySLAPerformanceStatsType (SLA_PERF_MONITOR) 
 *
 */

public class PerformanceMonitoringSLACmdCreator extends Q1CmdCreator {
	
	/**
	 * Defaults to IF_1 only until clear() runs. After a fetch it stays null until the two-argument
	 * setCommandData is called again; the one-argument form does not restore it.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
	private PMOperationType myOperationType;
	private PerformanceMonitoringType mySLAPerformanceStatsType = PerformanceMonitoringType.SLA_PERF_MONITOR;
	
	private static final String FIRST_MSMT_CODE_PLACE_HOLDER 				= "FMC";
	private static final String LAST_MSMT_CODE_PLACE_HOLDER 				= "LMC";
	private static final String OPERATION_CODE_PLACE_HOLDER 				= "OPCODE";
	/**
	 * With every placeholder filled, this becomes "15,1,81,243,245,<operation code>,0". replaceAll
	 * replaces every match, so no placeholder text may appear anywhere else in the template.
	 */
	private static final String Q1CMD_FETCH_PM_HISTORY_ETHERNET 			= "15,1,SB,"+FIRST_MSMT_CODE_PLACE_HOLDER+","+LAST_MSMT_CODE_PLACE_HOLDER+","+OPERATION_CODE_PLACE_HOLDER+",TS";
	/**
	 * Fetching Average, Min & Max Delay Variation
	 * SB  => SERVICE_BLOCK
	 * 243 , 244 , 245 ->Command Parameters
	 */
	private static final String Q1CMD_FETCH_DELAY_VARIATION_AVG_SLA = "8,8,SB,243,0";
	private static final String Q1CMD_FETCH_DELAY_VARIATION_MIN_SLA = "8,8,SB,244,0";
	private static final String Q1CMD_FETCH_DELAY_VARIATION_MAX_SLA = "8,8,SB,245,0";
	/**
	 * Sent without substitution, because it has no SB placeholder.
	 */
	private static final String Q1CMD_RESET_SLA_PWE 	   			= "8,3,121";
	private PortIDType portIDType = PortIDType.Port_FE1;
	
	public PerformanceMonitoringSLACmdCreator( FunctionalityIDType packageId, FENumberTSC packageNumber ) {
		setPackageId(packageId);
		setFENumber(packageNumber);
	}

	@Override
	public void clear() {
		// Resets only the interface and the operation; the statistics type survives. It runs only
		// after a successful fetch, so a fetch that throws keeps both values.
		myInterfaceId = null;
		myOperationType = null;
	}
	
	public synchronized void setCommandData( InterfaceIDType interfaceTypeId, PMOperationType operationType ) throws EMException {
		if( null == interfaceTypeId || null == operationType ) {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		myInterfaceId = interfaceTypeId;
		myOperationType = operationType;
	}

	/**
	 * Sets only the operation type, keeping the interface id
	 *  
	 * @param operationType
	 * @throws EMException
	 */
	public void setCommandData( PMOperationType operationType ) throws EMException {
		if( null == operationType) {
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		myOperationType = operationType;
	}

	@Override
	public synchronized boolean createFetchCommands( ArrayList cmdList ) throws EMException {
		
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		
		if( cmdList == null ) {
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD createFetchCommands");
		}
		
		if( myInterfaceId == null ) {
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.INVALID_CONFIG_PARAMETERS,"InterfaceTypeID not Set");
		}
			
		// Anything other than the two history types and COUNTER_FETCH throws here, including null
		// and TUNNEL_COUNTERS.
		if( ( myOperationType == PMOperationType.HRS24_HISTORY_FETCH || myOperationType == PMOperationType.MIN15_HISTORY_FETCH )) {
			valueToReturn = createSLAHistoryFetchCMD(cmdList);
		}
		else if( myOperationType == PMOperationType.COUNTER_FETCH ) {
			valueToReturn = createSLACounterFetchCmd(cmdList);
			
		}
		else{
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.INVALID_CONFIG_PARAMETERS,"myOperationType not Set or For Resetting");
		}
		clear();
		EMLogger.logMethodExit();	
		return valueToReturn;
	}
	
	/**
	 * The history command is created using <code>PMOperationType</code>
	 * Following Parameters need to be set as per the request:
	 * 		a) PMOperationType: eg "15min Sliding History Fetch" or "24hr Sliding History Fetch"
	 * 		b) PerformanceMonitoringType
	 * Both the 15min and 24hr History Fetch is handled in this method
	 * 
	 * @param cmdList : ArrayList to which the command 
	 * will be added.
	 * @return true when the command is added
	 */
	private boolean createSLAHistoryFetchCMD( ArrayList cmdList ) {
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		String cmdStringForTT_ES = Q1CMD_FETCH_PM_HISTORY_ETHERNET;
		// replaceAll takes a regular expression. The placeholders contain no metacharacters, so
		// they match literally.
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll( "SB", "81" );
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll( FIRST_MSMT_CODE_PLACE_HOLDER, Long.toString( 243 ) +"");
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll( LAST_MSMT_CODE_PLACE_HOLDER,  Long.toString( 245 ) +"");
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll( OPERATION_CODE_PLACE_HOLDER, Integer.toString( myOperationType.getOperationCodeForCommand()) );
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll( "TS", Long.toString(0) +"");
		cmdStringForTT_ES = addHeaderNTrailer( cmdStringForTT_ES );
		
		// 47 and 48 are the command types that PerformanceMonitoringSCTPQ1Parser handles as
		// 15-minute and 24-hour history.
		short commandId = ( myOperationType == PMOperationType.HRS24_HISTORY_FETCH ) ?
						  (short) 48 :
						  (short) 47;
		Q1Command pmReportFetchCmdFirst  = getQ1Command( myInterfaceId, cmdStringForTT_ES.getBytes(), commandId);
		cmdList.add( pmReportFetchCmdFirst );
		valueToReturn = true;
		EMLogger.logMethodExit();
		return valueToReturn;
	}
	
	/**
	 * Creates the counter fetch commands for the minimum, maximum and average
	 * delay variation when the type is SLA_PERF_MONITOR.
	 * 
	 * @param cmdList
	 * @return true when the list was handled
	 * @throws EMException
	 */
	private boolean createSLACounterFetchCmd( ArrayList<Q1Command> cmdList ) throws EMException {
			   	EMLogger.logMethodEntry();
				boolean valueToReturn = false;
				// TUNNEL_COUNTERS passes this check, but createFetchCommands calls this method
				// only for COUNTER_FETCH.
				if( null == cmdList || null == myInterfaceId  || ( myOperationType != PMOperationType.COUNTER_FETCH
						&& myOperationType != PMOperationType.TUNNEL_COUNTERS )) {
					EMLogger.logError("NULL Command List or Wrong PMOperation Type in createCounterFetchCmd");
					EMLogger.logMethodExit();
					throw new EMException( EMErrorCodes.INVALID_CONFIG_PARAMETERS,"NULL Command List or Wrong PMOperation Type in createReportFetchCmd" );
				}
				if( mySLAPerformanceStatsType == PerformanceMonitoringType.SLA_PERF_MONITOR ){
					String cmdSLAString = Q1CMD_FETCH_DELAY_VARIATION_AVG_SLA;
					cmdSLAString = cmdSLAString.replaceAll( "SB", "81" );
					cmdSLAString = addHeaderNTrailer(cmdSLAString);
					
					// Command type -38 marks the average fetch, -51 the maximum and -39 the
					// minimum.
					Q1Command fetchSLACtrlSlipEvntCntr = getQ1Command(myInterfaceId,cmdSLAString.getBytes(),(short) -38);
					
					String cmdMaxString = Q1CMD_FETCH_DELAY_VARIATION_MAX_SLA;
					cmdMaxString = cmdMaxString.replaceAll( "SB", "81" );
					cmdMaxString = addHeaderNTrailer(cmdMaxString);
					
					Q1Command fetchSLAMaxCntr = getQ1Command(myInterfaceId,cmdMaxString.getBytes(),(short) -51);
					
					String cmdSLAStringLineCode = Q1CMD_FETCH_DELAY_VARIATION_MIN_SLA;
					cmdSLAStringLineCode = cmdSLAStringLineCode.replaceAll( "SB", "81" );
					cmdSLAStringLineCode = addHeaderNTrailer(cmdSLAStringLineCode);
					
					Q1Command fetchLineSLACodeViolationEvntCntr = getQ1Command(myInterfaceId,cmdSLAStringLineCode.getBytes(),(short) -39);
					
					// order: minimum, maximum, average
					cmdList.add(fetchLineSLACodeViolationEvntCntr);
					cmdList.add(fetchSLAMaxCntr);
					cmdList.add(fetchSLACtrlSlipEvntCntr);
				}
				else{
					EMLogger.logInfo("Fetching Counters for FIFA,  FIFA does not support Line Code Violation and Control Slip ");
				}
				// Also returns true when the type is not SLA_PERF_MONITOR, even though no command
				// was added.
				valueToReturn = true;
				return valueToReturn;
	}


	@Override
	public synchronized boolean createSendCommands( ArrayList cmdList ) throws EMException {
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		if( cmdList == null ) {
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD createSendCommands");
		}
		
		// Any type other than SLA_PERF_MONITOR throws, including null set through
		// setMySLAPerformanceStatsType. It also throws when myInterfaceId is null, which happens if
		// a fetch has cleared it since the last setCommandData. This method does not call clear().
		if( myInterfaceId == null ) {
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.INVALID_CONFIG_PARAMETERS,"InterfaceTypeID not Set");
		}
		if( mySLAPerformanceStatsType == PerformanceMonitoringType.SLA_PERF_MONITOR ){
			String cmdLossReset = Q1CMD_RESET_SLA_PWE;
			cmdLossReset 		= addHeaderNTrailer( cmdLossReset );
			//should compulsorily pass interfaceType and commandType
			Q1Command Losscommand = getQ1Command(myInterfaceId,cmdLossReset.getBytes(),(short) -68);
			cmdList.add(Losscommand);
			valueToReturn = true;
		}
		else{
			EMLogger.logError("Command Type not set");
			throw new EMException( EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");
		}
		return valueToReturn;
	}
	
	public PerformanceMonitoringType getMySLAPerformanceStatsType() {
		return mySLAPerformanceStatsType;
	}

	public void setMySLAPerformanceStatsType( PerformanceMonitoringType myPerformanceStatsType ) {
		this.mySLAPerformanceStatsType = myPerformanceStatsType;
	}

	public void setPortIDType(PortIDType portIDType) {
		this.portIDType = portIDType;
	}
}
