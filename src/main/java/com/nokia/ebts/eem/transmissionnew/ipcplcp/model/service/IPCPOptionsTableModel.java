package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service;

import com.nokia.ebts.eem.application.siteinformationreport.IPCP_LCPDataSublevelController;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import javax.swing.table.AbstractTableModel;

/**
 * Table of the IPCP options of a bundle. Column 0 shows the fixed option names (the names the site
 * information report uses); columns 1 to 3 show the configured value and the values used on Tx
 * and Rx, all written through setValueAt.
 */
public class IPCPOptionsTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private String[] columnNames = new String[] {
			TransmissionUtilities.getMessage(ResourceBundleType.IPCP_OPTIONS),
			TransmissionUtilities.getMessage(ResourceBundleType.IPCP_OPTIONS_CONFIGURED),
			TransmissionUtilities.getMessage(ResourceBundleType.IPCP_OPTIONS_USED_TX),
			TransmissionUtilities.getMessage(ResourceBundleType.IPCP_OPTIONS_USED_RX) };

	private String[] rowNames = new String[] {
			IPCP_LCPDataSublevelController.PEER_IP_ADDRESS,
			IPCP_LCPDataSublevelController.HEADER_COMPRESSION,
			IPCP_LCPDataSublevelController.HEADER_COMPRESSION_PROTOCOL,
			IPCP_LCPDataSublevelController.MAXIMUM_VALUE_OF_CONTEXT_IDENTIFIER,
			IPCP_LCPDataSublevelController.MAXIMUM_INTERVAL_BETWEEN_FULL_HEADERS,
			IPCP_LCPDataSublevelController.MAXIMUM_TIME_INTERVAL_BETWEEN_FULL_HEADER,
			IPCP_LCPDataSublevelController.MAXIMUM_COMPRESSIBLE_HEADER_SIZE,
			IPCP_LCPDataSublevelController.MINIMUM_TIME_OF_GENERATION_VALUE_WRAP_AROUND };

	/**
	 * Cell values; column 0 is not used, as getValueAt reads it from rowNames.
	 */
	private String[][] data = new String[rowNames.length][columnNames.length];

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}

	@Override
	public int getRowCount() {
		return rowNames.length;
	}

	@Override
	public Object getValueAt(int row, int col) {
		if (col == 0) {
			return rowNames[row];
		}
		return data[row][col];
	}

	/**
	 * The value must be a String or null. Only the changed cell is refreshed.
	 */
	@Override
	public void setValueAt(Object value, int row, int col) {
		data[row][col] = (String) value;
		fireTableCellUpdated(row, col);
	}
}
