/*
 * Builds Q1 command packets for SCTP performance monitoring and appends them to a list the caller
 * supplies: two history fetches, five counter fetches, or one counter reset. Callers first store
 * an interface and an operation type with setCommandData, then call createFetchCommands or
 * createSendCommands, and the operation type decides which builder runs. Each command starts as a
 * comma-separated template whose placeholders are filled with measurement codes. The inherited
 * addHeaderNTrailer then wraps it, and getQ1Command turns it into a Q1Command with a fixed command
 * id. A successful fetch wipes the stored interface and operation, while a reset leaves them in
 * place.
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

/**
 * This class creates the command packet for Performance Monitoring SCTP in Q1 format.
 *
 */
public class PerformanceMonitoringSCTPCmdCreator extends Q1CmdCreator {
	/**
	 * Interface that every built command is addressed to. It starts as IF_1, but clear() sets it
	 * to null, and after that fetches and resets throw until setCommandData(interfaceId,
	 * operation) stores a new one.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
	/**
	 * Selects the builder: HRS24_HISTORY_FETCH or MIN15_HISTORY_FETCH for history, COUNTER_FETCH
	 * for counters, COUNTER_RESET for the send path. It starts as null, so a new instance rejects
	 * both create calls until an operation is set.
	 */
	private PMOperationType myOperationType;
	/**
	 * Every builder checks that this equals PA_SCTP_PERF_MONITOR and throws otherwise. clear()
	 * leaves it alone, so a value set through the setter stays in force for all later commands.
	 */
	private PerformanceMonitoringType myPAoPSNPerformanceStatsType = PerformanceMonitoringType.PA_SCTP_PERF_MONITOR;
	
	/**
	 * These tokens are passed to String.replaceAll as regular expressions. They hold only letters,
	 * so they match literally, and each appears once in its template.
	 */
	private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
	private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
	private static final String OPERATION_CODE_PLACE_HOLDER = "OPCODE";
	
	/**
	 * History template. With codes 340 and 342 and an operation code N it becomes
	 * "15,1,5,340,342,N,0" before the header and trailer are added, because "TS" is always
	 * replaced by 0.
	 */
	private static final String Q1CMD_FETCH_PM_SCTP_HISTORY = "15,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER+","+LAST_MSMT_CODE_PLACE_HOLDER+","+OPERATION_CODE_PLACE_HOLDER+",TS";
	
	//for counter
	private static final String Q1CMD_COUNTER_RESET = "8,1,2";
	
	/**
	 * Q1 Command for fetching Received SCTP packets(SCTP) counter values.
	 */
	private static final String Q1CMD_FETCH_RECIEVED_SCTP_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

	/**
	 * Q1 Command for fetching Sent SCTP packets(SCTP) counter values.
	 */
	private static final String Q1CMD_FETCH_SENT_SCTP_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

	/**
	 * Q1 Command for fetching Received SCTP octets (SCTP) counter values.
	 */
	private static final String Q1CMD_FETCH_RECIEVED_SCTP_OCTETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

	/**
	 * Q1 Command for fetching Sent SCTP octets(SCTP) counter values.
	 */
	private static final String Q1CMD_FETCH_SENT_SCTP_OCTETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;

	/**
	 * Q1 Command for fetching Retransmitted SCTP packets (SCTP) counter values.
	 */
	private static final String Q1CMD_FETCH_RETRANSMITTED_SCTP_PACKETS = "8,1,1,5,"+FIRST_MSMT_CODE_PLACE_HOLDER;
	
	/**
	 * Constructor
	 * @param idType
	 */
	public PerformanceMonitoringSCTPCmdCreator(FunctionalityIDType idType) {
		super();
		// Only the package id is set here; setFENumber is called only by the two-argument
		// constructor.
		setPackageId(idType);
	}
	
	/**
	 * Constructor
	 * @param idType
	 * @param fenumber
	 */
	public PerformanceMonitoringSCTPCmdCreator(FunctionalityIDType idType, FENumberTSC fenumber) {
		new PerformanceMonitoringSCTPCmdCreator(idType);
		setPackageId(idType);
		setFENumber(fenumber);
	}

	@Override
	public void clear() {
		// Only the interface and the operation are reset, and the stats type keeps its value.
		// Because this runs after each successful fetch, the next fetch needs the two-argument
		// setCommandData, since the one-argument form leaves the interface null.
		myInterfaceId = null;
		myOperationType = null;
	}

	@Override
	public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException {
		EMLogger.logMethodEntry();
		boolean valueToReturn=false;
		// Every check runs before any command is built, so a failed check leaves cmdList
		// unchanged.
		if( cmdList == null) {
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
		}
		
		if(myInterfaceId==null){
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "InterfaceTypeID not Set");
		}
		
