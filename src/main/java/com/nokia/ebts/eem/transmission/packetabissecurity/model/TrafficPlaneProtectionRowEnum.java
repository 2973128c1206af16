/*
 * Maps table row positions 0 to 5 to the plane keys that PlanesEnum.getString returns. Both
 * lookups throw IllegalArgumentException when nothing matches.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

/**
 * Enum defining row's order in Traffic Plane Protection table
 */
public enum TrafficPlaneProtectionRowEnum {

	MPLANE(0, "mplane"),
	CPLANE(1, "cplane"),
	UVPLANE(2, "ucsplane"),
	UDPLANE(3, "upsplane"),
	TOPPLANE(4, "topplane"),
	SSEPLANE(5, "sseplane");

	private int value;
	private String planeString; 

	private TrafficPlaneProtectionRowEnum(int value, String planeStr){
		this.value = value;
		this.planeString = planeStr;
	}

	public String getPlaneString(){
		return planeString;
	}
	
	public int getValue() {
		return value;
	}

	public static TrafficPlaneProtectionRowEnum getTrafficPlaneProtectionColumnEnum(int v) {
		for (TrafficPlaneProtectionRowEnum e : values()) {
			if(e.getValue() == v) {
				return e;
			}
		}
		throw new IllegalArgumentException("No enum const CHILDSAPnameValueEnum.");
	}

	/**
	 * The match is case-sensitive, so "MPlane", PlanesEnum's "unknown" key and null all throw.
	 */
	public static TrafficPlaneProtectionRowEnum getTrafficPlaneProtectionRowEnum(String planeString) {
		for (TrafficPlaneProtectionRowEnum e : values()) {
			if(e.getPlaneString().equals( planeString)) {
				return e;
			}
		}
		throw new IllegalArgumentException("No enum const equal to " + planeString);
	}

}
