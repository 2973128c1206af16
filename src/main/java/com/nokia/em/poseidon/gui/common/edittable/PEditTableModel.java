package com.nokia.em.poseidon.gui.common.edittable;

import com.jalsalor.widgets.table.PDeletableTableModel;
import com.jalsalor.widgets.table.PDisabledTableModel;

/**
 * Model of a {@link PEditTable}: besides its values, it tells per cell (by view row and column)
 * the class that selects the cell's renderer and editor, the tool tip, and whether the cell is
 * modified, deleted or disabled.
 */
public interface PEditTableModel extends PDeletableTableModel, PDisabledTableModel {

    /**
     * @param row view row
     * @param column view column
     * @return class whose default renderer and editor serve the cell, null for the column's
     */
    Class<?> getCellClass(int row, int column);

    /**
     * @param row view row
     * @param column view column
     * @return tool tip of the cell, null for none
     */
    String getCellToolTipText(int row, int column);

    /**
     * @param row view row
     * @param column view column
     * @return true when the cell holds a change not yet applied
     */
    boolean isCellModified(int row, int column);
}
