/*
 * Backs a Swing table of RF cabling rows: each row is an RFCablingRowData held in a Vector, and
 * cell reads and writes turn the column index into an RFCablingColumnType and hand it to the row's
 * own getValueAt or setValueAt. Row changes fire the matching AbstractTableModel events so
 * attached tables can repaint. Editing is gated in a fixed order: the auto-detect flag locks every
 * cell, then the cabling type opens the unit columns, and each unit's combiner name opens its port
 * column. isMandatory reads combiner names through the IBuilder field, which the test swaps for a
 * stub.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.RFCablingColumnType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class RFCablingModel extends AbstractTableModel implements PValidatableTableModel
{

	   /**
	    * Rows in display order, so the table row index is the Vector index; only addRow and
	    * removeAllRows change its size.
	    */
	   private Vector tableData = new Vector();
	    
	    /**
	     * Headers are read from the resource bundle once, when the model is built; array position
	     * is the column index, and getColumnCount uses the array length.
	     */
	    String columnNames[] =
	        { 
	    		RFCablingColumnType.getMessage(ResourceBundleType.CABLING_TYPE),RFCablingColumnType.getMessage(ResourceBundleType.SOURCE_UNIT), 
	    		RFCablingColumnType.getMessage(ResourceBundleType.SOURCE_PORT), RFCablingColumnType.getMessage(ResourceBundleType.DEST_UNIT), 
	    		RFCablingColumnType.getMessage(ResourceBundleType.DEST_PORT)
	        };
	    
	    /**
	     * When true, isCellEditable refuses every cell; changing it through setAutoDetectSelected
	     * fires no table event.
	     */
	    private boolean isAutoDetectSelected = false;
	    /**
	     * Supplies combiner names for isMandatory on columns 1 and 3; the constructor installs
	     * RFCablingModelBuilder, and the test replaces it by reflection through this field name.
	     */
	    private IBuilder myBuilder = null;
	    
	    public RFCablingModel() {
	    	myBuilder = new RFCablingModelBuilder();
	    }
	    
	    /**
	     * Appends each non-null element as a row, with one insert event per row; existing rows are
	     * kept, so call removeAllRows first to replace the contents. A null Vector is only logged,
	     * and an element of another type makes the cast throw ClassCastException.
	     */
	    public void populateFromTableDataVector(Vector tabData) {
	    	EMLogger.logMethodEntry();
	    	if (tabData != null)
	    	{
	    		for (int i = 0; i < tabData.size(); i++)
	    		{
	    			if ((RFCablingRowData) tabData.get(i) != null)
	    			{
	    				addRow((RFCablingRowData) tabData.get(i));
	    			}
	    		}
	    	}
	    	else
	    	{
	    		EMLogger.logError("Null Model Vector recvd ");
	    	}
	    	EMLogger.logMethodExit();
	    }
	    public void addRow(RFCablingRowData data)
	    { 
	    	EMLogger.logMethodEntry();
	    	tableData.addElement(data);
	        // The new row is always last, so first and last index are both size-1; adding to 3
	        // rows reports row 3.
	        fireTableRowsInserted(tableData.size()-1, tableData.size()-1);
	        EMLogger.logMethodExit();
	    }
	    
	    public void removeAllRows() {
	    	EMLogger.logMethodEntry();
	    	tableData.clear();
	    	// One full-change event, since any number of rows may have gone.
	    	fireTableDataChanged();
	    	EMLogger.logMethodExit();
	    }
	    
	    @Override
	    public int getColumnCount()
	    {
	    	EMLogger.logMethodEntry();
	    	EMLogger.logMethodExit();
	    	return columnNames.length;
	    }

	    @Override
	    public int getRowCount()
	    {
	    	EMLogger.logMethodEntry();
	    	EMLogger.logMethodEntry();
	    	return tableData.size();
	    }

	    @Override
	    public Object getValueAt(int rowIndex, int columnIndex)
	    {
	    	EMLogger.logMethodEntry();
	    	// Out-of-range rows yield null rather than throwing.
	    	if((rowIndex < 0) || (rowIndex >= this.getRowCount()))
	    		return null;
	    	RFCablingRowData data = (RFCablingRowData) tableData.elementAt(rowIndex);
	    	RFCablingColumnType rfCabColumnTsc = null;
	    	try
	    	{
	    		// An unknown column index is logged and read as null.
	    		rfCabColumnTsc = RFCablingColumnType.getTsc(columnIndex);
	    	} catch (EMException ex) {
	    		EMLogger.logError("Exception in getting TSC from RFCablingColumnType", ex);
	    		return null;
	    	}
	    	EMLogger.logMethodExit();
	    	// The row picks the field for the column type: Strings for the type and port columns,
	    	// CombinerWarningMapping for the unit columns.
	    	return data.getValueAt(rfCabColumnTsc);
	    }

	    @Override
	    public String getColumnName(int c)
	    {
	    	EMLogger.logMethodEntry();
	    	EMLogger.logMethodExit();
	    	return columnNames[c];
	    }
	    
	    @Override
	    public Class getColumnClass (final int c)
	    {
	    	EMLogger.logMethodEntry();
	        EMLogger.logMethodExit();
	    	// Takes the class of the header text, so every column reports String.
	    	return getColumnName (c).getClass();
	    }

	    @Override
	    public boolean isCellEditable(int row, int col)
	    {
	    	EMLogger.logMethodEntry();
	    	// Auto-detect locks the whole table regardless of column.
	    	if (isAutoDetectSelected)
	    	{
	    		EMLogger.logMethodExit();
	    		return false;
	    	}
	        if (col == RFCablingColumnType.CABLING_TYPE.getColumnIndex())
	        {
	        	EMLogger.logMethodExit();
	        	return true;
	        }
	        else if (col == RFCablingColumnType.SOURCE_UNIT.getColumnIndex())
	        {
	        	// The source unit opens only once the cabling type is something other than the
	        	// single-space placeholder.
	        	if (!((String)getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex())).equals(" "))
	        	{
	        		EMLogger.logMethodExit();
	        		return true;
	        	}
	        	else
	        	{
	        		EMLogger.logMethodExit();
	        		return false;
	        	}
	        }
	        else if (col == RFCablingColumnType.SOURCE_PORT.getColumnIndex())
	        {
	        	// The source port opens once the chosen source unit's combiner name is not a
	        	// single space.
	        	if (!((CombinerWarningMapping)getValueAt(row, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName().equals(" "))
	        	{
	        		EMLogger.logMethodExit();
	        		return true;
	        	}
	        	else
	        	{
	        		EMLogger.logMethodExit();
	        		return false;
	        	}
	        }
	        else if (col == RFCablingColumnType.DEST_UNIT.getColumnIndex())
	        {
	        	// The destination unit follows the same cabling-type rule as the source unit.
	        	if (!((String)getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex())).equals(" "))
	        	{
	        		EMLogger.logMethodExit();
	        		return true;
	        	}
	        	else
	        	{
	        		EMLogger.logMethodExit();
	        		return false;
	        	}
	        }
	        else if (col == RFCablingColumnType.DEST_PORT.getColumnIndex())
	        {
	        	// The destination port opens once the destination unit's combiner name is not a
	        	// single space.
	        	if (!((CombinerWarningMapping)getValueAt(row, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName().equals(" "))
	        	{
	        		EMLogger.logMethodExit();
	        		return true;
	        	}
	        	else
	        	{
	        		EMLogger.logMethodExit();
	        		return false;
	        	}
	        }
	        // Any column outside the five known indices is read-only.
	        EMLogger.logMethodExit();
	        return false;
	    }

	    @Override
	    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	    {
	    	EMLogger.logMethodEntry();
	    	// No range check here, so a bad row index makes Vector.elementAt throw
	    	// ArrayIndexOutOfBoundsException.
	    	RFCablingRowData data = (RFCablingRowData) tableData.elementAt(rowIndex);
	    	RFCablingColumnType rfCabColumnTsc = null;
	    	try
	    	{
	    		rfCabColumnTsc = RFCablingColumnType.getTsc(columnIndex);
	    		// The row casts the value to its field type; the cell-update event fires only if
	    		// the column lookup and the set both succeed, and a failed lookup leaves the row
	    		// unchanged.
	    		data.setValueAt(aValue,rfCabColumnTsc);
	            fireTableCellUpdated(rowIndex, columnIndex);
	    	} catch (EMException ex) {
	    		EMLogger.logError("Exception in getting TSC from RFCablingColumnType", ex);
	    	}
	        EMLogger.logMethodExit();
	    }
	    
	    public boolean isAutoDetectSelected() {
	    	EMLogger.logMethodEntry();
	    	EMLogger.logMethodExit();
	    	return isAutoDetectSelected;
	    }

	    public void setAutoDetectSelected(boolean isAutoDetectSelected) {
	    	EMLogger.logMethodEntry();
	    	this.isAutoDetectSelected = isAutoDetectSelected;  
	    	EMLogger.logMethodExit();       
	    }
	    
	    
	    /**
	     * Builds a new Vector of cloned rows, so callers can edit the copy without touching the
	     * model; RFCablingRowData.clone also clones both unit objects.
	     */
	    public Vector getTableDataCopy() {
	    	
	    	EMLogger.logMethodEntry();
	    	 
	        Vector copy = new Vector();
	        
	        try
	        {
	        	for (int i = 0; i < tableData.size(); i++) {
	            	copy.add(((RFCablingRowData)tableData.get(i)).clone());
	            }
	        }
	        catch(CloneNotSupportedException e)
	        {
	        	// The checked exception from cloning a row or its units is rethrown unchecked, so
	        	// callers need no throws clause.
	        	throw new EMRuntimeException(e, "RF Cabling Row Data should be cloneable");
	        }
	        
	    	EMLogger.logMethodExit();
	    	return copy;
	    }
	      
	    /**
	     * Reads a combiner name out of a unit cell; isMandatory calls it for columns 1 and 3 only.
	     */
	    protected interface IBuilder {
	    	String getCombinerName(RFCablingModel myClassRef, int row, int col);
	    }

	    @Override
	    public boolean isMandatory(int row, int column) {

	        // Rows outside the table are never mandatory.
	        if((row < 0) || (row >= this.getRowCount()))
	        return false;
	    	
	    	String cabling ="";
	    	// Column 0 holds the cabling type; when it is null, nothing in the row is mandatory.
	    	Object cabling_val = getValueAt(row, 0);
	        if(null == cabling_val)
	        {
	        	return false;
	        }
	        else
	        {
	        	cabling = cabling_val.toString();
	        }
	        String current_col ="";
	        
	        // Column 0 itself is never mandatory; columns 1 and 3 are compared by combiner name
	        // and the rest by the cell's toString, with a null cell counting as not mandatory.
	        if(column == 0)
	        {
	        	return false;
	        }
	        else if(column == 1 || column ==3)
	        {
	        	current_col = myBuilder.getCombinerName(this, row, column);
	        } else
	        {
	        	Object current_col_val = getValueAt(row, column);
	        	if(null == current_col_val)
	        	{
	        		return false;
	        	}
	        	else
	        	{
	        		current_col = current_col_val.toString();
	        	}
	        }    
	        
	    	// Mandatory means a blank cell while the cabling type is not blank: cabling "cabling"
	    	// with column 2 "" gives true, and cabling "" gives false whatever the cell holds.
	    	if ("".equals(current_col.trim()) && !("".equals(cabling.trim())))
	    	{
	    		return true;
	    	}
	    	else
	    	{
	    		return false;
	    	}
	    }
	    /**
	     * Default IBuilder: casts the cell to CombinerWarningMapping and returns its combiner
	     * name, so a null unit cell throws NullPointerException.
	     */
	    private class RFCablingModelBuilder implements IBuilder{

	    	public String getCombinerName(RFCablingModel myClassRef, int row, int col) {
	    		return ((CombinerWarningMapping)myClassRef.getValueAt(row, col)).getCombinerName();
	    	}
	    }

	    /**
	     * Both checks return true for every cell, whatever it holds.
	     */
	    @Override
	    public boolean isMissing(int row, int column) {
	        return true;
	    }

	    @Override
	    public boolean isValid(int row, int column) {
	        return true;
	    }

}
