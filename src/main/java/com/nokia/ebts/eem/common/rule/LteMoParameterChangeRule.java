package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PMaxEnum;

import java.util.ArrayList;

/**
 * This class defines a rule to evaluate if LTE cell parameters have changed.
 * For cells sharing antennas with 2G it checks:
 * <ol>
 * <li>PMaxEnum parameter change</li>
 * <li>Dl  Carrier Bandwidth Change</li>
 * <li>Dl Mimo Mode Change</li>
 * <li>Downlink carrier frequency change</li>
 * <li>Dl slim carrier and blank Dl PRB changes</li>
 * </ol>
 *
 */
public class LteMoParameterChangeRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    public LteMoParameterChangeRule() {
        this.ruleId = "lteMoParameterChangeRule";
    }

    /**
     * Function to evaluate whether LTE cell parameters have changed
     * compared to the fallback data
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {

        result = hasLteParamsChanged(paramValue);
        return new EMBaseRule[] { this };
    }

    
    /**
     * The Function returns true if the LCELL parameters differ, or if for a
     * cell shared with 2G the pMax, dlChBw, dlMimoMode, earfcnDL,
     * actDlSlimCarrier, numBlankDlPrbsDown or numBlankDlPrbsUp has been modified.
     * Otherwise it return false.
     * @param paramValue the action handler holding the new and fallback data
     * @return true if the parameters have changed
     */
    private boolean hasLteParamsChanged(SendSCFActionHandler paramValue) {

        SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel fallbackSCFDataModel = paramValue.getFallBackData();
        // If either model is missing, nothing is compared and the rule reports no change.
        if (fallbackSCFDataModel != null && scfDataModel != null) {
            boolean isLcellParamsSame = MEManagedObjectUtil.isLcellParamsSame(
                    scfDataModel, fallbackSCFDataModel);
            // Any LCELL difference is enough on its own. The per-cell checks below run only when
            // the LCELL parameters match.
            if (!isLcellParamsSame) {
                return true;
            }
            ArrayList<LNCELmo> fallBackLncellist = fallbackSCFDataModel
                    .getLNCELList();
            ArrayList<LNCELmo> newLncellist = scfDataModel.getLNCELList();
            ArrayList<LCELLmo> newLcellList = scfDataModel.getLCELLList();
            if (fallBackLncellist != null && newLncellist != null) {
                // Returns on the first differing cell. Cells that do not share antennas with 2G
                // are never compared field by field.
                for (int i = 0; i < newLncellist.size(); i++) {
                    LNCELmo newLncelMo = newLncellist.get(i);
                    int newLcrId = newLncelMo.getLcrId();
                    Integer newEarfnDL = newLncelMo.getEarfcnDL();
                    PMaxEnum newPmax = newLncelMo.getPMax();
                    String dlMimoMode = newLncelMo.getDlMimoMode();
                    ArrayList<Integer> newAntIdList = MEManagedObjectUtil
                            .getAntIdList(newLcrId, newLcellList);
                    // Antenna ids come from the new LCELL list, so sharing with 2G is judged on
                    // the new data only.
                    boolean isSharedWith2G = MEManagedObjectUtil
                            .isSharedWith2G(newAntIdList, scfDataModel);
                    if (isSharedWith2G) {
                        for (int j = 0; j < fallBackLncellist.size(); j++) {
                            LNCELmo fallbackLncelMo = fallBackLncellist.get(j);
                            int fbLcrId = fallbackLncelMo.getLcrId();
                            // Cells are paired by lcrId. A new cell with no fallback counterpart
                            // adds no change.
                            if (newLcrId == fbLcrId) {
                                if (fallbackLncelMo.getDlChBw() != newLncelMo.getDlChBw()) {
                                    return true;
                                } else if (newEarfnDL != null
                                        && !newEarfnDL.equals(fallbackLncelMo.getEarfcnDL())) {
                                    return true;
                                } else if (newPmax != fallbackLncelMo.getPMax()) {
                                    return true;
                                } else if (dlMimoMode != null && !dlMimoMode
                                        .equalsIgnoreCase(fallbackLncelMo
                                                .getDlMimoMode())) {
                                    return true;
                                } else if (null != newLncelMo
                                        .getActDlSlimCarrier()
                                        && !newLncelMo.getActDlSlimCarrier()
                                                .equalsIgnoreCase(fallbackLncelMo
                                                        .getActDlSlimCarrier())) {
                                    return true;
                                } else if (null != newLncelMo
                                        .getNumBlankDlPrbsDown()
                                        && !newLncelMo.getNumBlankDlPrbsDown()
                                                .equalsIgnoreCase(fallbackLncelMo
                                                        .getNumBlankDlPrbsDown())) {
                                    return true;
                                } else if (null != newLncelMo
                                        .getNumBlankDlPrbsUp()
                                        && !newLncelMo.getNumBlankDlPrbsUp()
                                                .equalsIgnoreCase(fallbackLncelMo
                                                        .getNumBlankDlPrbsUp())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
