/*
 * Names the user inputs that can be reported as missing, such as the trace levels, the TRX combo
 * box and the file text boxes, and maps each constant to and from a string. The lookup scans the
 * constants and compares their stored strings, which here equal each constant's name.
 */
package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * Defines the various parameter types.
 * 
 */
public enum ParameterType 
{
    LEVEL2("LEVEL2"),
    LEVEL1("LEVEL1"),
	LEVEL3("LEVEL3"),
	TRX_SELECTION_COMBO_BOX("TRX_SELECTION_COMBO_BOX"),
    INPUT_FILE_TEXT_BOX("INPUT_FILE_TEXT_BOX"),
    TRIGGER_TYPE("TRIGGER_TYPE"),
    FILE_HEADER_DESC_AREA("FILE_HEADER_DESC_AREA"),
    OUTPUT_FILE_TEXT_BOX("OUTPUT_FILE_TEXT_BOX"),
    BTS_TRACE_FILE_TEXT_BOX("BTS_TRACE_FILE_TEXT_BOX");

    /**
     * Key used by the string lookup; if two constants shared a key, the first in declaration order
     * would win.
     */
    private String myParameterType;

    /**
     * Parameter
     */
    private ParameterType(String parameterType)
    {
        EMLogger.logMethodEntry();
        myParameterType = parameterType;
        EMLogger.logMethodExit();
    }

    /**
     * Function to get the Parameter Type
     * @return String [myParameterType]
     * */
    public String getParameterType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myParameterType;
    }

    /**
     * Returns Parameter Type
     * @return the matching parameter type, or null if none matches
     * */
    public static ParameterType getParameterType(String parameterType)
    {

        EMLogger.logMethodEntry();
        ParameterType returnParameterType = null;

        for(ParameterType parameterTypeConst : ParameterType.values() )
        {
            // Comparing from the constant's side means a null argument matches nothing, so null is
            // returned, as it is for unknown text.
            if(parameterTypeConst.getParameterType().equals(parameterType))
            {
            	returnParameterType = parameterTypeConst;
                break;
            }
        }

        EMLogger.logMethodExit();
        return returnParameterType;

    }	
}
