package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model of a report table: the column names and the rows exported from the
 * filled report, each row a list of cell values.
 */
public class JRTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    private final List<String> myColumnNames;
    private final List<List<Object>> myRows;

    /**
     * @param theColumnNames the column names
     * @param theRows the rows, each a list of cell values
     */
    public JRTableModel(final List<String> theColumnNames, final List<List<Object>> theRows) {
        myColumnNames = theColumnNames;
        myRows = theRows;
    }

    /** {@inheritDoc} */
    @Override
    public int getRowCount() {
        return myRows.size();
    }

    /**
     * The number of named columns, or for a model without names the length of the longest row.
     */
    @Override
    public int getColumnCount() {
        if (!myColumnNames.isEmpty()) {
            return myColumnNames.size();
        }
        int columns = 0;
        for (List<Object> row : myRows) {
            columns = Math.max(columns, row.size());
        }
        return columns;
    }

    /** {@inheritDoc} */
    @Override
    public String getColumnName(final int theColumn) {
        return theColumn < myColumnNames.size() ? myColumnNames.get(theColumn) : "";
    }

    /** Returns the cell value, or null where a row is shorter than the column count. */
    @Override
    public Object getValueAt(final int theRow, final int theColumn) {
        List<Object> row = myRows.get(theRow);
        return theColumn < row.size() ? row.get(theColumn) : null;
    }
}
