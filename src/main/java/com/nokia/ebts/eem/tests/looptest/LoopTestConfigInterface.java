package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This interface reads the loop test configuration information
 */

public interface LoopTestConfigInterface 
{

	/**
	 * This method is used to read the configuration information 
	 * and populates the configuration information
	 * into LoopTestConfiguration object
	 * 
	 * @param btsType The type of BTS 
	 * @return object of LoopTestConfiguration class which contains configuration details
	 * @throws EMException
	 */
	public LoopTestConfiguration init(LaunchingModeBTSType btsType) throws EMException;

}
