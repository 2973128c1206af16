package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Util class for getting and setting configuration values from local XML file
 */
public class MemoryMontorConfigUtil {


	/**
	 * Cache of every Name/Value pair in the file. Emptiness is the only "not loaded" signal, so a
	 * file with no usable parameters is parsed again on each call.
	 */
	private static Hashtable<String, String> theConfigValueHash = new Hashtable<String, String>();

	private static final String CONFIGURATION_FILENAME = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.MEMORY_MONITOR_CONFIGURATION);

	/* Configuration File Elements */
	private static final String ROOT_NODE = "Configuration";
	private static final String NAME_VALUE_PAIR_NODE = "Parameter";
	private static final String ATTRIBUTE_NAME = "Name";
	private static final String ATTRIBUTE_VALUE = "Value";

	/**
	 * Number of parent nodes in the configuration file
	 */
	private static final int NUMBER_OF_PARENTNODES = 1;

	/**
	 * A single instance serves both parsing and writing, and it is initialised again before each
	 * use.
	 */
	private static XMLFramework theXmlObj = new XMLFramework();

	/**
	 * Parse the configuration file and load file content to hash to optimize file reading on subsequent requests.
	 * @throws EMException
	 */
	private static void init() throws EMException {
		ArrayList<XMLData> xmlList = null;
		theXmlObj.init(CONFIGURATION_FILENAME,NUMBER_OF_PARENTNODES);
		xmlList = theXmlObj.parseXMLFile(CONFIGURATION_FILENAME);

		XMLData xmlObj = null;
		HashMap attrMap = null;
		String paramName = null;
		String paramValue = null;

		// Start loop from index 1 because ignore mandatory parent node Name
		int index=1;
		// A null list leaves the cache empty. Index 0 is the root node and carries no parameter.
		while(xmlList!=null && index<xmlList.size()){
			xmlObj = xmlList.get(index);
			attrMap = xmlObj.getAttributeMap();
			paramName = (String)attrMap.get(ATTRIBUTE_NAME);
			paramValue = (String)attrMap.get(ATTRIBUTE_VALUE);
			// A Parameter node lacking either attribute is skipped without error.
			if(paramName != null && paramValue != null){
				theConfigValueHash.put(paramName, paramValue);
			}
			index++;
		}
	}
	
	/**
	 * Read the configuration parameter values from configuration file
	 * @param configUtil Configuration parameter name for which value is to be read
	 * @return Value of passed Configuration parameter
	 * @throws EMException
	 */
	public static String getConfigValue(MemoryMonitorConfigUtilType configUtil) throws EMException {
		String myConfigValue = null;
		if(configUtil==null){
			EMLogger.logError("Config Parameter is found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Config Parameter is found null.");
		}

		String myConfigParameter = configUtil.getKey();
		// Read configuration file and parse the content of file if hash is empty
		if(theConfigValueHash.isEmpty()) {
			try {
				init();
			} catch (EMException se) {
				EMLogger.logError("XML_IO_OPERATION_FAILURE occured when tried to get value of parameter " + myConfigParameter,se);
				throw se;
			}
		}
		// The cache has been loaded at this point, so a null result means the key is absent from
		// the file.
		myConfigValue = (String)theConfigValueHash.get(myConfigParameter);
		//If value is not found in hash then it might not be defined in configuration file
		if(myConfigValue == null ){
			EMLogger.logError("Config Parameter "+myConfigParameter+" is not defined in " + CONFIGURATION_FILENAME);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS
					,"Config Parameter "+myConfigParameter+" is not defined in "
							+ CONFIGURATION_FILENAME );
		}
		return myConfigValue;
	}


	/**
	 * Set new value of Configuration parameter in Hash and file
	 * @param configUtil Name of Configuration parameter 
	 * @param myValue Value to be set for passed Configuration parameter
	 * @throws EMException
	 */
	public static void setConfigValue(MemoryMonitorConfigUtilType configUtil, String myValue) throws EMException {   

		if(configUtil==null || myValue == null){
			EMLogger.logError("myConfigParameter or myValue can not be null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"myConfigParameter or myValue can not be null.");
		}
		String myConfigParameter = configUtil.getKey();
		// Read configuration file and parse the content of file if hash is empty
		if(theConfigValueHash.isEmpty()) {
			try {
				init();
			} catch (EMException se) {
				EMLogger.logError("XML_IO_OPERATION_FAILURE occured when tried to set value of parameter " + myConfigParameter,se);
				throw se;
			}
		}
		String key = null;
		// Init XML frame work for  updating configuration file
		try {
			// This runs before the cache is touched, so a failure here leaves both the cache and
			// the file unchanged.
			theXmlObj.init(CONFIGURATION_FILENAME,NUMBER_OF_PARENTNODES);
		} catch (EMException se) {
			EMLogger.logError(se.toString(),se);
			throw se;
		}
		/*
		 * Update the value in hash locally before making changes 
		 * to configuration file.
		 */
		String previousValue = (String)theConfigValueHash.get(myConfigParameter);
		// previousValue was read before this put, so the rollback below can restore the old value.
		// If the key was new, it is removed, and a later get fails again.
		theConfigValueHash.put(myConfigParameter, myValue);

		// Iterate through all the keys present in hash to collect values for each key
		Enumeration<String> keyEnumeration = theConfigValueHash.keys();

		/*
		 *  Make root element and make it mandatory element to keep
		 *  configurations file in defined format
		 */	
		theXmlObj.makeXMLDataObjectAndAddToList(
				ROOT_NODE, null, null, null, null,true, true);

		/*
		 *  Iterate through hash keys to make node and attribute for 
		 *  each key-value pair.
		 */
		while(keyEnumeration.hasMoreElements()){

			// Create a hash to store name and value attribute for key-value pair. 
			HashMap<String,String> attrHash = new HashMap<String, String>();
			// Hashtable enumeration order is unspecified, so the rewritten file may list
			// parameters in a different order than before.
			key = keyEnumeration.nextElement();

			// Associate name and value for key-value pair
			attrHash.put(ATTRIBUTE_NAME, key);
			attrHash.put(ATTRIBUTE_VALUE,(String) theConfigValueHash.get(key));

			// Each pair becomes a Parameter node under the Configuration root added above.
			theXmlObj.makeXMLDataObjectAndAddToList(
					NAME_VALUE_PAIR_NODE,null,ROOT_NODE, attrHash, null, false, false);
		}


		try {
			// Only the cache is rolled back on failure. The exception is rethrown to the caller.
			theXmlObj.writeDataToXML();
		} catch (EMException we) {
			// If any error occurs while updating configuration file then rollback the changes.
			if(previousValue!=null) {
				theConfigValueHash.put(myConfigParameter, previousValue);
			} else {
				theConfigValueHash.remove(myConfigParameter);
			}
			EMLogger.logError(we.toString(),we);
			throw we;
		}
	}

}
