/*
 * Holds one SSE plane's id, IP address and IPsec state. It offers a copy that can be changed
 * without touching this object's fields, and it looks up the localized enabled or disabled text
 * for the IPsec state.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.model.data;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecState;


public class SSEPlane {
	
	
	int					SSEID;
	IPAddress			SSEIP;
	IPSecState			ipSecState;
	
	public int getSSEID() {
		return SSEID;
	}
	public void setSSEID(int sSEID) {
		SSEID = sSEID;
	}
	
	public IPAddress getSSEIP() {
		return SSEIP;
	}
	public void setSSEIP(IPAddress sSEIP) {
		SSEIP = sSEIP;
	}
	
	public IPSecState getIpSecState() {
		return ipSecState;
	}
	public void setIpSecState(IPSecState ipSecState) {
		this.ipSecState = ipSecState;
	}
	
	/**
	 * Copies field by field, so the new plane shares this plane's IPAddress and IPSecState
	 * references rather than duplicating them.
	 */
	public SSEPlane copy() {
		SSEPlane ssePlane = new SSEPlane();
		ssePlane.setSSEID(SSEID);
		ssePlane.setSSEIP(SSEIP);
		ssePlane.setIpSecState(ipSecState);
		return ssePlane;
	}
	public String getIpSecStateStringVal()
	{
		String ipSecstatVal = "";
		// Any state other than ENABLED, including null, yields the disabled message.
		if (getIpSecState() == IPSecState.ENABLED) 
		{
			ipSecstatVal = TransmissionUtilities
					.getMessage(ResourceBundleType.CMP_ENABLED);
		}
		else
		{
			ipSecstatVal = TransmissionUtilities
					.getMessage(ResourceBundleType.CMP_DISABLED);
		}
		return ipSecstatVal;
	}
}
