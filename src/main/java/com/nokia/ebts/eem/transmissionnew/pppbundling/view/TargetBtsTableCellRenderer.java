/*
 * A Swing cell renderer that colours each cell by its row's state and sets a tooltip on grey cells
 * only. Callers record error rows as bundle and row pairs and select the current bundle id; each
 * paint then checks the current bundle's key for the painted row.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TargetBtsTableCellRenderer extends DefaultTableCellRenderer {

    /**
     * Keys have the form bundle_row, so bundle 3 row 5 is stored as "3_5".
     */
    private List<String> errorList;
    /**
     * Stays 0 until setCurrentBundleId is called.
     */
    private int currentBundleId;
    
    public TargetBtsTableCellRenderer(){
        errorList = new ArrayList<String>();
    }
    
    @Override
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, final int row,
            int col) {

        Component cell = super.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, col);       
        setBackground(table, cell, row, value);
        
        // The tooltip follows the colour chosen above, so red and white cells get none.
        if((cell.getBackground().getRGB()) == EpsilonTheme.getNewSecondary3().getRGB()){
            setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_LIMIT_TOOLTIP));
           
        }else{
            // The renderer component is reused for every cell, so the tooltip must be cleared here
            // or it would carry over.
            setToolTipText(null);
        }

        return cell;
    }

    
    public void addToErrorList(int bundle, int row){
        // The check keeps at most one entry per key.
        if(!errorList.contains(bundle + "_" + row)){
            errorList.add(bundle+ "_" + row);
        }
    }
    
    public void removeFromErrorList(int bundle, int row){
        if(errorList.contains(bundle + "_" + row)){
            // The argument is a String, so this removes that key rather than an index.
            errorList.remove(bundle+ "_"+row);
        }
    }
    
    public void setCurrentBundleId(int bundleId){
        this.currentBundleId = bundleId;
    }
    
    /**
     * Colours the cell red for errors, white when editable and grey otherwise.
     */
    private void setBackground(JTable table, Component cell, int row, Object value) {
        
        
        // Editability is read from column 0, so every cell of a row gets the same white or grey.
        boolean isCellEditable = table.getModel().isCellEditable(row, 0);
        if (errorList != null) {
            // A cell with empty text is not painted red even when its row is listed.
            if (errorList.contains(currentBundleId + "_" + row)
                    && value.toString().length() > 0) {
                cell.setBackground(Color.RED);
            } else if (isCellEditable) {
                cell.setBackground(Color.WHITE);
            } else {
                cell.setBackground(EpsilonTheme.getNewSecondary3());
            }

        } else if (isCellEditable) {
            cell.setBackground(Color.WHITE);
        } else {
            cell.setBackground(EpsilonTheme.getNewSecondary3());
        }
    }

}
