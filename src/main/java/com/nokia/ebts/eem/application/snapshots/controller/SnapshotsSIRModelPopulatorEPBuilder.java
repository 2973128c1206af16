/*
 * Bridges the SIR model populator to the base station controller: each of the three callbacks
 * forwards the given BTS object to the method of the same name on the controller it receives, and
 * nothing is kept between calls.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ep.ISnapshotsSIRModelPopulatorEPBuilder;
import com.nokia.ebts.eem.common.btsdata.BTSObject;

public class SnapshotsSIRModelPopulatorEPBuilder implements ISnapshotsSIRModelPopulatorEPBuilder {
    
    public SnapshotsSIRModelPopulatorEPBuilder() {
    }
    
    /**
     * The controller is passed in on every call rather than stored, so a null controller fails
     * with a NullPointerException at the call itself.
     */
    @Override
    public void sendObjectNotification(BaseStationModelController myBaseStationModelController, BTSObject btsObject) {
        myBaseStationModelController.sendObjectNotification(btsObject);
    }

    @Override
    public void notifyHWReportUpdateInSnapshotMode(BaseStationModelController myBaseStationModelController, BTSObject btsObject) {
        myBaseStationModelController.notifyHWReportUpdateInSnapshotMode(btsObject);
        
    }

    @Override
    public void notifySwitchConfig(BaseStationModelController myBaseStationModelController, BTSObject btsObject) {
        myBaseStationModelController.notifySwitchConfig(btsObject);
        
    }

}
