/*
 * Subclass of SnapshotsSIRModelPopulatorEPBuilder that wraps the object and switch-configuration
 * notifications in method entry and exit logging around the superclass call. The hardware report
 * update notification is overridden with an empty body, so that notification never reaches the
 * superclass through this builder.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.log.EMLogger;

class CustomSnapshotsSIRPopulatorEPBuilder extends SnapshotsSIRModelPopulatorEPBuilder {
	@Override
	public void sendObjectNotification(
			BaseStationModelController myBaseStationModelController,
			BTSObject selfOAMParentObj ) {
		EMLogger.logMethodEntry();
		// Delegates unchanged; if the superclass call throws, the exit log line is not written.
		super.sendObjectNotification(myBaseStationModelController, selfOAMParentObj);
		EMLogger.logMethodExit();
	}

	@Override
	public void notifySwitchConfig(
			BaseStationModelController myBaseStationModelController,
			BTSObject selfOAMParentObj ) {
		EMLogger.logMethodEntry();
		super.notifySwitchConfig(myBaseStationModelController, selfOAMParentObj);
		EMLogger.logMethodExit();
	}

	/**
	 * Empty body, so hardware report updates in snapshot mode are dropped.
	 */
	@Override
	public void notifyHWReportUpdateInSnapshotMode(
			BaseStationModelController myBaseStationModelController,
			BTSObject selfOAMParentObj ){
	}
	
}
