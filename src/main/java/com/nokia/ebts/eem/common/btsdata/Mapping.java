package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMConstants;
import com.nokia.ebts.eem.common.communication.GPSSWInfo;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.communication.ResetReasonTypeEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGSMConstants;
import com.nokia.ebts.eem.common.constants.EMOscAdjStatesConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSWorkingStateEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.PPPBundleStatusEnum;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.MatchResult;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <p>Description: Mapping Util</p>
 * <p>Function:Responsibilities are:
 * Provide almost all strings to be displayed on UI, for all the values</p>
 */

public class Mapping {

	/**
	 * Separator between RP port and chain position in the mhaListMap keys.
	 */
	private static final String DOT = ".";
	/**
	 * Used by both getGPSTimeStr and getGPSTime, so formatting and parsing stay symmetric.
	 */
	public static final String GPS_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Shared by all static methods. It is set by the static block and again by every constructor
	 * call.
	 */
	static MappingBuilder theBuilder = null;
	/**
	 * Sync source codes outside the 0..6 range. Their texts come from BtsSyncSourceTypeEnum rather
	 * than from the resource bundle.
	 */
	public static final int ABIS_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_NODEB = 50;
	public static final int ABIS_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_ENODEB = 51;
	public static final int ABIS_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_GPS_DEV = 52;

	/**
	 * Each suffix starts with a space so it can be appended directly. getGPSLattitude and
	 * getGPSLongitude search for " S" and " W" including that space.
	 */
	public static final String WEST = " W"; /* West */
	public static final String EAST = " E"; /* East */
	public static final String SOUTH = " S"; /* South */
	public static final String NORTH = " N"; /* North */
	public static final String ALTITUDE_UNIT = " m"; /* Altitude measurement in meters */
	/**
	 * These unit texts carry spaces on both sides so numbers can be concatenated around them
	 * without extra separators.
	 */
	public static final String SECONDS = " seconds "; /* Seconds */
	public static final String MINUTES = " minutes "; /* Minutes */
	public static final String DEGREES = " degrees "; /* Degrees */
	public static final String BLANK_SPACE = " "; /* Blank Space */
	public static final String PERCENT_SIGN = " %"; /* Percentage sign */

	/**
	 * Read only by getGraceFulDisconnectReason. It is static, so the last setHwVariant call
	 * applies process-wide.
	 */
	private static HwVariant hwVariant = HwVariant.TYPE_UNKNOWN;

	/**
	 * Fallback network type for positions missing from mhaListMap. It holds the value from the
	 * latest setNokiaMHANetworkType call and is 0 before any call.
	 */
	private static int nokiaMHANetworkType;
	private static final int INDEX1 = 1;
	private static final int INDEX3 = 3;
	private static final int INDEX6 = 6;
	private static final int INDEX7 = 7;

	/**
	 * Keys have the form "rpPort.chainPosition", e.g. "2.4", and values are network types. The map
	 * is static and has no synchronization.
	 */
	private static Map<String, Integer> mhaListMap = new HashMap<String, Integer>();
	private static final String NEW_LINE_CHARACTER = "\n";
	private static final int FC_SYS_MOD_GENERIC_FQXX = 40;
	private static final int ABIS_EP_GENERIC_FQXX = 139;

	// creates the default message builder
	static {
		// Runs the no-arg constructor once at class load, so theBuilder is set before any static
		// method runs. Without it every mapping method would throw NullPointerException.
		new Mapping();
	}


	/**
	 * constructor - creates Mapping object
	 */
	public Mapping(){
		// Each constructor call replaces the static builder. Creating a Mapping therefore changes
		// the texts every static method returns, for all callers, from then on.
		theBuilder = new MappingBuilder();
	}

	/**
	 * constructor - MappingBuilder inner class object as parameter
	 */
	public Mapping(MappingBuilder inBuilder){
		// A custom builder affects only methods that go through theBuilder. Methods that call
		// EMResourceBundle directly ignore it, such as state2IntegerForBCF, state2IntegerForRTC,
		// getUnitName, getLogicalObjectName and the MHA bypass text.
		theBuilder = inBuilder;
	}

