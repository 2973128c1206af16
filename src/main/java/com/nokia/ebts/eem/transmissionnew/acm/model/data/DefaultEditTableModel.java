package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.nokia.em.poseidon.gui.common.edittable.renderers.PIconHeaderRenderer;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * Base edit table model that can append a Boolean delete column, identified by
 * DELETE_COLUMN_INDEX.
 */
public abstract class DefaultEditTableModel extends AbstractEditTableModel {
	private static final long serialVersionUID = -7439226139688740879L;
	/** Unique ID of the delete column. */
	protected static final int DELETE_COLUMN_INDEX = Integer.MAX_VALUE - 1;
	/** Column Delete flag */
	private boolean myAutoCreateDeleteCol;

	/**
	 * Constructor for class
	 * 
	 * @param editTable
	 *            Reference to the table that will use this table model.
	 * @param autoCreateDeleteCol
	 *            If true the table model will create a delete table column.
	 */
	public DefaultEditTableModel(PEditTable editTable, boolean autoCreateDeleteCol) {
		super(editTable);
		myAutoCreateDeleteCol = autoCreateDeleteCol;

		if (myAutoCreateDeleteCol) {
			// The delete column is appended after any columns already in myTableColumns, so it is
			// last at construction time.
			myTableColumns.add(myTableColumns.size(), createDeleteTableColumn());
		}
	}

	/**
	 * Get the class used to store data in the specified column.
	 * 
	 * @param columnIndex
	 *            The index of the column.
	 * @return Returns the class used to store the data.
	 */
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
			case DELETE_COLUMN_INDEX:
				return Boolean.class;
			default:
				return super.getColumnClass(columnIndex);
		}
	}

	/**
	 * Check if the cell at the specified row and column is marked as being deleted.
	 * 
	 * @param row
	 *            The index of the row that the cell is in.
	 * @param column
	 *            The index of the column that the cell is in.
	 * @return Returns true if the cell is marked as deleted.
	 */
	@Override
	public boolean isCellDeleted(int row, int column) {
		// View positions can differ from model indices, so the view index is converted before it
		// is compared with DELETE_COLUMN_INDEX and passed to super.
		int columnIndex = getEditTable().convertColumnIndexToModel(column);
		switch (columnIndex) {
			case DELETE_COLUMN_INDEX:
				return false;
			default:
				return super.isCellDeleted(row, columnIndex);
		}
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
		return super.getValueAt(rowIndex, columnIndex);
	}

	/**
	 * Remove the specified row data from the model and resize the enclosing scroll pane.
	 * 
	 * @param rowData
	 *            Data object stored in the row to delete.
	 * @param value
	 *            The new value stored in the cell.
	 * @param rowIndex
	 *            The index of the row to delete.
	 */
	protected void setDeleteColumnValue(TableModelRowData rowData, Object value, final int rowIndex) {
		// A null row is ignored; value is never read, so any write to the delete cell removes the
		// row.
		if (rowData == null) {
			return;
		}
		removeRowData(rowData, rowIndex);
		final Container parent = myEditTable.getParent();
		// The enclosing scroll pane is resized to the table width + 16 and row height × (row count
		// + 2). For example, 20 px rows and 3 rows give a height of 100 px.
		if (parent.getParent() instanceof JScrollPane) {
			parent.getParent().setPreferredSize(
					new Dimension((int) myEditTable.getPreferredSize().getWidth() + 16, myEditTable.getRowHeight()
							* (myEditTable.getRowCount() + 2)));

			// Validation is deferred to the event queue so it runs after the current event
			// finishes.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					parent.getParent().getParent().validate();
				}
			});
		}
	}

	/**
	 * Create a special delete table column
	 * 
	 * @return Returns the create TableColumn object.
	 */
	private TableColumn createDeleteTableColumn() {
		TableColumn deleteColumn = new TableColumn(DELETE_COLUMN_INDEX);
		deleteColumn.setHeaderRenderer(new PIconHeaderRenderer());
		ImageIcon imageIcon = new ImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.DELETE_NORMAL));
		deleteColumn.setHeaderValue(imageIcon);
		deleteColumn.setMinWidth(60);
		deleteColumn.setPreferredWidth(60);
		return deleteColumn;
	}

	/**
	 * Get the deletion status of the specified row data. If no row data is given false will be returned.
	 * 
	 * @param rowData
	 *            The row data of the delete status.
	 * @return Returns true if the row has been marked for deletion.
	 */
	protected Object getDeleteColumnValue(TableModelRowData rowData) {
		// Returns a Boolean, matching the column class reported for the delete column.
		return (rowData == null) ? false : rowData.isDeleted();
	}

	/**
	 * @param myAutoCreateDeleteCol
	 *            the myAutoCreateDeleteCol to set
	 */
	public void setMyAutoCreateDeleteCol(boolean myAutoCreateDeleteCol) {
		// Only the flag changes; the delete column is added solely in the constructor, so calling
		// this later neither adds nor removes a column.
		this.myAutoCreateDeleteCol = myAutoCreateDeleteCol;
	}
}
