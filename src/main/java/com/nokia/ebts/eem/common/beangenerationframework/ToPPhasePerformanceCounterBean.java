/*
 * Holds five performance counter readings as strings behind plain getters and setters. A caller
 * fills them through the setters and reads them back later, and no value is parsed or checked on
 * the way.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/** ----------------------------------------------------------------------
 *
 * ToP Phase Performance counters
 * ----------------------------------------------------------------------
 **/
public class ToPPhasePerformanceCounterBean
{
	
	/**
	 * Each counter starts as its own empty string rather than null, so a getter called before its
	 * setter returns empty text; test for that with isEmpty.
	 */
	private String myTopLockStatus = new String();
	private String myTopLockValue = new String();
	private String myTopSyncMsgRate = new String();
	private String myTopUnicastMsgNeg = new String();
	private String myTopNoOfLockTrans = new String();
	
	public ToPPhasePerformanceCounterBean()
	{
		
	}
	public String getTopLockStatus() {
		return myTopLockStatus;
	}
	public String getTopLockValue() {
		return myTopLockValue;
	}
	public String getTopSyncMsgRate() {
		return myTopSyncMsgRate;
	}
	public String getTopUnicastMsgNeg() {
		return myTopUnicastMsgNeg;
	}
	public String getTopNoOfLockTrans() {
		return myTopNoOfLockTrans;
	}
	/**
	 * Setters store the argument as given, so a null passed here makes the matching getter return
	 * null.
	 */
	public void setTopLockStatus(String argTopLockStatus) {
		this.myTopLockStatus = argTopLockStatus;
	}
	public void setTopLockValue(String argTopLockValue) {
		this.myTopLockValue = argTopLockValue;
	}
	public void setTopSyncMsgRate(String argTopSyncMsgRate) {
		this.myTopSyncMsgRate = argTopSyncMsgRate;
	}
	public void setTopUnicastMsgNeg(String argTopUnicastMsgNeg) {
		this.myTopUnicastMsgNeg = argTopUnicastMsgNeg;
	}
	public void setTopNoOfLockTrans(String argTopNoOfLockTrans) {
		this.myTopNoOfLockTrans = argTopNoOfLockTrans;
	}
		
}
