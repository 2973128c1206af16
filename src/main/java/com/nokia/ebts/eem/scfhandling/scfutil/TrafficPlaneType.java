/*
 * Fixed set of seven traffic plane constants, each holding the label that getMyTrafficPlaneTypeStr
 * returns. The constructor is private, so no other instances exist. There is no lookup from a
 * label, and toString is not overridden.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public class TrafficPlaneType {

	private TrafficPlaneType(String planeType) {
		myTrafficPlaneTypeStr = planeType;
	}

	private String myTrafficPlaneTypeStr = null;
	public static final TrafficPlaneType M_PLANE = new TrafficPlaneType("Management plane");
	public static final TrafficPlaneType C_PLANE = new TrafficPlaneType("Control plane");
	public static final TrafficPlaneType U_PLANE_DATA = new TrafficPlaneType("User plane data");
	public static final TrafficPlaneType U_PLANE_VOICE = new TrafficPlaneType("User plane voice");
	public static final TrafficPlaneType ToP_PLANE = new TrafficPlaneType("ToP plane");
	public static final TrafficPlaneType SSE_PLANE = new TrafficPlaneType("Site support");
	public static final TrafficPlaneType PWE_TUNNEL = new TrafficPlaneType("Tunnel");

	public String getMyTrafficPlaneTypeStr() {
		return myTrafficPlaneTypeStr;
	}
}
