package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is used to hold the ToP performance counter data.
 */

public class ToPPerfData
{
	 /** ToPCounters object represents counter fields of ToP. */
	private ToPCounters myInfiniteCounters;

    /**
     * This data setter method sets the counter attributes.
     * 
     * @param infinitecounter
     * Object representing ToP counter information
     */
	public void setInfinitecounter(ToPCounters infinitecounter)
	{
		 EMLogger.logMethodEntry();
		 // Stores the given reference as is; null is accepted.
		 this.myInfiniteCounters = infinitecounter; 
		 EMLogger.logMethodExit();
	}
	
    /**
     * This getter method returns the Counter attributes.
     * 
     * @return ToPCounter data stored in the object ToPPerfData
     */
    public ToPCounters getInfinitecounter()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns null until setInfinitecounter has been called.
        return myInfiniteCounters;
      
    }

}
