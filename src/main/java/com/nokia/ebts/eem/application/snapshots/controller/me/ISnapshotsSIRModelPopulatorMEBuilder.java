package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;

/**
 * This interface is an extension of controller logic for the ME SIR populators. It is used when
 * populating the SIR data model into the SIR view.
 */
public interface ISnapshotsSIRModelPopulatorMEBuilder {

	/**
	 * Notifies that a module was added to the object model from the SIR.
	 */
	void notifyNewModuleAdded(BaseStationModelController theBaseStationModelController, BTSObject theBTSObject);

	/**
	 * Notifies that a module of the object model was updated from the SIR.
	 */
	void notifyModuleUpdated(BaseStationModelController theBaseStationModelController, BTSObject theBTSObject);

	/**
	 * Hands the PIU data read from the SIR to the transmission data of the TRS.
	 */
	void setPiuDataForTranmission(TRSCommonData theTRSCommonData, PIUData thePIUData, TRS theTRS);
}
