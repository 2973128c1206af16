package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

/**
 * Display-side queries on module state, answered by the model dispatcher.
 */
public interface ModelDispatcherToDisplayInterface {
	
	/**
	 * To know whether input voltage for a module is in range or not
	 * @param unitTypeTSC
	 */
	boolean isInputVoltageOutOfRange(UnitTypeTSC unitTypeTSC);
	
	/**
	 * To check whether SDMT-E board (ESEA) is present or not
	 */
	boolean isESEAPresent();

}
