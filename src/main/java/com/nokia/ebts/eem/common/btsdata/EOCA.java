/*
 * Abstract base for EOCA hardware units that adds an FPGA code version and a port-number table of
 * EOCAMapping entries to HWUnit, and builds an ordered map from localized label to display string.
 * Callers fill the table with insertIntoEOCAPortToEOCAMapping and prune it with
 * removeFromEOCAPortNumToEOCAMappingMap, which also drops the matching per-port properties entry.
 * The mapping-for-remove and port-to-be-removed fields only hold values that callers set.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Hashtable;
import java.util.LinkedHashMap;

/**
 * This EOCA class is used to store the properties of EOCA module and provide the
 * properties information
 * 
 * 
 */
public abstract class EOCA extends HWUnit {
	private String myFPGACodeVersion;
	private LinkedHashMap<String, String> myPropertiesMap;
	private Hashtable<Integer, EOCAMapping> eocaPortToEOCAMapping;
	private EOCAMapping eocaMappingForRemove;
	private int myEOCAPortToBeRemoved;

	public EOCA() {
	}

	public EOCA(EOCA eoca) {
		super(eoca);
		this.myFPGACodeVersion = eoca.myFPGACodeVersion;
		// The copy shares the source's properties map and port table instead of creating new ones,
		// so changes made through either object are seen by both.
		this.myPropertiesMap = eoca.myPropertiesMap;
		this.eocaPortToEOCAMapping = eoca.eocaPortToEOCAMapping;
	}

	/**
	 * This method returns the properties list of EOCA module
	 * 
	 * @return The properties list of EOCA module
	 */
	public LinkedHashMap<String, String> getProperties() {

		// Created on the first call; later calls overwrite the same keys in this map, so any other
		// entries already in it, such as per-port ones, are kept.
		if(myPropertiesMap == null)
			myPropertiesMap = new LinkedHashMap<String, String>();
		
		myPropertiesMap.put(getMessage(ResourceBundleType.PRODUCT_CODE), getProductCode());
		myPropertiesMap.put(getMessage(ResourceBundleType.MODULE_IDENTIFIER), getName());
		myPropertiesMap.put(getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumber());
		myPropertiesMap.put(getMessage(ResourceBundleType.HW_VERSION), getVersion());
		// Unlike ECxx, HW status here comes from the device state through unitStatus2Str.
		myPropertiesMap.put(getMessage(ResourceBundleType.HW_STATUS), Mapping.unitStatus2Str(getDeviceState()));
		myPropertiesMap.put(getMessage(ResourceBundleType.FPGA_CODE_VERSION), getFPGACodeVersion());
		myPropertiesMap.put(getMessage(ResourceBundleType.LED_INDICATION), getLedColorStr());
		return myPropertiesMap;
	}
	
	public String getFPGACodeVersion()
	{
		return myFPGACodeVersion;
	}
	
	public void setFPGACodeVersion(String codeVersion)
	{
		myFPGACodeVersion = codeVersion;
	}

	public void insertIntoEOCAPortToEOCAMapping(int eocaPortNum, EOCAMapping mapping)
	{
		if(null == eocaPortToEOCAMapping)
		{
			eocaPortToEOCAMapping = new Hashtable<Integer, EOCAMapping>();
		}
		// A later insert for the same port number replaces the earlier mapping.
		eocaPortToEOCAMapping.put(eocaPortNum,mapping);
	}
	public Hashtable getEOCAPortToEOCAMappingMap()
	{
		return eocaPortToEOCAMapping;
	}
	public void setEOCAPortToEOCAMappingMap(Hashtable<Integer,EOCAMapping> eocaPortToEOCAMapping)
	{
		this.eocaPortToEOCAMapping = eocaPortToEOCAMapping;
	}
	public String getMessage(ResourceBundleType m) {
		return EMResourceBundle.getMessage(m);
	}
	
	/**
	 * The two numbers are used separately: eocaPortNum indexes the port table, while portNum forms
	 * the properties key with SiteInfoConstants.EOCAPORT; if no table exists yet, neither map is
	 * touched.
	 */
	public void removeFromEOCAPortNumToEOCAMappingMap(int portNum, int eocaPortNum)
	{
		if(null == eocaPortToEOCAMapping)
		{
			return;
		}
		eocaPortToEOCAMapping.remove(eocaPortNum);
		if(null != myPropertiesMap)
		{
			myPropertiesMap.remove(SiteInfoConstants.EOCAPORT + portNum);
		}
	}

    /**
     * @return the eocaMappingForRemove
     */
    public EOCAMapping getEocaMappingForRemove()
    {
        return eocaMappingForRemove;
    }

    /**
     * @param eocaMappingForRemove the eocaMappingForRemove to set
     */
    public void setEocaMappingForRemove(EOCAMapping eocaMappingForRemove)
    {
        this.eocaMappingForRemove = eocaMappingForRemove;
    }

    
    public int getEOCAPortToBeRemoved()
    {
        return myEOCAPortToBeRemoved;
    }

    public void setEOCAPortToBeRemoved(int EOCAPortToBeRemoved)
    {
        myEOCAPortToBeRemoved = EOCAPortToBeRemoved;
    }
    public String getLedColorStr()
    {
        return Mapping.ledColor2Str(getLedColor());
    }
}
