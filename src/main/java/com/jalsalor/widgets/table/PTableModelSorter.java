package com.jalsalor.widgets.table;

import com.jalsalor.widgets.util.ComponentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A table model view over a wrapped model. Rows are reordered through mySortedRows and optionally
 * hidden by a row filter. View indices are translated to model indices for every cell access.
 */
public class PTableModelSorter extends AbstractTableModel implements
                PSortableTableModel, PDisabledTableModel,
                PCellStatusTableModel, PValidatableTableModel,
                TableModelListener
{
    /**
     * -1 in either field means the value was never set.
     */
    private static class MnemonicData 
    {
        private int myMnemonic;
        private int myDisplayedMnemonicIndex;
        
        public MnemonicData(int m, int d)
        {
            myMnemonic = m;
            myDisplayedMnemonicIndex = d;
        }
        
        public void setMnemonic(int m)
        {
            myMnemonic = m;
        }
        
        public void setDisplayedMnemonicIndex(int d)
        {
            myDisplayedMnemonicIndex = d;
        }
        
        public int getMnemonic()
        {
            return myMnemonic;
        }
        
        public int getDisplayedMnemonicIndex()
        {
            return myDisplayedMnemonicIndex;
        }
     }
    
    private TableRowFilter myFilter;

    private TableModel myModel;

    private PTableModelComparator myComparator;

    /**
     * Position is the sorted position and value is the model row. initRows builds it as a
     * permutation of 0..modelRowCount-1.
     */
    private List<Integer> mySortedRows;

    private Map<Integer, MnemonicData> myMnemonicData = new HashMap<Integer, MnemonicData>();

    private Map<Integer, Boolean> mySortableColumnMap = new HashMap<Integer, Boolean>();

    /**
     * -1 means no primary sort. The same holds for the secondary and tertiary columns.
     */
    private int mySortedColumn = -1;

    private Map<Integer, Integer> myOriginalRowIndexCache = 
        new HashMap<Integer, Integer>(); // cache for row index calculation from a
                                // displayed row to an original row
    private Map<Integer, Integer> myFilteredRowIndexCache = 
        new HashMap<Integer, Integer>(); // cache for row index calculation from an
                                // original row to a displayed row

    //Cache of the first displayed row holding a value, per column
    private Map<Integer, Map<Object, Integer>> myFirstRowOfValueCache = 
        new HashMap<Integer, Map<Object, Integer>>(); 

    /**
     * -1 means not yet computed. It is only used while a filter is set.
     */
    private int myCachedRowCount = -1;

    private int mySecondarySortColumn = -1;

    private int myTertiarySortColumn = -1;

    private List<TableSortListener> mySortListeners = new ArrayList<TableSortListener>();

    private StringConverter myStringConverter = new StringConverter();

    public PTableModelSorter(TableModel model)
    {
        setModel(model);
    }

    /**
     * Detaching from the old model stops its events from reaching this sorter. A fresh comparator
     * discards the sort modules of the previous model.
     */
    public void setModel(TableModel model)
    {
        if (myModel != null)
        {
            myModel.removeTableModelListener(this);
        }
        myModel = model;
        initRows();
        myModel.addTableModelListener(this);
        myComparator = new PTableModelComparator(myModel);
        myComparator.setSortableTableModel(this);
    }
    
    /**
     * The order matters. Old order is snapshotted, listeners are told "will be sorted", rows are
     * reset, caches cleared and rows re-sorted. Only then is the event forwarded and "sorted"
     * sent, so listeners see consistent indices.
     */
    public void tableChanged(TableModelEvent evt)
    {
        boolean wasSorted = getSortedColumnIndex() >= 0;
        int column = evt.getColumn();
        boolean affectsSortColumn = column == TableModelEvent.ALL_COLUMNS
            || ComponentUtils.isSortedColumn(this, column);
        if (affectsSortColumn)
        {
            // This must come before initRows. Afterwards mySortedRows is the identity order and
            // the previous ordering for tie-breaking would be lost.
            myComparator.setSortedRows(mySortedRows);
            if (wasSorted)
            {
                fireTableWillBeSorted();
            }
            // Rebuilt because the model's row count may have changed.
            initRows();
        }
        clearCachedValues();
        if (wasSorted && affectsSortColumn)
            sort(false);
        if (myFilter != null)
        {
            clearCachedValues();
        }
        super.fireTableChanged(evt);
        if (wasSorted && affectsSortColumn)
        {
            fireTableSorted();
        }
    }

    @Override
    public int getRowCount()
    {
        if (myFilter == null)
        {
            return myModel.getRowCount();
        }
        if (myCachedRowCount != -1)
        {
            return myCachedRowCount;
        }
        int count = myModel.getRowCount();
        // The filter is asked with model row indices and this sorter.
        for (int i = 0; i < myModel.getRowCount(); i++)
        {
            if (!myFilter.isIncluded(i, this))
                count--;
        }
        myCachedRowCount = count;
        return myCachedRowCount;
    }

    @Override
    public int getColumnCount()
    {
        return myModel.getColumnCount();
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return myModel.isCellEditable(getOriginalIndex(row), column);
    }

    /**
     * Maps a model row to a view row. Example: sorted [2,0,1] with model row 2 filtered out maps
     * row 0 to view 0. A filtered-out row yields the view index of the visible row before it, or
     * -1.
     */
    public int getSortedIndex(int row)
    {
        int sortedIndex = mySortedRows.indexOf(row);
        if (myFilter == null)
            return sortedIndex;
        
        //Check in cache
        Integer testValue = myFilteredRowIndexCache.get(row);
        if (testValue != null)
        {
            return testValue;
        }
        
        int count = -1;
        for (int i = 0; i < myModel.getRowCount(); i++)
        {
            if (myFilter.isIncluded(mySortedRows.get(i), this))
                count++;
            // sortedIndex is -1 for a row not in the list. The loop then never matches and -1 is
            // returned uncached.
            if (i == sortedIndex)
            {
                //Populate cache
                myFilteredRowIndexCache.put(row, count);
                return count;
            }
        }
        return -1;
    }

    /**
     * Maps a view row to a model row. Example: sorted [2,0,1] with model row 2 filtered out maps
     * view 0 to model 0. A view row past the visible count gives -1.
     */
    public int getOriginalIndex(int row)
    {
        if (myFilter == null)
        {
            // With no filter, the view row indexes the list directly. Out of range throws
            // IndexOutOfBoundsException.
            return mySortedRows.get(row);
        }
        Integer originalValue = myOriginalRowIndexCache.get(row);
        if (originalValue != null)
        {
            return originalValue;
        }
        
        int count = -1;
        for (int i = 0; i < myModel.getRowCount(); i++)
        {
            if (myFilter.isIncluded(mySortedRows.get(i), this))
                count++;
            if (count == row)
            {
                int result = (Integer)mySortedRows.get(i);
                myOriginalRowIndexCache.put(row, result);          
                return result;
            }
        }
        return -1;
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        return myModel.getValueAt(getOriginalIndex(row), column);
    }

    public int getSortedColumnIndex()
    {
        return mySortedColumn;
    }

    public int getSecondarySortedColumnIndex()
    {
        return mySecondarySortColumn;
    }

    public int getTertiarySortedColumnIndex()
    {
        return myTertiarySortColumn;
    }

    public void setSortMnemonicAt(int col, int mnemonic)
    {
        MnemonicData d = myMnemonicData.get(col);
        if (d == null)
        {
            myMnemonicData.put(col, new MnemonicData(mnemonic, -1));
        } else
        {
            d.setMnemonic(mnemonic);
        }
    }

    
    public void setDisplayedSortMnemonicIndexAt(int col, int displayedMnemonicIndex)
    {
        MnemonicData d = myMnemonicData.get(col);
        if (d == null)
        {
            myMnemonicData.put(col, new MnemonicData(-1, displayedMnemonicIndex));
        } else
        {
            d.setDisplayedMnemonicIndex(displayedMnemonicIndex);
        }
    }

    public int getSortMnemonicAt(int col)
    {
        MnemonicData d = myMnemonicData.get(col);
        if (d != null)
        {
            return d.getMnemonic();
        }
        return -1;
    }
    

    public int getDisplayedSortMnemonicIndexAt(int col)
    {
        MnemonicData d = myMnemonicData.get(col);
        if (d != null)
        {
            return d.getDisplayedMnemonicIndex();
        }
        return -1;
    }

    @Override
    public void setValueAt(Object value, int row, int column)
    {
        myModel.setValueAt(value, getOriginalIndex(row), column);
    }

    public void addSortColumn(int col)
    {
        myComparator.addSortColumn(col, null);
    }

    public void addSortColumn(int col, Comparator comparator)
    {
        myComparator.addSortColumn(col, comparator);
    }

    public void resetSortColumns()
    {
        mySortedColumn = -1;
        mySecondarySortColumn = -1;
        myTertiarySortColumn = -1;
        myComparator.resetSortColumns();
    }

    public void sort(boolean switchDirection)
    {
        if (switchDirection)
            myComparator.switchDirection();
        // Sorted in place with the comparator's modules. The caches hold the old order, so they
        // must be cleared before the change event.
        Collections.sort(mySortedRows, myComparator);
        clearCachedValues();
        fireTableChanged(new TableModelEvent(this, 0, myModel.getRowCount()));
    }

    /**
     * Adds all required sorting columns (primary, secondary, tertiary)
     * to the sort list and does the actual sorting
     * (Primary sort column priority is most important, tertiary is least important)
     *  
     * @param switchDirection
     * @param col The column, to which the sort will apply
     * @param comparator A comparator which shall be used for sorting 
     * @return sort direction
     */
    public int sort(boolean switchDirection, int col, Comparator comparator)
    {
        //reset all sorted columns
        resetSortColumns();

        //change sorted column
        mySortedColumn = col;

        //add new column to sort list
        addSortColumn(col, comparator);
        
        //sort
        sort(switchDirection);
    
        // fix the column sort direction state
        return getSortDirection(col);
    }

    /**
     * On the first subsort of a secondary or tertiary column, the direction switch is suppressed.
     * The column keeps the comparator's initial descending direction.
     */
    public int subsort(boolean switchDirection, int col)
    {
        // If there is no primary sort in place OR the primary column is being resorted then
        // do a regular sort
        if (mySortedColumn < 0 || col == mySortedColumn)
        {
            return sort(switchDirection, col);
        }

        // column lineup for secondary sort should be:
        // mySortedColumn = primary sort column, most important
        // mySecondarySortColumn = secondary sort column, element 0 if you
        // think of it as a stack
        // myTertiary = tertiary sort column, element 1 if you want to think of
        // it as how it sounds
        if (mySecondarySortColumn < 0)
        {
            myTertiarySortColumn = -1;
            switchDirection = false;
            mySecondarySortColumn = col;
        } else if (mySecondarySortColumn != col && mySortedColumn != col)
        {
            if (myTertiarySortColumn < 0)
            {
                switchDirection = false;
            }
            myTertiarySortColumn = col;
        }

        // The columns are re-added from least to most significant, because the comparator treats
        // the last added as primary.
        if (getTertiarySortedColumnIndex() >= 0)
        {
            addSortColumn(getTertiarySortedColumnIndex());
        }
        if (getSecondarySortedColumnIndex() >= 0)
        {
            addSortColumn(getSecondarySortedColumnIndex());
        }
        // The primary is always added last, so it stays the most significant key.
        addSortColumn(getSortedColumnIndex());

        if (switchDirection)
            myComparator.switchDirection(col);

        Collections.sort(mySortedRows, myComparator);
        clearCachedValues();
        fireTableChanged(new TableModelEvent(this, 0, myModel.getRowCount()));
        // fix the column sort direction state
        return getSortDirection(col);
    }    

    public int sort(boolean switchDirection, int col)
    {    
        //change sorted column
        mySortedColumn = col;
        mySecondarySortColumn = -1;
        myTertiarySortColumn = -1;
        
        //add column to comparator
        addSortColumn(col);
        
        //sort
        sort(switchDirection);
    
        // fix the column sort direction state
        return getSortDirection(col);
    }

    public int getSortDirection(int col)
    {

        return myComparator.getSortDirection(col);
    }

    @Override
    public Class getColumnClass(int col)
    {
        return myModel.getColumnClass(col);
    }

    @Override
    public String getColumnName(int col)
    {
        return myModel.getColumnName(col);
    }

    /**
     * Only a ClassCastException is caught, so it is false when the wrapped model is not a
     * PValidatableTableModel. A ClassCastException thrown inside isMandatory is also turned into
     * false.
     */
    public boolean isMandatory(int row, int column)
    {
        int modelRow = getOriginalIndex(row);

        try
        {
            return ((PValidatableTableModel)myModel).isMandatory(modelRow, column);
        }
        catch (ClassCastException e)
        {
            return false;
        }
    }

    public boolean isValid(int row, int column)
    {
        try
        {
            return ((PValidatableTableModel)myModel).isValid(getOriginalIndex(row), column);
        }
        catch (ClassCastException e)
        {
            return true;
        }
    }

    public boolean isMissing(int row, int column)
    {
        int modelRow = getOriginalIndex(row);
        
        try
        {
            return ((PValidatableTableModel)myModel).isMissing(modelRow, column);
        }
        catch (ClassCastException e)
        {
            // Without validation support, a cell counts as missing exactly when its model value is
            // null.
            if (myModel.getValueAt(modelRow, column) == null)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean isCellDisabled(int row, int column)
    {
        if (myModel instanceof PDisabledTableModel)
        {
            return ((PDisabledTableModel)myModel).isCellDisabled(getOriginalIndex(row), column);
        }
        return false;
    }

    @Override
    public boolean isCellModified(int row, int column)
    {
        if (myModel instanceof PCellStatusTableModel)
        {
            return ((PCellStatusTableModel)myModel).isCellModified(getOriginalIndex(row), column);
        }
        return false;
    }

    @Override
    public boolean isCellWarned(int row, int column)
    {
        if (myModel instanceof PCellStatusTableModel)
        {
            return ((PCellStatusTableModel)myModel).isCellWarned(getOriginalIndex(row), column);
        }
        return false;
    }

    public boolean isCellDeleted(int row, int column)
    {
        int mIndex = getOriginalIndex(row);
        if (myModel instanceof PDeletableTableModel)
        {
            return ((PDeletableTableModel)myModel).isCellDeleted(mIndex, column);
        }
        return false;

    }

    /**
     * Builds identity order, so view row n maps to model row n until the next sort.
     */
    private void initRows()
    {
        mySortedRows = new ArrayList<Integer>(myModel.getRowCount()); 
        
        for(int m = 0;m<myModel.getRowCount();m++)
            mySortedRows.add(m);
        
    }

    /**
     * The filter outcome may differ, so every cached index and count is dropped before listeners
     * re-read.
     */
    public void filter()
    {
        clearCachedValues();
        fireTableDataChanged();
    }

   


    public void setRowFilter(TableRowFilter filter)
    {
        myFilter = filter;
        filter();
    }

    public TableRowFilter getRowFilter()
    {
        return myFilter;
    }
    

    public Comparator<?> getComparator(int column)
    {
        return myComparator.getComparator(column);
    }

    public TableModel getWrappedModel()
    {
        return myModel;
    }
    
    /**
     * Sets the direction outright instead of toggling it. Secondary and tertiary columns are not
     * reset.
     */
    public void sort(int direction, int col)
    {
        mySortedColumn = col;
        addSortColumn(col);
        myComparator.setDirection(direction, col);
        Collections.sort(mySortedRows, myComparator);
        clearCachedValues();

        fireTableChanged(new TableModelEvent(this, 0, myModel.getRowCount()));
    }

    public void subsort(int direction, int col)
    {
        // If there is no primary sort in place then do a regular sort
        if (mySortedColumn < 0)
        {
            sort(direction, col);
            return;
        }

        // column lineup for secondary sort should be:
        // mySortedColumn = primary sort column, most important
        // mySecondarySortColumn = secondary sort column, element 0 if you
        // think of it as a stack
        // myTertiary = tertiary sort column, element 1 if you want to think of
        // it as how it sounds
        if (mySecondarySortColumn < 0)
        {
            myTertiarySortColumn = -1;
            mySecondarySortColumn = col;
        } else if (mySecondarySortColumn != col && mySortedColumn != col)
        {
            myTertiarySortColumn = col;
        }

        if (getTertiarySortedColumnIndex() >= 0)
        {
            addSortColumn(getTertiarySortedColumnIndex());
        }
        if (getSecondarySortedColumnIndex() >= 0)
        {
            addSortColumn(getSecondarySortedColumnIndex());
        }
        addSortColumn(getSortedColumnIndex());

        myComparator.setDirection(direction, col);

        Collections.sort(mySortedRows, myComparator);
        clearCachedValues();

        fireTableChanged(new TableModelEvent(this, 0, myModel.getRowCount()));
    }

    public void secondarySort(int direction, int col)
    {
        // if we have not sorted the primary, then we don't want to perform a
        // secondary.
        if (mySortedColumn < 0)
        {
            return;
        }

        // column lineup for a secondary sort should be:
        // mySortedColumn = primary sort column, most important
        // mySecondarySortColumn = secondary sort column, element 0 if you
        // think of it as a stack

        mySecondarySortColumn = col;

        addSortColumn(getTertiarySortedColumnIndex());
        addSortColumn(getSecondarySortedColumnIndex());
        addSortColumn(getSortedColumnIndex());

        myComparator.setDirection(direction, col);

        Collections.sort(mySortedRows, myComparator);
        clearCachedValues();

        fireTableChanged(new TableModelEvent(this, 0, myModel.getRowCount()));
    }

    public void tertiarySort(int direction, int col)
    {
        // if we have not sorted the primary and secondary, then we don't want to perform a
        // tertiary.
        if (mySortedColumn < 0 || mySecondarySortColumn < 0)
        {
            return;
        }
    
        // column lineup for a tertiary sort should be:
        // mySortedColumn = primary sort column, most important
        // myTertiary = tertiary sort column, element 1 if you think of it as
        // how it sounds
        // mySecondarySortColumn = secondary sort column, element 0 if you
        // think of it as a stack
    
        myTertiarySortColumn = col;
    
        addSortColumn(getTertiarySortedColumnIndex());
        addSortColumn(getSecondarySortedColumnIndex());
        addSortColumn(getSortedColumnIndex());
    
        myComparator.setDirection(direction, col);
    
        Collections.sort(mySortedRows, myComparator);
        clearCachedValues();
    
        fireTableChanged(new TableModelEvent(this, 0, myModel.getRowCount()));
    }

    public boolean isColumnSortable(int col)
    {
        // Columns with no entry are sortable by default.
        return mySortableColumnMap.get(col) == null ? true : mySortableColumnMap.get(col);
    }

    public void setColumnSortable(int col, boolean sortable)
    {
        mySortableColumnMap.put(col, sortable);
    }

    
    /**
     * Values the column comparator treats as equal collapse into one entry, returned in comparator
     * order. Only visible rows are scanned, so filtered-out values are omitted.
     */
    public synchronized List<Object> getUniqueValues(int column)
    {
        
        Comparator comparator = getComparator(column);
        TreeSet<Object> resultSet = new TreeSet<Object>(comparator);

        
        for (int i = 0; i < getRowCount(); i++)
        {
            resultSet.add(getValueAt(i, column));
        }

        return new ArrayList<Object>(resultSet);
        
    }

    public int getFirstRowOfValue(Object value, int column)
    {
        // The cache maps values through HashMap equals/hashCode, while matching uses the column
        // comparator. Cached indices are view rows and are cleared whenever the order, filter or
        // data changes.
        Map<Object, Integer> valuesToRow = myFirstRowOfValueCache.get(column);
        
        if(valuesToRow != null)
        {
            Integer indexResult = valuesToRow.get(value);
            
            if(indexResult != null)
            {
                return indexResult;
            }            
        }
        else
        {
            valuesToRow = new HashMap<Object, Integer>();
            
            myFirstRowOfValueCache.put(column, valuesToRow);
        }
        
        Comparator comparator = getComparator(column);
        
        for (int i = 0; i < getRowCount(); i++) 
        {
            if(comparator.compare(value,getValueAt(i, column)) == 0)
            {
                valuesToRow.put(value, i);
                
                return i;
            
            }
        }
        
        // A miss is not cached, so every lookup of an absent value rescans all visible rows.
        return -1;
    }

    public String getStringValueAt(int row, int column)
    {
        // row and column go straight to the wrapped model.
        return myStringConverter.toString(myModel.getValueAt(row, column), row, column, myModel);
    }

    public void setStringConverter(StringConverter converter)
    {
        myStringConverter = converter;
        filter();
    }

    public StringConverter getStringConverter()
    {
        return myStringConverter;
    }

    /**
     * Register a listener on this table model that is notified before and after
     * sorting.
     *
     * @param l table sort listener instance
     */
    public void addTableSortListener(TableSortListener l)
    {
        // null and already registered listeners are ignored.
        if (l != null && !mySortListeners.contains(l))
            mySortListeners.add(l);
    }
    
    /**
     * Remove the registered table sort listener from this table model.
     *                                       
     * @param l table sort listener
     */
    public void removeTableSortListener(TableSortListener l)
    {
        mySortListeners.remove(l);
    }

    /**
     * Transmit a "will be sorted" event to all registered table sort listeners.
     */
    protected void fireTableWillBeSorted()
    {
        TableSortEvent event = new TableSortEvent(this);

        // The live list is iterated. A listener that adds or removes sort listeners during the
        // callback causes ConcurrentModificationException.
        for (TableSortListener l : mySortListeners)
            l.tableWillBeSorted(event);
    }

    /**
     * Transmit a "table sorted" event to all registered table sort listeners.
     */
    protected void fireTableSorted()
    {
        TableSortEvent event = new TableSortEvent(this);

        for (TableSortListener l : mySortListeners)
            l.tableSorted(event);
    }

    /**
     * All of these depend on the current order, filter and data. Any change to them must clear
     * every cache together.
     */
    private void clearCachedValues()
    {
        myCachedRowCount = -1;
        myOriginalRowIndexCache.clear();
        myFilteredRowIndexCache.clear();
        myFirstRowOfValueCache.clear();
    }
}
