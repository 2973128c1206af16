package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;

/**

 The class is responsible for holding the information about

 a connection object.

 */

public class ConnectionCMData extends CmData{

	/**
	 * Either reference may be null. Nothing here requires one to be set or ties the local and
	 * remote objects together.
	 */
	private LocalConnectionMO myLocalConnectionMO;

	private RemoteConnectionMO myRemoteConnectionMO;

	/**

	 * Method to get the myLocalConnectionMO

	 * @return myLocalConnectionMO

	 */

	public LocalConnectionMO getLocalConnectionMO() {

		// Entry and exit are both logged before the return, so the logged exit says nothing about
		// the value returned.
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myLocalConnectionMO;

	}

	/**

	 * Method to set the myLocalConnectionMO

	 * @param localConnectionMO

	 */

	public void setMyLocalConnectionMO (LocalConnectionMO localConnectionMO) {

		EMLogger.logMethodEntry();

		// The reference is stored as given and null is accepted. The setter is named setMy...,
		// unlike its getter.
		myLocalConnectionMO = localConnectionMO;

		EMLogger.logMethodExit();

	}

	/**

	 * Method to get the RemoteConnectionMO

	 * @return RemoteConnectionMO

	 */

	public RemoteConnectionMO getRemoteConnectionMO() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myRemoteConnectionMO;

	}

	/**

	 * Method to set the RemoteConnectionMO

	 * @param remoteConnectionMO

	 */

	public void setMyRemoteConnectionMO (RemoteConnectionMO remoteConnectionMO) {

		EMLogger.logMethodEntry();

		myRemoteConnectionMO = remoteConnectionMO;

		EMLogger.logMethodExit();

	}
	
}
