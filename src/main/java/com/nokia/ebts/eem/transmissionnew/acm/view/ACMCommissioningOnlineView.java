/*
 * Online commissioning variant of the ACM view. It overrides only the automatic-management tab
 * factory. Certificate and CRL tabs, the null vendor certificate panel and the field routing by id
 * all come from ACMCommissioningView.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

public class ACMCommissioningOnlineView extends ACMCommissioningView {


	private static final long serialVersionUID = 1L;

	public ACMCommissioningOnlineView(ACMController acmController,
			StateQuery<CMP> modelQuery) {
		super(acmController, modelQuery);
	}

	@Override
	protected AbstractAutomaticManagementTabPanel getAutomaticManagementNewPanel()
	{
		// Uses the non-offline commissioning panel, built from the inherited controller and model.
		return new CommissioningAutomaticManagementTabPanel(acmController,model);
	}
}
