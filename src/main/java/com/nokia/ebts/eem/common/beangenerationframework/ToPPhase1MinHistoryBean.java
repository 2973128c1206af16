/*
 * Records one 1-minute ToP phase measurement row as text: a serial number, an end time and the
 * minimum, maximum and average phase errors. It has the same phase-error fields as the 15-minute
 * row but lacks the sync, lock-second and flag fields. Values start as empty strings and setters
 * store them unchecked.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * class to store ToP 1minute performance measurement
 */
public class ToPPhase1MinHistoryBean
{
	private String mySlNo 								= new String();
	private String myEndTime 							= new String();
	private String myToPMinimumPhaseError				= new String();
	private String myToPMaximumPhaseError				= new String();
	private String myToPAveragePhaseError				= new String();
	
	public String getSlNo()
	{
		return mySlNo;
	}
	public String getEndTime()
	{
		return myEndTime;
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
	
	public void setSlNo(String argSlNo)
	{
		mySlNo = argSlNo;
	}
	public void setEndTime(String argEndTime)
	{
		myEndTime = argEndTime;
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
	
}
