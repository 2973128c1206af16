package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.AntennaCablingColumnType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model with three editable columns: RF source unit, RF source port and antenna ID. Each row
 * is an AntennaCablingRowData.
 */
public class AntennaCablingModel extends AbstractTableModel implements PValidatableTableModel {
	/**
	 * tableData holds the AntennaCablingRowData objects
	 */
	private Vector tableData =new Vector ();
    /**
     * The column order must match AntennaCablingColumnType.getTsc, the fixed 0/1/2 indices in the
     * builder, and the mod 3 arithmetic in isMandatory.
     */
    String[] columnNames =  { AntennaCablingColumnType.getMessage(ResourceBundleType.RF_SOURCE_UNIT ),
    		 				AntennaCablingColumnType.getMessage(ResourceBundleType.RF_SOURCE_PORT ),
    		 				AntennaCablingColumnType.getMessage(ResourceBundleType.ANTENNA_ID)};
    
    /**
     * Supplies the three cell strings that isMandatory checks. The private constructor lets a
     * different builder be passed in.
     */
    private IBuilder myBuilder = null;
    public AntennaCablingModel() {
    	myBuilder = new AntennaCablingModelBuilder();
	}
    private AntennaCablingModel(IBuilder inBuilder) {
    	myBuilder = inBuilder;
	}
	/**
	 * Method which adds just the row data object in
	 * tableData
	 * @param data
	 */
	public void addRow(AntennaCablingRowData data) 
	{
		tableData.addElement(data); 
		// The row is appended at the end, so the inserted index is size-1 after the add.
		fireTableRowsInserted(tableData.size()-1, tableData.size()-1);
	}
	/**
	 * 
	 * @return column count
	 */
    public int getColumnCount() { 
    	return columnNames.length; 
	}
    /**
     * 
     * @return row count
     */
    public int getRowCount() { 
    	return tableData.size(); 
    	}
    
    /**
     * This method returns the value in a particular cell.
     * It checks that the rowIndex is less than the total rows in the model. If it is outside the range, it returns null.
     *  
     */
	public Object getValueAt(int rowIndex, int columnIndex) 
	{
		Object toBeReturned=null;
		// Out-of-range rows return null instead of throwing.
		if((rowIndex<0)||(rowIndex>=getRowCount()))
		{
			return null;
		}
		AntennaCablingRowData data = (AntennaCablingRowData)tableData.elementAt(rowIndex);
		AntennaCablingColumnType antCabColumnTsc = null;
		try {
			antCabColumnTsc = AntennaCablingColumnType.getTsc(columnIndex);
		} catch (EMException ex) {
			// An unknown column index is logged and reported as a null value.
			EMLogger.logError("Exception in getting TSC from AntennaCablingColumnType"+ex.getMessage(),ex);
			return null;
		}
		
		toBeReturned = data.getValueAt(antCabColumnTsc);
		return toBeReturned;
	}
	/**
	 * 
	 * @return column headers.
	 */
    public String getColumnName(int c) { 
    	return columnNames[c]; 
    	}

    /**
     * returns the class of the object present in the column, across all rows.
     */
    public Class getColumnClass(int c) { 
    	// Always String.class for a valid index, since the column names are strings.
    	return getColumnName(c).getClass(); 
    	}
    /**
     * This method will enable the cell to be editable. 
     * Every cell of the table is editable.
     */
    public boolean isCellEditable(int row, int col)
    {
            return true;
    }
	
	/**
	 * This method sets the cell value at a particular row and column index.
     */
    
	public void setValueAt(Object aValue, int rowIndex, int columnIndex){
		EMLogger.logMethodEntry();
		// There is no range check here; an invalid row index throws from Vector.elementAt.
		AntennaCablingRowData data = (AntennaCablingRowData)tableData.elementAt(rowIndex);
		AntennaCablingColumnType antCabColumnTsc = null;
		try {
			antCabColumnTsc = AntennaCablingColumnType.getTsc(columnIndex);
			data.setValueAt(aValue, antCabColumnTsc);
			// The update event is fired only after the value was stored without an exception.
			fireTableCellUpdated(rowIndex,columnIndex);
		} catch (EMException ex) {
			EMLogger.logError("Exception in getting TSC from AntennaCablingColumnType"+ex.getMessage(),ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A cell is mandatory only when it is blank (null or whitespace) while at least one of the
	 * other two cells in its row is non-blank. An out-of-range column returns false before the
	 * builder is called.
	 */
	public boolean isMandatory(int row, int column)
	{
		if((column < 0)|| (column >= getColumnCount()))
		{
			EMLogger.logError("Column index out of range");
			return false;
		}
		/*Columns: Combiner Name=0, Combiner Port=1 AND Antenna id = 2
		 * Suppose the column number is 1 for Combiner port then the other two index are
		 * (column+1) mod 3 = 2 for antenna id  
		 * (column+2) mod 3 = 3 mod 3 = 0 for combiner name
		 */
		boolean toBeReturnedFlag = true;
		String combinerName = "";
		String combinerPort = "";
		String antennaID = "";
		
		String[] stringArray = new String[3];
		// For example, column 2 gives the other indices 0 and 1.
		int column1Index = (column+1)%3;
		int column2Index = (column+2)%3;
		combinerName = myBuilder.getCombinerName(this,row);
		antennaID = myBuilder.getAntennaID(this,row);
		combinerPort = myBuilder.getCombinerPort(this,row);
		stringArray[0] = combinerName;
		stringArray[1] = combinerPort;
		stringArray[2] = antennaID;
		
		if(  ((stringArray[column1Index]!=null)&&(!"".equals(stringArray[column1Index].trim())))||
			  (((stringArray[column2Index]!=null)&&(!"".equals(stringArray[column2Index].trim())))))	
		{	/*Row Contains data*/
			if( ((stringArray[column]==null))||("".equals(stringArray[column].trim())) )
			{
				/*current column is blank.*/
				toBeReturnedFlag =  true;
			}
			else
			{
				toBeReturnedFlag =  false;
			}			
		}
		else
		{
			/*Both other fields of the row are blank*/
			toBeReturnedFlag =  false;
		}
		return toBeReturnedFlag;
	}
	public boolean isMissing(int row, int column) { 
		return true; 
		}
	public boolean isValid(int row, int column) { 
		return true; 
		}
	
	/**
	 * Protected so that a builder stub in the same package can replace the default one.
	 */
	protected interface IBuilder {
		public String getCombinerName(AntennaCablingModel myClassRef,int row);
		public String getAntennaID(AntennaCablingModel myClassRef,int row);
		public String getCombinerPort(AntennaCablingModel myClassRef,int row);
	}
	
	private class AntennaCablingModelBuilder implements IBuilder {
		public String getCombinerName(AntennaCablingModel myClassRef,int row) {
			// Column 0 holds a CombinerWarningMapping, and only its combiner name is compared.
			return ((CombinerWarningMapping)myClassRef.getValueAt(row, 0)).getCombinerName();
		}

		public String getCombinerPort(AntennaCablingModel myClassRef,int row) {
			return myClassRef.getValueAt(row, 1).toString();
		}

		public String getAntennaID(AntennaCablingModel myClassRef,int row) {
			return myClassRef.getValueAt(row, 2).toString();
		}
	}
}
