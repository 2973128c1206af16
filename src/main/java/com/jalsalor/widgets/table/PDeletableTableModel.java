package com.jalsalor.widgets.table;

import javax.swing.table.TableModel;

/**
 * A table model whose cells can be marked deleted.
 */
public interface PDeletableTableModel extends TableModel {

    /** @return true when the cell is marked deleted */
    boolean isCellDeleted(int row, int column);
}
