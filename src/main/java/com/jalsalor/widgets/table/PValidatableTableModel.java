package com.jalsalor.widgets.table;

import javax.swing.table.TableModel;

/**
 * A table model that tells which cells must be filled, which hold a valid value and which miss
 * a required value, so the table can mark them.
 */
public interface PValidatableTableModel extends TableModel {

    /** @return true when the cell must hold a value */
    boolean isMandatory(int row, int column);

    /** @return true when the cell's value is valid */
    boolean isValid(int row, int column);

    /** @return true when the cell must hold a value and holds none */
    boolean isMissing(int row, int column);
}
