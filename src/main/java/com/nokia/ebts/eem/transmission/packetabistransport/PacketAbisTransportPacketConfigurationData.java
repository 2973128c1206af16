/*
 * Holds two VLAN ID strings, one for the M plane and one for the CU plane, and both start at
 * DEFAULT_STRING. copy gives a separate instance with the same values. equals and hashCode compare
 * both fields by value, so a caller can tell whether a proposed instance really differs from the
 * one it holds.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

public class PacketAbisTransportPacketConfigurationData {

	public static final String DEFAULT_STRING = "4095";
	private String mPlaneVlanID = "";
	private String cuPlaneValnID = "";
	public PacketAbisTransportPacketConfigurationData(){
		// The constructor overwrites the empty field initialisers, so any two freshly built
		// instances are equal.
		mPlaneVlanID = DEFAULT_STRING;
		cuPlaneValnID = DEFAULT_STRING;
	}
	public PacketAbisTransportPacketConfigurationData copy(){
		PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData =
				new PacketAbisTransportPacketConfigurationData();
		
		// The copy shares the String references, which is harmless because strings are immutable;
		// a setter call on the copy leaves this instance unchanged.
		packetAbisTransportPacketConfigurationData.setmPlaneVlanID(mPlaneVlanID);
		packetAbisTransportPacketConfigurationData.setCuPlaneValnID(cuPlaneValnID);
		return packetAbisTransportPacketConfigurationData;
	}
	
	public String getmPlaneVlanID() {
		return mPlaneVlanID;
	}
	public void setmPlaneVlanID(String mPlaneVlanID) {
		this.mPlaneVlanID = mPlaneVlanID;
	}
	public String getCuPlaneValnID() {
		return cuPlaneValnID;
	}
	public void setCuPlaneValnID(String cuPlaneValnID) {
		this.cuPlaneValnID = cuPlaneValnID;
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the usual multiply-by-31 scheme, with null counting as 0, which matches the null
		// handling in equals so that equal objects hash alike.
		result = prime * result
				+ ((cuPlaneValnID == null) ? 0 : cuPlaneValnID.hashCode());
		result = prime * result
				+ ((mPlaneVlanID == null) ? 0 : mPlaneVlanID.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match rather than instanceof, so an instance of a subclass never
		// equals an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		PacketAbisTransportPacketConfigurationData other = (PacketAbisTransportPacketConfigurationData) obj;
		if (cuPlaneValnID == null) {
			if (other.cuPlaneValnID != null)
				return false;
		} else if (!cuPlaneValnID.equals(other.cuPlaneValnID))
			return false;
		if (mPlaneVlanID == null) {
			if (other.mPlaneVlanID != null)
				return false;
		} else if (!mPlaneVlanID.equals(other.mPlaneVlanID))
			return false;
		return true;
	}
}
