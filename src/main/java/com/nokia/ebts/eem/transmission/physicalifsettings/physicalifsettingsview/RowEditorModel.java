package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import java.util.Hashtable;

import javax.swing.table.TableCellEditor;

/**
 * Model to handle editor in cell of table.
 * This model saves the TableCellEditor for a row in a hashtable.
 */
public class RowEditorModel {
	/**
	 * Editors are keyed by row position. They stay with the position, not the row, when rows are
	 * inserted or removed.
	 */
	private Hashtable data;

	public RowEditorModel() {
		data = new Hashtable();
	}

	/**
	 * Adds the editor for the row.
	 * @param row, row number in table
	 * @param e , the TableCellEditor to be set for the row.
	 */
	public void addEditorForRow(int row, TableCellEditor e) {
		// Hashtable rejects null values, so a null editor throws NullPointerException. A second
		// call for the same row replaces the earlier editor.
		data.put(row, e);
	}

	/**
	 * Gets the editor for row 
	 * @param row, row number in table
	 * @return TableCellEditor for the given row number, null if no value is set.
	 */
	public TableCellEditor getEditor(int row) {
		return (TableCellEditor) data.get(row);
	}
	
	/**
	 * This method is used to remove the TableCellEditor for the given row.
	 * @param row, row number 
	 */
	public void removeEditorForRow(int row) {
		data.remove(row);
	}
}
