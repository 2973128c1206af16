/*
 * Extends the CMP controller so the commissioning screen also carries a CMP-and-LDAP mode
 * drop-down. The factory overrides supply LDAP-aware views and model, and listener setup attaches
 * an item listener to the drop-down before the parent wires its own listeners. The CMP bean is
 * built from the drop-down's current selection, so the view stored during listener setup must
 * exist before getCMPInstance runs.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.controller;

import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPCommissioningView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPLDAPCommissioningView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPLDAPTransmissionEnabledView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.NewCMPTransmissionView;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class CmpAndLdapController extends CMPController implements ControllerInterfaceEx, Observer {
	/**
	 * Assigned only inside the two listener-setup methods and null until then; getCMPInstance
	 * dereferences it without a check.
	 */
	protected CMPLDAPCommissioningView cmpCommissioningView;
	/**
	 * Holds the bean from the latest getCMPInstance call; each call replaces it with a fresh
	 * instance.
	 */
	protected CMPLDAPProtectionBean cmpAndLdapProtection; 
	public CmpAndLdapController(ContextType contextType) {
		super(contextType);
	}

	@Override
	protected CMPCommissioningView getCMPCommissioningView(CMPController controller, StateQuery<CMP> model) {
		return new CMPLDAPCommissioningView(controller, model);
	}

	@Override
	public void setCommissioningViewListeners(CMPCommissioningView commissioningView) {
		cmpCommissioningView = (CMPLDAPCommissioningView)commissioningView;
		// The drop-down listener comes from getCMPLDAPListerner, so a subclass can swap in its own
		// listener without repeating this setup.
		cmpCommissioningView.setCmpAndLdapListener(getCMPLDAPListerner());
		super.setCommissioningViewListeners(commissioningView);
	}

	protected CMPandLDAPItemListner getCMPLDAPListerner() {
		return new CMPandLDAPItemListner();
	}

	@Override
	public void setCommissioningViewListenersForOffline(CMPCommissioningView commissioningView) {
		cmpCommissioningView = (CMPLDAPCommissioningView)commissioningView;
		// Same wiring as the online path, so offline editing also reports mode changes.
		cmpCommissioningView.setCmpAndLdapListener(getCMPLDAPListerner());
		super.setCommissioningViewListenersForOffline(commissioningView);
	}

	
	@Override
	protected CMPModel getModel() {
		// Lazily creates the LDAP-aware model on first use and returns the same inherited model
		// field afterwards.
		if(model==null) 
			model = new CMPLDAPModel();
		return model;
	}

	@Override
	protected CMP getCMPInstance() {
		cmpAndLdapProtection = new CMPLDAPProtectionBean();
		// The mode is stored as the selected item's text; getSelectedItem returns null when
		// nothing is selected, and toString then throws.
		cmpAndLdapProtection.setCmpAndLdapMode(cmpCommissioningView.getCmpLdapDropDown().getSelectedItem().toString());
		return cmpAndLdapProtection;
	}

	@Override
	protected NewCMPTransmissionView getCMPTransmissionEnabledView(
			StateQuery<CMP> model) {
		return new CMPLDAPTransmissionEnabledView(model);
	}
	/**
	 * Forwards every item event on the mode drop-down, select and deselect alike, as a state
	 * change on the mode field.
	 */
	public class CMPandLDAPItemListner implements ItemListener {
		CMPField field = CMPField.CMP_AND_LDAP_MODE_FIELD;
		public void itemStateChanged(ItemEvent arg0) {
			fireStateChange(field);
		}
	}

}
