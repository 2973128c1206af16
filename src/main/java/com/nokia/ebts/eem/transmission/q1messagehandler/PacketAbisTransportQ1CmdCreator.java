/*
 * Builds Q1 request commands for Packet Abis Transport and appends them to a caller's list. Fetch
 * commands depend on the operation set through setPacketAbisTransportQ1Operation. Send commands
 * are built from the data set through setSendPacketAbisTransportData. Each command is a
 * comma-separated template that formKCommand wraps, converts to bytes with a fixed negative id and
 * appends. VLAN mapping, shaping/scheduling, congestion control and PMTU commands come from a
 * TrafficMappingQ1CmdCreator made in the constructor, and subclasses add model-specific commands.
 * Both create methods call clear when they succeed, so the operation must be set again before each
 * fetch.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AggregatedUplinkShapingUsageType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PacketAbisTransportQ1Operation;
import com.nokia.ebts.eem.transmission.util.TrafficMappingQ1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;

/**
 * class is responsible for forming Q1 request commands for Packet Abis Transport
 * 
 */
public abstract class PacketAbisTransportQ1CmdCreator extends Q1CmdCreator {
	
	/*
	 * Fetch and Set 'Q1' command templates 
	 */
	private static final String Q1CMD_SEND_MTU = "6,12,6,1," ;
	/*Used For Fetching speccific Parameter*/
	
	private static final String Q1CMD_FETCH_MTU = "6,12,6,0" ;
	/**
	 * Each fetch/send pair shares a prefix: the fetch form ends in 0, and the send form ends in
	 * "1," followed by the value appended at send time.
	 */
	private static final String Q1CMD_FETCH_UPLINK_SHAPING_STATE = "6,12,8,0" ;
	private static final String Q1CMD_SEND_UL_SHAPING_STATE = "6,12,8,1," ;
	
	/**
	 * Appended to the send template and then replaced by replaceAll; it holds no regex
	 * metacharacters, so it matches literally.
	 */
	private static final String AGGR_UL_SHAPING_STATE_PLACE_HOLDER = "AGGR_UL_SHAPING_STATE_PLACE_HOLDER" ;
	
	//Uplink Commited Information Rate 
	private static final String Q1CMD_FETCH_UPLINK_CIR = "6,12,10,2,0" ;
	private static final String Q1CMD_SEND_UPLINK_CIR = "6,12,10,2,1,";
	private static final String AGGR_UL_CIR_PLACE_HOLDER = "AGGR_UL_CIR_PLACE_HOLDER";

	
	private static final String MTU_PLACE_HOLDER = "MTU_PLACE_HOLDER";
	/**
	 * Stays null until set and is reset to null by clear; with null, createFetchCommands matches
	 * no branch and throws.
	 */
	private PacketAbisTransportQ1Operation myPATransportQ1Operation = null;
	/**
	 * Protected so that subclasses can read it in addSpecificSetCommands; it must be set before
	 * createSendCommands, and clear leaves it in place.
	 */
	protected PacketAbisTransportData mySendPATransportData = null;
	//Builder for Vlan Mapping Q1 command creator class
	private PacketAbisTransportQ1CmdCreatorBuilder myBuilder = null;
	// Vlan Mapping Q1 command creator object    
	private TrafficMappingQ1CmdCreator myVlanMappingQ1CmdCreator = null;

	/**
	 * The FE number and package id go to the base class, and the delegate creator gets the same
	 * package id.
	 */
	public PacketAbisTransportQ1CmdCreator(FunctionalityIDType packageId) {
		myBuilder = new PacketAbisTransportQ1CmdCreatorBuilder();
		setFENumber(TransmissionConstants.PACKET_ABIS_FE_NUMBER);
		setPackageId(packageId);
		// Create Q1 command objects for Traffic Vlan ID mapping
		myVlanMappingQ1CmdCreator = myBuilder.getTrafficVlanMappingQ1CmdCreator(packageId);
	}
	
	@Override
	public void clear() {
		myPATransportQ1Operation = null;
	}
	
