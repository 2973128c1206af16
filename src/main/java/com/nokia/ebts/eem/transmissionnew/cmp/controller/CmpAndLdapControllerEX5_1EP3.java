/*
 * Specializes the CMP-and-LDAP controller with an IP field, CA and CR configuration tables, and a
 * mode listener that reshapes the view. Both listener-setup paths attach a focus listener to the
 * IP field and table-model listeners to both tables, then call the parent, which stores the view
 * and registers the listener returned by this class's getCMPLDAPListerner. Table edits are mapped
 * from row and column to a specific field before a state change is fired. The view passed in must
 * be a CMPLDAPCommissioningViewEX5_1EP3, or the casts throw ClassCastException.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.controller;

import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModelEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPCommissioningView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPLDAPCommissioningViewEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPLDAPTransmissionEnabledView_EX5_1_EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.view.NewCMPTransmissionView;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.event.ItemEvent;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class CmpAndLdapControllerEX5_1EP3 extends CmpAndLdapController {

	/**
	 * Row 0 selects the protected entries; any other row selects the unprotected ones.
	 */
	private static final int INDEX_ZERO = 0;
	/**
	 * Column 1 selects the IP field; any other column selects the port field.
	 */
	private static final int INDEX_ONE = 1;
	
	public CmpAndLdapControllerEX5_1EP3(ContextType contextType) {
		super(contextType);
	}
	@Override
	protected CMPCommissioningView getCMPCommissioningView(CMPController controller, StateQuery<CMP> model) {
		return new CMPLDAPCommissioningViewEX5_1EP3(controller, model);
	}

	@Override
	protected CMP getCMPInstance() {
		cmpAndLdapProtection = new CMPLDAPProtectionBeanEX5_1EP3();
		cmpAndLdapProtection.setCmpAndLdapMode(cmpCommissioningView.getCmpLdapDropDown().getSelectedItem().toString());
		return cmpAndLdapProtection;
	}

	@Override
	public void setCommissioningViewListenersForOffline(CMPCommissioningView commissioningView) {
		((CMPLDAPCommissioningViewEX5_1EP3)commissioningView).setCmpLDAPIPFieldListener(new CMPLDAPIPFieldListener());
		((CMPLDAPCommissioningViewEX5_1EP3)commissioningView).setCaConfigurationListener(new CAConfigurationListener());
		((CMPLDAPCommissioningViewEX5_1EP3)commissioningView).setCrConfigurationListener(new CRConfigurationListener());
		// Runs after the casts, so the parent stores the view and hooks the mode drop-down only
		// once these listeners are in place.
		super.setCommissioningViewListenersForOffline(commissioningView);
	}

	@Override
	public void setCommissioningViewListeners(CMPCommissioningView commissioningView) {
		((CMPLDAPCommissioningViewEX5_1EP3)commissioningView).setCmpLDAPIPFieldListener(new CMPLDAPIPFieldListener());
		((CMPLDAPCommissioningViewEX5_1EP3)commissioningView).setCaConfigurationListener(new CAConfigurationListener());
		((CMPLDAPCommissioningViewEX5_1EP3)commissioningView).setCrConfigurationListener(new CRConfigurationListener());
		super.setCommissioningViewListeners(commissioningView);
	}

	/**
	 * Reuses FocusListenerBase with its field set in the constructor to the CMP-and-LDAP IP field.
	 */
	public class CMPLDAPIPFieldListener extends FocusListenerBase {
		CMPLDAPIPFieldListener() {
			field = CMPField.CMP_AND_LDAP_IP_FIELD;
		}
	}

	/**
	 * Empty override: any call to it on this controller does nothing, and the CA and CR table
	 * listeners are attached in the listener-setup methods instead.
	 */
	@Override
	protected void setCACRCommissioningListeners(CMPCommissioningView commissioningView) {

	}

	@Override
	protected CMPModel getModel() {
		// Lazily creates the EX5_1EP3 model once and reuses it on later calls.
		if(model==null) 
			model = new CMPLDAPModelEX5_1EP3();
		return model;
	}

	/**
	 * Maps the edited cell of the CA table to a CA field. Example: row 0, column 1 gives the
	 * protected IP field; row 2, column 0 gives the unprotected port field.
	 */
	public class CAConfigurationListener implements TableModelListener {
		CMPField field = CMPField.CR_CONFIG_PROTTECTED_IP_FIELD;
		@Override
		public void tableChanged(TableModelEvent arg0) {
			if (arg0 == null) {
				return;
			}
			// Only the first row is read, so an event spanning several rows is reported for its
			// first row alone.
			int row = arg0.getFirstRow();
			int column = arg0.getColumn();
			// A column of TableModelEvent.ALL_COLUMNS (-1) is not 1, so a whole-row event on row 0
			// is reported as the protected port field.
			if(row == INDEX_ZERO) {
				if (column == INDEX_ONE) {
					field = CMPField.CA_CONFIG_PROTTECTED_IP_FIELD;
				} else {
					field = CMPField.CA_CONFIG_PROTTECTED_PORT_FIELD;
				}
			} else {
				if (column == INDEX_ONE) {
					field = CMPField.CA_CONFIG_UNPROTTECTED_IP_FIELD;
				} else {
					field = CMPField.CA_CONFIG_UNPROTTECTED_PORT_FIELD;
				}
			}
			// The field is kept on the listener instance, so it holds the last mapped cell between
			// events.
			fireStateChange(field);
		}
	}

	/**
	 * Same row and column mapping as the CA listener, applied to the CR fields.
	 */
	public class CRConfigurationListener implements TableModelListener {
		CMPField field = CMPField.CR_CONFIG_PROTTECTED_IP_FIELD;
		@Override
		public void tableChanged(TableModelEvent arg0) {
			if (arg0 == null) {
				return;
			}
			int row = arg0.getFirstRow();
			int column = arg0.getColumn();
			if(row == INDEX_ZERO) {
				if (column == INDEX_ONE) {
					field = CMPField.CR_CONFIG_PROTTECTED_IP_FIELD;
				} else {
					field = CMPField.CR_CONFIG_PROTTECTED_PORT_FIELD;
				}
			} else {
				if (column == INDEX_ONE) {
					field = CMPField.CR_CONFIG_UNPROTTECTED_IP_FIELD;
				} else {
					field = CMPField.CR_CONFIG_UNPROTTECTED_PORT_FIELD;
				}
			}
			fireStateChange(field);
		}
	}

	/**
	 * Mode listener that also reshapes the view for the newly chosen mode before reporting the
	 * change.
	 */
	public class CMPandLDAPItemListnerEX5_1EP3 extends CMPandLDAPItemListner {
		CMPField field = CMPField.CMP_AND_LDAP_MODE_FIELD;
		public void itemStateChanged(ItemEvent arg0) {
			// A combo-box switch fires a deselect for the old item and a select for the new one;
			// ignoring deselects gives one update per switch.
			if(arg0.getStateChange() == ItemEvent.DESELECTED) {
				return;
			}
			// The mode is looked up by the item's text; unknown text gives null, the view is left
			// unchanged, and the state change still fires.
			CMPLDAPModeEnum mode = CMPLDAPModeEnum.getCMPLDAPModeEnum(arg0.getItem().toString());
			// commissioningView here is the inherited field, and the instanceof check keeps the
			// cast from throwing for other view types.
			if(mode != null && commissioningView instanceof CMPLDAPCommissioningViewEX5_1EP3) {
				CMPLDAPCommissioningViewEX5_1EP3 view = (CMPLDAPCommissioningViewEX5_1EP3) commissioningView; 
				view.changeProtectionMode(mode);
			}
			fireStateChange(field);
		}
	}

	@Override
	protected CMPandLDAPItemListner getCMPLDAPListerner() {
		// Called from the parent's listener setup, so this listener replaces the plain mode
		// listener for this controller.
		return new CMPandLDAPItemListnerEX5_1EP3();
	}
	@Override
	protected NewCMPTransmissionView getCMPTransmissionEnabledView(
			StateQuery<CMP> model) {
		// Supplies the EX5_1EP3 transmission view built on the same state model.
		return new CMPLDAPTransmissionEnabledView_EX5_1_EP3(model);
	}
}
