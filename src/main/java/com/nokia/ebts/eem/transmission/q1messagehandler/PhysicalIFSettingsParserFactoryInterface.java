package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;

/**
 * Physical IF Q1 command parser factory Interface methods.
 * 
 * 
 */
public interface PhysicalIFSettingsParserFactoryInterface {


	/**
	 * Parse the Q1 Response and update the model for the Physical IF SFP TX fetch
	 * 
	 * @param q1Response
	 * @param myPhysicalIFSettingsFetchedDataModel
	 * @throws EMException
	 */
	void parseUpdateModelForQ1_SFP_Fetch_TX(Q1Response q1Response,PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel) throws EMException;

	/**
	 * Parse the Q1 Response and update the model for the Physical IF SFP RX fetch
	 * 
	 * @param q1Response
	 * @param myPhysicalIFSettingsFetchedDataModel
	 * @throws EMException
	 */
	void parseUpdateModelForQ1_SFP_Fetch_RX(Q1Response q1Response,PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel) throws EMException;
}
