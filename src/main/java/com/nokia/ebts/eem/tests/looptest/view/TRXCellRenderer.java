/*
 * Draws the TRX column, where each cell shows the TRX mapping object's name with an icon chosen by
 * its state. The three icons are loaded once in the constructor and picked by the state's numeric
 * value. One label component is reused for every cell, so each call resets its font and icon.
 */
package com.nokia.ebts.eem.tests.looptest.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Custom table cell component renderer for TRX column. 
 * Shows the TRX Object in a table cell.
 */
public class TRXCellRenderer extends DefaultTableCellRenderer {

  /**
   * Indexed by the icon state value: 0 configuring, 1 supervisory, 2 error, as filled in the
   * constructor.
   */
  EMImageIcon iconArray[];
  public TRXCellRenderer() {
    super();
    EMLogger.logMethodEntry();
    
    iconArray = new EMImageIcon[3];
    iconArray[0] =
      new EMImageIcon(ImagesPath.CONFIGURING_WHITE_IMG);
    iconArray[1] =
      new EMImageIcon(ImagesPath.SUPERVISORY_WHITE_IMG);
    iconArray[2] =
      new EMImageIcon(ImagesPath.ERROR_WHITE_IMG);
        
    EMLogger.logMethodExit();
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
                                     boolean isSelected, boolean hasFocus,
                                     int row, int column) {
    EMLogger.logMethodEntry();
    // Set on every call because the same component paints every cell.
    setFont(EpsilonTheme.getFontA());
    Icon icon = null;
    IconStateType iconId;
    ObjectIconStateMapping objectIconMapping;
    if (value != null) {
      // The cell value is expected to be an ObjectIconStateMapping, which column 1 of the table
      // models returns.
      objectIconMapping =  (ObjectIconStateMapping) value;
      setText( objectIconMapping.getObjectName());
      
      iconId = objectIconMapping.getIconState(); 
      // states beyond the known icons are shown as error
      if(iconId.getIconStateValue() > 2){
        iconId = IconStateType.ERROR_ICON_STATE;
      }
      // After the clamp the index is within the array as long as the error state's value is in 0
      // to 2; for example, a state value of 1 shows the supervisory icon.
      icon = (Icon) iconArray[iconId.getIconStateValue()];
    }
    // With a null value the icon is null, which removes the icon left over from the previously
    // painted cell.
    setIcon(icon);
    
    EMLogger.logMethodExit();
    return this;
  }
}
