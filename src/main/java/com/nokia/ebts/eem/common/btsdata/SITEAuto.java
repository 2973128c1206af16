package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * This class holds SITE related information about base station.
 * 
 * 
 */
public abstract class SITEAuto extends BTSObject
{
	private String mySiteName;
	private String mySiteLocation;
	private String myInstallationDate;
	private String myInstallationPerson;
	private int myCommissioningState;
	/**
	 * The map is created both here and in the no-argument constructor. The copy constructor relies
	 * on this initializer, so a copy starts with an empty map and not the source's entries.
	 */
	private LinkedHashMap myHmap = new LinkedHashMap();
    
	/**
	 * Creates new SITE object.
	 */
	public SITEAuto()
	{
    	myHmap = new LinkedHashMap();
	}
	
	/**
	 * Construct new SITE object by from existing SITE object.
	 * 
	 * @param	argSITE SITE object to be copied
	 */
	public SITEAuto(SITEAuto argSITE)
	{
		super(argSITE);
		
		// These are plain reference copies, and both objects then share the same String instances.
		mySiteName				= argSITE.mySiteName;
		mySiteLocation			= argSITE.mySiteLocation;
		myInstallationDate		= argSITE.myInstallationDate;
		myInstallationPerson	= argSITE.myInstallationPerson;
		myCommissioningState	= argSITE.myCommissioningState;
	}

	/**
	 * @return mySiteName name of base station.
	 * 
	 */
	public String getSiteName()
	{
		return mySiteName;
	}

	
	/**
	 * @return mySiteLocation location of base station.
	 */
	public String getSiteLocation()
	{
		return mySiteLocation;
	}


	/**
	 * @return myInstallationDate date of installation of base station.
	 */
	public String getInstallationDate()
	{
		return myInstallationDate;
	}

	
	/**
	 * @return myInstallationPerson name of person who installed the base station.
	 */
	public String getInstallationPerson()
	{
		return myInstallationPerson;
	}


	/**
	 * @return myCommissioningState state of commissioning of base  station.
	 * 
	 */
	public int getCommissioningState()
	{
		return myCommissioningState;
	}


	/**
	 * Sets name of SITE.
	 * 
	 * @param	argSiteName name of SITE
	 * 
	 */
	public void setSiteName(String argSiteName)
	{
		mySiteName = argSiteName;
	}
	
	/**
	 * Sets location information of base station.
	 * 
	 * @param	argSiteLocation location information of base station
	 * 
	 */
	public void setSiteLocation(String argSiteLocation)
	{
		mySiteLocation = argSiteLocation;
	}


	/**
	 * Sets date of installation of base station.
	 * 
	 * @param	argInstallationDate date of installation of base station
	 * 
	 */
	public void setInstallationDate(String argInstallationDate)
	{
		myInstallationDate = argInstallationDate;
	}

	
	/**
	 * Sets name of person who installed the base station.
	 * 
	 * @param	argInstallationPerson	name of person who installed the base station.
	 * 
	 */
	public void setInstallationPerson(String argInstallationPerson)
	{
		myInstallationPerson = argInstallationPerson;
	}


	/**
	 * Sets state of commissioning of base station.
	 * 
	 * @param	argCommissioningState state of commissioning of base station
	 * 
	 */
	public void setCommissioningState(int argCommissioningState)
	{
		myCommissioningState = argCommissioningState;
	}
	
	/**
	 * Get a set of properties of an SITE Device as a map to display in table.
	 * 
	 * @return LinkedHashMap containing properties of an SITE Device.
	 */
	public LinkedHashMap<String, String> getProperties()
	{
		// This guard rebuilds the map if it is null, so the puts below never hit a null map.
		if(myHmap == null)
		{
			myHmap = new LinkedHashMap();
		}
        // Insertion order in the LinkedHashMap fixes the display order: name, location,
        // installation date, then person. Later calls re-put the same keys, which overwrites the
        // values without adding rows. The commissioning state is not included in the map.
        myHmap.put(getMessage(ResourceBundleType.SITE_NAME_PROPERTY), getSiteNameStr());
        myHmap.put(getMessage(ResourceBundleType.SITE_LOCATION), getSiteLocationStr());
        myHmap.put(getMessage(ResourceBundleType.INSTALLATION_DATE) , getInstallationDateStr());
        myHmap.put(getMessage(ResourceBundleType.INSTALLATION_PERSON) , getInstallationPersonStr());
		// The same map instance is returned on every call, so earlier callers see the values
		// refreshed by later calls.
		return myHmap;
	}
	
    /**
     * Gets name of base station.
     * @return baseStationName String baseStationName
     */
    public abstract String getSiteNameStr();
    
	/**
	 * Gets location of base station.
	 * @return  Location of base station
	 */
    public abstract String getSiteLocationStr();

    /**
     *Get the date of installation of base station.
     * @return  Installation date of base station
     */
    public abstract String getInstallationDateStr();

 
    /**
    *Get the name of person who installed the base station.
    * @return  Installation person of base station
    */
    public abstract String getInstallationPersonStr();
    
	/**
	 * Gets the text of property in String.
	 * 
	 * @param	key			the key to get string from resource bundle
	 * @return	message		the string found in resource bundle.
	 */
	public String getMessage(ResourceBundleType key)
	{
		// The label text is looked up by key in EMResourceBundle. The property map keys and the
		// unknown, yes and no texts in SITE all come from here.
		return EMResourceBundle.getMessage(key);
	}

}
