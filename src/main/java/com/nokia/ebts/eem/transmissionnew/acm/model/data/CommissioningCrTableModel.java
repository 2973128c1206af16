/*
 * Commissioning variant of the CR configuration table model; it passes root source, protection
 * mode, CMP state, controller and ACM unchanged to the abstract base and adds no behaviour.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

public class CommissioningCrTableModel extends AbstractCrConfigurationTableModel {

	/** Serial generated version UID */
	private static final long serialVersionUID = -8823737850389990191L;
	
	/**
	 * Unlike the commissioning CA model, the CMP state arrives here already as a boolean.
	 */
	public CommissioningCrTableModel(final String rootSource, final CMPLDAPModeEnum currentProtectionModeInModel,
			final boolean cmpState, ACMController acmController, ACM acm) {
		super(rootSource,  currentProtectionModeInModel, cmpState, acmController, acm);
	}
}
