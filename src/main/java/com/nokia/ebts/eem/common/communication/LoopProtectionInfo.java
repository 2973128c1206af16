/*
 * Pairs a loop protection status with a protecting port number; the copy constructor gives a
 * separate instance whose setters do not change the source.
 */
package com.nokia.ebts.eem.common.communication;

public class LoopProtectionInfo {
	/**
	 * Null until set, so a default-constructed instance returns null from getLoopProtectionStatus.
	 */
	private LoopProtectionStatusEnum myLoopProtectionStatus = null;
	private int myProtectingPort = 0;
	
	public LoopProtectionInfo(){
		
	}
	/**
	 * Copies both fields directly, so the source must not be null.
	 */
	public LoopProtectionInfo(LoopProtectionInfo argLoopProtectionInfo) {
		myLoopProtectionStatus = argLoopProtectionInfo.myLoopProtectionStatus;
		myProtectingPort = argLoopProtectionInfo.myProtectingPort;		
	}
	
	public LoopProtectionStatusEnum getLoopProtectionStatus() {
		return myLoopProtectionStatus;
	}
	
	public int getProtectingPort() {
		return myProtectingPort;
	}
	
	public void setLoopProtectionStatus(LoopProtectionStatusEnum argLoopProtectionStatus) {
		myLoopProtectionStatus = argLoopProtectionStatus;
	}
	
	public void setProtectingPort(int argProtectingPort) {
		myProtectingPort = argProtectingPort;
	}
}
