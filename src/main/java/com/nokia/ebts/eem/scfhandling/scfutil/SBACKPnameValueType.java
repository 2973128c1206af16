package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used for holding mandatory parameters and its values in the SBACK MO.
 */
public class SBACKPnameValueType implements MOPNameValueType
{

    private String attributeName = null;
    private static Map<String, SCTPmoPnameValueType> myMapOfAttrNameToType = new HashMap<String, SCTPmoPnameValueType>();
	/**
	 * Shared instances; getTsc returns these same objects for their exact names.
	 */
	public static final SBACKPnameValueType switchBackModeEnabled = new SBACKPnameValueType("switchBackModeEnabled"); 
	public static final SBACKPnameValueType switchBackTime = new SBACKPnameValueType("switchBackTime");
    private String mySBACKPnameValueTypeStr = null;
    
    private static HashMap<String,SBACKPnameValueType> myMap = new HashMap<String,SBACKPnameValueType>();

	private static boolean myMapInit = false;

    /**
     * Putting the same two keys again replaces them with the same objects, so repeated calls leave
     * the map unchanged.
     */
    private static void addMap() {
        myMap.put("switchBackModeEnabled",switchBackModeEnabled);
        myMap.put("switchBackTime",switchBackTime);
    }
    
    /**
     * Constructor for SBACKPnameValueType.
     */
    private SBACKPnameValueType(String SBACKPnameValueTypeStr)
    {
    	mySBACKPnameValueTypeStr = SBACKPnameValueTypeStr;
        this.attributeName = SBACKPnameValueTypeStr;		
    }
    
    public String getSBACKPnameValueTypeStr()
    {
    	return mySBACKPnameValueTypeStr;
    }
    
    /**
     * Leaves the attribute name null, so toString on such an instance returns null, and it is not
     * reachable through getTsc.
     */
    public SBACKPnameValueType()
    {
    	
    }
    
    public static SBACKPnameValueType getTsc(String name)
    {    	
		if(!myMapInit) {
			addMap();
		}
		// Keys are case-sensitive; an unknown or null name returns null rather than throwing.
		return (SBACKPnameValueType) myMap.get(name);
    }
    
    /*
     * getParamList:
     *
     * This method returns list of SBACK MO parameters which are of type SBACKPnameValueType.
     *
     * @return ArrayList<String>
     */
    public ArrayList<String> getParamList()
    {
        // Holds the two attribute names in this order, built anew on each call.
        ArrayList<String> sBACKParamList = new ArrayList<String>();
        sBACKParamList.add(switchBackModeEnabled.toString());
        sBACKParamList.add(switchBackTime.toString());

        return sBACKParamList;
    }
    
 

    /**
     * Gets the attribute name corresponding to the MO Parameter. 
     */
    public String toString()
    {
        return this.attributeName;
    }

	/**
	 * The SBACK MO has no list parameters, so this always returns null.
	 * 
	 * @param listNamesType
	 *            ListType to which the attributes is to be returned <br>
	 * @return List<String> - always null <br>
	 */
	public List<String> getListParamList(ListNamesType listNamesType)
	{
		return null;
	}
	

	
}
