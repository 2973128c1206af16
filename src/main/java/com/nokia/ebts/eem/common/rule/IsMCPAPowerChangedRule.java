/*
 * Rule that detects MCPA power changes on radio modules present in both the current and fallback
 * SCF models. evaluateResult pairs RMOD objects by the index taken from their distinguished names
 * and checks only shared-RFM or 2G radio-master modules. A pair is flagged when the current MCPA
 * power is non-null and differs from the fallback's while the hardware type matches. The handler
 * receives the set of identifiers of flagged modules, and the overall outcome goes into the
 * inherited result field.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Rule to check the MCPA power change for the RMOD
 *
 */
public class IsMCPAPowerChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    public IsMCPAPowerChangedRule() {
        ruleId = "isMCPAPowerChangedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel fallbackSCFDataModel = paramValue.getFallBackData();

        ArrayList<RMODmo> rmodMoList;
        ArrayList<RMODmo> fallbackRmodMoList;

        // Local flag shadows the inherited field; it is copied into this.result only after the
        // scan finishes.
        boolean result = false;
        HashSet<String> hwTypeChangedRMODMCPASet = new HashSet<String>();

        // A missing model on either side leaves the result false and the set empty, yet the empty
        // set is still handed to the handler below.
        if (fallbackSCFDataModel == null || scfDataModel == null) {
            result = false;
        } else {
            rmodMoList = scfDataModel.getRMODList();
            fallbackRmodMoList = fallbackSCFDataModel.getRMODList();

            if (rmodMoList == null || fallbackRmodMoList == null) {
                result = false;
            } else {
                for (int i = 0; i < rmodMoList.size(); i++) {
                    for (int j = 0; j < fallbackRmodMoList.size(); j++) {
                        // Modules are paired by distinguished-name index, so each current RMOD is
                        // compared only with fallback entries that have the same index.
                        if (MEManagedObjectUtil.getDistNameIndex(rmodMoList.get(i).getMyDistNameAtrb()).equals(
                                MEManagedObjectUtil.getDistNameIndex(fallbackRmodMoList.get(j).getMyDistNameAtrb()))) {
                            // Only shared RFM or 2G radio master modules are checked
                            if (MEManagedObjectUtil.isRFMShared(rmodMoList.get(i)) || MEManagedObjectUtil.is2GRadioMaster(scfDataModel, rmodMoList.get(i))) {
                                if (rmodMoList.get(i).getMcpaPower() != null && !rmodMoList.get(i).getMcpaPower().equals(fallbackRmodMoList.get(j).getMcpaPower())
                                        && rmodMoList.get(i).getHwType().equalsIgnoreCase(fallbackRmodMoList.get(j).getHwType())) {
                                    result = true;
                                    hwTypeChangedRMODMCPASet.add(getRMODIdentifier(scfDataModel, rmodMoList.get(i)));
                                    // The first fallback entry showing a change ends the inner
                                    // loop; the outer loop moves on to the next current RMOD.
                                    break;
                                }
                            } else {
                                // A paired module that is neither shared nor a 2G radio master
                                // ends the search for this current RMOD without comparing power.
                                break;
                            }
                        }
                    }
                }
            }
        }
        paramValue.setRMODHWTypeChangedMCPA(hwTypeChangedRMODMCPASet);
        this.result = result;
        return new EMBaseRule[] { this };
    }

    /**
     * Computes an identifier from each connection in turn, so the value from the last connection
     * in the list is returned; a module with no connections yields an empty string.
     */
    private String getRMODIdentifier(SCFDataModel scfDataModel, RMODmo myRMODmo) {

        ArrayList<ConnectionItem> connectionList = myRMODmo.getConnectionList();
        String frmIdentifier = "";
        int smodId;
        for (ConnectionItem myConnection : connectionList) {
            smodId = myConnection.getSModId();
            MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);
            frmIdentifier =
                    MEManagedObjectUtil.getRMModuleIdentifier(myConnection.getLinkId(), myConnection.getPositionInChain(),
                            myRMODmo.getHwType());

        }
        return frmIdentifier;
    }
}
