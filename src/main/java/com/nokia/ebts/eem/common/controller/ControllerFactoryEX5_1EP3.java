/*
 * Supplies the EX5_1EP3 version of every product declared by ControllerFactoryBase by overriding
 * all six methods, so nothing it returns is inherited from ControllerFactoryEX5_1PP1_2 or
 * ControllerFactoryEX5_1EP1, even though it extends that chain. ControllerFactoryEX5_2 extends
 * this class and replaces only the bean generator.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.siteinformationreport.IPSec_EX5_1EP3_SubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.SubLevelController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator_EX5_1EP3;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1EP3;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator_EX5_1EP3;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIControllerEX5_1_EP3;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CmpAndLdapControllerEX5_1EP3;

public class ControllerFactoryEX5_1EP3 extends ControllerFactoryEX5_1PP1_2 {

    public ControllerFactoryEX5_1EP3() {

    }
    
    /**
     * Only the context is passed on; theEmState is not used.
     */
    @Override
    public PacketAbisSecurityUIController getPacketAbisSecurityUIController(ContextType context,
                                                                            EMState theEmState) {
        return new PacketAbisSecurityUIControllerEX5_1_EP3(context);
    }
    
    /**
     * Replaces the IPSec_EX5_1PP1_2_SubLevelController inherited from the parent; inBtsType is
     * forwarded unchanged.
     */
    @Override
    public SubLevelController getIPSECController(String inBtsType) {
        SubLevelController theSubLevelController = new IPSec_EX5_1EP3_SubLevelController(inBtsType);

        return theSubLevelController;
    }
    
    @Override
    public BeanGenerator getBeanGenerator() {
        return new BeanGeneratorEX5_1EP3();
    }

    /**
     * Replaces the CmpAndLdapController from ControllerFactoryEX5_1PP1_2 with
     * CmpAndLdapControllerEX5_1EP3; callers receive it typed as CMPController.
     */
    @Override
    public CMPController getCMPControllerInstance(ContextType context) {
        return new CmpAndLdapControllerEX5_1EP3(context);
    }

    /**
     * The transmission controller argument is not used.
     */
    @Override
    public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIController) {
        return new SnapshotTransmissionPopulator_EX5_1EP3();
    }

    /**
     * Replaces the IPSECMOMediator_EX5_1EP1 that this class would otherwise inherit through
     * ControllerFactoryEX5_1PP1_2.
     */
    @Override
    public IPSECMOMediator getIPSECMOMediator() {
        return new IPSECMOMediator_EX5_1EP3();
    }
}
