/*
 * Declares the single call that sends M-plane settings through a controller.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;

public interface MPlaneSettingsSendRequestInterface {

	/**
	 * Failures surface as EMException, and the data argument carries the settings to send.
	 */
	void sendMPlaneSettings(ControllerInterface controller,
			MPlaneSettingsData mPlaneSettingsSendData) throws EMException;

}
