/*
 * Read-only view of fine-tune pseudowire data, where each current value has a matching "new"
 * getter. The pairs cover VLAN priority bits, type of service, frames per packet and jitter buffer
 * size, so callers can compare stored values with those set through the change interface.
 * Per-pseudowire values are looked up by PWIDType.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.util.HashMap;

public interface FineTunePWEDataModelQueryInterface 
{
	
	/**
	 * Returns every pseudowire's settings in one map, keyed the same way as the per-pseudowire
	 * getters.
	 */
	public HashMap<PWIDType, PWFineTuneData> getFineTunePWSettings();

	public VlanPriorityValueType getVlanPbits();

	public VlanPriorityValueType getNewVlanPbits();

	public String getTypeOfService();

	public PWStatusType getPseudoWireStatus(PWIDType pwid);

	public TDMFramesPerPWPacketType getNoOfFramesPerPWPacket(PWIDType pwid);

	public int getJitterBufferSize(PWIDType pwid);

	public TDMFramesPerPWPacketType getNewNoOfFramesPerPWPacket(PWIDType pwid);

	public int getNewJitterBufferSize(PWIDType pwid);

	public String getPayLoadMap(PWIDType pwid);

	public PWInUseType getPWUsage(PWIDType pwid);

	public String getNewTypeOfService();

	public PWStatusType getPWStatus(PWIDType pwid);


}