	/**
	 * This method maps the state integer for BCF
	 * @param state state
	 * @return string for state
	 */
	public static String state2StrForBCF(int state){
		String devState = null;
		// Codes 1..6 are the inverse of state2IntegerForBCF. Unlisted codes show unknown.
		switch(state){
		case 1 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_AUTO_DETECT);
			break;
		case 2 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_COMMISS);
			break;
		case 3 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_LAPD);
			break;
		case 4 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SW_LOADING);
			break;
		case 6 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SUPERVISORY);
			break;
		case 5 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_CONFIG);
			break;
		default :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}

		return devState;
	}
	
	/**
	 * this method maps the state String for BCF to Integer
	 * takes the String as input parameter
	 * return Integer value for state 
	 * @param string
	 * @return Integer value
	 */	
	public static int  state2IntegerForBCF(String state) {



			int devStateValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

			// state must not be null, because the call is made on it. The TRX variant calls on the
			// message instead and returns DEFAULT_VAL for null. Matching is case-insensitive
			// against localized texts, so only strings produced in the same locale map back.
			if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SUPERVISORY))   ) 
			{
				devStateValue = 6;
			}
			else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_LAPD))   ) 
			{
				devStateValue = 3;
			}
			else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SW_LOADING))   ) 
			{
				devStateValue = 4;
			} 
			else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_CONFIG))   ) 
			{
				devStateValue = 5;
			} 
			else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_AUTO_DETECT))   ) 
			{
				devStateValue = 1;
			} 
			else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_COMMISS))   ) 
			{
				devStateValue = 2;
			} 



		return devStateValue;
	}

	/**
	 * Method to get the Clock sync source String
	 * @param state
	 * @return String for the Clock sync source
	 */
	public static String getClockcontrolSyncSourceStr(int state){
		String clockState = null;
		switch(state){
		case 0 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_INT);
			break;
		case 1 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_EXT);
			break;
		case 2 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_PCM_EXT);
			break;
		case 3 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_OTH_EXT);
			break;
		case 4 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_ONE_PPS);
			break;
		case 5 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_SYNC_TOP);
			break;
		case 6 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_ToP_PHASE);
			break;
		case ABIS_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_NODEB :
			clockState = BtsSyncSourceTypeEnum.PPS_TOD_NODEB.getSCFBtsSyncSourceTypeViewStr();
			break;
		case ABIS_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_ENODEB :
			clockState = BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.getSCFBtsSyncSourceTypeViewStr();
			break;
		case ABIS_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_GPS_DEV:
			clockState = BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.getSCFBtsSyncSourceTypeViewStr();
			break;
		default :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return clockState;
	}

	/**
	 * Method to get the state String for TRX
	 * @integer state
	 * @ return String value for TRX device state
	 */
	public static String state2StrForTRX(int state){
		String devState = null;
		// Codes 0..6 here differ from the BCF numbering, e.g. SW loading is 0 here and 4 for BCF.
		// state2IntegerForTRX must stay in step with this table.
		switch(state){
		case 0 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SW_LOADING);
			break;
		case 1 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_TRX_STARTED);
			break;
		case 2 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_FCLK_STATE);
			break;
		case 3 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_CONFIG);
			break;
		case 4 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_LAPD);
			break;
		case 5 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SYS_INFO);
			break;
		case 6 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SUPERVISORY);
			break;
		default :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devState;
	}
	
	/**
	 * this method maps the state String for TRX to Integer
	 * takes the String as input parameter
	 * return Integer value for state 
	 * @param string
	 * @return Integer value
	 */
	public static int  state2IntegerForTRX(String state) {
		int devStateValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

		// A null state matches nothing and yields DEFAULT_VAL.
		if(theBuilder.getMessage(ResourceBundleType.MAP_SUPERVISORY).equalsIgnoreCase(state)) 
		{
			devStateValue = 6;
		}
		else if(theBuilder.getMessage(ResourceBundleType.MAP_LAPD).equalsIgnoreCase(state)) 
		{
			devStateValue = 4;
		}
		else if(theBuilder.getMessage(ResourceBundleType.MAP_SW_LOADING).equalsIgnoreCase(state)) 
		{
			devStateValue = 0;
		} 
		else if(theBuilder.getMessage(ResourceBundleType.MAP_CONFIG).equalsIgnoreCase(state)) 
		{
			devStateValue = 3;
		} 
		else if(theBuilder.getMessage(ResourceBundleType.MAP_SYS_INFO).equalsIgnoreCase(state)) 
		{
			devStateValue = 5;
		} 
		else if(theBuilder.getMessage(ResourceBundleType.MAP_FCLK_STATE).equalsIgnoreCase(state)) 
		{
			devStateValue = 2;
		} 
		else if(theBuilder.getMessage(ResourceBundleType.MAP_TRX_STARTED).equalsIgnoreCase(state)) 
		{
			devStateValue = 1;
		} 

		return devStateValue;

	}

	/**
	 * Method to get DDU state String
	 * @param int state
	 * @return String for state
	 */
	public static String state2StrForDDU(int state){
		String devState = null;
		switch(state){
		case 1 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_STARTUP);
			break;
		case 2 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UPGRADING);
			break;
		case 3 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_CONFIG);
			break;
		case 4 :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SUPERVISORY);
			break;
		default :
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devState;
	}

	/**
	 * Method to get real time clock devide state
	 * @param int state
	 * @return String for state
	 */
	public static String state2StrForRTC(int state) {
		String devState = null;
		switch (state) {
		case 0:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SW);
			break;
		case 1:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_AUTO_DETECT);
			break;
		case 2:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_CONFIG);
			break;
		case 3:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SUPERVISORY);
			break;
		case 4:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_SW_RESET);
			break;
		default:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devState;
	}

	/**
	 * this method maps the state String for RTC to Integer
	 * takes the String as input parameter
	 * return Integer value for state 
	 * @param string
	 * @return Integer value
	 */
	public static int  state2IntegerForRTC(String state) {

		int devState = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

		// state must not be null. Unmatched text returns DEFAULT_VAL.
		if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SW))   ) 
		{
			return 0;
		}
		else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SW_RESET))   ) 
		{
			return 4;
		}
		else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SUPERVISORY))   ) 
		{
			return 3;
		}
		else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_CONFIG))   ) 
		{
			return 2;
		} 
		else if(state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_AUTO_DETECT))   ) 
		{
			return 1;
		} 
		return devState;
	}

	/**
	 * Method to get SFP state String
	 * @param int state
	 * @return String for state
	 */
	public static String state2StrForSFP(int state) {
		String devState = null;
		switch (state) {
			default:
				devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devState;
	}
	
	/**
	 * Method to convert Boolean to "Yes" or "No" string
	 * @param boolean yesno
	 * @return String for boolean
	 */
	public static String bool2YesNoStr(boolean yesno){
		String s = null;
		if(yesno){
			s = theBuilder.getMessage(ResourceBundleType.MAP_YES);
		} else {
			s = theBuilder.getMessage(ResourceBundleType.MAP_NO);
		}
		return s;
	}


	/**
	 *
	 * Method to convert integer value of sigState to String
	 * @param state
	 * @return String
	 */
	public static String sigState2Str(int state) {
		String s = null;
	// 2 and unlisted values give two different texts: state unknown versus not known.
	switch(state){
	   case 0:
		s = theBuilder.getMessage(ResourceBundleType.MAP_OFF);
		break;
            case 1:
		s = theBuilder.getMessage(ResourceBundleType.MAP_ON);
		break;
            case 2:
		s = theBuilder.getMessage(ResourceBundleType.MAP_STATE_UNKNOWN);
		break;
	   default:
		s = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		break;
	}
	return s;

	}


	/**
	 *
	 * Method to convert Boolean to "ON" or "OFF" string
	 * @param onoff
	 * @return String for boolean
	 */
	public static String bool2Str(boolean onoff){
		String s = null;
		if(onoff){
			s = theBuilder.getMessage(ResourceBundleType.MAP_ON);
		} else {
			s = theBuilder.getMessage(ResourceBundleType.MAP_OFF);
		}
		return s;
	}


	/**
	 *
	 * Method to convert boolean to enabled/disabled String
	 * @param enabledisable
	 * @return String for boolean
	 */
	public static String boolEnableDisable2Str(boolean enabledisable){
		String s = null;
		if(enabledisable){
			s = theBuilder.getMessage(ResourceBundleType.ENABLED);
		} else {
			s = theBuilder.getMessage(ResourceBundleType.DISABLED);
		}
		return s;
	}
	
	/**
	 *
	 * Method to convert the integer values for the VLAN Seperation Status to enabled/disabled String
	 */
	public static String getVLanSeperationStatus(int status ){
		String statusStr = null;
		switch(status) {
		case 0: statusStr = theBuilder.getMessage(ResourceBundleType.DISABLED);
		break;
		case 1: statusStr = theBuilder.getMessage(ResourceBundleType.ENABLED);
		break;
		case 2: statusStr = theBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE); 
		break;
		default: statusStr = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
		}
		return statusStr;
	}


	/**
	 *
	 * Method to convert Device Existence to String
	 * @param existence
	 * @return String for deviceExistence
	 */
	public static String deviceExistence2Str(int existence){
		String devExistence = null;
		switch(existence){
		case 0:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_OK);
			break;
		case 1:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_DUMB);
			break;
		case 2:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_SUSPENDED);
			break;
		case 3:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_TMS);  
			break;
		case 4:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_CHANGED); 
			break;
		case 5:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_POWERED_OFF); 
			break;
		case 6:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_POWERSAVE);
			break;
		default:
			devExistence = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devExistence;
	}

	/** This method is used for input voltage in case of power outage
	 *  @param voltageStatus
	 */

	public static String inputVoltageOutage2Str(boolean voltageStatus) {
		String inputVoltageStatus = null;
		// false shows the state-unknown text, not a no-outage text.
		if (voltageStatus) {
			inputVoltageStatus = theBuilder.getMessage(ResourceBundleType.MAP_VOLTAGE_OUTAGE);
		} else {
			inputVoltageStatus = theBuilder.getMessage(ResourceBundleType.MAP_STATE_UNKNOWN);
		}
		return inputVoltageStatus;
	}


	/**
	 * Method to convert oscillator state to String
	 * @param state
	 * @return String for oscillator state
	 */
	public static String getOscStateStr(int state){
		String oscState = null;
		switch (state){
		case 0:
			oscState = theBuilder.getMessage(ResourceBundleType.MAP_NOT_READY);
			break;
		case 1:
			oscState = theBuilder.getMessage(ResourceBundleType.MAP_UPWARMING);
			break;
		case 2:
			oscState = theBuilder.getMessage(ResourceBundleType.MAP_READY);
			break;
		default:
			oscState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return oscState;
	}




	/**
	 * Method to convert Clock control side state to string
	 * @param state
	 * @return String for clock control state
	 */
	public static String getClockcontrolStateStr(int state){
		String clockState = null;
		switch(state){
		case 0:
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_IND);
			break;
		case 1 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_MASTER);
			break;
		case 2 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_SLAVE);
			break;
		case 3 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_INDEPENDENT_1PPS);
			break;
		case 4 :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_MASTER_1PPS);
			break;
		default :
			clockState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return clockState;
	}

	/**
	 * Method to convert boolean for unlock/lock as string
	 * @param lockUnlock
	 * @return String for boolLockStr
	 */
	public static String boolLockStr(boolean lockUnlock){
		String s = null;
		if(lockUnlock){
			s = theBuilder.getMessage(ResourceBundleType.MAP_LOCK);
		} else {
			s= theBuilder.getMessage(ResourceBundleType.MAP_UNLOCK);
		}
		return s;
	}

	/**
	 * Method to convert boolean to block/unblock as string
	 * @param blockUnblock
	 * @return String for boolBlockStr
	 */
	public static String boolBlockStr(boolean blockUnblock){
		String s = null;
		if(blockUnblock){
			s = theBuilder.getMessage(ResourceBundleType.MAP_BLOCK);
		} else {
			s= theBuilder.getMessage(ResourceBundleType.MAP_UNBLOCK);
		}
		return s;
	}



	/** Method derives UnitType enumeration from integer value
	 * @param type
	 * @return UnitTypeTSC
	 */


	public static UnitTypeTSC convertType(int type)
	{
		// Accepts both the EP codes produced by getEPDEFSUnitType (0, 6, 16, 17, 19..23, 25) and
		// the Mbts codes from getMbtsUnitType (104, 105, 130, 180, 181 and others). Several codes
		// therefore map to one type, e.g. 6 and 189 both give ESEA.
		UnitTypeTSC retVal =  UnitTypeTSC.DEFAULT_VAL;
		switch( type )
		{
		case 0:
		{
			retVal = UnitTypeTSC.ESMA;
			break;
		}
		case 6: 
		case 189:
		{
			retVal = UnitTypeTSC.ESEA;
			break;
		}

		case 19:
		{
			retVal = UnitTypeTSC.FSMF;
			break;
		}
		case 20:
		{
			retVal = UnitTypeTSC.FSMG;
			break;
		}
		case 21:
		{
			retVal = UnitTypeTSC.FSML;
			break;
		}
		case 22:
		{
			retVal = UnitTypeTSC.FSIG;
			break;
		}
		case 23:
		{
			retVal = UnitTypeTSC.FSIL;
			break;
		}
		case 7:
		{
			retVal = UnitTypeTSC.EAC;
			break;
		}
		case 1:
		case 181:
		case 199:
		{
			retVal = UnitTypeTSC.EXxA;
			break;
		}
		case 2:
		case 182:
		{
			retVal = UnitTypeTSC.ECxA;
			break;
		}
		case 3:
		{
			retVal = UnitTypeTSC.SiSu;
			break;
		}
		case 4:
		{
			retVal = UnitTypeTSC.BCF;
			break;
		}
		case 5:
		{
			retVal = UnitTypeTSC.TRX;
			break;
		}
		case 9: 
		case 194:
		{
			retVal = UnitTypeTSC.ERxA;
			break;
		}
		case 11: 
		case 195:
		{
			retVal = UnitTypeTSC.REOCA;
			break;
		}
		case 26:
		{
			retVal = UnitTypeTSC.FRM;
			break;
		}
		case 18: 
		case 132: 
		{
			//FHxx = 18; 132;
			retVal = UnitTypeTSC.RRH;
			break;
		}
		case 10: 
		case 184: 
		{
			retVal = UnitTypeTSC.LEOCA;
			break;
		}
		case 131: 
		case 13: 
		{
			//FXxx = 13; 131;
			retVal = UnitTypeTSC.FRM;
			break;
		}
		case 16: 
		{
			retVal = UnitTypeTSC.ESMB;
			break;
		}
		case 17: 
		{
			retVal = UnitTypeTSC.ESMC;
			break;
		}
		case 28: 
		{
			retVal = UnitTypeTSC.TRS;
			break;
		}
		case 180: 
		case 130: 
		{
			//ESM = 130; 180;
			retVal = UnitTypeTSC.GenericESMx;
			break;
		}

		case 104:
		{
			retVal = UnitTypeTSC.GenericFSIx;
			break;
		}
		case 105:
		{
			retVal = UnitTypeTSC.GenericFSMx;
			break;
		}
		case 12:
		{
			retVal = UnitTypeTSC.SFP;
			break;
		}
		case 14:
		{
			retVal = UnitTypeTSC.ActiveMHA;
			break;
		}
		case 15: 
		case 134:
		{
			//RET = 15; 134;
			retVal = UnitTypeTSC.RET;
			break;
		}
		case 40: //FQxx system module
		{
			retVal = UnitTypeTSC.GenericFQxx;
			break;
		}
		case 139: //FQxx
		{
			retVal = UnitTypeTSC.GenericFQxx;
			break;
		}
		case 140: //FQDA
		{
			retVal = UnitTypeTSC.FQDA;
			break;
		}
		case 141: //FQDJ
		{
			retVal = UnitTypeTSC.FQDJ;
			break;
		}
		case 142: //FQEA
		{
			retVal = UnitTypeTSC.FQEA;
			break;
		}
		// If the object model lookup throws, getSystemModuleUnitTypeFC logs the error and
		// GenericFQxx is used.
		case 25: 
		{
			// system module type is taken from the object model
			retVal = getSystemModuleUnitTypeFC();
			break;
		}
		default :
			break;
		}

		// When the first switch leaves DEFAULT_VAL, the system module table is tried and then the
		// TRS table. The TRS step logs " Unknown Unit Type" when it fails too, so an unknown code
		// is logged exactly once there.
		if( retVal == UnitTypeTSC.DEFAULT_VAL  )
		{
			retVal = convertTypeForSystemModule(type);
		}

		//For MM, TRS detection 
		if( retVal == UnitTypeTSC.DEFAULT_VAL  )
		{
			retVal = convertTypeForTRS(type);
		}

		return retVal;
	}



	/**
	 * Method to get system module unit type in case of FC
	 * @return UnitTypeTSC
	 */
	public static UnitTypeTSC getSystemModuleUnitTypeFC(){
		// GenericFQxx is returned whenever the object model or its system module cannot be
		// reached.
		UnitTypeTSC ret = UnitTypeTSC.GenericFQxx;
		try{
			ret = ObjectModel.getReference().getSystemModule().getUnitType();
		}catch (Exception e){
			EMLogger.logError("Cannot get system module unit type.", e);
		}
		return ret;
	}

	/**
	 * This method sets HW Variant variable
	 * @param HwVariant pHwVariant is the variable type, which needs to be assigned 
	 */
	public static void setHwVariant(HwVariant pHwVariant){
		hwVariant = pHwVariant;
	}



	private static UnitTypeTSC convertTypeForSystemModule(int type)
	{
		UnitTypeTSC retVal =  UnitTypeTSC.DEFAULT_VAL;
		switch( type )
		{
		case 0:
		{
			retVal = UnitTypeTSC.ESMA;
			break;
		}
		case 19:
		{
			retVal = UnitTypeTSC.FSMF;
			break;
		}
		case 20:
		{
			retVal = UnitTypeTSC.FSMG;
			break;
		}
		case 21:
		{
			retVal = UnitTypeTSC.FSML;
			break;
		}
		case 22:
		{
			retVal = UnitTypeTSC.FSIG;
			break;
		}
		case 23:
		{
			retVal = UnitTypeTSC.FSIL;
			break;
		}
		case 104:
		{
			retVal = UnitTypeTSC.GenericFSIx;
			break;
		}
		case 105:
		{
			retVal = UnitTypeTSC.GenericFSMx;
			break;
		}
		case 16: 
		{
			retVal = UnitTypeTSC.ESMB;
			break;
		}
		case 17: 
		{
			retVal = UnitTypeTSC.ESMC;
			break;
		}
		case 180: 
		case 130: 
		{
			//ESM = 130; 180;
			retVal = UnitTypeTSC.GenericESMx;
			break;
		}
		case 40: //FQxx system module
		{
			retVal = UnitTypeTSC.GenericFQxx;
			break;
		}
		case 139: //FQxx
		{
			retVal = UnitTypeTSC.GenericFQxx;
			break;
		}
		case 140: //FQDA
		{
			retVal = UnitTypeTSC.FQDA;
			break;
		}
		case 141: //FQDJ
		{
			retVal = UnitTypeTSC.FQDJ;
			break;
		}
		case 142: //FQEA
		{
			retVal = UnitTypeTSC.FQEA;
			break;
		}
		case 25: 
		{
			// system module type is taken from the object model
			retVal = getSystemModuleUnitTypeFC();
			break;
		}
		default :
			break;
		}

		return retVal;
	}


	private static UnitTypeTSC convertTypeForTRS(int type){
		//For MM, TRS detection
		if(type == 255 && BTSName.isGF()){
			return UnitTypeTSC.TRS;
		}
		UnitTypeTSC retVal =  UnitTypeTSC.DEFAULT_VAL;
		switch( type )
		{
		case 8:
		case 192:
		case 197:
		case 179:
		case 196:
		case 178:
		case 191:
		case 193:
		case 109:
		case 117:
		case 208:
		{
			retVal = UnitTypeTSC.TRS;
			break;
		}
		default :
			EMLogger.logError(" Unknown Unit Type");
			break;
		}
		return retVal;
	}


	/**
	 * Function:Metod to convert Int UnitTypte to String
	 * base on the plugInType for Tab view
	 * @param plugInUnit 
	 * @return String
	 */
	public static String getPlugInUnitString(int plugInUnit)
	{
		// Unknown plug-in codes give an empty name without logging, unlike convertPlugInType.
		String plugInUnitString = "";
		switch(plugInUnit)
		{
		case 104:
			plugInUnitString = "FSIF_G_L";
			break;
		case 105:
			plugInUnitString = "FSMF_G_L";
			break;
		case 109:
			plugInUnitString = "FIIF";
			break;
		case 117:
			plugInUnitString = "FTIF";
			break;
		case 139:
			plugInUnitString = "Generic_FQxx";
			break;
		case 140:
			plugInUnitString = "FQDA";
			break;
		case 141:
			plugInUnitString = "FQDJ";
			break;
		case 142:
			plugInUnitString = "FQEA";
			break;
		case 180:
			plugInUnitString = "ESMA";
			break;
		case 189:
			plugInUnitString = "ESEA";
			break;
		case 182:
			plugInUnitString = "ECXA";
			break;
		case 181:
			plugInUnitString = "EXxX";
			break;
		case 183:
			plugInUnitString = "EWxA";
			break;
		case 184:
			plugInUnitString = "LEOCA";
			break;
		case 195:
			plugInUnitString = "REOCA";
			break;
		case 194:
			plugInUnitString = "ERXA";
			break;
		case 196:
			plugInUnitString = "FIYA";
			break;
		case 197:
			plugInUnitString = "FIQA";
			break;
		case 191:
			plugInUnitString = "FIPA";
			break;
		case 193:
			plugInUnitString = "FIFA";
			break;
		case 192:
			plugInUnitString = "FIEA";
			break;
		case 186:
			plugInUnitString = "FPAA";
			break;
		case 187:
			plugInUnitString = "FPBA";
			break;
		case 188:
			plugInUnitString = "FPDA";
			break;
		case 190:
			plugInUnitString = "FAEA";
			break;
		case 185:
			plugInUnitString = "WPxx";
			break;
		case 178:
			plugInUnitString = "FIYB";
			break;
		case 179:
			plugInUnitString = "FIQB";
			break;
		case 198:
			plugInUnitString = "FPRx";
			break;
		default:
			plugInUnitString = "";
			break;
		}
		return plugInUnitString;
	}

	/**Method derives UnitType enumeration from integer value
	 * @param type
	 * @return UnitTypeTSC
	 */
	public static UnitTypeTSC convertObjType(int type)
	{
		// Codes 16 and 17 both give TRE, and 4 and 8 both give TRX. reConvertObjType maps them
		// back to 16 and 4 only.
		switch( type )
		{
		case 16: 
			return UnitTypeTSC.TRE;
		case 17:
			return UnitTypeTSC.TRE;
		case 4:
		case 8:
			return UnitTypeTSC.TRX;
		case 19:
			return UnitTypeTSC.TIMESLOT;
		case 5: 
			return UnitTypeTSC.SECTOR;
		case 1:
			return UnitTypeTSC.BCF;
		case 100:
			return UnitTypeTSC.ECxA;
		case 195:
			return UnitTypeTSC.REOCA;
		case 184:
			return UnitTypeTSC.LEOCA;
		default :
			EMLogger.logError("Unknown Object Type ");
			return UnitTypeTSC.DEFAULT_VAL;
		}

	}
	
	/**Method derives integer object type from UnitType enumeration
	 * @param type
	 * @return integer object type
	 */
	public static int reConvertObjType(UnitTypeTSC type)
	{
		// Several types share one code. ESMB and ESMC both give 130, the three FSM types give 105,
		// the three FSI types give 104, and BCF and FEBBSlave both give 1. These codes cannot be
		// turned back into a single type. Unknown types are logged and give DEFAULT_VAL.
		if (type == UnitTypeTSC.TRX)
		{
			return 4;
		}
		else if (type == UnitTypeTSC.BCF)
		{
			return 1;
		}
		else if (type == UnitTypeTSC.SECTOR)
		{
			return 5;
		}
		else if (type == UnitTypeTSC.TIMESLOT)
		{
			return 19;
		}
		else if(type == UnitTypeTSC.ECxA)
		{
			return 100;
		}
		else if(type == UnitTypeTSC.TRE)
		{
			return 16; 
		}
		else if(type == UnitTypeTSC.EXxA)
		{
			return 181;
		}
		else if(type == UnitTypeTSC.ESMA)
		{
			return 180;
		}
		else if(type == UnitTypeTSC.LEOCA)
		{
			return 184; 
		}
		else if(type == UnitTypeTSC.REOCA)
		{
			return 195;
		}
		else if(type == UnitTypeTSC.FRM)
		{
			return 131;
		}
		else if(type == UnitTypeTSC.RRH)
		{
			return 132;
		}
		else if(type == UnitTypeTSC.ESMB)
		{
			return 130;
		}
		else if(type == UnitTypeTSC.ESMC) {

			return 130;

		}

		else if(type == UnitTypeTSC.FEBBMaster)
		{
			return 0;
		}
		else if(type == UnitTypeTSC.FEBBSlave)
		{
			return 1;
		}
		else if(type == UnitTypeTSC.FSMF || type == UnitTypeTSC.FSMG || type == UnitTypeTSC.FSML )
		{
			return 105;
		}
		else if(type == UnitTypeTSC.FSIG || type == UnitTypeTSC.FSIL || UnitTypeTSC.FSIF == type)
		{
			return 104;
		}
		else if(type == UnitTypeTSC.FQDA)
		{
			return 140;
		}
		else if(type == UnitTypeTSC.FQDJ)
		{
			return 141;
		}
		else if(type == UnitTypeTSC.FQEA)
		{
			return 142;
		}

		else {
			EMLogger.logError("Unknown Object Type ");
			return  EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		}

	}
	/**
	 * Method derives UnitType enumeration plgIn Type
	 * @param type
	 * @return UnitTypeTSC
	 */
	public static UnitTypeTSC convertPlugInType(int type)
	{
		// Takes plug-in codes only. EP codes such as 0 or 19 are unknown here and give DEFAULT_VAL
		// after logging.
		switch( type )
		{
		case 104:
			return UnitTypeTSC.GenericFSIx;
		case 105:
			return UnitTypeTSC.GenericFSMx;
		case 130: 
		case 180: 
			return UnitTypeTSC.GenericESMx;
		case 131:
			return UnitTypeTSC.FRM;
		case 132:
			return UnitTypeTSC.RRH;
		case 139:
			return UnitTypeTSC.GenericFQxx;
		case 140:
			return UnitTypeTSC.FQDA;
		case 141:
			return UnitTypeTSC.FQDJ;
		case 142:
			return UnitTypeTSC.FQEA;
		case 181:
		case 199:
			return UnitTypeTSC.EXxA;
		case 182:
			return UnitTypeTSC.ECxA;
		case 184:
			return UnitTypeTSC.LEOCA;
		case 189:
			return UnitTypeTSC.ESEA;
		case 194:
			return UnitTypeTSC.ERxA;
		case 195:
			return UnitTypeTSC.REOCA;
		default :
			EMLogger.logError(" Unknown Unit Type");
			return  UnitTypeTSC.DEFAULT_VAL;
		}
	}

	/**method to get rx diversity in string format
	 * takes diversity state as input param
	 * returns string for rx diversity
	 * @param int divState
	 * @return String diversity
	 */
	public static String getRXDiverSityStr(int divState){
		String divStr = null;
		switch(divState){
		case 0: 
			divStr = theBuilder.getMessage(ResourceBundleType.MAP_OFF);
			break;
		case 1 : 
			divStr = theBuilder.getMessage(ResourceBundleType.MAP_ON);
			break;
		default: 
			divStr =  theBuilder.getMessage(ResourceBundleType.MAP_INVALID);
			break;
		}
		return divStr; 
	}

	/**
	 * method to get TRX associated with a module
	 * takes module index as param
	 * returns int trx number
	 * @param int index
	 * @return TRX number for the module
	 */
	public static int getTRXModNum(int index) {

		// Two module indices belong to each TRX, which is (index+1)/2 for 1..24, e.g. 7 gives 4.
		// Other indices give -1.
		switch(index)
		{
		case 1: return 1;
		case 2: return 1;
		case 3: return 2;
		case 4: return 2;
		case 5: return 3;
		case 6: return 3;
		case 7: return 4;
		case 8: return 4;
		case 9: return 5;
		case 10: return 5;
		case 11: return 6;
		case 12: return 6;
		case 13: return 7;
		case 14: return 7;
		case 15: return 8;
		case 16: return 8;
		case 17: return 9;
		case 18: return 9;
		case 19: return 10;
		case 20: return 10;
		case 21: return 11;
		case 22: return 11;
		case 23: return 12;
		case 24: return 12;
		default : return -1; 

		}
	}

	/**
	 * Maps the object state to string
	 * @param state
	 * @return String for object state
	 */
	public static String getObjectState(int state)
	{
		String str = null;
		switch(state)
		{
		case 0: str = theBuilder.getMessage(ResourceBundleType.MAP_ENABLED); break;
		case 1: str = theBuilder.getMessage(ResourceBundleType.MAP_DISABLED); break;
		case 2: str = theBuilder.getMessage(ResourceBundleType.MAP_LOCK); break;
		case 3: str = theBuilder.getMessage(ResourceBundleType.MAP_UNLOCK); break;
		case 4: str = theBuilder.getMessage(ResourceBundleType.MAP_SHUTDOWN); break;
		case 5: str = theBuilder.getMessage(ResourceBundleType.MAP_POWERSAVE); break;
		// 17 is the same blocked code that getBlockingState uses.
		case 17: str = theBuilder.getMessage(ResourceBundleType.MAP_BLOCK); break;
		// 97..99 are pending states shown alongside the regular object states 0..5.
		case 97: str = theBuilder.getMessage(ResourceBundleType.RESET_PENDING); break;
		case 98: str = theBuilder.getMessage(ResourceBundleType.DEBLOCK_PENDING); break;
		case 99: str = theBuilder.getMessage(ResourceBundleType.BLOCK_PENDING); break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			EMLogger.logWarning("Object State unknown");
			break;
		}
		return str;
	}

	/**
	 * Maps the DFCA state to string
	 * @param state
	 * @return String for DFCA state
	 */
	public static String getDFCAStateStr(int state)
	{
		String str = null;
		switch(state)
		{
		case 0: str = theBuilder.getMessage(ResourceBundleType.DFCA_Disabled); break;
		case 1: str = theBuilder.getMessage(ResourceBundleType.DFCA_Enabled); break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			EMLogger.logWarning("Object State unknown");
			break;
		}
		return str;
	}
	/**
	 * This method maps the STIRC option setting to string.
	 * @param stircOption
	 * @return String for STIRC option setting 
	 */
	public static String getSTIRCOptionSettingStr(int stircOption)
	{

		String str = null;
		switch(stircOption)
		{
		case 0: str = theBuilder.getMessage(ResourceBundleType.STIRC_DISABLED); break;
		case 1: str = theBuilder.getMessage(ResourceBundleType.STIRC_ENABLED); break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			EMLogger.logWarning("Object State unknown");
			break;
		}
		return str;
	}

	/**
	 * Method to provide textual representation of random fill bits usage 
	 * @param randomFillBitsUsage
	 * @return String for random fill bits usage
	 */
	public static String getRandomFillBitsUsageStr(int randomFillBitsUsage) {
		String str = null;
		switch(randomFillBitsUsage) {
		case 0x00 :
			str = theBuilder.getMessage(ResourceBundleType.RANDOM_FILL_BITS_DISABLED);
			break;
		case 0x01 :
			str = theBuilder.getMessage(ResourceBundleType.RANDOM_FILL_BITS_ENABLED);
			break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			EMLogger.logWarning("Object State unknown");
			break;
		}
		return str;

	}

	/**
	 * Method for TX power pooling string formation
	 * 
	 * @param txPowerPooling
	 * @return String for TX power pooling
	 */
	public static String getTXPowerPoolinggStr(int txPowerPooling) {
		String str = null;
		switch(txPowerPooling) {
		case 0x00 :
			str = theBuilder.getMessage(ResourceBundleType.LOCAL_SECTOR_DYNAMIC_POWER_COMPRESSION_INACTIVE);
			break;
		case 0x01 :
			str = theBuilder.getMessage(ResourceBundleType.LOCAL_SECTOR_DYNAMIC_POWER_COMPRESSION_ACTIVE);
			break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
			EMLogger.logWarning("Object State unknown");
			break;
		}
		return str;

	}

	/**
	 * Maps the AH state to string
	 * @param state
	 * @return String for AH state
	 */
	public static String getAHStateStr(int state)
	{
		String str = null;
		switch(state)
		{
		case 0: str = theBuilder.getMessage(ResourceBundleType.AH_Disabled); break;
		case 1: str = theBuilder.getMessage(ResourceBundleType.AH_Enabled); break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			EMLogger.logWarning("Object State unknown");
			break;
		}
		return str;
	}

	/**
	 * returns local message STR to be displayed for D-TRX state
	 * takes D-TRX state as input
	 * returns String for D-TRX state
	 * @param integer
	 * @return D-TRX state String
	 */
	public static String getDTRXStateStr(int state)
	{
		String str = null;

		TRXStateEnum trxEnum = TRXStateEnum.getTRXStateEnum(state);
		str = trxEnum.getTRXCoverageFeatureStr();

		return str;
	}

	/**
	 * returns element description for TRX starting mode
	 * @param int mode
	 * @return string 
	 */
	public static String getTrxStartingModeDsc(int mode)
	{
		String str = null;
		// The mode is shown as its plain number.
		str = String.valueOf(mode);

		return str;
	}

	/**
	 * Returns switch name as below --
	 * 0 -  ESMA
	 * 1 -  ESEA
	 * @param index
	 * @return - String
	 */
	public static String getSwitchName(int index) {

		switch(index){
		case 0x00 : return "ESMA";
		case 0x01 : return "ESEA";
		// Any index other than 0 and 1 gives null.
		default   : return null;
		}
	}

	/**
	 * This method is for BSS Top Sync Limit
	 * @param bssTopSyncLimit
	 * @return String for BSS Top Sync Limit
	 */
	public static String getBSSTopSyncLimitStr(float bssTopSyncLimit) {

		// -9999.0F is the sentinel for not available. Other values show the float text plus " µs",
		// e.g. 1.5 gives "1.5 µs".
		if(bssTopSyncLimit == -9999.0F ){
			return theBuilder.getMessage(ResourceBundleType.NOT_AVAILABLE);

		} else {
			return bssTopSyncLimit + " \u00b5s";
		}
	}

	/**
	 * Method to get the string name associated with the passed unit type
	 * @param type
	 * @return unit name, or null for an unsupported type
	 */
	public static String getUnitName(UnitTypeTSC type)
	{
		String unitName;
		if (type == UnitTypeTSC.ESMA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ESMA);
		else if (type == UnitTypeTSC.ESMB)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ESMB);
		else if (type == UnitTypeTSC.ESMC)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ESMC);
		else if (type == UnitTypeTSC.GenericESMx)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ESMx);
		else if (type == UnitTypeTSC.FRM)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FRM);
		else if (type == UnitTypeTSC.FSMF)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSMF);
		else if (type == UnitTypeTSC.FSMG)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSMG);
		else if (type == UnitTypeTSC.FSML)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSML);
		else if (type == UnitTypeTSC.GenericFSMx)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSMx);
		else if (type == UnitTypeTSC.FSIF)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSIF);
		else if (type == UnitTypeTSC.FSIG)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSIG);
		else if (type == UnitTypeTSC.FSIL)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSIL);
		else if (type == UnitTypeTSC.GenericFSIx)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FSIx);
		else if (type == UnitTypeTSC.RRH)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.RRH);
		else if (type == UnitTypeTSC.EXxA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.EXxA);
		else if (type == UnitTypeTSC.ECxA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ECxA);
		else if (type == UnitTypeTSC.ERxA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ERxA);
		else if (type == UnitTypeTSC.TRE)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.TRE);
		else if (type == UnitTypeTSC.TRX)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.TRX);
		else if (type == UnitTypeTSC.BCF)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.BCF);
		else if (type == UnitTypeTSC.SECTOR)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.SECTOR);
		else if (type == UnitTypeTSC.MHA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.MHA);
		else if (type == UnitTypeTSC.ANTENNA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ANTENNA);
		else if (type == UnitTypeTSC.POWER)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.POWER);
		else if (type == UnitTypeTSC.ESEA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ESEA);
		else if (type == UnitTypeTSC.LEOCA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.LEOCA);
		else if (type == UnitTypeTSC.REOCA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.REOCA);
		else if (type == UnitTypeTSC.SFP)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.SFP);
		else if (type == UnitTypeTSC.ActiveMHA)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.ACTIVE_MHA);
		else if( type == UnitTypeTSC.RET )
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.RET);
		else if( type == UnitTypeTSC.AntennaPort )
			unitName = EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_PORT);
		else if (type == UnitTypeTSC.SITE)
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.SITE);
		else if( type == UnitTypeTSC.FQDA )
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FQDA);
		else if( type == UnitTypeTSC.FQEA )
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FQEA);
		else if( type == UnitTypeTSC.GenericFQxx )
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FQxx);
		else if( type == UnitTypeTSC.FQDJ )
			unitName =  EMResourceBundle.getMessage(ResourceBundleType.FQDJ);
		else {
			return null;
		}
		return unitName;
	}


	/**
	 * Function:Method to get the name associated with the passed index
	 * @param unittype
	 * @param nIndex
	 * @param nSubIndex
	 * @param bssBtsIDPresent
	 * @return Logical Object Name
	 */
	public static String getLogicalObjectName(int unittype, int nIndex, int nSubIndex, boolean bssBtsIDPresent)
	{
		String name= null;
		// BCF (1) is the only type allowed an index below 1, and its name carries no index. Other
		// types with nIndex below 1 are logged and give null. An unsupported unittype is logged
		// and also gives null.
		if (unittype != 1)
		{
			if ( nIndex < 1 )
			{
				EMLogger.logError(" Object index must be >> 1" );
				return null;
			}
		}
		switch( unittype )
		{

		case 4 :
			// No separator before the index here, unlike the TRE, sector and DMR names, which
			// insert a space.
			name = EMResourceBundle.getMessage(ResourceBundleType.TRX)  + nIndex;
			break;

		case 5 :
			if (bssBtsIDPresent)
			{
				name = EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() + " " + nIndex;
			}
			else
			{
				name = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr()   + " " + nIndex;
			}
			break;

		case 19 :
			// Example: index 3 and sub-index 2 give the TRX text, "3/", the TS text and " 2".
			name = EMResourceBundle.getMessage(ResourceBundleType.TRX)  + nIndex + "/" + EMResourceBundle.getMessage(ResourceBundleType.TS)+" " + nSubIndex;
			break;

		case 16 :
			name = EMResourceBundle.getMessage(ResourceBundleType.TRE) + " " + nIndex;
			break;

		case 1 :
			name = EMResourceBundle.getMessage(ResourceBundleType.BCF);
			break;

		case 20:
			name = EMResourceBundle.getMessage(ResourceBundleType.DMR) + " " + nIndex;
			break;

		default:
			EMLogger.logError("Invalid object id = "+ unittype);
		}
		return name;
	}

	/**
	 * Method to get the object name for the passed object type
	 * @param unittype
	 * @return object name, or null for an unsupported type
	 */
	public static String getObjectName(int unittype)
	{
		String name= null;
		switch( unittype )
		{
		case 16 :
			name = EMDefaultConstants.TRE.getEMDefaultConstantsValStr();
			break;

		case 1 :
			name = EMDefaultConstants.BCF.getEMDefaultConstantsValStr();
			break;

		case 17:
			name = EMDefaultConstants.TRU.getEMDefaultConstantsValStr();
			break;

		case 4 :
			name = EMDefaultConstants.TRX.getEMDefaultConstantsValStr();
			break;

		case 20:
			name = EMDefaultConstants.DMR.getEMDefaultConstantsValStr();
			break;
		case 5 :
			name = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr();
			break;	
		default:
			break;
		}
		return name;
	}



	public static String[] getIncludedObjects(TRX trxObj, int nIndex, int nSubIndex)
	{

		String [] includedList = new String[2];

		// D-TRX state 1 lists one TRX carrying the state prefix and leaves the second entry empty.
		// Any other state lists TRX nIndex and nIndex+1. The array always has two entries.
		if (trxObj.getDTRXState() == 1)
		{
			includedList[0] = Mapping.getLogicalObjectName(4, nIndex, nSubIndex, false);
			TRXStateEnum trxState = TRXStateEnum.getTRXStateEnum(trxObj.getDTRXState());
			includedList[0] = trxState.getPrefixString() +  includedList[0];
			includedList[1] = "";
		} 
		else
		{
			includedList[0] = Mapping.getLogicalObjectName(4, nIndex, nSubIndex, false);
			includedList[1] = Mapping.getLogicalObjectName(4, nIndex+1, nSubIndex, false);	
		}

		return includedList;

	}

	public static String getDPIDDappendedTRXName(TRX trxObj)
	{

		String trxName = null;

		trxName = trxObj.getName();
		TRXStateEnum trxState = TRXStateEnum.getTRXStateEnum(trxObj.getDTRXState());
		trxName = trxState.getPrefixString() +  trxName;
		return trxName;
	}


	/**
	 *
	 * this method is for getting the antenna div from system module i.e ESM/FSM/ESX and convert it into string
	 * @param div
	 * @return String for antenna diversity
	 */
	public static String getAntennaDivStr(int div){
		String s = null;
		switch(div){
		case 0:
			s = theBuilder.getMessage(ResourceBundleType.MAP_OFF);
			break;
		case 1:
			s = theBuilder.getMessage(ResourceBundleType.MAP_ON);
			break;
		default:
			s = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return s;
	}

	/**
	 *  This method returns the NACK message string on receiving the NACK from BTS
	 * @param reasonForNACK
	 * @return nack message string
	 */
	public static String nack2Str(int reasonForNACK) {
		String nackReasonStr = null;

		// BTS reason codes below 80 and codes from 65012 up share one switch. Unlisted codes show
		// unknown.
		switch(reasonForNACK) {
		case 0:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR);
			break;
		case 1:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BAD_MESSAGE_STR);
			break;
		case 2:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BAD_VALUE_STR);
			break;
		case 3:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_M_OUT_OF_STATE_STR);
			break;
		case 4:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_EXEC_PROB_STR);
			break;
		case 5:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BAD_PARAMETER_STR);
			break;
		case 6:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_INV_OBJECT_ID_STR);
			break;
		case 7:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_OBJECT_NOT_ALLOWED_STR);
			break;
		case 9:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_INV_OBJECT_STATE_STR);
			break;
		case 11:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_INIT_NOT_COMPL_STR);
			break;
		case 12:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_SEQUENCE_ERROR_STR);
			break;
		case 29:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_INV_OBJECT_TYPE);
			break;
		case 34:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_INV_CELL_CONFIG);
			break;
		case 35:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_INV_HOPPING_MODE);
			break;
		case 38:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_NBR_OF_TRX);
			break;
		case 49:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_MA_CA_MISMATCH);
			break;
		case 52:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_FORBIDDEN_FREQ);
			break;
		case 73:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_TIME_SLOT_USED_REASON);
			break;
		case 74:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_BAD_TRACE_CMD_REASON);
			break;
		case 75:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_BAD_CH_CONFIG);
			break;
		case 77:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_INVALID_EDAP_SIZE);
			break;
		case 79:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.BTS_NACK_ILLEGAL_FEATURE);
			break;

		case 65012:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EM_N_FEATURE_NOT_ACTIVATED);
			break;
		case 65020:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EMGEN_EM_N_LAPD_ENABLED_BSC_CLOCK_STR);
			break;
		case 65077:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EM_N_INVALID_Q1_ADDRESS);
			break;
		case 65078:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EM_N_INVALID_Q1_BAUD_RATE);
			break;
		case 65100:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.EM_N_INVALID_RXDS_VALUE);
			break;

		default:
			nackReasonStr = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}

		return nackReasonStr;
	}

	/**
	 * function to map the unit status code to string
	 * @param unitStatus
	 * @return String for unit status
	 */
	public static String unitStatus2Str(int unitStatus) {
		String unitStatusStr = null;

		switch(unitStatus){


		case 0:
			unitStatusStr = theBuilder.getMessage(ResourceBundleType.UNIT_OK);
			break;
		case 1:
			unitStatusStr = theBuilder.getMessage(ResourceBundleType.MAP_DUMB);
			break;	
		default:
			unitStatusStr = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;

		}
		return unitStatusStr;
	}
	
	
	/**
	 * this method maps the unit status string to Integer
	 * takes the string as parameter
	 * @param unitStatus
	 * @return integer unit status
	 */
	public static int  unitStatus2Integer(String unitStatus){

		int unitStatusValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

		if(theBuilder.getMessage(ResourceBundleType.UNIT_OK).equalsIgnoreCase(unitStatus)) 
		{
			unitStatusValue = 0;
		}
		else if(theBuilder.getMessage(ResourceBundleType.MAP_DUMB).equalsIgnoreCase(unitStatus))
		{
			unitStatusValue = 1;
		}
		
		return unitStatusValue;

	}


	/**
	 * function to get the frequency band 
	 * @param networkType
	 * @return frequency band string
	 */
	public static String networkType(int networkType) {
		String networkTypeStr = null;
		switch(networkType) {
		case 26:
			networkTypeStr = EMGSMConstants.GSM_900.getEMGSMConstantsValForDisplay();
			break;
		case 27:
			networkTypeStr = EMGSMConstants.GSM_1800.getEMGSMConstantsValForDisplay();
			break;
		case 28:
			networkTypeStr = EMGSMConstants.GSM_1900.getEMGSMConstantsValForDisplay();
			break;
		case 29:
			networkTypeStr = EMGSMConstants.GSM_850.getEMGSMConstantsValForDisplay();
			break;
		case 9998:
			networkTypeStr = EMConstants.GSM_900_J;
			break;
		case 9999:
			networkTypeStr = EMConstants.GSM_900_H;
			break;
		default:
			networkTypeStr = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

		}

		return networkTypeStr;
	}
	/**
	 * Method return character representation of band type
	 * @param networkType Network Type
	 * @return band character
	 */
	public static String networkTypeChar(int networkType) {
		String networkTypeChar = null;
		switch(networkType) {
		case 26:
			networkTypeChar = "G";
			break;
		case 27:
			networkTypeChar = "D";
			break;
		case 28:
			networkTypeChar = "P";
			break;
		case 29:
			networkTypeChar = "T";
			break;
		default:
			networkTypeChar = "x";
		}

		return networkTypeChar;
	}

	/**
	 * mapping boolean to Integer
	 * @param state 
	 * @return 1 for true, 0 for false
	 */
	public static int bool2Int(boolean state){

		if(state){
			return 1;
		}
		else{
			return 0;
		}
	}

	/**
	 * function which converts the sw status of the ESEA to corresponding sw state strings
	 * @param int swState 
	 * @return sw state String
	 */
	public static String SWState2Str(int swState) {
		String swStateStr = null;
		switch(swState){
		case 0 :

			swStateStr = theBuilder.getMessage(ResourceBundleType.ESEA_SW_OK);
			break;
		case 1 :
			swStateStr = theBuilder.getMessage(ResourceBundleType.ESEA_SW_FAIL);
			break;	
		default : 
			swStateStr = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;
		}
		return swStateStr;
	}
	
	/**
	 * this method maps SW state string to Integer
	 * takes the String as input parameter
	 * returns integer 
	 * @param String
	 * @return	integer 
	 */
	public static int getSWStateFromStr(String state){
		
		// state must not be null. Unmatched text gives DEFAULT_VAL.
		if  (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.ESEA_SW_OK)))
		{
			return 0;
		}
		else if  (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.ESEA_SW_FAIL)))
		{
			return 1;
		}
	
		

		
		return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	}

	/**
	 *  This function takes a String and maps it to an UnitTypeTSC enum
	 * @param module
	 * @return modulenum UnitTypeTSC object
	 */
	public static UnitTypeTSC moduleType(String module)
	{
		// module must not be null. Names match exactly, ignoring case, and unmatched text gives
		// DEFAULT_VAL without logging.
		UnitTypeTSC moduleNum = UnitTypeTSC.DEFAULT_VAL;

		if( module.equalsIgnoreCase("EXXA")) {
			moduleNum = UnitTypeTSC.EXxA;
		}
		else if (module.equalsIgnoreCase("FSI")){
			moduleNum = UnitTypeTSC.GenericFSIx;
		}
		else if (module.equalsIgnoreCase("FSM")){
			moduleNum = UnitTypeTSC.GenericFSMx;
		}
		else if (module.equalsIgnoreCase("ESM")){
			moduleNum = UnitTypeTSC.GenericESMx;
		}
		else if (module.equalsIgnoreCase("ECXA")){
			moduleNum = UnitTypeTSC.ECxA;
		}
		else if (module.equalsIgnoreCase("ERXA")){
			moduleNum = UnitTypeTSC.ERxA;
		}
		else if (module.equalsIgnoreCase("ESE")){
			moduleNum = UnitTypeTSC.ESEA;
		}
		else if ( module.equalsIgnoreCase("TRE")) {
			moduleNum = UnitTypeTSC.TRS;
		}
		else if (module.equalsIgnoreCase("LEOCA")){
			moduleNum = UnitTypeTSC.LEOCA;
		}
		else if (module.equalsIgnoreCase("REOCA")){
			moduleNum = UnitTypeTSC.REOCA;
		}
		else if( module.equalsIgnoreCase("FXxx")) {
			moduleNum = UnitTypeTSC.FRM;
		}
		else if( module.equalsIgnoreCase("FHxx")) {
			moduleNum = UnitTypeTSC.RRH;
		}
		else if ( module.equalsIgnoreCase("RET")){
			moduleNum = UnitTypeTSC.RET;
		}
		else if ( module.equalsIgnoreCase("TMA")){
			moduleNum = UnitTypeTSC.ActiveMHA;
		}
		else if ( module.equalsIgnoreCase("FQx")){	
			moduleNum = UnitTypeTSC.FRM;
		}
		return moduleNum;
	}


	/** Method to convert unit type to Mbts unit type
	 * @param type
	 * @return Mbts unit type
	 */
	public static int getMbtsUnitType(UnitTypeTSC type)
	{
		// Mbts numbering. ESMB, ESMC and the generic ESM share 130, and the FSM and FSI variants
		// collapse to 105 and 104. Unknown types are logged and give DEFAULT_VAL.
		if (type == UnitTypeTSC.ESMA)
		{
			return 180;
		}
		else if (UnitTypeTSC.ESMB == type || UnitTypeTSC.GenericESMx == type)
		{
			return 130;
		}
		else if ( UnitTypeTSC.FSMF == type || UnitTypeTSC.FSMG == type || UnitTypeTSC.FSML == type)
		{
			return 105;
		}
		else if ( UnitTypeTSC.FSIG == type || UnitTypeTSC.FSIL == type || UnitTypeTSC.FSIF == type)
		{
			return 104;
		}
		else if ( UnitTypeTSC.ESMC == type)
		{
			return 130;
		}
		else if ( UnitTypeTSC.FRM == type)
		{
			return 131;
		}
		else if ( UnitTypeTSC.RRH == type)
		{
			return 132;
		}
		else if(type == UnitTypeTSC.EXxA)
		{
			return 181;
		}
		else if(type == UnitTypeTSC.ECxA)
		{
			return 182;
		}
		else if(type == UnitTypeTSC.ERxA)
		{
			return 194;
		}
		else if(type == UnitTypeTSC.BCF)
		{
			return 1;
		}
		else if(type == UnitTypeTSC.TRX)
		{
			return 4;
		}
		else if(type == UnitTypeTSC.SECTOR)
		{
			return 5;
		}
		else if(type == UnitTypeTSC.ESEA)
		{
			return 189;
		}
		else if(type == UnitTypeTSC.LEOCA)
		{
			return 184;
		}
		else if(type == UnitTypeTSC.REOCA)
		{
			return 195;
		}
		else if(type == UnitTypeTSC.GenericFQxx)
		{
			return 139;
		}
		else if (type == UnitTypeTSC.FQDA) 
		{
			return 140;
		}
		else if (type == UnitTypeTSC.FQDJ) 
		{
			return 141;
		}
		else if (type == UnitTypeTSC.FQEA) 
		{
			return 142;
		}
		else if(type == UnitTypeTSC.GPS) {
			return 169;
		}
		else 
		{
			EMLogger.logError(" Unknown Unit Type");
			return  EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		}
	}

	/** Method to convert unit type to EP unit type
	 * @param type
	 * @return EP unit type
	 */
	public static int getEPDEFSUnitType(UnitTypeTSC type) 
	{
		// EP numbering. All FQ variants share 25, which convertType resolves through the object
		// model instead of a fixed table.
		if (type == UnitTypeTSC.ESMA )
		{
			return 0;
		}
		else if (type == UnitTypeTSC.ESMB)
		{
			return 16;
		}
		else if (type == UnitTypeTSC.ESMC)
		{
			return 17;
		}
		else if(type == UnitTypeTSC.ESEA)
		{
			return 6;
		}
		else if (type == UnitTypeTSC.FSMF)
		{
			return 19;
		}
		else if (type == UnitTypeTSC.FSMG)
		{
			return 20;
		}
		else if (type == UnitTypeTSC.FSML)
		{
			return 21;
		}
		else if (type == UnitTypeTSC.FSIL)
		{
			return 23;
		}
		else if (type == UnitTypeTSC.FSIG)
		{
			return 22;
		}
		else if(type == UnitTypeTSC.GenericFQxx || type == UnitTypeTSC.FQDJ ||
				type == UnitTypeTSC.FQDA || type == UnitTypeTSC.FQEA)
		{
			return 25;
		}
		else
		{
			EMLogger.logError(" Unknown Unit Type");
			return  EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		}
	}


	/**
	 *  Method to convert an integer value to power level string
	 * @param level
	 * @return Power level String
	 */
	public static String powerLevelToStr(int level) {
		String s = null;
		// DEFAULT_VAL is checked separately from the negative test.
		if ( level == EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() || level < 0 )
		{
			s = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		else
		{
			// The shown level is one less than the stored value, e.g. 5 shows "4" and 0 shows
			// "-1". DEFAULT_VAL and negative values show not known.
			s = Integer.toString(level - 1);
		}
		return s;
	}
	
	/**
	 * this method value to maps the power level
	 * takes the string as input parameter
	 * @param powerLevel
	 * @return int power level
	 */
	public static int powerLevelToInteger(String powerLevel) {

		int powerLevelValue;

		// A TRX writes its not known power level as "Unknown" (TRX.getPowerLevelsStr).
		if	(theBuilder.getMessage(ResourceBundleType.NOT_KNOWN).equalsIgnoreCase(powerLevel)
				|| "Unknown".equalsIgnoreCase(powerLevel)) 
		{
			powerLevelValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		}
		else {
			// Inverse of powerLevelToStr, so one is added back: "4" gives 5. Text that is neither
			// the not-known string nor a number throws NumberFormatException, and so does null.
			powerLevelValue = Integer.valueOf(powerLevel)+1;
		}



		return powerLevelValue;

	}

	/** Method to convert the power level to a power value in W as a string
	 * @param level measurement power level
	 * @return Power value as a string.
	 */
	public static String powerValueToStr(float level)
	{  
		String s = null;
		// -1.0 is the sentinel for not known. Other values show the float text plus " W", e.g.
		// 20.0 gives "20.0 W".
		if ( level == -1.0)
		{
			s = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		else
		{
			s = String.valueOf(level) + " W";
		}
		return s;
	}

	/**
	 *  Method to convert the TRS type integer to String
	 * @param type TRS type constant
	 * @return TRS Type String
	 */
	public static String trsType(int type) 
	{
		String str = null;

		switch( type )
		{
		case 109:
			str = EMResourceBundle.getMessage(ResourceBundleType.FIIF);
			break;
		case 117:
			str = EMResourceBundle.getMessage(ResourceBundleType.FTIF);
			break;
		case 178: 
			str = EMResourceBundle.getMessage(ResourceBundleType.FIYB);
			break;
		case 179:
			str = EMResourceBundle.getMessage(ResourceBundleType.FIQB);
			break;
		case 196:
			str = EMResourceBundle.getMessage(ResourceBundleType.FIYA);
			break;
		case 197:
			str = EMResourceBundle.getMessage(ResourceBundleType.FIQA);
			break;
		case 191:
			str = EMResourceBundle.getMessage(ResourceBundleType.FIPA);
			break;
		case 192:
			str = EMResourceBundle.getMessage(ResourceBundleType.FIEA);
			break;
		case 193:
			str = EMResourceBundle.getMessage(ResourceBundleType.FIFA);
			break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;
		}
		return str;
	}

	public static PIUType trsPIUType(int type) {
		PIUType piuType = null;

		// 109 and 117 share a type. For unlisted codes the result depends on BTSName at call time:
		// GF or FC gives NOPIU, everything else gives UNKNOWN.
		switch( type ) {
		case 109:
		case 117:
			piuType = PIUType.TYPE_ETH_E1T1;
			break;
		case 178:
			piuType = PIUType.TYPE_PWE_B_E1;
			break;
		case 179:
			piuType = PIUType.TYPE_PWE_B_E1T1;
			break;
		case 196:
			piuType = PIUType.TYPE_PWE_E1;
			break;
		case 197:
			piuType = PIUType.TYPE_PWE_E1T1;
			break;
		case 191:
			piuType = PIUType.TYPE_E1T1;
			break;
		case 192:
			piuType = PIUType.TYPE_E1;
			break;
		case 193:
			piuType = PIUType.TYPE_FLEXBUS;
			break;
		default :
			if(BTSName.isGF() || BTSName.isFC()){
				piuType = PIUType.TYPE_NOPIU;
			} else {
				piuType = PIUType.TYPE_UNKNOWN;
			}
			break;
		}

		return piuType;
	}

	/**
	 * A non-static inner class, so an instance can only be created through a Mapping instance. All
	 * texts routed through theBuilder come from these three methods, so overriding them changes
	 * every such text.
	 */
	protected class MappingBuilder {

		public MappingBuilder (){
		}

		public String getMessage(ResourceBundleType key) 
		{
			return EMResourceBundle.getMessage(key);
		}

		public String getMessage(ResourceBundleType key, String[] value) 
		{
			return EMResourceBundle.getMessage(key,value);
		}

		public String getConfigValue(ConfigUtilType configParam){
			String configVal = "";
			try {
				// Configuration errors are logged and swallowed, so callers get the initial empty
				// value instead of an exception.
				configVal = ConfigUtil.getConfigValue(configParam);
			} catch (EMException e) {
				EMLogger.logError("Error in reading Configuration file: "+e.getMessage(),e);
			}
			return configVal;
		}



	}

	/**
	 * Method to get the oscillator adjustement state in string from EMOscAdjStatesConstants 
	 * @param state -Integer
	 * @return String 
	 */

	public static String getOscAdjustmentState(int state){

		String str = null;
		// The disable value is shown with the suspended text.
		if(state == EMOscAdjStatesConstants.OSC_ADJ_STATE_ENABLE.getEMOscAdjStatesConstantsVal()) {
			str = theBuilder.getMessage(ResourceBundleType.MAP_ENABLED); 
		} else if(state == EMOscAdjStatesConstants.OSC_ADJ_STATE_DISABLE.getEMOscAdjStatesConstantsVal()) {
			str =theBuilder.getMessage(ResourceBundleType.MAP_SUSPENDED); 
		} else {
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		return str;
	}
	
	/**
	* This method maps the network type string for DDU
	* takes the String as input parameter
	* return network type integer value for state 
	* @param string
	* @return Integer value
	*/	
	public static int networkTypeForDDU(String nwType) {
			
		int networkType = 0;	
	
		// Separate checks, and at most one can match. Unmatched or null input gives 0. The codes
		// are the ones networkType() displays (26..29, 9998, 9999).
		if ("G".equalsIgnoreCase(nwType))
		{
			networkType = 26;
		}
		if ("T".equalsIgnoreCase(nwType))
		{
			networkType = 29;
		}
		if ("D".equalsIgnoreCase(nwType))
		{
			 networkType = 27;
		}
		if ("P".equalsIgnoreCase(nwType))
		{
			networkType = 28;
		}	
		if ("H".equalsIgnoreCase(nwType))
		{
			networkType = 9999;
		}	
		if ("J".equalsIgnoreCase(nwType))
		{
			networkType = 9998;
		}
		return networkType;	
	}
	
	/**
	 * Method to map the FQxx unit name to the network type integer
	 * @param nwType - FQxx unit name
	 * @return corresponding integer value
	 */
	public static int networkTypeForFQxx(String nwType){
		int networkType = 0;	
		
		// nwType must not be null. It is compared with localized unit names, and unmatched text
		// gives 0. nameForIRM is the inverse and shows FQxx for unknown codes.
		if (nwType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.FQDA)))
		{
			networkType = 26;
		} 
		if (nwType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.FQDJ)))
		{
			networkType = 9998;
		}
		if (nwType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.FQEA)))
		{
			networkType = 27;
		}
		
		return networkType;	
	}
	
	
	/**
	 * Method to map the network type/Frequency band string to integer
	 * @param nwType - frequency band 
	 * @return corresponding integer value
	 */
	public static int networkTypeForFRM(String nwType){
		int NW_TYPE_BEGIN_IDX = 2;
		int networkType = 0;
		// Compares the input, ignoring case, with each RADIO_TYPE constant name minus its first
		// two characters. The first match wins, and no match gives 0.
		for (EMConstants.RADIO_TYPE radioType : EMConstants.RADIO_TYPE.values()) { 
			if (nwType.equalsIgnoreCase(radioType.toString().substring(NW_TYPE_BEGIN_IDX))) {
				networkType = radioType.networkType();
				break;
			}
		} 
		return networkType;	
	}
	
	/**
	 * method to get name of IRM based on the network Type
	 * @param networkType
	 * @return IRM name
	 */
	public static String nameForIRM(int networkType){
		
		String name = "";
		
		
		if(networkType == 26 ){
			name = EMResourceBundle.getMessage(ResourceBundleType.FQDA);
		} else if ( networkType == 9998){
			name = EMResourceBundle.getMessage(ResourceBundleType.FQDJ);
		} else if (networkType == 27){
			name = EMResourceBundle.getMessage(ResourceBundleType.FQEA);
		} else {
			name = EMResourceBundle.getMessage(ResourceBundleType.FQxx);
		}
		
		
		return name;
	}
	
	/**
	 *  Function: Maps the MHA bypass support to a Yes/No string,
	 *            or Unknown when not available
	 *  @param argByPassSupportEnum
	 *  @return myMHABypassTypeSTR
	 */
	public static String getMHABypassTypeEnumSTR(ByPassSupportEnum argByPassSupportEnum) {
		
		String myMHABypassTypeSTR = null;
    	
    	// Null shows Unknown. Any non-null value other than BYPASS_SUPPORT_FALSE shows Yes.
    	if (null == argByPassSupportEnum) {
    		
    		/*
    		 * ByPassSupportEnum IS NULL
    		 */
    		myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
    	} else if(argByPassSupportEnum == ByPassSupportEnum.BYPASS_SUPPORT_FALSE){
    		/*
    		 * ByPassSupportEnum IS FALSE
    		 */
    		myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.MAP_NO);
    	} else {
    		/*
    		 * ByPassSupportEnum IS TRUE
    		 */
    		myMHABypassTypeSTR =  EMResourceBundle.getMessage(ResourceBundleType.MAP_YES);
    	}
    	
    	return myMHABypassTypeSTR;
    } 
	
	/**
	 * Method to map the network type/Frequency band string to integer
	 * Accept format will be "850", "900", "1800" or "1900"
	 * @param nwType - frequency band 
	 * @return corresponding integer value
	 */
	public static int networkTypeForMHA(String nwType){
		int networkType = 0;
		// Only these four exact strings map. Anything else, e.g. "900 MHz" or null, gives 0.
		if("850".equalsIgnoreCase(nwType)) {
			networkType = 29;
		}
		else if("900".equalsIgnoreCase(nwType)) {
			networkType = 26;
		}
		else if("1800".equalsIgnoreCase(nwType)) {
			networkType = 27;
		}
		else if("1900".equalsIgnoreCase(nwType)) {
			networkType = 28;
		}
		return networkType;	
	}
	
	/**
	* this method maps the network type string for RTC
	* takes the String as input parameter
	* return network type integer value for state 
	* @param string
	* @return Integer value
	*/	
	public static int networkTypeForRTC(String nwType) {
			
		int networkType = 0;	
	
		// Only G, D and J are accepted here. Other letters, including ones networkTypeForDDU
		// accepts, give 0.
		if ("G".equalsIgnoreCase(nwType))
		{
			networkType = 26;
		}			
		if ("D".equalsIgnoreCase(nwType))
		{
			networkType = 27;
		}
		if ("J".equalsIgnoreCase(nwType))
		{
			networkType = 9998;
		}
		return networkType;
	}
	
	public static String FUChannelConfigurationType(int inFUChannelConfigurationType)
	{
		String str = null;
		// 8 and unlisted codes give null, so callers must handle a null result. 10 and 11 both
		// give "NA".
		if(inFUChannelConfigurationType==0)
			str="MBCCH";
		else if(inFUChannelConfigurationType==1)
			str="MBCCHC";
		else if(inFUChannelConfigurationType==2)
			str="CCCHE";
		else if(inFUChannelConfigurationType==3)
			str="MBCCB";
		else if(inFUChannelConfigurationType==4)
			str="SDCCH";
		else if(inFUChannelConfigurationType==5)
			str="SDCCB";
		else if(inFUChannelConfigurationType==6)
			str="TCHF";
		else if(inFUChannelConfigurationType==7)
			str="ERACH";
		else if(inFUChannelConfigurationType==9)
			str="TCHD";
		else if(inFUChannelConfigurationType==10)
			str="NA";
		else if(11==inFUChannelConfigurationType)
			str="NA";
		else if(12==inFUChannelConfigurationType)
			str="LRTCH";
		else if (13==inFUChannelConfigurationType)
			str="ECBCCH";
		else if(inFUChannelConfigurationType==255)
			str="NOTUSED";
		
		return str;
	}
	
	/**
	 * This method will map Blocking State to String
	 * */
	
	public static String getBlockingState(int blockingState){
		String str = null;
		switch(blockingState) {
		// 17 and 18 are the only blocking codes. Everything else shows not known.
		case 17 :
			str = theBuilder.getMessage(ResourceBundleType.MAP_BLOCK);
			break;
		case 18 :
			str = theBuilder.getMessage(ResourceBundleType.MAP_UNBLOCK);
			break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;
		}
		return str;
	}
	
	/**
	 * This method will return string for node type rfm/rrh etc for timing info.
	 * */
	
	public static String getNodeTypeForRFMTiming(int nodeType){
		String nodeStr = null;
		switch (nodeType) {
		case 1 :
			nodeStr = theBuilder.getMessage(ResourceBundleType.NAME_RM);
			break;
		case 2 :
			nodeStr = theBuilder.getMessage(ResourceBundleType.NAME_RRH);
			break;	
		default:
			nodeStr = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;
		}
		return nodeStr;
		
		
	}
	/*
	 * Maps 1 to true and any other value to false
	 */
	public static boolean intTOBool(int yesnoConstant){
		// Only 1 is true. 2 and -1 are false.
		if(yesnoConstant == 0x01){
			return true;
		}else{
			return false;
		}
		
		
	}
	/**
	 * This method returns the last reset reason type in String.
	 * @param inLastResetType
	 * @return last reset reason string
	 */
	
	public static String getLastResetTypeReason(int inLastResetType) {
		String str = null;
		// 4 and unlisted codes show not known.
		switch(inLastResetType) {
			case 1 :
			str = theBuilder.getMessage(ResourceBundleType.MAP_SITE_RESET);
			break;
			case 2:
			str = theBuilder.getMessage(ResourceBundleType.MAP_LOCAL_MODE_RESET);
			break;
			case 3 :
			str = theBuilder.getMessage(ResourceBundleType.MAP_AUTOCOMMISSION_RESET);
			break;
			case 5 :
			str = theBuilder.getMessage(ResourceBundleType.MAP_TRS_LLP_FAILURE_RESET);
			break;
			case 6 :
			str = theBuilder.getMessage(ResourceBundleType.MAP_EM_UCODE_THREAD_STUCK_ERROR_RESET);
			break;
			case 7 :
			str = theBuilder.getMessage(ResourceBundleType.MAP_EM_FASTPATH_FAILURE_RESET);
			break;
			case 8 :
				str = theBuilder.getMessage(ResourceBundleType.EM_BSC_SWITCHOVER_RESET_TYPE);
				break;
				

			
			default:
				str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			}
		return str;
	}
	
	
	/**
	 * This method returns the last reset reason type in String forFRM.
	 * @param inLastResetType
	 * @return last reset reason string
	 */
	
	public static String getFRMLastResetTypeReason(int inLastResetType) {
		String str = null;
		// UNKNOWN and unlisted values both show not known.
		if (ResetReasonTypeEnum.POWER_ON.getValue() == inLastResetType) {
			str = theBuilder.getMessage(ResourceBundleType.POWER_ON);
		} else if (ResetReasonTypeEnum.WATCHDOG.getValue() == inLastResetType) {
			str = theBuilder.getMessage(ResourceBundleType.WATCHDOG);
		} else if (ResetReasonTypeEnum.SW_FAILURE.getValue() == inLastResetType) {
			str = theBuilder.getMessage(ResourceBundleType.SW_FAILURE);
		} else if (ResetReasonTypeEnum.MANAGEMENT.getValue() == inLastResetType) {
			str = theBuilder.getMessage(ResourceBundleType.MANAGEMENT);
		} else if (ResetReasonTypeEnum.UNKNOWN.getValue() == inLastResetType) {
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		} else {
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}

		return str;
	}
	
	/** Method to map alarm types
	 * 
	 */
	public static String mapAlarms(byte alarmType)
	{
		String str = null;
		switch(alarmType)
		{
		case 0x00 : str = theBuilder.getMessage(ResourceBundleType.NOT_IN_USE); break;
		case 0x01 : str = theBuilder.getMessage(ResourceBundleType.NORMAL); break;
		case 0x02 : str = theBuilder.getMessage(ResourceBundleType.TRS_ALARM); break;
		case 0x03 : str = theBuilder.getMessage(ResourceBundleType.MAIN_POWER_ALARM); break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;
		}
		return str;
	}
	
	/** Method to map the line polarity
	 * 
	 */
	public static String mapPolarity(byte linePolarity)
	{
		String str = null;
		switch(linePolarity)
		{
		case 0x00 : str = theBuilder.getMessage(ResourceBundleType.ACTIVE_CLOSED); break;
		case 0x01 : str = theBuilder.getMessage(ResourceBundleType.ACTIVE_OPEN); break;
		default : 
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;
		}
		return str;
	}
	
	
	/** Method to map the status of the eac input line
	 * 
	 */
	public static String mapStatusEACInputLine(byte lineStatus)
	{
		String str = null;
		switch(lineStatus)
		{
		case 0x01 : str = theBuilder.getMessage(ResourceBundleType.OPEN); break;
		case 0x02 : str = theBuilder.getMessage(ResourceBundleType.CLOSED); break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;	
		}
		return str;
	}
	
	
	/** Method to map the status of the eac output line
	 * 
	 */
	public static String mapStatusEACOutputLine(byte lineStatus)
	{
		String str = null;
		switch(lineStatus)
		{
		case 0x01 : str = theBuilder.getMessage(ResourceBundleType.OPEN); break;
		case 0x02 : str = theBuilder.getMessage(ResourceBundleType.CLOSED); break;
		default :
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			break;
		}
		return str;
	}
	
	
	/** Method to map the color configured to each led
	 * 
	 */
	public static String ledColor2Str(int ledColor) {
		String ledColorStr = null;
		switch(ledColor) {
		case 0 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_GRAY);
			break;
		case 1 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_RED);
			break;
		case 2 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_BLINKING_RED);
			break;
		case 3 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_YELLOW);
			break;
		case 4 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_BLINKING_YELLOW);
			break;
		case 5 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_GREEN);
			break;
		case 6 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_BLINKING_GREEN);
			break;
		case 7 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_HIGHLIGHTING);
			break;
		case 8 :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.LED_RED_GREEN);
			break;
		default :
			ledColorStr = theBuilder.getMessage(ResourceBundleType.UNKNOWN);
			break;
		}
		return ledColorStr;

	}
	/**
	 * method to convert led color string value to integer
	 * @param ledColor
	 * @return led color value in integer
	 */
	public static int  ledColor2Integer(String ledColor){

		int ledColorValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

		if	  (EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN).equalsIgnoreCase(ledColor))  
		{
			ledColorValue = 5; 
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_BLINKING_GREEN).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 6;
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_YELLOW).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 3;
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_BLINKING_YELLOW).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 4;
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_RED).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 1;
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_BLINKING_RED).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 2;
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_HIGHLIGHTING).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 7;
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_RED_GREEN).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 8;
		}
		else if(EMResourceBundle.getMessage(ResourceBundleType.LED_GRAY).equalsIgnoreCase(ledColor))   
		{
			ledColorValue = 0;
		}

		return ledColorValue;
	}
	/**
	 * Mapping of the trigger to the graceful disconnect message
	 * @param trigger - trigger
	 * @return disconnectReason - Disconnect Reason
	 */
	public static String getGraceFulDisconnectReason(EMTrigger trigger, float btsMIV)
	{
		
		// Triggers are tested in order and the first match wins. Unlisted triggers, including
		// null, get the generic graceful disconnect text. For SOM hardware resets, incomplete
		// commissioning and peer FSM hot insertion, the text depends on BTSName at call time: FC
		// is checked first, then GF, then the generic text.
		String disconnectReason = null;
		if(trigger == EMTrigger.HW_RESET_FROM_BSC)
		{
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_BSC);
		}
		else if(trigger == EMTrigger.HW_RESET_FROM_EM)
		{
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_EM);
		}
		else if(trigger == EMTrigger.LOGICAL_RESET_FROM_BSC)
		{
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_BSC);
		}
		else if(trigger == EMTrigger.LOGICAL_RESET_FROM_EM)
		{
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_EM);
		}
		else if (trigger == EMTrigger.LOGICAL_RESET_FROM_SOM 
				&& Float.compare(btsMIV, 1.3f) < 0) {
			// older BTS versions get the local download instructions appended
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_SOM_EP1_SOM_EP1_CD1_EM) + "\n" + "\n"
			+ theBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_ONE_DESC) + theBuilder.getConfigValue(ConfigUtilType.FTP_PORT_NUMBER) + theBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_TWO_DESC);
		}
		else if(trigger == EMTrigger.LOGICAL_RESET_FROM_SOM)
		{
			// LOGICAL_RESET_FROM_SOM reaches this branch only when the MIV test above failed, that
			// is for MIV 1.3 or higher, or NaN, which Float.compare orders above every number. The
			// MIV branch must stay ahead of this one, or it would never be taken.
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_SOM);
		}
		else if (trigger == EMTrigger.HW_RESET_FROM_SOM)
		{
			if (BTSName.isFC()) {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_SOM_FC);
			} else if (BTSName.isGF()) {
				String systemModuleName = theBuilder.getMessage(ResourceBundleType.FSMx);
				// hwVariant is static and starts as TYPE_UNKNOWN, so the FSMx name is used unless
				// setHwVariant(TYPE_INDOOR) was called earlier.
				if (hwVariant.equals(HwVariant.TYPE_INDOOR)){
					systemModuleName = theBuilder.getMessage(ResourceBundleType.FSIx);
				}	
				String [] valueArr = {systemModuleName}; 
				disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_SOM_GF, valueArr);
			} else {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_SOM);
			}
		}
		else if (trigger == EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT)
		{
			if (BTSName.isFC()) {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_INCOMP_COMMISSIONING_RPT_FC); 
			} else if (BTSName.isGF()) {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_INCOMP_COMMISSIONING_RPT_GF);
			} else {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_INCOMP_COMMISSIONING_RPT);
			}
		}
		else if(trigger == EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL);
		}
		else if((trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION)) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION);
		}
		else if (trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION) {
			if (BTSName.isFC()) {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_FC);
			} else if (BTSName.isGF()) {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_GF);
			} else {
				disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION);
			}
		}
		else if (trigger == EMTrigger.LOGICAL_RESET_SWDL_ABANDON){
			// The FTP port comes from getConfigValue. When the configuration read fails, that
			// method logs and returns its initial empty value, so the message then shows no port
			// number.
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_SWDL_ABANDON) + "\n" + "\n" +
			theBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_ONE_DESC) + theBuilder.getConfigValue(ConfigUtilType.FTP_PORT_NUMBER) + theBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_TWO_DESC);
		}
		else if (trigger == EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION){
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_SWDL_ACTIVATION);
		} 
		
		else if (trigger == EMTrigger.BSS_RESET_FROM_SOM_TO_EM){
			disconnectReason = theBuilder.getMessage(ResourceBundleType.BSC_RESET); 
		} 
		else if (trigger == EMTrigger.HW_RESET_FROM_EXTERNAL_RFM){
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_EXTERNAL_RFM);
		} 
		else if (trigger == EMTrigger.BTS_EM_INCOMPATIBLE_VERSION){
			disconnectReason = theBuilder.getMessage(ResourceBundleType.BTS_EM_INCOMPATIBLE_VERSION);
		} 
		else if (trigger == EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_BY_TRS_LLP_FAILURE);
		} 
		else if (trigger == EMTrigger.HW_RESET_FROM_TRS_FASTPATH_FAILURE) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_FROM_TRS_FASTPATH_FAILURE);
		}
		else if (trigger == EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE);
		}
		else if (trigger == EMTrigger.RP1_SYNC_MODE_CHANGE_RESET) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.RP1_SYNC_MODE_CHANGE_RESET);
		}
		else if (trigger == EMTrigger.LOGICAL_RESET_ONE_PHASE_COMMISSIONING) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_ONE_PHASE_COMMISSIONING);
		}
		else if(trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER);
		}
		else if(trigger == EMTrigger.HW_RESET_LPS_ALARM_RECOVERY) {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.HW_RESET_LPS_ALARM_RECOVERY);
		}
		else
		 {
			disconnectReason = theBuilder.getMessage(ResourceBundleType.EMUI_POPUP_GRACEFUL_DISCONNECT_DESC);
		}
		
		return disconnectReason;
	}
	
	
	
	
	
	/**
	 * Method to remove leading zeros upto length of 1 and not going beyond
	 * @param  stringToStrip
	 * @return  stringToStrip
	 */
	public static String stripLeadingZeros(String stringToStrip){
		
		// At least one character is always kept: "0070" becomes "70" and "000" becomes "0". A null
		// argument throws NullPointerException.
		while(stringToStrip.length() > 1 && stringToStrip.charAt(0) == '0'){
			stringToStrip = stringToStrip.substring(1);
		}
		
		return stringToStrip;
	}
	

	
	/**
	 * Function:Method to get the Fan Manufacturer ID in string format
	 * @param id
	 * @return String
	 */
	public static String getFanVendorIdStr(int id){
		String vendorId = null;

		// 0..6 are shown as digits and 7 as no fans. Everything else, including 255, shows not
		// known.
		if(id == 7)
		{
			vendorId = theBuilder.getMessage(ResourceBundleType.NO_FANS);
		}
		else if(id >= 0 && id <= 6)
		{
			vendorId = Integer.toString(id);
		}
		else if(id == 255)
		{
			vendorId = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		else
		{
			vendorId = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		return vendorId;
	}
	
	
	/**
	 * Function: this method maps the fan vendor id string to Integer (Byte value)
	 * takes the String as input parameter
	 * @param id
	 * @return Integer value (byte value)
	 */
	public static int  getFanVendorIdInInteger(String id)
	{
		int vendorIdValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		// Inverse of getFanVendorIdStr: the no-fans text gives 7 and the not-known text gives 255.
		// Other text is parsed as a number, and non-numeric text or null throws
		// NumberFormatException.
		if (theBuilder.getMessage(ResourceBundleType.NO_FANS).equalsIgnoreCase(id))
		{
			vendorIdValue = 0x07;
		}
		else if (theBuilder.getMessage(ResourceBundleType.NOT_KNOWN).equalsIgnoreCase(id))
		{
			vendorIdValue = 0xff;
		}
		else
		{
			vendorIdValue = Integer.valueOf(id);
		}

		return vendorIdValue;

	}
	
	
	/**
	 * Function: this method maps the fan vendor id string to Integer (int value)
	 * takes the String as input parameter
	 * @param id
	 * @return Integer value (int value)
	 */
	public static int getFanVendorIdInt(String id) {
		int vendorValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		// Same mapping and failure behaviour as getFanVendorIdInInteger.
		if (theBuilder.getMessage(ResourceBundleType.NO_FANS).equalsIgnoreCase(id)){
			vendorValue = 0x07;
		}
		else if (theBuilder.getMessage(ResourceBundleType.NOT_KNOWN).equalsIgnoreCase(id)){
			vendorValue = 0xff;
		}
		else{
			vendorValue = Integer.valueOf(id);
		}
		return vendorValue;
	}


	public static String getBgDlStatus(int bgDownloadState) {
		String bgDownloadStateStr = null;
		
		switch (bgDownloadState) {
		case 0: 
			bgDownloadStateStr = theBuilder.getMessage(ResourceBundleType.BG_DL_STOPPED);
		break;
		case 1:
			bgDownloadStateStr = theBuilder.getMessage(ResourceBundleType.BG_DL_START);
		break;
		default:
			bgDownloadStateStr =  theBuilder.getMessage(ResourceBundleType.UNKNOWN);
		}
		
		return bgDownloadStateStr;
	}
	
	public static String getLoosePhaseStatus(int loosePhaseStatus){
		String loosePhaseStatusStr = null;

		switch (loosePhaseStatus) {
		case 0:
			loosePhaseStatusStr = theBuilder.getMessage(ResourceBundleType.LPS_DISABLED);
			break;
		case 1:
			loosePhaseStatusStr = theBuilder.getMessage(ResourceBundleType.LPS_ENABLED);
			break;

		default:
			loosePhaseStatusStr = theBuilder.getMessage(ResourceBundleType.UNKNOWN);
			break;
		}

		return loosePhaseStatusStr;
	}

	
	
	/**
	 * 
	 * Function: Method to get the BCFID String
	 * @param bcfId
	 * @return BCF id string
	 */
	// NOTE: Value greater than 0 and other than 65535 shall be considered for BCF Id and other values should result in not using BCF ID
	public static String getBCFIdStr(int bcfId) {
		String str = null;
		// 0, negative values and 65535 show not known.
		if(bcfId > 0 && bcfId != 65535) {
			str = ""+bcfId;
		} else
			str = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		return str;
	}

	/**
	 * Method to map BSC ID information to string
	 * @param bscIdStr
	 * @return BSC id string
	 */
	public static String getBSCIdStr(String bscIdStr){
		String returnBSCIDStr = bscIdStr;
		// "FFFFFFFF" in any case shows not known. A null argument throws NullPointerException.
		if(bscIdStr.equalsIgnoreCase("FFFFFFFF")){
			returnBSCIDStr = theBuilder.getMessage(ResourceBundleType.NOT_KNOWN);	
		}
		
		return returnBSCIDStr; 
	}
		
	
	/**
	 * Function: Method to get Arfn String
	 * @param arfn
	 * @return ARFN string
	 */
	// NOTE: Value 0 or greater and other than 65535 shall be considered for ARFN and other values should result in not defined
	public static String getARFNStr(int arfn) {
		String strARFN = null;
		// Unlike the BCF id, 0 is a valid value here. Negative values and 65535 show not defined.
		if(arfn >= 0 && arfn != 65535) {
			strARFN = ""+arfn;
		} else {
			strARFN = theBuilder.getMessage(ResourceBundleType.NOT_DEFINED);
		}
		return strARFN;
	}
	
	/*
	 * This method returns the port number as per the source port ID for RTC.
	 */
	public static int getSourcePortNumber(String sourcePort){
		
		// Matching is case-sensitive. Numbers are unique only within one port family: AntA, TxA,
		// RX1, RxA1 and RxExtOUT all give 1. Unknown names give -1, and null throws
		// NullPointerException.
		if(sourcePort.equals("AntA")){
			
			return 1;
		}
		if(sourcePort.equals("AntB")){
			
			return 2;
		}
		if(sourcePort.equals("TxA")){
			
			return 1;
		}
		if(sourcePort.equals("TxB")){
			
			return 2;
		}
		if(sourcePort.equals("RX1")){
			
			return 1;
		}
		if(sourcePort.equals("RX2")){
			
			return 2;
		}
		if(sourcePort.equals("RX3")){
			
			return 3;
		}
		if(sourcePort.equals("RX4")){
			
			return 4;
		}
		if(sourcePort.equals("RX5")){
			
			return 5;
		}
		if(sourcePort.equals("RX6")){
			
			return 6;
		}
		if(sourcePort.equals("RxA1")){
			
			return 1;
		}
		if(sourcePort.equals("RxA2")){
			
			return 2;
		}
		if(sourcePort.equals("RxA3")){
			
			return 3;
		}
		if(sourcePort.equals("RxA4")){
			
			return 4;
		}
		if(sourcePort.equals("RxB1")){
			
			return 5;
		}
		if(sourcePort.equals("RxB2")){
			
			return 6;
		}
		if(sourcePort.equals("RxB3")){
			
			return 7;
		}
		if(sourcePort.equals("RxB4")){
			
			return 8;
		}
		if(sourcePort.equals("RxExtOUT")){
			
			return 1;
		}
		if(sourcePort.equals("RxExtIN")){
			
			return 2;
		}
		if(sourcePort.equals("EXTA")){
			
			return 9;
		}
		if(sourcePort.equals("RxAI")){
			
			return 10;
		}
		if(sourcePort.equals("EXTB")){
			
			return 11;
		}
		return -1;
	}
	
	/**
	 * This method returns the destination port ID for RTC.
	 */
	public static int getDestPortNumber(String destPort)
	{
		// Only RxExtIN has a destination number. Every other name gives -1.
		if(destPort.equals("RxExtIN"))
		{
			return 2;
		}
		return -1;
	}
	
	/**
	 * @param ipAddr
	 * @return the IP address, or Unknown when null
	 */
	public static String getIPAddress(String ipAddr){
		// Only null is replaced. Any other value is returned unchanged.
		if(ipAddr == null){
			EMLogger.logInfo("Empty string for IP Address");
			return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		}
		
		return ipAddr;
		
	}
	
	/**
	 * Removes the characters that are not allowed in XML.
	 * 
	 * @param inSource
	 * @return inSource
	 *           
	 */
	public static String removeNonSupportedCharactersForXML(String inSource) 
	{
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < inSource.length(); i++) {
			char ch = inSource.charAt(i);

			// Keeps tab, line feed, carriage return and the XML 1.0 character ranges. Everything
			// else is dropped, so the output can be shorter than the input.
			if ((ch == 0x9 || ch == 0xA || ch == 0xD)
					|| (ch >= 0x20 && ch <= 0xD7FF)
					|| (ch >= 0xE000 && ch <= 0xFFFD)
					|| (ch >= 0x10000 && ch <= 0x10FFFF)) {
				buf.append(ch);
			}
		}
		return buf.toString();
	}
	
	
	/**
	 * Replaces the characters not supported in FTM files with a space.
	 * 
	 * @param inSource
	 * @return inSource
	 */
	public static String removeNonSupportedCharactersForFTM(String inSource) 
	{
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < inSource.length(); i++) {
			char ch = inSource.charAt(i);

			// Unlike the XML filter, unsupported characters become spaces, so length and positions
			// are preserved. Replaced are controls 0x00-0x1F, DEL, 0x80-0xA0, soft hyphen 0xAD,
			// 0xFF, and '&', '<', '>' and ','.
			if ((ch >= 0x00 && ch <= 0x1F)
					|| (ch == 0xFF) || (ch == 0x7F)
					||(ch==0x26)||(ch==0x3c)||(ch==0x3e)||(ch==0x80)||(ch==0x2c)||(ch>=0x81 && ch<=0xa0)||(ch==0xad)) {
				buf.append(" ");
			} else {
				buf.append(ch);
			}
		}
		return buf.toString();
	}
	
	
	/**
	 * Replaces the characters not supported for ISO 8859 output with a space.
	 * 
	 * @param inSource
	 * @return inSource
	 */
	public static String removeNonSupportedCharactersForISO8859(String inSource) 
	{
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < inSource.length(); i++) {
			char ch = inSource.charAt(i);

			// The same replacement as for FTM, except that comma, DEL and soft hyphen are kept.
			if ((ch >= 0x00 && ch <= 0x1F)
					|| (ch == 0xFF)
					||(ch>=0x81 && ch<=0xa0)||(ch==0x26)||(ch==0x3c)||(ch==0x3e)||(ch==0x80)) {
				buf.append(" ");
			} else {
				buf.append(ch);
			}
		}
		return buf.toString();
	}
	
	/**
	 * This method replaces all the characters where ASCII value is greater than 7 bits with a space
	 * and removes all not supported characters for FTM.
	 * 
	 * @param inSource
	 * @return cleaned string
	 */
	public static String replaceCharactersWithASCII_7_Bits(String inSource) 
	{
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < inSource.length(); i++) {
			char ch = inSource.charAt(i);

			// Order matters: everything above 0x7F becomes a space first, then the FTM filter
			// handles controls and markup. Length is unchanged, e.g. "a€<b" becomes "a  b".
			if (ch > 0x7f) {
				buf.append(" ");
			} else {
				buf.append(ch);
			}
		}
		return Mapping.removeNonSupportedCharactersForFTM(buf.toString());
	}
	
	/**
	 * This method replaces all the characters where ASCII value is greater than
	 * 8 bits with a space and also removes all not supported characters for
	 * ISO 8859.
	 * 
	 * @param inSource
	 * @return cleaned string
	 */
	public static String replaceCharactersWithASCII_8_Bits(String inSource) 
	{
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < inSource.length(); i++) {
			char ch = inSource.charAt(i);

			// Characters above 0xFF become spaces first, then the ISO 8859 filter runs. Length is
			// unchanged.
			if (ch > 0xff) {
				buf.append(" ");
			} else {
				buf.append(ch);
			}
		}
		return Mapping.removeNonSupportedCharactersForISO8859(buf.toString());
	}
	/**
	 * returns local message STR to be displayed for DTRX reset cause
	 * takes DTRX reset cause as input
	 * returns String for DTRX reset cause
	 * @param integer
	 * @return D-TRX reset cause String
	 */
	public static String getDTRXResetCauseDesc(int dTRXResetCause)
	{
		String resetcauseDesc = null;
		switch (dTRXResetCause) {
			
		case 5:
			resetcauseDesc = theBuilder.getMessage(ResourceBundleType.TRX_RESET_REASON_SYSTEM_RESET);
			break;
		case 6:
			resetcauseDesc = theBuilder.getMessage(ResourceBundleType.TRX_RESET_REASON_BOOT_RESET);
			break;
		
		case 8:
			resetcauseDesc = theBuilder.getMessage(ResourceBundleType.TRX_RESET_REASON_PEER_ABSENT);
			break;
		case 9:
			resetcauseDesc = theBuilder.getMessage(ResourceBundleType.TRX_RESET_REASON_DIAG_RESET);
			break;
		case 10:
			resetcauseDesc = theBuilder.getMessage(ResourceBundleType.TRX_RESET_REASON_WDOG_RESET);
			break;
		case 12:
			resetcauseDesc = theBuilder.getMessage(ResourceBundleType.TRX_RESET_REASON_OTHER);
			break;
			
		default:
			resetcauseDesc = theBuilder.getMessage(ResourceBundleType.TRX_RESET_REASON_UNKNOWN);
			break;
		}
		
		return resetcauseDesc;
	}

