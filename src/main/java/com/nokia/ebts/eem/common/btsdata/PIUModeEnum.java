package com.nokia.ebts.eem.common.btsdata;

/**
 * Enum to store PIU modes.
 */
public enum PIUModeEnum
{
    PAoPSNRelay ("PAoPSN_relay"),
    PAoPSN ("PAoPSN"),
    PAoTDM ("PAoTDM"),
    PWE_Relay ("PWE_relay"),
    PWE ("PWE"),
    TDM ("TDM"),
    NO_PIU ("No_PIU");
    
    private String myPIUMode = null;
    
    /** Private ctor */
    private PIUModeEnum (String piuMode) {myPIUMode = piuMode;}
    
    /**
     * Method to return PIU mode enum value for a give PIU mode string value.
     * @param piuMode String representation of PIU mode.
     * @return PIUModeEnum PIU mode enum value for the give PIU mode string.
     */
    public static PIUModeEnum getPIUModeEnum (String piuMode)
    {
        for (PIUModeEnum piuModeEnum : PIUModeEnum.values ())
        {
            // Matches the mode string returned by toString, not the constant name, ignoring case.
            // A null piuMode throws NullPointerException.
            if (piuMode.equalsIgnoreCase (piuModeEnum.toString ()))
                return piuModeEnum;
        }
        // Unmatched strings also give NO_PIU, so an unrecognised mode reads the same as No_PIU.
        return NO_PIU;
    }
    
    /**
     * Method to return PIU mode XML tag.
     * @return String Piu mode to be used as XML tag
     */
    public static String getPIUModeTag ()
    {
        return "modeType";
    }
    
    /**
     * Method to convert enum value to corresponding string value.
     * @return String representation of PIU mode.
     */
    public String toString ()
    {
        // Returns the mode string; name() still gives the Java constant name.
        return myPIUMode;
    }
}
