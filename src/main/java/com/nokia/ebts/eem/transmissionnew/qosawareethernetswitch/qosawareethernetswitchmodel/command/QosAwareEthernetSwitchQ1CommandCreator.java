/*
 * Builds the ordered lists of Q1 requests that read and write the QoS-aware Ethernet switch
 * settings of one transmission entity. createFetchCommands always appends five read requests in a
 * fixed order: switching status, classification rule, VLAN ID mapping, DSCP mapping and P-bits
 * mapping. createSendCommands turns the model given to setQoSAwareEthernetSwitchData into write
 * requests, so that setter must run first. Before queueing, it may replace the model's VLAN list,
 * and it leaves out the VLAN write when the list gives no reason to send it. A
 * Q1RequestCreationException is logged and rethrown as EMException, and any requests appended
 * before the failure stay in the caller's list.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

import java.util.ArrayList;

public class QosAwareEthernetSwitchQ1CommandCreator extends Q1CmdCreator {

	/**
	 * Model read by every write request. It is null until setQoSAwareEthernetSwitchData runs, and
	 * createSendCommands dereferences it without a check.
	 */
	private QoSAwareEthernetSwitchData myQoSAwareEthernetSwitchData = null;
	/**
	 * Set together with the model. When it is true, an empty VLAN list stays empty instead of
	 * being replaced by a single zero entry, so no VLAN write is sent.
	 */
	private boolean isFetchedVlanIdListEmpty = false;

	public QoSAwareEthernetSwitchData getQoSAwareEthernetSwitchData() {
		return myQoSAwareEthernetSwitchData;
	}

	/**
	 * Stores the model reference itself, so the later VLAN list replacement in createSendCommands
	 * is visible to whoever passed it in.
	 */
	public void setQoSAwareEthernetSwitchData(final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchData,
			final boolean isVlanIdListEmpty) {
		this.myQoSAwareEthernetSwitchData = qoSAwareEthernetSwitchData;
		this.isFetchedVlanIdListEmpty = isVlanIdListEmpty;
	}

	public void clear() {
	}

	/**
	 * Returns true on success; a request-creation failure surfaces as EMException, not as a false
	 * result.
	 */
	@Override
	public boolean createFetchCommands(ArrayList p_commands) throws EMException {
		boolean commandCreationSuceeded = true;
		try {
			// Each Request is an inner-class instance, so it is built from its own outer command
			// object; getCommand yields the message that is appended to the caller's list.
			GetQoSAwareEthernetSwitchingStatusCommand qoSAwareEthernetSwitchingStatusCommand = new GetQoSAwareEthernetSwitchingStatusCommand();
			GetQoSAwareEthernetSwitchingStatusCommand.Request qoSAwareEthernetSwitchingStatus = qoSAwareEthernetSwitchingStatusCommand.new Request();
			p_commands.add(qoSAwareEthernetSwitchingStatus.getCommand());

			GetTrafficClassificationRuleCommand trafficClassificationRuleCommand = new GetTrafficClassificationRuleCommand();
			GetTrafficClassificationRuleCommand.Request trafficClassificationRuleStatus = trafficClassificationRuleCommand.new Request();
			p_commands.add(trafficClassificationRuleStatus.getCommand());

			GetVlanIdTrafficClassMappingCommand vlanIdTrafficClassMappingCommand = new GetVlanIdTrafficClassMappingCommand();
			GetVlanIdTrafficClassMappingCommand.Request vlanIdTrafficClassMappingStatus = vlanIdTrafficClassMappingCommand.new Request();
			p_commands.add(vlanIdTrafficClassMappingStatus.getCommand());

			GetDSCPTrafficClassMappingCommand dscpTrafficClassMappingCommand = new GetDSCPTrafficClassMappingCommand();
			GetDSCPTrafficClassMappingCommand.Request dscpTrafficClassMappingStatus = dscpTrafficClassMappingCommand.new Request();
			p_commands.add(dscpTrafficClassMappingStatus.getCommand());

			GetPBitsTrafficClassMappingCommand pBitsTrafficClassMappingCommand = new GetPBitsTrafficClassMappingCommand();
			GetPBitsTrafficClassMappingCommand.Request pBitsTrafficClassMappingtatus = pBitsTrafficClassMappingCommand.new Request();
			p_commands.add(pBitsTrafficClassMappingtatus.getCommand());
		} catch (Q1RequestCreationException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			commandCreationSuceeded = false;
			throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
	}

	/**
	 * The queue order is switching status, then the classification rule and the optional VLAN
	 * mapping, then DSCP, then P-bits. The rule and the VLAN mapping swap places depending on the
	 * rule type. Every request reads the shared model.
	 */
	@Override
	public boolean createSendCommands(ArrayList p_commands) throws EMException {
		boolean commandCreationSuceeded = true;
		try {
		    
			final SetQoSAwareEthernetSwitchingStatusCommand qoSAwareEthernetSwitchingStatusCommand = new SetQoSAwareEthernetSwitchingStatusCommand();
        	final SetQoSAwareEthernetSwitchingStatusCommand.Request setSwitchingStatusCmd = qoSAwareEthernetSwitchingStatusCommand.new Request(myQoSAwareEthernetSwitchData);
        	p_commands.add(setSwitchingStatusCmd.getCommand());
        	
   		    // The rule request is built here but appended inside the branch below, so its position
   		    // relative to the VLAN write depends on the rule type.
   		    final SetTrafficClassificationRuleCommand trafficClassificationRuleCommand = new SetTrafficClassificationRuleCommand();
            final SetTrafficClassificationRuleCommand.Request setTrafficClassificationRuleCmd = trafficClassificationRuleCommand.new Request(myQoSAwareEthernetSwitchData);
            
			//Clean up of previous VLAN Id settings before making the current VLAN Id creation
            isVlanIdTrafficClassMappingListEmpty();
            // With rule type Vlan_Id, the VLAN mapping write is queued before the rule write; with
            // any other type, the rule write goes first.
            if (myQoSAwareEthernetSwitchData.getTrafficClassificationRuleType() == TrafficClassificationRuleEnum.Vlan_Id) {
            	
            	// The VLAN write is added only when the list is non-null and non-empty and does
            	// not contain every entry of the 63-entry placeholder list. If the fetched list
            	// was empty and the edited list is empty too, the list stays empty and no VLAN
            	// write is queued.
            	if(myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList()!=null && !myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList().isEmpty()&&  !myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList().containsAll(getVlanIdTrafficClassMappingList())) {
            		final SetVlanIdTrafficClassMappingCommand vlanIdTrafficClassMappingCommand = new SetVlanIdTrafficClassMappingCommand();
                    final SetVlanIdTrafficClassMappingCommand.Request setVlanIdTrafficClassMappingCmd = vlanIdTrafficClassMappingCommand.new Request(myQoSAwareEthernetSwitchData);
                    p_commands.add(setVlanIdTrafficClassMappingCmd.getCommand());
            	}
            	
            	p_commands.add(setTrafficClassificationRuleCmd.getCommand());
            } else {
            	p_commands.add(setTrafficClassificationRuleCmd.getCommand());	
            	
            	// Same test as in the Vlan_Id branch; only the position of the VLAN write in the
            	// queue differs.
            	if(myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList()!=null && !myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList().isEmpty() && !myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList().containsAll(getVlanIdTrafficClassMappingList())) {
            		final SetVlanIdTrafficClassMappingCommand vlanIdTrafficClassMappingCommand = new SetVlanIdTrafficClassMappingCommand();
                    final SetVlanIdTrafficClassMappingCommand.Request setVlanIdTrafficClassMappingCmd = vlanIdTrafficClassMappingCommand.new Request(myQoSAwareEthernetSwitchData);
                    p_commands.add(setVlanIdTrafficClassMappingCmd.getCommand());
            	}
            	
            }
            
            // The DSCP and P-bits writes are always queued. If their model lists are null, those
            // requests carry only their unfilled command templates.
            final SetDSCPTrafficClassMappingCommand dscpTrafficClassMappingCommand = new SetDSCPTrafficClassMappingCommand();
            final SetDSCPTrafficClassMappingCommand.Request setDscpTrafficClassMappingCmd = dscpTrafficClassMappingCommand.new Request(myQoSAwareEthernetSwitchData);
            p_commands.add(setDscpTrafficClassMappingCmd.getCommand());
            
            final SetPBitsTrafficClassMappingCommand pBitsTrafficClassMappingCommand = new SetPBitsTrafficClassMappingCommand();
            final SetPBitsTrafficClassMappingCommand.Request setPBitsTrafficClassMappingCmd = pBitsTrafficClassMappingCommand.new Request(myQoSAwareEthernetSwitchData);
            p_commands.add(setPBitsTrafficClassMappingCmd.getCommand());
            
		} catch (Q1RequestCreationException exception) {
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
	}
	
	
   /**
    * Called just before the VLAN checks in createSendCommands. The model receives a new list
    * object rather than having the old one filled. A null list is left as it is.
    */
   private void isVlanIdTrafficClassMappingListEmpty(){
	   //If VLan ID list is empty, the empty list is converted to list with 1 "0" VLAN ID entry unless the fetched VLAN ID list was empty
		if(myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList() != null &&  myQoSAwareEthernetSwitchData.getVlanIdTrafficClassMappingList().isEmpty() && !isFetchedVlanIdListEmpty){
			 ArrayList<VlanIdTrafficClassMapping> vlanIdList = new ArrayList<VlanIdTrafficClassMapping>();
			 String vlanIdValue = "0"; 
			 String trafficClassValue = "0";
			 vlanIdList.add(new VlanIdTrafficClassMapping(vlanIdValue , trafficClassValue));
			 myQoSAwareEthernetSwitchData.setVlanIdTrafficClassMappingList(vlanIdList);
		}
	   
   }
   /**
    * Builds a fresh list of 63 identical mappings from the constants EMPTY_STRING and
    * EMPTY_SPACE_STRING. createSendCommands uses it only as the comparison set for containsAll.
    */
   ArrayList<VlanIdTrafficClassMapping> getVlanIdTrafficClassMappingList() {
		ArrayList<VlanIdTrafficClassMapping> vlanIdTrafficClassList = new ArrayList<>();
		for(int i=0; i<63; i++){
			VlanIdTrafficClassMapping vlanIdTrafficClassMapping = new VlanIdTrafficClassMapping(QoSAwareEthernetSwitchConstants.EMPTY_STRING, QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING);
			vlanIdTrafficClassList.add(vlanIdTrafficClassMapping);
		}
		return vlanIdTrafficClassList;
	}
}
