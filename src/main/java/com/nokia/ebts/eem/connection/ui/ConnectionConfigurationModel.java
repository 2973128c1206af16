package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The class is responsible for storing CmData so that it can be used with the
 * connect dialog.
 */
public class ConnectionConfigurationModel {

	/**
	 * This stays null until setMyConnectionCMData is called. The setter stores the reference as
	 * given and accepts null.
	 */
	private ConnectionCMData myConnectionCMData;

	/**
	 * Method to return the CmData
	 * 
	 * @return the ConnectionCMData object
	 */
	public ConnectionCMData getMyConnectionCMData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConnectionCMData;
	}

	/**
	 * Method to set the CmData
	 * 
	 * @param connectionCMData
	 *            - CmData object
	 */
	public void setMyConnectionCMData(ConnectionCMData connectionCMData) {
		EMLogger.logMethodEntry();
		myConnectionCMData = connectionCMData;
		EMLogger.logMethodExit();
	}

}
