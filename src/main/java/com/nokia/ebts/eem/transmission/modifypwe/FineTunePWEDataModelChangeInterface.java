/*
 * Declares the write side of the fine-tune pseudowire data: setters store new values for VLAN
 * priority bits, type of service, frames per packet and jitter buffer size. The per-pseudowire
 * setters are keyed by PWIDType, and the two send and refresh operations can throw EMException.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

public interface FineTunePWEDataModelChangeInterface 
{

	void sendFineTunePWESettingsToTRS()throws EMException;

	void refreshFineTunePWESettingsFromTRS()throws EMException;

	void setNewVlanPbits(VlanPriorityValueType vlanPriorityValueType);
	
	public void setNewTypeOfService(String newTypeOfService);

	public void setNewNoOfFramesPerPWPacket(PWIDType pwid,TDMFramesPerPWPacketType newNoOfFrames);

	
	/**
	 * The int is the new jitter buffer size for the given pseudowire, paired with
	 * getNewJitterBufferSize on the query side.
	 */
	public void setNewJitterBufferSize(PWIDType pwid,int i);

	void stopQ1Operation(boolean  b);

	void setPWStatus(PWIDType pwid,PWStatusType pwStatus);


}
