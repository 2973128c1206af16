package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.jalsalor.widgets.text.PTextField;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Table model for two editable address columns, model indices 1 and 2, plus the delete column when
 * the base class is asked to create it.
 */
public class CommissioningCRLDistributionPointsTableModel extends CRLDistributionPointsTableModel {
	/** Serial generated version */
	private static final long serialVersionUID = -5193263054242925719L;

	/**
	 * Constructor for class
	 * 
	 * @param editTable
	 *            Reference to the table that will use this table model.
	 * @param autoCreateDeleteCol
	 *            If true the table model will create a delete table column.
	 */
	public CommissioningCRLDistributionPointsTableModel(PEditTable editTable, boolean autoCreateDeleteCol) {
		super(editTable, autoCreateDeleteCol);
	}

	/**
	 * Get the current value of the cell at the specified column and row.
	 * 
	 * @param rowIndex
	 *            The index of the row that the cell is in.
	 * @param columnIndex
	 *            The index of the column that the cell is in.
	 * @return Returns the value stored in the specified cell.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		TableModelRowData rowData = getRowData(rowIndex);
		if (rowData != null) {
			// Row values are read by column index: 1 is the primary address, 2 the secondary.
			switch (columnIndex) {
				case 1:
					return rowData.getValue(1);
				case 2:
					return rowData.getValue(2);
				// The delete column is matched by its model index, so this case works wherever the
				// column sits in the view.
				case DELETE_COLUMN_INDEX:
					return getDeleteColumnValue(rowData);
			}
		}
		// Reached for a missing row, or for a column index that none of the cases above handle.
		return super.getValueAt(rowIndex, columnIndex);
	}

	/**
	 * Initiate the column objects, set the name and size of column.
	 * 
	 * @return Returns the TableColumn array.
	 */
	@Override
	public List<TableColumn> initTableColumns() {
		List<TableColumn> columns = new ArrayList<TableColumn>();
		TableColumn primaryAddressColumn = new TableColumn(1);
		primaryAddressColumn.setHeaderValue("Primary address");
		primaryAddressColumn.setPreferredWidth(320);
		// Field and document both allow 256 characters, and typed text must lie inside the
		// ALLOWED_TEXT_RANGE_CHARS ranges because the last argument is true.
		PTextField primaryEditorTextField = new PTextField(256);
		primaryEditorTextField
				.setDocument(new TextDocument(primaryEditorTextField, 256,
						ALLOWED_TEXT_RANGE_CHARS, true));
		primaryAddressColumn.setCellEditor(new UrlAddressCellEditor(primaryEditorTextField, 1));
		primaryAddressColumn.setResizable(true);
		columns.add(primaryAddressColumn);

		TableColumn secondaryAddressColumn = new TableColumn(2);
		secondaryAddressColumn.setHeaderValue("Secondary address");
		secondaryAddressColumn.setPreferredWidth(320);
		PTextField secondaryEditorTextField = new PTextField(256);
		secondaryEditorTextField
				.setDocument(new TextDocument(secondaryEditorTextField, 256,
						ALLOWED_TEXT_RANGE_CHARS, true));
		secondaryAddressColumn.setCellEditor(new UrlAddressCellEditor(secondaryEditorTextField, 1));
		secondaryAddressColumn.setResizable(true);
		columns.add(secondaryAddressColumn);

		return columns;
	}
}
