/*
 * Pairs a port identifier with a flapping timer value, both held as text that starts empty and
 * that the setters replace as given, null included.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class FlappingTimerBean {
	
	private String	myPortID;
	private String	myFlappingTimer;
	
	public FlappingTimerBean()
	{
		myPortID			= new String();
		myFlappingTimer		= new String();
	}
	
	public String getPortID()
	{
		return myPortID;
	}
	public String getFlappingTimer()
	{
		return myFlappingTimer;
	}

	public void setPortID			(String argPortID)
	{
		myPortID		= argPortID;
	}
	public void setFlappingTimer	(String argFlappingTimer)
	{
		myFlappingTimer	= argFlappingTimer;
	}
	
}
