/*
 * Swing cell renderer for the EAC lines table that paints a cell red when its text is longer than
 * 64 characters or fails the ASCII range check, and otherwise paints it with the theme background
 * and black text. Each render records the cell's verdict in a 9-by-9 array of CablingRendererType
 * strings and then colours the cell from that array. Rows and columns must therefore stay within 0
 * to 8, or the array access throws.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is used for Rendering GUI Table.
 *
 *
 */
public class FRMEACTableRenderer extends DefaultTableCellRenderer
{

   /**
    * EACLines cell rendering info.
    *
    */

   private String[][] eacLinesCellRenderInfo = new String[9][9];

   /**
    * The owning UI; this class uses it only to reset the description field's background when a
    * cell is in error.
    */
   private FRMEACAutoUI myUI;

   public FRMEACTableRenderer(FRMEACAutoUI myUI) {
      super();

      this.myUI = myUI;
      // Every entry starts as CABLING_REND_EMPTY, so setBackground does not meet a null entry for
      // any in-range cell.
      initializeRenderingArray();
      setOpaque(true);
   }


   /**
    * Compares against the CABLING_REND_ERROR string; any other marker, EMPTY included, gets the
    * normal colours. The error branch sets only the background, so the foreground stays as the
    * default renderer left it.
    */
   protected void setBackground(Component cell, int row, int col, String[][] cellRenderingArray){
   
      if(cellRenderingArray[row][col].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())) {
         cell.setBackground(Color.RED);
         this.myUI.getDescriptionTextField().setBackground(Color.WHITE);
   
      }
      else {
         cell.setBackground(EpsilonTheme.getTableBackground1());
         cell.setForeground(Color.BLACK);
      }
   }

   @Override
   public Component getTableCellRendererComponent(JTable table
         , Object value, boolean isSelected, boolean hasFocus, int row, int col) {

      // The default renderer supplies the component and its text; value must be non-null, since
      // toString is called on it below.
      Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

      // values longer than 64 characters or with invalid characters are errors

      if(value.toString().length() > 64 || (hasStringInvalidCharacter(value.toString())) ) {

         // The verdict is overwritten on every render before setBackground reads it, so a cell's
         // colour always reflects its current value.
         this.eacLinesCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr();
      }
      else {
         this.eacLinesCellRenderInfo[row][col] =  CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
      }

      // Set the background color
      setBackground(cell, row, col, this.eacLinesCellRenderInfo );

      return cell;
   }

   /**
    * String validation against approved ASCII range
    * @param value
    * @return
    */
   private boolean hasStringInvalidCharacter(String value) {

      // String and range of chars for ascii check
      ValRes myValResultASCII = null;
      // Delegates to the shared ASCII range check with range argument 7; only VALRES_FAILURE
      // counts as invalid, and any other result passes.
      myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(value, 7);
      if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)){
         return true;
      }

      return false;
   }

   /*
    * Initialize the array
    */
   private void initializeRenderingArray() {

      for(int i=0; i<=8; i++) {
         for(int j=0; j<=8; j++) {
            this.eacLinesCellRenderInfo[i][j] = CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
         }
      }
   }
}
