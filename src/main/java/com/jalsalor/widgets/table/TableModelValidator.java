package com.jalsalor.widgets.table;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.awt.Component;
import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * This class can be used to find out information about validation errors in the cell editor and in
 * the table model. The missing cell validation is done only on the cells that are set as mandatory
 * in the model.
 */
public class TableModelValidator {

    private JTable myTable;

    /**
     * Contructor.
     * 
     * @param theTable the table for which editor and model data validation is done.
     */
    public TableModelValidator(JTable theTable) {
        myTable = theTable;
    }

    /**
     * @return true if there are mandatory values, which have no data
     */
    public boolean hasMissingCells() {
        return getMissingCellCount() > 0;
    }

    /**
     * @return true if there are values that are not valid for their column
     */
    public boolean hasInvalidCells() {
        return getInvalidCellCount() > 0;
    }

    /**
     * @return true if all values are valid.
     */
    public boolean isValid() {
        return !hasMissingCells() && !hasInvalidCells();
    }

    /**
     * Get a set with a Point instance for each cell, that has an invalid value.
     * 
     * @return the Set
     */
    public Set getInvalidCells() {
        // Each call rescans every model cell, and so does every count and has... method built on
        // it. isValid can scan the whole model twice.
        return handleInvalidEditor(getFilteredCells(INVALID_FILTER));
    }

    /**
     * Get a set with Point instances for each cell, that has a missing value.
     * 
     * @return a Set with Point instances for each cell, that has a missing value.
     */
    public Set getMissingCells() {
        return handleMissingEditor(getFilteredCells(REQUIRED_BUT_MISSING_FILTER));
    }

    /**
     * Get the number of mandatory values, which have no data.
     * 
     * @return the number of missing values
     */
    public int getMissingCellCount() {
        return getMissingCells().size();
    }

    /**
     * Get the number of values that are not valid for their column.
     * 
     * @return the number of invalid values
     */
    public int getInvalidCellCount() {
        return getInvalidCells().size();
    }

    /**
     * @return true if the cell editor has a missing value.
     */
    public boolean editorHasMissingValue() {
        return editorHasProperty("requiredButMissing");
    }

    /**
     * @return true if the cell editor has an invalid value.
     */
    public boolean editorHasInvalidValue() {
        return editorHasProperty("invalidEntry");
    }

    /**
     * Check given component property.
     * 
     * @param theProperty client property to check.
     * @return true if the table is editing and the editor component has the property set
     */
    private boolean editorHasProperty(String theProperty) {
        // For a JSpinner, the flag is read from its editor component instead of the spinner.
        if (myTable.isEditing()) {
            Component aComp = myTable.getEditorComponent();
            if (aComp instanceof JSpinner) {
                aComp = ((JSpinner) aComp).getEditor();
            }
            if (aComp instanceof JComponent) {
                return ClientPropertyUtil.booleanValue((JComponent) aComp, theProperty);
            }
        }
        return false;
    }


    /**
     * Calculate final set of cells missing a value.
     * 
     * @param theCells set of all cells found to be missing a value
     * @return final set (with current editor cell adjusted)
     */
    private Set handleMissingEditor(Set theCells) {
        // While a cell is being edited, the editor's flag decides that cell, because the model may
        // still hold the value from before the edit. The cell is added or dropped to match.
        Point aPoint = getEditingCell();
        if (aPoint != null) {
            if (editorHasMissingValue()) {
                theCells.add(aPoint);
            } else {
                theCells.remove(aPoint);
            }
        }
        return theCells;
    }

    /**
     * Calculate final set of cells with an invalid value.
     * 
     * @param theCells set of all cells found to be invalid
     * @return final set (with current editor cell adjusted)
     */
    private Set handleInvalidEditor(Set theCells) {
        Point aPoint = getEditingCell();
        if (aPoint != null) {
            if (editorHasInvalidValue()) {
                theCells.add(aPoint);
            } else {
                theCells.remove(aPoint);
            }
        }
        return theCells;
    }

    /**
     * Get point identifying current editor cell.
     * 
     * @return point of current cell (or null when editor inactive)
     */
    private Point getEditingCell() {
        // Points hold (row, column) in x and y, the reverse of screen coordinates. Both indices
        // must be 0 or more, and editing must be active.
        Point aPoint = null;
        int aRow = myTable.getEditingRow();
        int aCol = myTable.getEditingColumn();
        if (myTable.isEditing() && aRow > -1 && aCol > -1) {
            aPoint = new Point(aRow, aCol);
        }
        return aPoint;
    }

    /**
     * Collect the cells of the model accepted by the filter, as Point(row, column).
     */
    private Set<Point> getFilteredCells(CellFilter theFilter) {
        Set aSet = new HashSet();

        TableModel aAbstractModel = myTable.getModel();
        // A model that is not a PValidatableTableModel yields an empty set. The editing cell can
        // still be added to it later.
        if (!(aAbstractModel instanceof PValidatableTableModel))
            return aSet;

        PValidatableTableModel aModel = (PValidatableTableModel) aAbstractModel;

        // Visit order has no effect on the result because the cells go into a HashSet.
        for (int c = 0; c < aAbstractModel.getColumnCount(); c++) {
            for (int r = 0; r < aAbstractModel.getRowCount(); r++) {
                if (theFilter.accept(aModel, r, c)) {
                    aSet.add(new Point(r, c));
                }
            }
        }

        return aSet;
    }
    
    /**
     * Filter interface for evaluating cells to be included in sets.
     */
    private interface CellFilter {

        /**
         * @param theModel
         * @param theRow
         * @param theCol
         * @return true if cell to be included
         */
        boolean accept(PValidatableTableModel theModel, int theRow, int theCol);
    }


    /**
     * The filters hold no state, so one static instance serves every validator.
     */
    private static CellFilter INVALID_FILTER = new CellFilter() {

        public boolean accept(PValidatableTableModel theModel, int theRow, int theCol) {
            return !theModel.isValid(theRow, theCol);
        }
    };


    private static CellFilter REQUIRED_BUT_MISSING_FILTER = new CellFilter() {

        public boolean accept(PValidatableTableModel theModel, int theRow, int theCol) {
            // isMissing is only asked for cells that are mandatory.
            return theModel.isMandatory(theRow, theCol) && theModel.isMissing(theRow, theCol);
        }
    };
    
}
