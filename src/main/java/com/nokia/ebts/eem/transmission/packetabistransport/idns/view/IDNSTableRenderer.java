/*
 * Paints the cells of the DNS table with this single formatted text field. Column 1 turns red when
 * the data model rejects the address or when the owning panel reports that the two addresses are
 * equal. Unlike the editor, blank text is not exempt and goes straight to validateIP. Every paint
 * calls isBothValueSame, which also refreshes the data model's validity flag and the container's
 * error handling.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.view;

import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data.IDNSDataModel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class IDNSTableRenderer extends EMFormattedTextField implements TableCellRenderer {

	private static final long serialVersionUID = 2639718363531276506L;
	private IDNSDataModel dataModel;
	PacketAbisTransportDNSUI idnsUI;


	public IDNSTableRenderer(IDNSDataModel dataModel, PacketAbisTransportDNSUI idnsUI) {
		this.dataModel = dataModel;
		this.idnsUI = idnsUI;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
		setValue(value);

		setOpaque(true);
		setBackground(Color.WHITE);
		// value.toString() depends on the table model returning "" rather than null for empty
		// cells.
		boolean dataValid = isDataValid(value.toString());
		boolean isBothValueNotSame = idnsUI.isBothValueSame();
		// Column 0 is always white, whatever the result of the checks.
		if (col == 1 && (!dataValid || !isBothValueNotSame)) {
			setBackground(Color.RED);
		} else {
			setBackground(Color.WHITE);
		}

		return this;
	}
	

	private boolean isDataValid(String val) {
		return dataModel.validateIP(val);
	}
}
