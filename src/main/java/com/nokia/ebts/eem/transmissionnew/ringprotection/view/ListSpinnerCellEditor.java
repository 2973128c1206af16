package com.nokia.ebts.eem.transmissionnew.ringprotection.view;

import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.Arrays;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.SpinnerListModel;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editor offering a fixed list of numeric strings, headed by an empty entry, shown
 * through one shared spinner.
 */
public class ListSpinnerCellEditor extends AbstractCellEditor implements TableCellEditor {
    
    final EMSpinner spinner;
    
    /**
     * Builds the list "", min_Range, min_Range+step, and so on; step must be nonzero or the
     * division throws. For example 0, 61440, 4096 gives 17 entries: "", "0", "4096" up to "61440".
     */
    public ListSpinnerCellEditor(int start, int min_Range, int maxRange, int step) {
        spinner = EMSpinner.getInstance();
        
        // list array size: one entry for each value from min range to max range in steps, plus the
        // empty entry
        int size = (maxRange - min_Range) / step + 2;

        String[] values = new String[size];
        values[0] = RingProtectionConstants.EMPTY_STRING; // First entry is an empty string

        int initValue = min_Range;

        for (int i = 1; i < size; i++) {
            values[i] = Integer.toString(initValue);
            initValue += step;
        }
        
        spinner.setModel(new SpinnerListModel(Arrays.asList(values)));
    }
    
    /**
     * Return the Component which will be used for editing as per the specified row and column.
     * 
     * @param  table the JTable whose cell is being edited.
     * @param  value in the cell to be edited.
     * @param  isSelected true if the value is selected.
     * @param  row of the cell to edit.
     * @param  column of the cell to edit.
     * @return Component which will be used for editing.
     */
    @Override
    public Component getTableCellEditorComponent(JTable table,
                                                 Object value, 
                                                 boolean isSelected, 
                                                 int row, 
                                                 int column) {
        
        //set the spinner value with text
        String strValue = (String) value;
        // The value must be a String matching one list entry, such as "" or "4096", because a list
        // model rejects anything else.
        spinner.setValue(strValue);
        return spinner;
    }
    /**
     * This method is called to determine if the cell is editable.
     * 
     * @return true if the cell "is" editable.
     */    
    @Override
    public boolean isCellEditable(EventObject evt) {
        // A single click is enough to start editing, and keyboard and other events always start
        // it.
        if (evt instanceof MouseEvent) {
            return ((MouseEvent)evt).getClickCount() >= 1;
        }
        return true;
    }
    
    /**
     * Indicates the value for cell to be edited
     * 
     * @return the edited cell value.
     */
    @Override
    public Object getCellEditorValue() {
        try {
            // Commit typed text first so the returned value reflects it. On a parse failure the
            // last committed entry is returned.
            spinner.commitEdit();
        } catch (ParseException ex) {
            EMLogger.logError("Exception thrown on editing spinner value", ex);
        }
        
        return spinner.getValue();
    }
    
}
