/*
 * Declares a single callback through which an implementer is handed one Alarm object to handle.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.util.Alarm;

public interface ExtDevicesToBaseStnModelCntrlInterface {
	void notifyAlarm(Alarm alarmObject);
}
