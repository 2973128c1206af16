package com.nokia.ebts.eem.confdata.model;

/**
 * Holds three address strings exactly as passed. There is no format check, and null is accepted.
 */
public class IPAddressConfigData 
{
	/**
	 * The fields are package-private, so classes in this package can read or change them without
	 * the setters.
	 */
	String myBTSCUPlaneAddress;
	String myBSCVoiceAddress;
	String myBSCDataAddress;
	
	/**
	 * Argument order matches field order. All three are String, so swapping two addresses still
	 * compiles.
	 */
	public IPAddressConfigData(String btsCUPlaneAddress, String bscVoiceAddress,String bscDataAddress){
		
		this.myBTSCUPlaneAddress = btsCUPlaneAddress;
		this.myBSCVoiceAddress = bscVoiceAddress;
		this.myBSCDataAddress  = bscDataAddress;
	}
	/**
	 * @return the myBTSCUPlaneAddress
	 */
	public String getMyBTSCUPlaneAddress() {
		return myBTSCUPlaneAddress;
	}
	/**
	 * @param myBTSCUPlaneAddress the myBTSCUPlaneAddress to set
	 */
	public void setMyBTSCUPlaneAddress(String myBTSCUPlaneAddress) {
		this.myBTSCUPlaneAddress = myBTSCUPlaneAddress;
	}
	/**
	 * @return the myBSCVoiceAddress
	 */
	public String getMyBSCVoiceAddress() {
		return myBSCVoiceAddress;
	}
	/**
	 * @param myBSCVoiceAddress the myBSCVoiceAddress to set
	 */
	public void setMyBSCVoiceAddress(String myBSCVoiceAddress) {
		this.myBSCVoiceAddress = myBSCVoiceAddress;
	}
	/**
	 * @return the myBSCDataAddress
	 */
	public String getMyBSCDataAddress() {
		return myBSCDataAddress;
	}
	/**
	 * @param myBSCDataAddress the myBSCDataAddress to set
	 */
	public void setMyBSCDataAddress(String myBSCDataAddress) {
		this.myBSCDataAddress = myBSCDataAddress;
	}
	
	

}
