/*
 * Mutable holder for one plane's IPSec state and probe time, filled through setters; fields start
 * null and zero until set.
 */
package com.nokia.ebts.eem.transmissionnew.common.data;

public class IPSecData {
	Plane planeID;
	IPSecState ipSecState;
	int probeTime;
	public Plane getPlaneID() {
		return planeID;
	}
	public void setPlaneID(Plane planeID) {
		this.planeID = planeID;
	}
	public IPSecState getIpSecState() {
		return ipSecState;
	}
	public void setIpSecState(IPSecState ipSecState) {
		this.ipSecState = ipSecState;
	}
	public int getProbeTime() {
		return probeTime;
	}
	public void setProbeTime(int probeTime) {
		this.probeTime = probeTime;
	}	
}
