package com.nokia.ebts.eem.transmission.util;

/**
* Type safe class used to specify display format of PM report. 
* Used to specify display format of Counter, Graph or Table. 
* This is used internally. 
* User has to choose among defined types. 
* Type could be G826 graph/ Table/ 
* Infinite counter which could be used to get the Counters or 
* SLA counters or ETHERNET Counters or PWE Counters
*/
public class PWEPMReportDisplayFormat 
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
    public static final PWEPMReportDisplayFormat G826_INFINITE_COUNTER = new PWEPMReportDisplayFormat(
        "G.826 Counters"
        );
	
    /**
     * These G826 labels are literals, while PMReportDisplayFormat takes its labels from
     * TransmissionConstants. G826_INFINITE_COUNTER has the same text as
     * PMReportDisplayFormat.INFINITE_COUNTER but a different type, so the two never compare equal.
     */
    public static final PWEPMReportDisplayFormat G826_GRAPH = new PWEPMReportDisplayFormat(
        "G826 Graph"
    );
	
    public static final PWEPMReportDisplayFormat G826_TABLE = new PWEPMReportDisplayFormat(
        "G826 Table"
    );
    
    public static final PWEPMReportDisplayFormat PWE_INFINITE_COUNTER = new PWEPMReportDisplayFormat(
            TransmissionConstants.PWE_COUNTERS
            );
	    	
        public static final PWEPMReportDisplayFormat PWE_GRAPH = new PWEPMReportDisplayFormat(
            "PWE Graph"
        );
	    	
        public static final PWEPMReportDisplayFormat PWE_TABLE = new PWEPMReportDisplayFormat(
            "PWE Table"
    );
    
    /**
     * Tunnel has a table format only, with no counter or graph counterpart.
     */
    public static final PWEPMReportDisplayFormat TUNNEL_TABLE = new PWEPMReportDisplayFormat(
                "Tunnel Counters" 
        );
    /*
     * Display formats for SLA and Ethernet
     */
    public static final PWEPMReportDisplayFormat SLA_INFINITE_COUNTER = new PWEPMReportDisplayFormat(
            "SLA Counters"
            );
            
    public static final PWEPMReportDisplayFormat SLA_GRAPH = new PWEPMReportDisplayFormat(
        "SLA Graph"
    );
            
    public static final PWEPMReportDisplayFormat SLA_TABLE = new PWEPMReportDisplayFormat(
        "SLA Table"
    );

    public static final PWEPMReportDisplayFormat ETHERNET_INFINITE_COUNTER = new PWEPMReportDisplayFormat(
        "ETHERNET Counters"
    );
            
    public static final PWEPMReportDisplayFormat ETHERNET_GRAPH = new PWEPMReportDisplayFormat(
        "ETHERNET Graph"
    );
            
    public static final PWEPMReportDisplayFormat ETHERNET_TABLE = new PWEPMReportDisplayFormat(
        "ETHERNET Table"
    );
	
	/**
	 * Private, so the thirteen constants here are the only instances; there is no getter or equals
	 * override, so formats are told apart by reference only.
	 */
	private PWEPMReportDisplayFormat( String pmHistoryStatisticsType )
	{
        this.myTypeId = pmHistoryStatisticsType;
	}
        
} //#End class PWEPMReportDisplayFormat
