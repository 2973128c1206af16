/*
 * Builds Q1 commands for traffic VLAN and DSCP mapping, shaping and scheduling, congestion
 * control, and path MTU discovery. For a fetch, the caller first sets an operation with
 * setTrafficVlanIdMappingQ1Operation; createFetchCommands then appends that operation's fixed
 * commands to the caller's list and clears the operation, so each fetch needs a fresh set call.
 * For a send, the caller sets the VLAN data with setSendTrafficVlanData and calls
 * createSendCommands, which writes both VLAN ids into one command string. Every command passes
 * through formKCommand, which adds the inherited header and trailer, converts the text to bytes,
 * wraps it with a fixed negative short id and appends it.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TrafficMappingQ1Operation;

import java.util.ArrayList;

/**
 * This class provides APIs for creating Q1 commands of Traffic Mapping.
 */
public class TrafficMappingQ1CmdCreator extends Q1CmdCreator {
    /*
     ********************************************************************************************************************************************************************
     * PRIVATE MEMBERS
     ********************************************************************************************************************************************************************
     */
    private static final String Q1CMD_FETCH_TRAFFIC_VLAN_ID_MAPPING           = "10,3,1,0";
    private static final String Q1CMD_FETCH_TRAFFIC_DSCP_CLASS_MAPPING        = "10,2,0";
    private static final String Q1CMD_FETCH_TRAFFIC_DSCP_VLAN_PRIORITY_MAPPING= "10,3,2,0";
    /**
     * The placeholder names are later used as regex patterns in replaceAll; they contain only
     * letters and underscores, so they match literally.
     */
    private static final String MPLANE_VLAN_ID_PLACE_HOLDER                   = "MPLANE_VLAN_ID_PLACE_HOLDER";
    private static final String CUPLANE_VLAN_ID_PLACE_HOLDER                  = "CUPLANE_VLAN_ID_PLACE_HOLDER";
    /**
     * The trailing comma lets the M-plane placeholder follow directly; with ids 100 and 200 the
     * command text becomes 10,3,1,1,100,200 before the header and trailer are added.
     */
    private static final String Q1CMD_SEND_TRAFFIC_VLAN_ID_MAPPING            = "10,3,1,1,";
    
    private static final String Q1CMD_FETCH_SHAPING_STATE                     = "10,6,1,1,0";
    private static final String Q1CMD_FETCH_CIR_CBS_VALUE                     = "10,6,1,2,0";
    private static final String Q1CMD_FETCH_TRAFFIC_SCHEDULING_WEIGHTAGE      = "10,6,2,0";
    private static final String Q1CMD_FETCH_CC_STATE                     	  = "10,11,1,0";
    private static final String Q1CMD_FETCH_BACKHAUL_UTILIZATION_THRESHOLD_PARAMS     = "10,11,2,0";
    private static final String Q1CMD_FETCH_PACKET_LOSS_THRESHOLD_PARAMS      = "10,11,3,0";
    private static final String Q1CMD_FETCH_TRAFFIC_DROP_PERIODS              = "10,11,4,0";
  //MTU discovery
    private static final String Q1CMD_START_PMTU_DISCOVERY                    = "10,12,1";
    private static final String Q1CMD_FETCH_PMTU_RESULT              		  = "10,12,2";
    /**
     * Stays null until set; a null operation matches no branch in createFetchCommands and makes it
     * throw.
     */
    private TrafficMappingQ1Operation myTrafficQ1Operation = null;
    /**
     * Must be set before createSendCommands, or reading the VLAN ids from a null reference throws
     * NullPointerException.
     */
    private PacketAbisTransportData   mySendPATransportData = null;

    /**
     * Every command built here inherits the TRS_ENTITY_ZERO FE number and the given package id set
     * in this constructor.
     */
    public TrafficMappingQ1CmdCreator (FunctionalityIDType packageID)
    {
        setFENumber(FENumberTSC.TRS_ENTITY_ZERO);
        setPackageId(packageID);
    }

    /**
     * Resets only the fetch operation; the send data stays in place for later sends.
     */
    public void clear ()
    {
        myTrafficQ1Operation = null;
    }

    @SuppressWarnings("rawtypes")
    public boolean createFetchCommands (ArrayList list) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;

        // Adds three commands in order, with ids -97, -110 and -111.
        if(myTrafficQ1Operation == TrafficMappingQ1Operation.fetchTrafficVlanIdnDSCPMapping)
        {
            addgetTrafficVlanIdMapping(list);
            addgetTrafficDSCPClassMapping(list);
            addgetTrafficDSCPVlanPriorityMapping(list);
            EMLogger.logInfo("Q1 commands added for fetching Traffic Vlan Id mapping");
        }else
        if(myTrafficQ1Operation == TrafficMappingQ1Operation.fetchShapingnSchedulingSettings)
        {
            // Adds three commands with ids -112, -113 and -114.
            addGetShapingState(list);
            addGetCIRandCBS(list);
            addGetSchedulingWeightage(list);
        }else
        if(myTrafficQ1Operation == TrafficMappingQ1Operation.FETCH_CONGESTION_CONTROL_STATE)
        {
        	// This operation adds only the congestion control state command, with the same id, -119,
        	// used by the congestion control settings fetch.
        	addGetCongestionControlState(list);
        	
        }else
        if(myTrafficQ1Operation == TrafficMappingQ1Operation.fetchCongestionControlSettings)
        {
        	// Starts with the same -119 state command as FETCH_CONGESTION_CONTROL_STATE, followed
        	// by -120, -121 and -122.
        	addGetCongestionControlState(list);
            addGetBackhaulUtilizationThresholdParams(list);
            addGetPacketLossThresholdParams(list);
            addGetTrafficDropPeriods(list);
            
        }else 
        if (myTrafficQ1Operation == TrafficMappingQ1Operation.startPMTUDiscovery) {
			// Each PMTU operation adds one command: -123 to start discovery, -124 to fetch the
			// result.
			addGetStartPMTUDiscoveryState(list);
		}else 
		if (myTrafficQ1Operation == TrafficMappingQ1Operation.fetchPMTU) {
			addGetPMTUResult(list);
		}
        else {
        	EMLogger.logError("Invalid Q1 opertion type for Traffic Vlan data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Q1 opertion type for Traffic Vlan data");
        }

