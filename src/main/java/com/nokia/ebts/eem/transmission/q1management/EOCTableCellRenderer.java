/*
 * Turns each EOC table value into display text chosen by its column and paints flagged cells red.
 * Callers mark and unmark error cells, which are kept as "row-col" strings in a set. Unflagged
 * cells go through the superclass renderer with the computed text.
 */
package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.TableCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.util.HashSet;

import javax.swing.JTable;

/**
 * Renderer of the EOC table columns
 */
public class EOCTableCellRenderer extends TableCellRenderer {

    private EMLabel textLbl;
    private HashSet myErrorPos = new HashSet();

    public EOCTableCellRenderer() {
        textLbl = EMLabel.getInstance();
        textLbl.setOpaque(true);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus,
            final int row, final int col) {
        String str = "";
        
        // The column cases follow EOCTableModel's column order. Any other column renders as an
        // empty string, and the value must be non-null for columns 0 to 3.
        switch (col) {
            case 0:
                str = ((InterfaceIDType) value).getInterfaceID();
                break;
            case 1:
                str = ((EOCUseType) value).getEOCUseStrforUI();
                break;
            case 2:
                str = ((SignalTimeSlotType) value).getSignalTimeSlotStr();
                break;
            case 3:
                str = ((EOCSignalRangeType) value).getRangeStr();
                break;
        } 

        textLbl.setText(str);

        // For example, setErrorAt(2, 3) stores "2-3". The dash keeps row 1, column 23 ("1-23")
        // apart from row 12, column 3 ("12-3"). Error cells return the shared label as it is,
        // skipping the superclass's selection and focus styling.
        if (myErrorPos.contains(row + "-" + col)) {
            textLbl.setBackground(Color.RED);
            return textLbl;
        }
        return super.getTableCellRendererComponent(table, textLbl.getText(),
                isSelected, hasFocus, row, col);
    }

    /**
     * Positions are stored as given and are not shifted when rows are inserted or removed;
     * clearErrors drops them all.
     */
    public void setErrorAt(int row, int col) {
        myErrorPos.add(row + "-" + col);
    }

    public void clearErrorAt(int row, int col) {
        myErrorPos.remove(row + "-" + col);
    }

    public void clearErrors() {
        myErrorPos.clear();
    }
}
