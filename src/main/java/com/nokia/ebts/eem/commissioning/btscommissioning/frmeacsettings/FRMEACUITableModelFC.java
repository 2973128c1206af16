/*
 * Holds the data for an FC EAC settings table: nine columns, the parent's seven plus type and BSC
 * alarm id, over eight rows starting with false, a localized FRM label, the line number 1 to 8 and
 * empty strings. It keeps its own data, headers, read-only flags, edit flags and builder, hiding
 * the parent's, and overrides the accessors and setters. A cell is editable only while the table
 * is editable and the FRM is not shared, subject to the read-only flags and a rule on column 6.
 * Mandatory checks read type and BSC alarm id through the builder, so tests can supply them.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Base class for table models for FRM EAC settings panel, modified for FC
 * 
 */
public class FRMEACUITableModelFC extends FRMEACUITableModel {
private static final long serialVersionUID = 1L;
/**
 * Marked transient, so after deserialization this builder is null and isMandatory for columns 3 to
 * 8 would throw when it is dereferenced.
 */
private transient IBuilder myBuilder;
/**
 * These flags hide the parent's fields of the same name; isCellEditable here reads only these, and
 * only this class's setEditable and setFRMShared change them.
 */
private boolean tableEditable = true;
private boolean isFRMShared = false;

  /**
   * Interface used for testing table model.
   */
  protected interface IBuilder {

    /**
     * This nested IBuilder hides the parent's interface of the same name, so implementations must
     * take FRMEACUITableModelFC and a parent builder cannot be passed to this class's constructor.
     */
    String getPolarity(FRMEACUITableModelFC tableModel, int row);

    String getSeverity(FRMEACUITableModelFC tableModel, int row);

    String getAlarmRoute(FRMEACUITableModelFC tableModel, int row);

    String getDescription(FRMEACUITableModelFC tableModel, int row);
    
    /**
     * Within this class only getType and getBSCAlarmId are called, both from the mandatory check.
     */
    String getBSCAlarmId(FRMEACUITableModelFC tableModel, int row);
    
    String getType(FRMEACUITableModelFC tableModel, int row);
    
    /**
     * Get a String that represents the specified constant.
     * 
     * @param constant constant to get the String from
     * @return String representation of the constant value
     */
    String getMessage(ResourceBundleType constant);
  }

  /**
   * Production implementation of the FRMEACUITableModelFC builder.
   */
  private static class FRMEACUITableModelBuilder implements IBuilder {

    /**
     * Each production getter fetches the cell through getValueAt and calls toString on it, so a
     * null cell throws NullPointerException.
     */
    public String getPolarity(FRMEACUITableModelFC myClassRef, int row) {
      return myClassRef.getValueAt(row, 3).toString();
    }

    public String getSeverity(FRMEACUITableModelFC myClassRef, int row) {
      return myClassRef.getValueAt(row, 4).toString();
    }

    public String getType(FRMEACUITableModelFC myClassRef, int row) {
        return myClassRef.getValueAt(row, 7).toString();
      }

    public String getBSCAlarmId(FRMEACUITableModelFC myClassRef, int row) {
        return myClassRef.getValueAt(row, 8).toString();
      }
    
    public String getAlarmRoute(FRMEACUITableModelFC myClassRef, int row) {
      return myClassRef.getValueAt(row, 7).toString();
    }

    public String getDescription(FRMEACUITableModelFC myClassRef, int row) {
      return myClassRef.getValueAt(row, 8).toString();
    }

    /**
     * Get a String that represents the specified constant.
     * 
     * @param key constant to get the String from
     * @return String representation of the constant value
     */
    public String getMessage(ResourceBundleType key) {
      return EMResourceBundle.getMessage(key);
    }
  }

