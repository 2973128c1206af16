package com.nokia.ebts.eem.transmissionnew.sseplane.view;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * The class <tt>SSEPlaneTableEditor</tt> is the cell editor of the SSE plane
 * table, marking cells with errors.
 */

public class SSEPlaneTableEditor extends DefaultCellEditor implements
		TableCellEditor {

	private static final long serialVersionUID = 8791702650187872976L;

	public static final String SSE_SETTINGS_EDIT_ERROR = "Error";
	public static final String SSE_SETTINGS_EDIT_EMPTY = "";

	private String[][] myErrors;

	/**
	 * Constructor to initialize error fields
	 */

	public SSEPlaneTableEditor(JTextField textField) {
		super(textField);
		// The error grid is fixed at 8 rows by 3 columns. Indices outside 0..7 and 0..2 throw
		// ArrayIndexOutOfBoundsException in setInfo and setBackground.
		myErrors = new String[8][3];
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 3; j++) {
				myErrors[i][j] = SSE_SETTINGS_EDIT_EMPTY;
			}
		}
	}

	/**
	 * Method to get value of cell editor
	 * 
	 * @return cell edit value in table
	 */

	public Object getCellEditorValue() {
		return super.getCellEditorValue();
	}

	/**
	 * Method to set information on error in table
	 * 
	 * @param row
	 * @param col
	 * @param info
	 */

	public void setInfo(int row, int col, String info) {
		myErrors[row][col] = info;
	}

	/**
	 * Method to get all errors
	 * 
	 * @return all validation errors
	 */

	public String[][] getErrorArray() {
		// This returns the live array, so changes made by a caller affect later cell colouring.
		return myErrors;
	}

	/**
	 * Method to get the editor component with its background set
	 * 
	 * @return editor component of the cell
	 */

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		Component cell = super.getTableCellEditorComponent(table, value,
				isSelected, row, column);

		setBackground(cell, row, column);
		return cell;
	}

	/**
	 * Method to set color background in errored ids
	 * 
	 * @param cell
	 * @param row
	 * @param col
	 */

	private void setBackground(Component cell, int row, int col) {

	// Only the exact string "Error" marks a cell. Any other value, including empty, resets the
	// colours to white on black. The error branch leaves the foreground unchanged.
	if (SSE_SETTINGS_EDIT_ERROR.equals(myErrors[row][col])) {
			cell.setBackground(EpsilonTheme.getErrorField());
		} else {
			cell.setBackground(Color.WHITE);
			cell.setForeground(Color.BLACK);
		}
	}

}
