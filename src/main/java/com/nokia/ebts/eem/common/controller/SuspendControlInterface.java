package com.nokia.ebts.eem.common.controller;

/**
 * Any controller that needs to restrict certain other controllers currently 
 * closed to its suspension when it wants to suspend itself, needs to implement this 
 * interface.
 */
public interface SuspendControlInterface
{
	/**
	 * Expected answers are ALLOWED, NOT_ALLOWED or DO_NOT_CARE from EMStateTransition.
	 */
	public EMStateTransition isSuspendAllowed();
}
