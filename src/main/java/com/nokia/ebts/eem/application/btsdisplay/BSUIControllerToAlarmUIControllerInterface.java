/*
 * Declares one call that highlights a BTS object by its full ID string and may throw EMException.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.exception.EMException;

public interface BSUIControllerToAlarmUIControllerInterface
{
	public void highlightBTSObject ( String strFullID ) throws EMException;
}
