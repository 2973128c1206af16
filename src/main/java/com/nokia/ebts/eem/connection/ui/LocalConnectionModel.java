package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.communication.TimeData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.ConnConstants;

/**
 * Model of a local connection. Working-point names, timeouts, retries and credentials come from
 * configuration with fixed defaults. IP address, port and the BTS fields come from populateModel.
 */
public class LocalConnectionModel extends ConnModel {
	
	/**
	 * Wraps the static ConfigUtil lookup so that the second constructor can take a replacement.
	 */
	protected class LocalConnectionModelBuilder {
		public LocalConnectionModelBuilder () {
		}
		
		public String getConfigValue (ConfigUtilType key) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(key);
		}
	}	
	
	// Default values used when the configuration file has no entry.
	private static final String START_WP_TIMEOUT	= "10000";
	private static final String INTEMEDIATE_WP_TIMEOUT	= "10000";
	private static final String MID_WP_TIMEOUT	= "2000";
	private static final String LAST_WP_TIMEOUT	= "2000";
	private static final String MID_WP_RETRIES	= "3";
	private static final String LAST_WP_RETRIES	= "3";
	//indices representing index in string array which is passed from UI
	private static final int IP_LOCAL_INDEX 			= 8;
	private static final int BTS_PSW_LOCAL_INDEX 		= 9;	
	private static final int CL_MIV_LOCAL_INDEX 		= 11;
	private static final int BTS_POLL_TIMEOUT_LOCAL_INDEX 		= 10;	
	//first WP
	private String myStartWP 				= null;
	private String myPR 					= null;
	private String myReuse 					= null;
	private String myStartWPTimeout 		= null;
	private String myNumStartWPRetries 		= null;
	
	/**
	 * IP address
	 */
	private String myIPAddr;
	/**
	 * Port Number
	 */
	private int myPortNo;
	/**
	 * AutoConnectivity
	 */
	private boolean myAutoConnectivity;
	
	/**
	 * Second WP
	 */
	private String myIntermediateWP 				= null;
	private String myUser 							= null;
	private String myPsw 							= null;
	private String myBusID 							= null;
	private String myIntermediateWPTimeout 			= null;
	private String myNumIntermediateWPRetries		= null;
	
	/**
	 * Third WP
	 */
	private String myMidWP 							= null;
	private int myQ1Address							= 0; //LAPD Address of the containing Multiframe
	private String myMidWPTimeout 					= null;
	private String myNumMidWPRetries 				= null;
	
	/**
	 * Last WP
	 */
	private String myLastWP 						= null;
	private int myNumFE								= 0;//Frame element number within multiframe
	private String myChID 							= null;
	private String myLastWPTimeout 					= null;
	private String myNumLastWPRetries 				= null;
	
	private LocalConnectionModelBuilder myBuilder	= null;

	/**
	 * Constructor
	 */
	public LocalConnectionModel() {
        super(ConnectionModeType.CONN_MODE_LOCAL);
        EMLogger.logMethodEntry();
        
        myBuilder = new LocalConnectionModelBuilder();
        
        initialise();
        EMLogger.logMethodExit();
    }
	
	/**
	 * Second Constructor
	 * @param builder to support mocking
	 */
	public LocalConnectionModel(LocalConnectionModelBuilder builder) {
        super(ConnectionModeType.CONN_MODE_LOCAL);
        EMLogger.logMethodEntry();
    	
        // Must be set before initialise(), which reads every value through it.
        myBuilder = builder;
        
        initialise();
        EMLogger.logMethodExit();
    }
	
	/**
	 * Private helper method in which all data members are initialised.
	 */
	private void initialise () {
		EMLogger.logMethodEntry();
		
		myStartWP = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_START_WP, "SOCKET");
		myIntermediateWP = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_INTERMEDIATE_WP, "MF2");
		myMidWP = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_MID_WP, "NEQ1");
		myLastWP = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_LAST_WP, "FE");
		myChID = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_CH_ID, "0");
		myBusID = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_BUS_ID, "0");

		myPR = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_PROTOCOL, "TCP");
		myReuse = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_REUSE, "YES");
		myStartWPTimeout = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_START_WP_TIMEOUT, START_WP_TIMEOUT);
		myIntermediateWPTimeout = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_INTEMEDIATE_WP_TIMEOUT, INTEMEDIATE_WP_TIMEOUT);
		myMidWPTimeout = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_MID_WP_TIMEOUT, MID_WP_TIMEOUT);
		myLastWPTimeout = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_LAST_WP_TIMEOUT, LAST_WP_TIMEOUT);
		// Start and intermediate retries default to "0", while mid and last default to "3".
		myNumStartWPRetries = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_START_WP_RETRIES, "0");
		myNumIntermediateWPRetries = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_INTEMEDIATE_WP_RETRIES, "0");
		myNumMidWPRetries = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_MID_WP_RETRIES, MID_WP_RETRIES);
		myNumLastWPRetries = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_LAST_WP_RETRIES, LAST_WP_RETRIES);
		
		myUser = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_USERNAME, "PAM");
		myPsw = getParamFromFile(ConfigUtilType.LOCAL_CONNECTION_PASSWORD, "PAM");
		
		// Not read from configuration; it is sent as ADDR in every send target string.
		myQ1Address = 4001;
		
		EMLogger.logMethodExit();
	}

	/**
	 * Helper method to obtain value corresponding to key from config file.
	 * @param key
	 * @param dflt
	 * @return retValue, if not found or exception occurs, returns dflt value.
	 */
	private String getParamFromFile (ConfigUtilType key, String dflt) {
		EMLogger.logMethodEntry();
		String retValue = null;
		
		try {
			// Only an EMException falls back to dflt. A null returned without an exception is
			// passed on and would appear as "null" in the target strings.
			retValue = myBuilder.getConfigValue(key);
		} catch (EMException e) {
			EMLogger.logError("Error in reading " + key.getKey() + " from Configuration file", e);
			// Fall back to the default value.
			retValue = dflt;
		}

		EMLogger.logMethodExit();
		return retValue;
	}
		
	// Function to return the IP address
	
	public String getIPAddr () {
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		
		return myIPAddr;
	}
	
	// Function to return the Port No.
	
	public int getPortNo () {
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		
		return myPortNo;
	}

	/**
	 * Method to check whether the Local connection is Auto-connectivity Connection or
	 * Non-Auto-Connectivity Connection.
	 * 
	 * @return True - if Auto-Connectivity 
	 * 											False - otherwise
	 */
	public boolean isAutoConnectivity() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAutoConnectivity;
	}

	/**
	 * Method to set flag for Auto-Connectivity
	 * @param autoConnectivity the myAutoConnectivity to set
	 */
	public void setAutoConnectivity(boolean autoConnectivity) {
		EMLogger.logMethodEntry();
		myAutoConnectivity = autoConnectivity;
		EMLogger.logMethodExit();
	}

	public void setIPAddr (String ipAddr) {
		
		EMLogger.logMethodEntry();
		
		myIPAddr = ipAddr;
		
		EMLogger.logMethodExit();
	}
	
	public void setPortNo (int portNo) {
		
		EMLogger.logMethodEntry();
		
		myPortNo = portNo;
		
		EMLogger.logMethodExit();
	}
	/**
	 * Method to create Open CP Target String.
	 * The string is of the form "WP=SOCKET,HOST=host.example,PORT=1003,PR=TCP,REUSE=YES,TIME=10000,RETRY=0,WP=MF2,USER=PAM,PSW=PAM,BUSID=0,TIME=10000,RETRY=0"
	 * @return target string to be passed for CP Connect.
	 * @see com.nokia.ebts.eem.connection.ui.ConnModel#getOpenTargetString()
	 */
	@Override
	public String getOpenTargetString () {
		EMLogger.logMethodEntry();
		
		String strTargetString = null;
		
		// Values are joined without escaping, so none may contain ",". Before setIPAddr and
		// setPortNo are called, the string carries "HOST=null" and "PORT=0". HOST first and PORT
		// second after WP=SOCKET are the offsets GCSStringParser reads for that working point.
		strTargetString = "WP=" + myStartWP + "," 
				+ "HOST=" + myIPAddr + "," 
				+ "PORT=" + myPortNo + "," 
				+ "PR=" + myPR + ","
				+ "REUSE=" + myReuse + ","
				+ "TIME=" + myStartWPTimeout + ","
				+ "RETRY=" + myNumStartWPRetries + ","
				+ "WP=" + myIntermediateWP + "," 
				+ "USER=" + myUser + "," 
				+ "PSW=" + myPsw + "," 
				+ "BUSID=" + myBusID + ","
				+ "TIME=" + myIntermediateWPTimeout + ","
				+ "RETRY=" + myNumIntermediateWPRetries;
		
		EMLogger.logInfo("getOpenTargetString () :: Target String built for HOST=" + myIPAddr + ", PORT=" + myPortNo);
		EMLogger.logMethodExit();
		return strTargetString;
	}
	
	/**
	 * Method to create Send Data Target String.
	 * The string is of the form "WP=NEQ1,ADDR=4001,TIME=2000,RETRY=3,WP=FE,ID=2,CH=0,TIME=2000,RETRY=3"
	 * @param idFE Frame id
	 * @return Send WP Target String.
	 * @see com.nokia.ebts.eem.connection.ui.ConnModel#getSendTargetString(int)
	 */
	@Override
	public String getSendTargetString (int idFE) {
		EMLogger.logMethodEntry();
		
		String targetString = null;
		
		EMLogger.logInfo("getSendTargetString():: idFE ="+idFE);
		// Kept in the model, so myNumFE holds the frame id of the last send string built.
		myNumFE = idFE;
		targetString = "WP=" + myMidWP + "," 
				+ "ADDR=" + myQ1Address + ","
				+ "TIME=" + myMidWPTimeout + ","
				+ "RETRY=" + myNumMidWPRetries + ","
				+ "WP=" + myLastWP + ","
				+ "ID=" + myNumFE + ","
				+ "CH=" + myChID + ","
				+ "TIME=" + myLastWPTimeout + ","
				+ "RETRY=" + myNumLastWPRetries;
		
		EMLogger.logInfo("getSendTargetString () :: Target String : " + targetString);
		EMLogger.logMethodExit();
		return targetString;
	}

 	/**
 	 * Copies the BTS address, password, MIV and poll timeout from a GCSStringParser result. The
 	 * port always comes from ConnConstants, not from the array.
 	 */
 	@Override
	public void populateModel(String[] retString) {
		
		String retValue = null;
		
		retValue = getValueToBeSet(retString[IP_LOCAL_INDEX], ConnConstants.LOCAL_CONNECTION_IPADDRESS);
		setIPAddr(retValue);
		
		retValue = getValueToBeSet(retString[BTS_PSW_LOCAL_INDEX], "");
		setBTSPassword(retValue);

		// Get miv value
		retValue = getValueToBeSet(retString[CL_MIV_LOCAL_INDEX], "");
		setMyCLMiv(retValue);
			
		try {
			// A non-numeric poll timeout also skips setPortNo, so the port keeps its previous
			// value. IP, password and MIV above are already set by then.
			retValue = getValueToBeSet(retString[BTS_POLL_TIMEOUT_LOCAL_INDEX], ConnConstants.LOCAL_CONNECTION_BTSPOLLTIMEOUT);
			
			// The parsed number goes in the third TimeData argument; the other three are zero.
			setBTSPollTimeout(new TimeData (0, 0, 
					Integer.parseInt(retValue), 0));
			
			setPortNo(Integer.parseInt(ConnConstants.LOCAL_CONNECTION_PORT_NO));
		} catch(NumberFormatException e) {
			EMLogger.logError("Invalid value found: " + e.getMessage(), e);
		}
	}
}
