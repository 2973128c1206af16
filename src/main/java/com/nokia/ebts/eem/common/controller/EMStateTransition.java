/*
 * Fixed set of three answers a controller gives from isStateAllowed; the private constructor
 * limits the type to these instances, so callers can compare by reference.
 */
package com.nokia.ebts.eem.common.controller;

public class EMStateTransition
{
	public static final EMStateTransition ALLOWED = new EMStateTransition("ALLOWED");
	public static final EMStateTransition NOT_ALLOWED = new EMStateTransition("NOT_ALLOWED");
	public static final EMStateTransition DO_NOT_CARE = new EMStateTransition("DO_NOT_CARE");
        
	private String myEMStateTransitionStr = null;

	private EMStateTransition(String emStateTransitionStr)
	{
		myEMStateTransitionStr = new String(emStateTransitionStr).intern();
	}

	public String getEMStateTransitionString()
	{
		return myEMStateTransitionStr;
	}
}
