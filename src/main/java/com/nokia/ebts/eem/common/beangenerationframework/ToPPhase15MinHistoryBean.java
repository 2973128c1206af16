/*
 * Records one 15-minute ToP phase measurement row as text: a serial number, an end time, a
 * received sync message count, sync lock seconds, minimum, maximum and average phase errors, and a
 * PM flag. Each field starts as an empty String and its setter stores the argument unchecked.
 * ToPPhaseBean keeps a list of these rows next to the 1-minute rows.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * class to store ToP 15minute performance measurement
 */
public class ToPPhase15MinHistoryBean
{
	/**
	 * The serial number is text, so any ordering by it compares characters: "10" sorts before "9".
	 */
	private String mySlNo 								= new String();
	private String myEndTime 							= new String();
	/**
	 * Only the 15-minute row carries the sync message count, lock seconds and flag; the 1-minute
	 * row has none of them.
	 */
	private String myRecievedToPSyncMessages			= new String();
	private String myToPSyncLockSeconds					= new String();
	/**
	 * The three phase-error fields are set independently, so nothing checks that the minimum is
	 * not above the average or the maximum.
	 */
	private String myToPMinimumPhaseError				= new String();
	private String myToPMaximumPhaseError				= new String();
	private String myToPAveragePhaseError				= new String();
	private String myPMFlag								= new String();
	
	public String getSlNo()
	{
		return mySlNo;
	}
	public String getEndTime()
	{
		return myEndTime;
	}
	public String getRecievedToPSyncMessages()
	{
		return myRecievedToPSyncMessages;
	}
	public String getToPSyncLockSeconds()
	{
		return myToPSyncLockSeconds;
	}
	public String getToPMinimumPhaseError()
	{
		return myToPMinimumPhaseError;
	}
	public String getToPMaximumPhaseError()
	{
		return myToPMaximumPhaseError;
	}
	public String getToPAveragePhaseError()
	{
		return myToPAveragePhaseError;
	}
	public String getPMFlag()
	{
		return myPMFlag;
	}
	
	public void setSlNo(String argSlNo)
	{
		mySlNo = argSlNo;
	}
	public void setEndTime(String argEndTime)
	{
		myEndTime = argEndTime;
	}
	public void setRecievedToPSyncMessages(String argRecievedToPSyncMessages)
	{
		myRecievedToPSyncMessages = argRecievedToPSyncMessages;
	}
	public void setToPSyncLockSeconds(String argToPSyncLockSeconds)
	{
		myToPSyncLockSeconds = argToPSyncLockSeconds;
	}
	public void setToPMinimumPhaseError(String argToPMinimumPhaseError)
	{
		myToPMinimumPhaseError = argToPMinimumPhaseError;
	}
	public void setToPMaximumPhaseError(String argToPMaximumPhaseError)
	{
		myToPMaximumPhaseError = argToPMaximumPhaseError;
	}
	public void setToPAveragePhaseError(String argToPAveragePhaseError)
	{
		myToPAveragePhaseError = argToPAveragePhaseError;
	}
	public void setPMFlag(String argPMFlag)
	{
		myPMFlag = argPMFlag;
	}
	
}
