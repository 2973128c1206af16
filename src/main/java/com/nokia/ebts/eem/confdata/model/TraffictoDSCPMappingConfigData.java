/*
 * Holds six integer traffic-to-DSCP mapping values for one configuration entry and turns them into
 * parallel lists of property names and string values. Values arrive through the six-argument
 * constructor or the setters, and getProperties reads them back through the getters, with
 * getIndex() supplying the first pair. The package-private constructors leave every mapping at
 * zero and attach a builder that only looks up resource bundle messages.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

public class TraffictoDSCPMappingConfigData extends BaseConfData {

    int uplaneCSMapping;
    int uplanePSMapping;
    int cplaneMapping;
    int mplaneMapping;
    int siteSupportTrafficMapping;
    int ClockSyncMapping ;

    
    /**
     * Set only by the package-private constructors; it stays null for objects made with the
     * six-argument constructor.
     */
    private TraffictoDSCPMappingConfigDataBuilder myBuilder = null;

   

    TraffictoDSCPMappingConfigData() {
        EMLogger.logMethodEntry();
        myBuilder = new TraffictoDSCPMappingConfigDataBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Stores the six arguments by position: the first in uplaneCSMapping, then uplanePSMapping,
     * cplaneMapping, mplaneMapping and siteSupportTrafficMapping, and the last in
     * ClockSyncMapping.
     */
    public TraffictoDSCPMappingConfigData(int abisBundleID, int abisSignalId, int signalTimeSlot, int signalPosition, int signalWidth, int trafficTimeSlot) {
    	uplaneCSMapping = abisBundleID;
    	uplanePSMapping = abisSignalId;
    	cplaneMapping = signalTimeSlot;
    	mplaneMapping = signalPosition;
    	siteSupportTrafficMapping = signalWidth;
    	ClockSyncMapping = trafficTimeSlot;
        
    }

    TraffictoDSCPMappingConfigData(TraffictoDSCPMappingConfigDataBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        
        EMLogger.logMethodExit();
    }


	public int getUplaneCSMapping() {
		return uplaneCSMapping;
	}

	public void setUplaneCSMapping(int uplaneCSMapping) {
		this.uplaneCSMapping = uplaneCSMapping;
	}

	public int getUplanePSMapping() {
		return uplanePSMapping;
	}

	public void setUplanePSMapping(int uplanePSMapping) {
		this.uplanePSMapping = uplanePSMapping;
	}

	public int getCplaneMapping() {
		return cplaneMapping;
	}

	public void setCplaneMapping(int cplaneMapping) {
		this.cplaneMapping = cplaneMapping;
	}

	public int getMplaneMapping() {
		return mplaneMapping;
	}

	public void setMplaneMapping(int mplaneMapping) {
		this.mplaneMapping = mplaneMapping;
	}

	public int getSiteSupportTrafficMapping() {
		return siteSupportTrafficMapping;
	}

	public void setSiteSupportTrafficMapping(int siteSupportTrafficMapping) {
		this.siteSupportTrafficMapping = siteSupportTrafficMapping;
	}

	public int getClockSyncMapping() {
		return ClockSyncMapping;
	}

	/**
	 * The parameter differs from the field only in case, so the bare name on the left is the
	 * field.
	 */
	public void setClockSyncMapping(int clocksyncMapping) {
		ClockSyncMapping = clocksyncMapping;
	}
	
	/**
	 * Function returns the number,value of Key,Value pair 
	 * for the whole class.
	 * @return ArrayList
	 */
	@Override
	public ArrayList getProperties()
	{
		EMLogger.logMethodEntry();

		// The result holds two lists of seven strings each, names first and values second, where
		// the name at position i describes the value at position i.
		ArrayList propNameList = new ArrayList();
		ArrayList propValuesList = new ArrayList();
		ArrayList combinedList = new ArrayList();    

		//propNames
		propNameList.add(ConfDataConstants.BTS_ID);
		// Named as in the SIR Traffic_DSCP_Mapping element, one name for each mapping.
		propNameList.add("Voice_User_Plane_Mapping");
		propNameList.add("Data_User_Plane_Mapping");
		propNameList.add("Control_Plane_Mapping");
		propNameList.add("Managment_Plane_Mapping");
		propNameList.add("Site_Support_Traffic_Mapping");
		propNameList.add("Clock_Sync_Mapping");


		//propValues
		
		propValuesList.add(Integer.toString(getIndex()));
		// Must follow the same order as the names above; for example, an uplaneCSMapping of 46
		// ends up as "46" at position 1, beside "Voice_User_Plane_Mapping". Adding a mapping means
		// appending to both lists at the same position.
		propValuesList.add(Integer.toString(getUplaneCSMapping()));
		propValuesList.add(Integer.toString(getUplanePSMapping()));
		propValuesList.add(Integer.toString(getCplaneMapping()));
		propValuesList.add(Integer.toString(getMplaneMapping()));
		propValuesList.add(Integer.toString(getSiteSupportTrafficMapping()));
		propValuesList.add(Integer.toString(getClockSyncMapping()));
		combinedList.add(propNameList);
		combinedList.add(propValuesList);

		EMLogger.logMethodExit();
		return combinedList;

	}	


   

    /**
     * A non-static inner class, so each instance is bound to an enclosing
     * TraffictoDSCPMappingConfigData.
     */
    protected class TraffictoDSCPMappingConfigDataBuilder {

        public TraffictoDSCPMappingConfigDataBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * Logs entry and exit, then passes the key to EMResourceBundle.getMessage and returns its
         * result unchanged.
         */
        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }
        
    }
}
