package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAlarmEnum;

/**
 * Contains row data for the Climate Control table models.
 */
//Suppressing the Equals, HashCode Warning.
@SuppressWarnings("PMD.OverrideBothEqualsAndHashcode")
public class ModuleConfigClimateControlTableRowData implements Comparable<ModuleConfigClimateControlTableRowData>
{
	// Module Column information
	private String rfUnitName = "";
	
	// Climate Control Profile
	private String climateControlProfile = "";
	
	// Ambient Alarm
    private String ambientAlarm = "";
    
    //Path for Image
    private String imgPath = "";
    
    //Temperature power control
    private String temperaturePowerControl = "";
    
    //RRH Type
    private String rrhType = "";

	/**
	 * compareTo uses these separators to split RF unit names.
	 */
	private static final char dot = '.';
	private static final char colon = ':';
	private static final String colonString = ":";
	
	private boolean is2GDedicated = false;
	
	public String getRfUnitName() {
		return rfUnitName;
	}

	public void setRfUnitName(String rfUnitName) {
		this.rfUnitName = rfUnitName;
	}

	public String getClimateControlProfile() {
		return climateControlProfile;
	}

	public void setClimateControlProfile(String climateControlProfile) {
		this.climateControlProfile = climateControlProfile;
	}
	
	
	/**
	 * @return the ambientAlarm
	 */
	public String getAmbientAlarm() {
		return ambientAlarm;
	}

	/**
	 * @param ambientAlarm the ambientAlarm to set.
	 */
	public void setAmbientAlarm(String ambientAlarm) 
	{	
		EMLogger.logMethodEntry();
		
		// The enum constants' string forms are mapped to the display labels "Enabled" and
		// "Suppressed". Any other input, null included, is stored unchanged. The initial "Enabled"
		// value is always overwritten.
		String ambientAlarmEnableStr = AmbientAlarmEnum.ENABLED.toString();
		String ambientAlarmSuppressedStr  = AmbientAlarmEnum.SUPPRESSED.toString();
		String ambientAlarmStr = "Enabled";
		
		if(ambientAlarmEnableStr.equals(ambientAlarm)) {
			ambientAlarmStr = "Enabled";
			
		} else if(ambientAlarmSuppressedStr.equals(ambientAlarm)) {
			ambientAlarmStr = "Suppressed";
			
		}
		else {
			ambientAlarmStr = ambientAlarm;
		}
				
		this.ambientAlarm = ambientAlarmStr;
		
		EMLogger.logMethodExit();
	}

	/**
	 * @return the imgPath
	 */
	public String getImgPath() {
		return imgPath;
	}

	/**
	 * @param imgPath the imgPath to set
	 */
	public void setImgPath(String imgPath) {
		EMLogger.logMethodEntry();
		this.imgPath = imgPath;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the temperaturePowerControl
	 */
	public String getTemperaturePowerControl() {
		return temperaturePowerControl;
	}

	/**
	 * @param tempPowerControl the temperaturePowerControl to set
	 */
	public void setTemperaturePowerControl(String tempPowerControl) {
		EMLogger.logMethodEntry();
		this.temperaturePowerControl = tempPowerControl;
		EMLogger.logMethodExit();
	}
	
	/**
	 * @return the rrhType
	 */
	public String getRRHType() {
		return rrhType;
	}

	/**
	 * @param rrhType the rrhType to set
	 */
	public void setRRHType(String rrhType) {
		EMLogger.logMethodEntry();
		this.rrhType = rrhType;
		EMLogger.logMethodExit();
	}
	
	/**
	 * @return the is2GDedicated
	 */
	public boolean is2GDedicated() {
		return is2GDedicated;
	}

	/**
	 * @param is2gDedicated the is2GDedicated to set.
	 */
	public void set2GDedicated(boolean is2gDedicated) {
		EMLogger.logMethodEntry();
		this.is2GDedicated = is2gDedicated;
		EMLogger.logMethodExit();
	}	

	/**
     * compareTo method is overridden such that the sorting
     * happens based on RF Unit Name.
     */
	@Override
	public int compareTo(ModuleConfigClimateControlTableRowData data)
	{
		// Dots become colons, and the name is split at its first separator, so "FXxx.1.1" gives
		// "FXxx" and "1:1". When both names split, only the part after the prefix is compared.
		// Names differing only in prefix therefore compare equal.
		String argRFUnitName = data.getRfUnitName().replace(dot, colon);
		String[] splitArgRFUnitName = argRFUnitName.split(colonString, 2);

		String rfUnitName = this.getRfUnitName().replace(dot, colon);		
		String[] splitRFUnitName = rfUnitName.split(colonString, 2);

		if (splitRFUnitName.length == 2 && splitArgRFUnitName.length == 2)
		{
			// This is a plain string comparison, so "1:10" sorts before "1:2".
			return splitRFUnitName[1].compareTo(splitArgRFUnitName[1]);
		}

		// If either name has no separator, the whole names are compared. A null name on either
		// side throws.
		return this.getRfUnitName().compareTo(data.getRfUnitName());
	}
}
