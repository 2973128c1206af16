/*
 * Holds one bridge priority paired with an instance id, starts from placeholder values, and can
 * produce an independent copy of itself.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;

public class BridgePriorityItem {
	
	private InstanceIdEnum instanceId;
	private int bridgePriority;
	
	public BridgePriorityItem() {
		EMLogger.logMethodEntry();
		this.fillMoWithDefaultValForMandParams();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Puts both fields into their unset state: instanceId is null and bridgePriority is -9999
	 * until the setters replace them.
	 */
	private void fillMoWithDefaultValForMandParams(){
		EMLogger.logMethodEntry();
		this.instanceId = null;	
		this.bridgePriority = -9999;
		EMLogger.logMethodExit();
	}

	/**
	 * @param instanceId the instanceId to set
	 */
	public void setInstanceId(InstanceIdEnum instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * @return the instanceId
	 */
	public InstanceIdEnum getInstanceId() {
		return instanceId;
	}

	/**
	 * @param bridgePriority the bridgePriority to set
	 */
	public void setBridgePriority(int bridgePriority) {
		this.bridgePriority = bridgePriority;
	}

	/**
	 * @return the bridgePriority
	 */
	public int getBridgePriority() {
		return bridgePriority;
	}
	
	public BridgePriorityItem copy() {
		EMLogger.logMethodEntry();
		// The constructor first resets the copy to the placeholders, then both fields are
		// overwritten, so setter calls on either item never affect the other.
		BridgePriorityItem copyPriorityItem = new BridgePriorityItem();
		copyPriorityItem.setInstanceId(this.instanceId);
		copyPriorityItem.setBridgePriority(this.bridgePriority);
		EMLogger.logMethodExit();
		return copyPriorityItem;
	}
}
