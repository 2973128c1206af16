package com.jalsalor.widgets.table;

import javax.swing.table.TableModel;

/**
 * A table model whose cells can be shown disabled.
 */
public interface PDisabledTableModel extends TableModel {

    /** @return true when the cell is shown disabled */
    boolean isCellDisabled(int row, int column);
}
