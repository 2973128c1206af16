package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class is used to represent an object that identifies a type of the value defined by ControllerSelectorValue
 */
public class ControllerSelectorType {

	    /**
	     * Must be declared before the constants. Static fields initialise in order and each
	     * constructor puts into this map, so moving BTSType above it would fail during class
	     * initialisation.
	     */
	    private static HashMap<String,ControllerSelectorType> controllerSelectorTypeMap = new HashMap<String,ControllerSelectorType>();
	 	
		private String controllerSelectorType = null;
		
		//Members of controllerSelectorType; each registers itself in controllerSelectorTypeMap
		public static final ControllerSelectorType BTSType = new ControllerSelectorType("BTSType");
		
		/**
		 * constructor of the class
		 * @param type
		 */
		private ControllerSelectorType(String type) {
			// Interned, so equal type strings share one instance. A null type throws
			// NullPointerException.
			controllerSelectorType = new String(type).intern();
			controllerSelectorTypeMap.put(controllerSelectorType, this);
		}
		
		/**
		 * Returns the controller selector type
		 * @return String
		 */
		public String getControllerSelectorType(){
			return controllerSelectorType;
		}
		
		/**
		 * Returns a ControllerSelectorType object corresponding to passed String.
		 * Its a utility accessor function for getting a ControllerSelectorType object
		 * corresponding to a given String.
		 * @param type String whose corresponding ControllerSelectorType object is needed.
		 * @return ControllerSelectorType object corresponding to passed argument.
		 * @throws EMException in case the String has no corresponding ControllerSelectorType
		 */
		public static ControllerSelectorType convertToControllerSelectorType(String type) throws EMException {
				// HashMap allows a null lookup, so null and unknown strings both land here and
				// throw EMException with INVALID_ARGUMENT. Matching is exact and case-sensitive.
				if(!controllerSelectorTypeMap.containsKey(type)) {
					EMLogger.logError("No ControllerSelectorType exists corresponding to passed type " + type);
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
										  "ControllerSelectorType not present.");
				}
				return controllerSelectorTypeMap.get(type);
		}
}
