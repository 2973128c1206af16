/*
 * Holds eight fixed receiver port instances, RxA1 to RxA4 and RxB1 to RxB4. Each wraps the port
 * name it was created with and returns it through getERxAReceiverPortString.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

public final class ERxAReceiverPortType  {
	public static final ERxAReceiverPortType RxA1 = new ERxAReceiverPortType("RxA1");
	public static final ERxAReceiverPortType RxA2 = new ERxAReceiverPortType("RxA2");
	public static final ERxAReceiverPortType RxA3 = new ERxAReceiverPortType("RxA3");
	public static final ERxAReceiverPortType RxA4 = new ERxAReceiverPortType("RxA4");
	public static final ERxAReceiverPortType RxB1 = new ERxAReceiverPortType("RxB1");
	public static final ERxAReceiverPortType RxB2 = new ERxAReceiverPortType("RxB2");
	public static final ERxAReceiverPortType RxB3 = new ERxAReceiverPortType("RxB3");
	public static final ERxAReceiverPortType RxB4 = new ERxAReceiverPortType("RxB4");
	
	
	
	private String strERxASourcePortType;
	/**
	 * Private, so the static constants are the only instances; method entry and exit are logged
	 * around storing the name.
	 */
	private ERxAReceiverPortType(String strERxATxPortType) {
		EMLogger.logMethodEntry();
		this.strERxASourcePortType = strERxATxPortType;
		EMLogger.logMethodExit();
	}
	
	public String getERxAReceiverPortString() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the name as given, for example "RxB2" for RxB2.
		return this.strERxASourcePortType ;
	}
	
}
