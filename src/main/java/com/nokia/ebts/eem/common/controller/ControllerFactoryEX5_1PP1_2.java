/*
 * Sits between ControllerFactoryEX5_1EP1 and ControllerFactoryEX5_1EP3 in the chain. It makes
 * getIPSECController, getBeanGenerator and getSnapshotTransmissionPopulatorInstance return PP1_2
 * classes and getCMPControllerInstance return CmpAndLdapController.
 * getPacketAbisSecurityUIController and getIPSECMOMediator are left to ControllerFactoryEX5_1EP1,
 * so they still return its EX5_1EP1 classes.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.siteinformationreport.IPSec_EX5_1PP1_2_SubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.SubLevelController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator_EX5_1PP1_2;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1PP1_2;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CmpAndLdapController;

public class ControllerFactoryEX5_1PP1_2 extends ControllerFactoryEX5_1EP1{
	
    public ControllerFactoryEX5_1PP1_2() {

    }
    
    @Override
    public SubLevelController getIPSECController(String inBtsType) {
        SubLevelController theSubLevelController = new IPSec_EX5_1PP1_2_SubLevelController(inBtsType);

        return theSubLevelController;
    }

    @Override
    public BeanGenerator getBeanGenerator() {
        return new BeanGeneratorEX5_1PP1_2();
    }

    /**
     * This is the first factory in the chain whose CMP product is not the plain CMPController;
     * ControllerFactoryEX5_1EP3 overrides it again.
     */
    @Override
    public CMPController getCMPControllerInstance(ContextType context) {
        return new CmpAndLdapController(context);
    }

    /**
     * The transmissionMainUIController argument is not used.
     */
    @Override
    public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIController) {
        return new SnapshotTransmissionPopulator_EX5_1PP1_2();
	}
	 
}
