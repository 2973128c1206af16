/*
 * Parses a carrier ID string into one of three fixed instances. Which strings are accepted is
 * decided once, on the first getTsc call. "3" is accepted only when BTSName reports GF or FC at
 * that moment.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class CarrierIDType {
    public static final CarrierIDType ONE = new CarrierIDType("1");    
    public static final CarrierIDType TWO = new CarrierIDType("2");
    public static final CarrierIDType THREE = new CarrierIDType("3");
  
    
    private String myCarrierIDTypeStr = null;    
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;

    private CarrierIDType(String carrierIDTypeStr){
    	myCarrierIDTypeStr = carrierIDTypeStr;
    }

    public String getCarrierIDTypeStr(){
    	return myCarrierIDTypeStr;
    }
    
    private static void addMap(){
    	// The guard makes the map's contents permanent after the first call, so a later change in
    	// BTSName's answer has no effect.
    	if(!myMapInit){
    		myMapInit = true;
    		myMap.put("1", ONE);
    		myMap.put("2", TWO);    		
                if (BTSName.isGF()||BTSName.isFC()) {
                    myMap.put("3", THREE);
                }
    	}
    }

    public static CarrierIDType getTsc(String value) throws EMException {        
        addMap();
        // On any other BTS type, getTsc("3") lands in the else branch and throws, though THREE
        // itself exists.
        if(myMap.get(value) != null){
        	return (CarrierIDType)(myMap.get(value));
        }else{
        	EMLogger.logError("Invalid value" + value + "passed in CarrierIDType");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND));
        }
    }
}
