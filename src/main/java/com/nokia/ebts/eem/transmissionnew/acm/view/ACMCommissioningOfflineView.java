/*
 * Offline commissioning variant of the ACM view: it fills the two panel factories with
 * commissioning tabs built from the inherited controller and model fields. It inherits the CRL
 * tab, the lack of a vendor certificate panel and the routing of field updates by id from
 * ACMCommissioningView.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningOfflineAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

public class ACMCommissioningOfflineView extends ACMCommissioningView {


	private static final long serialVersionUID = 5548181766861311836L;

	public ACMCommissioningOfflineView(ACMController acmController,
			StateQuery<CMP> modelQuery) {
		super(acmController, modelQuery);
	}

	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMCommissioningView#getCertificateTabNewPanel()
	 */
	@Override
	protected AbstractCertificateTabPanel getCertificateTabNewPanel()
	{
		// Builds the same panel type as the parent's version, with a new instance on each call.
		return new CommissioningCertificateTabPanel(acmController,model);
	}
	
	@Override
	protected AbstractAutomaticManagementTabPanel getAutomaticManagementNewPanel()
	{
		// The offline automatic-management tab is the one point where this class differs from the
		// online commissioning variant.
		return new CommissioningOfflineAutomaticManagementTabPanel(acmController,model);
	}
}
