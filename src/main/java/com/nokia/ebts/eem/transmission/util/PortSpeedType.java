/*
 * Represents the four port speed settings and converts between a constant, its numeric speed, a
 * configuration-dependent integer code and localized display strings. getPortSpeedType(int)
 * rebuilds the shared static code map on every call. It uses a three-code layout when
 * BTSName.isGF() is true or either full GE feature is supported, and a four-code layout otherwise.
 * getCodeByPortSpeed reads that same map without rebuilding it, so its result follows the layout
 * from the most recent getPortSpeedType(int) call, and it returns -1 before any such call. Lookups
 * by speed and by display value scan values() directly and never touch the map.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum PortSpeedType {

	/**
	 * Both display strings are fetched from EMResourceBundle once, while the enum class
	 * initializes, and stored in fields, so later bundle changes do not reach these constants.
	 */
	BASE_0_T ("0 Base T",0, 
			EMResourceBundle.getMessage(ResourceBundleType.BASE_0_T),
			EMResourceBundle.getMessage(ResourceBundleType.PORT_SPEED_0_STR)),
	BASE_10_T ("10 Base T",10, 
			EMResourceBundle.getMessage(ResourceBundleType.BASE_10_T), 
			EMResourceBundle.getMessage(ResourceBundleType.PORT_SPEED_10_STR)),
	BASE_100_T ("100 Base T",100, 
			EMResourceBundle.getMessage(ResourceBundleType.BASE_100_T), 
			EMResourceBundle.getMessage(ResourceBundleType.PORT_SPEED_100_STR)),
	BASE_1000_T ("1000 Base T",1000, 
			EMResourceBundle.getMessage(ResourceBundleType.BASE_1000_T), 
			EMResourceBundle.getMessage(ResourceBundleType.PORT_SPEED_1000_STR));

    String name;
    int speed;
	String portSpeedTypeStrForDisplay;
	String portSpeedTypeValStrForDisplay;
    /**
     * The constructor leaves this at -1 and it is not one of the map keys; getCodeByPortSpeed
     * gives the code the map uses.
     */
    int code = -1;

    /**
     * Shared code-to-constant table whose contents depend on which layout initializeMap chose
     * last.
     */
    private static HashMap<Integer, PortSpeedType> myMap = new HashMap<Integer, PortSpeedType>();

    private static final int BASE_0_T_CODE = 0;
    private static final int BASE_10_T_CODE = 1;
    private static final int BASE_100_T_CODE = 2;
    /**
     * Codes for the three-entry layout: 100 Base T and 1000 Base T move down by one because that
     * layout has no 10 Base T code.
     */
    private static final int BASE_100_T_CODE_GF = 1;
    private static final int BASE_1000_T_CODE = 3;
    private static final int BASE_1000_T_CODE_GF = 2;

    PortSpeedType(String speedType, int speed, String portSpeedTypeStrForDisplay,
			String portSpeedTypeValStrForDisplay) {
        this.name = speedType;
        this.speed = speed;
        this.portSpeedTypeStrForDisplay = portSpeedTypeStrForDisplay;
        this.portSpeedTypeValStrForDisplay =portSpeedTypeValStrForDisplay;
    }

    // GF and full GE configurations have no 10 Base T code
    private static void initializeMap(){
        // Clearing first stops keys from the four-entry layout, such as 3, from surviving a switch
        // to the three-entry layout.
        myMap.clear();
        if (BTSName.isGF() ||CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE) || 
        		CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT)) {
            myMap.put(BASE_0_T_CODE, BASE_0_T);
            myMap.put(BASE_100_T_CODE_GF, BASE_100_T);
            myMap.put(BASE_1000_T_CODE_GF, BASE_1000_T);
        } else {
            myMap.put(BASE_0_T_CODE, BASE_0_T);
            myMap.put(BASE_10_T_CODE, BASE_10_T);
            myMap.put(BASE_100_T_CODE, BASE_100_T);
            myMap.put(BASE_1000_T_CODE, BASE_1000_T);
        }
    }

    public String getSpeedTypeString() {
        return name;
    }

    public int getSpeedTypeCode() {
        return code;
    }
    
    /**
     * Code 2 yields BASE_1000_T under the three-entry layout and BASE_100_T under the four-entry
     * one; a code missing from the current layout is logged and raises INVALID_ARGUMENT.
     */
    public static PortSpeedType getPortSpeedType(int code) throws EMException{
      initializeMap();
        if(!myMap.containsKey(code)) {
        	EMLogger.logError("No PortSpeedType for passed code = " + code);
        	throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No PortSpeedType for passed code = " + code);
        }

        return myMap.get(code);
    }
    
    /**
     * The four speeds are distinct, so at most one constant matches; an unmatched speed returns
     * null instead of throwing.
     */
    public static PortSpeedType getPortSpeedTypeBySpeed(int speed) throws EMException{
    	PortSpeedType portSpeed = null;

		for (PortSpeedType portSpeedVal : PortSpeedType.values()) {
			if (portSpeedVal.speed == speed)
				portSpeed = portSpeedVal;
		}
		return portSpeed;
	}

	public String getPortSpeedTypeStrForDisplay() {
		return portSpeedTypeStrForDisplay;
	}

	public String getPortSpeedTypeValueStrForDisplay() {
		return portSpeedTypeValStrForDisplay;
	}

	public static int getCodeByPortSpeed(int speed) {
		int codeValue = -1;
		PortSpeedType portSpeed = null;

		try {
			portSpeed = getPortSpeedTypeBySpeed(speed);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Reverse search of the current map: speed 1000 gives 2 under the three-entry layout and 3
		// under the four-entry one. Speed 10 under the three-entry layout, an unknown speed (a
		// null constant) or a map not yet filled all give -1.
		Iterator<Map.Entry<Integer, PortSpeedType>> myMapEntry = myMap
				.entrySet().iterator();

		while (myMapEntry.hasNext()) {
			Map.Entry<Integer, PortSpeedType> entry1 = myMapEntry.next();
			if (portSpeed == entry1.getValue())
				codeValue = entry1.getKey();
		}

		return codeValue;

	}
	

	/**
	 * Matches against the value display string, not the name; with no match it falls back to
	 * BASE_0_T, and a null argument throws NullPointerException from equals.
	 */
	public static PortSpeedType getPortSpeedType(String portSpeedStr) {
		PortSpeedType portSpeedType = BASE_0_T;

		for (PortSpeedType portSpeed : PortSpeedType.values()) {
			if (portSpeedStr.equals(portSpeed.portSpeedTypeValStrForDisplay))
				portSpeedType = portSpeed;
		}
		return portSpeedType;
	}
	
	
}
