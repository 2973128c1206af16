package com.nokia.ebts.eem.transmissionnew.ringprotection.model.service;

import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionTableTypeEnum;

import javax.swing.table.AbstractTableModel;

/**
 * Queries over the ring protection data: the table model for a table type, whether any mandatory
 * value is missing, and whether a port, given by name, is editable.
 */
public interface RingProtectionQueryInterface {

	/**
	 * This method is used to get the table model based on the selected table
	 * type.
	 * 
	 * @param tableType
	 *            - type of the table.
	 * @return - corresponding table model.
	 */
	public AbstractTableModel getTableModel(RingProtectionTableTypeEnum tableType);

	/**
	 * This method is used to know if there is any mandatary missing.
	 * 
	 * @return - mandatory field missing information.
	 */
	public boolean isMandatoryMissing();

	/**
	 * This method is used to know whether the port is editable or not.
	 * 
	 * @param portname
	 *            - name of the port.
	 * @return - edit option for the port.
	 */
	public boolean isCelEditable(String portname);
}
