package com.nokia.ebts.eem.application.bbbus.view;

import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;

import java.util.ArrayList;

/**
 * Implemented by the BB bus view handler; the BB bus model calls it with the key attributes
 * reported by the station.
 */
public interface BBBusUINotificationInterface {

	/**
	 * Hands the reported key attributes to the view.
	 *
	 * @param theKeyAttInfoList the key attributes of the BB bus units
	 */
	void notify(ArrayList<BBBusKeyAttInfo> theKeyAttInfoList);
}
