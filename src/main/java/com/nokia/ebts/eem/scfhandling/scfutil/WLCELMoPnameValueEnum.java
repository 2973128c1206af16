/*
 * Lists five WLCEL MO parameter names and maps text back to them. Lookup is case-insensitive, so
 * "MIMOTYPE" finds MIMO_TYPE, and an unknown name throws IllegalArgumentException. getParamList
 * and getListParamList each build a fresh list of names, splitting the five between plain
 * parameters and resource-list entries.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * This class contains WLCEL MO parameter names
 */

public enum WLCELMoPnameValueEnum {
    DEFAULT_CARRIER("defaultCarrier"),
    MAX_CARRIER_POWER("maxCarrierPower"),
    ANTL_ID("antlId"), 
    TX_RX_USAGE("txRxUsage"),
    MIMO_TYPE("mimoType");

    private String wlcelMoPnameValueEnum = null;

    /**
     * 
     * @param wlcelMoPnameValueEnumStr
     */
    private WLCELMoPnameValueEnum(final String wlcelMoPnameValueEnumStr) {
        wlcelMoPnameValueEnum = wlcelMoPnameValueEnumStr;
    }
    
    /**
     * @getter 
     * 
     * @return this object toString()
     */
    @Override
    public String toString() {
        return wlcelMoPnameValueEnum;
    }

    /**
     *  
     * @param wlcelMoPnameValueEnumType
     * @return  returns WLCEL MO Param value
     */
    public static WLCELMoPnameValueEnum getWLCELMoPnameValueEnum(final String wlcelMoPnameValueEnumType) {
        for (WLCELMoPnameValueEnum wlcelMoPnameValueEnum : WLCELMoPnameValueEnum.values()) {
            if(wlcelMoPnameValueEnum.toString().equalsIgnoreCase(wlcelMoPnameValueEnumType)) {
                return wlcelMoPnameValueEnum;
            }
        }
        // Reached only when no name matched; a null argument fails every comparison and then
        // throws NullPointerException here on toUpperCase instead.
        throw new IllegalArgumentException("No enum const WLCELMoPnameValueEnum."+wlcelMoPnameValueEnumType.toUpperCase());
    }    

    /**
     * @returns the parameter list
     *
     */
    public static ArrayList<String> getParamList()
    {
        // Only three of the five names go in; antlId and txRxUsage are returned by
        // getListParamList instead.
        ArrayList<String> paramList = new ArrayList<String>();
        paramList.add(DEFAULT_CARRIER.toString());
        paramList.add(MAX_CARRIER_POWER.toString());
        paramList.add(MIMO_TYPE.toString());
        return paramList;
    }

    /**
     * @returns the parameter list
     *
     */
    public static ArrayList<String> getListParamList(final ListNamesType listNamesType)
    {
        ArrayList<String> paramList = new ArrayList<String>();
        
        // Any list type other than ResourceList, including null, yields an empty list.
        if(listNamesType == ListNamesType.ResourceList){
        paramList.add(ANTL_ID.toString());
        paramList.add(TX_RX_USAGE.toString());
        }
        
        return paramList;
    }
}
