package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
* Type safe class for the PortSBTSC values
*/
public class PortSBTSC {
	
	//-------------------------------------------------------------------------
	// 
	// Attributes
	//   
	//-------------------------------------------------------------------------
	private String myPortSBStr = null ;
    private String myQ1PortSBStr = null ;
	
	private static HashMap myMap = new HashMap() ;
	private static boolean myMapInit = false ;
		
	//-------------------------------------------------------------------------
	// 
	// Constructor(S) 
	//   
	//-------------------------------------------------------------------------
	private PortSBTSC( String portRoleStr, String q1PortRoleStr )
	{
        this.myPortSBStr = new String(portRoleStr).intern() ;
        // Unlike the display name, this copy is not interned, so compare it with equals.
        this.myQ1PortSBStr = new String(q1PortRoleStr) ;
	}

	public static final PortSBTSC E1F1 = new PortSBTSC(
        "E1F1",
        "71"
        );

	public static final PortSBTSC E1F2 = new PortSBTSC(
        "E1F2",
        "72"
        );
                                                                 
    public static final PortSBTSC E1F3 = new PortSBTSC(
        "E1F3",
        "73"
        );

	
	/**
	 * Class to represent PortSB
	 * TSC (Traffic Serving Control).
	 * Possible values are E1F1, E1F2, E1F3.
	 * This is string valued attribute.
	 *
	 */      

    public String getPortSBStr()
    {
        return this.myPortSBStr;
    }
    
    public String getQ1PortSBStr()
    {
        return this.myQ1PortSBStr;
    }

    private static void addMap()
	{
		// Fills the map on the first lookup only; later calls return at once.
		if ( myMapInit == false )
		{
			myMapInit = true;
			// Keys must match the Q1 strings passed to the constructors above.
			myMap.put( "71", E1F1 );
			myMap.put( "72", E1F2 );
			myMap.put( "73", E1F3 );
		}
	}
    
    /**
     * This function returns the PortSBTSC corresponding to  
     * string value
     * @param value string value of PortSB Service Control.
     * @throws EMException
     */
    public static PortSBTSC getTsc( String value )
    throws EMException
    {
        addMap();
        // Only "71", "72" and "73" resolve; anything else, null included, is logged and thrown as
        // XML_IO_OPERATION_FAILURE.
        if (myMap.get( value ) != null ) {
            return (PortSBTSC) myMap.get( value );
        }else{
        	EMLogger.logError("Invalid value "+value+"passed in PortSBTSC");
        	throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,"Invalid TSC");
        }
    }


} // #End class PortSBTSC
