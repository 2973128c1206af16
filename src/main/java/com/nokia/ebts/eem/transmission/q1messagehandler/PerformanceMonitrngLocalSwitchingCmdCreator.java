/*
 * Builds Q1 command strings for local-switching performance monitoring toward a peer address and
 * appends them to a list supplied by the caller. A caller first stores the operation, and for most
 * operations the peer address, through setCommandData, then calls createFetchCommands. That method
 * picks one of three builders by operation: nine single-counter fetches, four history range
 * fetches, or one peer-address fetch. createSendCommands always emits a single counter reset
 * instead. Each command fills a comma-separated template, wraps it with addHeaderNTrailer and
 * turns it into a Q1Command through getQ1Command with the interface id and a command id; a
 * successful fetch then clears the per-call state.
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

public class PerformanceMonitrngLocalSwitchingCmdCreator extends Q1CmdCreator{

	/**
	 * Interface the commands are sent on. It starts as IF_1, and nothing in this class sets it
	 * again after clear() nulls it. So once a fetch batch has been built, a later
	 * createFetchCommands on the same instance throws INVALID_CONFIG_PARAMETERS.
	 */
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
	/**
	 * Selects which builder createFetchCommands runs; null until setCommandData is called and
	 * reset to null after each successful fetch build.
	 */
	private PMOperationType myOperationType;
	/**
	 * Substituted for the PeerIP token in the counter and history templates. clear() leaves it in
	 * place, so the one-argument setCommandData reuses the last address given.
	 */
	private String myPeerIPAddress;
	/**
	 * Gate for every builder: only the default LOCALSWITCHING_PERF_MONITOR produces commands. Any
	 * other value set through the setter makes createSendCommands throw and makes the fetch
	 * builders add nothing.
	 */
	private PerformanceMonitoringType myLocalSwitchingPerformanceStatsType = PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR;
	/**
	 * These tokens are passed to String.replaceAll as regular expressions; they hold no regex
	 * metacharacters, so each matches literally wherever it occurs in a template.
	 */
	private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
	private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
	private static final String OPERATION_CODE_PLACE_HOLDER = "OPCODE";
	private static final String	PEER_IP_PLACE_HOLDER = "PeerIP";
	
	
	/**
	 * History template; getCommandStringForLocalSwitchingHistory also replaces the literal tokens
	 * SB and TS, so every field of "15,3,SB,FMC,LMC,OPCODE,TS,PeerIP" gets a value.
	 */
	private static final String Q1CMD_FETCH_LOCAL_SWITCHING_PM_HISTORY = "15,3,SB,"+FIRST_MSMT_CODE_PLACE_HOLDER+","+
			LAST_MSMT_CODE_PLACE_HOLDER+","+OPERATION_CODE_PLACE_HOLDER+",TS,"+PEER_IP_PLACE_HOLDER;
	
	/**
	 * Counter reset carries no parameters, so createSendCommands needs neither an operation nor a
	 * peer address.
	 */
	private static final String Q1CMD_COUNTER_RESET = "8,1,4";
	/**
	 * The per-counter templates differ only in the fourth field, the measurement code: 321, 324,
	 * 322, 323, 320, 330, 331, 332, 333. The history fetch asks for the same codes as ranges.
	 */
	private static final String Q1CMD_FETCH_RECIEVED_RTP_PACKETS = "8,1,3,321,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RTP_PACKETS_LOST = "8,1,3,324,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECEIVED_LATE_PACKETS = "8,1,3,322,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECEIVED_EARLY_PACKETS = "8,1,3,323,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_TRANSMITTED_RTP_PACKETS = "8,1,3,320,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_TRANSMITTED_UDP_PACKETS = "8,1,3,330,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_RECEIVED_UDP_PACKETS = "8,1,3,331,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_FETCH_TRANSMITTED_UDP_OCTETS = "8,1,3,332,"+PEER_IP_PLACE_HOLDER;
	private static final String Q1CMD_RECEIVED_UDP_OCTETS = "8,1,3,333,"+PEER_IP_PLACE_HOLDER;
	/**
	 * Has no placeholder, so the peer-address fetch works without a stored peer IP.
	 */
	private static final String Q1CMD_FETCH_PEER_IP_ADDRESS = "10,1,4,1";

	/**
	 * The package id and FE number go to the inherited setters; the command state comes later
	 * through setCommandData.
	 */
	public PerformanceMonitrngLocalSwitchingCmdCreator(FunctionalityIDType idType, FENumberTSC fenumber)
	{
		setPackageId(idType);
		setFENumber(fenumber);
	}

	/**
	 * Stores both values for the next createFetchCommands. If either argument is null, the call is
	 * logged and rejected with NULL_PARAM_ERROR_CODE, and the stored values stay unchanged.
	 */
	public void setCommandData(String peerIPAddress, PMOperationType operation) throws EMException
	{
		if(peerIPAddress == null || operation == null)
		{
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData" );
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		myOperationType = operation;
		myPeerIPAddress = peerIPAddress;
	}
	
	/**
	 * Changes only the operation and keeps any peer address stored earlier. This is enough for
	 * FETCH_PEER_IPADDRESS, which uses no address.
	 */
	public void setCommandData(PMOperationType operation) throws EMException
	{
		if(operation == null)
		{
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData" );
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		myOperationType = operation;
	}

	@Override
	public void clear()
	{
		myInterfaceId = null;
		myOperationType = null;
	}

	/**
	 * Checks the list and interface id, then dispatches. Both the 24-hour and 15-minute history
	 * fetches go to one builder, which picks the command id. Any other operation, including null
	 * or a reset, throws INVALID_CONFIG_PARAMETERS. On any exception clear() is skipped, so the
	 * stored state remains.
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException
	{
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		if(cmdList == null)
		{
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands" );
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
		}
		if(myInterfaceId == null)
		{
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "InterfaceTypeID not Set");
		}

		if((myOperationType == PMOperationType.HRS24_HISTORY_FETCH) || (myOperationType == PMOperationType.MIN15_HISTORY_FETCH))
		{
			valueToReturn = createLocalSwitchingHistoryFetchCMD(cmdList);
		}
		else if(myOperationType==PMOperationType.COUNTER_FETCH)
		{
			valueToReturn = createLocalSwitchingCounterFetchCmd(cmdList);
		}
		else if((myOperationType==PMOperationType.FETCH_PEER_IPADDRESS))
		{
			valueToReturn = createPeerIPFetchCMD(cmdList);
		}
		else
		{
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "myOperationType not Set or For Resetting");
		}
		// Runs only after a successful build, so setCommandData must be called again before the
		// next fetch.
		clear();
		EMLogger.logMethodExit();
		return valueToReturn;
	}

	/**
	 * Appends one counter reset with command id -128 whatever myOperationType holds, and returns
	 * true. The list is only appended to, never emptied.
	 */
	@Override
	public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException
	{
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		
		if(cmdList == null)
		{
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands" );
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createSendCommands");
		}
		
		if(myLocalSwitchingPerformanceStatsType == PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR)
		{
			String cmdCounterReset = Q1CMD_COUNTER_RESET;
			cmdCounterReset = addHeaderNTrailer(cmdCounterReset);
			Q1Command CntrResetCommand = getQ1Command(myInterfaceId, cmdCounterReset.getBytes(), (short) -128);
			cmdList.add(CntrResetCommand);
			valueToReturn = true;
			return valueToReturn;
		}
		else
		{
			EMLogger.logError("Command Type not set");
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");
		}
	}

	/**
	 * Requires a peer address stored through the two-argument setCommandData, because every
	 * template here substitutes it.
	 */
	private boolean createLocalSwitchingCounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException
	{
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		String cmdStringForPMReport = "";
		
		// Repeats the dispatcher's checks, so this builder refuses any operation other than
		// COUNTER_FETCH.
		if((cmdList==null) || (myInterfaceId==null) || (myOperationType!=PMOperationType.COUNTER_FETCH))
		{
			EMLogger.logError("NULL Command List or Wrong PMOperation Type in createCounterFetchCmd");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "NULL Command List or Wrong PMOperation Type in createReportFetchCmd");
		}
			if(myLocalSwitchingPerformanceStatsType == PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR)
			{
				// Each counter goes through the same steps: copy the template, insert the peer
				// address, add the header and trailer, then wrap it with its own command id, -25
				// through -33 in build order. For peer address A, the first string is
				// "8,1,3,321,A" before addHeaderNTrailer.
				cmdStringForPMReport = Q1CMD_FETCH_RECIEVED_RTP_PACKETS;
				cmdStringForPMReport = cmdStringForPMReport.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdStringForPMReport = addHeaderNTrailer(cmdStringForPMReport);
				Q1Command fetchReceivedRTPCntr  = getQ1Command(myInterfaceId, cmdStringForPMReport.getBytes(), (short) -25);
				
				String cmdStringLostPkts = Q1CMD_FETCH_RTP_PACKETS_LOST;
				cmdStringLostPkts = cmdStringLostPkts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdStringLostPkts = addHeaderNTrailer(cmdStringLostPkts);
				Q1Command fetchCmdStringLostPktsCntr = getQ1Command(myInterfaceId, cmdStringLostPkts.getBytes(), (short) -26);
				
				String cmdStringEarlyPkts = Q1CMD_FETCH_RECEIVED_EARLY_PACKETS;
				cmdStringEarlyPkts = cmdStringEarlyPkts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdStringEarlyPkts = addHeaderNTrailer(cmdStringEarlyPkts);
				Q1Command fetchEalryRTPPktsCntr = getQ1Command(myInterfaceId, cmdStringEarlyPkts.getBytes(), (short) -27);
				
				String cmdStringLatePkts = Q1CMD_FETCH_RECEIVED_LATE_PACKETS;
				cmdStringLatePkts = cmdStringLatePkts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdStringLatePkts = addHeaderNTrailer(cmdStringLatePkts);
				Q1Command fetchLateRTPPktsCntr = getQ1Command(myInterfaceId, cmdStringLatePkts.getBytes(), (short) -28);
				
				String cmdStringSendRTPPkts = Q1CMD_TRANSMITTED_RTP_PACKETS;
				cmdStringSendRTPPkts = cmdStringSendRTPPkts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdStringSendRTPPkts = addHeaderNTrailer(cmdStringSendRTPPkts);
				Q1Command fetchSendRTPPktsCntr = getQ1Command(myInterfaceId, cmdStringSendRTPPkts.getBytes(), (short) -29);
				
				String cmdStringSendUDPPkts = Q1CMD_TRANSMITTED_UDP_PACKETS;
				cmdStringSendUDPPkts = cmdStringSendUDPPkts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdStringSendUDPPkts = addHeaderNTrailer(cmdStringSendUDPPkts);
				Q1Command fetchSendUDPPktsCntr = getQ1Command(myInterfaceId, cmdStringSendUDPPkts.getBytes(), (short) -30);
				
				String cmdReceivedUDPPkts = Q1CMD_FETCH_RECEIVED_UDP_PACKETS;
				cmdReceivedUDPPkts = cmdReceivedUDPPkts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdReceivedUDPPkts = addHeaderNTrailer(cmdReceivedUDPPkts);
				Q1Command fetchReceivedUDPPkts = getQ1Command(myInterfaceId, cmdReceivedUDPPkts.getBytes(), (short) -31);
				
				String cmdSendUDPOcts = Q1CMD_FETCH_TRANSMITTED_UDP_OCTETS;
				cmdSendUDPOcts = cmdSendUDPOcts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdSendUDPOcts = addHeaderNTrailer(cmdSendUDPOcts);
				Q1Command fetchSendUDPOct = getQ1Command(myInterfaceId, cmdSendUDPOcts.getBytes(), (short) -32);
				
				String cmdReceivedUDPOcts = Q1CMD_RECEIVED_UDP_OCTETS;
				cmdReceivedUDPOcts = cmdReceivedUDPOcts.replaceAll(PEER_IP_PLACE_HOLDER,myPeerIPAddress);
				cmdReceivedUDPOcts = addHeaderNTrailer(cmdReceivedUDPOcts);
				Q1Command fetchEthernetTXOct = getQ1Command(myInterfaceId, cmdReceivedUDPOcts.getBytes(), (short) -33);
				
				// Nothing is appended until all nine are built, so an exception from getQ1Command
				// leaves the list untouched. The order is received RTP, lost, early, late, sent
				// RTP, sent UDP, received UDP, sent UDP octets, received UDP octets.
				cmdList.add(fetchReceivedRTPCntr);
				cmdList.add(fetchCmdStringLostPktsCntr);
				cmdList.add(fetchEalryRTPPktsCntr);
				cmdList.add(fetchLateRTPPktsCntr);
				cmdList.add(fetchSendRTPPktsCntr);
				cmdList.add(fetchSendUDPPktsCntr);
				cmdList.add(fetchReceivedUDPPkts);
				cmdList.add(fetchSendUDPOct);
				cmdList.add(fetchEthernetTXOct);
			}
		// Returns true even when the stats-type check skipped the block and nothing was added.
		valueToReturn = true;
		return valueToReturn;
	}

	/**
	 * Builds four history fetches that together cover measurement codes 320–324 and 330–333, the
	 * same codes the counter fetch reads one by one.
	 */
	private boolean createLocalSwitchingHistoryFetchCMD(ArrayList<Q1Command> cmdList) throws EMException
	{
		EMLogger.logMethodEntry();
		boolean valueToReturn = false;
		String cmdStringForPMHistory = "";
		short commandId;
		String firstMeasurementCode = "";
		String lastMeasurementCode = "" ;


		if((cmdList==null) || (myInterfaceId==null) || !((myOperationType == PMOperationType.HRS24_HISTORY_FETCH) || (myOperationType == PMOperationType.MIN15_HISTORY_FETCH)))
		{
			EMLogger.logError("NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
		}
		
		if(myLocalSwitchingPerformanceStatsType == PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR)
		{
			EMLogger.logMethodEntry();
			// 48 for the 24-hour history and 47 for the 15-minute history; all four commands carry
			// the same id.
			commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH)?(short) 48: (short) 47;

			// The ranges are 320–322, 323–324 and 330–332, then 333 alone, given as both first and
			// last code. String.valueOf(320L) yields "320", the same as the int form.
			firstMeasurementCode = String.valueOf(320L);
			lastMeasurementCode = String.valueOf(322);
			cmdStringForPMHistory =getCommandStringForLocalSwitchingHistory(firstMeasurementCode, lastMeasurementCode);
			Q1Command pmReportFetchCmdFirst = getQ1Command(myInterfaceId, cmdStringForPMHistory.getBytes(), commandId);

			firstMeasurementCode = String.valueOf(323);
			lastMeasurementCode = String.valueOf(324);
			cmdStringForPMHistory =getCommandStringForLocalSwitchingHistory(firstMeasurementCode, lastMeasurementCode);
			Q1Command pmReportFetchCmdSecond = getQ1Command(myInterfaceId, cmdStringForPMHistory.getBytes(), commandId);
			
			firstMeasurementCode = String.valueOf(330);
			lastMeasurementCode = String.valueOf(332);
			cmdStringForPMHistory =getCommandStringForLocalSwitchingHistory(firstMeasurementCode, lastMeasurementCode);
			Q1Command pmReportFetchCmdThird = getQ1Command(myInterfaceId, cmdStringForPMHistory.getBytes(), commandId);
			
			firstMeasurementCode = String.valueOf(333L);
			lastMeasurementCode = String.valueOf(333L);
			cmdStringForPMHistory =getCommandStringForLocalSwitchingHistory(firstMeasurementCode, lastMeasurementCode);
			Q1Command pmReportFetchCmdFourth = getQ1Command(myInterfaceId, cmdStringForPMHistory.getBytes(), commandId);
			

			// As in the counter builder, commands are appended only after all four are built. When
			// the stats type is anything else, the method returns false and adds nothing.
			cmdList.add(pmReportFetchCmdFirst);
			cmdList.add(pmReportFetchCmdSecond);
			cmdList.add(pmReportFetchCmdThird);
			cmdList.add(pmReportFetchCmdFourth);
			valueToReturn = true;
			EMLogger.logMethodExit();
		}
		return valueToReturn;
	}

	private String getCommandStringForLocalSwitchingHistory(String firstMeasurementCode, String lastMeasurementCode) {
		String cmdStringForPMHistory;
		cmdStringForPMHistory = Q1CMD_FETCH_LOCAL_SWITCHING_PM_HISTORY;
		cmdStringForPMHistory = cmdStringForPMHistory.replaceAll("SB", InterfaceIDType.IF_5.getInterfaceID());
		cmdStringForPMHistory = cmdStringForPMHistory.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, firstMeasurementCode);
		cmdStringForPMHistory = cmdStringForPMHistory.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER, lastMeasurementCode);
		cmdStringForPMHistory = cmdStringForPMHistory.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
		// The timestamp field is fixed at 0. TS is replaced before the peer address is inserted,
		// so the address text is never scanned for TS.
		cmdStringForPMHistory = cmdStringForPMHistory.replaceAll("TS", Long.toString(0));
		cmdStringForPMHistory = cmdStringForPMHistory.replaceAll(PEER_IP_PLACE_HOLDER, myPeerIPAddress);
		cmdStringForPMHistory = addHeaderNTrailer(cmdStringForPMHistory);
		return cmdStringForPMHistory;
	}

	/**
	 * Appends one command with id -34 and does no checks of its own. It relies on
	 * createFetchCommands having already checked the list and interface id.
	 */
	private boolean createPeerIPFetchCMD(ArrayList<Q1Command> cmdList) throws EMException
	{
		boolean valueToReturn = false;
		String cmdStringForPeerIP = Q1CMD_FETCH_PEER_IP_ADDRESS;
		cmdStringForPeerIP = addHeaderNTrailer(cmdStringForPeerIP);
		Q1Command fetchPeerIPCmd = getQ1Command(myInterfaceId, cmdStringForPeerIP.getBytes(), (short) -34);
		cmdList.add(fetchPeerIPCmd);
		valueToReturn = true;
		return valueToReturn;
	}

	public PerformanceMonitoringType getMyLocalSwitchingPerformanceStatsType() {
		return myLocalSwitchingPerformanceStatsType;
	}

	public void setMyLocalSwitchingPerformanceStatsType(
			PerformanceMonitoringType myLocalSwitchingPerformanceStatsType) {
		this.myLocalSwitchingPerformanceStatsType = myLocalSwitchingPerformanceStatsType;
	}
}
