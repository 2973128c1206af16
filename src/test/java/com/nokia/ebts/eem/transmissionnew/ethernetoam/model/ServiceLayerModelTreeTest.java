/*
 * Exercises the Ethernet OAM service layer model in standalone context: its config tree map tying
 * tree nodes to domain, association and endpoint data, the remote endpoint table model built on
 * it, and the validator for remote endpoint data. Each test builds its own model, so the tests
 * share no state.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.ServiceLayerDataValidator;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * Ethernet OAM service layer tree of the transmission settings: deleting a node, reselecting a
 * MEP in the remote endpoint table and checking a remote endpoint id typed there.
 */
public class ServiceLayerModelTreeTest {

    @Test
    public void deletingADomainAlsoDropsItsAssociationAndEndpoint() {
        ServiceLayerModel model = new ServiceLayerModel(ContextType.LAUNCHED_STANDALONE);
        model.initializeTableModels();
        MDConfigData md = new MDConfigData();
        // Domain id 1 is set on both the domain and its association, so the association belongs to
        // this domain by id.
        md.setDomainId(1);
        MAConfigData ma = new MAConfigData();
        ma.setDomainId(1);
        ma.setAssociationId(1);
        MEPConfigData mep = new MEPConfigData();
        ma.setMEPConfigData(mep);
        ArrayList<MAConfigData> maList = new ArrayList<MAConfigData>();
        maList.add(ma);
        md.setMAConfigList(maList);
        // The node hierarchy domain, association, endpoint mirrors the data hierarchy; deletion is
        // asked only for the domain node.
        DefaultMutableTreeNode mdNode = new DefaultMutableTreeNode("MD");
        DefaultMutableTreeNode maNode = new DefaultMutableTreeNode("MA");
        DefaultMutableTreeNode mepNode = new DefaultMutableTreeNode("MEP");
        mdNode.add(maNode);
        maNode.add(mepNode);
        // Each node is mapped to its own data, giving three entries in the map.
        model.updateConfigTreeMap(mdNode, md);
        model.updateConfigTreeMap(maNode, ma);
        model.updateConfigTreeMap(mepNode, mep);

        // Deleting the domain node alone must remove all three entries; a leftover association or
        // endpoint entry would leave the map non-empty.
        model.updateConfigMapForDeletion(mdNode);

        assertTrue(model.getConfigTreeMap().isEmpty());
    }

    @Test
    public void reselectingAMepWithoutRemoteEndpointsKeepsOneBlankRowAndLeavesItsMipListAlone() {
        ServiceLayerModel model = new ServiceLayerModel(ContextType.LAUNCHED_STANDALONE);
        RemoteEndpointTableModel table = new RemoteEndpointTableModel(model);
        MEPConfigData mep = new MEPConfigData();

        // The same MEP is selected three times; repeated reselection must not add rows.
        table.updateMep(mep, true);
        table.updateMep(mep, true);
        table.updateMep(mep, true);

        // A MEP with no remote endpoints still shows one blank row.
        assertEquals(1, table.getRowCount());
        // Reselection must not add entries to the MEP's own list.
        assertTrue(mep.getRmipList().isEmpty());
    }

    @Test
    public void aRemoteEndpointIdWithAFractionIsNotNumeric() {
        ServiceLayerModel model = new ServiceLayerModel(ContextType.LAUNCHED_STANDALONE);
        // The id "1.5" holds a fraction, so it is not numeric even though it parses as a number;
        // the MAC address is a well-formed value, so the check rests on the id alone.
        RemoteEndpointData rmep = new RemoteEndpointData("1.5", "00-1A-2B-3C-4D-5E");

        // The validator returns the resource bundle key of the failed check rather than throwing.
        assertEquals(ResourceBundleType.RMEP_ID_NOT_NUMERIC,
                new ServiceLayerDataValidator(model).validateRemoteEndpointData(rmep));
    }
}
