/*
 * Table model for choosing several TRXs at once: a boolean array parallel to the rows holds the
 * ticks of column 0, and column 1 returns each TRX's mapping object. setData must run first, since
 * it fills the data list and sizes the array; the getters then scan the array in row order.
 * Editing column 0 keeps ticked rows compatible: rows whose state is 1 to 4 combine with each
 * other, and other rows only with rows of the same state.
 */
package com.nokia.ebts.eem.tests.looptest.view.viewmodel;

import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.util.ArrayList;
import java.util.Vector;

public class MultipleSelectionTRXTableModel extends TRXTableModel {
  
  private static final long serialVersionUID = 1L;
  
  /**
   * One flag per row, at the same index as myTRXDataList and myTRXObjectMappingList; null until
   * setData runs.
   */
  private boolean [] selected =null;
  
  @Override
  public void setData(TRXData[] trxData, 
      Vector TRXObjectMapping) {

    myTRXObjectMappingList = TRXObjectMapping;
    myTRXDataList = new ArrayList<TRXData>();
   
    
    // The array and the loop follow the mapping vector's size, so trxData must have at least that
    // many entries.
    selected = new boolean[TRXObjectMapping.size()];
      
    for (int i = 0; i < TRXObjectMapping.size(); i++) {
      selected[i] = false;
      myTRXDataList.add(trxData[i]);
    }
    // The first row starts ticked, so after loading any data one TRX is selected.
    if (myTRXDataList.size() > 0)
      setValueAt(true, 0, 0);
  }
  
  @Override
  public ArrayList<TRXData> getSelectedTRXs(){
    ArrayList<TRXData> selectedTRXList= new ArrayList<TRXData>();
   

    for(int i=0; i< myTRXDataList.size(); i++ ){
      if(selected[i]){
        selectedTRXList.add(myTRXDataList.get(i));
      }
    }
    
    return selectedTRXList;
  }
  
  @Override
  public TRXData getSelectedTRX() {
    // Returns the first ticked row's TRX, falls back to row 0 when nothing is ticked, and returns
    // null only when there are no rows.
    if (myTRXDataList.size() <= 0)
      return null;
    
    for(int i=0; i< myTRXDataList.size(); i++ ){
      if(selected[i]){
        return myTRXDataList.get(i);
      }
    }
    
    return myTRXDataList.get(0);
  }
  
  
   @Override
   public ArrayList<ObjectIconStateMapping> getSelectedTRXObjects() {
     ArrayList<ObjectIconStateMapping> selectedTRXObjects= new ArrayList<ObjectIconStateMapping>();
    for(int i=0; i< myTRXObjectMappingList.size(); i++ ){
      if(selected[i]){
        selectedTRXObjects.add(myTRXObjectMappingList.get(i));
      }
    }
    
    return selectedTRXObjects;
   }
  
   @Override
   public ObjectIconStateMapping getSelectedTRXObject() {
     // Same rule as getSelectedTRX, but it returns the mapping object; the emptiness check reads
     // the data list while the scan reads the mapping list.
     if (myTRXDataList.size() <= 0)
       return null;
     for(int i=0; i< myTRXObjectMappingList.size(); i++ ){
       if(selected[i]){
         return myTRXObjectMappingList.get(i);
       }
     }
     
     return myTRXObjectMappingList.get(0);
   }
   
  @Override
  public int getSelectedRowIndexOnTRxTable() {
    if (myTRXDataList.size() > 0) {
      
      for(int i=0; i< myTRXDataList.size(); i++ ){
        if(selected[i]){
          return i;
        }
      }
      // Unlike the other getters there is no fallback to row 0 here; -1 means no tick or no rows.
      return -1;
    }
    return -1;
  }
 
  @Override
  public int getColumnCount() {
    return columnNames.length;
  }

  @Override
  public int getRowCount() {
    if (myTRXObjectMappingList != null) 
      return myTRXObjectMappingList.size();
    else
      return 0;
  }

  @Override
  public String getColumnName(int col) {
    return columnNames[col];
  }

  @Override
  public Object getValueAt(int row, int col) {
    if(col==0){
      // The flag is boxed to Boolean, matching getColumnClass for column 0, so JTable shows it as
      // a check box.
      return selected[row] ;
    } else if(col==1){
      return myTRXObjectMappingList.get(row);
    }
    return null;
  }

  @Override
  public Class<?> getColumnClass(int c) {
    if(c==0){
      return Boolean.class;
    }else{
      return Object.class;
    }
   
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    if(col==0){
      // With nothing ticked, any row may be ticked.
      if(countNumberOfSelectedTrx()==0){
        return true;
      }
      // Compares with the first ticked row. For example, ticked state 2 and row state 4 is
      // editable, states 5 and 5 are editable, and states 5 and 2 are not.
      int iddDptrxState = getSelectedTRX().getIddDptrxState();
      TRXData trxData = myTRXDataList.get(row);
      if(isIDDTrxOrDPTrx(iddDptrxState) && isIDDTrxOrDPTrx(trxData.getIddDptrxState())){
        return true;
      }else if(iddDptrxState ==  trxData.getIddDptrxState()){
        return true;
      }else{
        return false;
      }
       
     
    }else{
      return false;
    }
  }
  
  /* function gives if the TRX passed is IDD TRx or Dp TRx*/
  private boolean isIDDTrxOrDPTrx(int iddDptrxState){
    // States 1, 2, 3 and 4 count as one group that may be ticked together.
    return (iddDptrxState== 3 ||
        iddDptrxState ==4 ||
        iddDptrxState== 1 ||
        iddDptrxState== 2    
    );
  }

  /*Function counts the number of selected trx*/
  private int countNumberOfSelectedTrx(){
    int returnValue =0;
    
    for(int i=0; i<selected.length; i++){
      if(selected[i]){
        returnValue++;
      }
    }
    
    return returnValue;
  }
  
  @Override
  public void setValueAt(Object value, int row, int col) {
    if(col ==0){
      // Only column 0 stores the value; other columns fire an update but keep nothing.
      selected[row]=(Boolean) value;    
    }
    fireTableCellUpdated(row, col);
  }
}
