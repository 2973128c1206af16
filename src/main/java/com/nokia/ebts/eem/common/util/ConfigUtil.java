package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.DialogTimer;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JDialog;

/**
 * Class utility for retrieving predefined configuration values from EM
 * configuration file, EMConfiguration.xml
 * 
 */
public class ConfigUtil {

  /**
   * Hashtable object to maintain the configuration parameter as key and it's
   * corresponding value.
   */
  private static Hashtable theConfigValueHash = new Hashtable();
  /**
   * Hashtable object to maintain the configuration parameter as key and it's
   * corresponding value for Report Directory Path.
   */
  private static Hashtable theConfigValueHashReport = new Hashtable();

  /**
   * Path of the file where Configuration parameters and their corresponding
   * values are stored.
   */
  private static String CONFIGURATION_FILENAME = ConfigResourceUtil
      .getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION);
  /**
   * Path of the file where the path of the EM reports Directory(For Example:
   * C;\documents and settings\<username>\Application Data" is present.
   */
  private static final String CONFIGURATION_REPORT_PATH_FILENAME = ConfigResourceUtil
      .getConfigResource(ConfigResourceUtilType.EM_REPORT_CONFIGURATION);

  /**
   * Stores the root node of the configuration file.
   */
  private static final String ROOT_NODE = "Configuration";
  /**
   * Tag indicating the name value pair
   */
  private static final String NAME_VALUE_PAIR_NODE = "Parameter";
  /**
   * Tag mapped to specific name of corresponding from configuration parameter
   * file.
   */
  private static final String ATTRIBUTE_NAME = "Name";
  /**
   * Tag mapped to specific value of corresponding Key from configuration
   * parameter file.
   */
  private static final String ATTRIBUTE_VALUE = "Value";

  /**
   * Tells how many parent nodes in XML to ignore for parsing XML file.
   * */
  private static final int NUMBER_OF_PARENTNODES = 1;

  /**
   * Parser for the main configuration file. setConfigValue initialises it again and writes through
   * it, and setTheXmlObj can replace it.
   */
  private static XMLFramework theXmlObj = new XMLFramework();

  /**
   * Separate parser for the report-path file, so each file keeps its own node list.
   */
  private static XMLFramework theXmlObjReport = new XMLFramework();

  private static final String WIN_7 = "Windows 7";
  private static final String WIN_VISTA = "Windows Vista";
  private static final String WIN_XP = "Windows XP";

  /**
   * Loads both files into their caches in one pass, so a lazy load started by either getter fills
   * both caches. Existing entries are not cleared first. A name parsed again overwrites its old
   * value, and a name repeated within one file keeps its last value.
   */
  private static void init() throws EMException {

    ArrayList xmlList = null;
    ArrayList xmlListReports = null;
    theXmlObj.init(CONFIGURATION_FILENAME, NUMBER_OF_PARENTNODES);
    // parse XML File
    xmlList = theXmlObj.parseXMLFile(CONFIGURATION_FILENAME);
    
    theXmlObjReport.init(CONFIGURATION_REPORT_PATH_FILENAME,
        NUMBER_OF_PARENTNODES);
    // parse XML File
    xmlListReports = theXmlObjReport.parseXMLFile(CONFIGURATION_REPORT_PATH_FILENAME);
    
    // From first index, because at 0th location we have Root node
    XMLData xmlObj = null;
    HashMap attrMap = null;
    String paramName = null;
    String paramValue = null;
    // A null list from either parse leaves that cache untouched instead of failing.
    for (int i = 1; xmlList != null && i < xmlList.size(); i++) {
      xmlObj = (XMLData) xmlList.get(i);
      attrMap = xmlObj.getAttributeMap();
      paramName = (String) attrMap.get(ATTRIBUTE_NAME);
      paramValue = (String) attrMap.get(ATTRIBUTE_VALUE);
      // Entries missing either attribute are skipped, so they never reach the cache and cannot be
      // looked up.
      if (paramName != null && paramValue != null) {
        theConfigValueHash.put(paramName, paramValue);
      }
    }// end for
    
    for (int index = 1; xmlListReports != null && index < xmlListReports.size(); index++) {
      xmlObj = (XMLData) xmlListReports.get(index);
      attrMap = xmlObj.getAttributeMap();
      paramName = (String) attrMap.get(ATTRIBUTE_NAME);
      paramValue = (String) attrMap.get(ATTRIBUTE_VALUE);
      if (paramName != null && paramValue != null) {
        theConfigValueHashReport.put(paramName, paramValue);
      }
    }// end for
  }// end init

  /**
   * This method fetches the value of the parameter from the local config file.
   * 
   * @param configUtil
   *          representing the name of the parameter whose value is to be
   *          fetched.
   * @return String representing the value retrieved from the configuration file
   *         for the respective parameter.
   * @exception EMException
   *              General exception.
   */
  public static String getConfigValue(ConfigUtilType configUtil)
      throws EMException {
    String myConfigValue = null;
    ConfigUtilType configUtilType = configUtil;
    if(null == configUtilType){
    	EMLogger.logError("Config Parameter is found null.");
    	throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
    			"Config Parameter is found null.");
    }
    
    // Under BTSName.isME() the two poll-timeout parameters are read from their _EX keys instead.
    // All other parameters pass through unchanged.
    if(BTSName.isME()){
    	 if (configUtilType == ConfigUtilType.Local_Connection_BTSPollTimeout) {
    		 configUtilType=ConfigUtilType.Local_Connection_BTSPollTimeout_EX;
    	 }
    	 else if(configUtilType == ConfigUtilType.REMOTE_POLL_TIMEOUT){
    		 configUtilType=ConfigUtilType.REMOTE_POLL_TIMEOUT_EX;
    	 }
    }
    	String myConfigParameter = configUtilType.getKey();
    // if the first time
    // the hash has not yet received value from file
    if (theConfigValueHash.isEmpty()) {
      // An empty cache is the only sign that nothing is loaded yet. If the file yields no usable
      // parameters, every call parses both files again.
      try {
        init();
      } catch (EMException se) {
        EMLogger.logError(
            "XML_IO_OPERATION_FAILURE occured when tried to get value of parameter "
                + myConfigParameter, se);
        throw se;
      }
    }// end if

    // get value from hash
    myConfigValue = (String) theConfigValueHash.get(myConfigParameter);
    // A parameter missing from the file raises an error and is never returned as null, so callers
    // need no null check.
    if (myConfigValue == null) {
      throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
          "Config Parameter " + myConfigParameter
              + " is not defined in " + CONFIGURATION_FILENAME);
    }// end if
    return myConfigValue;
  }// end getConfigValue

  /**
   * This method set value of parameter from the local config file.
   * 
   * @param configUtil
   *          representing the name of the parameter whose value is to be
   *          set.
   * @param myValue
   *          representing the value of the parameter.
   * @exception EMException
   *              any exception occur while setting XML file contents.
   */

  public static void setConfigValue(ConfigUtilType configUtil, String myValue)
      throws EMException {
    if (configUtil == null || myValue == null) {
      EMLogger.logError("myConfigParameter or myValue can not be null.");
      throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
          "myConfigParameter or myValue can not be null.");
    }
    String myConfigParameter = configUtil.getKey();
    // if the first time
    // the hash has not yet received value from file
    if (theConfigValueHash.isEmpty()) {
      try {
        init();
      } catch (EMException se) {
        EMLogger.logError(
            "XML_IO_OPERATION_FAILURE occured when tried to set value of parameter "
                + myConfigParameter, se);
        throw se;
      }
    }// end if
    String key = null;
    try {
      // Order matters here: initialise, then add the root node, then add the Parameter nodes, then
      // write. The root must exist first because each Parameter node names ROOT_NODE as its
      // parent.
      theXmlObj.init(CONFIGURATION_FILENAME, NUMBER_OF_PARENTNODES);
    } catch (EMException se) {
      EMLogger.logError(se.toString(), se);
      throw se;
    }

    // if any exception occur while setting XML file contents then stored
    // previous
    // value once again.
    String str = (String) theConfigValueHash.get(myConfigParameter);
    // The cache is updated before writing because the file is rebuilt from the whole cache. Every
    // cached pair is written, in Hashtable enumeration order rather than the order of the original
    // file.
    theConfigValueHash.put(myConfigParameter, myValue);
    Enumeration e = theConfigValueHash.keys();
    theXmlObj.makeXMLDataObjectAndAddToList(ROOT_NODE, null, null, null, null,
        true, true);
    while (e.hasMoreElements()) {
      HashMap attrHash = new HashMap();
      key = (String) e.nextElement();
      attrHash.put(ATTRIBUTE_NAME, key);
      attrHash.put(ATTRIBUTE_VALUE, theConfigValueHash.get(key));

      theXmlObj.makeXMLDataObjectAndAddToList(NAME_VALUE_PAIR_NODE, null,
          ROOT_NODE, attrHash, null, false, false);
    }
    try {
      // Set data to XML file at specific location.
      theXmlObj.writeDataToXML();
    } catch (EMException we) {
      EMLogger.logError(we.getStackTrace().toString(), we);
      // On a failed write only a previously cached value is put back. A parameter that had no
      // earlier value stays in the cache with the unwritten value.
      if (str != null) {
        theConfigValueHash.put(myConfigParameter, str);
      }
      EMLogger.logError(we.toString());
      throw we;
    }
  }// end method

  public static XMLFramework getTheXmlObj() {
    return theXmlObj;
  }

  public static void setTheXmlObj(XMLFramework theXmlObj) {
    ConfigUtil.theXmlObj = theXmlObj;
  }

  // Clears the cached configuration values.
  public static void clearHashTable() {
    // After this, the next get or set finds an empty cache and reloads both files. That is how a
    // path changed by updateConfigFilesPath gets picked up.
    theConfigValueHash.clear();
    theConfigValueHashReport.clear();
  }

  /**
   * This method fetches the value of the parameter from the local config
   * repots-path-configuration file.
   * 
   * @param configUtil
   *          representing the name of the parameter whose value is to be
   *          fetched.
   * @return String containing the path where the EM Reports are stored.
   * @exception EMException
   *              General exception
   */
  public static String getConfigValueOfReportFile(ConfigUtilType configUtil)
      throws EMException {
    String myConfigValue = null;
    if (configUtil == null) {
      EMLogger.logError("Config Parameter is found null.");
      throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
          "Config Parameter is found null.");
    }
    String myConfigParameter = configUtil.getKey();
    // if the first time
    // the hash has not yet received value from file
    if (theConfigValueHashReport.isEmpty()) {
      // init reloads both caches, so this also refills the main parameter cache.
      try {
        init();
      } catch (EMException se) {
        EMLogger.logError(
            "XML_IO_OPERATION_FAILURE occured when tried to get value of parameter "
                + myConfigParameter, se);
        throw se;
      }
    }// end if

    // get value from hash
    myConfigValue = (String) theConfigValueHashReport.get(myConfigParameter);
    if (myConfigValue == null) {
      EMLogger.logError("Config Parameter " + myConfigParameter
          + " is not defined in " + CONFIGURATION_REPORT_PATH_FILENAME);

      throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
          "Config Parameter " + myConfigParameter
              + " is not defined in " + CONFIGURATION_REPORT_PATH_FILENAME);
    }// end if
    return myConfigValue;
  }// end getConfigValueOfReportFile

  /**
   * This method set value of Report Path parameter from the local config file.
   * 
   * @param configUtil
   *          representing the name of the parameter whose value is to be
   *          set.
   * @param myValue
   *          representing the value of the path parameter.
   * @exception EMException
   *              any exception occur while setting XML file contents.
   */

  public static void setConfigValueOfReportFile(ConfigUtilType configUtil,
      String myValue) throws EMException {

    if (configUtil == null || myValue == null) {
      EMLogger.logError("myConfigParameter or myValue can not be null.");

      throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
          "myConfigParameter or myValue can not be null.");
    }
    String myConfigParameter = configUtil.getKey();
    // if the first time
    // the hash has not yet received value from file
    if (theConfigValueHashReport.isEmpty()) {
      try {
        init();
      } catch (EMException se) {
        EMLogger.logError(
            "XML_IO_OPERATION_FAILURE occured when tried to set value of parameter "
                + myConfigParameter, se);
        throw se;
      }
    }// end if

    String key = null;

    try {
      // Same order as setConfigValue: initialise, add the root node, add the Parameter nodes, then
      // write.
      theXmlObjReport.init(CONFIGURATION_REPORT_PATH_FILENAME,
          NUMBER_OF_PARENTNODES);
    } catch (EMException se) {
      EMLogger.logError(se.toString(), se);
      throw se;
    }

    /*
     * if any exception occur while setting XML file contents then store back
     * the previous value into the Hash Table.
     */
    String str = (String) theConfigValueHashReport.get(myConfigParameter);
    // The report file is rebuilt from every cached report pair, not only the one being set.
    theConfigValueHashReport.put(myConfigParameter, myValue);

    Enumeration e = theConfigValueHashReport.keys();

    theXmlObjReport.makeXMLDataObjectAndAddToList(ROOT_NODE, null, null, null,
        null, true, true);

    while (e.hasMoreElements()) {
      HashMap attrHash = new HashMap();
      key = (String) e.nextElement();
      attrHash.put(ATTRIBUTE_NAME, key);
      attrHash.put(ATTRIBUTE_VALUE, theConfigValueHashReport.get(key));

      theXmlObjReport.makeXMLDataObjectAndAddToList(NAME_VALUE_PAIR_NODE, null,
          ROOT_NODE, attrHash, null, false, false);
    }
    try {
      // Set data to XML file at specific location.
      theXmlObjReport.writeDataToXML();
    } catch (EMException we) {
      EMLogger.logError(we.getStackTrace().toString(), we);

      if (str != null) {
        theConfigValueHashReport.put(myConfigParameter, str);
      }
      EMLogger.logError(we.toString());
      throw we;
    }
  }// end setConfigValueOfReportFile

  /**
   * Only the main file path changes; the report file path stays fixed. The directory must end with
   * a separator: "C:\cfg\" gives "C:\cfg\EMConfiguration.xml". Cached values stay in use until
   * clearHashTable is called.
   */
  public static void updateConfigFilesPath(String emConfigFilesDir) {
    CONFIGURATION_FILENAME = emConfigFilesDir + "EMConfiguration.xml";
  }

  /**
   * Builds the per-build data folder as user home + configured path + "<label> Build <number>",
   * with " Developer Edition" added for RND builds and a trailing backslash. For example, label
   * "L" and build "12" at release level give home + path + "L Build 12\".
   */
  public static String getUserHome() {
    String folderName = "";

    String userHome = getUserHomeFromAppData();

    String emBuildVersion = EMVersion.getMyLabel();
    String emBuildNumber = EMVersion.getEMBuild();

    String osInfoStr = System.getProperty("os.name");

    // Windows XP reads APPLICATION_DATA_PATH. Every other os.name, including other Windows
    // versions, reads APP_DATA_PATH.
    if (osInfoStr.equalsIgnoreCase(WIN_XP)) {
      try {
        folderName = userHome
            + getConfigValue(ConfigUtilType.APPLICATION_DATA_PATH)
            + emBuildVersion + " Build " + emBuildNumber;
      } catch (EMException e) {
        // If the lookup fails, folderName stays empty and only the suffix added below is returned.
        EMLogger.logError(e.getMessage(), e);
      }

    } else {
      try {
        folderName = userHome + getConfigValue(ConfigUtilType.APP_DATA_PATH)
            + emBuildVersion + " Build " + emBuildNumber;
      } catch (EMException e) {
        EMLogger.logError(e.getMessage(), e);
      }
    }

    if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
      folderName += " Developer Edition\\";
    } else {
      folderName += "\\";
    }
    return folderName;
  }

  private static String getUserHomeFromAppData() {
    String userHome = "";
    String[] split;

    try {
      String appDataPath = System.getenv("AppData");
      String user = System.getProperty("user.name");
      if (appDataPath != null && appDataPath.contains(user)) {
        split = appDataPath.split(user);
        userHome = split[0] + user;
      } else {
        userHome = System.getProperty("user.home", ".");
      }
    } catch (Exception e) {
      userHome = System.getProperty("user.home", ".");
      EMLogger.logError("Setting user home to user.home system property",
          e);
    }

    return userHome;
  }

  /**
   * Logs the title and text on every call, then applies DISABLE_POPUP. A value of 0 keeps the
   * dialog hidden. A positive value shows it and runs DialogTimer on it after that many seconds (5
   * gives 5000 ms). A negative value shows it with no timer.
   */
  public static void setDialogVisibility(JDialog dialog, String title,
                                         String message) {
    try {
      EMLogger.logError("\nTitle: " + title + "\nText: " + message);
      // trim lets whitespace around the number in the file pass.
      Integer disablePopupValue = Integer.parseInt(
          getConfigValue(ConfigUtilType.DISABLE_POPUP).trim());
      if (disablePopupValue == 0) {
        dialog.setVisible(false);
      } else {
        if (disablePopupValue > 0) {
          TimerTask task = new DialogTimer(dialog);
          Timer timer = new Timer();
          // The timer is scheduled before setVisible(true) because, for a modal dialog, that call
          // blocks until the dialog closes.
          timer.schedule(task, disablePopupValue*1000);
        }
        dialog.setVisible(true);
      }
    } catch (NumberFormatException e) {
      // A value that is not a number, or a missing parameter, falls back to showing the dialog.
      dialog.setVisible(true);
      EMLogger.logError(e.getMessage(), e);
    } catch (EMException e) {
      dialog.setVisible(true);
      EMLogger.logError(e.getMessage(), e);
    }    
  }
}
