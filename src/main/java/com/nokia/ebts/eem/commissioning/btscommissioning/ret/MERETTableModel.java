package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.table.PCellStatusTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Single-column table of RET IDs over the given RET list. Edits write straight into those RET
 * objects.
 */
public class MERETTableModel extends AbstractTableModel implements PCellStatusTableModel {
  private ArrayList<RET> retList = null;
  private static final int RET_ID_MAX_VALUE = 72; 
  private final String BLANK_STRING = "";
  private MERETUIHelper ui = null;

  public MERETTableModel(ArrayList<RET> aList, MERETUIHelper aUIHelper) {
    ui = aUIHelper;
    retList = aList;
  }

  @Override
  public Class<?> getColumnClass(int columnIndex) {
    return String.class;
  }

   @Override
  public int getColumnCount() {
    return 1;
  }

  @Override
  public int getRowCount() {
    return retList.size();
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    return retList.get(rowIndex).getRetID();

  }

  @Override
  public void setValueAt(Object value, int rowIndex, int columnIndex) {
    // Keeps only the text after the last "-", so "RET-5" stores "5". A value without "-" is stored
    // whole.
    String retId = ((String)value).substring(((String)value).lastIndexOf("-")+1);
    retList.get(rowIndex).setRetID(retId);
    this.fireTableCellUpdated(rowIndex, columnIndex);
  }
  
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return true;
  }

  @Override
  /*
   * The cells cannot be in modified state for RET as there is no state change.
   */
  public boolean isCellModified(int row, int column) {
    return false;
  }

  /*
   * Returns true if the row is not selected and some of its required information is missing or too long.
   * @see com.jalsalor.widgets.table.PCellStatusTableModel#isCellWarned(int, int)
   */
  @Override
  public boolean isCellWarned(int row, int column) {
    // The selected row is never warned, so the row being edited is not flagged.
    if (row == ui.getRETTable().getSelectedRow()) {
      return false;
    }
    if (retList.size() < 1) {
      return false;
    }
    RET ret = retList.get(row);
    if (ret == null) {
      return false;
    }
    // A blank scanned interface or blank Antenna One field warns the row. A null field throws here
    // and is treated the same way.
    try {
    /*
     * Highlight row, if the selected row is not the current row and any one of the information is not filled
     */
      if (ret.getScannedAntennaInterfaceRMOD().equals(BLANK_STRING)
          || ret.getScannedAntennaInterfaceANTID().equals(BLANK_STRING) || ret.getAntennaOneRMOD().equals(BLANK_STRING)
          || ret.getAntennaOneANTID().equals(BLANK_STRING)) {
        return true;
      }
    }
    catch (NullPointerException exp) {
    /*
     * Highlight row, if the selected row is not the current row and any one of the information is not filled
     */
      EMLogger.logError(exp.getStackTrace().toString(),exp);
      return true;
    }
    /*
     * If any one of Antenna 2 fields are not filled, highlight row
     */
    if ((ret.getAntennaTwoRMOD() != null && !ret.getAntennaTwoRMOD().equals(BLANK_STRING))
        && (ret.getAntennaTwoANTID() == null || ret.getAntennaTwoANTID().equals(BLANK_STRING))
        /*
         * Highlight row, if more than 80 chars in Serial number and product code field
         */
        || (ret.getProductCode() != null && ret.getProductCode().length() > 80)
        || (ret.getSerialNo() != null && ret.getSerialNo().length() > 80)) {
      return true;
    }

    return false;
  }


}
