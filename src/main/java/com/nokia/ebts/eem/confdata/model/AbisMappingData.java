/*
 * Holds one Abis mapping record as six int fields, set by the six-argument constructor or by
 * setters, with a static helper that turns a signal name into its numeric ID.
 */
package com.nokia.ebts.eem.confdata.model;

public class AbisMappingData {
	private int myAbisBundleID;
	private int myAbisSignalid;
	private int mySignalTimeSlot;
	private int mySignalPosition;
	private int mySignalWidth;
	private int myTrafficTimeSlot ;
	
	/**
	 * Leaves every field at 0 until setters are called.
	 */
	public AbisMappingData(){
	}
	
	public AbisMappingData(int abisBundleID,int abisSignalId,int signalTimeSlot, int signalPosition ,int signalWidth ,int trafficTimeSlot  ) {
			myAbisBundleID=abisBundleID;
			myAbisSignalid=abisSignalId;
			mySignalTimeSlot=signalTimeSlot;
			mySignalPosition=signalPosition;
			mySignalWidth=signalWidth;
			myTrafficTimeSlot=trafficTimeSlot;
	}
	
	public int getMyAbisBundleID() {
		return myAbisBundleID;
	}
	public void setMyAbisBundleID(int abisBundleID) {
		this.myAbisBundleID = abisBundleID;
	}
	public int getMyAbisSignalid() {
		return myAbisSignalid;
	}
	/**
	 * Maps OMUSIG, matched case-insensitively, to 0; otherwise removes every TRXSIG substring and
	 * parses what remains, so TRXSIG5 gives 5. A null name throws NullPointerException, and the
	 * TRXSIG removal is case-sensitive, so trxsig3 throws NumberFormatException.
	 */
	public static int parseAbisSignalID(String abisSigID)
	{
		if(abisSigID.equalsIgnoreCase("OMUSIG"))
		{
			return 0;
		}
		else
		{
			return Integer.parseInt(abisSigID.replaceAll("TRXSIG",""));
		}
	}
	public void setMyAbisSignalid(int abisSignalid) {
		this.myAbisSignalid = abisSignalid;
	}
	
	public int getMySignalPosition() {
		return mySignalPosition;
	}
	public void setMySignalPosition(int signalPosition) {
		this.mySignalPosition = signalPosition;
	}
	public int getMySignalTimeSlot() {
		return mySignalTimeSlot;
	}
	public void setMySignalTimeSlot(int signalTimeSlot) {
		this.mySignalTimeSlot = signalTimeSlot;
	}
	public int getMySignalWidth() {
		return mySignalWidth;
	}
	public void setMySignalWidth(int signalWidth) {
		this.mySignalWidth = signalWidth;
	}
	public int getMyTrafficTimeSlot() {
		return myTrafficTimeSlot;
	}
	public void setMyTrafficTimeSlot(int trafficTimeSlot) {
		this.myTrafficTimeSlot = trafficTimeSlot;
	}
	
}
