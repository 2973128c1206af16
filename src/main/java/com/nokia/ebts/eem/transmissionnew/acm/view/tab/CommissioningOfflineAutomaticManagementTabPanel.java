package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

/**
 * Offline variant of the commissioning automatic management tab.
 */
public class CommissioningOfflineAutomaticManagementTabPanel extends CommissioningAutomaticManagementTabPanel 
{
    /** serialVersionUID. */
    private static final long serialVersionUID = 6527020071438590158L;

    /**
     * Instantiates a new <code>CommissioningOfflineAutomaticManagementTabPanel</code>
     * that allows the user to modify and view the properties of the ACM
     * @param acmController the ACM controller
     * @param model the model
     */
    public CommissioningOfflineAutomaticManagementTabPanel(
            final ACMController acmController, StateQuery<CMP> model) 
    {
        super(acmController, model);
    }

    /**
     * Empty on purpose: this tab has no reference number or pre-shared key components.
     */
    @Override
    protected void createRefNoAndPreSharedKeyLabelAndText() {
        // the reference number and pre-shared key components are not created here
    }
}
