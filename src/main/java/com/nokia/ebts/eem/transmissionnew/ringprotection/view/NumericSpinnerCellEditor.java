/*
 * Edits numeric table cells with one spinner per row; each cell value travels as a String. Three
 * spinners are built up front, each with its own SpinnerDoubleModel made from the same start,
 * range and step. getTableCellEditorComponent selects the spinner for the edited row and loads the
 * cell text into it. getCellEditorValue later reads that same spinner back, so the two calls must
 * come in that order for the same cell. The value comes back as whole-number text, or as an empty
 * string when the spinner holds no value.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.view;

import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.spinner.SpinnerDoubleModel;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class NumericSpinnerCellEditor extends AbstractCellEditor implements TableCellEditor {

    /**
     * Spinner for the row being edited. It starts as a separate instance that is not in
     * spinnerList, and is replaced on each getTableCellEditorComponent call.
     */
    EMSpinner currentSpinner;
    /**
     * Indexed by table row, so the table may have only rows 0 to 2; any other row makes
     * spinnerList.get throw IndexOutOfBoundsException.
     */
    ArrayList<EMSpinner> spinnerList;
    
    public NumericSpinnerCellEditor(int start, int min_Range, int maxRange, int step) {
        spinnerList = new ArrayList<>(3);
        currentSpinner = EMSpinner.getInstance();
        
        // Each spinner gets its own model instance, so a value typed in one row never shows up in
        // another row's spinner.
        SpinnerDoubleModel spinnerLblModel1 = 
                new SpinnerDoubleModel(start, min_Range, maxRange, step, 0);
        EMSpinner spinner1 = EMSpinner.getInstance();
        spinner1.setModel(spinnerLblModel1);
        spinnerList.add(spinner1);
        
        SpinnerDoubleModel spinnerLblModel2 = 
                new SpinnerDoubleModel(start, min_Range, maxRange, step, 0);
        EMSpinner spinner2 = EMSpinner.getInstance();
        spinner2.setModel(spinnerLblModel2);
        spinnerList.add(spinner2);
        
        SpinnerDoubleModel spinnerLblModel3 = 
                new SpinnerDoubleModel(start, min_Range, maxRange, step, 0);
        EMSpinner spinner3 = EMSpinner.getInstance();
        spinner3.setModel(spinnerLblModel3);
        spinnerList.add(spinner3);
    }
    
    @Override
    public Component getTableCellEditorComponent(JTable table,
                                                 Object value, 
                                                 boolean isSelected, 
                                                 int row, 
                                                 int column) {
        //set the spinner value with text
        String strValue = (String) value;
        // The row picks the spinner, so each of the three rows keeps its own spinner and model
        // across edits.
        currentSpinner = spinnerList.get(row);
        // A null or empty cell clears the spinner instead of parsing; any other text must parse as
        // a double, or a NumberFormatException is thrown.
        if (value != null && !((String) value).equals("")) {
            currentSpinner.setValue(Double.parseDouble(strValue));
        } else {
            currentSpinner.setValue(null);
        }
        return currentSpinner;
    }
     
    @Override
    public boolean isCellEditable(EventObject evt) {
        // Any mouse event with at least one click starts editing, so a single click is enough;
        // keyboard and other events always start editing.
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
            // Commits typed but unconfirmed text to the model first, so getValue sees it; a parse
            // failure is only logged, and the last committed value is returned.
            currentSpinner.commitEdit();
        } catch (ParseException ex) {
            EMLogger.logError("Exception thrown on editing spinner value", ex);
        }
        
        // A cleared spinner maps back to an empty cell string, which mirrors the null case on
        // input.
        if (currentSpinner.getValue() == null) {
            return "";
        } else {
            // The value is parsed from its text and truncated to an int, so 20000000.0 becomes
            // "20000000" and 12.9 becomes "12".
            double value = Double.valueOf(currentSpinner.getValue().toString());
            int intVal = (int) value;
            return String.valueOf(intVal);
        }
    }    
}
