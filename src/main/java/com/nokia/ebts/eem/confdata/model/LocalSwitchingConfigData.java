package com.nokia.ebts.eem.confdata.model;

/**
 * Holds three strings as passed, null included. The IP address is not parsed or checked.
 */
public class LocalSwitchingConfigData 
{
	/**
	 * The fields are package-private, so code in this package can bypass the setters.
	 */
	String localSwitchingDataID;
	String ipAddress;
	String peerBCFID;
	
	/**
	 * The order is ID, IP address, then peer ID. All three are String, so a misordered call
	 * compiles silently.
	 */
	public LocalSwitchingConfigData(String localSwitchingDataID, String ipAddress, String peerBCFID){
		this.localSwitchingDataID = localSwitchingDataID;
		this.ipAddress = ipAddress;
		this.peerBCFID = peerBCFID;
	}
	
	
	/**
	 * @return the peerBCFID
	 */
	public String getPeerBCFID() {
		return peerBCFID;
	}
	/**
	 * @param peerBCFID the peerBCFID to set
	 */
	public void setPeerBCFID(String peerBCFID) {
		this.peerBCFID = peerBCFID;
	}
	/**
	 * @return the localSwitchingDataID
	 */
	public String getLocalSwitchingDataID() {
		return localSwitchingDataID;
	}
	/**
	 * @param localSwitchingDataID the localSwitchingDataID to set
	 */
	public void setLocalSwitchingDataID(String localSwitchingDataID) {
		this.localSwitchingDataID = localSwitchingDataID;
	}
	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}
	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	

}
