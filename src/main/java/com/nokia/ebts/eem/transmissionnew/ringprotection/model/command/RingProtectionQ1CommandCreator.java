/*
 * Builds the lists of Q1 request commands that read ring protection settings from the C2000 and
 * write them back to it. createFetchCommands adds a bridge-configuration read and a
 * port-configuration read. createSendCommands writes the bridge configuration from myData, then
 * compares myData's port entries with the model's fallback data to add set and delete commands.
 * setRingProtectionData and setRingProtectionModel must be called before createSendCommands,
 * because that path dereferences both fields. Every request-creation failure reaches the caller as
 * an EMException carrying only the original message.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.FlappingTimerData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.util.RingProtectionDataComparator;

import java.util.ArrayList;

/**
 * command creator for mediator class for communication with C2000
 * 
 */
public class RingProtectionQ1CommandCreator extends Q1CmdCreator {
    /**
     * Caller-supplied settings that the send path reads from; getRingProtectionData returns this
     * same reference.
     */
    private RingProtectionData myData;
    /**
     * Source of the fallback data that the port and VLAN diffs compare the current entries
     * against.
     */
    private RingProtectionModel myModel;
    private short operation;

    /**
     * sets the Ring Protection Data which will be send to C2000
     * 
     * @param ringProtectionData
     *            the RingProtection data
     */
    public void setRingProtectionData(RingProtectionData ringProtectionData) {
        myData = ringProtectionData;
    }

    public void setRingProtectionModel(RingProtectionModel ringProtectionModel) {
        myModel = ringProtectionModel;
    }

    /**
     * returns the Ring Protection Data which are read from C2000
     * 
     * @return the RingProtection data
     */
    public RingProtectionData getRingProtectionData() {
        return myData;
    }

    /**
     * sets the operation which was performed add/update/delete
     * 
     * @param operation
     *            the operation
     */
    public void setOperation(final short operation) {
        this.operation = operation;
    }

    /**
     * Does nothing, so myData, myModel and operation keep their values if the creator is reused.
     */
    @Override
    public void clear() {
    }

