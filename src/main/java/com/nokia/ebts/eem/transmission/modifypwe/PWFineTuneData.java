/*
 * Holds one pseudowire's identifier, status, usage type and payload map, together with a current
 * and a new value for both jitter buffer size and TDM frames per packet. Every accessor is a plain
 * get or set. Nothing keeps each current value consistent with its new counterpart, so callers
 * fill and compare them.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

public class PWFineTuneData {
	PWIDType pwId;
	/**
	 * Starts as OUT_OF_USE until setPWStatus is called.
	 */
	PWStatusType pwStatus = PWStatusType.OUT_OF_USE;
	int jitterBufferSize = 0;
	/**
	 * Pending counterpart of jitterBufferSize; it stays zero until set, so zero cannot be told
	 * apart from unset.
	 */
	int newJitterBuferSize = 0;
	/**
	 * Both frame counts stay null until set, so readers must handle null.
	 */
	TDMFramesPerPWPacketType noOfFrames = null;
	TDMFramesPerPWPacketType newNoOfFrames = null;
	String payLoadMap = null;
	PWInUseType usageType = null;

	public PWInUseType getUsageType() {
		return usageType;
	}

	public void setUsageType(PWInUseType usageType) {
		this.usageType = usageType;
	}

	public String getPayLoadMap() {
		return payLoadMap;
	}

	public void setPayLoadMap(String payLoadMap) {
		this.payLoadMap = payLoadMap;
	}

	public int getNewJitterBuferSize() {
		return newJitterBuferSize;
	}

	public void setNewJitterBuferSize(int newJitterBuferSize) {
		this.newJitterBuferSize = newJitterBuferSize;
	}

	public TDMFramesPerPWPacketType getNewNoOfFrames() {
		return newNoOfFrames;
	}

	public void setNewNoOfFrames(TDMFramesPerPWPacketType newNoOfFrames) {
		this.newNoOfFrames = newNoOfFrames;
	}

	public int getJitterBufferSize() {
		return jitterBufferSize;
	}

	public void setJitterBufferSize(int jitterBufferSize) {
		this.jitterBufferSize = jitterBufferSize;
	}

	public TDMFramesPerPWPacketType getNoOfFrames() {
		return noOfFrames;
	}

	public void setNoOfFrames(TDMFramesPerPWPacketType noOfFrames) {
		this.noOfFrames = noOfFrames;
	}

	public void setPWStatus(PWStatusType status) {
		pwStatus = status;
	}

	public PWStatusType getPWStatus() {
		return pwStatus;
	}

	public void setInterfaceId(PWIDType id) {
		pwId = id;
	}

	public PWIDType getInterfaceId() {
		return pwId;
	}

}
