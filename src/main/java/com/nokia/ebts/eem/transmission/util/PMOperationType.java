/*
 * Defines a closed set of performance-monitoring operations, each pairing a display label with an
 * integer command code, and the private constructor limits instances to the public constants,
 * which PWEPerformanceReportType references. Labels and codes are not unique: code 4 is shared by
 * COUNTER_RESET, TUNNEL_COUNTERS and MIN1_HISTORY_FETCH, and code 5 by FETCH_PEER_IPADDRESS and
 * MIN1_HISTORY_FETCH_FOR_SIR.
 */
package com.nokia.ebts.eem.transmission.util;

public class PMOperationType
{
    //-------------------------------------------------------------------------
    //
    // Attributes
    //
    //-------------------------------------------------------------------------
    private String myOperationId ;
    /**
     * Returned by getOperationCodeForCommand, while getOperationCode returns the label string.
     */
    private int myOperationCode ;

    //-------------------------------------------------------------------------
    //
    // Constructor(s)
    //
    //-------------------------------------------------------------------------
    public static final PMOperationType MIN15_HISTORY_FETCH = new PMOperationType (
            "15 Minute",
            1
        ) ;

    public static final PMOperationType HRS24_HISTORY_FETCH = new PMOperationType (
            "24 Hours",
            2
        ) ;

    public static final PMOperationType COUNTER_FETCH = new PMOperationType("COUNTER_FETCH",
            3);

    public static final PMOperationType COUNTER_RESET = new PMOperationType("COUNTER_RESET", 4);

    public static final PMOperationType TUNNEL_COUNTERS = new PMOperationType("Tunnel Counters",4);
    /*
     * Operation specific to tunnel peer
     */
    public static final PMOperationType FETCH_PEER_IPADDRESS = new PMOperationType("Peer IP",5);
    /**
     * Shares its label with MIN1_HISTORY_FETCH_FOR_SIR below, so only the code (4 here, 5 there)
     * separates them.
     */
    public static final PMOperationType MIN1_HISTORY_FETCH = new PMOperationType(
    		"1 Minute",4);
    /**
     * Added for SIR purpose
     */
    public static final PMOperationType MIN1_HISTORY_FETCH_FOR_SIR = new PMOperationType( 
    		"1 Minute",5 );

    private PMOperationType( String operationType, int opCode)
    {
        this.myOperationId   = operationType;
        this.myOperationCode = opCode ;
    }

    //-------------------------------------------------------------------------
    //
    //  Method(s)
    //
    //-------------------------------------------------------------------------

    /**
        <p>
        Return the Operation Type
        </p>
        @return <code>String</code> representation of Operation Type.
    */
    public String getOperationCode( )
    {
        // Returns the label, for example "15 Minute" for MIN15_HISTORY_FETCH; the integer comes
        // from getOperationCodeForCommand.
        return myOperationId ;
    }

    /**
        <p>
        Return the Operation ID corresponding to the command
        </p>
        @return Integer representation of Operation ID.
    */
    public int getOperationCodeForCommand( )
    {
        return this.myOperationCode ;
    }

}
