/*
 * Swing table model that keeps passive unit rows in a Vector, one OtherPassiveUnitsRowData object
 * per row. addRow appends a row and notifies listeners of the single inserted index. getValueAt
 * and setValueAt map column indexes 0 to 4 onto the row object's name, serial number, product
 * type, description and unit id accessors. Column headers come from four resource bundle entries
 * read when the model is constructed, and isCellEditable uses the column 0 value to lock the other
 * cells of rows whose name equals the empty-row marker.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.PassiveUnitRendererType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class implements business logic of the Other Passive Units table data.
 */
@SuppressWarnings("serial")
public class OtherPassiveUnitsTableModel extends AbstractTableModel 
{
	/**
	 * Used to store Other Passive Unit DataObjects.
	 */
    private Vector data = new Vector();
   
    /**
     * Stores Other Passive table column header content 
     */
    String[] columnNames = { CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_TABLE_COL0),
    						 CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_TABLE_COL1),
    						 CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_TABLE_COL2),
    						 CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_TABLE_COL3) };

    /**
     * Adds a row to the Other Passive Unit table
     */
    public void addRow(OtherPassiveUnitsRowData elementOtherPassiveUnitsRowData) 
    {
        EMLogger.logMethodEntry();            
        this.data.addElement(elementOtherPassiveUnitsRowData);
        // The new row is the last element, so the first and last index are both size-1; with one
        // row already present that index is 1.
        fireTableRowsInserted(this.data.size()-1, this.data.size()-1);
        EMLogger.logMethodExit();
    }

    /**
     * Return the number of columns.
     */
    @Override
    public int getColumnCount() {
        // Four entries in the header array, so a JTable asks only for columns 0 to 3.
        return this.columnNames.length;
    }

    /**
     * Return the number of rows.
     */
    @Override
    public int getRowCount() {
        return this.data.size();
    }

    /**
     * Return the value for the intersection between a row and column.
     */
    @Override
    public Object getValueAt(int row, int col) 
    {
        EMLogger.logMethodEntry();            
        // Rows outside 0 to rowCount-1 return null instead of throwing; the range test already
        // rules out an empty Vector, since an empty Vector has no valid row.
        if( (row >= 0) && (row < getRowCount()) && (this.data.isEmpty() == false) )
        {
        	OtherPassiveUnitsRowData elementOtherPassiveUnitsRowData = (OtherPassiveUnitsRowData)this.data.elementAt(row);
	        // Column 4, the unit id, has no header, so only callers that pass 4 directly reach it.
	        switch(col) 
	        {
	            case 0:
	            	EMLogger.logMethodExit();            
	                return elementOtherPassiveUnitsRowData.getMyUnitName();
	                
		        case 1:
		        	EMLogger.logMethodExit();            
		            return elementOtherPassiveUnitsRowData.getMySerialNo();
		            	            
		        case 2:
		        	EMLogger.logMethodExit();               
		            return elementOtherPassiveUnitsRowData.getMyProdType();
		            	            
		        case 3:
		        	EMLogger.logMethodExit();               
		            return elementOtherPassiveUnitsRowData.getMyDesc();
		           
		        case 4:
		        	EMLogger.logMethodExit();               
		            return elementOtherPassiveUnitsRowData.getUnitId();
		           
	            default:
	            	EMLogger.logMethodExit();            
	                return null;
	        }
        }
      
        return null;
    }


    /**
     * Returns the appropriate column header
     */
    @Override
    public String getColumnName(int c) 
    {
        // No bounds check: c must be 0 to 3, or the array access throws
        // ArrayIndexOutOfBoundsException.
        return columnNames[c];
    }
    
    /**
     * Returns the appropriate concrete data type
     */
    @Override
    public Class getColumnClass(int c)
    {
        // Every column reports Object, so a JTable uses its default Object renderer and editor
        // unless it is given others.
        return Object.class;
    }
    
    /**
     * Defines whether or not the entire row will be is editable
     */
    @Override
    public boolean isCellEditable(int row, int col) 
    {
    	// Example: a row whose name equals the empty-renderer string is editable only in column 0,
    	// while any other row is editable in every column; row must be a valid index, because
    	// equals is called on whatever getValueAt returns.
    	if(this.getValueAt(row, 0).equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString()) && 
    					(col != 0)) 
    	{ 
    		return false;
    	} 
    	else 
    	{         
    		return true;
    	}
    }

    /**
     * Allows to set the value to a specific cell
     */
    @Override
    public void setValueAt(Object value, int row, int col) 
    {
    	EMLogger.logMethodEntry();            
    	
    	// elementAt throws ArrayIndexOutOfBoundsException for a row outside the Vector, and each
    	// setter casts value to String, so a non-String value throws ClassCastException.
    	OtherPassiveUnitsRowData elementOtherPassiveUnitsRowData = (OtherPassiveUnitsRowData)this.data.elementAt(row);
        switch(col) 
        {
            case 0:
            	elementOtherPassiveUnitsRowData.setMyUnitName((String) value);
                fireTableCellUpdated(row, col);
                break;

	        case 1:
	            elementOtherPassiveUnitsRowData.setMySerialNo((String) value);
	            fireTableCellUpdated(row, col);
	            break;
	            
	        case 2:
	        	elementOtherPassiveUnitsRowData.setMyProdType((String) value);
	            fireTableCellUpdated(row, col);
	            break;
	            
	        case 3:
	            elementOtherPassiveUnitsRowData.setMyDesc((String) value);
	            fireTableCellUpdated(row, col);
	            break;
	            
	        case 4:
	        	elementOtherPassiveUnitsRowData.setUnitId((String) value);
	            fireTableCellUpdated(row, col);
	            break;
	            	            
	        // An unknown column only logs an error and leaves the row object unchanged, but the
	        // notifications below still fire.
	        default:
	        	EMLogger.logError("Invalid column passed");
            	break;
        }
        
        fireTableCellUpdated(row, col);
        // fireTableDataChanged tells listeners the whole table may have changed, so they refresh
        // every row, not just the edited cell.
        fireTableDataChanged();
        EMLogger.logMethodExit();            
    } //setValueAt

}
