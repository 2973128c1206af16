/*
 * Represents the five signal positions, each with an even position string and an odd SCF string
 * that is always one higher. Two lazily filled maps let getTsc and getTscForSCF resolve either
 * form to the same shared instance. getColumnForPos turns an instance into a column index. Unknown
 * strings are logged and rejected with EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class SignalPosType {
	
	public static final SignalPosType SIGNAL_POS_ZERO=new SignalPosType("0", "1");
	public static final SignalPosType SIGNAL_POS_TWO=new SignalPosType("2", "3");
	public static final SignalPosType SIGNAL_POS_FOUR=new SignalPosType("4", "5");
	public static final SignalPosType SIGNAL_POS_SIX=new SignalPosType("6","7");
	public static final SignalPosType SIGNAL_POS_EIGHT=new SignalPosType("8", "9");	
	
	private String mySignalPosTypeStr=null;
	private String mySignalPosTypeForSCFStr=null;
	
	/**
	 * Keyed by position string, while mySCFMap is keyed by SCF string. Each is filled once by its
	 * own add method, guarded by its own flag.
	 */
	private static HashMap myMap = new HashMap();
	private static HashMap mySCFMap = new HashMap();
	
	private static boolean myMapInit = false;
	private static boolean mySCFMapInit = false;
	
	private SignalPosType(final String signalPosTypeStr, final String signalPosTypeForSCFStr){
		mySignalPosTypeStr=signalPosTypeStr;
		mySignalPosTypeForSCFStr=signalPosTypeForSCFStr;
	}
	
	public String getSignalPosTypeStr() {
		return mySignalPosTypeStr;
	}
	
		
	public String getSignalPosTypeForSCFStr() {
		return mySignalPosTypeForSCFStr;
	}
	

	private static void addMap()
	{
		if(!myMapInit){
				myMapInit = true;
				myMap.put("0", SIGNAL_POS_ZERO);
				myMap.put("2", SIGNAL_POS_TWO);
				myMap.put("4", SIGNAL_POS_FOUR);
				myMap.put("6", SIGNAL_POS_SIX);
				myMap.put("8", SIGNAL_POS_EIGHT);
		}
	}

	private static void addSCFMap()
	{
		if(!mySCFMapInit){
				mySCFMapInit = true;
				mySCFMap.put("1", SIGNAL_POS_ZERO);
				mySCFMap.put("3", SIGNAL_POS_TWO);
				mySCFMap.put("5", SIGNAL_POS_FOUR);
				mySCFMap.put("7", SIGNAL_POS_SIX);
				mySCFMap.put("9", SIGNAL_POS_EIGHT);
		}
	}

	
	/**
	 * Exact string lookup: "4" gives SIGNAL_POS_FOUR, while "5" or "04" fails. The exception text
	 * joins the resource-bundle message with the Abis signal position attribute name.
	 */
	public static SignalPosType getTsc(final String key) throws EMException{
		addMap();
		if(myMap.get(key)!=null){
			return (SignalPosType) myMap.get(key);
		}
		else{
			EMLogger.logError("Invalid value " + key + "passed in SignalPosType");
			throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + AbisAllocationListPnameValueType.ABIS_SIG_POS.getAbisAllocationListPnameValueTypeStr());
		}
	}

	/**
	 * Works like getTsc but for the SCF form: "5" gives SIGNAL_POS_FOUR, whose getSignalPosTypeStr
	 * is "4".
	 */
	public static SignalPosType getTscForSCF(final String key) throws EMException{
		addSCFMap();
		if(mySCFMap.get(key)!=null){
			return (SignalPosType) mySCFMap.get(key);
		}
		else{
			EMLogger.logError("Invalid value " + key + "passed in SignalPosType");
			throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + AbisAllocationListPnameValueType.ABIS_SIG_POS.getAbisAllocationListPnameValueTypeStr());
		}
	}
	
	/**
	 * Compares by identity, and the column is the position halved, so SIGNAL_POS_SIX gives 3. A
	 * null argument falls through to 0, the same result as SIGNAL_POS_ZERO.
	 */
	public static int getColumnForPos(final SignalPosType pos){

		int column = 0;
		if(pos == SignalPosType.SIGNAL_POS_ZERO){
			column = 0;
		} else if(pos == SignalPosType.SIGNAL_POS_TWO){
			column = 1;
		} else if(pos == SignalPosType.SIGNAL_POS_FOUR){
			column = 2;
		} else if(pos == SignalPosType.SIGNAL_POS_SIX){
			column = 3;
		} else if(pos == SignalPosType.SIGNAL_POS_EIGHT){
			column = 4;
		}

		return column;
	}
	
}
