package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;

/*
 * public enum ObjectStateEnum 
 * data type that represents the state of an object in the SVG View. The states defined are
 * 1.Default 2.Selected 3.Default with mouse over 4.Selected with mouse over
 */
public enum ObjectStateEnum {
    /**
     * The string values are camel case, for example "selectedMouseOver". toString and the lookup
     * use these strings, not the constant names.
     */
    DEFAULT("default"), SELECTED("selected"), DEFAULT_MOUSEOVER(
            "defaultMouseOver"), SELECTED_MOUSEOVER("selectedMouseOver");
    
    private String strObjectStateEnum = null;
    
    private ObjectStateEnum (String ObjectStateEnumStr)
    {
        this.strObjectStateEnum = ObjectStateEnumStr;
    }
    
    /*
     * toString() method overridden for the enum to provide the string value associated with enum constants .
     */
    @Override
    public String toString()
    {
        return this.strObjectStateEnum;
    }
    
    public static ObjectStateEnum getObjectStateEnum (String findObjectStateEnumStr) throws EMException
    {
        ObjectStateEnum enumList[] = values();
        ObjectStateEnum objectStateEnum = null;
        for (int i=0;i<enumList.length;i++)
        {
            // Matching is case-insensitive, so "defaultmouseover" finds DEFAULT_MOUSEOVER.
            // "DEFAULT_MOUSEOVER", with its underscore, finds nothing.
            if (enumList[i].toString().equalsIgnoreCase(findObjectStateEnumStr))
            {
                objectStateEnum = enumList[i];
                return objectStateEnum;
            }
        }
        // Unmatched or null input raises EMException.
        throw new EMException("No enum const ObjectStateEnum."+findObjectStateEnumStr);
    }
    
}
