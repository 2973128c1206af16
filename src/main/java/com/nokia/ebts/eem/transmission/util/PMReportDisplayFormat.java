package com.nokia.ebts.eem.transmission.util;

/**
* Type safe class used to specify display format of PM report. 
* Used to specify display format of Counter, Graph or Table. 
* This is used internally. 
* User has to choose among defined types. 
* Type could be G826 graph/ Table/ 
* Infinite counter which could be used to get the G.826 Counters
*/
public class PMReportDisplayFormat 
{
	//-------------------------------------------------------------------------
    // 
    // Attributes
    //       
    //-------------------------------------------------------------------------
    private String myTypeId ;
    
    //-------------------------------------------------------------------------
    // 
    // Constructor(S) 
    //       
    //-------------------------------------------------------------------------
    public static final PMReportDisplayFormat INFINITE_COUNTER = new PMReportDisplayFormat(
        "G.826 Counters"
        );
	
    /**
     * Graph and table labels come from TransmissionConstants, so changing those constants changes
     * these labels too.
     */
    public static final PMReportDisplayFormat G826_GRAPH = new PMReportDisplayFormat(
        TransmissionConstants.GRAPH
    );
	
    public static final PMReportDisplayFormat G826_TABLE = new PMReportDisplayFormat(
        TransmissionConstants.TABLE
    );
	
	/**
	 * Private, so these three constants are the only instances; with no equals override, callers
	 * tell formats apart by reference.
	 */
	private PMReportDisplayFormat( String pmHistoryStatisticsType )
	{
        this.myTypeId = pmHistoryStatisticsType;
	}
        
} //#End class PMReportDisplayFormat
