package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

public class CommissioningCaConfigurationTableModel extends AbstractCaConfigurationTableModel {

	/** Serial generated version UID */
	private static final long serialVersionUID = 7950149246390498845L;
	/**
	 * Constructor for class
	 * 
	 * @param rootSource
	 *            the root source for this table
	 * @param currentProtectionModeInModel
	 *            the current protection mode
	 * @param cmpState
	 *            the state of CMP
	 * 
	 * @param acmController
	 *            the acmController object
	 * @param acm
	 *            the ACM object
	 */
	public CommissioningCaConfigurationTableModel(final String rootSource,
			final CMPLDAPModeEnum currentProtectionModeInModel, final State cmpState, ACMController acmController,
			ACM acm) {
		// The State is turned into a boolean here, because the super constructor takes a boolean;
		// a null cmpState throws NullPointerException.
		super(rootSource, currentProtectionModeInModel, cmpState.getBoolSate(), acmController, acm);
	}

}
