/*
 * Names the attributes of an Abis delay managed object for MOPNameValueType users. Two constants
 * carry the names "port" and "tdmAllocations", and toString returns that name. A static map,
 * filled on first use, lets getTsc turn a name back into its constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Abis delay values.
 * 
 * 
 */
public class ABDELMmoPnameValueType implements MOPNameValueType {
	private String attributeName = null;

    /**
     * Filled only by addMap, on the first getTsc call, and holds the single key "port".
     */
    private static Map< String, ABDELMmoPnameValueType > myMapOfAttrNameToType = new HashMap< String, ABDELMmoPnameValueType >();

    private static boolean myMapInit = false;
	
    private ABDELMmoPnameValueType( String ABDELMmoPnameValueTypeStr ) {
        attributeName = ABDELMmoPnameValueTypeStr;
    }
    
    public static final ABDELMmoPnameValueType PORT = new ABDELMmoPnameValueType("port" );
    public static final ABDELMmoPnameValueType TDMALLOCATIONS_LIST = new ABDELMmoPnameValueType("tdmAllocations" );


    private static void addMap() {
        myMapInit = true;
        myMapOfAttrNameToType.put( "port", PORT );
       
    }

    /**
     * Fills the map on first use, then looks the name up exactly; any name other than "port",
     * "tdmAllocations" included, returns null.
     */
    public static ABDELMmoPnameValueType getTsc( String value ) {
        if ( !myMapInit ) {
            addMap();
        }
        return (ABDELMmoPnameValueType)myMapOfAttrNameToType.get( value );
    }

    /**
     * An instance built here keeps a null attribute name, so its toString returns null.
     */
    public ABDELMmoPnameValueType() {
    }
    
	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		ArrayList<String> abdelParamList = new ArrayList<String>();
		abdelParamList.add(PORT.toString());
		return abdelParamList;
	}
	@Override
	public String toString() {
		return attributeName;
	}

	@Override
	public List<String> getParamList() {	
		return null;
	}
}
