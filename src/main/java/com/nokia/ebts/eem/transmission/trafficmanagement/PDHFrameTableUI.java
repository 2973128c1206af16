/*
 * Builds the PDH frame table. The constructor creates a PDHFrameTableUIModel, installs it with
 * 12-pixel rows and free multi-interval cell selection, and then sets how many rows the table
 * shows. The model keeps its cells in a static array, and each new model replaces that array with
 * an empty 32 by 4 one, so constructing a table clears any frame data stored earlier.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;

/**
 * PDHFrameTableUI class extended from EMTable and is 
 * used to create PDHFrameTableUIModel instance and set the model.
 */
public class PDHFrameTableUI extends EMTable
{
 
    private PDHFrameTableUIModel myTableModel=null;
    
    public PDHFrameTableUI(int rowCount)
    {

        if(myTableModel == null){
            myTableModel = new PDHFrameTableUIModel();
            putClientProperty("OrangeTouch.alternate", false);
            setModel(myTableModel);
            setRowHeight(12);
            setFont(EpsilonTheme.getFontD());
            setCellSelectionEnabled(true);
            setRowSelectionAllowed(true);
            setColumnSelectionAllowed(true);
            setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            getTableHeader().setReorderingAllowed(false);
            
             setBorder(BorderFactory.createLineBorder(Color.GRAY , 1));
             // The model reports zero rows until this call. Its getValueAt reads only rows below
             // 32, so any rows beyond that show empty.
             myTableModel.setRowCount(rowCount);
        }

    }
   

    public PDHFrameTableUIModel getTableModel() {
        return myTableModel;
    }
    
}
