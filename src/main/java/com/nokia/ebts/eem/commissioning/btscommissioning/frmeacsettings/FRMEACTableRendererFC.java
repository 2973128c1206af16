/*
 * Same rendering as FRMEACTableRenderer but over an 8-row by 9-column state array. Cells whose
 * text is over 64 characters or fails the ASCII range check are marked CABLING_REND_ERROR and
 * painted red; all other cells are marked EMPTY and painted with the theme background and black
 * text. Rows must lie in 0 to 7 and columns in 0 to 8, or the array access throws.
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

public class FRMEACTableRendererFC extends DefaultTableCellRenderer
{

   /**
    * FC EACLines cell rendering info.
    *
    */

   private String[][] eacLinesCellRenderInfo = new String[8][9];

   /**
    * Used only to turn the description field's background white when a cell is in error.
    */
   private FRMEACAutoUI myUI;

   public FRMEACTableRendererFC(FRMEACAutoUI myUI) {
      super();

      this.myUI = myUI;
      initializeRenderingArray();
      setOpaque(true);
   }


   /**
    * Only the CABLING_REND_ERROR string selects red; in that branch the foreground is left as the
    * default renderer set it.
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

      // The component and text come from the default renderer; a null value would throw at the
      // toString call below.
      Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

      // values longer than 64 characters or with invalid characters are errors

      if(value.toString().length() > 64 || (hasStringInvalidCharacter(value.toString())) ) {

         this.eacLinesCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr();
      }
      else {
         // Each render overwrites the cell's previous verdict, so a corrected value returns the
         // cell to normal colours.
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
   public  boolean hasStringInvalidCharacter(String value) {

      // String and range of chars for ascii check
      ValRes myValResultASCII = null;
      // Uses the shared ASCII range check with range argument 7; only a VALRES_FAILURE result
      // makes the string invalid.
      myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(value, 7);
      if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)){
         return true;
      }

      return false;
   }


   /*
    * Initialize the array
    */
   public void initializeRenderingArray() {

      // The loop bounds match the 8-by-9 array exactly, so resizing the array means changing both
      // bounds as well.
      for(int i=0; i<8; i++) {
         for(int j=0; j<9; j++) {
            this.eacLinesCellRenderInfo[i][j] = CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
         }
      }
   }
}
