package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.jalsalor.widgets.text.PTextField;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Read-only variant: no cell is editable, no cell editors are set on the columns, and at most 12
 * rows are shown.
 */
public class TransmissionCRLDistributionPointsTableModel extends CRLDistributionPointsTableModel
{
	/** Serial generated version */
	private static final long serialVersionUID = -4461092339959439426L;

	/**
	 * Constructor for class
	 *
	 * @param editTable
	 *            Reference to the table that will use this table model.
	 * @param autoCreateDeleteCol
	 *            If true the table model will create a delete table column.
	 */
	public TransmissionCRLDistributionPointsTableModel(final PEditTable editTable, final boolean autoCreateDeleteCol)
	{
		super(editTable, autoCreateDeleteCol);
	}

	/**
	 * Check if the specified cell is editable.
	 *
	 * @param rowIndex
	 *            The row index of the cell to check.
	 * @param colIndex
	 *            The column index of the cell to check.
	 * @return Returns true if the cell is editable.
	 */
	@Override
	public boolean isCellEditable(final int rowIndex, final int colIndex)
	{
		return false;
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
	public Object getValueAt(final int rowIndex, final int columnIndex)
	{
		TableModelRowData rowData = getRowData(rowIndex);
		if (rowData != null)
		{
			// There is no delete column case here, so delete column values come from super.
			switch (columnIndex)
			{
				case 1:
					return rowData.getValue(1);
				case 2:
					return rowData.getValue(2);
			}
		}
		// For a row with no data, such as the extra trailing row, column 1 shows an empty string
		// instead of the super value.
		if (columnIndex == 1)
		{
			return "";
		}
		return super.getValueAt(rowIndex, columnIndex);
	}

	/**
	 * Initiate the column objects, set the name and size of column.
	 *
	 * @return Returns the TableColumn array.
	 */
	@Override
	public List<TableColumn> initTableColumns()
	{
		List<TableColumn> columns = new ArrayList<TableColumn>();
		TableColumn primaryAddressColumn = new TableColumn(1);
		primaryAddressColumn.setHeaderValue("Primary address");
		primaryAddressColumn.setPreferredWidth(320);
		PTextField primaryEditorTextField = new PTextField(256);
		primaryEditorTextField
				.setDocument(new TextDocument(primaryEditorTextField, 256,
						ALLOWED_TEXT_RANGE_CHARS, true));
		primaryAddressColumn.setResizable(true);
		columns.add(primaryAddressColumn);

		TableColumn secondaryAddressColumn = new TableColumn(2);
		secondaryAddressColumn.setHeaderValue("Secondary address");
		secondaryAddressColumn.setPreferredWidth(320);
		PTextField secondaryEditorTextField = new PTextField(256);
		secondaryEditorTextField
				.setDocument(new TextDocument(secondaryEditorTextField, 256,
						ALLOWED_TEXT_RANGE_CHARS, true));
		secondaryAddressColumn.setResizable(true);
		columns.add(secondaryAddressColumn);

		return columns;
	}

	/**
	 * Set the specified object at the specified row and column. For the primary address column the value is stored
	 * only if the row exists; other columns are handled by the super class.
	 *
	 * @param value
	 *            The data to store.
	 * @param rowIndex
	 *            The index of the row to store the data in.
	 * @param columnIndex
	 *            The index of the column to insert the data in.
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex)
	{
		TableModelRowData rowData = getRowData(rowIndex);
		switch (columnIndex)
		{
			// The value is stored only for an existing row, followed by a change event and a
			// repaint; a write to the trailing empty row is dropped.
			case 1:
				if (rowData != null)
				{
					rowData.setValue(value, columnIndex);
					fireDataChanged(true);
					myEditTable.repaint();
				}
				break;

			default:
				super.setValueAt(value, rowIndex, columnIndex);
		}
	}

	/**
	 * Get the amount of rows currently stored in the model. The row count shall be maximum 12.
	 *
	 * @return Returns the row count for the table.
	 */
	@Override
	public int getRowCount()
	{
		// One row more than the stored rows, capped at 12: 3 stored rows show 4, and 11 or more
		// show 12.
		return Math.min(getRowDatas().size() + 1, 12);
	}

}
