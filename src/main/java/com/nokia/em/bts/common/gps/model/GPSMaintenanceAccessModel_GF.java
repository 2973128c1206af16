/*
 * Connects by opening the port at the IP address read from the local connection configuration.
 */
package com.nokia.em.bts.common.gps.model;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.Result;

public class GPSMaintenanceAccessModel_GF extends GPSMaintenanceAccessModel {

	@Override
	public Result onConnect() {
		return super.openConnection();
	}

	@Override
	public String getBTSAddress() {	
		// Stays empty when the configuration lookup throws, and openConnection is then attempted
		// with the empty address.
		String btsAddress = "";
		try {
			btsAddress = ConfigUtil.getConfigValue(ConfigUtilType.Local_Connection_IPAddress);
		} catch (EMException e) {
			EMLogger.logError("Exception while getting IP address", e);
		}
		return btsAddress;
	}

}
