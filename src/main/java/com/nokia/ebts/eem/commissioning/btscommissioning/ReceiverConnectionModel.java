package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.ReceiverCablingColumnType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table Model for the receiver cabling table.
 *
 */
public class ReceiverConnectionModel extends AbstractTableModel
{

	/**
	 * Holds ReceiverConnectionRowData objects; the Vector position is the row index.
	 */
	private Vector tableData = new Vector();
	
	/**
	 * Cells are read and written through ReceiverCablingColumnType.getTsc(columnIndex), so this
	 * order must agree with that mapping.
	 */
	String[] columnNames =
	{
		ReceiverCablingColumnType.COLUMN_SOURCE_UNIT.toString(),
		ReceiverCablingColumnType.COLUMN_SOURCE_PORT.toString(),
		ReceiverCablingColumnType.COLUMN_DEST_UNIT.toString(),
		ReceiverCablingColumnType.COLUMN_DEST_PORT.toString(),
		ReceiverCablingColumnType.COLUMN_CABLE_LOSS.toString()
      };

	/**
	 * add a row to the Connection model.
	 * @param data
	 */
	public void addRow(ReceiverConnectionRowData data)
	{

		tableData.addElement(data);
		// Notifies only the new last row. For example, adding to an empty model gives size 1 and
		// fires rows 0 to 0.
		fireTableRowsInserted((tableData.size() - 1), (tableData.size() - 1));
	}

	/**
	 * Returns the number of columns in the model.
	 */
	 public int getColumnCount() 
	 {
         return columnNames.length;
	 }

	/**
	 * Gets the total number of rows in the model
	 */
	 public int getRowCount() 
	 {
		 return tableData.size();
	 }

	/**
	 * Gets the value of the cell at a particular row and column of the model.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) 
	{

		// Out-of-range rows give null rather than throwing.
		if ((rowIndex >= 0) && (rowIndex < getRowCount()))
		{

			ReceiverConnectionRowData data = (ReceiverConnectionRowData) tableData.
											 elementAt(rowIndex);
			ReceiverCablingColumnType ecxaColumnTsc = null;

			try
			{
				ecxaColumnTsc = ReceiverCablingColumnType.getTsc(columnIndex);
			}
			catch (EMException ex)
			{
				EMLogger.logError("Exception in getting TSC from ECxAConnectionColumnType", ex);

				// A column index with no column type gives null.
				return null;
			}

			return data.getValueAt(ecxaColumnTsc);
		}

		return null;
	}

	/**
	 * Gets the column name at the specified column
	 */
	public String getColumnName(int c) 
	{
        return columnNames[c];
    }

	
	/**
	 * Gets the column class
	 */
	public Class getColumnClass(int c) 
	 {
        // Always String.class, because the column names are Strings, whatever type the cell holds.
        return getColumnName(c).getClass();
    }

	/**
	 * Indicates whether the cell at a given location is editable or not
	 */
	public boolean isCellEditable(int row, int col) 
	{
         // Every cell is editable, unit columns included.
         return true;
    }

	/**
	 * Sets the value of the cell in the table
	 * @param aValue
	 * @param rowIndex
	 * @param columnIndex
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		EMLogger.logMethodEntry();

		// rowIndex must be in range; Vector.elementAt throws otherwise.
		ReceiverConnectionRowData data = (ReceiverConnectionRowData) tableData.
										 elementAt(rowIndex);
		ReceiverCablingColumnType ecxaColumnTsc        = null;

		try 
		{
			ecxaColumnTsc = ReceiverCablingColumnType.getTsc(columnIndex);
                                                    data.setValueAt(aValue, ecxaColumnTsc);
			// An update is fired only when the column index resolved and the value was stored.
			fireTableCellUpdated(rowIndex, columnIndex);
		}
		catch (EMException ex) 
		{
			EMLogger.logError("Exception in getting TSC from ECxAConnectionColumnType",
								ex);
		}

		EMLogger.logMethodExit();
	}

}
