/*
 * Builds a Swing tree that summarizes the managed objects of an SCF data model for display.
 * createSummaryView creates an HTML-labelled root and then adds children in a fixed order: the SCF
 * version object, the BTS-level objects, whatever the subclass adds through
 * populateSpecificSummaryView, the transport objects, a few optional objects and finally the RAML
 * managed objects. Each object becomes a "class" node with distName, version and operation
 * children. addMoToTree and addRAMLObjToTree build these nodes. Before it reads the BTS data,
 * createSummaryView also writes the model's ESMA object into that data, so calling it changes the
 * model it is given.
 */
package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.constants.EMCommissioningConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Builds the SCF summary tree. Subclasses add the part that is specific to their BTS type.
 */

public abstract class SCFSummaryViewProvider {

    /**
     * Creates a SCFSummary tree
     * 
     * @param scfDataModel - data model
     * @param myWizMode - wizard mode, used to limit the number of synchronization mos shown
     * @return the root node, or null if the data model is null
     */

    public DefaultMutableTreeNode createSummaryView(SCFDataModel scfDataModel, WizardModeType myWizMode) {
        EMLogger.logMethodEntry();
        // This stays null when the model is null, so callers must handle a null root.
        DefaultMutableTreeNode treeroot = null;

        if (null != scfDataModel) {
            // The root label is an HTML string, which a JLabel-based tree cell renderer shows as
            // bold, coloured text rather than raw markup.
            final String ROOTNODE = "<html><B><font FACE = Nokia Sans Wide size = 3 color=000066>SCF</font></B></html>";
            treeroot = new DefaultMutableTreeNode(ROOTNODE);

            if (scfDataModel.getMyFILEcmData() != null) {
                // The SCF version object is the first child of the root. A null object here is
                // only logged by addMoToTree, and no node is added.
                addMoToTree(treeroot, scfDataModel.getMyFILEcmData().getMySCFVermo());
            }

            if (scfDataModel.getMyBTScmData() != null) {

                BTSOMcmData btsCmData = scfDataModel.getMyBTScmData();

                // take the ESMA mo from the data model
                btsCmData.setMyESMAmo(scfDataModel.getESMA());

                // The setter above writes into the caller's BTS data, so the ESMA node added at
                // the end of this group reads back the model-level ESMA. GPS is read from the
                // model itself, not from the BTS data.
                addMoToTree(treeroot, btsCmData.getMyBTSNEmo());
                addMoToTree(treeroot, scfDataModel.getGPS());
                addMoToTree(treeroot, btsCmData.getMyBBUmo());
                addMoToTree(treeroot, btsCmData.getMyESEAmo());
                addMoToTree(treeroot, btsCmData.getMyESMAmo());

                if (btsCmData.getMyPassiveUnitList() != null) {
                    // The list is raw, so each element is cast when it is read. An element that is
                    // not a PassiveUnitmo would throw a ClassCastException here.
                    ArrayList passiveUnitMoList = btsCmData.getMyPassiveUnitList();
                    if (passiveUnitMoList.size() > 0) {
                        for (int i = 0; i < passiveUnitMoList.size(); i++) {
                            addMoToTree(treeroot, (PassiveUnitmo) passiveUnitMoList.get(i));
                        }
                    }
                }

                addMoToTree(treeroot, btsCmData.getMyLUACmo());

            }

            // The subclass hook runs after the BTS group and before the transport group, so its
            // nodes appear between those two sections. The root is never null at this point.
            populateSpecificSummaryView(treeroot, scfDataModel);

            if (scfDataModel.getMyTRScmData() != null) {
                // The wizard mode is passed down only to cap how many synchronization objects are
                // shown.
                populateTRScmDataSummaryView(treeroot, scfDataModel.getMyTRScmData(), myWizMode);
            }

            // These optional objects are null-checked first because addMoToTree logs an error for
            // a null object. The checks keep absent objects from producing error log entries.
            if (scfDataModel.getSCTP() != null) {
                addMoToTree(treeroot, scfDataModel.getSCTP());
            }

            if (scfDataModel.getSBACKMo() != null) {
                addMoToTree(treeroot, scfDataModel.getSBACKMo());
            }

            if (scfDataModel.getMyETHQOSMo() != null) {
                addMoToTree(treeroot, scfDataModel.getMyETHQOSMo());
            }

            if (scfDataModel.getMyRingProtectionMo() != null) {
                addMoToTree(treeroot, scfDataModel.getMyRingProtectionMo());
            }

            if (scfDataModel.getKnownMOList() != null) {
                // These objects go through addRAMLObjToTree, which skips a null object, or one
                // without a class, without logging.
                ArrayList<RAMLManagedObject> unknMOList = scfDataModel.getKnownMOList();
                for (RAMLManagedObject mo : unknMOList) {
                    addRAMLObjToTree(treeroot, mo);
                }
            }
        }
        else {
            // For a null model nothing is built and null is returned.
            EMLogger.logError("Null parameter passed");
        }

        EMLogger.logMethodExit();
        return treeroot;
    }

