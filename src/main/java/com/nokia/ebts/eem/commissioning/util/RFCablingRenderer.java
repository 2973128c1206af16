package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;

/**
 * This class provides the set of rendering information for each cell in the 
 * RFCabling screen.
 */
public class RFCablingRenderer extends CablingRenderer
{
    /**
     * 2D String array which will contain the rendering information for each of
     *  the cells in the RFBox cabling table
     */
    private String[][] rfCablingCellRenderInfo = 
            new String[CablingConstants.RF_CABLING_MAX_ROWS][5];
    
    /**
     * Fills every cell with the empty marker so setBackground never reads a null entry.
     */
    public RFCablingRenderer(){
        initializeRenderingArray();
    }
    
    /**
     * Initializes the RFCabling cell rendering array to a default value
     */
    public void initializeRenderingArray(){
    	EMLogger.logMethodEntry();
        for(int i=0; i< CablingConstants.RF_CABLING_MAX_ROWS; i++){
            for(int j=0; j<5;j++){
                rfCablingCellRenderInfo[i][j] = 
                        CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
            }
        }
    	EMLogger.logMethodExit();
    }
    
    /**
     * Sets the rendering information for the cell in the RFBox cabling table
     * and at the position specified by the row and column, overwriting the 
     * previous rendering information
     * @param row
     * @param col
     * @param renderingInfo
     */
    public void setRFCablingRenderingInfo(int row, int col, 
            String renderingInfo){
    	EMLogger.logMethodEntry();
        // There is no bounds check. row must be below RF_CABLING_MAX_ROWS and col below 5, or
        // ArrayIndexOutOfBoundsException is thrown.
        rfCablingCellRenderInfo[row][col] = renderingInfo;
    	EMLogger.logMethodExit();
    }
    
    public String[][] getRFRenderingArray()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the live array, so writes through it change what is rendered. Use
        // makeCopyOfRenderer for a snapshot.
        return rfCablingCellRenderInfo;
    }
    
    /**
     * Renders the table cell according to the rendering information supplied by
     * the set method.
     */
    public Component getTableCellRendererComponent(final JTable table,
            Object value, boolean isSelected, boolean hasFocus, final int row,
            final int col)
    {
    	EMLogger.logMethodEntry();
        Component cell = super.getTableCellRendererComponent(
                table,value,isSelected,hasFocus,row,col);

        // Resets the icon on each call so an icon set for one cell does not appear on the next
        // cell drawn by this renderer.
        setIcon(blankIcon);
        // Columns 1 and 3 are source unit and destination unit, and their values must be
        // CombinerWarningMapping. Any other value type there throws ClassCastException.
        if (col == 1 || col == 3)
        {
            updateCombinerColumnRenderer((CombinerWarningMapping) value);
        }
        setBackground(cell, row, col, rfCablingCellRenderInfo);
        
        EMLogger.logMethodExit();
        return cell;
    }
    
    /**
     * Copies entry by entry. Because strings are immutable, the copy is independent of later
     * changes.
     */
    public String[][] makeCopyOfRenderer(){
    	EMLogger.logMethodEntry();
        String[][] copy = new String[CablingConstants.RF_CABLING_MAX_ROWS][5];
        for(int i=0; i<CablingConstants.RF_CABLING_MAX_ROWS; i++){
            for(int j=0; j<5; j++){
                copy[i][j] = rfCablingCellRenderInfo[i][j];
            }
            
        }
        EMLogger.logMethodExit();
        return copy;
    }
    
    public void setRenderer(String[][] rendererToSet){
    	EMLogger.logMethodEntry();
        // A null argument leaves the current info unchanged. A non-null array must be at least
        // RF_CABLING_MAX_ROWS by 5.
        if(rendererToSet != null){
            for(int i=0; i<CablingConstants.RF_CABLING_MAX_ROWS; i++){
                for(int j=0; j<5; j++){
                    rfCablingCellRenderInfo[i][j] = rendererToSet[i][j];
                }
            }
        }
        EMLogger.logMethodExit();
    }
}
