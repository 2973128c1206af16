/*
 * Implements the classifier contract by ignoring the old signal type and always returning the new
 * one, logging method entry and exit.
 */
package com.nokia.ebts.eem.transmission.commonallocations;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;

public class DefaultSignalClassifier implements SignalClassifierInterface
{

/**@Method: classify
	*@Description :classifies the signal type
	*/
	public SignalType classify(SignalType oldType, SignalType newType)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return newType;
	}
}
