/*
 * Rule that reports whether any LNCEL's DlChBw value differs between the fallback SCF model and
 * the new SCF model, counting only LNCELs that MEManagedObjectUtil.isSharedWith2G accepts for
 * their antenna ids. evaluateResult runs the check once, stores the boolean in the inherited
 * result field and returns this rule as a one-element array. The check reads the new model's LNCEL
 * and LCELL lists and the fallback model's LNCEL list from the action handler, and stops at the
 * first difference it finds.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class DlchbwChangeRule
        extends EMBaseRule
        implements EMRuleValidation<SendSCFActionHandler>
{

    /**
     * Sets the value for this rule's rule id.
     */
    public DlchbwChangeRule()
    {
        ruleId = "dlchbwChangeRule";
    }

    /**
     * Each call overwrites result on this instance, so callers read the outcome through the
     * returned element's getResult.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {

        // Check to see if the value evaluates to true
        // and add result to the object
        result = hasdlchBWChanged(paramValue);
        // Return the rule configured with associated ID
        // and result
        return new EMBaseRule[] { this };
    }

    private boolean hasdlchBWChanged(
            SendSCFActionHandler paramValue)
    {
        SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel fallbackSCFDataModel = paramValue.getFallBackData();

        // Without both models there is nothing to compare, so the rule yields false.
        if ((fallbackSCFDataModel != null) && (scfDataModel != null)) {
            ArrayList<LNCELmo> fallBackLncellist = fallbackSCFDataModel
                    .getLNCELList();
            ArrayList<LNCELmo> newLncellist = scfDataModel.getLNCELList();
            ArrayList<LCELLmo> newLcellList = scfDataModel.getLCELLList();

            if ((fallBackLncellist != null) && (newLncellist != null)) {
                for (int i = 0; i < newLncellist.size(); i++) {
                    LNCELmo newLncelMo = newLncellist.get(i);
                    int newLcrId = newLncelMo.getLcrId();

                    // The antenna ids for this cell are looked up by its lcrId in the new model's
                    // LCELL list, not the fallback's.
                    ArrayList<Integer> newAntIdList = MEManagedObjectUtil
                            .getAntIdList(newLcrId, newLcellList);

                    boolean isSharedWith2G = MEManagedObjectUtil.isSharedWith2G(
                            newAntIdList, scfDataModel);
                    if (isSharedWith2G) {

                        for (int j = 0; j < fallBackLncellist.size(); j++) {
                            LNCELmo fallbackLncelMo = fallBackLncellist.get(j);
                            int fbLcrId = fallbackLncelMo.getLcrId();
                            // Entries are matched by lcrId, so a cell that exists only in the new
                            // model never makes the rule true.
                            if (newLcrId == fbLcrId) {
                                if ((fallbackLncelMo.getDlChBw() != newLncelMo
                                        .getDlChBw())) {

                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when no shared cell shows a difference, including when either list is null or
        // empty.
        return false;
    }
}
