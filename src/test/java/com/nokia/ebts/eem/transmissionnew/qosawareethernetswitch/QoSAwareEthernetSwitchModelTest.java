/*
 * Builds an SCF model with two PSN tunnels on VLANs 100 and 200 and hands it to the switch model.
 * It then selects VLAN ID classification and lists only VLAN 200. The cross-MO check must fail
 * because tunnel VLAN 100 is missing from the list.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch;

import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Transmission settings, QoS aware Ethernet switch page: the VLAN IDs of the other settings
 * checked against the page's VLAN ID list.
 */
public class QoSAwareEthernetSwitchModelTest {

    private static PSNTunnelConfigItem tunnel(int theVlanId) {
        PSNTunnelConfigItem tunnel = new PSNTunnelConfigItem();
        tunnel.setVlanID(theVlanId);
        return tunnel;
    }

    @Test
    public void aMissingTunnelVlanIdFailsAlsoWhenTheLastTunnelIsListed() {
        ArrayList<PSNTunnelConfigItem> tunnels = new ArrayList<PSNTunnelConfigItem>();
        tunnels.add(tunnel(100));
        tunnels.add(tunnel(200));
        PseudoWireConfigmo pseudoWire = new PseudoWireConfigmo();
        pseudoWire.setMyPSNTunnelConfigItemList(tunnels);
        TRScmData trsCmData = new TRScmData();
        trsCmData.setMyPseudoWireConfigmo(pseudoWire);
        SCFDataModel scfModel = new SCFDataModel();
        scfModel.setMyTRScmData(trsCmData);

        // The SCF model is passed both to the constructor and through updateSCFDataModel.
        QoSAwareEthernetSwitchModel model = new QoSAwareEthernetSwitchModel(ContextType.LAUNCHED_STANDALONE, scfModel);
        model.updateSCFDataModel(scfModel);
        model.setTrafficClassificationRuleType(TrafficClassificationRuleEnum.Vlan_Id);
        ArrayList<VlanIdTrafficClassMapping> vlanIds = new ArrayList<VlanIdTrafficClassMapping>();
        // Only 200, the VLAN of the last tunnel, is listed. A check that looked only at the last
        // tunnel would pass, and this test rules that case out.
        vlanIds.add(new VlanIdTrafficClassMapping("200", "1"));
        model.setVlanIdTrafficClassMappingList(vlanIds);

        // The result must be false, because the first tunnel's VLAN 100 has no entry in the list.
        assertFalse(model.getCrossMOVlanIDValidation());
    }
}
