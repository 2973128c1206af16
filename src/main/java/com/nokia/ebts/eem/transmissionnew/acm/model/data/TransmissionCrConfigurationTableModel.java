package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

/**
 * Read-only CR configuration model: every cell is neither editable nor mandatory, whatever the row
 * data.
 */
public class TransmissionCrConfigurationTableModel extends AbstractCrConfigurationTableModel {

	/** Serial generated version UID */
	private static final long serialVersionUID = -8338010533351794331L;

	public TransmissionCrConfigurationTableModel(final String rootSource,
			final CMPLDAPModeEnum currentProtectionModeInModel, final boolean cmpState, ACMController acmController,
			ACM acm) {
		// All arguments are passed to the base model unchanged.
		super(rootSource, currentProtectionModeInModel, cmpState, acmController, acm);
	}

	/**
	 * Check if the specified cell is editable. Transmission CR configuration table shall be none modifiable.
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
	 * @return Returns true if the cell is mandatory. Transmission CR configuration table shall be none modifiable
	 *         thus no cell is mandatory.
	 */
	@Override
	public boolean isMandatory(int rowIndex, int colIndex) {
		return false;
	}

}
