/*
 * Table model for the IPsec plane settings table (traffic, IPSec mode, SA encryption algorithm,
 * tunnel ID), starting with six rows. The rows live in one static vector shared by every instance,
 * so a change made through one instance is seen by all. getRowCount and getValueAt read that
 * vector directly, and setValueAt writes the three editable columns back into the row objects.
 * isMandatory marks no cell mandatory; for columns 1 and 3 it calls ValidateAndSetStatus, which
 * sets static check flags on PacketAbisSecurityBuilder from the IPSec modes and tunnel IDs. The
 * merge method copies one tunnel ID into row 1, the row that ValidateAndSetStatus reads for rows 2
 * to 4.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellTableModel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsColumnType;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsRowData;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

/**
 * PlaneSettings Table Model.
 */
public final class PlaneSettingsCommissioningTableModel extends AttributiveCellTableModel implements PValidatableTableModel {

   /** Class version ID for serialization. */
   private static final long serialVersionUID = 3216278340653620535L; 
   
    /** Vector of PlaneSettingsRowData. */
    private final static Vector<PlaneSettingsRowData> myPlaneSettingsData = new Vector<PlaneSettingsRowData>(6);
    
    /** Array of PlaneSettings Column Names. */
    final static String[] columnNames = { "Traffic", "IPSec", "SA encryption algorithm", "Tunnel ID" };

    /* Initialize the rows with default values */
    static {
        // Row order is fixed: 0 management, 1 control, 2 user data, 3 user voice, 4 ToP, 5 site
        // support. isMandatory, isCellEditable and the merge method rely on these indexes. Every
        // row starts with IPSec Off and an empty tunnel ID.
        myPlaneSettingsData.add(new PlaneSettingsRowData("Management plane",
        		"Off", "AES-128-CBC", ""));
        myPlaneSettingsData.add(new PlaneSettingsRowData("Control plane",
        		"Off", "NULL", ""));
        myPlaneSettingsData.add(new PlaneSettingsRowData("User plane data",
        	"Off", 
        	"NULL", ""));
        myPlaneSettingsData.add(new PlaneSettingsRowData("User plane voice",
        	"Off", 
        	"NULL", ""));
        myPlaneSettingsData.add(new PlaneSettingsRowData("ToP plane",
        	"Off", 
        	"NULL", ""));
        myPlaneSettingsData.add(new PlaneSettingsRowData("Site support",
        	"Off", 
        	"AES-128-CBC", ""));
    }
  
    /**
    * Constructor initializes the Table Model with default values.
    */

    public PlaneSettingsCommissioningTableModel() {
        // The static block runs only once, so a new instance does not reset rows changed through
        // an earlier instance.
        super(myPlaneSettingsData, convertToVector(columnNames));
    }

    /**
     * Adds Row to the Plane Settings.
     * 
     * @param rowData
     */

    public void addRow(PlaneSettingsRowData rowData) {
        // Appends to the shared vector and announces the new last index. For example, with six
        // rows the new row is index 6, and rows 6 to 6 are reported as inserted.
        myPlaneSettingsData.add(rowData);
        fireTableRowsInserted(myPlaneSettingsData.size() - 1, myPlaneSettingsData.size() - 1);
    }
    
    
    /** {@inheritDoc} */
    @Override
    public boolean isMandatory(int rowIndex, int columnIndex) {

        String myIPSecValue = null;
        String myRow0 = null;
        String myRow1 = null;
        String myRow2 = null;
        String myRow3 = null;
        String myRow4 = null;
        String myRow5 = null;
        // getValueAt returns null for rows outside the vector, so these reads rely on the six
        // default rows; the shown code never removes a row without putting one back.
        myIPSecValue = (String) this.getValueAt(rowIndex, 1);
        myRow0 = (String) this.getValueAt(0, 1);
        myRow1 = (String) this.getValueAt(1, 1);
        myRow2 = (String) this.getValueAt(2, 1);
        myRow3 = (String) this.getValueAt(3, 1);
        myRow4 = (String) this.getValueAt(4, 1);
        myRow5 = (String) this.getValueAt(5, 1);

        // Only the IPSec and tunnel ID columns update the flags; the check's result is dropped and
        // false is returned for every cell.
        if (columnIndex == 1 || columnIndex == 3) {
            ValidateAndSetStatus(myIPSecValue, myRow0, myRow1, myRow2, myRow3, myRow4, myRow5, rowIndex, columnIndex);
        }

        return false;
    }

