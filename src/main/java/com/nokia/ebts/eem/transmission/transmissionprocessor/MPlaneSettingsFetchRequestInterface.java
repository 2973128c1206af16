/*
 * Defines one contract: implementations act on a controller passed in by the caller.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

public interface MPlaneSettingsFetchRequestInterface {
	/**
	 * Failures reach the caller as the checked EMException.
	 */
	public void fetchMPlaneSettings(ControllerInterface mPlaneSettingsControllerInterface) throws EMException;
}
