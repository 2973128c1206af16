/*
 * Keeps static lookup tables of MHA properties split into three groups (AISG 2.0, Mot 7.68 and
 * non-AISG) and answers per-type questions about gain, gain class, product code, bypass, band and
 * alarm threshold. initializeMHAPropertyMap must run first, since every lookup reads only the maps
 * it fills. An isActive flag chooses the AISG table, while the passive path searches the non-AISG
 * table and then the Mot 7.68 table. Lookups accept either a map key or a property's getMHACodeStr
 * value, and unknown types get a fixed fallback value plus a logged error. The list getters filter
 * each table by feature support and by the MIV release check.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.ReleaseMIVMappingEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MHAPropertyMap {	
	
	/**
	 * LinkedHashMaps keep the order of the input array, so the list getters return types in
	 * configuration order.
	 */
	private static LinkedHashMap<String, MHAProperty> myAISG2dot0MHAMap = new LinkedHashMap<String, MHAProperty>();
	private static LinkedHashMap<String, MHAProperty> myMot7dot68MHAMap = new LinkedHashMap<String, MHAProperty>();
	private static LinkedHashMap<String, MHAProperty> myNonAISGMHAMap = new LinkedHashMap<String, MHAProperty>();
	
	/**
	 * Fills the lookup tables from the properties read by MHAPropertiesConfigParser: each
	 * property goes, under its name, into the map of the list type that named it, and its numeric
	 * code is mapped to its name in MHATypeMap.
	 */
	public static void initializeMHAPropertyMap(int noofMHA, MHAProperty[] mhaPropertyArray){
		myAISG2dot0MHAMap.clear();
		myMot7dot68MHAMap.clear();
		myNonAISGMHAMap.clear();
		// The parser's static myMHAData must already be set, because its lists are read here to
		// sort each property into a group.
		MHAData mhaData = MHAPropertiesConfigParser.myMHAData;
		for(int i = 0; i < noofMHA; i++){
			MHAProperty property = mhaPropertyArray[i];
			String name = property.getMHACodeStr();
			// A name found in no list goes into no map, but its code is still registered in
			// MHATypeMap below.
			if(mhaData.getAISG2dot0MHAList().contains(name)){
				myAISG2dot0MHAMap.put(name, property);
			}else if(mhaData.getMot7dot68MHAList().contains(name)){
				myMot7dot68MHAMap.put(name, property);
			}else if(mhaData.getNonAISGMHAList().contains(name)){
				myNonAISGMHAMap.put(name, property);
			}
			// A code that was already present is overwritten, so the last property in the array
			// with that code wins.
			MHATypeMap.getMyMHATypeMap().put(property.getMHACodeInt(), name);
		}
	}

	/**
	 * Tries direct key lookups in the non-AISG map and then the Mot 7.68 map, then scans both for
	 * a case-sensitive getMHACodeStr match. The AISG map is never searched here, and null is
	 * returned when nothing matches.
	 */
	public static MHAProperty getPassiveMHAProperty(String mhaCodeValueStr){
		if(null!=myNonAISGMHAMap.get(mhaCodeValueStr)){
			return myNonAISGMHAMap.get(mhaCodeValueStr);
		}
		else if(null!=myMot7dot68MHAMap.get(mhaCodeValueStr)){
			return myMot7dot68MHAMap.get(mhaCodeValueStr);
		}
		else{
			for(String key:myNonAISGMHAMap.keySet()){
				if(myNonAISGMHAMap.get(key).getMHACodeStr().equals(mhaCodeValueStr)){
					return myNonAISGMHAMap.get(key);
				}
			}
			
			for(String key:myMot7dot68MHAMap.keySet()){
				if(myMot7dot68MHAMap.get(key).getMHACodeStr().equals(mhaCodeValueStr)){
					return myMot7dot68MHAMap.get(key);
				}
			}
			
			return null;
		}
		
		
	}
	public static float getMHAGain(String mhaCodeValueStr, boolean isActive){
		// -9999 marks an unknown type; a null lookup result throws inside the try and ends up here
		// through the catch.
		float mhaGain = -9999;
		
		try{
			if(isActive){
				mhaGain = getAISGMHAPropertyFromRealName(mhaCodeValueStr).getMHAGain();
			}else{
				mhaGain = getPassiveMHAProperty(mhaCodeValueStr).getMHAGain();
			}
		}catch(Exception ex){
			EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr, ex);
			mhaGain = -9999;
		}
			
		return mhaGain;
	}
	
	/**
	 * Gains from 0 to 16 inclusive are LOW, and every other value, negatives included, is HIGH;
	 * for example, 16.0 gives LOW, while 16.5 and -1 give HIGH.
	 */
	private static MHAType getMHAGainType(float mhaGain){
		MHAType mhaType = null;
		if(0 <=mhaGain && (float) 16 >= mhaGain){
			mhaType = MHAType.LOW;
	}else{
			mhaType = MHAType.HIGH;
		}
		return mhaType;
	}
	
	public static MHAType getMHAGainType(String mhaCodeValueStr, boolean isActive){
		// NONE is returned when the type is not found or the lookup throws.
		MHAType mhaType = MHAType.NONE;
		float mhaGain = -1;
		
		try{
			if(isActive){
					if(null !=(getAISGMHAPropertyFromRealName(mhaCodeValueStr))){
						mhaGain = getAISGMHAPropertyFromRealName(mhaCodeValueStr).getMHAGain();
						mhaType = getMHAGainType(mhaGain);
					}else{
						EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr);
					}
				
			}else{
					if(null !=(getPassiveMHAProperty(mhaCodeValueStr))){
						mhaGain = getPassiveMHAProperty(mhaCodeValueStr).getMHAGain();
						mhaType = getMHAGainType(mhaGain);
					}else{
						EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr);
					}
			}
		}catch (Exception ex){
			EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr, ex);
		}
		return mhaType;
	}
	
	public static String getMHACodeStr(int mhaCodeValue){
		
		if (null == MHATypeMap.getMHACodeString(mhaCodeValue))
		{
			// Codes that MHATypeMap does not know map to the literal "Unknown" instead of null.
			return "Unknown";
}
		else
		{
		return MHATypeMap.getMHACodeString(mhaCodeValue);
		}
	}
	
	public static String getMHAProdCodeStr(String mhaCodeValueStr, boolean isActive){
		
		String mhaProdCodeStr = "";
		
		// mhaCodeValueStr must be non-null because equalsIgnoreCase is called on it; the Other and
		// NOKIA_MHA names return an empty product code without a lookup or a log entry.
		if(mhaCodeValueStr.equalsIgnoreCase(MHAPropertiesConfigXMLEnum.Other.toString()) || mhaCodeValueStr.equalsIgnoreCase(MHAPropertiesConfigXMLEnum.NOKIA_MHA.toString()))
			return mhaProdCodeStr;
		
		if(isActive){
				if (null != getAISGMHAPropertyFromRealName(mhaCodeValueStr)){
					return getAISGMHAPropertyFromRealName(mhaCodeValueStr).getmyProdCodeStr();
				}
		}else{
				if (null != getPassiveMHAProperty(mhaCodeValueStr)){
					return getPassiveMHAProperty(mhaCodeValueStr).getmyProdCodeStr();
				}
		}
			EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr);
			return mhaProdCodeStr;
	}
	
	public static boolean getMHABypass(String mhaCodeValueStr, boolean isActive){
		if(isActive){
				if (null != getAISGMHAPropertyFromRealName(mhaCodeValueStr)){
					return getAISGMHAPropertyFromRealName(mhaCodeValueStr).getMHABypass();
				}
		}else{
				if (null != getPassiveMHAProperty(mhaCodeValueStr)){
					return getPassiveMHAProperty(mhaCodeValueStr).getMHABypass();
				}
		}
		EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr);
		// Unknown types report bypass as true.
		return true;
	}
	
	public static String getMHANetworkType(String mhaCodeValueStr, boolean isActive){
		
		if(isActive){
			if (null != getAISGMHAPropertyFromRealName(mhaCodeValueStr)){
				return getAISGMHAPropertyFromRealName(mhaCodeValueStr).getMHABand();
			}
		}else{
			if (null != getPassiveMHAProperty(mhaCodeValueStr)){
				return getPassiveMHAProperty(mhaCodeValueStr).getMHABand();
			}
		}
		EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr);
		// Unknown types yield a null band, so callers must handle null.
		return null;
	}

	
	public static int getMHAAlarmThreshold(String mhaCodeValueStr, boolean isActive){
		// 165 is returned, with an error logged, when the type cannot be found.
		int alarmthreshold = 165;
			
		if(isActive){
				if (null != getAISGMHAPropertyFromRealName(mhaCodeValueStr)){
					return getalarmthavg(getAISGMHAPropertyFromRealName(mhaCodeValueStr));
				}
		}else{
				if (null != getPassiveMHAProperty(mhaCodeValueStr)){
					return getalarmthavg(getPassiveMHAProperty(mhaCodeValueStr));
				}
		}
			EMLogger.logError("invalid MHA code string passed as argument. "+mhaCodeValueStr);
			return alarmthreshold;
	}
	
	private static int getalarmthavg(MHAProperty myMHAProperty){
		int avg = 0;
		
		
		// MDDB, matched case-insensitively, gets a fixed 215 instead of the min/max average.
		if (myMHAProperty.getMHACodeStr().equalsIgnoreCase("MDDB"))
		{
			
			avg = 215;
		
		}
		else
		{
			int alarmMin = myMHAProperty.getMHAmaAlarmMin();
			int alarmMax = myMHAProperty.getMHAmaAlarmMax();
			// The sum is halved with integer division before Math.round sees it, so the fraction
			// is dropped: min 160 and max 171 give 331/2 = 165.
			avg = Math.round((alarmMin+alarmMax)/2);
			
		}
		return avg;
	}
	
	
	/**
	 * this method will accept MHA Code value or MHA real type
	 * @param key
	 * @return
	 */
	public static MHAProperty getMHAPropertyFromKey(String key){
		
		// The AISG table is searched first, so a name present in both an AISG and a passive table
		// resolves to the AISG property.
		if(null != getAISGMHAPropertyFromRealName(key)){
			return getAISGMHAPropertyFromRealName(key);
		}else{
			return getPassiveMHAProperty(key);
		}
	}
	public static boolean isEditableGain(String key){

		if (null == getMHAPropertyFromKey(key)){
			return false;
		}else{
			return getMHAPropertyFromKey(key).getIsEditableGain();	
		}
	}

	public static String getRealMHATypeName(String key) throws EMException{
		
		if (null != getMHAPropertyFromKey(key)){
			return getMHAPropertyFromKey(key).getMHACodeStr();
		}
		else{
			// Unknown types throw instead of returning null, unlike the other lookups.
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + MHAMoPnameValueEnum.MHA_TYPE.toString());
		}
	}

	public static ArrayList<String> getAISG2dot0MHAList(){
		ArrayList<String> aISG2dot0MHAList = new ArrayList<String>();
		
		
		for(String key:myAISG2dot0MHAMap.keySet()){
			// The entry whose key equals the NOKIA_MHA resource text, ignoring case, is listed
			// only when that feature is supported and skips the MIV check; every other entry must
			// pass checkMIV.
			if (key.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOKIA_MHA)) )
			{
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NOKIA_MHA))
					aISG2dot0MHAList.add(key);
			}
			else
			{
				 if (checkMIV(myAISG2dot0MHAMap.get(key).getMHAMIV())) {
				
					aISG2dot0MHAList.add(new String(key).intern());
		}
			}
		}
		
		return aISG2dot0MHAList;
	}
	
	
	public static ArrayList<String> getMot7Dot68MHAList(){
		
		ArrayList<String> mot7Dot68MHAList = new ArrayList<String>();
		for(String key:myMot7dot68MHAMap.keySet()){
			// This table has no NOKIA_MHA special case, so every entry is filtered by the MIV
			// check alone.
			if (checkMIV(myMot7dot68MHAMap.get(key).getMHAMIV())) {
				mot7Dot68MHAList.add(new String(key).intern());
			}
		}
		return mot7Dot68MHAList;
	}
	
	public static ArrayList<String> getNonAISGMHAList(){
		
		ArrayList<String> nonAISGMHAList = new ArrayList<String>();
		
		for(String key:myNonAISGMHAMap.keySet()){
			if (key.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOKIA_MHA)) )
			{
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NOKIA_MHA))
					nonAISGMHAList.add(key);
			}
		else
		{
			if (checkMIV(myNonAISGMHAMap.get(key).getMHAMIV())) {
				nonAISGMHAList.add(new String(key).intern());
			}
		}
		}
			
		return nonAISGMHAList;
	}
	
	public static ArrayList<String> getRealNonAISGMHAList(){
		
		ArrayList<String> realNonAISGMHAList = new ArrayList<String>();
		
		for(String key:myNonAISGMHAMap.keySet()){
			// The list holds each property's getMHACodeStr instead of the map key and applies no
			// NOKIA_MHA feature check.
			String realMHATypeName = myNonAISGMHAMap.get(key).getMHACodeStr();
			if (checkMIV(myNonAISGMHAMap.get(key).getMHAMIV())) {
				realNonAISGMHAList.add(new String(realMHATypeName).intern());
			}
		}
		
		return realNonAISGMHAList;
	}
	
	
	private static boolean checkMIV(String release) {
		// A null or empty release means no minimum, so the type is always shown.
		if (release==null || release.isEmpty())
			return true;
		MIVCheckUtility mivCheck = new MIVCheckUtility();
		// The release string is mapped to an MIV, and the type passes when
		// MIVCheckUtility.isMIVGreaterOrEqual accepts it.
		MIV mivValue = ReleaseMIVMappingEnum.getMivValue(release);
		return mivCheck.isMIVGreaterOrEqual(mivValue);
	}
	
	private static MHAProperty getAISGMHAPropertyFromRealName(String mhaCodeValueStr){

		// Null or empty names return null without touching the map.
		if(null != mhaCodeValueStr && !"".equals(mhaCodeValueStr)){
			if(null != myAISG2dot0MHAMap.get(mhaCodeValueStr)){
				return myAISG2dot0MHAMap.get(mhaCodeValueStr);
			}else{
				for(String key:myAISG2dot0MHAMap.keySet()){
					if(myAISG2dot0MHAMap.get(key).getMHACodeStr().equals(mhaCodeValueStr)){
							return myAISG2dot0MHAMap.get(key);
					}
				}
			}
		}
		return null;
	}

	/**
	 * The live static map is returned, not a copy, so any change a caller makes alters later
	 * lookups.
	 */
	public static HashMap<String, MHAProperty> getMyAISG2dot0MHAMap() {
		return myAISG2dot0MHAMap;
	}

	public static HashMap<String, MHAProperty> getMyMot7dot68MHAMap() {
		return myMot7dot68MHAMap;
	}

	public static HashMap<String, MHAProperty> getMyNonAISGMHAMap() {
		return myNonAISGMHAMap;
	}
}