    /**
     * This method used for Setting and unsetting the mandatory field tag when user selects the IPSec mode.
     * 
     * @param myIPSecValue
     *            value of ipsec field.
     * @param myRow0
     *            value of myRow0 field.
     * @param myRow1
     *            value of myRow1 field.
     * @param myRow2
     *            value of myRow2 field.
     * @param myRow3
     *            value of myRow3 field.
     * @param myRow4
     *            value of myRow4 field.
     * @param myRow5
     *            value of myRow5 field.
     * @param rowIndex
     *            value of rowIndex field.
     * @param columnIndex
     *            value of columnIndex field.
     * 
     * @return boolean value.
     */

    private boolean ValidateAndSetStatus(String myIPSecValue, String myRow0, String myRow1, String myRow2, String myRow3, String myRow4, String myRow5, int rowIndex, int columnIndex) {

        // Rows 2 to 4 are checked as row 1. The call repeats with rowIndex 1, so row 1's tunnel ID
        // is read while myIPSecValue still holds the original row's mode. Example: row 3 set to
        // On, with row 1's tunnel ID empty, sets MAND_CHECK1 true and PLANE_CHECK2 false.
        if (rowIndex > 1 && rowIndex < 5) {
            return ValidateAndSetStatus(myIPSecValue, myRow0, myRow1, myRow2, myRow3, myRow4, myRow5, 1, columnIndex);
        }

        String myTunnelIDValue = null;
        myTunnelIDValue = (String) this.getValueAt(rowIndex, 3);

        // Mode On (any case) makes a tunnel ID required, and the row's flag records whether one is
        // filled: PLANE_CHECK1 for row 0, PLANE_CHECK2 for row 1, PLANE_CHECK3 for row 5. A blank
        // or whitespace-only ID counts as empty.
        if (myIPSecValue.equalsIgnoreCase("On")) {

            PacketAbisSecurityBuilder.MAND_CHECK1 = true;
            if (myTunnelIDValue == null || myTunnelIDValue.trim().equalsIgnoreCase("")) {

                if (rowIndex == 0) {
                    PacketAbisSecurityBuilder.PLANE_CHECK1 = false;
                }
                else if (rowIndex == 1) {
                    PacketAbisSecurityBuilder.PLANE_CHECK2 = false;
                }
                else if (rowIndex == 5) {
                    PacketAbisSecurityBuilder.PLANE_CHECK3 = false;
                }
                // Skips the all-Off check below, which cannot pass while this row is On;
                // TUNNELIP_CHECK is left unchanged.
                return true;
            }
            else {
                if (rowIndex == 0) {
                    PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
                }
                else if (rowIndex == 5) {
                    PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
                }
                else if (rowIndex == 1) {
                    PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
                }
                PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
            }
        } else if (myIPSecValue.equalsIgnoreCase("Probe")){
        	PacketAbisSecurityBuilder.MAND_CHECK1 = true;
        	 if (myTunnelIDValue == null || myTunnelIDValue.trim().equalsIgnoreCase("")) {
        		 PacketAbisSecurityBuilder.TUNNELIP_CHECK = false;
                 if (rowIndex == 0) {
                     PacketAbisSecurityBuilder.PLANE_CHECK1 = false;
                 }
                 return true;
             }
             else {
                 PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
                 PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
             }
        }
        else {

            // Any other mode, such as Off, needs no tunnel ID; the flags for rows 0 and 5 become
            // true, and PLANE_CHECK2 is settled below.
            PacketAbisSecurityBuilder.MAND_CHECK1 = false;
            PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
            if(rowIndex == 0){
            	 PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
            }
            if(rowIndex == 5){
            	PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
            }
        }

        /* IPSec is off for every plane */
        if (myRow0.equals("Off") && myRow1.equals("Off") && myRow2.equals("Off") && myRow3.equals("Off") && myRow4.equals("Off") && myRow5.equals("Off")) {
            // When all six rows are Off, every requirement is cleared and every check is set true,
            // overriding the branches above. This comparison is case-sensitive, unlike the On and
            // Probe tests.
            PacketAbisSecurityBuilder.MAND_CHECK1 = false;
            PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
            PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
            PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
            PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
            return false;
        }
        else {
            // If rows 1 to 4 are all Off, PLANE_CHECK2 is set true. Otherwise an empty row-1
            // tunnel ID sets it false when row 1, or a redirected row 2 to 4, is checked.
            if (myRow1.equals("Off") && myRow2.equals("Off") && myRow3.equals("Off") && myRow4.equals("Off")) {
                PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
            }
            else {
                if (rowIndex == 1 && (myTunnelIDValue == null || myTunnelIDValue.trim().equalsIgnoreCase(""))) {
                    PacketAbisSecurityBuilder.PLANE_CHECK2 = false;
                }
            }
        }
        return false;
    }

