package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Represents Time tigger for tracing.
 * It has information such as startime for tracing
 *
 */
public class TimeTriggerData implements TriggerDataInterface {

	/**
	 * Constructor for Trigger data.
	 * @param startTimeHour Start Time  ( hours ) to start the trace.
	 * @param startTimeMin Start Time  ( mins ) to start the trace.
	 * @param startTimeSec start Time ( sec ) to start the trace.
	 * @param btsOffset offset of the BTS clock in seconds.
	 */
	public TimeTriggerData(int startTimeHour,int startTimeMin,int startTimeSec,
		                   long btsOffset ) {
		EMLogger.logMethodEntry();
		myStartTimeHour = startTimeHour;
		myStartTimeMin = startTimeMin;
		myStartTimeSec = startTimeSec;
		myBTSOffset = btsOffset;
		EMLogger.logMethodExit();
	}	

	private int myStartTimeHour = -1;
	private int myStartTimeMin = -1;
	private int myStartTimeSec = -1;
	/**
	 * Stays -1 until getTimeForStartingAfterSomeDuration runs with an all-zero start time. That
	 * value is in milliseconds, not seconds.
	 */
	private long myStartTimeForInstantStart = -1;
	private long myBTSOffset = -1;
	boolean isStartTimeCorrespondingToBTSClock = false;
	
