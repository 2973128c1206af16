/*
 * Defines a fixed set of BTS NE managed-object parameter names as enum-like constants, each
 * wrapping one name string. getTsc maps a name string back to its constant through a static
 * HashMap that is filled on the first lookup. getParamList returns the names as a new list in a
 * fixed order. The private constructor means the public constants are the only instances, so
 * callers may compare them with ==. toString yields the raw name, for example "bcfId".
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 ** This class is used as the construct BtsNeMoPnameValueType similar to enum.
 ** The implementation of this class should be done in equivalent
 ** to enum structure.This class takes care of construct the valid
 ** BtsNeMoPnameValueType types.
 ** 
 ** Sample usage
 ** <ol>
 ** <li>BtsNeMoPnameValueType type = BtsNeMoPnameValueType.getTsc(paramName);</li>
 ** <li>BtsNeMoPnameValueType.BCF_ID</li>
 ** </ol>
 **
 */
public class BtsNeMoPnameValueType
{
	public static final BtsNeMoPnameValueType BCF_ID = new BtsNeMoPnameValueType("bcfId");

	public static final BtsNeMoPnameValueType BSC_ID = new BtsNeMoPnameValueType("bscId");

	public static final BtsNeMoPnameValueType BSC_NAME = new BtsNeMoPnameValueType("bscName");

	public static final BtsNeMoPnameValueType SITE_ID = new BtsNeMoPnameValueType("siteId");

	public static final BtsNeMoPnameValueType BCF_TYPE = new BtsNeMoPnameValueType("bcfType");

	public static final BtsNeMoPnameValueType SITE_NAME = new BtsNeMoPnameValueType("siteName");

	public static final BtsNeMoPnameValueType SITE_TYPE = new BtsNeMoPnameValueType("siteType");

	public static final BtsNeMoPnameValueType SITE_LOCATION = new BtsNeMoPnameValueType("siteLocation");

	public static final BtsNeMoPnameValueType INSTALLATION_DATE = new BtsNeMoPnameValueType("installationDate");

	public static final BtsNeMoPnameValueType INSTALLATION_PERSON = new BtsNeMoPnameValueType("installationPerson");

	public static final BtsNeMoPnameValueType INSTALLATION_NOTES = new BtsNeMoPnameValueType("installationNotes");

	public static final BtsNeMoPnameValueType CLIMATE_CONTROL_PROFILING = new BtsNeMoPnameValueType("climateControlProfiling");

	public static final BtsNeMoPnameValueType AMBIENT_AIR_TEMP_OFFSET = new BtsNeMoPnameValueType("ambientAirTempOffset");

	public static final BtsNeMoPnameValueType BTS_SYNC_SRC = new BtsNeMoPnameValueType("btsSyncSource");

	public static final BtsNeMoPnameValueType RF_CABLING_SOURCE = new BtsNeMoPnameValueType("rfCablingSource");

	public static final BtsNeMoPnameValueType RXDS_VALUE = new BtsNeMoPnameValueType("rxds");

	public static final BtsNeMoPnameValueType BTS_SYNC_OUTPUT_FORMAT = new BtsNeMoPnameValueType("btsSyncOutputFormat");

	public static final BtsNeMoPnameValueType LINK_OAM_PROFILE_NAME = new BtsNeMoPnameValueType("linkOAMProfileName");

	public static final BtsNeMoPnameValueType TIMING_HYSTERESIS_MULTIPLIER = new BtsNeMoPnameValueType("timingLimitHysteresisMultiplier");

	public static final BtsNeMoPnameValueType CABLE_PROPAGATION_DELAY = new BtsNeMoPnameValueType("cablePropagationDelay");

	public static final BtsNeMoPnameValueType SWITCH_OVER_START_TIMER = new BtsNeMoPnameValueType("switchoverStartTimer");

	public static final BtsNeMoPnameValueType SWITCH_OVER_FAILBACK_TIMER = new BtsNeMoPnameValueType("switchoverFailTimer");

	public static final BtsNeMoPnameValueType POWER_REDUCTION_THRESHOLD = new BtsNeMoPnameValueType("powerReductionThreshold");

	public static final BtsNeMoPnameValueType LOOSE_PHASE_SYNC_MODE = new BtsNeMoPnameValueType("loosePhaseSyncMode");

	public static final BtsNeMoPnameValueType MAX_BSC_TIME_ERROR = new BtsNeMoPnameValueType("maxBscTimeError");

	public static final BtsNeMoPnameValueType MAX_BTS_TIME_ERROR = new BtsNeMoPnameValueType("maxBtsTimeError");

	public static final BtsNeMoPnameValueType MULTI_BSC_MODE = new BtsNeMoPnameValueType("multiBscMode");

	public static final BtsNeMoPnameValueType LMU_PHASE_SYNC = new BtsNeMoPnameValueType("lmuPhaseSync");

