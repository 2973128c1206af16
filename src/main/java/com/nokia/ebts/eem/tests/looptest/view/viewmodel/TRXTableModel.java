/*
 * Base table model for the TRX list, where a single selection is kept as a row index. setData
 * replaces the rows, notifies the table and selects row 0, or clears the selection when there are
 * no rows. The getters read selectedIndex and return null, or a list holding null or nothing, when
 * it is -1. Column 0 stores no value and reads back as null.
 */
package com.nokia.ebts.eem.tests.looptest.view.viewmodel;

import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * A table model for the trx list displayed in the test execution tab
 * loop test ui.
 *
 */
public class TRXTableModel extends AbstractTableModel {

  private static final long serialVersionUID = 1L;

  /**
   * Equals the number of entries in columnNames.
   */
  protected static final int COL_COUNT = 2;
  protected String[] columnNames = {"Select", 
      "TRX"};
  
  /**
   * -1 means no row is selected.
   */
  private int selectedIndex = -1;

  protected Vector<ObjectIconStateMapping> myTRXObjectMappingList = null;

  /**
   * Marked transient, so default serialization leaves it out.
   */
  protected transient ArrayList<TRXData> myTRXDataList = null;
  
  public void setData(TRXData[] trxData, 
      Vector<ObjectIconStateMapping> TRXObjectMapping) {
     
    myTRXObjectMappingList = TRXObjectMapping;
    myTRXDataList = new ArrayList<TRXData>();
  
    // Reads trxData at each index of the mapping vector, so trxData needs at least as many
    // entries.
    for (int i = 0; i < TRXObjectMapping.size(); i++) {	
      myTRXDataList.add(trxData[i]);
    }
    // The rows are replaced, so the table rereads all of them.
    fireTableDataChanged();
    if (myTRXDataList.size() > 0) {
      setValueAt(true,0,0);
      selectedIndex =0;
    } else {
      // No row is left to hold an earlier selection.
      selectedIndex = -1;
    }
  }
  
   
  @Override
  public String getColumnName(int column) {
    return columnNames[column];
  }

  @Override
  public int getRowCount() {
    // setData must have run first, since the vector starts out null.
    return myTRXObjectMappingList.size();
  }

  @Override
  public int getColumnCount() {
    return COL_COUNT;
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    if (columnIndex == 1) {
      return myTRXObjectMappingList.get(rowIndex);
    }
    return null;
  }
  
  @Override
  public void setValueAt(Object value, int row, int col) {
    if(col ==0){
      // The value is ignored: any write to column 0, even false, makes that row the selected one.
      selectedIndex= row;
    }
    fireTableCellUpdated(row, col);
  }
  
  public ObjectIconStateMapping getSelectedTRXObject() {
    if (selectedIndex != -1)
      return myTRXObjectMappingList.get(selectedIndex);
    else
      return null;
  }
  
   public ArrayList<ObjectIconStateMapping> getSelectedTRXObjects() {
  ArrayList<ObjectIconStateMapping> myRetList = new 
      ArrayList<ObjectIconStateMapping>();
  // Always holds one entry, which is null when nothing is selected.
  myRetList.add(getSelectedTRXObject());
  return myRetList;
    }
  
 
  public int getSelectedRowIndexOnTRxTable() {
	return  selectedIndex;
  }
  
  public TRXData getSelectedTRX() {
    if (selectedIndex != -1)
      return myTRXDataList.get(selectedIndex);
    else
      return null;
  }
   public ArrayList<TRXData> getSelectedTRXs(){
    ArrayList<TRXData> selectedTRXList= new ArrayList<TRXData>();
    if (selectedIndex != -1){
      // The list holds at most one TRX, and none when no row is selected.
      selectedTRXList.add(myTRXDataList.get(selectedIndex));      
    }
    return selectedTRXList;
  }

}