	/**
	 * Getter for StartTime(Hours).
	 * @return Start Time in hours.
	 */
	public int getStartTimeHour() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myStartTimeHour;
	}
	
	/**
	 * Setter for StartTime(Hours).
	 * @param startTimeHour Start Time in hours.
	 */
	public void setStartTimeHour(int startTimeHour) {
		EMLogger.logMethodExit();
		myStartTimeHour = startTimeHour;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for StartTime(Minutes).
	 * @return Start Time in mins.
	 */
	public int getStartTimeMin() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myStartTimeMin;
	}
	
	/**
	 * Setter for StartTime(Minutes).
	 * @param startTimeMin Start Time in mins.
	 */
	public void setStartTimeMin(int startTimeMin) {
		EMLogger.logMethodExit();
		myStartTimeMin = startTimeMin;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for StartTime(Seconds).
	 * @return Start Time in seconds.
	 */
	public int getStartTimeSec() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myStartTimeSec;
	}
	
	/**
	 * Setter for StartTime(Seconds).
	 * @param startTimeSec Start Time in seconds.
	 */
	public void setStartTimeSec(int startTimeSec) {
		EMLogger.logMethodExit();
		myStartTimeSec = startTimeSec;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Getter for BTS Offset .
	 * @return BTSOffSet .
	 */
	public long getBTSOffset() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBTSOffset;
	}
	
	/**
	 * Setter for BTS offset .
	 * @param btsOffset BTSOffSet .
	 */
	public void setStartTimeSec(long btsOffset) {
		EMLogger.logMethodExit();
		// A long argument selects this overload, which sets the BTS offset. An int argument
		// resolves to setStartTimeSec(int) instead.
		myBTSOffset = btsOffset;
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method would return the time for starting Trace after the configured start time duration.
	 * @return BTS time in seconds to start tracing, 0 for an instant start
	 */
	public long getTimeForStartingAfterSomeDuration()	{
		EMLogger.logMethodEntry();
		final Calendar pcCalanderInstance = Calendar.getInstance();
		long pcTimeInMillisec = pcCalanderInstance.getTimeInMillis();
		// The start fields are a delay from now, not a clock time. 0h 2m 30s gives 1000*150 =
		// 150000 ms. The sum is computed in int, so more than 2147483 seconds (about 596 hours)
		// overflows before widening to long.
		final long absoluteTimeleftToStartTracing = 
						(1000 * 
							((60*60*myStartTimeHour)+
							   (60*myStartTimeMin)+
							   myStartTimeSec));		
		// Next the PC zone offset is added and the BTS offset (seconds) subtracted. At UTC+2 with
		// a 30 s offset that is +7200000 then -30000 ms.
		long startTimefromEpochAsperUTCTime = absoluteTimeleftToStartTracing + pcTimeInMillisec;
		//add the UTC offset time here 
		long startTimefromEpochAsperPCTime = 
			startTimefromEpochAsperUTCTime + 
				getOffsetFromUTC(startTimefromEpochAsperUTCTime);
		
		//subtract the BTS offset here 
		long startTimefromEpochAsperBTSTime = 
			startTimefromEpochAsperPCTime - 
				(myBTSOffset * 1000L);
		// A margin in ms added to the start time. The 4000 default stays when the config value is
		// missing or unparsable.
		int bttMessageFlowJitter = 4000;
		try {
			bttMessageFlowJitter = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.BTT_MESSAGE_FLOW_JITTER));
		} catch (NumberFormatException e2) {
			EMLogger.logError("Failed to parse the BTT_MESSAGE_FLOW_JITTER value from ConfigUtil", e2);
		} catch (EMException e2) {
			EMLogger.logError("BTT_MESSAGE_FLOW_JITTER not found in EMConfiguration.xml", e2);
		}
		startTimefromEpochAsperBTSTime += bttMessageFlowJitter;
		// An all-zero delay means start now. The full BTS time is kept in
		// myStartTimeForInstantStart (ms) and 0 is returned.
		if( myStartTimeHour == 0 && 
			myStartTimeMin == 0 && 
			myStartTimeSec == 0) {
			myStartTimeForInstantStart = startTimefromEpochAsperBTSTime;
			startTimefromEpochAsperBTSTime = 0;
		}
		//convert it into seconds :
		startTimefromEpochAsperBTSTime/=1000L;
		// The division above truncates toward zero, dropping any sub-second part.
		EMLogger.logMethodExit();
		return startTimefromEpochAsperBTSTime;
	}
	
	/**
	 * This method would return the current BTS time for starting Trace instantly.
	 * @return BTS time in seconds to start tracing
	 */
	public long getAbsoluteTimeForInstantStart(){
		// Same conversion as above with no delay. The margin is added and the result is in
		// seconds.
		EMLogger.logMethodEntry();
		
		final Calendar pcCalanderInstance = Calendar.getInstance();
		long pcTimeInMillisec = pcCalanderInstance.getTimeInMillis();
		
		long startTimefromEpochAsperUTCTime = pcTimeInMillisec;
		//add the UTC offset time here 
		long startTimefromEpochAsperPCTime = 
			startTimefromEpochAsperUTCTime + 
				getOffsetFromUTC(startTimefromEpochAsperUTCTime);
		
		//subtract the BTS offset here 
		long startTimefromEpochAsperBTSTime = 
			startTimefromEpochAsperPCTime - 
				(myBTSOffset * 1000L);
		int bttMessageFlowJitter = 4000;
		try {
			bttMessageFlowJitter = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.BTT_MESSAGE_FLOW_JITTER));
		} catch (NumberFormatException e2) {
			EMLogger.logError("Failed to parse the BTT_MESSAGE_FLOW_JITTER value from ConfigUtil", e2);
		} catch (EMException e2) {
			EMLogger.logError("BTT_MESSAGE_FLOW_JITTER not found in EMConfiguration.xml", e2);
		}
		startTimefromEpochAsperBTSTime += bttMessageFlowJitter;
		//convert it into seconds :
		startTimefromEpochAsperBTSTime/=1000L;
		EMLogger.logMethodExit();
		return startTimefromEpochAsperBTSTime;
	}

	/**
	 * The offset is taken for the given instant, so a daylight-saving change at the start time is
	 * applied.
	 */
	private int getOffsetFromUTC(long date) {
		// default system timezone for PC
		TimeZone tz = TimeZone.getDefault();

		// returns offset in milliseconds
		int offSet = tz.getOffset(date);
		return offSet;
	}
	
	public boolean isStartTimeCorrespondingToBTSClock() {
		
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isStartTimeCorrespondingToBTSClock;
	}
	
	public void setIsStartTimeCorrespondingToBTSClock(boolean isStartTimeCorrespondingToBTSClock) {
		
		EMLogger.logMethodEntry();
		this.isStartTimeCorrespondingToBTSClock = isStartTimeCorrespondingToBTSClock;
		EMLogger.logMethodExit();
	}
	
	public long getStartTimeForInstantStart()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myStartTimeForInstantStart;
	}
	
	public void setMyStartTimeForInstantStart(long startTimeForInstantStart)
	{
		EMLogger.logMethodEntry();
		myStartTimeForInstantStart = startTimeForInstantStart;
		EMLogger.logMethodExit();
	}

}