		// Both history operations share one builder, which picks the command id from the
		// operation. COUNTER_RESET and null fall into the error branch, because resets go through
		// createSendCommands.
		if(myOperationType == PMOperationType.HRS24_HISTORY_FETCH || myOperationType == PMOperationType.MIN15_HISTORY_FETCH)
			valueToReturn=createSCTPHistoryFetchCMD(cmdList);
		else if(myOperationType ==PMOperationType.COUNTER_FETCH)
			valueToReturn = createSCTPCounterFetchCmd(cmdList);
		else{
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "myOperationType not Set or For Resetting");
		}
		// State is cleared only after a builder returns normally. If any check or builder throws,
		// the interface and operation stay set.
		clear();
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	@Override
	public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException {
		EMLogger.logMethodEntry();
		if (cmdList == null) {
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createSendCommands");
		}
		
		// Only COUNTER_RESET with a stored interface is accepted. Unlike the fetch path, the
		// stored data is not cleared here, so each further call appends another reset command.
		if(myOperationType==PMOperationType.COUNTER_RESET && myInterfaceId!=null){
			if(myPAoPSNPerformanceStatsType==PerformanceMonitoringType.PA_SCTP_PERF_MONITOR){
				String cmdCounterReset=Q1CMD_COUNTER_RESET;
				cmdCounterReset = addHeaderNTrailer(cmdCounterReset);
				// The reset uses the fixed id -128. Counter fetches use -120 to -124 and history
				// fetches use 47 or 48.
				Q1Command Losscommand = getQ1Command(myInterfaceId,cmdCounterReset.getBytes(), (short) -128);
				cmdList.add(Losscommand);
				return true;
			}else{
				EMLogger.logError("Command Type not set");
				throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");
			}
		}else{
			EMLogger.logError("Invalid ARGUMENT PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "INVALID ARGUMENT PASSED TO METHOD createSendCommands");
		}
	}
	
	/**
	 * Method to set required data for Command 
	 * @param interfaceId
	 * @param operation
	 * @throws EMException
	 */
	public synchronized void setCommandData(InterfaceIDType interfaceId,PMOperationType operation) throws EMException {
		// Both arguments must be non-null. If either is null, neither field changes and an
		// exception is thrown.
		if (interfaceId!=null && operation!=null){
			myInterfaceId = interfaceId;
			myOperationType = operation;
		}
		else{
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
	}
	
	/**
	 * Changes only the operation, and the interface keeps its current value. After a successful
	 * fetch that value is null, so this form alone cannot prepare the next fetch.
	 */
	public void setCommandData(PMOperationType operation) throws EMException {
		if (operation!=null){
			myOperationType = operation;
		}
		else{
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
	}
	
	/**
	 * Create SCTP counter fetch commands.  
	 * @param cmdList
	 * @return true if the commands were successfully added to the command list
	 * @throws EMException
	 */
	private boolean createSCTPCounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException {
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		// The five counter templates are the same string; only the measurement code put into the
		// FMC slot differs.
		if(myPAoPSNPerformanceStatsType==PerformanceMonitoringType.PA_SCTP_PERF_MONITOR){

			//Counter fetch command for Received SCTP Packets
			String cmdReceivedPackts=Q1CMD_FETCH_RECIEVED_SCTP_PACKETS;
			// Each code is paired with its own id: 340 with -120 (received packets), 342 with -122
			// (received octets), 341 with -121 (sent packets), 343 with -123 (sent octets) and 344
			// with -124 (retransmitted packets).
			cmdReceivedPackts = cmdReceivedPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,String.valueOf(340L));
			cmdReceivedPackts = addHeaderNTrailer(cmdReceivedPackts);
			Q1Command fetchReceivedPacktsCntr = getQ1Command(myInterfaceId, cmdReceivedPackts.getBytes(),(short) -120);

			String cmdReceivedOctets=Q1CMD_FETCH_RECIEVED_SCTP_OCTETS;
			cmdReceivedOctets = cmdReceivedOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,String.valueOf(342L));
			cmdReceivedOctets = addHeaderNTrailer(cmdReceivedOctets);
			Q1Command fetchReceivedOctetsCntr = getQ1Command(myInterfaceId, cmdReceivedOctets.getBytes(),(short) -122);

			String cmdSentPackts=Q1CMD_FETCH_SENT_SCTP_PACKETS;
			cmdSentPackts = cmdSentPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,String.valueOf(341L));
			cmdSentPackts = addHeaderNTrailer(cmdSentPackts);
			Q1Command fetchSentPacktsCntr = getQ1Command(myInterfaceId, cmdSentPackts.getBytes(),(short) -121);

			String cmdSentOctets=Q1CMD_FETCH_SENT_SCTP_OCTETS;
			cmdSentOctets = cmdSentOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,String.valueOf(343L));
			cmdSentOctets = addHeaderNTrailer(cmdSentOctets);
			Q1Command fetchSentOctetsCntr = getQ1Command(myInterfaceId, cmdSentOctets.getBytes(),(short) -123);

			String cmdRetransmittedOctets=Q1CMD_FETCH_RETRANSMITTED_SCTP_PACKETS;
			cmdRetransmittedOctets = cmdRetransmittedOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,String.valueOf(344L));
			cmdRetransmittedOctets = addHeaderNTrailer(cmdRetransmittedOctets);
			Q1Command fetchRetransmittedOctetsCntr = getQ1Command(myInterfaceId, cmdRetransmittedOctets.getBytes(),(short) -124);

			// The list is appended to only after all five commands are built, so an exception
			// while building adds none of them. The order is codes 340, 342, 341, 343, 344, which
			// does not match the order of the ids.
			cmdList.add(fetchReceivedPacktsCntr);
			cmdList.add(fetchReceivedOctetsCntr);
			cmdList.add(fetchSentPacktsCntr);
			cmdList.add(fetchSentOctetsCntr);
			cmdList.add(fetchRetransmittedOctetsCntr);
			valueToReturn = true;
		}else{
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "myOperationType not Set or For Resetting");
		}		
		EMLogger.logMethodExit();
		return valueToReturn;
	}
	
	/**
	 * Creates the SCTP History fetch commands.
	 * @param cmdList
	 * @return True if the commands are successfully added.
	 * @throws EMException
	 */
	private boolean createSCTPHistoryFetchCMD(ArrayList<Q1Command> cmdList) throws EMException {
		
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;

		if(myPAoPSNPerformanceStatsType==PerformanceMonitoringType.PA_SCTP_PERF_MONITOR){
			//Create Msg for SCTP
			String cmdStringForSCTP = Q1CMD_FETCH_PM_SCTP_HISTORY;
			// The first command takes 340 as its first code and 342 as its last; the second takes
			// 343 and 344.
			cmdStringForSCTP = cmdStringForSCTP.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,String.valueOf(340L));
			cmdStringForSCTP = cmdStringForSCTP.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,String.valueOf(342L));
			// myOperationType is non-null here, because createFetchCommands calls this method only
			// for the two history types.
			cmdStringForSCTP = cmdStringForSCTP.replaceAll(OPERATION_CODE_PLACE_HOLDER,Integer.toString(myOperationType.getOperationCodeForCommand()));
			cmdStringForSCTP = cmdStringForSCTP.replaceAll("TS",Long.toString(0));
			//Add Header and Trailer.
			cmdStringForSCTP = addHeaderNTrailer(cmdStringForSCTP);
			// The id is 48 for HRS24_HISTORY_FETCH and 47 for MIN15_HISTORY_FETCH, and both
			// commands built here share it.
			short commandId=(short)((myOperationType==PMOperationType.HRS24_HISTORY_FETCH)?48:47);
			Q1Command pmSCTPReportFetchCmd = getQ1Command(myInterfaceId, cmdStringForSCTP.getBytes(),commandId);

			//Create Msg for SCTP
			String cmdStringForSCTP_2 = Q1CMD_FETCH_PM_SCTP_HISTORY;
			cmdStringForSCTP_2 = cmdStringForSCTP_2.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,String.valueOf(343L));
			cmdStringForSCTP_2 = cmdStringForSCTP_2.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,String.valueOf(344L));
			cmdStringForSCTP_2 = cmdStringForSCTP_2.replaceAll(OPERATION_CODE_PLACE_HOLDER,Integer.toString(myOperationType.getOperationCodeForCommand()));
			cmdStringForSCTP_2 = cmdStringForSCTP_2.replaceAll("TS",Long.toString(0));
			//Add Header and Trailer.
			cmdStringForSCTP_2 = addHeaderNTrailer(cmdStringForSCTP_2);
			Q1Command pmSCTPReportFetchCmd_2 = getQ1Command(myInterfaceId, cmdStringForSCTP_2.getBytes(),commandId);
			// Both commands are added only after both are built, the 340–342 command first.
			cmdList.add(pmSCTPReportFetchCmd);
			cmdList.add(pmSCTPReportFetchCmd_2);
			valueToReturn = true;
		}
		else{
			EMLogger.logError("Command Type not set");
			// This branch throws INCORRECT_FIELD_VALUE, while the counter builder throws
			// INVALID_CONFIG_PARAMETERS when the same check fails.
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");
		}
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	public PerformanceMonitoringType getMySCTPPerformanceStatsType() {
		return myPAoPSNPerformanceStatsType;
	}

	public void setMySCTPPerformanceStatsType(
			PerformanceMonitoringType performanceStatsType) {
		// Any value is accepted, including null. Anything other than PA_SCTP_PERF_MONITOR makes
		// every builder throw.
		myPAoPSNPerformanceStatsType = performanceStatsType;
	}
	
}
