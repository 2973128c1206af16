/*
 * Lists the planes, each with a numeric ID and a display label; toString returns the label, so
 * printing MPLANE shows "M Plane".
 */
package com.nokia.ebts.eem.transmissionnew.common.data;

public enum Plane {
	BTS(1,"BTS"),
	MPLANE(2,"M Plane"),
	CPLANE(3,"C Plane"),
	UPS(4,"U Plane  Packet Switched"),
	UCS(5,"U Plane Circuit Switched"),
	SSEPLANE(6,"SSE Plane"),
	TOPPLANE(7,"TOP Plane"),
	SSEID1(8,"SSE ID 1"),
	SSEID2(9,"SSE ID 2"),
	SSEID3(10,"SSE ID 3"),
	SSEID4(11,"SSE ID 4"),
	SSEID5(12,"SSE ID 5"),
	SSEID6(13,"SSE ID 6"),
	SSEID7(14,"SSE ID 7"),
	SSEID8(15,"SSE ID 8");
	
	int ID;
	String description;
	
	private Plane(int iD, String description) {
		ID = iD;
		this.description = description;
	}

	@Override
	public String toString() {
		return description;
	}
	
	public int getID(){
		return ID;
	}
}
