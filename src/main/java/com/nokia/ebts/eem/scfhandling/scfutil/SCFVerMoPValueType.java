package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fixed set of SCF version parameter names. The constructor is private, so the two constants below
 * are the only instances.
 */
public class SCFVerMoPValueType {
	//parameter list
	public static final SCFVerMoPValueType scfMajorVersion = new SCFVerMoPValueType("scfMajorVersion");
	public static final SCFVerMoPValueType scfMinorVersion = new SCFVerMoPValueType("scfMinorVersion");

	 /**
	 * Used to map the parameter names to the above instances
	 */
	 private static HashMap myMap = new HashMap();
	 /**
	  * Set by addMap on the first getTsc call.
	  */
	 private static boolean myMapInit = false;
	
	/**
	 * private variable mySCFVerMoPValueTypeStr is used to store provided local SCFVerMoValueType.
	 */
	 private String mySCFVerMoPValueTypeStr = null;
	 
	 /**
	 * addMap() method will insert initial values into the hashmap.
	 */
	 private static void addMap() {
		 EMLogger.logMethodEntry();
		// variable to State myMapInit as initialized  
		myMapInit   = true;
		
		//Put all data in map
		myMap.put("scfMajorVersion", scfMajorVersion );
		// Map keys must match the names given to the constructors, or getTsc will not find the
		// instance.
		myMap.put("scfMinorVersion", scfMinorVersion );
		EMLogger.logMethodExit();
	 }
	 
	 /**
	  * This method returns the list of parameter names
	  * @return parameter name list
	  */
	 public static ArrayList<String> getParamList(){
			// Builds a new list on each call, major before minor; changing it does not affect the
			// constants.
			ArrayList<String> scfverParamList = new ArrayList<String>();
			scfverParamList.add(scfMajorVersion.getSCFVerMo());
			scfverParamList.add(scfMinorVersion.getSCFVerMo());
			return scfverParamList;
		 }
	 
	 /**
	 * This is a constructor of SCFVerMoPValueType class. 
	 * It creates objects for all the values mentioned above. 
	 * 
	 * @param myScfverMoValueTypeStr
	 * 			parameter name as String value.
	 */

	 private SCFVerMoPValueType(String myScfverMoValueTypeStr) {
		 EMLogger.logMethodEntry();
		// set data in mySCFVerMoPValueTypeStr
		 mySCFVerMoPValueTypeStr = "";
		 mySCFVerMoPValueTypeStr = myScfverMoValueTypeStr;
		 EMLogger.logMethodExit();
		 }
		
	 /**
	 * This method returns the instance for the given parameter name.
	 * 
	 * @param mySCFVerMoValueType
	 * 			SCFVer MO Value Type as String value.
	 * @return the matching SCFVerMoPValueType, or null if none matches
	 */

	 public static SCFVerMoPValueType getTsc(String mySCFVerMoValueType) {
		 EMLogger.logMethodEntry();
		//variable to initialize the hashmap myMap
			if(!myMapInit) {
				addMap();
			} else {
				EMLogger.logInfo("All entry to hashmap done");
				}
			//return the object of corresponding SCFVerMoPValueType
		
			EMLogger.logMethodExit();
			// An unknown or null name gives null.
			return (SCFVerMoPValueType)myMap.get(mySCFVerMoValueType);
	 }
	
	 /**
	 * This method returns the parameter name
	 * @return 	String mySCFVerMoPValueTypeStr 
	 */

	 public String getSCFVerMo() {
		 EMLogger.logMethodEntry();
		 
		 EMLogger.logMethodExit();
		 return mySCFVerMoPValueTypeStr;
	 }
	 
}
