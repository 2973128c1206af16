package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

/**
 * This class is use to store BTS data of SITE device.
 * 
 * 
 * 
 */
public class SITE extends SITEAuto
{
	/**
	 * Construct new empty SITE object.
	 */
	public SITE()
	{
	}

	/**
	 * Construct new SITE object by from existing SITE object.
	 * 
	 * @param	argSITE	SITE object to be copied
	 */
	public SITE(SITE argSITE)
	{
		// The SITEAuto copy constructor copies the name, location, installation data and
		// commissioning state.
		super(argSITE);
	}


	/**
	 *Gets date of installation of base station.
	 * 
	 * @return	Installation date of base station.    
	 */
	public String getInstallationDateStr()
	{
		String installationDate = getInstallationDate();
		// A null or empty installation date falls back to the localized unknown text. The same
		// rule holds for the person, location and name getters, which feed SITEAuto.getProperties.
		if (null != installationDate && 0 != installationDate.length())			
		{
			return installationDate;
		}
		else
		{
			return getMessage(ResourceBundleType.UNKNOWN);
		}
	}


	/**
	 * Gets the name of person who installed the base station.
	 *  
	 * @return	installationPerson which is person who installed the base station.    
	 */
	public String getInstallationPersonStr()
	{
		String installationPerson = getInstallationPerson();
		if (null != installationPerson && 0 != installationPerson.length())			
		{
			return installationPerson;
		}
		else
		{
			return getMessage(ResourceBundleType.UNKNOWN);
		}
	}
	
	
	/**
	 * Gets location of base station.
	 * 
	 * @return	siteLocation location of base station.    
	 */
	public String getSiteLocationStr()
	{
		String siteLocation = getSiteLocation();
		if (null != siteLocation && 0 != siteLocation.length())			
		{
			return siteLocation;
		}
		else
		{
			return getMessage(ResourceBundleType.UNKNOWN);
		}
	}

	
	/**
	 * Gets name of base station.
	 *  
	 * @return	siteName base station name.    
	 */
	public String getSiteNameStr()
	{
		String siteName = getSiteName();
		if (null != siteName && 0 != siteName.length())			
		{
			return siteName;
		}
		else
		{
			return getMessage(ResourceBundleType.UNKNOWN);
		}
	}
	
	/**
	 * Returns commissioned status of base-station as a string.
	 * 
	 * This method converts commissioning state information received from EAM to human readable string.
	 * @return yes if commissioned, otherwise no    
	 * 
	 */	
	public String getCommissionedStr()
	{
		String commissioningStateStr = null;
		// Only the value 1 counts as commissioned; any other value reads as no.
		if(1 == getCommissioningState())
		{
			commissioningStateStr	= getMessage(ResourceBundleType.MAP_YES);
		}
		else
		{
			commissioningStateStr	= getMessage(ResourceBundleType.MAP_NO);
		}		
		return commissioningStateStr;		
	}
}
