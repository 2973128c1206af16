package com.nokia.ebts.eem.application.alarm;

import java.util.List;

/**
 * The raw List leaves the element type open, so callers must cast each entry.
 */
public interface RealAlarmToExtDevicesInterface {
	/**
	 * 
	 * @return Get all the trx which alarms are not cleared.
	 * This method is only for TRE
	 */
	public List getUncleredTREAlarms();
}
