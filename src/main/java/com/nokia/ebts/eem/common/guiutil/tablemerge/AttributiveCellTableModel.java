package com.nokia.ebts.eem.common.guiutil.tablemerge;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model that keeps, beside the data, a {@link CellAttribute} store of cell spans, colours
 * and fonts; an {@link EMMultiSpanCellTable} draws combined cells from it.
 */
public class AttributiveCellTableModel extends DefaultTableModel
{
    private static final long serialVersionUID = 1L;

    /**
     * The cell attributes.
     */
    protected CellAttribute myCellAttribute;

    /**
     * Creates an empty model.
     */
    public AttributiveCellTableModel()
    {
        this(new Vector<Object>(), new Vector<Object>());
    }

    /**
     * Creates a model of empty cells.
     * @param theNumRows rows
     * @param theNumColumns columns
     */
    public AttributiveCellTableModel(int theNumRows, int theNumColumns)
    {
        Vector<Object> names = new Vector<Object>(theNumColumns);
        names.setSize(theNumColumns);
        setColumnIdentifiers(names);
        Vector<Object> data = new Vector<Object>(theNumRows);
        for (int i = 0; i < theNumRows; i++)
        {
            Vector<Object> row = new Vector<Object>(theNumColumns);
            row.setSize(theNumColumns);
            data.add(row);
        }
        setDataVector(data, names);
    }

    /**
     * Creates a model from rows and column names.
     * @param theData the rows
     * @param theColumnNames the column names
     */
    @SuppressWarnings("rawtypes")
    public AttributiveCellTableModel(Vector theData, Vector theColumnNames)
    {
        setDataVector(theData, theColumnNames);
    }

    /**
     * Creates a model from rows and column names.
     * @param theData the rows
     * @param theColumnNames the column names
     */
    public AttributiveCellTableModel(Object[][] theData, Object[] theColumnNames)
    {
        setDataVector(theData, theColumnNames);
    }

    /**
     * Replaces data and columns and starts a fresh attribute store of their size. A row given as
     * a Vector shorter than the columns is padded with empty cells, as DefaultTableModel does;
     * other row objects are kept as given (subclasses may hold their own row objects and answer
     * getValueAt themselves).
     * @param theData the rows
     * @param theColumnNames the column names
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setDataVector(Vector theData, Vector theColumnNames)
    {
        if (null == theData || null == theColumnNames)
        {
            throw new IllegalArgumentException("setDataVector() - Null parameter");
        }
        for (Object row : theData)
        {
            if (row instanceof Vector && ((Vector) row).size() < theColumnNames.size())
            {
                ((Vector) row).setSize(theColumnNames.size());
            }
        }
        dataVector = theData;
        columnIdentifiers = theColumnNames;
        myCellAttribute = new DefaultCellAttribute(theData.size(), theColumnNames.size());
        fireTableStructureChanged();
    }

    /**
     * Adds a column and grows the attribute store.
     * @param theColumnName the column name
     * @param theColumnData the column values
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void addColumn(Object theColumnName, Vector theColumnData)
    {
        myCellAttribute.addColumn();
        super.addColumn(theColumnName, theColumnData);
    }

    /**
     * Inserts a row and a row of single cells in the attribute store.
     * @param theRow index of the new row
     * @param theRowData the row
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void insertRow(int theRow, Vector theRowData)
    {
        myCellAttribute.insertRow(theRow);
        super.insertRow(theRow, theRowData);
    }

    /**
     * Returns the cell attribute store; it implements CellSpan, ColoredCell and CellFont.
     * @return the store
     */
    public CellAttribute getCellAttribute()
    {
        return myCellAttribute;
    }

    /**
     * Replaces the attribute store; one of another size is resized to the table.
     * @param theCellAttribute the new store
     */
    public void setCellAttribute(CellAttribute theCellAttribute)
    {
        int rows = getRowCount();
        int columns = getColumnCount();
        if (theCellAttribute.getSize().width != columns || theCellAttribute.getSize().height != rows)
        {
            theCellAttribute.setSize(new java.awt.Dimension(columns, rows));
        }
        myCellAttribute = theCellAttribute;
        fireTableDataChanged();
    }
}
