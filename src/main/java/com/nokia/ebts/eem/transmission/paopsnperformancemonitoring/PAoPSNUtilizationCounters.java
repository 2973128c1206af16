/*
 * Holds one sample of uplink and downlink utilization counters, each split into five bands named
 * by their bounds, plus peak uplink and downlink bandwidth, a timestamp and a flag string.
 * Instances come from the no-argument constructor, which zeroes everything through clear(); from
 * the field-by-field constructor; or from the static parser, which turns numeric strings into
 * longs and returns null on any bad value. No method checks ranges, signs, or any relation among
 * the band counters and the peaks.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class PAoPSNUtilizationCounters {
	
	/**
	 * Uplink band counters. They are plain longs stored as given, so negative values or totals
	 * that do not add up are kept unchanged.
	 */
	private long UL_IP_Utilization_0_25;
	private long UL_IP_Utilization_25_50;
	private long UL_IP_Utilization_50_75;
	private long UL_IP_Utilization_75_90;
	private long UL_IP_Utilization_90_100;
	
	/**
	 * Downlink band counters, with the same order and handling as the uplink ones.
	 */
	private long DL_IP_Utilization_0_25;
	private long DL_IP_Utilization_25_50;
	private long DL_IP_Utilization_50_75;
	private long DL_IP_Utilization_75_90;
	private long DL_IP_Utilization_90_100;
	
	/**
	 * Timestamp of the sample; the code gives it no unit, and clear() resets it to 0.
	 */
	private long myTimeStamp;
	/**
	 * The only field that clear() leaves alone, so it stays null after the no-argument constructor
	 * until setMyPMFlag is called.
	 */
	private String myPMFlag; 
	private long Peak_Uplink_Bandwidth;
	private long Peak_Downlink_Bandwidth;
	
	

	public PAoPSNUtilizationCounters () {
		super ();
		// Zeroes every numeric field through the setters and logs method entry and exit; the flag
		// is not touched and keeps Java's default null.
		clear();
	}
	
	/**
	 * Stores each argument without checks. All thirteen numeric parameters are long, so passing
	 * them in the wrong order compiles and silently swaps counters: uplink bands low to high, then
	 * downlink bands, then peak uplink, peak downlink and timestamp.
	 */
	public PAoPSNUtilizationCounters (long UL_IP_Utilization_0_25,
									  long UL_IP_Utilization_25_50,
									  long UL_IP_Utilization_50_75,
									  long UL_IP_Utilization_75_90,
									  long UL_IP_Utilization_90_100,
									  long DL_IP_Utilization_0_25,
									  long DL_IP_Utilization_25_50,
									  long DL_IP_Utilization_50_75,
									  long DL_IP_Utilization_75_90,
									  long DL_IP_Utilization_90_100,
									  long Peak_Uplink_Bandwidth,
									  long Peak_Downlink_Bandwidth,
									  long timeStamp,
									  String pmFlag) {
		super ();
		
		this.UL_IP_Utilization_0_25 = UL_IP_Utilization_0_25;
		this.UL_IP_Utilization_25_50 = UL_IP_Utilization_25_50;
		this.UL_IP_Utilization_50_75 = UL_IP_Utilization_50_75;
		this.UL_IP_Utilization_75_90 = UL_IP_Utilization_75_90;
		this.UL_IP_Utilization_90_100 = UL_IP_Utilization_90_100;
		this.DL_IP_Utilization_0_25 = DL_IP_Utilization_0_25;
		this.DL_IP_Utilization_25_50 = DL_IP_Utilization_25_50;
		this.DL_IP_Utilization_50_75 = DL_IP_Utilization_50_75;
		this.DL_IP_Utilization_75_90 = DL_IP_Utilization_75_90;
		this.DL_IP_Utilization_90_100 = DL_IP_Utilization_90_100;
		this.Peak_Uplink_Bandwidth = Peak_Uplink_Bandwidth;
		this.Peak_Downlink_Bandwidth = Peak_Downlink_Bandwidth;		
		this.myTimeStamp = timeStamp;
		this.myPMFlag = pmFlag;	
		

	}
	
	/**
	 * Converts thirteen strings with Long.parseLong and passes the flag through unparsed, which
	 * may be null. A null, empty, padded (" 12"), decimal ("1.5") or out-of-range value throws
	 * NumberFormatException, for example "9223372036854775808". The exception is caught here,
	 * logged as a warning, and null is returned, so callers must check the result.
	 */
	public static PAoPSNUtilizationCounters parsePAoPSNUtilizationCounters(String UL_IP_Utilization_0_25,
			  																			String UL_IP_Utilization_25_50,
			  																			String UL_IP_Utilization_50_75,
																						String UL_IP_Utilization_75_90,
																						String UL_IP_Utilization_90_100,
																						String DL_IP_Utilization_0_25,
																						String DL_IP_Utilization_25_50,
																						String DL_IP_Utilization_50_75,
																						String DL_IP_Utilization_75_90,
																						String DL_IP_Utilization_90_100,
																						String Peak_Uplink_Bandwidth,
																						String Peak_Downlink_Bandwidth,
																	  		  			String timeStamp,
																	                    String pmFlag) {	    
		PAoPSNUtilizationCounters ret = null;
    	try {
    		
    		// The first string that fails aborts the rest, so the log reports one failure even
    		// when several inputs are bad.
    		long UL_0_25 = Long.parseLong(UL_IP_Utilization_0_25);
    		long UL_25_50 = Long.parseLong(UL_IP_Utilization_25_50);
    		long UL_50_75 = Long.parseLong(UL_IP_Utilization_50_75);
    		long UL_75_90 = Long.parseLong(UL_IP_Utilization_75_90);
    		long UL_90_100 = Long.parseLong(UL_IP_Utilization_90_100);
    		long DL_0_25 = Long.parseLong(DL_IP_Utilization_0_25);
    		long DL_25_50 = Long.parseLong(DL_IP_Utilization_25_50);
    		long DL_50_75 = Long.parseLong(DL_IP_Utilization_50_75);
    		long DL_75_90 = Long.parseLong(DL_IP_Utilization_75_90);
    		long DL_90_100 = Long.parseLong(DL_IP_Utilization_90_100);
    		long myPeak_Uplink_Bandwidth = Long.parseLong(Peak_Uplink_Bandwidth);
    		long myPeak_Downlink_Bandwidth = Long.parseLong(Peak_Downlink_Bandwidth);
    		long myTimeStamp = Long.parseLong(timeStamp);

			// Arguments follow the constructor's parameter order exactly. The object is built only
			// after every parse has succeeded, so a partly filled object is never returned.
			ret = new PAoPSNUtilizationCounters (UL_0_25,
												 UL_25_50,
												 UL_50_75,
												 UL_75_90,
												 UL_90_100,
												 DL_0_25,
												 DL_25_50,
												 DL_50_75,
												 DL_75_90,
												 DL_90_100,
												 myPeak_Uplink_Bandwidth,
												 myPeak_Downlink_Bandwidth,
												 myTimeStamp,
												 pmFlag);
    	} catch (Exception ex) {
    		// ret is still null here because it is assigned only after all the parses. The reset
    		// makes the failure result explicit.
    		ret = null;   
			EMLogger.logWarning("Exception while parsing PAoPSNUtilizationCounters", ex);
    	}  
		return ret;
	}
	
	public void clear() {
		EMLogger.logMethodEntry();
		long clearValue = 0;
		
			// Resets the downlink counters first, then the uplink ones. The order has no effect
			// because the setters only assign.
			setDL_IP_Utilization_0_25 (clearValue); 
			setDL_IP_Utilization_25_50 (clearValue);
			setDL_IP_Utilization_50_75 (clearValue);
			setDL_IP_Utilization_75_90 (clearValue);
			setDL_IP_Utilization_90_100 (clearValue);
			setUL_IP_Utilization_0_25 (clearValue);
			setUL_IP_Utilization_25_50 (clearValue);
			setUL_IP_Utilization_50_75 (clearValue);
			setUL_IP_Utilization_75_90 (clearValue);
			setUL_IP_Utilization_90_100 (clearValue);
			// The timestamp is zeroed along with the counters, so a cleared object cannot be told
			// apart from a sample taken at time 0.
			setMyTimeStamp (clearValue);
			setPeak_Uplink_Bandwidth(clearValue);
			setPeak_Downlink_Bandwidth(clearValue);
			
			EMLogger.logMethodExit();
		
	}
	
	public long getMyTimeStamp() {
		return myTimeStamp;
	}

	public void setMyTimeStamp(long myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}
	
	/**
	 * May return null; see the note on the field.
	 */
	public String getMyPMFlag() {
		return myPMFlag;
	}

	public void setMyPMFlag(String pmFlag) {
		this.myPMFlag = pmFlag;
	}
	

	public long getUL_IP_Utilization_0_25() {
		return UL_IP_Utilization_0_25;
	}

	public void setUL_IP_Utilization_0_25(long UL_IP_Utilization_0_25) {
		this.UL_IP_Utilization_0_25 = UL_IP_Utilization_0_25;
	}
	
	public long getUL_IP_Utilization_25_50() {
		return UL_IP_Utilization_25_50;
	}

	public void setUL_IP_Utilization_25_50(long UL_IP_Utilization_25_50) {
		this.UL_IP_Utilization_25_50 = UL_IP_Utilization_25_50;
	}
	
	public long getUL_IP_Utilization_50_75() {
		return UL_IP_Utilization_50_75;
	}

	public void setUL_IP_Utilization_50_75(long UL_IP_Utilization_50_75) {
		this.UL_IP_Utilization_50_75 = UL_IP_Utilization_50_75;
	}
	
	public long getUL_IP_Utilization_75_90() {
		return UL_IP_Utilization_75_90;
	}

	public void setUL_IP_Utilization_75_90(long UL_IP_Utilization_75_90) {
		this.UL_IP_Utilization_75_90 = UL_IP_Utilization_75_90;
	}
	
	public long getUL_IP_Utilization_90_100() {
		return UL_IP_Utilization_90_100;
	}

	public void setUL_IP_Utilization_90_100(long UL_IP_Utilization_90_100) {
		this.UL_IP_Utilization_90_100 = UL_IP_Utilization_90_100;
	}
	
	
	public long getDL_IP_Utilization_0_25() {
		return DL_IP_Utilization_0_25;
	}

	public void setDL_IP_Utilization_0_25(long DL_IP_Utilization_0_25) {
		this.DL_IP_Utilization_0_25 = DL_IP_Utilization_0_25;
	}
	
	public long getDL_IP_Utilization_25_50() {
		return DL_IP_Utilization_25_50;
	}

	public void setDL_IP_Utilization_25_50(long DL_IP_Utilization_25_50) {
		this.DL_IP_Utilization_25_50 = DL_IP_Utilization_25_50;
	}
	
	public long getDL_IP_Utilization_50_75() {
		return DL_IP_Utilization_50_75;
	}

	public void setDL_IP_Utilization_50_75(long DL_IP_Utilization_50_75) {
		this.DL_IP_Utilization_50_75 = DL_IP_Utilization_50_75;
	}
	
	public long getDL_IP_Utilization_75_90() {
		return DL_IP_Utilization_75_90;
	}

	public void setDL_IP_Utilization_75_90(long DL_IP_Utilization_75_90) {
		this.DL_IP_Utilization_75_90 = DL_IP_Utilization_75_90;
	}
	
	public long getDL_IP_Utilization_90_100() {
		return DL_IP_Utilization_90_100;
	}

	public void setDL_IP_Utilization_90_100(long DL_IP_Utilization_90_100) {
		this.DL_IP_Utilization_90_100 = DL_IP_Utilization_90_100;
	}
	
	/**
	 * The peak values are independent of the band counters; nothing derives one from the other.
	 */
	public long getPeak_Uplink_Bandwidth() {
		return Peak_Uplink_Bandwidth;
	}

	public void setPeak_Uplink_Bandwidth(long Peak_Uplink_Bandwidth) {
		this.Peak_Uplink_Bandwidth = Peak_Uplink_Bandwidth;
	}
	
	public long getPeak_Downlink_Bandwidth() {
		return Peak_Downlink_Bandwidth;
	}

	public void setPeak_Downlink_Bandwidth(long Peak_Downlink_Bandwidth) {
		this.Peak_Downlink_Bandwidth = Peak_Downlink_Bandwidth;
	}
}
