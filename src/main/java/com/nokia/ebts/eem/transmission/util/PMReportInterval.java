/*
 * Provides a fixed set of three report intervals, each wrapping a label taken from
 * TransmissionConstants; the private constructor means MIN_15_HISTORY, HOUR_24_HISTORY and
 * MIN_1_HISTORY are the only instances, so they can be compared by reference.
 */
package com.nokia.ebts.eem.transmission.util;

public class PMReportInterval 
{
	//-------------------------------------------------------------------------
    // 
    // Attributes
    //       
    //-------------------------------------------------------------------------
    private String myTypeSafeId ;
    
    //-------------------------------------------------------------------------
    // 
    // Constructor(S) 
    //       
    //-------------------------------------------------------------------------
    public static final PMReportInterval MIN_15_HISTORY = new PMReportInterval(
        TransmissionConstants.MINUTE_15
        );
	
    public static final PMReportInterval HOUR_24_HISTORY = new PMReportInterval(
        TransmissionConstants.HOUR_24
    );
	
	public static final PMReportInterval MIN_1_HISTORY = new PMReportInterval(
	        TransmissionConstants.MINUTE_1
	    );
	
	private PMReportInterval( String pmHistoryType )
	{
        this.myTypeSafeId = pmHistoryType;
	}
	/**
	 * Returns the TransmissionConstants label given at construction, as a String rather than a
	 * count of minutes.
	 */
	public String getPMReportInterval(){
		return myTypeSafeId;
	}
        
} //#End class PMReportInterval
