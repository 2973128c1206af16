package com.nokia.ebts.eem.common.communication;

/**
 * TRX ids start at zero, so the default id 0 is also a valid TRX. The DP flag is an int whose
 * values are not checked.
 */
public class DTRXInfo {
	private int myTRXId = 0;
	private int myDPTRXEnabled = 0;
	/**
	 *	<code>myTRXId</code>
	 * The TRX ID. TRX numbering starts from zero and must be continuous throughout the cell.
	 *   
	 */
	/**
	 *	<code>myDPTRXEnabled</code>
	 * It tells explicitly if a TRX is a BCCH dynamic power (DP) TRX.
	 */
	
	public DTRXInfo(){
		
	}
	
	public DTRXInfo(DTRXInfo argDTRXInfo){
		this.myTRXId = argDTRXInfo.myTRXId;
		this.myDPTRXEnabled = argDTRXInfo.myDPTRXEnabled;
	}
	
	public int getTRXId(){
		return this.myTRXId;
	}
	
	public int getDPTRXEnabled(){
		return this.myDPTRXEnabled;
	}
	
	public void setTRXId(int argTRXId){
		this.myTRXId = argTRXId;
	}
	
	public void setDPTRXEnabled(int argDPTRXEnabled){
		this.myDPTRXEnabled = argDPTRXEnabled;
	}

}