    /**
     * Appends the bridge request and then the port request, in that order. If the port request
     * fails, the bridge request is already in the list when the EMException is thrown. When both
     * are added the method returns true; a failure surfaces only as an exception, never as a false
     * return.
     */
    @Override
	public boolean createFetchCommands(ArrayList q1commandsList) throws EMException {
	    boolean commandCreationSuceeded = true;
		try {
            GetBridgeConfiguration getBridgeConfigurationCmd = new GetBridgeConfiguration();
            GetBridgeConfiguration.Request getBridgeRequest = getBridgeConfigurationCmd.new Request();
            q1commandsList.add(getBridgeRequest.getCommand());

            GetPortConfiguration getPortConfigurationCmd = new GetPortConfiguration();
            GetPortConfiguration.Request getPortRequest = getPortConfigurationCmd.new Request();
            q1commandsList.add(getPortRequest.getCommand());

        } catch (Q1RequestCreationException exception) {
            commandCreationSuceeded = false;
            throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
    }

    /**
     * The bridge configuration set command is always queued ahead of any port commands.
     * addCreateSendPortConfigCmds already wraps its own failures, so only the bridge request's
     * Q1RequestCreationException is caught here.
     */
    @Override
    public boolean createSendCommands(ArrayList q1commandsList) throws EMException {
        boolean commandCreationSuceeded = true;
        try {
            SetBridgeConfigurationCommand brigdeConfigurationCommand = new SetBridgeConfigurationCommand();
            SetBridgeConfigurationCommand.Request setBridgeConfigurationCmd = brigdeConfigurationCommand.new Request(myData
                    .getBridgeConfigurationData());
            q1commandsList.add(setBridgeConfigurationCmd.getCommand());           
            addCreateSendPortConfigCmds(q1commandsList);
        } catch (Q1RequestCreationException exception) {
            commandCreationSuceeded = false;
            throw new EMException(exception.getMessage());
        }
        return commandCreationSuceeded;
    }

	/**
	 * Ports whose flapping timer is null or "" are skipped. Each remaining port gets its own
	 * set-flapping-timer command, built from a FlappingTimerData holding just the port id and the
	 * timer. Creation failures propagate unwrapped as Q1RequestCreationException.
	 */
	private void addCreateSendFlappingTimerCmds(ArrayList q1commandsList) throws Q1RequestCreationException{
		ArrayList<PortConfigurationData> flappingList = myData
				.getPortConfigurationData();
		for (int i = 0; i < flappingList.size(); i++) {
			if (flappingList.get(i).getFlappingTimer() != null
					&& !flappingList.get(i).getFlappingTimer().equals("")) {
				FlappingTimerData flappingData = new FlappingTimerData();
				flappingData.setPortId(flappingList.get(i).getPortId());
				flappingData.setFlappingTimer(flappingList.get(i)
						.getFlappingTimer());
				SetFlappingTimerCommand flappingTimerCommand = new SetFlappingTimerCommand();
				SetFlappingTimerCommand.Request setFlappingTimerCmd = flappingTimerCommand.new Request(
						flappingData);
				q1commandsList.add(setFlappingTimerCmd.getCommand());
			}
		} 		
	}

	/**
	 * Queues the MSTP configuration from the bridge data first. Then, for each current VLAN entry
	 * that isDataChange reports against the fallback list, it adds a VLAN set command built from
	 * the whole myData. Finally, for each fallback entry that isDataChange reports against the
	 * current list, it adds a delete keyed by that entry's instance id and VLAN id.
	 */
	private void addCreateSendMSTPModeCmds(ArrayList q1commandsList) throws EMException{
		try{
			SetMSTPConfigurationCommand mstpConfigurationCommand = new SetMSTPConfigurationCommand();
	        SetMSTPConfigurationCommand.Request setMstpConfigurationCmd = mstpConfigurationCommand.new Request(
	                myData.getBridgeConfigurationData());
            q1commandsList.add(setMstpConfigurationCmd.getCommand());           
            RingProtectionData fallBackData = myModel.getFallbackData();
            ArrayList<VlanConfigurationData> vlanFallBacklList = fallBackData.getVlanConfigurationData();
            ArrayList<VlanConfigurationData> vlanDataList = myData.getVlanConfigurationData();
            for (int i = 0; i < vlanDataList.size(); i++) {
                boolean change = RingProtectionDataComparator.isDataChange(vlanFallBacklList, vlanDataList.get(i));
                if (change) {
                	SetVlanConfigurationCommand vlanConfigurationCommand = new SetVlanConfigurationCommand();
                	SetVlanConfigurationCommand.Request setValnConfigurationCmd = vlanConfigurationCommand.new Request(
                            myData);
                    q1commandsList.add(setValnConfigurationCmd.getCommand());
                }

            }

            for (int i = 0; i < vlanFallBacklList.size(); i++) {
                VlanConfigurationData vlanData = vlanFallBacklList.get(i);
                boolean change = RingProtectionDataComparator.isDataChange(vlanDataList, vlanData);
                if (change) {
                	DeleteVlanSetCommand vlanCommand = new DeleteVlanSetCommand();
                	DeleteVlanSetCommand.Request deleteValnConfigurationCmd = vlanCommand.new Request(
                            vlanData.getInstanceId(),vlanData.getVlanId());
                    q1commandsList.add(deleteValnConfigurationCmd.getCommand());
                }
            }
		}
		catch (Q1RequestCreationException exception) {
            throw new EMException(exception.getMessage());
        }
	}	

	/**
	 * Set commands for changed ports are queued before deletes for removed ports. Example: the
	 * fallback holds FE1 and FE2, and the current data holds only a modified FE1. If the
	 * comparator flags FE1 as changed and FE2 as deleted, the list gains a set for FE1 followed by
	 * a delete for FE2.
	 */
	private void addCreateSendPortConfigCmds(ArrayList q1commandsList) throws EMException{
		try{
			RingProtectionData fallBackData = myModel.getFallbackData();
	  		ArrayList<PortConfigurationData> portFallBacklList = fallBackData.getPortConfigurationData();
	  	    ArrayList<PortConfigurationData> portDataList = myData.getPortConfigurationData();
	  	    for (int i = 0; i < portDataList.size(); i++) {
	  	        boolean change = RingProtectionDataComparator.isDataChange(portFallBacklList, portDataList.get(i));
	  	        if (change) {
	  	        	SetPortConfigurationCommand portConfigurationCommand = new SetPortConfigurationCommand();
	  	        	SetPortConfigurationCommand.Request setPortConfigurationCmd = portConfigurationCommand.new Request(portDataList.get(i));
	  	            q1commandsList.add(setPortConfigurationCmd.getCommand());
	  	        }
	  	    }
	  	    
	  	    // Walks the fallback list rather than the current one, because a port removed by the
	  	    // user exists only there.
	  	    for (int i = 0; i < portFallBacklList.size(); i++) {
	            PortConfigurationData portData = portFallBacklList.get(i);
	            boolean isDeleted = RingProtectionDataComparator.isDataDelete(portDataList, portData);
	            if (isDeleted) {
	            	DeletePortInstanceCommand  portCommand = new DeletePortInstanceCommand ();
	            	DeletePortInstanceCommand.Request deletePortConfigurationCmd = portCommand.new Request(
	                        portData.getPortId());
	                q1commandsList.add(deletePortConfigurationCmd.getCommand());
	            }
	        }
		}
		catch (Q1RequestCreationException exception) {
            throw new EMException(exception.getMessage());
        }
	}

	/**
	 * Queues exactly one MSTP instance set command, built from the bridge priority.
	 */
	private void addCreateSendMSTPInstanceCmds(ArrayList q1commandsList) throws EMException{
		try{
            SetMSTPInstanceCommand  mstpInstanceCommand = new SetMSTPInstanceCommand ();
            SetMSTPInstanceCommand.Request setMstpInatanceCmd = mstpInstanceCommand.new Request(
                    myData.getBridgePriority());
            q1commandsList.add(setMstpInatanceCmd.getCommand());

		}
		catch (Q1RequestCreationException exception) {
            throw new EMException(exception.getMessage());
        }
	}	
	   
}
