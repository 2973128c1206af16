package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.table.PValidatableTableModel;

import javax.swing.table.AbstractTableModel;

/**
 * Base class for table models for FRM EAC settings panel
 * 
 */
public class FRMEACUITableModel extends AbstractTableModel implements PValidatableTableModel {
private static final long serialVersionUID = 1L;
/**
 * Supplies the row values for the mandatory check. The default constructor reads this model's own
 * cells, and tests inject a stub instead.
 */
private IBuilder myBuilder;
/**
 * When false, editability no longer depends on the column. Every cell is editable on GF or FC
 * sites, except read-only cells when the FRM is shared, and none are editable elsewhere.
 */
private boolean tableEditable = true;
private boolean isFRMShared = false;

  /**
   * Interface used for testing table model.
   */
  protected interface IBuilder {

    String getPolarity(FRMEACUITableModel tableModel, int row);

    String getSeverity(FRMEACUITableModel tableModel, int row);

    String getAlarmRoute(FRMEACUITableModel tableModel, int row);

    String getDescription(FRMEACUITableModel tableModel, int row);

    String getInUse(FRMEACUITableModel tableModel, int row);
    
    /**
     * Get a String that represents the specified constant.
     * 
     * @param constant constant to get the String from
     * @return String representation of the constant value
     */
    String getMessage(ResourceBundleType constant);
  }

  /**
   * Production implementation of the FRMEACUITableModel builder.
   */
  private class FRMEACUITableModelBuilder implements IBuilder {

    /**
     * Column indices match columnNames: 3 polarity, 4 severity, 5 alarm route, 6 description and 0
     * in use. A null cell throws NullPointerException on toString, so these cells must be filled
     * first.
     */
    public String getPolarity(FRMEACUITableModel myClassRef, int row) {
      return myClassRef.getValueAt(row, 3).toString();
    }

    public String getSeverity(FRMEACUITableModel myClassRef, int row) {
      return myClassRef.getValueAt(row, 4).toString();
    }

    public String getAlarmRoute(FRMEACUITableModel myClassRef, int row) {
      return myClassRef.getValueAt(row, 5).toString();
    }

    public String getDescription(FRMEACUITableModel myClassRef, int row) {
      return myClassRef.getValueAt(row, 6).toString();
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

	/**
	 * Column 0 holds a Boolean, so this yields "true" or "false". isManadatoryOnFieldBasis
	 * compares it case-insensitively with "FALSE".
	 */
	public String getInUse(FRMEACUITableModel myClassRef, int row) {
		return myClassRef.getValueAt(row, 0).toString();
	}
  }

