package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

/**
 * Read-only CA configuration model: no cell is editable or mandatory, so no cell can be reported
 * as missing input.
 */
public class TransmissionCaConfigurationTableModel extends AbstractCaConfigurationTableModel {

	/** Serial generated version UID */
	private static final long serialVersionUID = -4935213712143208446L;

	/**
	 * @param rootSource
	 *            the root source for this table
	 * @param currentProtectionModeInModel
	 *            the current protection mode
	 * @param cmpState
	 *            the state of CMP
	 * @param acm
	 * @param acmController
	 *            the acmController object
	 */
	public TransmissionCaConfigurationTableModel(final String rootSource,
			final CMPLDAPModeEnum currentProtectionModeInModel, final boolean cmpState, ACMController acmController,
			ACM acm) {
		// cmpState is already a boolean here, whereas the commissioning variant converts it from a
		// State.
		super(rootSource, currentProtectionModeInModel, cmpState, acmController, acm);
	}

	/**
	 * Check if the specified cell is editable. Transmission CA configuration table shall be none modifiable.
	 *
	 * @param rowIndex
	 *            The row index of the cell to check.
	 * @param colIndex
	 *            The column index of the cell to check.
	 * @return Returns true if the cell is editable.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) {
		return false;
	}

	/**
	 * Check if the specified cell is mandatory.
	 * 
	 * @param rowIndex
	 *            The row index of the cell to check.
	 * @param colIndex
	 *            The column index of the cell to check.
	 * @return Returns true if the cell is mandatory. Transmission CA configuration table shall be none modifiable
	 *         thus no cell is mandatory.
	 */
	@Override
	public boolean isMandatory(int rowIndex, int colIndex) {
		return false;
	}
}