	@Override
	public boolean createFetchCommands(ArrayList q1CommandList)  throws EMException {
		EMLogger.logMethodEntry();
		// Returned only as true; every failure leaves the method by an exception instead.
		boolean createSuccess = false;
		if (null == q1CommandList) {
			EMLogger.logError("Command Array list not set - Packet Abis Transport");				
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Command Array list not set - Packet Abis Transport");				
		} else if (myPATransportQ1Operation == PacketAbisTransportQ1Operation.fetchAll) {
			//Read MTU size
			addgetMTUSize(q1CommandList);
			// Read Traffic Vlan ID to DSCP mapping
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchTrafficVlanIdnDSCPMapping);
			// The delegate builds according to the operation set just before each call, so every
			// set must precede its createFetchCommands. In this branch, commands are appended in
			// this order: MTU, VLAN-to-DSCP mapping, model-specific, shaping and scheduling, then
			// congestion control.
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
			//Add model specific fetch commands
			addSpecificGetCommands(q1CommandList);
			// Read Shaping and scheduling settings
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchShapingnSchedulingSettings);
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
			// Read Congestion Control settings
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchCongestionControlSettings);
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
			EMLogger.logInfo("Q1 commands added for fetching Packet Abis Transport config , shaping and sheduling settings");
			
		} else if (myPATransportQ1Operation ==PacketAbisTransportQ1Operation.fetchCommissioningAll) {
			// Read Traffic Vlan ID to DSCP mapping
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchTrafficVlanIdnDSCPMapping);
			// The commissioning fetch adds only the VLAN mapping and shaping/scheduling commands,
			// with no MTU, model-specific or congestion control commands.
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
			// Read Shaping and scheduling settings
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchShapingnSchedulingSettings);
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
			
			EMLogger.logInfo("Q1 commands added for fetching Packet Abis Transport config , shaping and sheduling settings");
		
		}  else if(myPATransportQ1Operation == PacketAbisTransportQ1Operation.fetchAllForPAConfiguration) {
			//Create Q1 object for Reading MTU size
			addgetMTUSize(q1CommandList);
			// Read Traffic Vlan ID to DSCP mapping
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchTrafficVlanIdnDSCPMapping);
			// Only MTU and VLAN-to-DSCP mapping are fetched for PA configuration.
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
			
			EMLogger.logInfo("Q1 commands added for fetching Packet Abis Transport MTU size and VlanId Mapping");
		} else if(myPATransportQ1Operation == PacketAbisTransportQ1Operation.fetchAllForShapingandScheduling) {
			//Add model specific fetch commands
			addSpecificGetCommands(q1CommandList);
			// Read Shaping and scheduling settings
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchShapingnSchedulingSettings);
			// The model-specific get commands come first, then the delegate's shaping/scheduling
			// commands.
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
			
			EMLogger.logInfo("Q1 commands added for fetching Packet Abis Transport shaping and scheduling settings and Congestion Control settings");
		
		} else if(myPATransportQ1Operation == PacketAbisTransportQ1Operation.startPathMTU) {
			//create Q1 object for doing PMTU 
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.startPMTUDiscovery);
			// This class adds no command of its own for the PMTU operations; the delegate builds
			// them.
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
		} else if(myPATransportQ1Operation == PacketAbisTransportQ1Operation.fetchPMTU) {
			// create Q1 object for Reading PMTU status
			myVlanMappingQ1CmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.fetchPMTU);
			myVlanMappingQ1CmdCreator.createFetchCommands(q1CommandList);
		} else {
			EMLogger.logError("Invalid Q1 opertion type for Packet Abis Transport data");								
			// A null operation, whether never set or reset by an earlier clear, also ends here;
			// clear is skipped, so the operation keeps its value.
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid Q1 opertion type for Packet Abis Transport data");				
		}
		// Resets the operation, so the next fetch needs a fresh call to
		// setPacketAbisTransportQ1Operation.
		clear();
		createSuccess = true;
		EMLogger.logMethodExit();
		return createSuccess;
	}
	
	/**
	 * Model specific fetch commands
	 * @param q1CommandList
	 */
	protected abstract void addSpecificGetCommands(ArrayList q1CommandList);

	
	private void addgetMTUSize(ArrayList q1CommandList) {
		String command = null;
		short commandId = 0;
		command = Q1CMD_FETCH_MTU;
		// Each template has its own fixed negative id: fetch MTU -93, send MTU -92, fetch shaping
		// state -115, fetch CIR -116, send shaping state -117, send CIR -118.
		commandId = -93;
		formKCommand(command, commandId, q1CommandList);
	}

	
	/**
	 * Used by subclasses from addSpecificGetCommands, as is addGetULCIR.
	 */
	protected void addGetUplinkShapingState(ArrayList q1CommandList) {
		String command = null;
		short commandId = 0;
		command = Q1CMD_FETCH_UPLINK_SHAPING_STATE;
		commandId = -115;
		formKCommand(command, commandId, q1CommandList);
	}
	
	protected void addGetULCIR(ArrayList q1CommandList) {
		String command = null;
		short commandId = 0;
		command = Q1CMD_FETCH_UPLINK_CIR;
		commandId = -116;
		formKCommand(command, commandId, q1CommandList);
	}

	@Override
	public boolean createSendCommands(ArrayList q1CommandList)
			throws EMException {
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		// Send commands ignore myPATransportQ1Operation; they are always MTU first, then the
		// delegate's commands, then the model-specific ones.
		if (null == q1CommandList) {
			EMLogger.logError("Command Array list not set - Packet Abis Transport");					
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Command Array list not set - Packet Abis Transport");					
		}
		
		// create Q1 command object and add it to list
		addsetMTUSize(q1CommandList);
		//create send commands to set Shaping & Scheduling and other parameters
		myVlanMappingQ1CmdCreator.setSendTrafficVlanData(mySendPATransportData);
		// The delegate receives the same PacketAbisTransportData object, so one data set drives
		// all send commands.
		myVlanMappingQ1CmdCreator.createSendCommands(q1CommandList);
		//Model specific send commands
		addSpecificSetCommands(q1CommandList);
		EMLogger.logInfo("Q1 commands added for sending Packet Abis Transport Settings");
		clear();
		createSuccess = true;
		EMLogger.logMethodExit();
		return createSuccess;
	}
	
	/**
	 * Specialized set commands as per model
	 * @param q1CommandList
	 */
	protected abstract void addSpecificSetCommands(ArrayList q1CommandList);
	
	
	/**
	 * Called first in createSendCommands, so a null data object throws before anything is
	 * appended; later helpers rely on this check.
	 */
	private void addsetMTUSize(ArrayList q1CommandList) throws EMException {
		String command = null;
		short commandId = 0;
		if(null==mySendPATransportData) {
			EMLogger.logError("Packet Abis Transport Settings data not set");					
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Packet Abis Transport Settings data not set.");					
		}
		// Concatenating with "" turns the getter's value into text; for example, 1500 gives the
		// command "6,12,6,1,1500".
		String MTUSize =mySendPATransportData.getMaxEthernetTransferUnit()+ "";
		command = Q1CMD_SEND_MTU + MTU_PLACE_HOLDER;
		command = command.replaceAll(MTU_PLACE_HOLDER, MTUSize);
		commandId = -92;
		formKCommand(command, commandId, q1CommandList);
	}
	/**
	 * Adds the command setting the aggregated uplink shaping state
	 * @param q1CommandList
	 * @throws EMException
	 */
	protected  void addsetUplinkShapingState(ArrayList q1CommandList) throws EMException{
		String command = null;
		short commandId = 0;

		String uplinkStatus="";
		/*Since Command Value is either 1 or 0 */
		if(mySendPATransportData.getUplinkShapingState()==AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES) {
			uplinkStatus="1";
		} else {
			uplinkStatus="0";
		}
		command = Q1CMD_SEND_UL_SHAPING_STATE + AGGR_UL_SHAPING_STATE_PLACE_HOLDER;
		command =command.replaceAll(AGGR_UL_SHAPING_STATE_PLACE_HOLDER, uplinkStatus);
		commandId = -117;
		formKCommand(command, commandId, q1CommandList);
	}
	
	protected void addsetULCIR(ArrayList q1CommandList) throws EMException{
		String command = null;
		short commandId = 0;
		String ulCIRValue = mySendPATransportData.getAggrUplinkCIR();
			// A null CIR only logs an error and appends no command; no exception reaches the
			// caller.
			if(ulCIRValue != null){
				command = Q1CMD_SEND_UPLINK_CIR + AGGR_UL_CIR_PLACE_HOLDER;
				command =command.replaceAll(AGGR_UL_CIR_PLACE_HOLDER, ulCIRValue);
				commandId = -118;
				formKCommand(command, commandId, q1CommandList);
			} else
				EMLogger.logError("Null value received for Uplink CIR value");
	}

	/**
	 * Incapsulates command into final form
	 * @param command
	 * @param commandId
	 * @param q1CommandList
	 */
	private void formKCommand(String command, short commandId, ArrayList q1CommandList) {
		Q1Command q1Cmd = null;
		// The template is wrapped by the inherited addHeaderNTrailer, then getBytes encodes it
		// with the platform default charset.
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);
	}
	
	/**
	 * This must be called before every createFetchCommands, because a successful fetch clears it.
	 */
	public void setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation patransportQ1Operation) {
		this.myPATransportQ1Operation = patransportQ1Operation;
	}
	
	public PacketAbisTransportData getMySendPacketAbisTransportData() {
		return mySendPATransportData;
	}

	public void setSendPacketAbisTransportData(PacketAbisTransportData mySendPacketAbisTransportData) {
		this.mySendPATransportData = mySendPacketAbisTransportData;
	}

	/**
	 * The constructor uses this builder once to create the VLAN mapping delegate with the
	 * creator's package id.
	 */
	protected class PacketAbisTransportQ1CmdCreatorBuilder {
		public TrafficMappingQ1CmdCreator getTrafficVlanMappingQ1CmdCreator(FunctionalityIDType packageId){
			return new TrafficMappingQ1CmdCreator(packageId);
		}
	}
}
