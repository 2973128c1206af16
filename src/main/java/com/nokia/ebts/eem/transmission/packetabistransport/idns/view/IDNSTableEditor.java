/*
 * Edits the IP address column of the two-row DNS table through a formatted text field that is
 * revalidated on every key release. Each release writes the text into the table model at the
 * editing row, asks the owning DNS panel whether the two addresses differ, updates that panel's
 * error icons and colors the field red or white. When editing starts, the same check colors an
 * existing bad value red.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.view;

import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data.IDNSDataModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class IDNSTableEditor extends DefaultCellEditor {

	private static final long serialVersionUID = -2849881893760013155L;
	/**
	 * The same field is handed to the superclass through this(tf), so the delegate reads its value
	 * back from this field.
	 */
	EMFormattedTextField textField;
	EMTable dnsTable;
	IDNSDataModel dataModel;
	EMLabel primaryErrLbl;
	EMLabel secErrLbl;
	EMPanel errorPanel;
	/**
	 * Owning panel, used for the comparison of the two addresses and for the error icons.
	 */
	PacketAbisTransportDNSUI idnsUI;
	int row;

	public IDNSTableEditor(JTextField textField) {
		super(textField);
	}

	public IDNSTableEditor(IDNSDataModel idnsDataModel, EMFormattedTextField tf, PacketAbisTransportDNSUI paIdnsUI, EMTable idnsTable) {
		this(tf);
		dnsTable = idnsTable;
		// DefaultCellEditor starts a text field edit on two clicks by default; one click is enough
		// here.
		setClickCountToStart(1);
		dataModel = idnsDataModel;
		this.textField = tf;
		textField.setOpaque(true);
		idnsUI = paIdnsUI;
		textField.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent arg0) {
			}

			@Override
			public void keyReleased(KeyEvent arg0) {
				boolean isDataValid = isDataValid(textField.getText());
				// Must run before isBothValueSame, which reads both addresses from the table
				// model; otherwise the comparison would see the value from before the keystroke.
				dnsTable.getModel().setValueAt(textField.getText(), dnsTable.getEditingRow(), 1);
				// True means the two addresses differ; the call also refreshes the data model's
				// validity flag and the container's error state.
				boolean isBothIPNotSame = idnsUI.isBothValueSame();
				idnsUI.setErrLabelVisibility(dnsTable.getEditingRow(), isDataValid, isBothIPNotSame);

				textField.setBackground(Color.WHITE);
				if (isDataValid && isBothIPNotSame) {
					textField.setBackground(Color.WHITE);
				} else {
					textField.setBackground(Color.RED);
				}
			}

			@Override
			public void keyPressed(KeyEvent arg0) {
				//no need of this event here
			}
		});
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
		// A null cell is shown as an empty string.
		textField.setValue(value == null ? "" : value.toString());
		textField.setBackground(Color.WHITE);
		boolean isDataValid = isDataValid(textField.getText());
		boolean isBothIPNotSame = idnsUI.isBothValueSame();
		if (isDataValid && isBothIPNotSame) {
			textField.setBackground(Color.WHITE);
		} else {
			textField.setBackground(Color.RED);
		}

		return textField;
	}

	/**
	 * Null or whitespace-only text counts as valid without calling validateIP, so "  " gives true;
	 * any other text is checked by the data model.
	 */
	private boolean isDataValid(Object val) {
		boolean isDataValid = true;

		if (val != null && !val.toString().trim().isEmpty()) {
			isDataValid = dataModel.validateIP(val.toString());
		}
		return isDataValid;
	}

	@Override
	public void setClickCountToStart(int i) {
		super.setClickCountToStart(i);
	}

}
