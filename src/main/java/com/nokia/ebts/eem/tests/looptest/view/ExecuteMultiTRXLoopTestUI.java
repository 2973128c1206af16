/*
 * Builds the loop-test execution panel in a variant whose TRX table lets the user tick several
 * TRXs through a check-box column. The constructors only install a builder, either a new one or
 * the one passed in, and init hands all its work to the parent class. getMyTRXTbl creates the
 * table on its first call, backs it with the multiple-selection model and attaches one renderer
 * per column; later calls return that same table.
 */
package com.nokia.ebts.eem.tests.looptest.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.view.viewmodel.MultipleSelectionTRXTableModel;

import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 
 * Class implementing Execute Loop Test UI with choice to select multi-TRX.
 * 
 */
public class ExecuteMultiTRXLoopTestUI extends ExecuteLoopTestUI {

  public ExecuteMultiTRXLoopTestUI() {
    super();
    EMLogger.logMethodEntry();
    myBuilder = new LoopTestUIBuilder();
    
    EMLogger.logMethodExit();
  }
  
  /**
   * Creates the UI with the given builder.
   */
  public ExecuteMultiTRXLoopTestUI(LoopTestUIBuilder builderInstance) {
    super();
    EMLogger.logMethodEntry();
    // The builder is assigned only after the parent constructor has run.
    myBuilder = builderInstance;
    EMLogger.logMethodExit();
  }
  
  /**
   * Initialization method of the Execute Loop Test UI.
   * @return EMPanel object
   */
  @Override
  public EMPanel init(ArrayList<LoopbackPointsEnum> loopbackPointsList, 
                      ArrayList<ModulationTypesEnum> modulationTypesList,
                      ArrayList<LoopedBitPatternsEnum> loopedBitPatternList) 
  {
    // The three lists pass unchanged to the parent's init, and its panel is returned as is.
    return(super.init(loopbackPointsList, 
                      modulationTypesList,
                      loopedBitPatternList));
  }
  
  @Override
  public EMTable getMyTRXTbl() {
    
    // The null check builds the table only once, so every later call returns the same table and
    // the same model held in trxTableModel.
    if (myTRXTbl == null) {
      trxTableModel = new MultipleSelectionTRXTableModel();
      myTRXTbl = EMTable.getInstance(trxTableModel);
      myTRXTbl.setRowHeight(20);
      myTRXTbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
      myTRXTbl.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      // Row selection stays single; choosing several TRXs goes through the check boxes in column
      // 0, whose state lives in the model rather than in the table's selection.
      myTRXTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Column 0 holds the check box and column 1 the TRX name and icon, in the same order as the
      // model's columns.
      myTRXTbl.getColumnModel().getColumn(0).setPreferredWidth(42);
      myTRXTbl.getColumnModel().getColumn(1).setPreferredWidth(70);
      myTRXTbl.getColumnModel().getColumn(1).setCellRenderer(
          new TRXCellRenderer());
      myTRXTbl.getColumnModel().getColumn(0).setCellRenderer(
          new TRXCellRendererForCheckBox());
     
    }

    return myTRXTbl;
  }
}
