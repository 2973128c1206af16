package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
* Type safe class for the port role values
*/
public class PortRoleTSC {
	
	//-------------------------------------------------------------------------
	// 
	// Attributes
	//   
	//-------------------------------------------------------------------------
	private String myPortRoleStr = null ;
    private String myQ1PortRoleStr = null ;
	
	private static HashMap myMap = new HashMap() ;
	private static boolean myMapInit = false ;
		
	//-------------------------------------------------------------------------
	// 
	// Constructor(S) 
	//   
	//-------------------------------------------------------------------------
	private PortRoleTSC( String portRoleStr, String q1PortRoleStr)
	{
        // intern() yields the pooled copy of the text, so it matches the same literal by reference
        // as well as by equals.
        this.myPortRoleStr = new String(portRoleStr).intern() ;
        this.myQ1PortRoleStr = new String(q1PortRoleStr).intern() ;
	}

	public static final PortRoleTSC ROOT = new PortRoleTSC(
        "Root", "0"
        );
                                                                 
	public static final PortRoleTSC DESIGNATED = new PortRoleTSC(
        "Designated", "1"
        );
                                                                 
    public static final PortRoleTSC ALTERNATE = new PortRoleTSC(
        "Alternate", "2"
        );
                                                                 
    public static final PortRoleTSC BACKUP = new PortRoleTSC(
        "Backup", "3"
        );

    public static final PortRoleTSC DISABLED = new PortRoleTSC(
        "Disabled", "4"
        );

	
	/**
	 * Class to represent Port role
	 * TSC (Traffic Serving Control).
	 * Possible values are root, designated, alternate, backup, Disabled.
	 * This is string valued attribute.
	 *
	 */      

    public String getPortRoleStr()
    {
        return this.myPortRoleStr;
    }
    
    public String getQ1PortRoleStr()
    {
        return this.myQ1PortRoleStr;
    }

    private static void addMap()
	{
		// The map is filled once, on the first lookup, not when the class loads.
		if ( myMapInit == false )
		{
			myMapInit = true;
			// Keys repeat the Q1 strings given to the constructors; keep both in step when adding
			// a role.
			myMap.put( "0", ROOT );
			myMap.put( "1", DESIGNATED );
			myMap.put( "2", ALTERNATE );
			myMap.put( "3", BACKUP );
			myMap.put( "4", DISABLED );

		}
	}
    
    /**
     * This function returns the PortRoleTSC corresponding to  
     * string value
     * @param value string value of Port role  Service Control.
     * @throws EMException
     */
    public static PortRoleTSC getTsc( String value )
    throws EMException
    {
        addMap();
        // A value outside "0" to "4", null included, finds no entry and ends in an EMException
        // with XML_IO_OPERATION_FAILURE.
        if (myMap.get( value ) != null ) {
            return (PortRoleTSC) myMap.get( value );
        }else{
        	EMLogger.logError("Invalid value "+value+"passed in PortRoleTSC");
        	throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,"Invalid TSC");
        }
    }


} // #End class PortRoleTSC
