package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * 
 * Model class for the Climate Control table.
 * Class contains common Functionality of model and 
 * specific custom implementation. 
 */
public class ModuleConfigClimateControlTableModel extends AbstractTableModel 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Column 0 is the RF unit name and column 1 is the climate control profile. Column 1 matches
	 * the profile branch of ModuleConfigClimateControlTableActionHandler.
	 */
	private static final int COLUMN_ONE = 1;
	private static final int COLUMN_ZERO = 0;
	private String[] columnNames = {
			EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_CLIMATE_TABLE_COLUMN_ZERO_NAME),
			EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_CLIMATE_TABLE_COLUMN_ONE_NAME)
	};

	/**
	 * Vector storing Model/Row data
	 */
	private Vector<ModuleConfigClimateControlTableRowData> tableData = null;

	/**
	 * Constructor class for real table data
	 */
	public ModuleConfigClimateControlTableModel()
	{
		Builder builder = new Builder();
		tableData = builder.getTableData();
	}

	/**
	 * Constructor class for test table data
	 */
	public ModuleConfigClimateControlTableModel(IBuilder builder)
	{
		tableData = builder.getTableData();
	}

	@Override
	public int getColumnCount() 
	{
		return columnNames.length;
	}

	@Override
	public int getRowCount() 
	{
		return tableData.size();
	}

	@Override
	public String getColumnName(int col) 
	{
		// Indexes other than 0 and 1 are logged and return an empty name.
		if (col >= COLUMN_ZERO && col <= COLUMN_ONE)
		{
			return columnNames[col];
		}

		EMLogger.logError("Invalid column number received " + col);
		return "";
	}

	@Override
	public void setValueAt(Object value, int row, int col) 
	{
		EMLogger.logMethodEntry();
		switch (col)
		{
		case COLUMN_ZERO:
			tableData.get(row).setRfUnitName(value.toString());
			break;			
		case COLUMN_ONE:
			// The value must be non-null and the row must exist.
			tableData.get(row).setClimateControlProfile(value.toString());
			break;			
		default:
			// Do Nothing
		}
		// The event is fired for any column, including ones this model does not store.
		fireTableCellUpdated(row, col);
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the vector with the supplied data.
	 * @param tableData.
	 */
	public void setData(Vector<ModuleConfigClimateControlTableRowData> tableData)
	{
		this.tableData = tableData;
		fireTableChanged(new TableModelEvent(this));
	}

	/**
	 * This method returns the vector data.
	 * @return Vector<TableData>
	 */
	public Vector<ModuleConfigClimateControlTableRowData> getTableData()
	{
		return tableData;
	}


	/**
	 * This method is overridden to set the Row cell editable 
	 * or not editable based on the column entry.   
	 **/
	@Override
	public boolean isCellEditable(int row, int col)
	{
		EMLogger.logMethodEntry();

		// Only the climate control profile column can be editable
		if (COLUMN_ONE == col)
		{
			// With row data present, the profile is editable only on rows flagged is2GDedicated,
			// and the row must be in range. If tableData is null, the column is reported editable.
			if(null != tableData)
			{
				return tableData.get(row).is2GDedicated();
			}
			return true;

		}
		EMLogger.logMethodExit();
		return false;
	}


	/**
	 * This method returns the data at a particular column in a row.
	 */
	@Override
	public Object getValueAt(int row, int col)
	{
		// A row past the end or a column other than 0 and 1 returns "" instead of throwing.
		if (row < tableData.size())
		{
			switch (col)
			{
			case COLUMN_ZERO:
				return tableData.get(row).getRfUnitName();
			case COLUMN_ONE:
				return tableData.get(row).getClimateControlProfile();
			default:
				// Do Nothing
			}
		}
		return "";
	}


	/**
	 * Builder interface for getting table data 
	 */
	protected interface IBuilder
	{
		Vector<ModuleConfigClimateControlTableRowData> getTableData();
	}

	/**
	 * Builder class for real table data
	 */
	private static class Builder implements IBuilder
	{
		/**
		 * Real method for getting the vector with table data
		 */
		@Override
		public Vector<ModuleConfigClimateControlTableRowData> getTableData()
		{
			return new Vector<ModuleConfigClimateControlTableRowData>();
		}
	}
}
