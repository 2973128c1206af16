package com.nokia.ebts.eem.btt.common.bttconstants;

import com.nokia.ebts.eem.common.log.EMLogger;

/** This enum has the kinds of information that the BTT tool can collect.
 */

public enum BTTCollectionInformation {
	Traces("Traces"),Statistics("Statistics"),Traces_and_Statistics("Traces_and_Statistics"),Unknown("Unknown");
	
	private String myValue;
	
	BTTCollectionInformation(String value) {
		EMLogger.logMethodEntry();
		
		myValue = value;
		
		EMLogger.logMethodExit();
	}
	
	public String getValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myValue;
	}
	
	/**
	 * Traces_and_Statistics, Traces and Statistics are recognised, ignoring case; null or any
	 * other text gives Unknown.
	 */
	public static BTTCollectionInformation getBTTStatisticsCollection(String val) {
		EMLogger.logMethodEntry();
		
		BTTCollectionInformation retID = Unknown;
		
		if(Traces_and_Statistics.getValue().equalsIgnoreCase(val)) {
			retID = Traces_and_Statistics;
		}
		else if(Traces.getValue().equalsIgnoreCase(val)) {
			retID = Traces;
		}
		else if(Statistics.getValue().equalsIgnoreCase(val)) {
			retID = Statistics;
		}
		
		EMLogger.logMethodExit();
		return retID;
	}
}