/**
 * Returns errors symbol local String value, NA for -1
 * @param errSymbolLocalValue
 * @return errors symbol local string
 */
	public static String getErrSymbolLocalStr(long errSymbolLocalValue) {
		 
		// -1 and the NA text map to each other. getErrSymbolLocalValue is the inverse.
		if(errSymbolLocalValue == -1){
			
			return EMResourceBundle.getMessage(ResourceBundleType.NA);
			
		}
		return String.valueOf(errSymbolLocalValue); 
	}
	
	/**
	 * Returns errors symbol local value, -1 for NA
	 * @param errSymbolLocalStr
	 * @return errors symbol local value
	 */
		public static long getErrSymbolLocalValue(String errSymbolLocalStr){
			// Other text must be a number, or NumberFormatException is thrown. A null argument
			// throws NullPointerException.
			if(errSymbolLocalStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NA))){
				return -1;
			}
			
			return Long.parseLong(errSymbolLocalStr);
		}
    
    public static String getTrafficTimeSlotStr(int timeslot) {
    	String timeSlotStr = "";
    	// 255 marks an unused timeslot and shows a dash.
    	if(255 == timeslot) {
    		timeSlotStr = theBuilder.getMessage(ResourceBundleType.CONFIG_PICKER_DASH);
    	} else {
    		timeSlotStr = Integer.toString(timeslot);
    	}
    	return timeSlotStr;
    }

    /**
	 * Method to convert FRM state to String
	 * @param int state
	 * @return String for FRM state
	 */
	public static String state2StrForFRM(int state) {
		String devState = null;
		switch (state) {
		case 0:
			devState = theBuilder.getMessage(ResourceBundleType.DISABLED);
			break;
		case 1:
			devState = theBuilder.getMessage(ResourceBundleType.ENABLED);
			break;
		case 2:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_BLOCK);
			break;
		case 3:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_BLOCKED_BY_PEER);
			break;
		case 4:
			devState = theBuilder.getMessage(ResourceBundleType.RESET);
			break;
		case 5:
			devState = theBuilder.getMessage(ResourceBundleType.DEDICATED_TO_PEER);
			break;
		default:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devState;
	}

	/**
	 * Method to convert Active MHA state to String
	 * @param int state
	 * @return String for Active MHA state
	 */
	public static String state2StrForActiveMHA(int state) {
		String devState = null;
		switch (state) {
		case 0:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_DISABLED);
			break;
		case 1:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_CONFIGURING);
			break;
		case 2:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_READY);
			break;
		default:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devState;
	}

	/**
	 * Method to convert RET state to String
	 * @param int state
	 * @return String for RET state
	 */
	public static String state2StrForRET(int state) {
		String devState = null;
		switch (state) {
		case 0:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_DISABLED);
			break;
		case 1:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_CONFIGURING);
			break;
		case 2:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_READY);
			break;
		default:
			devState = theBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN);
			break;
		}
		return devState;
	}
	


	/**
	 * method to get rx diversity type in string format
	 * takes diversity state as input param
	 * returns string for rx diversity
	 * @param int divState
	 * @return String diversity
	 */
	public static String getRXDiverSityTypeStr(int divState){
		String divStr = null;
		switch(divState){
		case 0: 
			divStr = theBuilder.getMessage(ResourceBundleType.MAP_DIRECT);
			break;
		case 1 : 
			divStr = theBuilder.getMessage(ResourceBundleType.MAP_INTERNAL);
			break;
		case 2:
			divStr = theBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
			break;
		default: 
			divStr =  theBuilder.getMessage(ResourceBundleType.UNKNOWN);
			break;
		}
		return divStr; 
	}
	
	/**
	 * method to convert integer value to On/OFF string value 
	 * @param state
	 * @return On or OFF
	 */
	public static String convertIntToONOFFStr(int state){
		String retVal = null;
		switch ( state ){
		case 0:
			retVal = theBuilder.getMessage(ResourceBundleType.MAP_OFF);
			break;
		case 1:
			retVal = theBuilder.getMessage(ResourceBundleType.MAP_ON);
			break;
		default :
			retVal = theBuilder.getMessage(ResourceBundleType.UNKNOWN);
			break;
		}
		return retVal;
	}
	
	/*
	 * Returns the TRX index from a TRX id such as "TRX2" or "TRX2(...)";
	 * auxiliary TRX ids are shifted by one
	 */
	public static int getTRXIndexForCompositeCellSite(String trxId){
		// Example: "TRX2(x)" gives 2, or 3 when the id contains the aux marker text. An id without
		// "TRX" followed by a number throws inside the try, is logged, and gives 0, with the aux
		// increment dropped.
		int result = 0;
		
		int increment = 0;
		
		if(trxId.contains(EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX))){
			increment = 1;
		}
		if(trxId.contains("(")){
			trxId = trxId.substring(0, trxId.indexOf('('));
		}
		
		try{
			result = increment + Integer.parseInt(trxId.split("TRX")[1]);
		}catch(Exception e){
			EMLogger.logError(e.getMessage(), e);
		}
		
		return result;
	}
    
    /**
     * parses the scf xml file to identify the PIUMode associated with the BTS file
     *  
     * @param scfFilePath
     * @return piuMode
     */
    public static PIUModeEnum getPIUModeFromSCF(String scfFilePath) {
    	
    	final PIUModeEnum myPIUMode = PIUModeEnum.NO_PIU;
    	
    	if(null == scfFilePath || "" ==  scfFilePath) {
    		EMLogger.logError("Error while getting PIU type from SCF file");
    		return myPIUMode;
    	}
    	
    	DefaultHandler handler = new DefaultHandler() {
    		
    		private boolean isProcessingTRSModeNode = false;
    		
    		@Override
    		public void startElement(String uri,String localName, String qName, Attributes attributes)
    		throws SAXException {
    			
    			// A <p> element whose name attribute is trsMode, in any case, marks where the TRS
    			// mode value begins.
    			if ("p".equalsIgnoreCase(qName) && "trsMode".equalsIgnoreCase(attributes.getValue("name"))) {
    				isProcessingTRSModeNode = true;
    			}

    		}

    		@Override
    		public void characters(char ch[], int start, int length)throws SAXException {
    			
    			if(isProcessingTRSModeNode) {
    				
    				new String(ch, start,length).intern();
    			}
    		}
    		
    	};

    	// External entities and external DTD loading are switched off, so the parse reads nothing
    	// named inside the SCF file. If the parser rejects one of these features, the exception is
    	// caught below and the file is not parsed. Parse and I/O errors are logged, not thrown.
    	try {
    		// Use the default (non-validating) parser without external entities
    		SAXParserFactory factory = SAXParserFactory.newInstance();
    		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    		// Parse the input file
    		SAXParser sirParser = factory.newSAXParser();
    		sirParser.parse(new File(scfFilePath),handler);
    	}
    	catch (Exception e) {
    		EMLogger.logError("Error while getting PIU type from SCF file: " + e.getMessage(),e);
    	}

    	return myPIUMode;
    }
    
    public static ClockModeType getClockMode(String clockModeStr) {
    	// Gives null when nothing matches, unlike getNegotiatedClockMode, which gives
    	// CLOCK_MODE_NA.
    	ClockModeType clockModeType =  null;

    	if ( ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeString().equalsIgnoreCase( clockModeStr )) {
    		clockModeType = ClockModeType.CLOCK_MODE_AUTOMATIC;
    	} else if ( ClockModeType.CLOCK_MODE_MANUAL_MASTER.getClockModeString().equalsIgnoreCase( clockModeStr ) ) {
    		clockModeType = ClockModeType.CLOCK_MODE_MANUAL_MASTER;
    	} else if ( ClockModeType.CLOCK_MODE_MANUAL_SLAVE.getClockModeString().equalsIgnoreCase(clockModeStr) ) {
    		clockModeType = ClockModeType.CLOCK_MODE_MANUAL_SLAVE;
    	} else if ( ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT.getClockModeString().equalsIgnoreCase(clockModeStr) ) {
    		clockModeType = ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT;
    	} else if ( ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT.getClockModeString().equalsIgnoreCase( clockModeStr ) ) {
    		clockModeType = ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT;
    	}

    	return clockModeType;
    }
    
    public static String getClockModeStr( ClockModeType clockModeType ) { 
    	// null and unlisted types show not available.
    	String clockModeStr = theBuilder.getMessage(ResourceBundleType.NOT_AVAILABLE);
    	if ( clockModeType == ClockModeType.CLOCK_MODE_AUTOMATIC ) {
    		clockModeStr = ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeString();
    	} else if ( clockModeType == ClockModeType.CLOCK_MODE_MANUAL_MASTER ) {
    		clockModeStr = ClockModeType.CLOCK_MODE_MANUAL_MASTER.getClockModeString();
    	} else if ( clockModeType == ClockModeType.CLOCK_MODE_MANUAL_SLAVE ) {
    		clockModeStr = ClockModeType.CLOCK_MODE_MANUAL_SLAVE.getClockModeString();
    	} else if ( clockModeType == ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT ) {
    		clockModeStr = ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT.getClockModeString();
    	} else if ( clockModeType == ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT ) {
    		clockModeStr = ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT.getClockModeString();
    	}
    	return clockModeStr;
    }
    
    public static NegClockModeType getNegotiatedClockMode( String negotiatedClockMode ) {
    	NegClockModeType negClockModeType = NegClockModeType.CLOCK_MODE_NA;
    	if ( NegClockModeType.CLOCK_MODE_MASTER.getClockModeString().equalsIgnoreCase( negotiatedClockMode )) {
    		negClockModeType = NegClockModeType.CLOCK_MODE_MASTER;
    	} else if ( NegClockModeType.CLOCK_MODE_SLAVE.getClockModeString().equalsIgnoreCase( negotiatedClockMode ) ) {
    		negClockModeType = NegClockModeType.CLOCK_MODE_SLAVE;
    	} else if ( NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT.getClockModeString().equalsIgnoreCase(negotiatedClockMode)) {
    		negClockModeType = NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT;
    	}
    	
    	return negClockModeType;
    }
    
    public static String getNegotiatedClockModeStr( NegClockModeType negClockModeType ) { 
    	String negClockModeTypeStr = theBuilder.getMessage(ResourceBundleType.NOT_AVAILABLE);
    	if ( negClockModeType == NegClockModeType.CLOCK_MODE_MASTER ) {
    		negClockModeTypeStr = NegClockModeType.CLOCK_MODE_MASTER.getClockModeString();
    	} else if ( negClockModeType == NegClockModeType.CLOCK_MODE_SLAVE ) {
    		negClockModeTypeStr = NegClockModeType.CLOCK_MODE_SLAVE.getClockModeString();
    	} else if ( negClockModeType == NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT ) {
    		negClockModeTypeStr = NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT.getClockModeString();
    	}
    	return negClockModeTypeStr;
    }
    
    /**
     * This method gets the radian to degree minute second string
     * 
     * @param radianValue
     * @return radianValue
     */
    public static String getRadianToDegreeStr(double radianValue) {
    	
    	if (radianValue == -9999.0) {
    		return "Unknown";
    	} else {
    		StringBuffer degreeStr = new StringBuffer();
    		// Only the magnitude is converted. The sign survives only through the N/S or E/W
    		// suffix the latitude and longitude callers append. -9999.0 is the unknown sentinel
    		// and is compared exactly.
    		double[] data = getRadianToDegreeData(Math.abs(radianValue));

    		appendGPSLocationSymbols(degreeStr, data);

    	return degreeStr.toString();
    	}
    }
    
    /**
     * This method gets the radian to degree textual string
     * 
     * @param radianValue
     * @return radianValue
     */
    public static String getRadianToDegreeText(double radianValue) {
    	
    	if (radianValue == -9999.0) {
    		return "Unknown";
    	} else {
    		StringBuffer degreeStr = new StringBuffer();
    		double[] data = getRadianToDegreeData(Math.abs(radianValue));

    		appendGPSLocationText(degreeStr, data);

    		return degreeStr.toString();
    	}
    }
    
    /**
     * Appends GPS location symbols like degree, minute, second to the string buffer.
     * 
     * @param degreeStr
     * @param data
     */
    private static void appendGPSLocationSymbols(StringBuffer degreeStr, double[] data) {
    	
    	String[] units = { "\u00B0", "\u2032", "\u2033" };
		extractGPSLocationStr(degreeStr, data, units);
    }

	private static void extractGPSLocationStr(StringBuffer degreeStr, double[] data, String[] units) {
		long degree = (long) data[0];
		long minute = (long) data[1];
		double second = data[2];

		degreeStr.append(String.valueOf(degree) + units[0]);
		degreeStr.append(String.valueOf(minute) + units[1]);

		// Seconds get two decimals and grouping. Degrees and minutes stay whole numbers.
		DecimalFormat formatter = new DecimalFormat("#,###,###,##0.00");
		String secondStr = formatter.format(second);
		degreeStr.append(secondStr + units[2]);
	}
    
    /**
     * Appends GPS location text like degrees, minutes, seconds to the string buffer.
     * 
     * @param degreeStr
     * @param data
     */
    private static void appendGPSLocationText(StringBuffer degreeStr, double[] data) {
    	
		String[] units = { DEGREES, MINUTES, SECONDS };
		extractGPSLocationStr(degreeStr, data, units);
    }
    
    /**
     * Converts the radian value to the degree minute and second and returns the values
     * in the double array data with index 0 signifying degree, index 1 signifying 
     * minute and index 2 signifying second.
     * 
     * @param radianValue
     * @return data
     */
    private static double[] getRadianToDegreeData(double radianValue) {
    	double[] data = new double[3];
    	double tmp;
    	// with GNSS via BM the value is already in degrees
    	if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.GNSS_VIA_BM)) {
    		tmp = radianValue;
    	} else {
    		tmp = (radianValue * 180) / Math.PI;
    	}
		// Worked example with the feature off: 1.0 rad is 57.2957795 degrees, giving 57 degrees.
		// The fraction 0.2957795 times 60 is 17.7468, giving 17 minutes, and 0.7468 times 60
		// leaves about 44.81 seconds. The long casts truncate toward zero. Callers pass the
		// absolute value, so all three parts are non-negative.
		long degree = (long) tmp;
	    data[0] = degree;
	    
		tmp = (tmp - degree) * 60;
	    long minute = (long) tmp;
	    data[1] = minute;
	    
		tmp = (tmp - minute) * 60;
		double second = tmp;
	    data[2] = second;
	    return data;
    }
    
    /**
     * This method gets the gps latitude string.
     * 
     * @param latitude
     * @return latitude
     */
    public static String getGPSLatitudeStr(double latitude) {
    	// The sentinel is checked before conversion. Otherwise 1.0 rad (feature off) becomes
    	// "57°17′44.81″ N".
    	if (latitude == -9999.0) {
    		return "Unknown";
    	} else {
    	String latitudeStr = getRadianToDegreeStr(latitude);
    	latitudeStr = appendGPSLatitude(latitude, latitudeStr);
    	return latitudeStr;
    	}
    }
    
    
    public static String getGPSSerialNumberStr(long serNum) {
    	if (serNum == -9999L) {
		return "Unknown";
	} else {
		String ret = String.valueOf(serNum);
		return ret;
	}
    }
    
    
    /**
     * This method gets the gps latitude textual representation.
     * 
     * @param latitude
     * @return latitude
     */
    public static String getGPSLatitudeText( double latitude ) {
    	if ( latitude == -9999.0 ) {
    		return "Unknown";
    	} else {
    		String latitudeStr = getRadianToDegreeText( latitude );
    		latitudeStr = appendGPSLatitude( latitude,latitudeStr );
    		return latitudeStr;
    	}
    }
    
    /**
     * This method gets the gps longitude textual representation.
     * 
     * @param longitude
     * @return longitude
     */
    public static String getGPSLongitudeText(double longitude) {

    	if (longitude == -9999.0) {
    		return "Unknown";
    	} else {
    		String longitudeStr = getRadianToDegreeText(longitude);
    		longitudeStr = appendGPSLongitude(longitude, longitudeStr);
    		return longitudeStr;
    	}
    }
    
    /**
     * This method suffixes the 'S' or 'N' to the latitude depending on its value.
     * 
     * @param latitude
     * @param latitudeStr
     * @return latitudeStr
     */
    private static String appendGPSLatitude(double latitude, String latitudeStr) {
    	// Zero counts as north. The input may be negative here because only the converted copy had
    	// its sign removed.
    	if (latitude >= 0) {
			latitudeStr += NORTH;
		} else {
			latitudeStr += SOUTH;
		}
		return latitudeStr;
	}

    /**
     * This method gets the gps longitude string.
     * 
     * @param longitude
     * @return longitude
     */
	public static String getGPSLongitudeStr(double longitude) {
    	
    	if (longitude == -9999.0) {
    		return "Unknown";
    	} else {
    		String longitudeStr = getRadianToDegreeStr(longitude);
    		longitudeStr = appendGPSLongitude(longitude, longitudeStr);
    		return longitudeStr;
    	}
    }
    
    /**
     * This method adds 'W' or 'E' suffix to longitude string.
     * 
     * @param longitude
     * @param longitudeStr
     * @return longitudeStr
     */
	private static String appendGPSLongitude(double longitude, String longitudeStr) {
		// Zero counts as east, and the sign decides the suffix because the degree text carries
		// none.
		if (longitude >= 0) {
			longitudeStr += EAST;
		} else {
			longitudeStr += WEST;
		}
		return longitudeStr;
	}
	
	 /**
     * This method gets the altitude.
     * 
     * @param altitute
     * @return altituteStr
     */
	public static String getAltitudeMeterStr(double altitute) {
    	
    	if (altitute == -9999.0) {
    		return "Unknown";
    	} else {
    		// One decimal with grouping, using the default locale's symbols, e.g. 1234.56 gives
    		// "1,234.6 m" in an English locale.
    		DecimalFormat formatter = new DecimalFormat("#,###,###,##0.0");
    		String altituteStr = formatter.format(altitute);
    		altituteStr +=  ALTITUDE_UNIT;
    		return altituteStr;
    	}
    }
	
	/**
     * This method gets the GPS time of week in seconds.
     * 
     * @param seconds
     * @return secondStr
     */
    public static String getGPSTimeOfWeekStr( long seconds ) { 
    	if ( seconds == -9999L ) {
    		return "Unknown";
    	} else {
    		// SECONDS ends with a space, so the result does too, e.g. "3600 seconds ".
    		String secondStr = String.valueOf(seconds) + SECONDS;
    		return secondStr;
    	}
    }
    
    /**
     * Returns MyID as string
     * @return MyId, -9999 value is considered as default value for
     * MyId and it returns Unknown
     */
    public static String getMyIDStr(int id) {
    	
    	if (id==-9999)
    		return "Unknown";
    	else {
    		
    		String ret = String.valueOf(id);
    		return ret;
    	}
    }
    
	
	/**
	 * Appends GPS Alarm bits as String
	 * if alarmBits = 0, returns String = 0000000000000000
	 * @param alarmBits
	 * @return String
	 * if the alarmBits = -99, it returns Unknown String
	 */
	public static String appendAlarmBitsStr(short alarmBits) {
		
		if (alarmBits==-99) {
			return "Unknown";
		} else {
			
			// The short is sign-extended to int, so a negative value yields 32 binary digits and
			// only the low 16 are kept. Example: -1 gives "1111111111111111", and 5 gives "101",
			// which is padded to "0000000000000101". -99 is reserved for unknown, so that bit
			// pattern never prints as bits.
			short alarmBitsShort = alarmBits;
			String data = Integer.toBinaryString(alarmBitsShort);
			if (data.length()>16) {
				data = data.substring(data.length()-16);
			}
			
			//Append zeros (0) in front of the string, so that the final length is 16
			while(data.length()<16) {
				data = "0"+data;
			}
			
			return data;
		}
		
	}
	
	
	/**
	 * Appends PPS status Output as String(1pps Status Output String)
	 * @param ppsStatusOutput
	 * @return ppsOutputStatusStr
	 * if the ppsstatusOutput = -9999, it returns Unknown String
	 */
	public static String getPPSStatusOutputString(int ppsStatusOutput) {
		
		// -9999 and any value other than 0 or 1 show "Unknown". Only -9999 skips the bundle
		// lookups.
		if (ppsStatusOutput==-9999) {
			return "Unknown";
		}
		
		String ppsOutputStatusStr = "Unknown";
		
		if ( ppsStatusOutput==0) {
			ppsOutputStatusStr = theBuilder.getMessage(ResourceBundleType.NOT_GENERATED);
		} else if ( ppsStatusOutput==1) {
			ppsOutputStatusStr = theBuilder.getMessage(ResourceBundleType.GENERATED);
		}
		
		return ppsOutputStatusStr ;

	}
	
	
	/**
	 * Appends Self Survey Progress String
	 * @param selfServeyProg
	 * @return String
	 */
	public static String getSelfSurveyProgString(short selfServeyProg) {
		
		if (selfServeyProg==-99) {
			return "Unknown";
		} 
		
		String selfSurveyProgStr = "Unknown";
		
		// 100 shows the completed text, and 0..99 shows the in-progress text plus the number and "
		// %", e.g. 42 gives "<text> 42 %". Any other value except -99 is logged and shown as
		// "Unknown".
		if (selfServeyProg==100) {
			selfSurveyProgStr = theBuilder.getMessage(ResourceBundleType.PROGRESS_COMPLETED);
		} else if (selfServeyProg>=0 && selfServeyProg<100) {
			selfSurveyProgStr = theBuilder.getMessage(ResourceBundleType.IN_PROGRESS)+" "+selfServeyProg+ PERCENT_SIGN;
		} else {
			EMLogger.logError("Logic fail when converting GPS Self Survey Progress to String");
		}
		
		return selfSurveyProgStr;
		
	}
	
	

	
	/*--------------------------------------------Converting String to int ------------------------------------------*/
	
	
	
	/**
	 * @param cableLength
	 * @return GPSCableLengthTypeEnum
	 * @throws EMException 
	 */
	public static GPSCableLengthTypeEnum getGPSCableLengthEnum(String cableLength) throws EMException {
		
		// Everything from the first "m" on is dropped and the rest is trimmed, e.g. "10 m" gives
		// "10". The enum lookup may throw EMException.
		if(cableLength.contains("m")){
			String[] split = cableLength.split("m");
			cableLength = split[0].trim();
		}
		GPSCableLengthTypeEnum gpsCableLengthEnum = GPSCableLengthTypeEnum.getGPSCableLengthEnum(cableLength);
		return  gpsCableLengthEnum;
		
	}
	
	/**
	 * Returns PPS output status as integer, to send to BTS
	 * for exmaple, if String = Not Generated, it returns 0 and for String = Generated, it returns 1
	 * @param ppsOutputStatusStr
	 * @return short GPS PPS Output StatusValue
	 * if String = Unknown, it returns -9999	
	 */
	public static short getGPSPPSOutputStatus( String ppsOutputStatusStr ) {
		// The literal "Unknown" is checked before the localized texts. Text matching neither
		// localized string is logged and also gives -9999.
		if(ppsOutputStatusStr.equalsIgnoreCase("Unknown")){
			return -9999;
		}
		short ppsOutputStatus = -9999;
		if ( ppsOutputStatusStr.equalsIgnoreCase(theBuilder.getMessage(ResourceBundleType.NOT_GENERATED)) ) {
			ppsOutputStatus = 0;
		} else if ( ppsOutputStatusStr.equalsIgnoreCase(theBuilder.getMessage(ResourceBundleType.GENERATED)) ) {
			ppsOutputStatus = 1;
		} else {
			EMLogger.logError("Logic fail when mapping gps PPS output status");
		}
		return ppsOutputStatus;
	}
	
	
	/**
	 * Returns GPS Self Survey Progress as integer, calculation depends on the text
	 * a) if it is In progress x %, it returns x
	 * 
	 * b) if it is Progress Completed, it returns 100
	 * 
	 * @param selfSurveyStr
	 * @return short
	 */
	public static short getGPSSelfSurvey(String selfSurveyStr) {
		
		if( selfSurveyStr.equalsIgnoreCase("Unknown") ) {
			return -99;
		}
		
		short selfSurveyProg = -99;
		
		if ( selfSurveyStr.equalsIgnoreCase(theBuilder.getMessage(ResourceBundleType.PROGRESS_COMPLETED)) ) {
			selfSurveyProg = 100;
		} else {
			
			
			// Text with the " %" suffix is cut down to its number, e.g. "In progress 42 %" gives
			// "42". If the pattern does not match, match() throws IllegalStateException. Text
			// without " %" goes straight to Short.parseShort, which throws NumberFormatException
			// for non-numbers.
			if(selfSurveyStr.contains(Mapping.PERCENT_SIGN)) {
				
				Scanner sc = new Scanner(selfSurveyStr);
				sc.findInLine("In progress (\\d+) %");
				MatchResult result = sc.match();
				selfSurveyStr = result.group(1);
				
			}
			
			selfSurveyProg =  Short.parseShort(selfSurveyStr);
			
			// Only 0..99 returns early. Other parsed values are logged and still returned, e.g.
			// "150" yields 150. The completed text yields 100 without reaching this check.
			if( selfSurveyProg >= 0 && selfSurveyProg < 100) {
				return selfSurveyProg;
			} else {
				EMLogger.logError("Logic fail when converting GPS Self Survey Progress to String");
			}
		}
		
		return selfSurveyProg;
		
	}
	
	public static int getGPSAlarmBits( String alarmBitsStr ) { 
		if(alarmBitsStr.equalsIgnoreCase("Unknown")){
			return -99;
		}
		
		// Parses base 2 without a sign, so a 16-digit string yields 0..65535, e.g.
		// "0000000000000101" gives 5. A string with characters other than 0 and 1 throws
		// NumberFormatException.
		int data = Integer.parseInt(alarmBitsStr, 2);
		
		return data;
	}
	
	/**
	 * Converts gps degree minute second format (202 degrees 56 minutes 05.99 seconds S/N) to radian format (recommended format == double)
	 * @param latitudeStr
	 * @return double latitude
	 */
	public static double getGPSLattitude(String latitudeStr) {
		
		// Literal "Unknown", in any case, maps back to the -9999.0 sentinel the string getters
		// produce. A null argument throws NullPointerException here.
		if(latitudeStr.equalsIgnoreCase("Unknown")){
			return -9999.0;
		}
		
		MatchResult result = getDegreeMatchResutlt(latitudeStr);
		
		int degree = Integer.parseInt(result.group(1));
		int min = Integer.parseInt(result.group(2));
		float sec = Float.parseFloat(result.group(3));
		
		double latitude = convertDegreeToRadian(degree, min, sec);
		// The sign comes only from the " S" suffix, with its leading space. Any other hemisphere
		// text leaves the value positive.
		if ( latitudeStr.contains(Mapping.SOUTH) ) {
			latitude *= ( -1 );
		}
		
		return latitude;
		
	}
	
	/**
	 * @param str
	 * @return MatchResult
	 */
	private static MatchResult getDegreeMatchResutlt(String str) {
		Scanner sc = new Scanner(str);
		// Expects "<deg> degrees <min> minutes <sec> seconds <word>". When findInLine finds
		// nothing, Scanner.match throws IllegalStateException, so unparsable text surfaces as that
		// exception rather than as the -9999.0 sentinel.
		sc.findInLine("(\\d+) degrees (\\d+) minutes ([0-9]*.[0-9]*) seconds (\\w+)");
		MatchResult result = sc.match();
		return result;
	}
	
	/**
	 * @param degree
	 * @param min
	 * @param sec
	 * @return radian value
	 */
	private static double convertDegreeToRadian(int degree, int min, float sec) {
		// This conversion always yields radians and does not consult the GNSS via BM feature.
		// Example: 57 degrees, 17 minutes, 44.81 seconds is 57.29578 decimal degrees, about 1.0000
		// rad.
		double decimalDegree = degree + min/60.0 + ((double)sec)/3600.0;
		double radian = decimalDegree*Math.PI/180;
		return radian;

	}


	
	/**
	 * Converts gps degree minute second format (202 degrees 56 minutes 05.99 seconds S/N) to radian format (recommended format == double)
	 * @param longitudeStr
	 * @return double longitude
	 */
	public static double getGPSLongitude(String longitudeStr) {
		
		if(longitudeStr.equalsIgnoreCase("Unknown")){
			return -9999.0;
		}
		
		MatchResult result = getDegreeMatchResutlt(longitudeStr);
		
		int degree = Integer.parseInt(result.group(1));
		int min = Integer.parseInt(result.group(2));
		float sec = Float.parseFloat(result.group(3));
		
		double longitude = convertDegreeToRadian(degree, min, sec);
		// Only " W" makes the value negative. An " E" suffix or no suffix leaves it positive.
		if( longitudeStr.contains( Mapping.WEST ) ) {
			longitude *= ( -1 );
		}
		
		return longitude;
		
	}
	

	public static double getGPSAltitude( String altitudeStr ) {
		
		if( altitudeStr.equalsIgnoreCase("Unknown") ) {
			return -9999.0;
		}
		
		// Only the part before " m" is parsed. Text that is not a plain number throws
		// NumberFormatException.
		String[] split = altitudeStr.split(" m");
		altitudeStr = split[0].trim();
		
		double altitute = Double.parseDouble(altitudeStr);
	    
	    return altitute;
	    
	}
	
	
	/** 
	 * converts the Calendar object to a string in yyyy-MM-dd HH:mm:ss format
	 * @param gpsTime
	 * @return time string, or Unknown when null
	 */
	public static String getGPSTimeStr(Calendar gpsTime) {
		if (null == gpsTime){
			return "Unknown";
		}
		Date date = gpsTime.getTime();
		// A new SimpleDateFormat is created per call because instances must not be shared between
		// threads. Formatting uses the JVM default time zone, not the Calendar's own zone.
		SimpleDateFormat dateFormatter = new SimpleDateFormat(GPS_TIME_FORMAT);
	    return dateFormatter.format(date);
	}
	
	/**   
	 * converts the String in yyyy-MM-dd HH:mm:ss format to corresponding Calendar Object
	 * @return Calendar, or null for Unknown
	 */
	public static Calendar getGPSTime( String gpsTime ) throws ParseException {
		
		if(gpsTime.equalsIgnoreCase("Unknown")){
			return null;
		}
		
		// Parsing also uses the default time zone, so round trips agree within one JVM. Malformed
		// text throws ParseException, and null throws NullPointerException at the check above.
		SimpleDateFormat dateFormatter = new SimpleDateFormat(GPS_TIME_FORMAT);
		Date date = dateFormatter.parse(gpsTime);
		
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		
		return cal;
		
	}
	
	
	

	
	/**
	 * Method used to map the info need to setGPS SW version.
	 * @param gpsswInfo
	 * @return SW version string
	 */
	public static String getGPSSWVersionStr( GPSSWInfo gpsswInfo ) { 
		String swVersionStr = "";
		swVersionStr = gpsswInfo.getMajorVersion()+"."+gpsswInfo.getMinorVersion()+"."+gpsswInfo.getBuildNumber();
		return swVersionStr;
	}
	
	
	
	/**
	 * Method used to get SatelliteInUse in String from Satellite In use type Enum i.e.
	 * From byte value.
	 * @param item
	 * @return InUse Satellite in String
	 */
	public static String getGPSSatelliteInUseStr( GPSSatelliteSignalLevel item ) { 
		return item.getInUse().getStateStr();
	}

	/**
	 * Method used to map the satellite in use string to the enum
	 * @param inUse
	 * @return satellite in use type enum, or null when not mapped
	 */
	public static GPSSatelliteInUseTypeEnum getGPSSatelliteInUse( String inUse ) {
		try {
			return GPSSatelliteInUseTypeEnum.getGPSSatelliteInUseTypeEnum( inUse );
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			return null;
		}
	}
	
	
	/**
	 * Method used to map the curent cable length from enum to string.
	 * @param cableLength
	 * @return String cable length.
	 */
	public static String getGPSCableLengthStr( GPSCableLengthTypeEnum cableLength ) {
		if(cableLength == null)
		{		
			return "Unknown";
		}
		return cableLength.toString();
	}
	
	
	
	/**
	 * @param timeOfWeek TIMEOFWEEK String object.
	 * @return timeOfWeek.
	 */
	public static long getGPSTimeOfWeek( String timeOfWeek ) { 
		if(timeOfWeek.equalsIgnoreCase("Unknown")){
			return -9999;
		}
		
		
		// Reads the leading number, e.g. "3600 seconds " gives 3600. Scanner throws
		// InputMismatchException for a non-number and NoSuchElementException for blank text, and
		// it reads numbers by the default locale.
		Scanner sc = new Scanner(timeOfWeek);
		long tow = sc.nextLong();
		return tow;
		
	}
	
	
	
	/**
	 * @param utcOffset UTC Offset for GPS Satellite
	 * @return utcOffset
	 */
	public static int getGPSUTCOffset( String utcOffset ) {
		
		if(utcOffset.equalsIgnoreCase("Unknown")){
			return -9999;
		}
		// Reads the leading integer the same way, e.g. "18 seconds " gives 18.
		Scanner sc = new Scanner(utcOffset);
		int offset = sc.nextInt();
		return offset;
		
	}
	
	/**
	 * @param gpsSatelliteSignalLevel GPSSatelliteSignalLevel  object.
	 * @return satellite id in String
	 */
	public static String getGPSSatelliteIdStr( GPSSatelliteSignalLevel gpsSatelliteSignalLevel ) {
		return String.valueOf(gpsSatelliteSignalLevel.getID());
	}
	/**
	 * @param gpsSatelliteSignalLevel GPSSatelliteSignalLevel object.
	 * @return signal level in String
	 */
	public static String getGPSSatelliteSignalLevelStr( GPSSatelliteSignalLevel gpsSatelliteSignalLevel ) {
		DecimalFormat formatter = new DecimalFormat("#,###,###,##0.0");
		String signal = formatter.format(gpsSatelliteSignalLevel.getSignalLevel());
		return signal;
	}
	
	/**
	 * @param  antennaLineDelay for GPS 
	 * @return antenna line delay value
	 */
	
	public static int getAntennaLindeDelay( String antennaLineDelay ) { 
		if("Unknown".equalsIgnoreCase(antennaLineDelay)){
			return -9999;
		}
		if(EMResourceBundle.getMessage(ResourceBundleType.NOT_USED).equalsIgnoreCase(antennaLineDelay)){
			return 0;
		}
		// The unit text, with its leading space, must match what getAntennaLineDelayStr appends,
		// e.g. "25" plus the unit gives 25. The not-used text gives 0, and other leftover text
		// throws NumberFormatException.
		String cablePropagationUnit = Mapping.BLANK_SPACE +EMResourceBundle.getMessage(ResourceBundleType.COMM_SSI_GPS_ANTENNA_LINE_DELAY_UNIT);
		
		if(antennaLineDelay.contains(cablePropagationUnit)){
			antennaLineDelay = antennaLineDelay.replace(cablePropagationUnit, "");
		}  
		
		return Integer.parseInt(antennaLineDelay);
	}
	
	/**
	 * @param antennaLineDelay
	 * @return antennaLineDelayStr
	 */
	public static String getAntennaLineDelayStr( int antennaLineDelay ) { 
		String cablePropagationUnit = Mapping.BLANK_SPACE +EMResourceBundle.getMessage(ResourceBundleType.COMM_SSI_GPS_ANTENNA_LINE_DELAY_UNIT);
		if(antennaLineDelay == -9999){
			return "Unknown";
		}
		// 0 is the not-used value and -9999 the unknown one, mirroring getAntennaLindeDelay.
		if(antennaLineDelay == 0){
			return EMResourceBundle.getMessage(ResourceBundleType.NOT_USED);
			
		}
	   
		return String.valueOf(antennaLineDelay) + cablePropagationUnit;
	}
	
	
	/**
	 * Method used to return Gps Week number as string.
	 * @param  weekNumber week number.
	 * @return String
	 */
	
	public static String getGPSWeekNumberStr( int weekNumber ) { 
		
		if( weekNumber == -9999 ) {
			return "Unknown";
		}
		
		return String.valueOf(weekNumber);
	}
	
	/**
	 * Method used to map the week number of GPS from string to integer.
	 * @param  wkNumber week number  object.
	 * @return int
	 */
	public static int getGPSWeekNumber(String wkNumber) {

		if( wkNumber.equalsIgnoreCase("Unknown")){
			return -9999;
		}
		return Integer.parseInt(wkNumber);
	}
	
	/**
	 * Method for getting gps utc offset string.
	 * @param  utcOffset UTC Offset Object i.e. integer.
	 * @return String
	 * 
	 */
	public static String getGPSUTCOffsetStr( int utcOffset ) { 
		if(utcOffset == -9999) {
			return "Unknown";
		} else {
			return String.valueOf(utcOffset) + SECONDS;
		}
	}
	
	

	/**
	 * Method used to get the working state of the GPS PIU as string.
	 * @param  workingState Working state.
	 * @return String
	 */
	public static String getGPSWorkingStateStr( GPSWorkingStateEnum workingState ) { 
		return workingState.getGPSWorkingStateStr();
	}
	

	/**
	 * Method used to map the working state of the GPS PIU from string to enum.
	 * @param  workingState Working state string.
	 * @return working state enum
	 */
	public static GPSWorkingStateEnum getGPSWorkignState( String workingState ) { 
		return GPSWorkingStateEnum.getGPSWorkingStateEnum( workingState );
	}
	
	/**
	 * Method to convert the List to a comma separated String.
	 * @param antlIdList
	 * @return sResult
	 */
	public static String getRetAntList(List<String> antlIdList) {
		
		String sResult = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		
		if ( (antlIdList != null) && (antlIdList.isEmpty() == false) ) {
			StringBuilder sb = new StringBuilder();
			
			// Example: ["A1", "A2"] gives "A1, A2". A null or empty list gives the Unknown text.
			for (int i = 0; i < antlIdList.size(); i++) {
				String antId = antlIdList.get(i);
				sb.append(antId);
				
				if( i < antlIdList.size() - 1 )  {
					sb.append(", ");
				}
			}
			
			sResult = sb.toString();
		}
		
		return sResult;
	}
	

	/**
	 * Method used to get PPP Bundle status from int to string.
	 * @param  int status.
	 * @return String
	 */
	public static String getPPPBundleStatusStr(int status) {
		String ret = PPPBundleStatusEnum.getStrFromInt(status);
		return ret;
	}
	
	/**
	 * Method used to get PPP Bundle status from String to int.
	 * @param  String status.
	 * @return int
	 */
	public static int getPPPBundleStatusInt(String statusStr) {
		int ret = PPPBundleStatusEnum.getIntFromStr(statusStr);
		return ret;
	}
	
	/**
	 * Returns MhaRPPort No from 1 to 4
	 * @param antennaPort	antennaPort
	 * @return MhaRPPort No
	 */
	private static int getMHARPPortNoFromAntennaPort(int antennaPort) {
		int portNo = -1;

		// Bits 6-7 of the antenna port hold the RP port, and the result is always 1..4. Example:
		// port 0x5A (90) shifted right by 6 is 1, masking with 0x03 keeps 1, so the method returns
		// 2.
		antennaPort = (antennaPort >> 6);
		portNo = (int) (antennaPort & 0x03);

		return (portNo + 1);
	}
	
	/**
	 * Returns Chain Position 1 to 8
	 * @param antennaPort	antennaPort
	 * @return 1 to 8
	 */
	private static int getMHAChainPositionFromAntennaPort(int antennaPort) {
		int chainPosition = -1;

		// Bits 3-5 hold the chain position, and the result is always 1..8. Example: port 0x5A
		// shifted right by 3 is 11, masking with 0x07 leaves 3, so the method returns 4.
		antennaPort = (antennaPort >> 3);
		chainPosition = (int) (antennaPort & 0x07);

		return (chainPosition + 1);
	}
	/**
	 * Return Nokia MHA network type for given antennaport
	 * @param antPort
	 * @return network type
	 */
	public static int getNokiaMHANetworkType(int antPort) {
		// For any int both helpers return at least 1, because the masks leave 0..3 and 0..7 before
		// one is added. The "port.position" key is therefore always built; port 0x5A gives key
		// "2.4". A key that was never stored falls back to the type from the most recent
		// setNokiaMHANetworkType call, whatever position that call was for. Before any call the
		// fallback is 0.
		int posInChain = -1;
		int rp3Port = -1;
		
		posInChain = getMHAChainPositionFromAntennaPort(antPort);
		rp3Port = getMHARPPortNoFromAntennaPort(antPort);
		
		String mhaPosition = "";
		if (rp3Port > 0 && posInChain > 0) {
			mhaPosition = Integer.toString(rp3Port) + DOT + Integer.toString(posInChain);
		}
		if (!mhaPosition.isEmpty() && mhaListMap.containsKey(mhaPosition)) {
			return mhaListMap.get(mhaPosition);
		}
		return nokiaMHANetworkType;
	}
	
	/**
	 * This method set the MHA network type
	 * @param rp3Port	rp3Port no.
	 * @param posInChain position in chain
	 * @param nokiaMHAnetworkType	Nokia MHA network type
	 */
	public static void setNokiaMHANetworkType(int rp3Port, int posInChain, int nokiaMHAnetworkType) {
		// Callers must pass 1-based port and position so the key matches the "port.position" form
		// the getter builds. A non-positive port or position is stored under a key the getter
		// never builds. Every call also replaces the shared fallback type, so the order of calls
		// decides what unmapped positions report. The map and the fallback are static and have no
		// synchronization.
		String mhaPostition = "";
		if (rp3Port > 0 && posInChain > 0) {
			mhaPostition = Integer.toString(rp3Port) + DOT + Integer.toString(posInChain);
		}
		mhaListMap.put(mhaPostition, nokiaMHAnetworkType);	
		Mapping.nokiaMHANetworkType=nokiaMHAnetworkType;
	}

}
