package com.nokia.em.poseidon.services.alarmsview;

import com.nokia.ebts.eem.common.util.TableSorter;

import javax.swing.table.TableModel;

/**
 * Table model of the alarm tables that shows the rows of another model sorted by one column.
 */
public class PAlarmTableSorterModel extends TableSorter {

    private static final long serialVersionUID = 1L;

    /**
     * @param theTableModel the model whose rows are shown
     */
    public PAlarmTableSorterModel(TableModel theTableModel) {
        super(theTableModel);
    }
}
