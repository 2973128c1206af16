package com.nokia.ebts.eem.tests.testscommon;

/**
 * Pairs an object name with its icon state. Both fields stay null until set.
 */
public class ObjectIconStateMapping
{
	private String myObjectName;
	private IconStateType myIconState;
	
	// Default Constructor
	public ObjectIconStateMapping()
	{
		// Do nothing
	}
	
	/**
	 * This Method Sets Object Name
	 */
	public void setObjectName(String objectName)
	{
		myObjectName = objectName;
		return;
	}
	
	/**
	 * This Method Get Object Name
	 */
	public String getObjectName()
	{
		return myObjectName;
	}
	
	/**
	 * This Method Sets Icon State
	 */
	public void setIconState(IconStateType iconState)
	{
		myIconState = iconState;
		return;
	}
	
	/**
	 * This Method Returns Icon State
	 */
	public IconStateType getIconState()
	{
		return myIconState;
	}
	
}
