package com.nokia.ebts.eem.common.util;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Table model that shows the rows of another model sorted by one column. A click on the header
 * of a column cycles it through ascending, descending and unsorted; the header renderer marks the
 * sorted column. Row indexes of the table are view indexes: {@link #modelIndex(int)} maps them
 * back to the wrapped model.
 */
public class TableSorter extends AbstractTableModel
{
    private static final long serialVersionUID = 1L;

    /** Sorting status: descending. */
    public static final int DESCENDING = -1;

    /** Sorting status: not sorted. */
    public static final int NOT_SORTED = 0;

    /** Sorting status: ascending. */
    public static final int ASCENDING = 1;

    /**
     * The wrapped model.
     */
    private TableModel myTableModel = null;

    /**
     * The header the sorter listens to.
     */
    private JTableHeader myTableHeader = null;

    /**
     * Column the rows are sorted by, -1 when not sorted.
     */
    private int mySortColumn = -1;

    /**
     * Status of the sort column.
     */
    private int mySortStatus = NOT_SORTED;

    /**
     * Column whose sorting status was set last.
     */
    private int myLastColumnIndex = 0;

    /**
     * View row to model row; null when it must be rebuilt.
     */
    private Integer[] myViewToModel = null;

    /**
     * Comparators set for single columns.
     */
    private Map<Integer, Comparator> myColumnComparators = new HashMap<Integer, Comparator>();

    /**
     * True when the view installs the sortable header renderer itself (transmission views);
     * setTableHeader then keeps the header's renderer.
     */
    private boolean myOnlyForTransmissionView = false;

    /**
     * Passes changes of the wrapped model on, dropping the row order.
     */
    private TableModelListener myTableModelListener = new TableModelListener() {
        public void tableChanged(TableModelEvent theEvent)
        {
            myViewToModel = null;
            if (mySortColumn < 0 || theEvent.getFirstRow() == TableModelEvent.HEADER_ROW)
            {
                fireTableChanged(new TableModelEvent(TableSorter.this, theEvent.getFirstRow(),
                    theEvent.getLastRow(), theEvent.getColumn(), theEvent.getType()));
            }
            else
            {
                fireTableDataChanged();
            }
        }
    };

    /**
     * The mouse handler installed on the current header.
     */
    private MouseHandler myMouseHandler = null;

    /**
     * Creates a sorter without a model.
     */
    public TableSorter()
    {
    }

    /**
     * Creates a sorter over the model.
     * @param theTableModel the model to sort
     */
    public TableSorter(TableModel theTableModel)
    {
        setTableModel(theTableModel);
    }

    /**
     * Returns the wrapped model.
     * @return the model
     */
    public TableModel getTableModel()
    {
        return myTableModel;
    }

    /**
     * Replaces the wrapped model; the sorting status stays.
     * @param theTableModel the new model
     */
    public void setTableModel(TableModel theTableModel)
    {
        if (null != myTableModel)
        {
            myTableModel.removeTableModelListener(myTableModelListener);
        }
        myTableModel = theTableModel;
        if (null != myTableModel)
        {
            myTableModel.addTableModelListener(myTableModelListener);
        }
        myViewToModel = null;
        fireTableStructureChanged();
    }

    /**
     * Marks the view as one that installs the sortable header renderer itself.
     * @param theOnlyForTransmissionView true for such views
     */
    public void setOnlyForTransmissionView(boolean theOnlyForTransmissionView)
    {
        myOnlyForTransmissionView = theOnlyForTransmissionView;
    }

    /**
     * Attaches the sorter to a header: clicks on it sort, and (unless the view installs it
     * itself) its renderer shows the sorted column.
     * @param theTableHeader the header of the table showing this model
     */
    public void setTableHeader(JTableHeader theTableHeader)
    {
        if (null != myTableHeader && null != myMouseHandler)
        {
            myTableHeader.removeMouseListener(myMouseHandler);
        }
        myTableHeader = theTableHeader;
        if (null != myTableHeader)
        {
            for (MouseListener listener : myTableHeader.getMouseListeners())
            {
                if (listener instanceof MouseHandler && ((MouseHandler) listener).getSorter() == this)
                {
                    myTableHeader.removeMouseListener(listener);
                }
            }
            myMouseHandler = new MouseHandler();
            myTableHeader.addMouseListener(myMouseHandler);
            TableCellRenderer renderer = myTableHeader.getDefaultRenderer();
            if (!myOnlyForTransmissionView && !(renderer instanceof SortableHeaderRenderer))
            {
                myTableHeader.setDefaultRenderer(new SortableHeaderRenderer(renderer));
            }
        }
    }

    /**
     * Sets the comparator used for one column.
     * @param theColumn model column
     * @param theComparator comparator of the column's values
     */
    public void setColumnComparator(int theColumn, Comparator theComparator)
    {
        if (null == theComparator)
        {
            myColumnComparators.remove(Integer.valueOf(theColumn));
        }
        else
        {
            myColumnComparators.put(Integer.valueOf(theColumn), theComparator);
        }
        myViewToModel = null;
        fireTableDataChanged();
    }

    /**
     * Returns the sorting status of a column.
     * @param theColumn model column
     * @return ASCENDING, DESCENDING or NOT_SORTED
     */
    public int getSortingStatus(int theColumn)
    {
        return theColumn == mySortColumn ? mySortStatus : NOT_SORTED;
    }

    /**
     * Sorts the rows by the column; any other column is no longer sorted.
     * @param theColumn model column
     * @param theStatus ASCENDING, DESCENDING or NOT_SORTED
     */
    public void setSortingStatus(int theColumn, int theStatus)
    {
        myLastColumnIndex = theColumn;
        if (NOT_SORTED == theStatus)
        {
            if (theColumn == mySortColumn)
            {
                mySortColumn = -1;
                mySortStatus = NOT_SORTED;
            }
        }
        else
        {
            mySortColumn = theColumn;
            mySortStatus = theStatus > 0 ? ASCENDING : DESCENDING;
        }
        myViewToModel = null;
        fireTableDataChanged();
        if (null != myTableHeader)
        {
            myTableHeader.repaint();
        }
    }

    /**
     * Returns the column whose sorting status was set last.
     * @return the model column
     */
    public int getLastColumnIndex()
    {
        return myLastColumnIndex;
    }

    /**
     * Tells whether the rows are sorted.
     * @return true if a column is sorted
     */
    public boolean isSorting()
    {
        return mySortColumn >= 0;
    }

    /**
     * Maps a view row to the wrapped model's row.
     * @param theViewIndex row of the table
     * @return row of the wrapped model
     */
    public int modelIndex(int theViewIndex)
    {
        return getViewToModel()[theViewIndex].intValue();
    }

    /**
     * Builds the row order when it is missing.
     * @return view row to model row
     */
    @SuppressWarnings("unchecked")
    private Integer[] getViewToModel()
    {
        if (null == myViewToModel)
        {
            int rows = null == myTableModel ? 0 : myTableModel.getRowCount();
            myViewToModel = new Integer[rows];
            for (int i = 0; i < rows; i++)
            {
                myViewToModel[i] = Integer.valueOf(i);
            }
            if (mySortColumn >= 0 && mySortColumn < myTableModel.getColumnCount())
            {
                final int column = mySortColumn;
                final int sign = mySortStatus;
                final Comparator comparator = myColumnComparators.get(Integer.valueOf(column));
                Arrays.sort(myViewToModel, new Comparator<Integer>() {
                    public int compare(Integer theRow1, Integer theRow2)
                    {
                        Object value1 = myTableModel.getValueAt(theRow1.intValue(), column);
                        Object value2 = myTableModel.getValueAt(theRow2.intValue(), column);
                        int result;
                        if (null == value1 || null == value2)
                        {
                            result = (null == value1 ? 0 : 1) - (null == value2 ? 0 : 1);
                        }
                        else if (null != comparator)
                        {
                            result = comparator.compare(value1, value2);
                        }
                        else if (value1 instanceof Comparable && value1.getClass() == value2.getClass())
                        {
                            result = ((Comparable) value1).compareTo(value2);
                        }
                        else
                        {
                            result = value1.toString().compareTo(value2.toString());
                        }
                        return sign * result;
                    }
                });
            }
        }
        return myViewToModel;
    }

    /** {@inheritDoc} */
    public int getRowCount()
    {
        return null == myTableModel ? 0 : myTableModel.getRowCount();
    }

    /** {@inheritDoc} */
    public int getColumnCount()
    {
        return null == myTableModel ? 0 : myTableModel.getColumnCount();
    }

    /** {@inheritDoc} */
    @Override
    public String getColumnName(int theColumn)
    {
        return myTableModel.getColumnName(theColumn);
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> getColumnClass(int theColumn)
    {
        return myTableModel.getColumnClass(theColumn);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isCellEditable(int theRow, int theColumn)
    {
        return myTableModel.isCellEditable(modelIndex(theRow), theColumn);
    }

    /** {@inheritDoc} */
    public Object getValueAt(int theRow, int theColumn)
    {
        return myTableModel.getValueAt(modelIndex(theRow), theColumn);
    }

    /** {@inheritDoc} */
    @Override
    public void setValueAt(Object theValue, int theRow, int theColumn)
    {
        myTableModel.setValueAt(theValue, modelIndex(theRow), theColumn);
    }

    /**
     * Sorts by the clicked column: each click moves it from unsorted to ascending to descending
     * and back to unsorted (shift-click goes the other way).
     */
    public class MouseHandler extends MouseAdapter
    {
        /**
         * Returns the sorter this handler sorts.
         * @return the sorter
         */
        TableSorter getSorter()
        {
            return TableSorter.this;
        }

        /** {@inheritDoc} */
        @Override
        public void mouseClicked(MouseEvent theEvent)
        {
            JTableHeader header = (JTableHeader) theEvent.getSource();
            TableColumnModel columnModel = header.getColumnModel();
            int viewColumn = columnModel.getColumnIndexAtX(theEvent.getX());
            if (viewColumn < 0)
            {
                return;
            }
            int column = columnModel.getColumn(viewColumn).getModelIndex();
            if (column < 0)
            {
                return;
            }
            int status = getSortingStatus(column) + (theEvent.isShiftDown() ? -1 : 1);
            status = (status + 4) % 3 - 1;
            setSortingStatus(column, status);
        }
    }

    /**
     * Header renderer that adds the sort direction icon to the sorted column.
     */
    public class SortableHeaderRenderer implements TableCellRenderer
    {
        /**
         * The renderer that draws the header.
         */
        private TableCellRenderer myTableCellRenderer;

        /**
         * Wraps the header's renderer.
         * @param theTableCellRenderer the renderer to wrap
         */
        public SortableHeaderRenderer(TableCellRenderer theTableCellRenderer)
        {
            myTableCellRenderer = theTableCellRenderer;
        }

        /** {@inheritDoc} */
        public Component getTableCellRendererComponent(JTable theTable, Object theValue,
            boolean isSelected, boolean hasFocus, int theRow, int theColumn)
        {
            Component component = myTableCellRenderer.getTableCellRendererComponent(theTable,
                theValue, isSelected, hasFocus, theRow, theColumn);
            if (component instanceof JLabel)
            {
                JLabel label = (JLabel) component;
                label.setHorizontalTextPosition(JLabel.LEFT);
                int modelColumn = theTable.convertColumnIndexToModel(theColumn);
                int status = getSortingStatus(modelColumn);
                Icon icon = null;
                if (ASCENDING == status)
                {
                    icon = UIManager.getIcon("Table.ascendingSortIcon");
                }
                else if (DESCENDING == status)
                {
                    icon = UIManager.getIcon("Table.descendingSortIcon");
                }
                label.setIcon(icon);
            }
            return component;
        }
    }
}
