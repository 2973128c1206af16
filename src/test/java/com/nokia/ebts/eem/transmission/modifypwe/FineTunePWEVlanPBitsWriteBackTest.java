/*
 * Builds a small SCF model in memory, with one PSN tunnel item inside a pseudo wire configuration
 * and a TRENEmo with ICMP enabled, and hands it to FineTunePWESCFCommunicator through a stubbed
 * wizard controller and model handler. Each test sets one priority through the communicator and
 * then reads it from the tunnel item the test built itself. The test passes only if the
 * communicator writes into that same item, not into a copy or a replacement.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

/**
 * Transmission settings, fine tune PWE: the VLAN priority bits the station acknowledged are
 * written into the SCF model's tunnel item.
 */
public class FineTunePWEVlanPBitsWriteBackTest {

    /**
     * The only tunnel item in the model; the tests keep this reference to check the write.
     */
    private PSNTunnelConfigItem myTunnelItem;

    /**
     * Created again before each test, over a new model.
     */
    private FineTunePWESCFCommunicator myCommunicator;

    @Before
    public void setUp() throws Exception {
        // The tunnel item gets full addressing and VLAN values, with both priorities at 0, so a
        // write of 2 shows as a change.
        myTunnelItem = new PSNTunnelConfigItem();
        myTunnelItem.setLocalIPAddress("10.0.0.2");
        myTunnelItem.setGatewayIpAddress("10.0.0.1");
        myTunnelItem.setRemoteIPAddress("10.0.0.3");
        myTunnelItem.setSubnetMask(24);
        myTunnelItem.setTypeOfService("46");
        myTunnelItem.setVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        myTunnelItem.setVlanID(10);
        myTunnelItem.setVlanPriorityValue(VlanPriorityValueType.VLANPRIORITYVALUE_0);
        myTunnelItem.setToPVlanPriorityValue(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);
        ArrayList<PSNTunnelConfigItem> items = new ArrayList<PSNTunnelConfigItem>();
        items.add(myTunnelItem);
        PseudoWireConfigmo pwConfigMo = new PseudoWireConfigmo();
        pwConfigMo.setMyPSNTunnelConfigItemList(items);
        TRENEmo treNeMo = new TRENEmo();
        treNeMo.setIcmpMode(IcmpModeType.Enabled);
        TRScmData trsCmData = new TRScmData();
        trsCmData.setMyPseudoWireConfigmo(pwConfigMo);
        trsCmData.setMyTRENEmo(treNeMo);
        final SCFDataModel scfModel = new SCFDataModel();
        scfModel.setMyTRScmData(trsCmData);

        // Handler stub whose getLatestScfModel returns the model built here on every call.
        final SCFModelInstanceHandler handler = new SCFModelInstanceHandler() {
            @Override
            public SCFDataModel getLatestScfModel() {
                return scfModel;
            }
        };
        // The communicator is given a wizard controller whose getSCFModelInstanceHandlerRef
        // returns the stub handler.
        myCommunicator = new FineTunePWESCFCommunicator(new TransmissionMainCommWizardUIController() {
            @Override
            public SCFModelInstanceHandler getSCFModelInstanceHandlerRef() {
                return handler;
            }
        });
    }

    @Test
    public void setVlanPBitsReachesTheSCFModel() throws Exception {
        // The VLAN priority on the item goes from 0 to 2.
        myCommunicator.setVlanPBits(VlanPriorityValueType.VLANPRIORITYVALUE_2);

        assertSame(VlanPriorityValueType.VLANPRIORITYVALUE_2, myTunnelItem.getVlanPriorityValue());
    }

    @Test
    public void setToPVlanPBitsReachesTheSCFModel() throws Exception {
        // The ToP VLAN priority is checked the same way, through its own setter and value type.
        myCommunicator.setToPVlanPBits(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2);

        assertSame(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2, myTunnelItem.getToPVlanPriorityValue());
    }
}
