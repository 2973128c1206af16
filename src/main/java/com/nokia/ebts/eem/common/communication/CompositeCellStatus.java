package com.nokia.ebts.eem.common.communication;

/**
 * Holds one BTS id and its composite cell status. Both default to 0, and 0 is also a valid BTS id,
 * so an unset object looks like BTS 0.
 */
public class CompositeCellStatus {
	private int myBTSid = 0;
	private int mystatus = 0;
	/**
	 *	<code>myBTSid</code>
	 * It gives the BTS id. The object numbers of BTS are indicated with 0. Thus, if the BCF 
	 * has only one BTS, it is marked with number 0. 
	 */
	/**
	 *	<code>mystatus</code>
	 * It gives the status of the composite cell. The composite cell status includes information
	 * of the same information as CELL_STATE variable except that this value is shown separately
	 * for each object (BTS) belonging to the composite cell.
	 */
	
	public CompositeCellStatus(){
	}
	
	/**
	 * Copies both values from the given object.
	 */
	public CompositeCellStatus(CompositeCellStatus argCompositeCellStatus){
		this.myBTSid = argCompositeCellStatus.myBTSid;
		this.mystatus = argCompositeCellStatus.mystatus;
	}
	
	public int getBTSid(){
		return this.myBTSid;
	}
	
	public int getstatus(){
		return this.mystatus;
	}
	
	public void setBTSid(int argBTSid){
		this.myBTSid = argBTSid;
	}
	
	public void setstatus(int argstatus){
		this.mystatus = argstatus;
	}

}
