/*
 * Renders the selection column as a centred check box ticked from the cell's Boolean value. On
 * rows the model reports as not editable it shows a tooltip message from the resource bundle, and
 * clears the tooltip on the others.
 */
package com.nokia.ebts.eem.tests.looptest.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TRXCellRendererForCheckBox extends EMCheckBox implements TableCellRenderer{

  public TRXCellRendererForCheckBox() {
    super();
    EMLogger.logMethodEntry();
    setHorizontalAlignment(EMCheckBox.CENTER);
    setVerticalAlignment(EMCheckBox.CENTER);
    EMLogger.logMethodExit();
  }
  
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    EMLogger.logMethodEntry();
    // The value is unboxed as a Boolean, which is what column 0 of the multiple-selection model
    // returns.
    boolean myValue = (Boolean) value;
    if(!table.getModel().isCellEditable(row, column)){
      setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.LOOPTEST_TRX_SELECTION_TOLLTIP));
    }else{
      // Cleared because the same check box paints every row and would otherwise keep the previous
      // row's tooltip.
      setToolTipText(null);
    }
    
    EMLogger.logMethodExit();
    setSelected(myValue);
    return this;
  }

}