    /**
     * Adds the transport objects in a fixed order. Synchronization objects come first, then TRENE
     * and unit, then Abis terminations followed by Abis mappings, Q1 management,
     * cross-connections, and the remaining optional objects and lists. The Abis mapping step
     * depends on the result of the termination step, so those two calls must stay in this order.
     */
    private void populateTRScmDataSummaryView(DefaultMutableTreeNode rootNode, TRScmData trsCmData,
        WizardModeType myWizMode) {
        EMLogger.logMethodEntry();
        ArrayList syncMoList = trsCmData.getMySynchronizationmo();
        populateTRScmDataSummaryViewForSynchMo(syncMoList, rootNode, myWizMode);
        addMoToTree(rootNode, trsCmData.getMyTRENEmo());
        addMoToTree(rootNode, trsCmData.getMyUnitmo());

        boolean ifAbisTerminationAddedTpTree = false;
        // The result is true only if at least one termination node was added. It decides whether
        // any Abis mapping is shown at all.
        ifAbisTerminationAddedTpTree = populateTRScmDataSummaryViewForAbisTerMo(trsCmData, rootNode);
        populateTRScmDataSummaryViewForAbisMappingMo(trsCmData, rootNode, ifAbisTerminationAddedTpTree);
        populateTRScmDataSummaryViewForQ1MgmtMo(trsCmData, rootNode);
        populateTRScmDataSummaryViewForCrossConnMo(trsCmData, rootNode);

        if (trsCmData.getMyEthernetPortmo() != null) {
            addMoToTree(rootNode, trsCmData.getMyEthernetPortmo());
        }

        addMoToTree(rootNode, trsCmData.getMyPseudoWireConfigmo());

        if (trsCmData.getMySSEPlaneMo() != null) {
            addMoToTree(rootNode, trsCmData.getMySSEPlaneMo());
        }

        if (trsCmData.getMyPATransportMo() != null) {
            addMoToTree(rootNode, trsCmData.getMyPATransportMo());
        }

        if (trsCmData.getMyETHOAMMo() != null) {
            addMoToTree(rootNode, trsCmData.getMyETHOAMMo());
        }

        if (trsCmData.getMyIPSecurityMo() != null) {
            addMoToTree(rootNode, trsCmData.getMyIPSecurityMo());
        }

        List<IPRoutesMO> ipRoutesMoList = trsCmData.getIpRoutesMoList();
        if (ipRoutesMoList != null) {
            for (IPRoutesMO ipRoutesMo : ipRoutesMoList) {
                // Routes whose operation is AUTO are left out of the summary. A route with a null
                // operation is not AUTO, so it is still added.
                if (ipRoutesMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.AUTO) {
                    addMoToTree(rootNode, ipRoutesMo);
                }
            }
        }

        if (trsCmData.getMyETHSLCmo() != null) {
            addMoToTree(rootNode, trsCmData.getMyETHSLCmo());
        }

        // Each of these lists is shown in list order, and a null list is skipped. The elements are
        // not checked here, so a null element is only logged by addMoToTree.
        ArrayList<OAMMDmo> oamMDmoList = trsCmData.getMyOAMMDmoList();
        if (oamMDmoList != null) {
            for (OAMMDmo item : oamMDmoList) {
                addMoToTree(rootNode, item);
            }
        }
        ArrayList<OAMMAmo> oamMAmoList = trsCmData.getMyOAMMAmoList();
        if (oamMAmoList != null) {
            for (OAMMAmo item : oamMAmoList) {
                addMoToTree(rootNode, item);

            }
        }
        ArrayList<ETHLKmo> ethLKmoList = trsCmData.getMyETHLKmoList();
        if (ethLKmoList != null) {
            for (ETHLKmo item : ethLKmoList) {
                addMoToTree(rootNode, item);
            }
        }
        ArrayList<OAMPRFmo> oamPRFmoList = trsCmData.getMyOAMPRFmoList();
        if (oamPRFmoList != null) {
            for (OAMPRFmo item : oamPRFmoList) {
                addMoToTree(rootNode, item);
            }
        }

        if (trsCmData.getPabbaCmo() != null) {
            addMoToTree(rootNode, trsCmData.getPabbaCmo());
        }
        // The IDNS object comes last in the transport section.
        IDNSmo idnsMo = trsCmData.getIdnsMo();
        if (idnsMo != null) {
            addMoToTree(rootNode, idnsMo);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Shows the synchronization objects, capped at the maximum cardinality allowed for the file
     * type that matches the wizard mode.
     */
    private void populateTRScmDataSummaryViewForSynchMo(ArrayList syncMoList, DefaultMutableTreeNode rootNode,
        WizardModeType myWizMode) {
        // The wizard mode is mapped to a file type, and the file type to a cardinality rule. If no
        // rule is found, the result is null and no synchronization nodes are added.
        SynchronizationCardinality syncCardinality = SynchronizationCardinality
            .getSynchronizationCardinality(WizardModeToFileTypeMap.getFileType(myWizMode));

        if (syncMoList != null && syncCardinality != null) {
            int listSize = syncMoList.size();
            // For example, with 5 objects in the list and a maximum of 2, an error is logged and
            // only the objects at index 0 and 1 are added. Any objects beyond the cap are dropped
            // silently.
            if (listSize > syncCardinality.getMaximumCardinality()) {
                EMLogger.logError("Sync mo instances greater than maximum.");
                listSize = syncCardinality.getMaximumCardinality();
            }

            for (int i = 0; i < listSize; i++) {
                addMoToTree(rootNode, (Synchronizationmo) syncMoList.get(i));
            }
        }
    }

    /**
     * Adds only those terminations that have at least one of the four Omusig fields set. A
     * termination with all four fields null gets no node. The method returns whether any
     * termination was added.
     */
    private boolean populateTRScmDataSummaryViewForAbisTerMo(TRScmData trsCmData, DefaultMutableTreeNode rootNode) {
        boolean ifAbisTerminationAddedTpTree = false;

        if (trsCmData.getMyAbisTerminationList() != null) {
            ArrayList abisMoList = trsCmData.getMyAbisTerminationList();
            if (abisMoList.size() > 0) {
                for (int i = 0; i < abisMoList.size(); i++) {
                    AbisTerminationmo abisTermination = (AbisTerminationmo) abisMoList.get(i);
                    // For example, a termination with only its Omusig timeslot set passes this
                    // test and sets the flag to true.
                    if ((abisTermination.getMyOmusigInterface() != null)
                        || (abisTermination.getMyOmusigPos() != null) || (abisTermination.getMyOmusigTS() != null)
                        || (abisTermination.getMyOmusigWidth() != null)) {
                        ifAbisTerminationAddedTpTree = true;
                        addMoToTree(rootNode, (AbisTerminationmo) abisMoList.get(i));
                    }
                }
            }
        }
        return ifAbisTerminationAddedTpTree;
    }

    /**
     * The mappings are shown all or nothing. When the flag is false, none are added. When it is
     * true, every element of the list is added in order.
     */
    private void populateTRScmDataSummaryViewForAbisMappingMo(TRScmData trsCmData, DefaultMutableTreeNode rootNode,
        boolean ifAbisTerminationAddedTpTree) {
        if (trsCmData.getMyAbisMappingList() != null) {
            ArrayList abisMappingMoList = trsCmData.getMyAbisMappingList();
            if (abisMappingMoList.size() > 0) {
                for (int i = 0; i < abisMappingMoList.size(); i++) {
                    AbisMappingmo abisMappingmo = (AbisMappingmo) abisMappingMoList.get(i);
                    if (ifAbisTerminationAddedTpTree) {
                        addMoToTree(rootNode, (AbisMappingmo) abisMappingMoList.get(i));
                    }
                }
            }
        }
    }

    /**
     * Q1 management objects are shown only when their EOC setting list is non-null. An empty but
     * non-null list still passes this test.
     */
    private void populateTRScmDataSummaryViewForQ1MgmtMo(TRScmData trsCmData, DefaultMutableTreeNode rootNode) {
        if (trsCmData.getQ1MgmtList() != null) {
            ArrayList q1MgmtList = trsCmData.getQ1MgmtList();
            if (q1MgmtList.size() > 0) {
                for (int i = 0; i < q1MgmtList.size(); i++) {
                    Q1Mgmtmo q1Mgmtmo = (Q1Mgmtmo) q1MgmtList.get(i);
                    if (q1Mgmtmo.getEocSettingItemList() != null) {
                        addMoToTree(rootNode, (Q1Mgmtmo) q1MgmtList.get(i));
                    }
                }
            }
        }
    }

    /**
     * Every cross-connection is added without any filter. The raw list is cast element by element.
     */
    private void populateTRScmDataSummaryViewForCrossConnMo(TRScmData trsCmData, DefaultMutableTreeNode rootNode) {
        if (trsCmData.getMyCrossConnList() != null) {
            ArrayList crossConnList = trsCmData.getMyCrossConnList();
            if (crossConnList.size() > 0) {
                for (int i = 0; i < crossConnList.size(); i++) {
                    addMoToTree(rootNode, (CrossConn8kmo) crossConnList.get(i));
                }
            }
        }
    }

    /**
     * Adds a class node for the mo under the parent node, with its distName, version and operation as children.
     * 
     * @param parentNode
     * @param mo
     */
    protected void addMoToTree(DefaultMutableTreeNode parentNode, Attribute mo) {
        EMLogger.logMethodEntry();
        if ((null != mo) && (null != parentNode)) {
            // An object without a class attribute gets no node at all, not even an empty class
            // node. Only an error is logged.
            if (null != mo.getMyClassAtrb()) {
                String nodeName = mo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr();
                DefaultMutableTreeNode classNode = new DefaultMutableTreeNode("class " + nodeName);
                parentNode.add(classNode);
                // The distName child is added only when the value is not the SCF invalid-string
                // constant. The test uses != on the strings, so it compares references, not
                // contents.
                if (EMCommissioningConstants.SCF_INVALID_STRING.getEMCommissioningConstantsValStr() != mo
                    .getMyDistNameAtrb()) {
                    nodeName = mo.getMyDistNameAtrb();
                    DefaultMutableTreeNode disNameNode = new DefaultMutableTreeNode("distName " + nodeName);
                    classNode.add(disNameNode);
                }

                // The version child follows the same rule as distName and is compared against the
                // same constant.
                if (EMCommissioningConstants.SCF_INVALID_STRING.getEMCommissioningConstantsValStr() != mo
                    .getMyVersionAtrb()) {
                    final String version = mo.getMyVersionAtrb();
                    nodeName = version;
                    DefaultMutableTreeNode versionNode = new DefaultMutableTreeNode("version " + nodeName);
                    classNode.add(versionNode);
                }

                // The operation child is added only when an operation is set. Its label uses the
                // operation's string form.
                if (null != mo.getMyOperationAtrb()) {
                    nodeName = mo.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr();
                    DefaultMutableTreeNode operationNode = new DefaultMutableTreeNode("operation " + nodeName);
                    classNode.add(operationNode);
                }
            }
            else {
                EMLogger.logError("Class attribute for the mo sent is null");
            }

        }
        else {
            EMLogger.logError("Null parameter passed");
        }

        EMLogger.logMethodExit();
    }

    /**
     * Builds the same class, distName, version and operation layout as addMoToTree, but reads the
     * RAML object's getters, where the operation is a plain String. Unlike addMoToTree, a null
     * argument or a missing class is skipped without logging.
     */
    public void addRAMLObjToTree(DefaultMutableTreeNode parentNode, RAMLManagedObject mo) {

        if ((null != mo) && (null != parentNode) && (null != mo.getMOClass())) {

            String nodeName = mo.getMOClass();
            DefaultMutableTreeNode classNode = new DefaultMutableTreeNode("class " + nodeName);
            parentNode.add(classNode);

            // As in addMoToTree, this is a reference comparison against the invalid-string
            // constant.
            if (EMCommissioningConstants.SCF_INVALID_STRING.getEMCommissioningConstantsValStr() != mo.getDistName()) {
                nodeName = mo.getDistName();
                DefaultMutableTreeNode disNameNode = new DefaultMutableTreeNode("distName " + nodeName);
                classNode.add(disNameNode);
            }

            if (EMCommissioningConstants.SCF_INVALID_STRING.getEMCommissioningConstantsValStr() != mo.getVersion()) {
                final String version = mo.getVersion();
                nodeName = version;
                DefaultMutableTreeNode versionNode = new DefaultMutableTreeNode("version " + nodeName);
                classNode.add(versionNode);
            }

            if (null != mo.getOperation()) {
                nodeName = mo.getOperation();
                DefaultMutableTreeNode operationNode = new DefaultMutableTreeNode("operation " + nodeName);
                classNode.add(operationNode);
            }
        }

    }

    /**
     * The hook where each subclass adds its type-specific nodes under rootNode. createSummaryView
     * calls it once per call, with a non-null root, between the BTS and transport sections.
     */
    protected abstract void populateSpecificSummaryView(DefaultMutableTreeNode rootNode, SCFDataModel scfDataModel);

}
