/*
 * Holds the rows of a port role table as a Vector of PortRoleTableRowData and serves them to a
 * Swing JTable through AbstractTableModel, mapping each column index to a PortRoleTableColumnType
 * before reading or writing a row object. Each isCellEditable call picks one of three editability
 * schemes (GF, FC or default) from BTSName. The schemes read per-instance monitoring flags, a
 * static port-name monitoring map and static SFP and ingress flags, so callers must set those
 * before the table queries cells. adjustEIF3Row adds or removes a row as an SFP is selected or
 * cleared, and row changes fire the matching table events.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class is responsible for populating the data in Port Role table 
 *           
 */
public class PortRoleTableModel extends AbstractTableModel implements 
                                                           PValidatableTableModel,
                                                           Cloneable {
    /**
     * These static flags are shared by every instance, so setting one affects all models.
     * IS_SFP_CONFIGURABLE drives the default scheme for row index 2 and SFP port rows; the two ROW
     * flags are read only by checkForSFP.
     */
    public static boolean INGRESS_POLICING_ROW2 = false;
    public static boolean INGRESS_POLICING_ROW3 = false;
    public static boolean IS_SFP_CONFIGURABLE = false;
    /**
     * Compared by isEmpty after trimming; it is static, so setNA changes it for every model.
     */
    private static String NA = PortRoleTableConstants.NOT_APPLICABLE_STRNG;
    
    /**
     * Per-instance lock flags read by the default and FC schemes; a set flag makes the matching
     * port's role and port cells read-only.
     */
    private boolean isEIF1MonitoringEnabled = false;
    private boolean isEIF2MonitoringEnabled = false;
    private boolean isEIF3MonitoringEnabled = false;
    
	/**
	 * Used only by the FC scheme when exactly one port is in use: false leaves row 0's role
	 * editable, true leaves row 1's.
	 */
	private boolean row2Enable=false;
	

	
		public boolean isRow2Enable() {
		return row2Enable;
	}

	public void setRow2Enable(boolean row2Enable) {
		this.row2Enable = row2Enable;
	}

    /**
     * Read by the FC scheme: 0 locks every role cell, 1 allows a single row chosen by row2Enable,
     * any other count allows every row not locked by monitoring.
     */
    private int numberOfInusedPort = 1; 
    /**
     * These two flags are consulted only for the EIF3 and EIF4 SFP port names in the FC checks.
     */
    private boolean isEIF3SFPMonitoringEnabled = false;
    private boolean isEIF4SFPMonitoringEnabled = false;
    
    public boolean isEIF4SFPMonitoringEnabled() {
		return isEIF4SFPMonitoringEnabled;
	}

	public void setEIF4SFPMonitoringEnabled(boolean isEIF4SFPMonitoringEnabled) {
		this.isEIF4SFPMonitoringEnabled = isEIF4SFPMonitoringEnabled;
	}

	public boolean isEIF3SFPMonitoringEnabled() {
		return isEIF3SFPMonitoringEnabled;
	}

	public void setEIF3SFPMonitoringEnabled(boolean isEIF3SFPMonitoringEnabled) {
		this.isEIF3SFPMonitoringEnabled = isEIF3SFPMonitoringEnabled;
	}

	public  int getNumberOfInusedPort() {
		return numberOfInusedPort;
	}

	public  void setNumberOfInusedPorts(int numberOfInusedPorts) {
		numberOfInusedPort = numberOfInusedPorts;
	}

	/**
	 * Raw Vector expected to hold only PortRoleTableRowData; getValueAt, setValueAt and
	 * getTableDataCopy cast each element to that type.
	 */
	private Vector tableData = new Vector();
    /**
     * getColumnCount returns this array's length in every mode, so columnNamesGF must have at
     * least as many entries or getColumnName throws in GF or FC mode.
     */
    private String[] columnNames = {
    								EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_ROLE_TABLE_ROLE_HEADER),
                                    EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_ROLE_TABLE_PORT_HEADER),
                                    EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_ROLE_TABLE_INGRESS_POLICING_HEADER),
                                    EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_ROLE_TABLE_INGRESS_CIR_HEADER)
                                    };
    
    /**
     * In GF or FC mode the last two headings read egress shaper and ingress rate in place of
     * ingress policing and CIR.
     */
    private String[] columnNamesGF = {                                  
                                      EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_ROLE_TABLE_ROLE_HEADER),
                                      EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_ROLE_TABLE_PORT_HEADER),
                                      EMResourceBundle.getMessage(ResourceBundleType.PIF_EGRESS_SHAPER_HEADER),
                                      EMResourceBundle.getMessage(ResourceBundleType.PIF_INGRESS_RATE_HEADER)
                                      };
    /**
     * The default builder casts a cell value to PortRoleType or PortIDType; a cell holding
     * anything else makes that cast throw ClassCastException.
     */
    private IBuilder myBuilder = null;
    
    /**
     * Constructor, Here builder object is initialized.
     */
    public PortRoleTableModel(){  
		myBuilder = new PortRoleTableModelBuilder();
    }
    
    /** 
     * This method is used to populate data model provided in tablemodel class
     * @param tabData Model vector
     */
    public void populateFromTableDataVector(Vector tabData) {
        // Rows are appended to whatever is already present, not replacing it; null elements are
        // skipped and each added row fires its own insert event.
        EMLogger.logMethodEntry(); 
        if (tabData != null) {
            for (int i = 0; i < tabData.size(); i++) {
                if ((PortRoleTableRowData) tabData.get(i) != null) {
                    addRow((PortRoleTableRowData) tabData.get(i));
                }
            }
        } else {
            EMLogger.logError("Null Model Vector recvd ");
        }
        EMLogger.logMethodExit();
    }  

    /** 
     * This method is used to add a row in the table.
     */
    public void addRow(PortRoleTableRowData data) {
        EMLogger.logMethodEntry(); 
        tableData.addElement(data);
        // The row goes at the end, so its index is size minus one; firing an insert for just that
        // index lets the view add one row rather than redraw all.
        fireTableRowsInserted(tableData.size()-1, tableData.size()-1); 
        EMLogger.logMethodExit();
    } 
    
    /** 
     * This method is clear all the rows from the table.
     */
    public void removeAllRows() {
        EMLogger.logMethodEntry(); 
        tableData.clear();
        // A full data-changed event is needed because every row index the view held is now gone.
        fireTableDataChanged(); 
        EMLogger.logMethodExit();
    }
    
    /** 
     * This method removes row from the table.
     */
    public void removeRow(int index) {
        // Vector.remove shifts every later row up by one, so their indexes change; an out-of-range
        // index throws ArrayIndexOutOfBoundsException before any event fires.
        tableData.remove(index);
        fireTableDataChanged(); 
        EMLogger.logMethodExit();
    }
    
    /** 
     * This method returns the column count.
     */
    public int getColumnCount() {
        EMLogger.logMethodEntry(); 
        EMLogger.logMethodExit();
        return columnNames.length;
    }

    /**
     * Returns the number of rows in the model 
     * @return rowcount
     */
    public int getRowCount() {
        EMLogger.logMethodEntry(); 
        EMLogger.logMethodExit(); 
        return tableData.size();
    }

    /**
     * Returns the value for the cell at columnIndex and rowIndex
     * @param rowIndex the row whose value is to be queried
     * @param columnIndex the column whose value is to be queried
     * @return the value Object at the specified cell 
     */
    public Object getValueAt(
        int rowIndex,
        int columnIndex) { 
    
        EMLogger.logMethodEntry();       
        
        // Out-of-range rows yield null instead of throwing; the editability methods call toString
        // on results, so they rely on being given valid rows.
        if(rowIndex >= 0 && rowIndex < this.getRowCount()){            
            PortRoleTableRowData data =
                (PortRoleTableRowData) tableData.elementAt(rowIndex);
                PortRoleTableColumnType pr_tsc = null;
            
            try{            
                // getTsc turns the column index into a column type and throws EMException for an
                // unknown index, which this method turns into a null result.
                pr_tsc = PortRoleTableColumnType.getTsc(columnIndex);
            }
            catch(EMException ex){
                EMLogger.logError("Exception in getting TSC from PortRoleTableColumnType", ex);
                return null;
            }
            EMLogger.logMethodExit();
            return data.getValueAt(pr_tsc);
        }else{
            return null;
        }
    }

    /**
     * Returns the name of the column
     * @param c the column whose name to be queried
     * @return the name of the column
     */
    public String getColumnName(int c) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit(); 
        // The heading set is chosen on every call, so a change in BTSName shows up on the next
        // repaint.
        return (!BTSName.isGF() && !BTSName.isFC()) ? columnNames[c] : columnNamesGF[c];
    }

    /** 
     * This method returns the class of data in particular column. 
     */
    public Class getColumnClass(int c) {
        EMLogger.logMethodEntry();   
        EMLogger.logMethodExit(); 
        // Returns the class of the heading text, so every column reports String.class whatever
        // object its cells hold.
        return getColumnName(c).getClass();
    }
    
    
    /**
     * Returns whether the cell at rowIndex, columnIndex is editable or not
     * @param row the row of the cell to be queried
     * @param col the column of the cell to be queried
     * @return  true, if the cell at rowIndex, columnIndex is editable
     *           else false
     */
 	public boolean isCellEditable(int row, int col) {
        EMLogger.logMethodEntry(); 
        
        // GF and FC sites are handled entirely by their own methods; everything below applies only
        // when neither holds.
        if (BTSName.isGF())
			return isCellEditableGF(row,col);
		else if (BTSName.isFC())
			return isCellEditableFC(row, col);
        
        // Role column, default scheme: row 0 is always fixed, row 2 follows the SFP flag and EIF3
        // monitoring, and other rows lock if their port name is in the monitoring map or their
        // port's EIF flag is set. Example: row 1 with port FE2 and isEIF2MonitoringEnabled true
        // gives false.
        if (col == PortRoleTableColumnType.PORT_ROLE.getColumnIndex()) {
        	EMLogger.logMethodExit();

            if (row == 0) {
                return false;
            }

        	if (row == 2) {
                if(IS_SFP_CONFIGURABLE) {
	                if (isEIF3MonitoringEnabled()) {
	                    return false;
	                }
	                return true;
                } else {
                    return false;
                }
            }

            // The port cell must be non-null here, since toString is called on it directly.
            if (isMonitoringEnabled(getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString())) {
                return false;
            }
            
            if (getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString().equals(
            		PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {
                if (isEIF2MonitoringEnabled()) {
                    return false;
                }
            } else if (getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString().equals(
            		PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {
                if (isEIF1MonitoringEnabled()) {
                    return false;
                }
            } else if (getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString().equals(
            		PortIDType.Port_SFP.getPortIDTypeStrForDisplay())) {
            	if(IS_SFP_CONFIGURABLE){
	                if (isEIF3MonitoringEnabled()) {
	                    return false;
	                }
	                return true;
            	}
            	else{
            		return false;
            	}
            }

			// A port that is none of FE1, FE2 or SFP, and is not in the monitoring map, leaves the
			// role editable.
			return true;
        } 
        else if (col == PortRoleTableColumnType.PORT_TYPE.getColumnIndex()) {
        	EMLogger.logMethodExit();
            // Port column: same row 2 handling as the role column, but row 0's port, unlike its
            // role, is always editable.
            if (row == 2){
                if(IS_SFP_CONFIGURABLE) {
	            	if (isEIF3MonitoringEnabled()) {
	                    return false;
	                }
	                return true;
                } else {
                    return false;
                }
            }
            if (row == 0) {
                return true;
            }
            if (isMonitoringEnabled(getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString())) {
                return false;
            }
            if (getValueAt(row, col).toString().equals(PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {
                if (isEIF2MonitoringEnabled()) {
                    return false;
                }
            } else if (getValueAt(row, col).toString().equals(PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {
                if (isEIF1MonitoringEnabled()) {
                    return false;
                }
            } else if (getValueAt(row, col).toString().equals(PortIDType.Port_SFP.getPortIDTypeStrForDisplay())) {
            	if(IS_SFP_CONFIGURABLE){
	                if (isEIF3MonitoringEnabled()) {
	                    return false;
	                }
	                return true;
            	}
            	else{
            		return false;
            	}
            }

            return true;
        } 
        else if (col == PortRoleTableColumnType.INGRESS_POLICING.getColumnIndex()) {        
            // Ingress policing: row 0 never edits; with an SFP configurable, row 2 goes through
            // check like any other row, otherwise it is fixed.
            if(row == 0){
                return false;
            }
            if(IS_SFP_CONFIGURABLE){
            	return check(row, col);
            }
        
            if(row == 2) {
                return false;
            }			
            return check(row, col);           
        } 
        else if ( col == PortRoleTableColumnType.INGRESS_CIR.getColumnIndex() ) { 
                
            // Ingress CIR follows the same row pattern as policing; check additionally requires
            // policing to be on.
            if(row == 0){
                return false;
            }
               if(IS_SFP_CONFIGURABLE){
	            	return check(row, col);
	           }
	           if(row == 2) {
	                return false;
	           }
	            return check(row, col); 
           
        }
        EMLogger.logMethodExit();
        return false;
    }
	
	
	/**
	 * FC scheme; unlike the default scheme, it locks rows by role and port combination through
	 * isMonitoringEnabledOnRow rather than by row index.
	 */
	private boolean isCellEditableFC(int row, int col) {

		if (col == PortRoleTableColumnType.PORT_ROLE.getColumnIndex()) {

			EMLogger.logMethodExit();
			if(getNumberOfInusedPort() == 0)
				return false;
			else if(getNumberOfInusedPort() == 1) {
				// Example: with one port in use and row2Enable false only row 0's role is
				// editable; with row2Enable true only row 1's is.
				if((row == 0 && !isRow2Enable() ) ||
						( row == 1 && isRow2Enable()))
					return true;
				else
					return false;
			}
			else {
				if(isMonitoringEnabledOnRow(row)) {
					return false;
				}					
			return true;
			}
		} else if (col == PortRoleTableColumnType.PORT_TYPE.getColumnIndex()) {
			
			if(isMonitoringEnabledOnRow(row)) {
				return false;
			}
			
			// A port can be picked only after a role is chosen; a role that trims to empty keeps
			// the port cell read-only.
			if(getValueAt(row, PortRoleTableColumnType.PORT_ROLE.getColumnIndex()).toString().toString().trim().equals("")) {
				return false;
			} else {
				return true;
			}
		} else if (col == PortRoleTableColumnType.INGRESS_POLICING.getColumnIndex() || col == PortRoleTableColumnType.INGRESS_CIR.getColumnIndex()) {
			
			// Both ingress columns open only once the row has a non-blank port and a non-blank
			// role.
			if(getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString().toString().trim().equals("")
					||
					getValueAt(row, PortRoleTableColumnType.PORT_ROLE.getColumnIndex()).toString().toString().trim().equals(""))
				return false;
			else
				return true;
		}
		
		EMLogger.logMethodExit();
		return false;
	}
    
/**
 * True only when the role is the monitoring role and the port is one of the four FC port names
 * whose own monitoring flag is set; the role is cast to String and the port cell must be non-null.
 */
private boolean isMonitoringEnabledOnRow(int row) {
	Object portRole = getValueAt(row, PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
	String portType = getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString();
	
	if( portRole != null && ((String)portRole).equals(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr())) {
		if(isEIF1MonitoringEnabled() && PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay().equals(portType)) {
			return true;
		}
		else if(isEIF2MonitoringEnabled() && PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay().equals(portType)) {
			return true;
		}
		else if(isEIF3SFPMonitoringEnabled() && PortIDType.Port_EIF3_SFP.getPortIDTypeStrForDisplay().equals(portType)) {
			return true;
		}
		else if(isEIF4SFPMonitoringEnabled() && PortIDType.Port_EIF4_SFP.getPortIDTypeStrForDisplay().equals(portType)) {
			return true;
		}
		else {
			return false;
		}
	} else
		return false;
}
    
    /**
     * Returns whether the cell at rowIndex, columnIndex is editable or not
     * @param row the row of the cell to be queried
     * @param col the column of the cell to be queried
     * @return  true, if the cell at rowIndex, columnIndex is editable
     *           else false
     */
     public boolean isCellEditableGF(int row, int col) {

        // GF role column: row 0 falls through to false; other rows are editable unless the role is
        // monitoring, in which case they take the next column's result, which re-enters the GF
        // scheme while BTSName.isGF() holds.
        if (col == PortRoleTableColumnType.PORT_ROLE.getColumnIndex()) {
        	if(row > 0){	
	            Object portRole = getValueAt(row, PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
				
		        if(portRole != null && ((String)portRole).equals(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr())) 
		        	return isCellEditable(row, col + 1);
		        else
		        	return true;
		    }
        }
        
        else if (col == PortRoleTableColumnType.PORT_TYPE.getColumnIndex()) {
            
            Object portRole = getValueAt(row, PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
            Object portType = getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex());
                                        
            // A monitoring row locks its port only once that port name is in the monitoring map; a
            // null port or any other role leaves it editable.
            if(portType != null && portRole != null && ((String)portRole).equals(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr())) { 
            	if(!isMonitoringEnabled((String)portType)){
            		return true;
            	}
            
            }
            else{
                return true;       
            }                                  
        } 
        
        else if (col == PortRoleTableColumnType.EGRESS_SHAPER.getColumnIndex()) { 
                                        
            Object portType = getValueAt(row, PortRoleTableColumnType.PORT_TYPE.getColumnIndex());
            Object portRole = getValueAt(row, PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
            // The egress shaper needs a port that isEmpty does not reject and a role other than
            // none; otherwise the method falls through to false.
            if (portType != null && portRole != null && !isEmpty((String)portType)) {
                return !(portRole.equals(PortRoleType.PORT_ROLE_NONE.getPortRoleTypeStr()));
            }
        } 
        
        else if ( col == PortRoleTableColumnType.INGRESS_RATE.getColumnIndex() ) { 
                                        
            // Ingress rate is editable exactly when the column before it is, reached again through
            // isCellEditable.
            return isCellEditable(row, col - 1);
        }
        
        return false;
    }
                          
    /**
     * This method is described in interface.
     */
    public boolean isMandatory(
        int row,
        int column){
        
        // Row 0 requires only column 1, the port, and only while that port is blank.
        if(row >= 0 && row < getRowCount()){
            if(row == 0){               
                if((column == 1)) {                    
                	String portIdType = "";
                	portIdType = getValueAt(row,column).toString();
                   
                    // Checking port type for null/empty values
                    if (portIdType.equals(PortRoleTableConstants.EMPTY_STRING) ||
                        portIdType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING) ||
                        portIdType == null) { 
                       return true;
                    }                                                                        
                }
                return false;
            }        
        
        String portRoleType = "";
        // Other rows key on the role in column 0; a null role makes nothing mandatory.
        Object comboportRoleType =  getValueAt(row, 0);
        
        Object ingressUsage = true;
        
        if(comboportRoleType != null){  
            portRoleType = (comboportRoleType).toString();
        }
        else {
            return false;
        }
        
        // Only the access QoS IPsec scheduled role can make columns 2 or 3 mandatory; column 2
        // itself falls through to false. Example: policing TRUE with CIR "" gives true, with CIR
        // "10" gives false.
        if(column == 2 || column == 3) {
            if(portRoleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {
                  ingressUsage = getValueAt(row, 2);
                  boolean ingressCIR = true;
            
                if(column == 3) {
                    String cirSetValue = "";
                    cirSetValue = getValueAt(row, 3).toString();
                    // The comparison is by reference, so only the canonical Boolean.TRUE instance,
                    // as produced by Boolean.valueOf or autoboxing, counts as on.
                    if(ingressUsage == Boolean.TRUE) {
                        if (!(cirSetValue == null) 
                            && !cirSetValue.equals(PortRoleTableConstants.EMPTY_SPACE_STRING) 
                            && !cirSetValue.equals(PortRoleTableConstants.EMPTY_STRING) 
                        ) {
                            ingressCIR = false;
                        } 
                    } else {
                        ingressCIR = false;
                    }
                    
                    return ingressCIR;
                }
            } else {
                return false;
            }
        }else if (column == 1) {
            return false;
        }
        return false;
    }  
    
        return false;
    }
          
           
    /**
     * This method is described in interface.
     */
    public boolean isMissing(
        int row,
        int column){
        // Answers true for every cell; no model state is read.
        return true;
    }
        
    /**
     * This method is described in interface.
     */
    public boolean isValid(
        int row,
        int column){    
        // Answers true for every cell; no model state is read.
        return true;
    }

	/**
	 * Each row is cloned, so edits to the returned rows leave this model's rows untouched; a row
	 * that refuses cloning aborts the copy with EMRuntimeException.
	 */
	public Vector getTableDataCopy() {
		EMLogger.logMethodEntry();
		Vector copy = new Vector();
		for (int i = 0; i < tableData.size(); i++) {
			try {
				copy.add(((PortRoleTableRowData)tableData.get(i)).clone());
			} catch (CloneNotSupportedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMRuntimeException("Port Role Table Row Data should be cloneable");
			}
		}
		EMLogger.logMethodExit();
		return copy;
	}
                          
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) { 
        EMLogger.logMethodEntry();    
        // Rows past the end are ignored silently; a negative index still reaches elementAt and
        // throws.
        if (tableData.size() <= rowIndex ) {
            return;
        }        
		PortRoleTableRowData data = (PortRoleTableRowData) tableData.elementAt(rowIndex);   
        
        PortRoleTableColumnType portRoleColumnTsc = null;
        try {
            portRoleColumnTsc = PortRoleTableColumnType.getTsc(columnIndex);
            // The backhaul role string is replaced by the resource-bundle access/backhaul label
            // before storing; any other value, null included, is stored unchanged.
            if( aValue != null && aValue.equals(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr()) ){
                data.setValueAt(EMResourceBundle.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL),
                        portRoleColumnTsc);
            } else {
                data.setValueAt(aValue, portRoleColumnTsc);
            }
            // The update event fires only after a successful store; an unknown column logs the
            // EMException and leaves the row and view unchanged.
            fireTableCellUpdated(rowIndex, columnIndex);
        } catch (EMException ex) {
            EMLogger.logError("Exception in getting TSC from PortRoleTableColumnType", ex);
        }
        EMLogger.logMethodExit();
    }

	/**
	 * Turns a cell value into its display string given the model, row and column.
	 */
	protected interface IBuilder {
		public String getPortRoleType(PortRoleTableModel myClassRef, int row, int column);
        public String getPortIdType(PortRoleTableModel myClassRef, int row, int column);
	}

	private class PortRoleTableModelBuilder implements IBuilder {
        public String getPortRoleType(PortRoleTableModel myClassRef, int row, int column) {
            return (((PortRoleType) myClassRef.getValueAt(row,column))
                                          .getPortRoleTypeStr());    
        }
        public String getPortIdType(PortRoleTableModel myClassRef, int row, int column) {
            return ((PortIDType) myClassRef.getValueAt(row,column))
                                          .getPortIDTypeStrForDisplay();    
        }
	}

	// Checks whether the ingress policing / ingress CIR cell of the row is editable
	private boolean check(int row, int col) {
		// Both ingress columns require the access QoS IPsec scheduled role and a port other than
		// the single-space constant; CIR also needs policing to be Boolean.TRUE. Example: that
		// role, port FE1, policing FALSE gives true for policing and false for CIR.
		Object portType = getValueAt(row, PortRoleTableColumnType.PORT_TYPE
				.getColumnIndex());
		Object portRole = getValueAt(row, PortRoleTableColumnType.PORT_ROLE
				.getColumnIndex());
		Object ingressUsage = false;
		ingressUsage =  getValueAt(row, PortRoleTableColumnType.INGRESS_POLICING.getColumnIndex());

		if (col == PortRoleTableColumnType.INGRESS_POLICING.getColumnIndex()) {
			if (portType != null && portRole != null) {
				if (((String) portRole).equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED
								.getPortRoleTypeStr())) {
					if (!((String) portType)
							.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
						EMLogger.logMethodExit();
						return true;
					}
					return false;
				}
				return false;
			} else {
				return false;
			}
		} else if (col == PortRoleTableColumnType.INGRESS_CIR.getColumnIndex()) {
			if (portType != null && portRole != null) {
				if (((String) portRole).equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED
								.getPortRoleTypeStr())) {
					if (!((String) portType)
							.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
						if (ingressUsage == Boolean.TRUE) {
							return true;
						} else {
							return false;
						}
					}
					return false;
				}
				return false;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Row index 1 follows INGRESS_POLICING_ROW2 and row 2 follows INGRESS_POLICING_ROW3, each also
	 * needing IS_SFP_CONFIGURABLE; any other row gives false.
	 */
	private boolean checkForSFP(int row) {
		if (row == 1
				&& INGRESS_POLICING_ROW2 == true
                && IS_SFP_CONFIGURABLE
				) {
			return true;
		}

		if (row == 1
				&& INGRESS_POLICING_ROW2 == false) {
			return false;
		}

		if (row == 2
				&& INGRESS_POLICING_ROW3 == true
                && IS_SFP_CONFIGURABLE) {
			return true;
		}

		if (row == 2
				&& INGRESS_POLICING_ROW3 == false) {
			return false;
		}

		return false;
	}

    public boolean isEIF1MonitoringEnabled() {
        return isEIF1MonitoringEnabled;
    }

    public void setEIF1MonitoringEnabled(boolean isEIF1MonitoringEnabled) {
        this.isEIF1MonitoringEnabled = isEIF1MonitoringEnabled;
    }

    public boolean isEIF2MonitoringEnabled() {
        return isEIF2MonitoringEnabled;
    }

    public void setEIF2MonitoringEnabled(boolean isEIF2MonitoringEnabled) {
        this.isEIF2MonitoringEnabled = isEIF2MonitoringEnabled;
    }

    public boolean isEIF3MonitoringEnabled() {
        return isEIF3MonitoringEnabled;
    }

    public void setEIF3MonitoringEnabled(boolean isEIF3MonitoringEnabled) {
        this.isEIF3MonitoringEnabled = isEIF3MonitoringEnabled;
    }
    
    /**
     * Adjust EIF3 row according to SFP presence
     * @param pidt PortIDType used on EIF2 and EIF3 rows
     * @param sfpSelected true if SFP is selected
     */
    public void adjustEIF3Row(PortIDType pidt, boolean sfpSelected) {
        
        int rowNum = getRowCount();
        // Outdoor EIF2 allows two rows, any other port type three.
        int maxRowNum = pidt == PortIDType.Port_Outdoor_EIF2 ? 2 : 3;
        
        // Adds at most one access-switched row per call, named after pidt, with policing false and
        // CIR not applicable, and only while the table is shorter than the maximum.
        if (sfpSelected) {
            if (rowNum < maxRowNum) {
                addRow(
                    new PortRoleTableRowData(
                        PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr(),
                        pidt.getNameString(),
                        Boolean.valueOf(false),
                        PortRoleTableConstants.NOT_APPLICABLE_STRNG));
            }
        } else {
            // Removes one row: the first row from 1 up to the maximum whose port equals pidt's
            // name, else the last row whose port is under three characters, else the last allowed
            // row. Example: maximum 3, row 1 "FE1", row 2 "" removes row 2.
            if (rowNum >= maxRowNum) {
                int rowToRemove = 1;
                int rowEmpty = 0;
                
                for (; rowToRemove < maxRowNum; rowToRemove++) {
                    // The port cell is cast to String and must be non-null here, or equals throws.
                    String cellValue = (String) getValueAt(rowToRemove,1);
                    if (cellValue.equals(pidt.getNameString())) {
                        break;
                    }
                    if (cellValue.length() < 3) {
                        rowEmpty = rowToRemove;
                    }
                }
                if (rowToRemove >= maxRowNum) {
                    rowToRemove = rowEmpty > 0 ? rowEmpty : maxRowNum - 1;
                }
                removeRow(rowToRemove);
            }
        }
    }

	/**
	 * Treats null, either space constant, or text equal to NA after trimming as empty.
	 */
	private static boolean isEmpty(String str) {
		return str == null
				|| str.equals(PortRoleTableConstants.EMPTY_SPACE2_STRING)
				|| str.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)
				|| str.trim().equals((NA));
	}

	/**
	 * Maps the four FC port display names to their own flags; any other name, null included, gives
	 * false.
	 */
	public boolean isMonitoringEnabledFC(String portName) {
		if (PortIDType.Port_EIF3_SFP.getPortIDTypeStrForDisplay().equals(
				portName))
			return isEIF3SFPMonitoringEnabled;

		if (PortIDType.Port_EIF4_SFP.getPortIDTypeStrForDisplay().equals(
				portName))
			return isEIF4SFPMonitoringEnabled;

		if (PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay().equals(portName))
			return isEIF1MonitoringEnabled;

		if (PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay().equals(portName))
			return isEIF2MonitoringEnabled;

		return false;
	}

	/**
	 * Static, so marking a port name here affects every model instance; keys are port display
	 * names.
	 */
	private static HashMap<String,Boolean> usedForMonitoring = new HashMap<String, Boolean>();
	
	public boolean isMonitoringEnabled(String portName) {
        Boolean used =usedForMonitoring.get(portName);
        // A port name never set counts as not monitored.
        return used==null?false:used;
	}
	
	public void setMonitoringEnabled(String portName, boolean used) {
	    usedForMonitoring.put(portName, used);
	}
	
	public static boolean isINGRESS_POLICING_ROW2() {
		return INGRESS_POLICING_ROW2;
	}

	public static void setINGRESS_POLICING_ROW2(boolean iNGRESS_POLICING_ROW2) {
		INGRESS_POLICING_ROW2 = iNGRESS_POLICING_ROW2;
	}

	public static boolean isINGRESS_POLICING_ROW3() {
		return INGRESS_POLICING_ROW3;
	}

	public static void setINGRESS_POLICING_ROW3(boolean iNGRESS_POLICING_ROW3) {
		INGRESS_POLICING_ROW3 = iNGRESS_POLICING_ROW3;
	}

	public static boolean isIS_SFP_CONFIGURABLE() {
		return IS_SFP_CONFIGURABLE;
	}

	public static void setIS_SFP_CONFIGURABLE(boolean iS_SFP_CONFIGURABLE) {
		IS_SFP_CONFIGURABLE = iS_SFP_CONFIGURABLE;
	}

	public static String getNA() {
		return NA;
	}

	public static void setNA(String nA) {
		NA = nA;
	}

	/**
	 * Returns the live Vector; changes made through it fire no table events.
	 */
	public Vector getTableData() {
		return tableData;
	}

	/**
	 * Replaces the rows without firing an event, so the view must be refreshed by the caller.
	 */
	public void setTableData(Vector tableData) {
		this.tableData = tableData;
	}

	public String[] getColumnNames() {
		// Returns the array itself, not a copy, picked by the same BTSName test as getColumnName.
		return (!BTSName.isGF() && !BTSName.isFC()) ? columnNames : columnNamesGF;
	}

	/**
	 * Replaces only the default heading set; the GF and FC headings stay as built.
	 */
	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}

	public IBuilder getMyBuilder() {
		return myBuilder;
	}

	public void setMyBuilder(IBuilder myBuilder) {
		this.myBuilder = myBuilder;
	}
}