	/**
	 * The order of these headers fixes every column index used in this class, the builder and
	 * readOnlyColumns.
	 */
	private String[] columnNames = { 
		EMResourceBundle.getMessage(ResourceBundleType.EAC_IN_USE),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_MODULE),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_LINE_ID),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_POLARITY),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_SEVERITY),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_ALARM_ROUTE),
		EMResourceBundle.getMessage(ResourceBundleType.EAC_DESCRIPTION) };

	/**
	 * Column 0 starts as a Boolean, so getColumnClass(0) reports Boolean.class and JTable renders
	 * it as a checkbox. Column 2 carries the line ids 1 to 4.
	 */
	private Object[][] data = {
		{ new Boolean(false), "", "1", "", "", "", "" },
		{ new Boolean(false), "", "2", "", "", "", "" },
		{ new Boolean(false), "", "3", "", "", "", "" },
		{ new Boolean(false), "", "4", "", "", "", "" }
	};
    
    /**
     * These bound the read-only setters and must match the lengths of readOnlyRows and
     * readOnlyColumns.
     */
    private static final int MAX_COLUMN_COUNT = 7;
    private static final int MAX_ROW_COUNT = 4;
    private boolean[] readOnlyRows = {false,false,false,false};
    private boolean[] readOnlyColumns = {false,true,true,false,false,false,false};

    public FRMEACUITableModel() {
          myBuilder = new FRMEACUITableModelBuilder();
    }
    
    public FRMEACUITableModel(IBuilder builder) {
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
      // A column index of -1 yields an empty header instead of indexing the array.
      if(col == -1)
       return "";
      else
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
        // Columns 3 to 5 always report String, whatever their cells hold. Every other column takes
        // the class of its row 0 cell, so row 0 must exist and be non-null.
        if (c == 3 || c == 4 || c == 5) 
            return getColumnName(c).getClass();
      return getValueAt(0, c).getClass();
    }

    /**
     * From AbstractTableModel
     */
    public boolean isCellEditable(int row, int col) {
    	// Read-only columns and rows stay fixed while the table is editable. By default columns
    	// 1 (module) and 2 (line id) are read-only.
    	if(this.tableEditable)
    	{
    		return !isReadOnlyCell(row, col);
    	 }
    	 else if((BTSName.isGF())||(BTSName.isFC()))
    	 {
    		 return !this.isFRMShared || !isReadOnlyCell(row, col);
    	 }	 
    	 else
    	 {
    		 return false;
    	 }

    }

    private boolean isReadOnlyCell(int row, int col) {
      return (col < readOnlyColumns.length && readOnlyColumns[col])
          || (row < readOnlyRows.length && readOnlyRows[row]);
    }

    /**
     * From AbstractTableModel
     */
    public void setValueAt(Object value, int row, int col) {
      // Only the upper column bound is checked. A negative column or an out-of-range row throws
      // ArrayIndexOutOfBoundsException.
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
      // Only columns 3 to 6 can be mandatory. Columns 0 to 2 are never mandatory, and indexes
      // outside the table are logged and treated as not mandatory.
      if (column >= 3 && column <= getColumnCount() - 1) {
        return isManadatoryOnFieldBasis(row, column);
      }
      if (column < 0 || column > getColumnCount() - 1) {
        EMLogger.logError("Column index out of range");
      }
      return false;
    }
    
    /**
     * True only when all four fields are null or whitespace.
     */
    private boolean isFieldNullOrEmpty(String[] stringArray){
        return ((stringArray[0] == null || "".equals(stringArray[0].trim())) &&
                (stringArray[1] == null || "".equals(stringArray[1].trim())) &&
                (stringArray[2] == null || "".equals(stringArray[2].trim())) &&
                (stringArray[3] == null || "".equals(stringArray[3].trim())));
    }
    
    /**
     * True when at least one of the four fields is null or whitespace.
     */
    private boolean isAnyFieldNullOrEmpty(String[] stringArray){
        return ( stringArray[0] == null ||
        		"".equals(stringArray[0].trim()) ||
                stringArray[1] == null ||
                "".equals(stringArray[1].trim()) ||
                stringArray[2] == null ||
                "".equals(stringArray[2].trim()) ||
                stringArray[3] == null ||
                "".equals(stringArray[3].trim()));
    }
    
    /**
     * The expression column-3 maps columns 3 to 6 onto array slots 0 to 3, so the column must lie
     * in that range. Example: polarity "A" with severity null makes column 4 mandatory but not
     * column 3.
     */
    private boolean isAnyDependentFieldNullOrEmpty(String[] stringArray,int column){
        boolean flag;
        if(isAnyFieldNullOrEmpty(stringArray))
        {
            flag = (! ((stringArray[column-3] == null ) || ("".equals(stringArray[column-3].trim()))));

            if(flag)
            {
                return false;
            }
            else
            {
                return true;
            }
        } 
        return false;
    }           
    
    /**
     * A fully blank row whose in-use value is "false" is never mandatory. Otherwise a cell is
     * mandatory when the row is partly filled and that cell is blank.
     */
    private boolean isManadatoryOnFieldBasis(int row, int column) {
        //Model data for row
        String polarity = "";
        String severity = "";
        String alarmRoute = "";
        String description = "";
        String inUse = null;
        String[] stringArray = new String[4];
        polarity = myBuilder.getPolarity(this, row);
        severity = myBuilder.getSeverity(this, row);
        alarmRoute = myBuilder.getAlarmRoute(this, row);
        description = myBuilder.getDescription(this, row);
        inUse = myBuilder.getInUse(this, row);
        stringArray[0] = polarity;
        stringArray[1] = severity;
        stringArray[2] = alarmRoute;
        stringArray[3] = description;
        
        // Without braces, the inner if is the whole body, so false is returned only when both
        // conditions hold. A blank row in use falls through and reports its blank cells as
        // mandatory.
        if(isFieldNullOrEmpty(stringArray))
        	if(inUse != null && inUse.equalsIgnoreCase("FALSE"))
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
	  // Only the upper bound is checked, so a negative index throws.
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
	
	/**
	 * Replaces the table data with an empty table of the given row count.
	 */
	public void reInitialiseData(int rowCount)
	{
		// Every new cell is null. Cells read by getColumnClass and the builder must be filled with
		// setValueAt before those are used. readOnlyRows keeps its length of 4.
		Object [][] dataObject = new Object[rowCount][getColumnCount()];
		data = dataObject;
	}
	
}
