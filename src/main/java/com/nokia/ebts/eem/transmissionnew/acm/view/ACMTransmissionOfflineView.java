/*
 * Offline transmission variant of the ACM view. It builds the transmission certificate,
 * automatic-management and CRL tabs from the inherited controller and model. It supplies a vendor
 * certificate panel only when the application runs in GF launching mode, and it passes field
 * updates straight to ACMView.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCrlTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.TransmissionAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.TransmissionCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.TransmissionCrlTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

public class ACMTransmissionOfflineView extends ACMView {

	private static final long serialVersionUID = 1L;

	public ACMTransmissionOfflineView(ACMController acmController,
			StateQuery<CMP> modelQuery) {
		super(acmController, modelQuery);

	}
	
	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getVendorCertificateNewPanel()
	 */
	@Override
	protected EMPanel getVendorCertificateNewPanel() {
		// The null check comes first, so an absent launching mode yields null instead of a
		// NullPointerException from getLaunchingModeBTSType.
		if (EMMain.getLaunchingMode() != null
				&& LaunchingModeBTSType.GF == EMMain.getLaunchingMode()
						.getLaunchingModeBTSType()) {
			// In GF mode it returns a fresh, empty panel on every call.
			return new EMPanel();
		} else {
			return null;
		}
	}

	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getCertificateTabNewPanel()
	 */
	@Override
	protected AbstractCertificateTabPanel getCertificateTabNewPanel() {
		return new TransmissionCertificateTabPanel(acmController, model);
	}

	@Override
	protected AbstractAutomaticManagementTabPanel getAutomaticManagementNewPanel() {
		return new TransmissionAutomaticManagementTabPanel(acmController, model);
	}
	
	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getUpdatedData(Field)
	 */
	@Override
	public ACM getUpdatedData(Field field) {
		// Adds no routing of its own: the result is whatever ACMView produces for this field.
		return super.getUpdatedData(field);

	}

	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getCertificateRevocationNewPanel()
	 */
	@Override
	protected AbstractCrlTabPanel getCertificateRevocationNewPanel() {
		// Transmission CRL tab, a new instance per call, sharing the controller and model with the
		// other tabs.
		return new TransmissionCrlTabPanel(acmController, model);
	}
}
