/*
 * Holds the ring protection view's model: port, VLAN and flapping timer lists, one bridge
 * configuration and a bridge priority map keyed by instance ID. Getters return the live objects
 * and setters store the reference they are given, so a caller who edits a returned list edits this
 * model. copy() builds a separate model by calling each list item's own copy() through the three
 * private helpers, plus the bridge configuration's copy() and a new map.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Ring Protection data model. Take care when adding other model items to RingProtectionData;
 * each item has to be handled in copy().
 * 
 * 
 */
public class RingProtectionData {

    /*
     * Data item variables (private)
     */    
  
	ArrayList<PortConfigurationData> portConfigurationDataList = new ArrayList<PortConfigurationData>();
	ArrayList<VlanConfigurationData> vlanConfigurationDataList = new ArrayList<VlanConfigurationData>();
	ArrayList<FlappingTimerData> flappingTimerDataList = new ArrayList<FlappingTimerData>();
	/**
	 * Starts as a new object, so a model built by the constructor holds a null bridge
	 * configuration only after the setter stores null.
	 */
	BridgeConfigurationdata bridgeConfigurationdata = new BridgeConfigurationdata();
	/**
	 * copy() gives the copy its own map with the same entries, so later changes are not shared.
	 */
	HashMap<InstanceIdEnum, String> bridgePriority = new HashMap<InstanceIdEnum, String>();

	public HashMap<InstanceIdEnum, String> getBridgePriority() {
		return bridgePriority;
	}

	public void setBridgePriority(HashMap<InstanceIdEnum, String> bridgePriority) {
		this.bridgePriority = bridgePriority;
	}

    /**
     * Returns the stored list itself, not a copy; adding or removing items changes this model.
     */
    public ArrayList<FlappingTimerData> getFlappingTimerData() { 
        return flappingTimerDataList; 
    }
    
    public void setFlappingTimerData(ArrayList<FlappingTimerData> flappingTimerItemList) { 
        flappingTimerDataList = flappingTimerItemList; 
    }
    
    
    public ArrayList<PortConfigurationData> getPortConfigurationData() { 
    	return portConfigurationDataList; 
    }
    
    public void setPortConfigurationData(ArrayList<PortConfigurationData> portConfigItemList) { 
    	portConfigurationDataList = portConfigItemList; 
    }


    
    public ArrayList<VlanConfigurationData> getVlanConfigurationData() { 
    	return vlanConfigurationDataList; 
    }
    
    public void setVlanConfigurationData(ArrayList<VlanConfigurationData> vlanConfigItemList) { 
    	vlanConfigurationDataList = vlanConfigItemList; 
    }
    

    
    /**
     * Makes a copy of the ringProtectionData model data. The list items, the bridge
     * configuration and the bridge priority map are copied.
     * 
     * @return copy of this model
     */
    public RingProtectionData copy() {
    	// The new model's constructor already gives it empty lists, a default bridge configuration
    	// and an empty map, and each is replaced below.
    	RingProtectionData ringData = new RingProtectionData();

    	ringData.setFlappingTimerData    (copyFlappingTimerData());
    	// When this model's bridge configuration is null, the setter is skipped, so the copy keeps
    	// the default object from its own constructor rather than null.
    	if(this.bridgeConfigurationdata!=null)
    		ringData.setBridgeConfigurationData    (bridgeConfigurationdata.copy());
    	ringData.setVlanConfigurationData    (copyVlanConfigurationData());
    	ringData.setPortConfigurationData    (copyPortConfigurationData());
    	// The map is copied; keys and values are immutable, so a shallow copy is independent.
    	ringData.setBridgePriority    (this.bridgePriority == null ? null : new HashMap<InstanceIdEnum, String>(this.bridgePriority));
	
        return ringData;
    } 
    
    public BridgeConfigurationdata getBridgeConfigurationData(){    
    	return bridgeConfigurationdata;    
    } 
    
    /**
     * A null source list gives an empty list, so the copy never holds a null list here. Each item
     * must be non-null, because copy() is called on it.
     */
    private ArrayList<FlappingTimerData> copyFlappingTimerData() {	
	    ArrayList<FlappingTimerData>	copyFlappingTimerDataList = new ArrayList<FlappingTimerData>();
	
	    if(null != this.flappingTimerDataList) {
	        for(int index = 0; index < this.flappingTimerDataList.size(); index++) {
	        	// Adding at index into a list that already holds exactly index items appends, so
	        	// order is kept: items 0, 1, 2 land at positions 0, 1, 2.
	        	copyFlappingTimerDataList.add(index, this.flappingTimerDataList.get(index).copy());
	        }
	    }
	    return copyFlappingTimerDataList;
	}
    
    
    /**
     * Same pattern for VLAN items; each VlanConfigurationData.copy() carries over the VLAN ID and
     * instance ID strings.
     */
    private ArrayList<VlanConfigurationData> copyVlanConfigurationData() {
    	ArrayList<VlanConfigurationData>	copyVlanConfigurationDataList = new ArrayList<VlanConfigurationData>();
	
	    if(null != this.vlanConfigurationDataList) {
	        for(int index = 0; index < this.vlanConfigurationDataList.size(); index++) {
	        	copyVlanConfigurationDataList.add(index, this.vlanConfigurationDataList.get(index).copy());
	        }
	    }
	    return copyVlanConfigurationDataList;
	}
    
    
    /**
     * Same pattern for port items; PortConfigurationData.copy() carries over port ID, priority,
     * path cost and flapping timer.
     */
    private ArrayList<PortConfigurationData> copyPortConfigurationData() {
    	ArrayList<PortConfigurationData>	copyPortConfigurationDataList = new ArrayList<PortConfigurationData>();
	
	    if(null != this.portConfigurationDataList) {
	        for(int index = 0; index < this.portConfigurationDataList.size(); index++) {
	        	copyPortConfigurationDataList.add(index, this.portConfigurationDataList.get(index).copy());
	        }
	    }
	    return copyPortConfigurationDataList;
	}

    /**
     * Stores the reference as given; null is accepted, and copy() then skips it.
     */
    public void setBridgeConfigurationData(BridgeConfigurationdata bridgeConfigurationdata) {
        this.bridgeConfigurationdata = bridgeConfigurationdata;
    }
    
}
