/*
 * Holds one table row in four fields: the plane, the IPsec state, the child SA id and the tunnel
 * id. An id of -1 means it is not set. The class extends Vector, but the shown code keeps the row
 * only in these fields and adds no Vector elements. isValidData checks whether the state and the
 * child SA id fit together.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.IPSecState;

import java.util.Vector;

/**
 * Model class representing row values in Traffic Plane Protection table.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class TrafficPlaneProtectionData extends Vector implements PacketAbisSecurityDataInterface{

	PlanesEnum myTrafficPlaneEnum = null;
	IPSecState myIPSecState = null;
	// The no-argument constructor leaves both ids at -1 and the plane and state null, and
	// isValidData rejects that row.
	int myChildSAId = -1 ;
	int myTunnelId = -1;

	public TrafficPlaneProtectionData(PlanesEnum trafficPlaneEnum, IPSecState ipSecState,
			int childSAId, int tunnelId){
		myTrafficPlaneEnum = trafficPlaneEnum;
		myIPSecState = ipSecState;
		myChildSAId = childSAId;
		myTunnelId = tunnelId;
	}
	
	public TrafficPlaneProtectionData(){
	}

	public PlanesEnum getMyTrafficPlaneEnum() {
		return myTrafficPlaneEnum;
	}

	public void setMyTrafficPlaneEnum(PlanesEnum myTrafficPlaneEnum) {
		EMLogger.logMethodEntry();
		this.myTrafficPlaneEnum = myTrafficPlaneEnum;
		EMLogger.logMethodExit();
	}

	public IPSecState getMyIPSecState() {
		return myIPSecState;
	}

	public void setMyIPSecState(IPSecState myIPSecState) {
		EMLogger.logMethodEntry();
		this.myIPSecState = myIPSecState;
		EMLogger.logMethodExit();
	}

	public int getMyChildSAId() {
		return myChildSAId;
	}

	public void setMyChildSAId(int myChildSAId) {
		EMLogger.logMethodEntry();
		this.myChildSAId = myChildSAId;
		EMLogger.logMethodExit();
	}

	public int getMyTunnelId() {
		return myTunnelId;
	}

	public void setMyTunnelId(int myTunnelId) {
		EMLogger.logMethodEntry();
		this.myTunnelId = myTunnelId;
		EMLogger.logMethodExit();
	}

	/**
	 * Valid when IPsec is disabled, or when it is enabled or probing and a child SA is set.
	 */
	@Override
	public boolean isValidData() {
		EMLogger.logMethodEntry();
		boolean valid = false;
		EMLogger.logMethodExit();
		
		// && binds tighter than ||, so DISABLED passes with any ids, while ENABLED or PROBE also
		// need a child SA id other than -1. For example, PROBE with id 2 is valid, ENABLED with id
		// -1 is not, and a null state is not. The tunnel id is never checked.
		if(myIPSecState == IPSecState.DISABLED || 
			(myIPSecState == IPSecState.ENABLED || myIPSecState == IPSecState.PROBE) && 
				myChildSAId != -1){
			valid = true;
		}

		return valid;
	}

	@Override
	public void setDefaultValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

}