        // Clearing here means a second call without setting an operation again falls into the
        // error branch.
        clear();
        createSuccess = true;
        EMLogger.logMethodExit();
        return createSuccess;
    }

    @SuppressWarnings("unchecked")
    private void addgetTrafficVlanIdMapping(ArrayList q1CommandList)
    {
        String command = null;
        short commandId = 0;

        command = Q1CMD_FETCH_TRAFFIC_VLAN_ID_MAPPING;
        commandId = -97;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addgetTrafficDSCPClassMapping(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_TRAFFIC_DSCP_CLASS_MAPPING;
        commandId = -110;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addgetTrafficDSCPVlanPriorityMapping(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_TRAFFIC_DSCP_VLAN_PRIORITY_MAPPING;
        commandId = -111;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetShapingState(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_SHAPING_STATE;
        commandId = -112;
        formKCommand(command, commandId, q1CommandList);
    }

    @SuppressWarnings("unchecked")
    private void addGetCIRandCBS(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_CIR_CBS_VALUE;
        commandId = -113;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetSchedulingWeightage(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_TRAFFIC_SCHEDULING_WEIGHTAGE;
        commandId = -114;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetCongestionControlState(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_CC_STATE;
        commandId = -119;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetBackhaulUtilizationThresholdParams(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_BACKHAUL_UTILIZATION_THRESHOLD_PARAMS;
        commandId = -120;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetPacketLossThresholdParams(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_PACKET_LOSS_THRESHOLD_PARAMS;
        commandId = -121;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetTrafficDropPeriods(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_TRAFFIC_DROP_PERIODS;
        commandId = -122;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetStartPMTUDiscoveryState(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_START_PMTU_DISCOVERY;
        commandId = -123;
        formKCommand(command, commandId, q1CommandList);
    }
    
    @SuppressWarnings("unchecked")
    private void addGetPMTUResult(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;

        command = Q1CMD_FETCH_PMTU_RESULT;
        commandId = -124;
        formKCommand(command, commandId, q1CommandList);
    }


    @SuppressWarnings("rawtypes")
    public boolean createSendCommands (ArrayList list) throws EMException
    {
        boolean createSuccess = false;
        addsetTrafficVlanIdMapping(list);
        EMLogger.logInfo("Q1 commands added for sending Traffic Vlan Id mapping");
        clear();
        createSuccess = true;
        return createSuccess;
    }

    @SuppressWarnings("unchecked")
    private void addsetTrafficVlanIdMapping(ArrayList q1CommandList)
    {
        String command  = null;
        short  commandId = 0;
        // Both ids are converted to text by string concatenation before being substituted into the
        // command.
        String mPlaneVlanId = mySendPATransportData.getMPlaneVlanId() + "";
        String cuPlaneVlanId = mySendPATransportData.getCUPlaneVlanId() + "";

        command = Q1CMD_SEND_TRAFFIC_VLAN_ID_MAPPING + MPLANE_VLAN_ID_PLACE_HOLDER + "," + CUPLANE_VLAN_ID_PLACE_HOLDER; 
        // Replaces the placeholders in order, each with its id text, producing the comma-separated
        // command.
        command = command.replaceAll(MPLANE_VLAN_ID_PLACE_HOLDER, mPlaneVlanId);
        command = command.replaceAll(CUPLANE_VLAN_ID_PLACE_HOLDER, cuPlaneVlanId);
        
        // -108 is the id for the set command; the fetch ids used above are different.
        commandId = -108;
        formKCommand(command, commandId, q1CommandList);
    }
    
    /**
     * Sets the traffic mapping operation for which Q1 commands need to be created.
     * @param myQ1Operation the Q1 operation <code>TrafficMappingQ1Operation</code>.
     */
    public void setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation myQ1Operation) {
        this.myTrafficQ1Operation = myQ1Operation;
    }
    
    /**
     * Sets the data structure which has the VLAN id values to be sent to the Traffic entity.
     * @param paData data containing the M-plane and CU-plane VLAN ids which need to be sent
     */
    public void setSendTrafficVlanData(PacketAbisTransportData paData) {
        // The object is kept by reference, so changes the caller makes before createSendCommands
        // show up in the command.
        mySendPATransportData = paData;
    }

    @SuppressWarnings("unchecked")
    private void formKCommand(String command,short commandId,ArrayList commandList)
    {
        Q1Command q1Cmd = null;
        // The header and trailer are added to the text first, so they are part of the encoded
        // bytes.
        command = addHeaderNTrailer(command);
        // getBytes without a charset argument uses the platform default encoding.
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        commandList.add(q1Cmd);
    }

}
