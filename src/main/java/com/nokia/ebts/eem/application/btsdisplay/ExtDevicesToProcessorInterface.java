/*
 * Declares a single callback taking a raw ArrayList, so element types are not checked at compile
 * time.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import java.util.ArrayList;

public interface ExtDevicesToProcessorInterface {

	void externalDevicesResponse(ArrayList extDevList);

}