	/**
	 * Nine headers; getColumnCount returns this length, so the column bound checks in setValueAt
	 * and isMandatory are against 9.
	 */
	private String[] columnNames = { 
		EMResourceBundle.getMessage(ResourceBundleType.EAC_IN_USE),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_MODULE),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_LINE_ID),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_POLARITY),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_SEVERITY),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_ALARM_ROUTE),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_DESCRIPTION),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_TYPE),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_BSC_ALARM_ID)};

	/**
	 * Column 0 holds an autoboxed Boolean, which makes getColumnClass(0) report Boolean; columns 1
	 * and 2 are read-only by default.
	 */
	private Object[][] data = {
		{ false, EMResourceBundle.getMessage(ResourceBundleType.FRM),
			"1", "", "", "", "", "", "" },
		{ false, EMResourceBundle.getMessage(ResourceBundleType.FRM),
			"2", "", "", "", "", "", "" },
		{ false, EMResourceBundle.getMessage(ResourceBundleType.FRM),
			"3", "", "", "", "", "", "" },
		{ false, EMResourceBundle.getMessage( ResourceBundleType.FRM),
			"4", "", "", "", "", "", "" },
		{ false, EMResourceBundle.getMessage( ResourceBundleType.FRM),
			"5", "", "", "", "", "", "" },
		{ false, EMResourceBundle.getMessage( ResourceBundleType.FRM),
			"6", "", "", "", "", "", "" },
		{ false, EMResourceBundle.getMessage( ResourceBundleType.FRM),
			"7", "", "", "", "", "", "" },
		{ false, EMResourceBundle.getMessage( ResourceBundleType.FRM),
			"8", "", "", "", "", "", "" }
			
	};
    
    /**
     * Used only by setReadOnlyColumn and setReadOnlyRow, and equal to the lengths of the two flag
     * arrays below.
     */
    private static final int MAX_COLUMN_COUNT = 9;
    private static final int MAX_ROW_COUNT = 8;
    private boolean[] readOnlyRows = {false,false,false,false,false,false,false,false};
    private boolean[] readOnlyColumns = {false,true,true,false,false,false,false,false,false};

    public FRMEACUITableModelFC() {
          myBuilder = new FRMEACUITableModelBuilder();
    }
    
    /**
     * A null builder passes through and makes isMandatory throw NullPointerException for columns 3
     * to 8.
     */
    public FRMEACUITableModelFC(IBuilder builder) {
    	myBuilder = builder;
    }
    
    /**
     * From AbstractTableModel
     */
    public int getColumnCount() {
      return columnNames.length;
    }

    /**
     * From AbstractTableModel
     */
    public int getRowCount() {
      return data.length;
    }

    /**
     * From AbstractTableModel
     */
    public String getColumnName(int col) {
      // No guard for -1 here, unlike the parent; any index outside 0..8 throws
      // ArrayIndexOutOfBoundsException.
      return columnNames[col];
    }

    /**
     * From AbstractTableModel
     */
    public Object getValueAt(int row, int col) {
      return data[row][col];
    }

    /**
     * From AbstractTableModel
     */
    public Class getColumnClass(int c) {
        // Columns 3 to 5 report the class of their header, a String; other columns use row 0's
        // value, so row 0 must exist and be non-null.
        if (c == 3 || c == 4 || c == 5) 
            return getColumnName(c).getClass();
      return getValueAt(0, c).getClass();
    }

    /**
     * From AbstractTableModel
     */
    public boolean isCellEditable(int row, int col) {
    	
    	// When the table is not editable or the FRM is shared, no cell is reported editable.
    	if(tableEditable && !isFRMShared)
    	{
    		// Column 6 is locked when column 5 of the same row reads Output in any case; for
    		// example, column 5 holding output makes column 6 uneditable even with no read-only
    		// flag set.
    		if (col == 6)
    		{
    			// The cast assumes column 5 holds a String; any other type throws
    			// ClassCastException.
    			String typeStr = (String) getValueAt(row, col - 1);
    			if (typeStr != null && typeStr.equalsIgnoreCase("Output"))
    			{
    				return false;
    			}
    			return (!readOnlyRows[row]) && (!readOnlyColumns[col]);
    		}
    		// Rows 8 and above throw here, because readOnlyRows has eight entries.
    		return (!readOnlyRows[row]) && (!readOnlyColumns[col]);
    	 }
    	return false;
    }

    /**
     * From AbstractTableModel
     */
    public void setValueAt(Object value, int row, int col) {
      // Only the upper bound is checked; a negative column or an out-of-range row throws instead
      // of being logged.
      if (col < getColumnCount()) {
        data[row][col] = (Object)value;
        fireTableCellUpdated(row, col);
      } else {
            EMLogger.logError("Incorrect Column number specified for FRMEACUITable");
      }
    }
    /**
     * From PValidatableTableModel
     */
    public boolean isMissing(int row, int column) {
      // Always true, as isValid is, whatever the cell holds.
      return true;
    }
    /**
     * From PValidatableTableModel
     */
    public boolean isValid(int row, int column) {
      return true;
    }
    /**
     * From PValidatableTableModel
     */
    public boolean isMandatory(int row, int column) {
      // Columns 3 to 8 go to the field check; 0 to 2 return false silently, and anything outside
      // 0..8 logs an error and returns false.
      if (column >= 3 && column <= getColumnCount() - 1) {
        return isMandatoryOnFieldBasis(row, column);
      }
      if (column < 0 || column > getColumnCount() - 1) {
        EMLogger.logError("Column index out of range");
      }
      return false;
    }
    
    /**
     * True when both type and BSC alarm id are null or blank; in that case no column is mandatory.
     */
    private boolean isFieldNullOrEmpty(String[] stringArray){
        return ((stringArray[0] == null || "".equals(stringArray[0].trim())) &&
                (stringArray[1] == null || "".equals(stringArray[1].trim())));               
    }
    
    private boolean isAnyFieldNullOrEmpty(String[] stringArray){
        return ( stringArray[0] == null ||
        		 "".equals(stringArray[0].trim()) ||
                 stringArray[1] == null ||
                 "".equals(stringArray[1].trim()));
    }

    /*
     * Only the type and BSC alarm id columns (7 and 8) are checked as dependent fields.
     */

    private boolean isAnyDependentFieldNullOrEmpty(String[] stringArray,int column){
        boolean flag;
        if(isAnyFieldNullOrEmpty(stringArray))
        {
        	// Example: type Input with a blank BSC alarm id gives true for column 8, whose entry
        	// is blank, and false for column 7, whose entry is filled; columns 3 to 6 always give
        	// false.
        	flag = ((column>=7 && column<=8)? ((stringArray[column-7] == null ) || ("".equals(stringArray[column-7].trim()))): false);

            if(flag)
            {
                return true;
            }
            else
            {
                return false;
            }
        } 
        return false;
    } 

    /**
     * Unlike the parent, the in-use column plays no part; only type (column 7) and BSC alarm id
     * (column 8) decide the result.
     */
    private boolean isMandatoryOnFieldBasis(int row, int column) {
        //Model data for row
    	
         String type = "";
         String bscAlarmId = "";
        
         String[] stringArray = new String[2];
         
    	 type = myBuilder.getType(this, row);
    	 bscAlarmId = myBuilder.getBSCAlarmId(this, row);
    	 
        stringArray[0] = type;
        stringArray[1] = bscAlarmId;
        
        if(isFieldNullOrEmpty(stringArray))
                return false;
        
        return isAnyDependentFieldNullOrEmpty(stringArray,column);
    }
    
    public void setEditable(boolean aFlag)
    {
    	tableEditable = aFlag;
    }
    
    /**
	 * Method to set editable or non editable column for Shared FRM
	 * @param isFRMShared
	 */
	public void setFRMShared(boolean isFRMShared) {
		this.isFRMShared = isFRMShared;
	}
	
	/**
	 * Set one column as read only
	 * 
	 * @param col
	 * @param state
	 */
	public void setReadOnlyColumn(int col, boolean state) {
	  // Guards only the upper bound; a negative index throws ArrayIndexOutOfBoundsException, and
	  // the same holds for setReadOnlyRow.
	  if (col < MAX_COLUMN_COUNT) {
	    readOnlyColumns[col] = state;
	  }
	}
	
	/**
	 * Set one row as read only
	 * 
	 * @param row
	 * @param state
	 */
	public void setReadOnlyRow(int row, boolean state) {
	  if (row < MAX_ROW_COUNT) {
	    readOnlyRows[row] = state;
	  }
	}
	
}
