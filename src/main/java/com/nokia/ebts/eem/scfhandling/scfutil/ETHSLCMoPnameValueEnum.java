/*
 * Defines one named constant, SERVICE_LAYER_ENABLED, whose parameter string
 * "serviceLayerOamEnabled" is returned by toString and by the getter. getTsc turns a string back
 * into that constant through a static map that is filled on the first call. getParamList builds a
 * list that holds the constant's string.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Ethernet Service LayerManagement MO PName generator
 */
public class ETHSLCMoPnameValueEnum
{
    /**
     * Built through the private constructor; its string is used both as the lookup key in getTsc
     * and as the only entry returned by getParamList.
     */
    public static final ETHSLCMoPnameValueEnum SERVICE_LAYER_ENABLED 
      = new ETHSLCMoPnameValueEnum("serviceLayerOamEnabled");

    /**
     * Stays null for instances made with the public no-arg constructor until the setter is called.
     * The map keeps whatever string the constant had when it was filled, so a later change is not
     * seen by getTsc.
     */
    private String myEthernetServiceLayerPnameValueTypeStr = null;
	public String getEthernetServiceLayerPnameValueTypeStr() {
		return myEthernetServiceLayerPnameValueTypeStr;
	}
	public void setEthernetServiceLayerPnameValueTypeStr(
			String myEthernetServiceLayerPnameValueTypeStr) {
		this.myEthernetServiceLayerPnameValueTypeStr = myEthernetServiceLayerPnameValueTypeStr;
	}

    private static HashMap<String,ETHSLCMoPnameValueEnum> myMap = new HashMap<String,ETHSLCMoPnameValueEnum>();
    /**
     * False until addMap runs, so the map is filled once, on the first getTsc call on any
     * instance.
     */
    private static boolean myMapInit = false;
    public ETHSLCMoPnameValueEnum()
    {}
    // Private constructor
    private ETHSLCMoPnameValueEnum(String ETHSLCMoPnameValueEnumStr)
    {
    	myEthernetServiceLayerPnameValueTypeStr = ETHSLCMoPnameValueEnumStr;
    }

    // Fill the TSC Map
    private static void addMap()
    {
        myMap.put(SERVICE_LAYER_ENABLED.toString(), SERVICE_LAYER_ENABLED);
        myMapInit = true;
    }

    // Return the object that matches the string.
    public ETHSLCMoPnameValueEnum getTsc(String str)
    {
        if (!myMapInit)
        {
            addMap();
        }
        // Returns null for any string other than "serviceLayerOamEnabled", null included.
        return (ETHSLCMoPnameValueEnum) myMap.get(str);
    }

    /**
     * Returns the parameter name string.
     */
    public String toString ()
    {
        return getEthernetServiceLayerPnameValueTypeStr();
    }

    /**
     * Generate ParamValue list for PName generation.
     *
     * @return ArrayList
     */
    public static ArrayList<String> getParamList()
    {
        // A new list is built on every call, so a caller can change it without affecting other
        // callers.
        ArrayList<String> ethernetLinkLayerParamList = new ArrayList<String>();

        ethernetLinkLayerParamList.add(SERVICE_LAYER_ENABLED.toString());

        return ethernetLinkLayerParamList;
    }

	public static ArrayList<String> getListParamList(ListNamesType listNamesType) {

		return null;
	}

}//class end
