package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;

/**
 * The SynchOutputModelQueryInterface interface allows the implementing interface 
 * to query for the settings for the Sync output settings.
 *  
 */
public interface SynchOutputModelQueryInterface {
	
	/**
	 * Returns TwoMHzClockOutput Enum status for respective button selected.  
	 * @return 2Mhz clock output status
	 */
	public TwoMHzClockOutputEnum getSynchOutputSetting();
}
