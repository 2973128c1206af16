/*
 * Holds a climate profile and a climate control mode, each stored and read as a plain reference
 * with method entry and exit logged around it. Both stay null until their setter runs.
 */
package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The Class ClimateSettingsData.
 */

public class ClimateSettingsData
{
	/**
	 * Because the constructor is private, only the six constants below exist, carrying the values
	 * 1 to 6, so instances can be compared by reference.
	 */
	public static class ClimateProfileType
    {
        private int profile = 0;
		
		private ClimateProfileType(int profile)
		{
			this.profile = profile;
		}        
        
        public static final ClimateProfileType CLIM_PROFILE_MTBF_HIGH = new ClimateProfileType(1);
        public static final ClimateProfileType CLIM_PROFILE_LOW_NOISE = new ClimateProfileType(2);
        public static final ClimateProfileType CLIM_PROFILE_LINEAR = new ClimateProfileType(3);
        public static final ClimateProfileType CLIM_PROFILE_UNKNOWN = new ClimateProfileType(4);
        public static final ClimateProfileType CLIM_PROFILE_NO_FANS = new ClimateProfileType(5);
        public static final ClimateProfileType CLIM_PROFILE_NOT_USED = new ClimateProfileType(6);

    }
    
    /**
     * Stores the given instance itself, with no copy, and accepts null.
     */
    public void setClimProfile(final ClimateProfileType climProfile)
    {
         EMLogger.logMethodEntry();
         myClimProfile = climProfile;
         EMLogger.logMethodExit();
    }
    
    
    
    private ClimateProfileType myClimProfile;
    
    public ClimateProfileType getClimProfile()
    {
         EMLogger.logMethodEntry();
         final ClimateProfileType climateProfileType = myClimProfile;
         EMLogger.logMethodExit();
         return climateProfileType;
    }

    /**
     * Like setClimProfile, this keeps the caller's reference unchanged.
     */
    public void setClimateControlModeData(final ClimateControlMode climateControlModeType)
    {
         EMLogger.logMethodEntry();
         myClimateControlMode = climateControlModeType;
         EMLogger.logMethodExit();
    }

    private ClimateControlMode myClimateControlMode;
    
    
    public ClimateControlMode getClimateControlMode()
    {
         EMLogger.logMethodEntry();
         final ClimateControlMode mode = myClimateControlMode;
         EMLogger.logMethodExit();
         return mode;
    }

}
