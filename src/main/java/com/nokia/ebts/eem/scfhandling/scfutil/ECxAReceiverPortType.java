package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The Class ECxAReceiverPortType.
 */
public final class ECxAReceiverPortType {

	/** String type variable for source port type.
	 */
	private String strECxASourcePortType;

	/**
	 * 	This field is a instance of ECxA  receiver port type which is initialized with the object Rx1.
	 */
	public static final ECxAReceiverPortType RX1 = new ECxAReceiverPortType("RX1"); //$NON-NLS-1$

	/**
	 * 	This field is a instance of ECxA receiver port type which is initialized with the object Rx2.
	 */
	public static final ECxAReceiverPortType RX2 = new ECxAReceiverPortType("RX2"); //$NON-NLS-1$

	/**
	 * 	This field is a instance of ECxA receiver port type which is initialized with the object Rx3.
	 */
	public static final ECxAReceiverPortType RX3 = new ECxAReceiverPortType("RX3"); //$NON-NLS-1$

	/**
	 * 	This field is a instance of ECxA receiver port type which is initialized with the object Rx4.
	 */
	public static final ECxAReceiverPortType RX4 = new ECxAReceiverPortType("RX4"); //$NON-NLS-1$

	/**
	 * 	This field is a instance of ECxA receiver port type which is initialized with the object Rx5.
	 */
	public static final ECxAReceiverPortType RX5 = new ECxAReceiverPortType("RX5"); //$NON-NLS-1$

	/**
	 * 	This field is a instance of ECxA  receiver port type which is initialized with the object Rx6.
	 */
	public static final ECxAReceiverPortType RX6 = new ECxAReceiverPortType("RX6"); //$NON-NLS-1$

	/**
	 * 	The constructor EcxA Receiver Port type. 
	 * 	
	 * @param strECxATxPortType
	 *  type of string
	 */
	private ECxAReceiverPortType (final String strECxATxPortType) {
		// Runs once per constant during class initialization, so six entry/exit pairs are logged
		// when the class loads.
		EMLogger.logMethodEntry();
		// This class has no lookup map; instances are reached only through the constants.
		strECxASourcePortType = strECxATxPortType;
		EMLogger.logMethodExit();
	}

	/**
	 * 	Method is used to get ECxAReceiverPortString.
	 * 
	 * @return
	 * 		the receiver port string
	 */
	public String getECxAReceiverPortString(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the upper-case name, such as "RX1". This differs from the "Rx1" parameter name
		// in ECxAMoPnameValueType.
		return strECxASourcePortType;
	}
}
