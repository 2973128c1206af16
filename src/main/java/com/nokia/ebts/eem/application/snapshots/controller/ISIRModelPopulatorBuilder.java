package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;

/**
 * Interface for SnapshotSIRModelPopulatorBuilder 
 */
interface ISIRModelPopulatorBuilder {
    
    /**
     * Contruct the SIR populator corresponding with the start mode
     * @return SnapshotsSIRModelPopulatorBase, return the corresponding sir populator base on the startmode
     */
    SnapshotsSIRModelPopulatorBase createSIRPopulator(PIUModeEnum startMode);
    
    /**
     * This method is created in order to perform the building procedure of View 
     */
    void populateView(SnapshotsSIRModelPopulatorBase theSnapshotSIRModelPopulator);
}
