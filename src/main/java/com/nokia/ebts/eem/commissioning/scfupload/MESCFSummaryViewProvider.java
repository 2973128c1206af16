/*
 * Fills a summary tree from the managed-object lists of an SCF data model, as this provider's
 * version of populateSpecificSummaryView. Seven lists are read straight from the model in a fixed
 * order: RMOD, SMOD, LSECT, ANTL, MHA, RET, then WLCEL. Every element, with the same root node,
 * ends up in the inherited addMoToTree. Six of the types go through a private helper each, and
 * every helper only forwards to addMoToTree; WLCEL elements are passed directly. A null or empty
 * list is skipped, and a null model is logged and adds nothing.
 */
package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

public class MESCFSummaryViewProvider extends SCFSummaryViewProvider {

    @Override
    protected void populateSpecificSummaryView(
            DefaultMutableTreeNode treeroot, SCFDataModel scfDataModel) {
        // Declared once outside the loops; each holds the element currently being handed on and is
        // overwritten on every iteration.
        RMODmo myRMODmo = null;
        SMODmo mySMODmo = null;
        LSECTmo myLSECTmo = null;
        ANTLmo myANTLmo = null;
        MHAmo myMHAmo = null;
        RETmo myRETmo = null;
        WLCELmo myWLCELmo = null;
        if(null != scfDataModel){
            // Each list getter is called up to three times (null test, empty test, iterator), so
            // the checks rely on it returning the same list each time.
            if ((scfDataModel.getRMODList() != null)
                    && (!scfDataModel.getRMODList().isEmpty())) {
                for (Iterator<RMODmo> iterator = scfDataModel.getRMODList()
                        .iterator(); iterator.hasNext();) {
                    // Elements are not checked for null, so whatever the list holds is passed to
                    // the helper.
                    myRMODmo = iterator.next();
                    populateRMODMoSummaryView(treeroot, myRMODmo);
                }
            }
            if ((scfDataModel.getSMODList() != null)
                    && (!scfDataModel.getSMODList().isEmpty())) {
                for (Iterator<SMODmo> iterator = scfDataModel.getSMODList()
                        .iterator(); iterator.hasNext();) {
                    mySMODmo = iterator.next();
                    populateSMODMoSummaryView(treeroot, mySMODmo);
                }
            }
            if ((scfDataModel.getLSECTList() != null)
                    && (!scfDataModel.getLSECTList().isEmpty())) {
                for (Iterator<LSECTmo> iterator = scfDataModel.getLSECTList()
                        .iterator(); iterator.hasNext();) {
                    myLSECTmo = iterator.next();
                    populateLSECTMoSummaryView(treeroot, myLSECTmo);
                }
            }

            if ((scfDataModel.getANTLList() != null)
                    && (!scfDataModel.getANTLList().isEmpty())) {
                for (Iterator<ANTLmo> iterator = scfDataModel.getANTLList()
                        .iterator(); iterator.hasNext();) {
                    myANTLmo = iterator.next();
                    populateANTLmoMoSummaryView(treeroot, myANTLmo);
                }
            }
            if ((scfDataModel.getMHAList() != null)
                    && (!scfDataModel.getMHAList().isEmpty())) {
                for (Iterator<MHAmo> iterator = scfDataModel.getMHAList()
                        .iterator(); iterator.hasNext();) {
                    myMHAmo = iterator.next();
                    populateMHAmoMoSummaryView(treeroot, myMHAmo);
                }
            }

            if ((scfDataModel.getRETList() != null)
                    && (!scfDataModel.getRETList().isEmpty())) {
                for (Iterator<RETmo> iterator = scfDataModel.getRETList()
                        .iterator(); iterator.hasNext();) {
                    myRETmo = iterator.next();
                    populateRETmoMoSummaryView(treeroot, myRETmo);
                }
            }
            // WLCEL is the only type without a helper, and it is handled last, after all six other
            // lists.
            if ((scfDataModel.getWLCELList() != null)
                    && (!scfDataModel.getWLCELList().isEmpty())) {
                for (Iterator<WLCELmo> iterator = scfDataModel.getWLCELList()
                        .iterator(); iterator.hasNext();) {
                    myWLCELmo = iterator.next();
                    addMoToTree(treeroot, myWLCELmo);
                }
            }
        }
        else
        {
            // Only the model is checked here; a null root node is passed on to addMoToTree
            // unchanged.
            EMLogger.logError("Null parameter passed");
        }
    }

    /**
     * Helper method to populate the RMOD mo in SCF summary tree.
     */
    private void populateRMODMoSummaryView(DefaultMutableTreeNode rootNode,
            RMODmo myRMODmo) {
        // This is the same call the WLCEL loop makes directly, so an RMOD element is handled
        // exactly as if it were passed straight to addMoToTree.
        addMoToTree(rootNode, myRMODmo);
    }

    /**
     * Helper method to populate the SMOD mo in SCF summary tree.
     */
    private void populateSMODMoSummaryView(DefaultMutableTreeNode rootNode,
            SMODmo mySMODmo) {
        addMoToTree(rootNode, mySMODmo);
    }

    /**
     * Helper method to populate the LSECT mo in SCF summary tree.
     */
    private void populateLSECTMoSummaryView(DefaultMutableTreeNode rootNode,
            LSECTmo myLSECTmo) {
        addMoToTree(rootNode, myLSECTmo);
    }

    /**
     * Helper method to populate the ANTL mo in SCF summary tree.
     */
    private void populateANTLmoMoSummaryView(DefaultMutableTreeNode rootNode,
            ANTLmo myANTLmo) {
        addMoToTree(rootNode, myANTLmo);
    }

    /**
     * Helper method to populate the MHA mo in SCF summary tree.
     */
    private void populateMHAmoMoSummaryView(DefaultMutableTreeNode rootNode,
            MHAmo myMHAmo) {
        addMoToTree(rootNode, myMHAmo);
    }

    /**
     * Helper method to populate the RET mo in SCF summary tree.
     */
    private void populateRETmoMoSummaryView(DefaultMutableTreeNode rootNode,
            RETmo myRETmo) {
        addMoToTree(rootNode, myRETmo);
    }

}
