/*
 * Declares the operations that change the Ethernet service OAM configuration, with setters grouped
 * by domain, association and endpoint level. Further methods add MD, MA and MEP configuration data
 * under a Swing tree node, update the configuration tree or its node map, load values from an
 * SCFDataModel, switch the OAM in-use state, and refresh or validate the UI. The setters take only
 * a value and no node, so the call itself does not say which node it changes.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public interface ServiceLayerChangeInterface
{
    // Domain Level
    public void setDomainName(String name);
    public void setDomainLevel(LevelEnum domainLevel);
    // Association Level
    public void setAssociationName(String name);
    public void setAssociationVlanId(int vlanId);
    // EndPoint Level
    public void setEndpointId(int id);
    public void setEndpointCCMSendingEnabled(EnableCcmEnum CCMSendingEnabled);
    public void setEndpointCCMInterval(IntervalEnum CCMInterval);
    public void setEndpointEthernetInterface(PortIDType ethernetInterface);
    public void setEndpointAISInUse(AISEnabledEnum AISInUse);
    public void setEndpointAISTransmissionInterval(IntervalEnum AISTransmissionInterval);
    public void setEndpointAISClientMdLevel(int AISClientMdLevel);
    public void setEndpointVlanPriority(int vlanPriority);
    // Config Menu Level
    public void setReasonForInvalidData(ResourceBundleType reason);

    /**
     * Each add method takes the target tree node and the data object for its level, and returns
     * data of that same type.
     */
    public MDConfigData addNewMDConfig(TreeNode node, MDConfigData mdConfigData);
    public MAConfigData addNewMAConfig(TreeNode node, MAConfigData maConfigData);
    public MEPConfigData addNewMEPConfig(TreeNode node, MEPConfigData mepConfigData);
    
    public void updateConfigTree(TreeNode node);
    /**
     * Requires a DefaultMutableTreeNode, a mutable node type, where updateConfigTree accepts any
     * TreeNode.
     */
    public void updateConfigMapForDeletion(DefaultMutableTreeNode node);
    
    public void updateDataFromSCF(SCFDataModel scfDataInstance);
    
    // ETHERNET SERVICE OAM IN USE
    public void updateEthernetServiceOAMInUseState(ServiceLayerOamEnum oamInUseEnum);
    
    public void refreshSelectedNode(ServiceLayerData payload);
    
    /**
     * Takes no arguments and returns nothing, so this call does not itself carry the validation
     * result back to the caller.
     */
    public void validateUI();
}
