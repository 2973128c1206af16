package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * ClimateCommandData
 * Intermediate Class which encapsulates all the information needed before
 * an ABIS message is generated for different climate control requests.
 * To be used for Climate Monitoring and Control process only.
 */
public class ClimateCommandData
{

    /* Command Type */
    /**
     * ClimateCommandType defines types of Climate actions.
     *
     * Several static type objects are defined which act as a enumerated type.
     */
    public static class ClimateCommandType
    {
        /** Unique type */
        private int myType = -1;

        /** String description of the type */
        private String myTypeString;

        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_REFRESH = new ClimateCommandType(1,
                "Refresh Fan Values Cmd");
        
        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_SET_FAN = new ClimateCommandType(2,
                "Set Fan Speed Cmd");
        
        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_AUTOMATIC = new ClimateCommandType(3,
                "Set Automatic Clim. Ctrl. Cmd.");

        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_MANUAL_RPM = new ClimateCommandType(4,
                "Set Manual RPM Clim. Ctrl. Cmd.");
        
        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_MANUAL_PWM = new ClimateCommandType(8,
                "Set Manual  PWM Clim. Ctrl. Cmd.");

        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_GET = new ClimateCommandType(5,
                "Get Clim. Ctrl. Values Cmd.");

        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_TRACE = new ClimateCommandType(6, "Temp. Fan Trace Cmd.");
        
        /** ClimateCommandType */
        public static final ClimateCommandType CLIM_COMMAND_CURRENT_TEMP_FAN = new ClimateCommandType(7,
                "Current Temp. Fan Val Requests");
        

        /**
         * The private constructor .
         * 
         * @param type
         *            Unique number that defines the type.
         * @param strVal
         *            Name of the type.
         */
        private ClimateCommandType(int type, String strVal)
        {
            // Each type is a single static instance and the constructor is private, so types can
            // be compared with ==. The codes 1 to 8 are unique, but they do not follow declaration
            // order: MANUAL_PWM is 8 while GET, declared after it, is 5.
            this.myType = type;
            this.myTypeString = strVal;
        }

        /** Returns a string representation of this object. */
        public String toString()
        {
            // Returns the description text, not the numeric code. The code has no getter, so the
            // text is the only readable property.
            return myTypeString;
        }
    }

    /* UI Data and related info */
    /** Unique Reference number*/
    private int myReferenceNumber;

    /** ClimateCommandType object */
    private ClimateCommandType myCommandType;

    /** Climate Profile type */
    private ClimateSettingsData.ClimateProfileType myClimProfile = null;

    /** Target Unit Object */
    private HWUnit myHWUnit;

    /**
     * Fetches myReferenceNumber.
     * 
     * @return Integer
     */
    public int getReferenceNumber()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Defaults to 0 until setReferenceNumber is called.
        return myReferenceNumber;
    }

    /**
     * Sets myReferenceNumber.
     * 
     * @param referenceNumber int
     */
    public void setReferenceNumber(int referenceNumber)
    {
        EMLogger.logMethodEntry();
        // The value is stored as given, and nothing here checks it for uniqueness.
        this.myReferenceNumber = referenceNumber;
        EMLogger.logMethodExit();
    }


    /**
     * Gets HWUnit
     *
     * @return HWUnit
     */
    public HWUnit getHWUnit()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns null until setHWUnit has been called.
        return myHWUnit;
    }

    /**
     * Sets HWUnit.
     * 
     * @param hwUnit HWUnit object
     */
    public void setHWUnit(HWUnit hwUnit)
    {
        EMLogger.logMethodEntry();
        this.myHWUnit = hwUnit;
        EMLogger.logMethodExit();
    }

    /**
     * Fetches myCommandType.
     * 
     * @return ClimateCommandType
     */
    public ClimateCommandType getCommandType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns null until setCommandType has been called, so callers switching on the type must
        // handle null.
        return this.myCommandType;
    }

    /**
     * Sets myCommandType.
     * 
     * @param commandType ClimateCommandType
     */
    public void setCommandType(ClimateCommandType commandType)
    {
        EMLogger.logMethodEntry();
        this.myCommandType = commandType;
        EMLogger.logMethodExit();
    }
    
    /**
     * Sets myClimProfile.
     * 
     * @param climateProfile ClimateProfileType
     */
    public void setClimateProfile(ClimateSettingsData.ClimateProfileType climateProfile)
    {
        EMLogger.logMethodEntry();
        // A null profile is accepted and simply clears the stored value.
        this.myClimProfile = climateProfile;
        EMLogger.logMethodExit();
    }
    
    /**
     * Fetches myClimProfile.
     * 
     * @return ClimateProfileType
     */
    public ClimateSettingsData.ClimateProfileType getClimateProfile()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns null unless setClimateProfile has been called with a value.
        return this.myClimProfile;
    }
}
