package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * 
 * Model class for the Climate Control RRH table.
 * Class contains common Functionality of model and 
 * specific custom implementation. 
 */
public class ModuleConfigClimateControlRRHTableModel extends AbstractTableModel 
{
	/**
	 * Column order is 0 RF unit name, 1 ambient alarm, 2 temperature power control and 3 RRH type.
	 * It must match columnNames and the column numbers that
	 * ModuleConfigClimateControlRRHTableActionHandler tests.
	 */
	private static final int COLUMN_THREE = 3;
	private static final int COLUMN_TWO = 2;
	private static final int COLUMN_ONE = 1;
	private static final int COLUMN_ZERO = 0;
	private String[] columnNames = {
									EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_CLIMATE_RRH_TABLE_COLUMN_ZERO_NAME),
									EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_CLIMATE_RRH_TABLE_COLUMN_ONE_NAME),
									EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_CLIMATE_RRH_TABLE_COLUMN_TWO_NAME),
									EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_CLIMATE_RRH_TABLE_COLUMN_THREE_NAME)
								  };

	/**
	 * Vector storing Model/Row data
	 */
	private Vector<ModuleConfigClimateControlTableRowData> tableData = null;

	/**
	 * Constructor class for real table data
	 */
	public ModuleConfigClimateControlRRHTableModel()
	{
		Builder builder = new Builder();
		tableData = builder.getTableData();
	}

	/**
	 * Constructor class for test table data
	 */
	public ModuleConfigClimateControlRRHTableModel(IBuilder builder)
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
		// Column indexes outside 0..3 are logged and given an empty name instead of throwing.
		if (col >= COLUMN_ZERO && col <= COLUMN_THREE)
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
			// The value must be non-null and the row must exist, otherwise toString or Vector.get
			// throws.
			tableData.get(row).setRfUnitName(value.toString());
			break;			
		case COLUMN_ONE:
			tableData.get(row).setAmbientAlarm(value.toString());
			break;
		case COLUMN_TWO:
			// Line breaks from the display text are removed before storing, so "A\nB" is kept as
			// "AB".
			tableData.get(row).setTemperaturePowerControl(value.toString().replace("\n",  ""));
			break;
		case COLUMN_THREE:
			tableData.get(row).setRRHType(value.toString());
			break;			
		default:
			// Do Nothing
		}
		
		// The event is fired even for an unknown column. Listeners then receive that column number
		// and the data is unchanged.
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
		// TableModelEvent(this) covers all rows with column ALL_COLUMNS, which tells the view to
		// reload everything.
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

		// String constant for RENO RRH
		String RENO_RRH = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RENO_RRH);
		
		// Column 1 is always editable. Column 2 is editable only on rows whose RRH type equals the
		// RENO RRH label. Columns 0 and 3 are read-only.
		if (COLUMN_ONE == col)
		{
			// All cells in Ambient Alarm Column are editable
			return true;
		}
		else if (COLUMN_TWO == col 
				&& RENO_RRH.equals(getValueAt(row, 3))
				)
		{
			// Temperature Power control cells are editable for RENO RRH rows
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
		// A row at or past the end, or an unknown column, yields "". A negative row still reaches
		// Vector.get and throws.
		if (row < tableData.size())
		{
			switch (col)
			{
			case COLUMN_ZERO:
				return tableData.get(row).getRfUnitName();
			case COLUMN_ONE:
				return tableData.get(row).getAmbientAlarm();
			case COLUMN_TWO:
				return tableData.get(row).getTemperaturePowerControl();
			case COLUMN_THREE:
				return tableData.get(row).getRRHType();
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