    public boolean isMissing(int rowIndex, int columnIndex) {

        return true;
    }

    public boolean isValid(int rowIndex, int columnIndex) {

        return true;
    }



    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {

        return columnNames.length;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getRowCount()
     */
    @Override
    public int getRowCount() {

        // Counts the shared static vector, so rows added through any instance are included.
        return myPlaneSettingsData.size();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // An index outside the vector gives null rather than an exception.
        if (rowIndex >= 0 && rowIndex < getRowCount()) {
            PlaneSettingsRowData myData = myPlaneSettingsData.elementAt(rowIndex);
            PlaneSettingsColumnType myColumnType = null;
            try {
                // If the column index cannot be mapped, the error is logged and the row's
                // getValueAt receives a null column type.
                myColumnType = PlaneSettingsColumnType.getTsc(columnIndex);
            }
            catch (EMException myEx) {
                EMLogger.logError("Error getting the TSc information from TunnelIPSettingsColumnType " + myEx.getMessage(), myEx);
            }
            return myData.getValueAt(myColumnType);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int columnIndex) {

        return columnNames[columnIndex];
    }  
    
    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        // Column 0 is never editable. The encryption column is locked for rows 1, 2 and 4 and open
        // for rows 0, 3 and 5. All other cells are editable, including every row's tunnel ID.
        if (column == 0) {
            return false;
        } else if ((column == 2 && row == 1) || (column == 2 && row == 2) || (column == 2 && row == 4)) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * Replaces the Plane Settings row at the given index with the given row data.
     * 
     * @param aValue
     *            Updated row data
     * @param rowIndex
     *            The index being updated
     */
    public void updateRow(Object aValue, int rowIndex) {
        // Removing and reinserting at the same index keeps the row count and the other rows'
        // positions; no table event is fired here.
        myPlaneSettingsData.removeElementAt(rowIndex);
        myPlaneSettingsData.insertElementAt((PlaneSettingsRowData)aValue, rowIndex);
    }
    
    /**
     * This method is used to set the values
     * at specified row index and column index.
     * @param aValue - The values to be set.
     * @param rowIndex - the row number.
     * @param columnIndex - the column number.
     */
    @Override
    public void setValueAt(Object aValue, int rowIndex,
           int columnIndex) {
           PlaneSettingsRowData myRowData = myPlaneSettingsData.elementAt(rowIndex);          
           // Columns 1 to 3 are stored as strings through the IPSec mode, encryption algorithm and
           // tunnel ID setters; column 0 or any other index only logs an error.
           switch(columnIndex) {
           case 1:
        	   myRowData.setMyIPSecMode(aValue.toString());
                break;
           case 2:
            myRowData.setMySAEncryptAlg(aValue.toString());
               break;
           case 3:
               myRowData.setMyTunnelId(aValue.toString());
               break;
           default:
                EMLogger.logError("Invalid column passed");
           }
    }
    
    
    /**
     * Picks the first non-empty tunnel ID among control, user data and user voice, and otherwise
     * takes the ToP value even if it is empty. Example: control empty and user data T2 gives T2.
     * All four reads and tests come before mergedValue is assigned, so on any exception the error
     * is logged and an empty string is written.
     */
    public void updateForMergedColumnsInPlaneSettingsTable(PacketAbisSecurityData myPacketAbisSecurityData){
    	String mergedValue = "";
    	String aValue = "";
    	String aValue2 = "";
    	String aValue3 = "";
    	String aValue4 = "";
    	try{
    		aValue = myPacketAbisSecurityData.getMyCPlaneSettingsData().getMyTunnelId();
	    	aValue2 = myPacketAbisSecurityData.getMyUserPlaneDataSettingsData().getMyTunnelId();
	    	aValue3 = myPacketAbisSecurityData.getMyUserPlaneVoiceSettingsData().getMyTunnelId();
	    	aValue4 = myPacketAbisSecurityData.getMyTopPlaneSettingsData().getMyTunnelId();
	    	if (!aValue.equalsIgnoreCase("")){
	    		mergedValue = aValue;
	    	}else if (!aValue2.equalsIgnoreCase("")){
	    		mergedValue = aValue2;
	    	}else if(!aValue3.equalsIgnoreCase("")){
	    		mergedValue = aValue3;
	    	}else{
	    		mergedValue = aValue4;
	    	}
    	}catch (Exception ex) {
    		EMLogger.logError(ex.getMessage(), ex);
    	}
    	// Row 1, column 3 is the control plane's tunnel ID cell.
    	this.setValueAt(mergedValue, 1, 3);
    }
}
