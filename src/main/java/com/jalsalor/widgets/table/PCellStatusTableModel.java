package com.jalsalor.widgets.table;

import javax.swing.table.TableModel;

/**
 * A table model that tells which cells the user changed and which carry a warning.
 */
public interface PCellStatusTableModel extends TableModel {

    /** @return true when the cell's value was changed */
    boolean isCellModified(int row, int column);

    /** @return true when the cell carries a warning */
    boolean isCellWarned(int row, int column);
}
