/*
 * Declares one callback that takes a BTS_CONF_DATA_RES and returns nothing.
 */
package com.nokia.ebts.eem.confdata.model;

public interface ConfDataResponseProcessorInterface {
	public void updateConfData (BTS_CONF_DATA_RES confDataRes);

}
