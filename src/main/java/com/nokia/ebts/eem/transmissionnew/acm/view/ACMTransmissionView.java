/*
 * A Swing panel that declares the Observer and ViewQuery roles for ACM data but does nothing in
 * them. Initialisation is empty, observer notifications are ignored, and getUpdatedData returns
 * null. The setters simply store the listeners they receive in package-visible fields.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;

import java.awt.Dimension;
import java.awt.event.ActionListener;

public class ACMTransmissionView extends EMPanel implements Observer , ViewQuery<ACM>{
	private static final long serialVersionUID = -7855596143051540763L;

	/**
	 * Protected and null by default; this class never assigns it.
	 */
	protected Dimension dim = null;

	ActionListener refreshActionListener;
	ActionListener deleteActionListener;
	ActionListener detailsActionListener;
	/**
	 * These two listeners use types nested in ACMController, not plain ActionListener.
	 */
	ACMController.CACertificateExpiryAlarmListener caCertExpiryActionListener;
	ACMController.BTSCertificateExpiryAlarmListener btsCertExpiryActionListener;

	/**
	 * The online and offline entry points both run the same private initialize, whose body is
	 * empty.
	 */
	public void initializeForTransmissionOnline() {
		initialize();
	}
	public void initializeForTransmissionOffline() {
		initialize();
	}
	private void initialize() {
	}
	@Override
	public ACM getUpdatedData(Field field) {
		// Callers of this view always receive null.
		return null;
	}
	@Override
	public void update(Observable o, Object arg) {					
	}
	
	/**
	 * Each setter replaces the previously stored listener without registering it on any component.
	 */
	public void setRefreshActionListener(ActionListener refreshActionListener){
		this.refreshActionListener = refreshActionListener;
	}
	public void setDeleteActionListener(ActionListener deleteActionListener){
		this.deleteActionListener = deleteActionListener;
	}
	public void setDetailsActionListener(ActionListener detailsActionListener){
		this.detailsActionListener = detailsActionListener;
	}
	public void setCACertExpiryActionListener(ACMController.CACertificateExpiryAlarmListener caCertExpiryActionListener){
		this.caCertExpiryActionListener = caCertExpiryActionListener;
	}
	public void setBTSCertExpiryActionListener(ACMController.BTSCertificateExpiryAlarmListener btsCertExpiryActionListener){
		this.btsCertExpiryActionListener = btsCertExpiryActionListener;
	}
}
