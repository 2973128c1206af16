/*
 * Splits a comma-separated target string of KEY=VALUE pairs into a 12-slot string array that holds
 * connection details at fixed indices. The first pair must be WP=SOCKET or WP=BTS; this choice
 * sets the connection mode that getConnMode later returns. The pairs are then scanned, and each
 * WP=SOCKET, WP=BSC or WP=BTS marker hands the pair array and its own position to a helper. That
 * helper looks a fixed number of pairs ahead for known keys. Slot 0 holds the display name, and
 * any slot whose key is never found stays an empty string.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

public class GCSStringParser {
	/**
	 * Valid indices run 0..11; poll time sits at 10 and MIV at 11, which is why the two constants
	 * below are listed out of order.
	 */
	private static final int SIZE_OF_RETSTR = 12;
	private static final int INDEX_DISPLAYNAME = 0;
	private static final int INDEX_IPADDRESS = 1;
	private static final int INDEX_PORTNO = 2;
	private static final int INDEX_USERNAME = 3;
	private static final int INDEX_PASSWORD = 4;
	private static final int INDEX_BSCID = 5;
	private static final int INDEX_BUSID = 6;
	private static final int INDEX_BCFID = 7;
	private static final int INDEX_BTS_IPADDRESS = 8;
	private static final int INDEX_BTS_PSW = 9;
	private static final int INDEX_CL_MIV = 11;
	private static final int INDEX_BTS_POLL_TIME = 10;
	/**
	 * Stays null until a parseString call passes the first-pair check, and each later successful
	 * call overwrites it.
	 */
	private ConnectionModeType myConnMode = null;
	/**
	 * Compared case-insensitively in getBTSParam and turned into an empty password only when PSW
	 * is the second pair after WP=BTS.
	 */
	private final String DEFAULT_BTS_PASSWORD = "psw";
	public GCSStringParser () {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	public String [] parseString (String targetString, String displayName, String pswd) throws EMException {
		EMLogger.logMethodEntry();
		// The password is masked in the log output
		String loggedTarget = (null == targetString) ? null : targetString.replaceAll("PSW=[^,]*", "PSW=****");
		EMLogger.logInfo("Target String passed = " + loggedTarget + " and Connection Name passed is = " + displayName);
		EMLogger.logError("Target String passed = " + loggedTarget + " and Connection Name passed is = " + displayName);
		if ( ( targetString != null ) && ( displayName != null) ) {
			String [] retString = new String[SIZE_OF_RETSTR];
			retString[INDEX_DISPLAYNAME] = displayName;
			for (int i = INDEX_IPADDRESS; i < SIZE_OF_RETSTR; i++) {
				retString[i] = "";
			}
			// String.split drops trailing empty fields, and a value that contains a comma is cut
			// into separate parts.
			String [] parts = targetString.split(",");
			int noOfPairs = parts.length;
			String [][] pairs = new String [noOfPairs] [2];
			for (int i =0; i < noOfPairs; i++) {
				// The limit of 2 keeps later '=' signs inside the value, so "PSW=a=b" gives key
				// PSW and value "a=b". Only the key is trimmed; the value keeps its whitespace.
				pairs[i] = parts[i].split("=",2);
				pairs[i][0] = pairs[i][0].trim();
			}
			// Validate the first working point of the Target String.
			if ( (pairs[0][0].equals("WP") ) && ( pairs[0][1].trim().equals("SOCKET")) ) {
				myConnMode = ConnectionModeType.CONN_MODE_REMOTE;
			} else if ( (pairs[0][0].equals("WP") ) && ( pairs[0][1].trim().equals("BTS")) ) {
				myConnMode = ConnectionModeType.CONN_MODE_LOCAL;
			} else {
				 // Always the first parameter is set. So this is not the Valid Target String.
				EMLogger.logError("Not a Valid Target String for Remote Connection.");
				throw new EMException (EMErrorCodes.INVALID_TARGET_STRING);
			}
			// Every pair is scanned, so several WP sections can fill the array in turn, and a
			// repeated section overwrites slots set earlier.
			for (int i =0; i < noOfPairs; i++) {
				if ( (pairs[i][0].equals("WP") ) && ( pairs[i][1].trim().equals("SOCKET")) ) {
					EMLogger.logInfo("Looking for NetAct Parameters");
					getNetActParam (retString, pairs, i);
				} else if ( (pairs[i][0].equals("WP") ) && ( pairs[i][1].trim().equals("BSC")) ) {
					EMLogger.logInfo("Looking for BSC Parameters");
					getBSCParam (retString, pairs, i);
				} else if ( (pairs[i][0].equals("WP") ) && ( pairs[i][1].trim().equals("BTS")) ) {
					EMLogger.logInfo("Looking for BTS Parameters");
					getBTSParam (retString, pairs, i, pswd);
				}
			}
			EMLogger.logMethodExit();
			return retString;
		} else {
			EMLogger.logError("Null Parameter passed.");
			throw new EMException (EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null arguments passed.");
		}
		
	}

	/**
	 * Reads BCFID, HOST, PSW and POLL_TIME only from the first or second pair after WP=BTS. A read
	 * past the last pair throws ArrayIndexOutOfBoundsException, which the catch absorbs, and every
	 * later field stays as it was. For example, with "WP=BTS,HOST=h" the BCFID check reads
	 * pairs[2], so HOST is never copied and MIV is never scanned.
	 */
	private void getBTSParam(String[] retString, String[][] pairs, int position, String pswd) {
		EMLogger.logMethodEntry();
		try {
			// BCF ID  is available
			if ( pairs[position+1][0].trim().equals("BCFID")) {
				retString[INDEX_BCFID] = pairs[position+1][1];
				EMLogger.logInfo( "BCFID is " + retString[INDEX_BCFID]  );
			} else if ( pairs[position+2][0].trim().equals("BCFID")) {
				retString[INDEX_BCFID] = pairs[position+2][1];
				EMLogger.logInfo( "BCFID is " + retString[INDEX_BCFID]  );
			}
			
			// BTS IP Address is available
			if ( pairs[position+1][0].trim().equals("HOST")) {
				retString[INDEX_BTS_IPADDRESS] = pairs[position+1][1];
				EMLogger.logInfo( "BTS IP Address is " + retString[INDEX_BTS_IPADDRESS]  );
			} else if ( pairs[position+2][0].trim().equals("HOST")) {
				retString[INDEX_BTS_IPADDRESS] = pairs[position+2][1];
				EMLogger.logInfo( "BTS IP Address is " + retString[INDEX_BTS_IPADDRESS]  );
			}
			
			// BTS Password is available
			if ( pairs[position+1][0].trim().equals("PSW")) {
				retString[INDEX_BTS_PSW] = pairs[position+1][1];
				EMLogger.logInfo( "BTS password is set" );
			} else if ( pairs[position+2][0].trim().equals("PSW")) {
				if ( pairs[position+2][1].equalsIgnoreCase(DEFAULT_BTS_PASSWORD) ) {
					pairs[position+2][1] = "";
				}
				retString[INDEX_BTS_PSW] = pairs[position+2][1];
				EMLogger.logInfo( "BTS password is set" );
			} else {
				// BTS Password is not in the Target String.
				// Use the password passed by the caller.
				if ( pswd.trim().length() > 0) {
					retString[INDEX_BTS_PSW] = pswd;
					EMLogger.logInfo( "BTS password is set" );
				}
			}
			
			// BTS poll time out is available
			if ( pairs[position+1][0].trim().equals("POLL_TIME")) {
				retString[INDEX_BTS_POLL_TIME] = pairs[position+1][1];
				EMLogger.logInfo( "BTS poll time out is " + retString[INDEX_BTS_POLL_TIME]  );
			} else if ( pairs[position+2][0].trim().equals("POLL_TIME")) {
				retString[INDEX_BTS_POLL_TIME] = pairs[position+2][1];
				EMLogger.logInfo( "BTS poll time out is " + retString[INDEX_BTS_POLL_TIME]  );
			} else {
				EMLogger.logInfo("Details of BTS Parameters does not exist in target string.");
			}
			// MIV value may appear anywhere in the target string.
			for (int i = 0; i < pairs.length; i++) {
				if ( (pairs[i][0].trim().equals("MIV")) ) {
					retString[INDEX_CL_MIV] = pairs[i][1];
					EMLogger.logError("miv sent from cl is :  " + retString[INDEX_CL_MIV]);
				} 
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			EMLogger.logError("ArrayIndexOut of Bounds Exception Raised", e );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * USER is looked for only at position+1, PSW at +1 or +2, and BSCID or BUSID at +1 through +4;
	 * a later offset overwrites an earlier one. Checks run in the order written, so an
	 * out-of-range read skips everything after it. For example, with "WP=BSC,USER=u,PSW=p,BUSID=1"
	 * at position 0 there are four pairs, so the +4 BSCID check throws before the +3 BUSID check
	 * runs.
	 */
	private void getBSCParam(String[] retString, String[][] pairs, int position) {
		EMLogger.logMethodEntry();
		try {
			// User Name is available
			if ( pairs[position+1][0].trim().equals("USER")) {
				retString[INDEX_USERNAME] = pairs[position+1][1];
				EMLogger.logInfo( "User is " + retString[INDEX_USERNAME]  );
			}
			
			// Password is available
			if ( pairs[position+1][0].trim().equals("PSW")) {
				retString[INDEX_PASSWORD] = pairs[position+1][1];
				EMLogger.logInfo( "Password is set" );
				EMLogger.logError( "Password is set" );
			}
			
			// BSC ID is available
			if ( pairs[position+1][0].trim().equals("BSCID")) {
				retString[INDEX_BSCID] = pairs[position+1][1];
				EMLogger.logInfo( "BSCID is " + retString[INDEX_BSCID]  );
			}
			
			// Bus ID is available
			if ( pairs[position+1][0].trim().equals("BUSID")) {
				retString[INDEX_BUSID] = pairs[position+1][1];
				EMLogger.logInfo( "BUSID is " + retString[INDEX_BUSID]  );
			}
			
			// Password is available
			if ( pairs[position+2][0].trim().equals("PSW")) {
				retString[INDEX_PASSWORD] = pairs[position+2][1];
				EMLogger.logInfo( "Password is set" );
				EMLogger.logError( "Password is set" );
			}
			
			// BSC ID is available
			if ( pairs[position+2][0].trim().equals("BSCID")) {
				retString[INDEX_BSCID] = pairs[position+2][1];
				EMLogger.logInfo( "BSCID is " + retString[INDEX_BSCID]  );
			}
			
			// Bus ID is available
			if ( pairs[position+2][0].trim().equals("BUSID")) {
				retString[INDEX_BUSID] = pairs[position+2][1];
				EMLogger.logInfo( "BUSID is " + retString[INDEX_BUSID]  );
			}
			
			// BSC Id is available
			if ( pairs[position+3][0].trim().equals("BSCID")) {
				retString[INDEX_BSCID] = pairs[position+3][1];
				EMLogger.logInfo( "BSCID is " + retString[INDEX_BSCID]  );
			}
			
			// BSC Id is available
			if ( pairs[position+4][0].trim().equals("BSCID")) {
				retString[INDEX_BSCID] = pairs[position+4][1];
				EMLogger.logInfo( "BSCID is " + retString[INDEX_BSCID]  );
			}
			
			// Bus ID is available
			if ( pairs[position+3][0].trim().equals("BUSID")) {
				retString[INDEX_BUSID] = pairs[position+3][1];
				EMLogger.logInfo( "BUSID is " + retString[INDEX_BUSID]  );
			}
			
			// Bus ID is available
			if ( pairs[position+4][0].trim().equals("BUSID")) {
				retString[INDEX_BUSID] = pairs[position+4][1];
				EMLogger.logInfo( "BUSID is " + retString[INDEX_BUSID]  );
			} else {
				EMLogger.logInfo("Details of BSC Parameters does not exist in target string.");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			EMLogger.logError("ArrayIndexOut of Bounds Exception Raised", e );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * HOST is taken only from position+1, and PORT from +1 or +2, with +2 winning if both match.
	 * With "WP=SOCKET,HOST=h" as the whole string, the +2 read throws and PORT stays empty, while
	 * HOST has already been copied.
	 */
	private void getNetActParam(String[] retString, String[][] pairs, int position) {
		EMLogger.logMethodEntry();
		try {
			// Host ID is available
			if ( pairs[position+1][0].trim().equals("HOST")) {
				retString[INDEX_IPADDRESS] = pairs[position+1][1];
				EMLogger.logInfo( "HOST is " + retString[INDEX_IPADDRESS]  );
			}
			// Port No is available
			if ( pairs[position+1][0].trim().equals("PORT")) {
				retString[INDEX_PORTNO] = pairs[position+1][1];
				EMLogger.logInfo( "PORT is " + retString[INDEX_PORTNO]  );
			} 
			// Port No is available
			if ( pairs[position+2][0].trim().equals("PORT")) {
				retString[INDEX_PORTNO] = pairs[position+2][1];
				EMLogger.logInfo( "PORT is " + retString[INDEX_PORTNO]  );
			}  else {
				EMLogger.logInfo("Details of NetAct Parameters does not exist in target string.");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			EMLogger.logError("ArrayIndexOut of Bounds Exception Raised", e );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns null before the first successful parse, and otherwise the mode from the most recent
	 * one.
	 */
	public ConnectionModeType getConnMode() {
		return myConnMode;
	}
	
}
