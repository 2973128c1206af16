package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Utility class to keep track of BTS clock. 
 *
 */
public final class BTSClock {

	private static int myCurrenthour = 0;
	private static int myCurrentMin = 0;
	private static int myCurrentSec = 0;
	/**
	 * -999 means no timer is scheduled. initalizeClock schedules only while this is negative, and
	 * cancelTimer puts it back to -999.
	 */
	private static int taskID = -999;
	private static final BTSClockUpdater theClockUpdater = new BTSClockUpdater();
	private static final int HOURS_IN_DAY = 24;
	private static final int MINUTES_IN_HOUR_OR_SECS_IN_MIN = 60;
	
	/**
	 * Constructor.
	 */
	private BTSClock() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * This method would start a timer to keep track of BTS time.
	 */
	private static void initalizeClock() {
		EMLogger.logMethodEntry();
		// Only the first update starts the timer. Later calls just overwrite the fields and keep
		// the running task. The handler adds one second per call, so the period passed here sets
		// the clock's pace.
		if(taskID < 0) {
			try {
				taskID = EMTimer.scheduleTimer(theClockUpdater, 0, 1000);
			} catch (EMException e) {
				// taskID stays negative here, so the next updateBTSClock tries to schedule again.
				EMLogger.logError("Inavlid handler reference passed", e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 *This method would take the values of BTS clock and update the current time of BTS 
	 */
	public static synchronized void updateBTSClock(int hour, int min, int sec) {
		EMLogger.logMethodEntry();
		myCurrenthour = hour;
		myCurrentMin = min;
		myCurrentSec = sec;
		initalizeClock();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Class used to implement the handler for the timer task.  
	 *
	 */
	private static class BTSClockUpdater implements TimeOutHandlerInterface {

		/**
		 * This method represents the handler for scheduling tasks.
		 */		
		@Override
		public void handleTimeOut(TimeOutData myTimeOutData) {
			EMLogger.logMethodEntry();
			
			// Carries seconds into minutes and minutes into hours, so 23:59:59 becomes 00:00:00. A
			// field at 60 or above (24 for hours) matches neither branch and is left unchanged.
			if (myCurrentSec <  (MINUTES_IN_HOUR_OR_SECS_IN_MIN -1))
				++myCurrentSec;
			else if (myCurrentSec == (MINUTES_IN_HOUR_OR_SECS_IN_MIN -1)) {
				myCurrentSec = 0;
				
				if (myCurrentMin < (MINUTES_IN_HOUR_OR_SECS_IN_MIN-1)) {
					++myCurrentMin;
				
				} else if (myCurrentMin == (MINUTES_IN_HOUR_OR_SECS_IN_MIN-1)) {
					myCurrentMin = 0;
					
					if (myCurrenthour < (HOURS_IN_DAY -1))
						++myCurrenthour;
					else if (myCurrenthour == (HOURS_IN_DAY -1))
						myCurrenthour = 0;
				}
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 *This method would return the hour of current BTS time 
	 */
	public static int getBTSClockHours() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrenthour;
		
	}

	/**
	 *This method would return the minutes of current BTS time 
	 */
	public static int getBTSClockMins() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentMin;
		
	}

	/**
	 *This method would return the seconds of current BTS time 
	 */
	public static int getBTSClockSecs() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentSec;
		
	}
	
	/**
	 *This method would cancel timer 
	 */
	public static void cancelTimer() {
		EMLogger.logMethodEntry();
		EMTimer.cancelTimerbyTaskID(taskID);
		// Lets a later updateBTSClock start a fresh timer.
		taskID = -999;
		EMLogger.logMethodExit();
	}
	
	
	
	
}
