package com.nokia.ebts.eem.tests.looptest.parser;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This interface is implemented by the classes that initialize the loop test configuration.
 */
public interface LoopTestConfigInterface {
	
	/**
	 * Interface method - This method shall be implemented by all the 
	 * implementing classes.
	 * @param launchingMode - a reference to indicate the required launch mode type.  
	 * @return configuration - It returns a LoopTestConfiguration class reference  
	 * having all the loop test configuration object added in it.
	 * @throws EMException 
	 */
	public LoopTestConfiguration init(LaunchingModeBTSType launchingMode) throws EMException;

}
