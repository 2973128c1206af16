package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * This class reads key,value pairs from the configuration file.
 */
public class SIRConfigUtil    {

     /** This hash storres parameter value of the configuration file */
    private static Hashtable <String, String> theConfigValueHash = new Hashtable <String,String> ();

    /** Resource string of Configuration File */
    private static final String CONFIGURATION_FILENAME =
                ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.SIR_TEMPLATE_CONFIGURATION);

    /** Name of the root node */
    private static final String ROOT_NODE = "Configuration";

    /** Name of the node containing parameter name and value */
    private static final String NAME_VALUE_PAIR_NODE = "Parameter";

    /** Name of the attribute containing parametr name */
    private static final String ATTRIBUTE_NAME = "Name";

    /** Name of the attribute containing value of the parameter name */
    private static final String ATTRIBUTE_VALUE = "Value";

    /** Number of Parent nodes containing name, value pair */
    private static final int NUMBER_OF_PARENTNODES = 1;

    /** XML Utility class to handle XML I/O operations */
    private static XMLFramework theXmlObj = new XMLFramework();

    /**
     * This function initializes the hash with parameter properties contained in the
     * configuration file.
     * @throws EMException when any file i/o related failures occur.
     */
    private static void init()  throws EMException {
        // Fills the hash from the file; a null parse result leaves it empty, so the next get or
        // set parses again.
        ArrayList<XMLData> xmlList = null;
        EMLogger.logError("Configuration _File from init() of SIRConfigUtil" +CONFIGURATION_FILENAME );
        theXmlObj.init(CONFIGURATION_FILENAME,NUMBER_OF_PARENTNODES);
        xmlList = theXmlObj.parseXMLFile(CONFIGURATION_FILENAME);
        XMLData xmlObj = null;
        HashMap attrMap = null;
        String paramName = null;
        String paramValue = null;
        // Starts at NUMBER_OF_PARENTNODES to skip the root entry. Entries missing Name or Value
        // are dropped, and a repeated Name keeps the last value.
        for (int index =NUMBER_OF_PARENTNODES; xmlList != null && index < xmlList.size(); index++) {
            xmlObj = xmlList.get(index);
            attrMap = xmlObj.getAttributeMap();
            paramName = (String) attrMap.get(ATTRIBUTE_NAME);
            paramValue = (String) attrMap.get(ATTRIBUTE_VALUE);

            if (paramName != null && paramValue != null) {
                theConfigValueHash.put(paramName, paramValue);
            }
        }
    }

    /**
     * This function gets the value of the input parameter
     * @param configUtil the configurable parameter
     * @return Value of the configurable parameter as a String type
     * @throws EMException when any file i/o related failures occur.
     * @throws EMException with error code EMErrorCodes.INVALID_CONFIG_PARAMETERS when parameter value
     *  does not exist corresponding to the input parameter.
     * @throws EMException with error code EMErrorCodes.NULL_PARAM_ERROR_CODE when the input parameter
     *  is null.
     */
    public static String getConfigValue(SIRConfigUtilType configUtil) throws EMException{
    String myConfigValue=null;
    if(configUtil==null){
        EMLogger.logError("Config Parameter is found null.");
        throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "Config Parameter is found null.");
    }
        String myConfigParameter = configUtil.getKey();
        // Loads lazily. A file with no usable parameters leaves the hash empty and is parsed again
        // on every call.
        if(theConfigValueHash.isEmpty()){
            try {
                init();
            } catch (EMException se) {
                EMLogger.logError("XML_IO_OPERATION_FAILURE occured when tried to get value of parameter "
                        + myConfigParameter,se);
                throw se;
            }
        }
      // The stored value is itself resolved through ConfigResourceUtil. A null result from either
      // step raises INVALID_CONFIG_PARAMETERS.
      myConfigValue = ConfigResourceUtil.getConfigResource(theConfigValueHash.get(myConfigParameter));
        if(myConfigValue == null) {
            EMLogger.logError("Config Parameter " + myConfigParameter + " is not defined in " + CONFIGURATION_FILENAME);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"Config Parameter " + myConfigParameter + " is not defined in " + CONFIGURATION_FILENAME);
        }
        return myConfigValue;
    }

    /**
     * This function sets the value of the input parameter
     * @param configUtil the configurable parameter
     * @param myValue Value of the configurable parameter
     * @throws EMException when any file i/o related failures occur.
     * @throws EMException with error code EMErrorCodes.NULL_PARAM_ERROR_CODE when input parameter
     *  or value is null.
     */
    public static void setConfigValue(SIRConfigUtilType configUtil, String myValue) throws EMException{
        if((configUtil ==null)||(myValue==null)){
            EMLogger.logError("myConfigParameter or myValue can not be null.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "myConfigParameter or myValue can not be null.");
        }
        String myConfigParameter = configUtil.getKey();
        if(theConfigValueHash.isEmpty()){
            try {
                init();
            } catch (EMException se) {
            EMLogger.logError("XML_IO_OPERATION_FAILURE occured when tried to set value of parameter "
                    + myConfigParameter,se);
                throw se;
            }
        }
        String key = null;
        HashMap<String,String> attrHash = null;

        // The writer is re-initialised before each write, because the whole file is rebuilt from
        // the hash.
        try{
            //Initialize the XML Writing Utility
            theXmlObj.init(CONFIGURATION_FILENAME,NUMBER_OF_PARENTNODES);
        }catch(EMException se){
            EMLogger.logError(se.toString(),se);
            throw se;
        }

        // The previous value is kept so a failed write can restore it.
        String str = theConfigValueHash.get(myConfigParameter);
        theConfigValueHash.put(myConfigParameter, myValue);
        // Hashtable key order is unspecified, so the order of Parameter elements in the file may
        // change between writes.
        Enumeration<String> e = theConfigValueHash.keys();
        //Creates the Root Node Data
        theXmlObj.makeXMLDataObjectAndAddToList(ROOT_NODE, null, null, null, null, true, true);
        while(e.hasMoreElements()) {
            attrHash = new HashMap<String, String>();
            key = e.nextElement();
            attrHash.put(ATTRIBUTE_NAME, key);
            attrHash.put(ATTRIBUTE_VALUE, theConfigValueHash.get(key));
            //Create Children elements of the Root node
           theXmlObj.makeXMLDataObjectAndAddToList(NAME_VALUE_PAIR_NODE, null, ROOT_NODE, attrHash,
                                null, false, false);
        }
        //Write data to file
        try{
            theXmlObj.writeDataToXML();
        }catch (EMException we){
            // Only an existing key is restored. A key with no previous value keeps the new value
            // in memory even though it was not written.
            if(str != null) {
                theConfigValueHash.put(myConfigParameter, str);
            }
            EMLogger.logError(we.toString(),we);
            throw we;
        }
    }

}
