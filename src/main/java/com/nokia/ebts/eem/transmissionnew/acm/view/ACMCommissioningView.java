/*
 * Base for the commissioning ACM views. It supplies commissioning certificate and CRL tabs and
 * returns no vendor certificate panel. It routes each edited field, by its numeric id, to the tab
 * panel that owns it. Subclasses must still provide the automatic-management tab.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCrlTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningCrlTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

public abstract class ACMCommissioningView extends ACMView {
	public ACMCommissioningView(ACMController acmController, StateQuery<CMP> modelQuery) {
		super(acmController, modelQuery);
	}

	private static final long serialVersionUID = -6354628286837336559L;

	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getCertificateTabNewPanel()
	 */
	@Override
	protected AbstractCertificateTabPanel getCertificateTabNewPanel()
	{
		return new CommissioningCertificateTabPanel(acmController,model);
	}
	
	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getVendorCertificateNewPanel()
	 */
	@Override
	protected EMPanel getVendorCertificateNewPanel()
	{
		// Commissioning views always report no vendor certificate panel.
		return null;
	}

	/**
	 * Delegates the field to the tab panel that owns it.
	 */
	@Override
	public ACM getUpdatedData(Field field) {
		// Each id maps to one of three panels, for example 16 goes to the certificate tab and 44
		// to the CRL tab. The panels referenced here are fields inherited from ACMView.
		switch (field.getId()) {
		case 4:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 40:
		case 41:
		case 42:
		case 43:
			return automaticManagementPanel.getUpdatedField(field);
		case 16:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 51:
		return certificateTabPanel.getUpdatedField(field);
		case 44:
		case 45:
		case 47:
		case 49:
		case 50:
		return certificateRevocationListPanel.getUpdatedField(field);
		} 
		// Any id not listed, such as 46 or 48, skips every panel and returns the model's current
		// state cast to ACM.
		return (ACM) model.get();
	}
	
	@Override
	protected AbstractCrlTabPanel getCertificateRevocationNewPanel() {
		return new CommissioningCrlTabPanel(acmController, model);
	}

}
