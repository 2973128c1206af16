/*
 * Carries the settings of one interface loop (selected interface, loop type, remaining time and
 * control timeout), each as text that starts empty and that the setters replace unchecked.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class IFLoopSettingBean {
	
	private String	mySelectedInterface;
	private String	myLoopType;
	private String	myRemainingTime;
	private String	myControlTimeout;

	
	public IFLoopSettingBean()
	{
		mySelectedInterface		= new String();
		myLoopType				= new String();
		// Remaining time and control timeout are stored as text with no unit; nothing here counts
		// down or compares them, so any timing logic lives in the caller.
		myRemainingTime			= new String();
		myControlTimeout		= new String();
	}
	
	public String getSelectedInterface()
	{
		return mySelectedInterface;
	}
	
	public String getLoopType()
	{
		return myLoopType;
	}
	
	public String getRemainingTime()
	{
		return myRemainingTime;
	}
	public String getControlTimeout()
	{
		return myControlTimeout;
	}

	
	public void setSelectedInterface(String argSelectedInterface)
	{
		mySelectedInterface = argSelectedInterface;
	}
	
	public void setLoopType(String argLoopType)
	{
		myLoopType = argLoopType;
	}
	
	public void setRemainingTime(String argRemainingTime)
	{
		myRemainingTime = argRemainingTime;
	}

	public void setControlTimeout(String argControlTimeout)
	{
		myControlTimeout = argControlTimeout;
	}

}
