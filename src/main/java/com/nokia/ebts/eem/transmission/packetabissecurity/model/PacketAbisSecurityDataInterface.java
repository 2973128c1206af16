package com.nokia.ebts.eem.transmission.packetabissecurity.model;

/**
 * Interface for PacketAbisSecurityData class which contains general methods.
 */
public interface PacketAbisSecurityDataInterface {

	/**
	 * Method to check whether PacketAbisSecurityData is valid.
	 * 
	 * @return true if valid else false
	 */
	boolean isValidData();

	/**
	 * Setting default value.
	 */
	void setDefaultValue();
}
