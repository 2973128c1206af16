/*
 * Converts climate control profile strings to shared instances, accepting SCF strings, view
 * strings, or the value "Max_MTBF". getTsc refills both maps on every call, so whether "Not Used"
 * is accepted follows the object model, feature and mode state at call time. toString gives the
 * SCF string, so a parsed value is written back in SCF form.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class ClimateControlProfilingType {
    public static final ClimateControlProfilingType OPTIMIZED_COOLING = new ClimateControlProfilingType("Optimized_Cooling","Optimized Cooling");
    public static final ClimateControlProfilingType LOW_NOISE = new ClimateControlProfilingType("Low_Noise","Low Noise");
    public static final ClimateControlProfilingType LINEAR_RESPONSE = new ClimateControlProfilingType("Linear_Response","Linear Response");
    public static final ClimateControlProfilingType NO_FANS = new ClimateControlProfilingType("NO_FANS","No Fans");
    public static final ClimateControlProfilingType NOT_USED = new ClimateControlProfilingType("Not Used","Not Used");
    
    private String mySCFClimateControlProfilingTypeStr = null;
    private String mySCFClimateControlProfilingTypeViewStr = null;
    private static HashMap myMap = new HashMap();
    private static HashMap myViewMap = new HashMap();
    private static boolean myMapInit = false;
    /**
     * The only accepted value with no instance of its own; getTsc maps it to OPTIMIZED_COOLING.
     */
    private static String MAX_MTBF = "Max_MTBF";

    /**
     * Rebuilt from scratch logic on each call: existing keys are overwritten with the same
     * instances, and "Not Used" is re-added or removed.
     */
    private static void addMap(){
    	myMapInit = true;
    	myMap.put("Optimized_Cooling",OPTIMIZED_COOLING);
    	myMap.put("Low_Noise",LOW_NOISE);	
    	myMap.put("Linear_Response",LINEAR_RESPONSE);
    	myMap.put("NO_FANS", NO_FANS); 
    	myViewMap.put("Optimized Cooling",OPTIMIZED_COOLING);
    	myViewMap.put("Low Noise",LOW_NOISE);	
    	myViewMap.put("Linear Response", LINEAR_RESPONSE);
        myViewMap.put("No Fans", NO_FANS);
        
        // "Not Used" is rejected only for a known MIV version without the feature, outside NetAct/offline mode
        ObjectModel objModelInstance = ObjectModel.getReference();
        if( objModelInstance == null
                || objModelInstance.getMIVVersion() == null
                || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.CLIMATE_CONTROL_PROFILE) 
                || MEManagedObjectUtil.isNetactOrOfflineMode()){
            myMap.put("Not Used",NOT_USED);
        }else{
            // Removing the key is needed because the map is static and shared; an earlier call may
            // have added it.
            myMap.remove("Not Used");
        }
    }

    private ClimateControlProfilingType(String climateControlProfilingTypeStr, String  climateControlProfilingTypeViewStr){
    	mySCFClimateControlProfilingTypeStr = climateControlProfilingTypeStr;
    	mySCFClimateControlProfilingTypeViewStr = climateControlProfilingTypeViewStr;
    }

    public String getSCFClimateControlProfilingTypeStr(){
    	return mySCFClimateControlProfilingTypeStr;
    }
    
    public String getSCFClimateControlProfilingTypeViewStr(){
    	return mySCFClimateControlProfilingTypeViewStr;
    }

    public static ClimateControlProfilingType getTsc(String value) throws EMException {

        addMap();
        // Order of checks: SCF key, view key, then "Max_MTBF". "Low Noise" misses myMap and hits
        // myViewMap, giving LOW_NOISE. "Max_MTBF" gives OPTIMIZED_COOLING, whose toString is
        // "Optimized_Cooling".
        if(myMap.get(value) != null){
        	return (ClimateControlProfilingType)(myMap.get(value));
        } else if(myViewMap.get(value) != null){
        	return(ClimateControlProfilingType)(myViewMap.get(value));
        } else if (value.equals(MAX_MTBF)){
        	return OPTIMIZED_COOLING;
        }else{
        	EMLogger.logError("Invalid value" + value + "passed in ClimateControlProfilingType");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr());
        }
    }

    @Override
    public String toString(){
    	return getSCFClimateControlProfilingTypeStr();
    }
}
