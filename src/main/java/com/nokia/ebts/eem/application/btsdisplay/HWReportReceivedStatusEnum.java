package com.nokia.ebts.eem.application.btsdisplay;

/**
 * Enum for determining whether HW Report has already been received
 */
public enum HWReportReceivedStatusEnum {

	//Startup status.
	HW_REPORT_NOT_RECEIVED ("HW_REPORT_NOT_RECEIVED"),
	//normal status.
	HW_REPORT_ALREADY_RECEIVED ("HW_REPORT_ALREADY_RECEIVED");
	
	/**
	 * Stores the specific HW report received status
	 */
	private String myHWReportReceivedStatus;
	
	/**
	 * Constructor
	 * @param reportStatus		Report status as a string constant 
	 */	
	HWReportReceivedStatusEnum(String reportStatus)
	{
		// Each string equals its constant name, so toString returns the same text as name().
		myHWReportReceivedStatus = reportStatus;
	}
	
	/**
     * This method returns String value of the HW report received status
     * 
     * @return string value of the HW report received status
     */
	@Override
	public String toString() 
	{
		return  myHWReportReceivedStatus;
	}
	
	/**
     * This method returns enumeration value of the HW report received status
     * 
     * @param reportStatusStr 
     *        String value of the HW report received status
     * @return enumeration value of the HW report received status
     */
	public static HWReportReceivedStatusEnum getHWReportReceivedStatusEnum (String reportStatusStr) 
	{
         for (HWReportReceivedStatusEnum reportStatus : HWReportReceivedStatusEnum.values()) 
         {
            // The comparison ignores case, so "hw_report_not_received" also matches.
            if (reportStatus.toString().equalsIgnoreCase(reportStatusStr)) 
            {
                 return reportStatus;
                 }
          }
                  // If the string passed does not match any of the possible enum's values above throw exception
          throw new IllegalArgumentException("No enum const HWReportReceivedStatus." + reportStatusStr.toUpperCase());
        }
}
