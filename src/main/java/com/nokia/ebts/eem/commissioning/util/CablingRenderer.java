package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.table.DefaultTableCellRenderer;

/**
 *
 *This class is a basic renderer for cell rendering of all the tabs of Cabling viewer visible cells
 */
public class CablingRenderer extends DefaultTableCellRenderer
{
    private EMImageIcon warningIcon     =   EDTUtil.getEMImageIcon(ImagesPath.WARNING16_IMG);
    protected EMImageIcon blankIcon     =   EDTUtil.getEMImageIcon("");

    /**
     * Constuctor, creates the instance of DefaultTableCellRenderer
     */
    public CablingRenderer() {
        super();
        setOpaque(true); //MUST do this for background to show up.
    }

    /**
     * Method to update the icon and text for combiner column of RFSource and Antenna Cabling tab
     * @param value is a  CombinerWarningMapping object.
     */
    protected void updateCombinerColumnRenderer(CombinerWarningMapping value) {
        // value must not be null; its combiner name becomes the cell text.
        CombinerWarningMapping combWarnMapping = value;
        setText(combWarnMapping.getCombinerName());
        boolean isWarningIconEnabled = combWarnMapping.isWarningIconEnabled();
        if(isWarningIconEnabled){
            setIcon(warningIcon);
        }
        else{
            // The icon is set on both paths because one renderer draws every cell and would
            // otherwise carry a warning icon into the next cell.
            setIcon(blankIcon);
        }
    }

    /**
     * @param cellRenderingArray is a 2D Array( Row & Column) which has the parameter values for CablingRendererType.
     * sets the renderer of the Cabling table cell as per its type
     * @param row    :  Row number of the cell
     * @param col   :    column number of the cell
     */
    protected void setBackground(Component cell, int row, int col,String[][] cellRenderingArray) {
        // cellRenderingArray must cover row and col, else ArrayIndexOutOfBoundsException.
        // Mandatory cells get black text only and keep the background already on the cell.
        if (cellRenderingArray[row][col].equals(CablingRendererType.CABLING_REND_MAND.getCablingRendererStr())) {
            cell.setForeground(Color.BLACK);
        }
        else if (cellRenderingArray[row][col].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())) {
            // Error cells show white text on the error colour.
            cell.setBackground(EpsilonTheme.getErrorField());
            cell.setForeground(Color.WHITE);
        }
        else if (row % 2 == 0) {
            cell.setBackground(EpsilonTheme.getTableBackground2());
            cell.setForeground(Color.BLACK);
        }
        else {
            cell.setBackground(EpsilonTheme.getTableBackground1());
            cell.setForeground(Color.BLACK);
        }

    }

}
