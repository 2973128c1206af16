package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;

/**
 *
 * This interface is an extension of controller logic for SIR.
 * It is used when populating the SIR data model into the SIR view.
 *
 */
public interface ISnapshotsSIRModelPopulatorEPBuilder {
	
	/**
	 * Sends Object notification for SIR.
	 */

	public void sendObjectNotification(BaseStationModelController baseModel,
			BTSObject sir);

	/**
	 * Notifies that hardware report is updated.
	 */
	public void notifyHWReportUpdateInSnapshotMode(
			BaseStationModelController baseModel, BTSObject sir);
	
	/**
	 * Notify status of the configuration switch for SIR.
	 */
	public void notifySwitchConfig(BaseStationModelController baseModel, BTSObject sir);

}