	/**
	 * Sets the init flag and then fills the map, keying each entry by the same string the constant
	 * wraps. A constant is found by getTsc only if it has a put here; declaring it above is not
	 * enough.
	 */
	private static void addMap()
	{
		myMapInit = true;
		myMap.put("bcfId", BCF_ID);
		myMap.put("bscId", BSC_ID);
		myMap.put("bscName", BSC_NAME);
		myMap.put("siteId", SITE_ID);
		myMap.put("bcfType", BCF_TYPE);
		myMap.put("siteName", SITE_NAME);
		myMap.put("siteType", SITE_TYPE);
		myMap.put("siteLocation", SITE_LOCATION);
		myMap.put("installationDate", INSTALLATION_DATE);
		myMap.put("installationNotes", INSTALLATION_NOTES);
		myMap.put("installationPerson", INSTALLATION_PERSON);
		myMap.put("climateControlProfiling", CLIMATE_CONTROL_PROFILING);
		myMap.put("ambientAirTempOffset", AMBIENT_AIR_TEMP_OFFSET);
		myMap.put("btsSyncSource", BTS_SYNC_SRC);
		myMap.put("rfCablingSource", RF_CABLING_SOURCE);
		myMap.put("rxds", RXDS_VALUE);
		myMap.put("btsSyncOutputFormat", BTS_SYNC_OUTPUT_FORMAT);
		myMap.put("timingLimitHysteresisMultiplier", TIMING_HYSTERESIS_MULTIPLIER);
		myMap.put("cablePropagationDelay", CABLE_PROPAGATION_DELAY);
		myMap.put("switchoverStartTimer", SWITCH_OVER_START_TIMER);
		myMap.put("switchoverFailTimer", SWITCH_OVER_FAILBACK_TIMER);
		myMap.put("powerReductionThreshold", POWER_REDUCTION_THRESHOLD);
		myMap.put("loosePhaseSyncMode", LOOSE_PHASE_SYNC_MODE);
		myMap.put("maxBscTimeError", MAX_BSC_TIME_ERROR);
		myMap.put("maxBtsTimeError", MAX_BTS_TIME_ERROR);
		myMap.put("multiBscMode", MULTI_BSC_MODE);
		myMap.put("lmuPhaseSync", LMU_PHASE_SYNC);
	}

	/**
	 * Builds a new list on every call, so callers may change it without affecting later calls. The
	 * order is fixed by these lines and not by declaration order: BCF_TYPE comes before SITE_ID
	 * here.
	 */
	public static ArrayList<String> getParamList()
	{
		ArrayList<String> btsneParamList = new ArrayList<String>();

		btsneParamList.add(BCF_ID.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(BSC_ID.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(BSC_NAME.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(BCF_TYPE.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(SITE_ID.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(SITE_NAME.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(SITE_TYPE.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(SITE_LOCATION.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(RXDS_VALUE.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(BTS_SYNC_OUTPUT_FORMAT.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(CABLE_PROPAGATION_DELAY.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(SWITCH_OVER_START_TIMER.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(POWER_REDUCTION_THRESHOLD.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(LOOSE_PHASE_SYNC_MODE.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(MAX_BSC_TIME_ERROR.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(MAX_BTS_TIME_ERROR.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(MULTI_BSC_MODE.getBtsNeMoPnameValueTypeStr());
		btsneParamList.add(LMU_PHASE_SYNC.getBtsNeMoPnameValueTypeStr());
		return btsneParamList;
	}

	/**
	 * Holds the parameter name string; it is set once in the constructor and never changed.
	 */
	private String myBtsNeMoPnameValueTypeStr = null;

	/**
	 * Static initializers run in textual order, so the constants above are constructed before this
	 * map exists. For that reason the constructor cannot register instances, and addMap fills the
	 * map later instead.
	 */
	private static HashMap myMap = new HashMap();

	/**
	 * Stays false until the first getTsc call, which triggers addMap once. Later calls skip
	 * straight to the lookup.
	 */
	private static boolean myMapInit = false;

	/**
	 * Only stores the name. Registration for lookup happens separately in addMap.
	 */
	private BtsNeMoPnameValueType(String BtsNeMoPnameValueTypeStr)
	{
		myBtsNeMoPnameValueTypeStr = BtsNeMoPnameValueTypeStr;
	}

	public String getBtsNeMoPnameValueTypeStr()
	{
		return myBtsNeMoPnameValueTypeStr;
	}

	/**
	 * The lookup is exact and case-sensitive. An unknown name, a differently cased name, or null
	 * returns null rather than throwing, so callers must check the result.
	 */
	public static BtsNeMoPnameValueType getTsc(String str)
	{
		if ( myMapInit == false )
			addMap();
		return ( BtsNeMoPnameValueType ) myMap.get(str);
	}

	/**
	 * Returns the same string as getBtsNeMoPnameValueTypeStr. String concatenation or logging of a
	 * constant therefore produces its parameter name.
	 */
	@Override
	public String toString()
	{
		return getBtsNeMoPnameValueTypeStr();
	}
}
