/*
 * Fixed set of five column types, each pairing a display title with a table column index from 0 to
 * 4. getTsc() turns a column index back into its type through a static map. The map is filled on
 * first lookup, and an index outside 0 to 4 is logged and rejected with EMException.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class TunnelIPSettingsColumnType
{
    public static final TunnelIPSettingsColumnType ID = new TunnelIPSettingsColumnType("Id", 0);

    public static final TunnelIPSettingsColumnType SOURCE = new TunnelIPSettingsColumnType("Source", 1);

    public static final TunnelIPSettingsColumnType SUBNETMASK= new TunnelIPSettingsColumnType("Subnet Mask", 2);

    public static final TunnelIPSettingsColumnType DESTINATION = new TunnelIPSettingsColumnType("Destination", 3);

    public static final TunnelIPSettingsColumnType GATEWAY = new TunnelIPSettingsColumnType("Gateway", 4);


    private int myColumnIndex;
    private String myColumnTitle;
    /**
     * Index-to-type lookup, empty until addMap() runs. Keys are autoboxed column indexes.
     */
    private static HashMap<Integer, TunnelIPSettingsColumnType>  theMap = new HashMap<Integer, TunnelIPSettingsColumnType>();
    /**
     * Guards addMap() so the five entries are put into the map only once.
     */
    private static boolean theMapInit = false;

    public TunnelIPSettingsColumnType( String title, int index )
    {
        myColumnTitle = title;
        myColumnIndex = index;
    }

    public String toString()
    {
        return myColumnTitle;
    }

    public int getColumnIndex() {
        return myColumnIndex;
    }

    public static TunnelIPSettingsColumnType getTsc( int columnIndex ) throws EMException
    {
        // Must run before the lookup, otherwise the map would still be empty and every index would
        // be rejected.
        addMap();
        TunnelIPSettingsColumnType tscResult = null;

        Object myObj = theMap.get( columnIndex );

        if ( myObj != null )
        {
            tscResult = (TunnelIPSettingsColumnType) myObj;
            return tscResult;
        }

        // Reached for any index outside 0 to 4, for example 5 or -1.
        EMLogger.logError( "Invalid value"+columnIndex+"Passed in TunnelIPSettingsColumnType" );

        throw new EMException();
    }

    private static void addMap( )
    {
        if (!theMapInit )
        {
            theMapInit = true;
            theMap.put( 0, ID );
            theMap.put( 1, SOURCE );
            theMap.put( 2, SUBNETMASK );
            theMap.put( 3, DESTINATION );
            theMap.put( 4, GATEWAY );

        }
    }
}
