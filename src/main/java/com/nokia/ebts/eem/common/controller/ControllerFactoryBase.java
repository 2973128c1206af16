/*
 * Supplies the default implementation of each transmission-related helper and creates a new object
 * on every call. Version-specific factories subclass it and override only the methods whose
 * product differs, so any method a subclass leaves alone falls back to these defaults.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.siteinformationreport.IPSecSubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.SubLevelController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;

public class ControllerFactoryBase {

    /**
     * Only the context reaches the controller; theEmState is accepted to keep the shared signature
     * but is not used here.
     */
    public PacketAbisSecurityUIController getPacketAbisSecurityUIController(ContextType context, EMState theEmState) {
        return new PacketAbisSecurityUIController(context);
    }

    public SubLevelController getIPSECController(String inBtsType) {
        SubLevelController theSubLevelController = new IPSecSubLevelController(inBtsType);

        return theSubLevelController;
    }

    public BeanGenerator getBeanGenerator() {
        return new BeanGenerator();
    }

    public CMPController getCMPControllerInstance(ContextType context) {
        return new CMPController(context);
    }

    /**
     * The transmissionMainUIController argument is not passed on; the populator is built with its
     * no-argument constructor.
     */
    public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIController) {
        return new SnapshotTransmissionPopulator();
    }

    public IPSECMOMediator getIPSECMOMediator() {
        return new IPSECMOMediator();
    }

}
