package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

/**
 * Interface for Qos Tab UI and UI helper
 */
public interface QoSAwareEthernetSwitchUIInterface {

	/**
	 * 
	 * Updates the QoS Aware Ethernet Switching State in QoS model
	 * 
	 */
	public void updateQoSAwareEthernetSwitchingState();

	/**
	 * 
	 * Updates the QoS Aware Ethernet Traffic Classification Rule in QoS model  
	 * 
	 */
	public void updateTrafficClassificationRule();

	/**
	 *
	 * Validate State of QoS UI based on internal model parameters and show errors accordingly
	 * 
	 */
	public void validateUI();

}
