/*
 * Replaces what getPacketAbisSecurityUIController, getIPSECController, getBeanGenerator,
 * getSnapshotTransmissionPopulatorInstance and getIPSECMOMediator return with their EX5_1EP1
 * classes. getCMPControllerInstance is not overridden, and neither ControllerFactoryEX5_1 nor
 * ControllerFactoryEX42MP1 overrides it, so it still returns the plain CMPController from
 * ControllerFactoryBase.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.siteinformationreport.IPSec_EX5_1EP1_SubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.SubLevelController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator_EX5_1EP1;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1EP1;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator_EX5_1EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIControllerEX5_1_EP1;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class ControllerFactoryEX5_1EP1 extends ControllerFactoryEX5_1{
	
    /**
     * As in the base factory, only the context is passed on and theEmState is not used.
     */
    @Override
    public PacketAbisSecurityUIController getPacketAbisSecurityUIController(ContextType context,
                                                                            EMState theEmState) {
        return new PacketAbisSecurityUIControllerEX5_1_EP1(context);
    }
    
    @Override
    public SubLevelController getIPSECController(String inBtsType) {
        SubLevelController theSubLevelController = new IPSec_EX5_1EP1_SubLevelController(inBtsType);

        return theSubLevelController;
    }
    
    @Override
    public BeanGenerator getBeanGenerator() {
        return new BeanGeneratorEX5_1EP1();
    }

    /**
     * The transmission controller argument is not used here either; the populator has a
     * no-argument constructor.
     */
    @Override
    public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIController) {
        return new SnapshotTransmissionPopulator_EX5_1EP1();
    }

    /**
     * ControllerFactoryEX5_1PP1_2 inherits this mediator, while ControllerFactoryEX5_1EP3 replaces
     * it.
     */
    @Override
    public IPSECMOMediator getIPSECMOMediator() {
        return new IPSECMOMediator_EX5_1EP1();
    }
}
