/*
 * Declares getters for the Ethernet service OAM state: the OAM in-use setting, the MD
 * configuration list, the remote endpoint table model, a map from tree nodes to their data, and
 * whether the data is valid and why.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreeNode;

public interface ServiceLayerQueryInterface
{
    public ServiceLayerOamEnum getEthernetServiceOAMInUse();
    public ArrayList<MDConfigData> getMDConfigList();
    public AbstractTableModel getRemoteEndpointTableModel();
    /**
     * The map is keyed by TreeNode, so lookups depend on the equals and hashCode of the node
     * objects.
     */
    public HashMap<TreeNode, ServiceLayerData> getConfigTreeMap();
    public ResourceBundleType getReasonForInvalidData();
    public boolean isDataValid();
    public int getAssociationVlanId();
}
