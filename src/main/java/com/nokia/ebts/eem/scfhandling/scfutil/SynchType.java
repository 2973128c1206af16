/*
 * Defines the synchronization source types. Each constant holds a display name read from the
 * resource bundle, a numeric SCF code and a list of display names of the types it cannot be
 * combined with. getTsc turns an SCF code into a constant, and parseSynchType turns display text
 * into one. isAddToPriorityNotAllowed checks a candidate type against the sources already in a
 * priority list. Because the exclusion lists hold display names, they match through getSynchType
 * and never through the SCF codes.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public enum SynchType {

	/**
	 * The third argument lists the display names that clash with this type. TYPE_INTERNAL_TIMING
	 * has an empty list, so isAddToPriorityNotAllowed always returns false for it.
	 */
	TYPE_RX_CLOCK(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_RX), "1", new ArrayList<String>(Arrays.asList(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP_PHASE),EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_RX)))),
	TYPE_SYNC_INPUT(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_SYNC_INPUT), "2", new ArrayList<String>(Arrays.asList(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP_PHASE)))),
	TYPE_INTERNAL_TIMING(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_INTERNAL_TIMING), "3", new ArrayList<String>()),
	TYPE_2_MHZ_CLOCK(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_2_MHZ_CLOCK), "4", new ArrayList<String>(Arrays.asList(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP_PHASE)))),
	TYPE_NONE(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_NONE), "0", new ArrayList<String>(Arrays.asList(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP_PHASE)))),
	TYPE_SYNC_E(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_SYNC_E), "5", new ArrayList<String>(Arrays.asList(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP_PHASE),EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP)))),
	TYPE_TOP(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP), "6", new ArrayList<String>(Arrays.asList(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP_PHASE),EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_SYNC_E)))),
	TYPE_TOP_PHASE(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP_PHASE), "7", new ArrayList<String>(Arrays.asList(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_TOP),EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_SYNC_E),EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_2_MHZ_CLOCK),EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_SYNC_INPUT),EMResourceBundle.getMessage(ResourceBundleType.SYNC_TYPE_RX))));

	/**
	 * Holds the display names of the conflicting types; isAddToPriorityNotAllowed compares each
	 * entry with the getSynchType value of every source already in the list.
	 */
	ArrayList<String> mutuallyExcluxiveSynchType;
	private String mySynchType;
	private String myScfSynchTypeStr;

	private SynchType(String synchTypeString, String scfSynchTypeStr, ArrayList<String> mymyMutuallyExcluxiveSynchType) {
		this.mySynchType = synchTypeString;
		this.myScfSynchTypeStr = scfSynchTypeStr;
		this.mutuallyExcluxiveSynchType = mymyMutuallyExcluxiveSynchType;
	}

	public String getSynchType() {
		return mySynchType;
	}
	
	public String getScfSynchTypeStr() {
		return myScfSynchTypeStr;
	}

	/**
	 * Returns the SCF code, not the display name, so string concatenation of a constant writes the
	 * code form.
	 */
	@Override
	public String toString() {
		return getScfSynchTypeStr();
	}

	/**
	 * Maps each SCF code to its constant. addMap fills it on the first getTsc call, and the flag
	 * stops it from being filled again.
	 */
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	
	/**
	 * The flag is set before the entries are added, and the keys must stay equal to the codes
	 * passed to the constructors for getTsc to find them.
	 */
	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("1", SynchType.TYPE_RX_CLOCK);
			myMap.put("2", SynchType.TYPE_SYNC_INPUT);
			myMap.put("3", SynchType.TYPE_INTERNAL_TIMING);
			myMap.put("0", SynchType.TYPE_NONE);
			myMap.put("4", SynchType.TYPE_2_MHZ_CLOCK);
			myMap.put("5", SynchType.TYPE_SYNC_E);
			myMap.put("6", SynchType.TYPE_TOP);
			myMap.put("7", SynchType.TYPE_TOP_PHASE);
		}
	}

	/**
	 * Looks up the constant for an SCF code; for example "7" gives TYPE_TOP_PHASE. An unknown code
	 * or a null code logs the value and throws an EMException whose message joins the
	 * invalid-value text with the SYNC_TYPE parameter name.
	 */
	public static SynchType getTsc(String str) throws EMException {
		SynchType synchType = null;
		addMap();
		if (null != myMap.get(str)) {
			synchType = (SynchType) myMap.get(str);
			return synchType;
		} else {
			EMLogger.logError("Invalid value" + str + "passed in SynchType");
			throw new EMException(
					SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
							+ SynchronizationMoPnameValueType.SYNC_TYPE
									.getSynchronizationMoPnameValueTypeStr());
		}
	}

	/**
	 * Returns the first constant, in declaration order, whose display name starts synchString. It
	 * falls back to TYPE_NONE when nothing matches, and a null argument throws
	 * NullPointerException.
	 */
	public static SynchType parseSynchType(String synchString) {
		for (SynchType mySynchTypeEnum : SynchType.values()) {
			if (synchString.startsWith(mySynchTypeEnum
					.getSynchTypeStrForDisplay()))
				return mySynchTypeEnum;
		}
		return SynchType.TYPE_NONE;
	}

	/**
	 *
	 * To check whether item is mutually exclusive
	 *
	 * @param myAvailableSource
	 * @return
	 */
	public boolean isAddToPriorityNotAllowed(ArrayList<SyncSourcesItem> myAvailableSource) {
		SynchType myAvailableSynchType;
		String myAvailableSynchTypeStr;
		int myLength;
		// Returns true as soon as any existing source's display name is in this type's exclusion
		// list. For example, TYPE_RX_CLOCK against a list holding a TYPE_TOP_PHASE source gives
		// true, and an empty source list gives false.
		for (int j = 0;j<myAvailableSource.size();j++) {
			myAvailableSynchType = myAvailableSource.get(j).getSyncType();
			myAvailableSynchTypeStr = myAvailableSynchType.getSynchType();
			myLength = this.mutuallyExcluxiveSynchType.size();
			for(int i = 0; i< myLength;i++) {
				if(myAvailableSynchTypeStr.equals(this.mutuallyExcluxiveSynchType.get(i))){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The loop always finds this constant, so the result equals mySynchType and the empty default
	 * is never returned.
	 */
	public String getSynchTypeStrForDisplay() {
		String synchTypeDisplayString = "";

		for (SynchType mySynchTypeEnum : SynchType.values()) {
			if (this == mySynchTypeEnum) {
				synchTypeDisplayString = mySynchTypeEnum.mySynchType;
				break;
			}
		}
		return synchTypeDisplayString;

	}

}
