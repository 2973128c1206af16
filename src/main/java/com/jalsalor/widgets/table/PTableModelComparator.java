package com.jalsalor.widgets.table;

import com.jalsalor.widgets.util.ComponentUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import javax.swing.table.TableModel;

/**
 * Comparator that compares rows of a table model
 */
public class PTableModelComparator implements Comparator
{
    //column model, which defines which comparator, and in which direction is used in each column
    private List<PComparatorModule> myCompareModules;
    
    //table model to sort
    private TableModel myModel;

    //sortable table model to which this is attached
    private PSortableTableModel mySortModel;

    //list of current sorted rows
    private List<Integer> mySortedRows;

    /**
     * Sets the sortable table model to which this is attached
     * @param sortModel - sortable table model
     */
    void setSortableTableModel(PSortableTableModel sortModel)
    {
        mySortModel = sortModel;
    }

    /**
     * Constructor, receives table model, to be able to find out the default comparator for a particular column class
     * @param model - table model this comparator will compare
     */
    public PTableModelComparator(TableModel model)
    {
        // The capacity is only a hint and the list starts empty. setModel clears it again in any
        // case.
        myCompareModules = new ArrayList<PComparatorModule>(model.getColumnCount());
        setModel(model);
    }

    /**
     * Sets the current sorted rows
     * @param rows - sorted rows
     */
    void setSortedRows(List<Integer> rows)
    {
        // The list is copied, so sorting the sorter's live list in place cannot change this
        // snapshot while compare still reads it.
        mySortedRows = new ArrayList<Integer>(rows);        
    }

    /**
     * Adds a new column to the column sorting model. If column is already sorted,
     * it is moved to the end of the sort model.
     * @param idx - the column that is being added for sorting
     * @param comparator - comparator that is to be used, if null is passed, default
     * comparator related to value class will be used
     */
    public void addSortColumn(int idx, Comparator<?> comparator)
    {
        //try to find the column index among already sorted columns
        //and if found, remove it from the list and keep its module
        PComparatorModule module = null;
        // The column being added is taken out here and appended again at the end. The end of the
        // list is the most significant sort key.
        for(PComparatorModule thModule : myCompareModules)
        {
            if(thModule.getColIndex() == idx)
            {
                module = thModule;
                // Removing during a for-each works only because the break follows at once. Going
                // on iterating would throw ConcurrentModificationException.
                myCompareModules.remove(thModule);
                break;
            }
        }

        //if column is not sorted, create new module for this column
        if(module == null)
        {
            //if no comparator is passed, try to find a default one for the value class
            Comparator thComparator = null;
            if(comparator == null)
            {
                // The default comparator comes from the column class of the model passed to
                // setModel.
                thComparator = ComparatorFactory.getComparator(myModel.getColumnClass(idx));
            }
            else
            {
                thComparator = comparator;
            }
            
            //create new module, initially descending (2)
            module = new PComparatorModule(idx, thComparator, 2);
        }
        //if column is already sorted, update the comparator only if another is passed
        else if(comparator != null && !module.getComparator().equals(comparator))
        {
            module.setComparator(comparator);
        }

        //for now just add the column to the stack...
        myCompareModules.add(module);
    }

    /**
     * Gets the comparator used in a column
     * @param idx - column for which the comparator is due
     * @return the comparator of the column
     */
    public Comparator<?> getComparator(int idx)
    {
        for(PComparatorModule module : myCompareModules)
        {
            if(module.getColIndex() == idx)
            {
                return module.getComparator();
            }
        }
    
        // An unsorted column gets its class default. That comparator is not stored, so it adds no
        // sort module.
        return ComparatorFactory.getComparator(myModel.getColumnClass(idx));
    }

    /**
     * Reset sort columns
     */
    public void resetSortColumns()
    {
        myCompareModules.clear();
    }

    /**
     * Gets the sort direction of a column
     * @param idx - index of the column
     * @return sort direction, 1 (ascending) or 2 (descending), -1 if the column is not sorted
     */
    public int getSortDirection(int idx) throws NoSuchElementException
    {
        for(PComparatorModule module : myCompareModules)
        {
            if(module.getColIndex() == idx)
            {
                return module.getSortDirection();
            }
        }

        // -1 means no module exists for the column, i.e. it takes no part in sorting.
        return -1;
    }

    /**
     * Switch the sort direction for the primary sorted column
     */
    public void switchDirection()
    {
        try
        {
            // The last module is the primary column, because compare walks the list from the end.
            // On an empty list, previous() throws NoSuchElementException, which is ignored.
            myCompareModules.listIterator(myCompareModules.size()).previous().switchDirection();
        }
        catch (NoSuchElementException e)
        {
            // no elements, it doesn't matter
        }
    }

    /**
     * Switch the sort direction for a specified column
     * @param col - column for which to switch the direction
     */
    public void switchDirection(int col)
    {
        for(PComparatorModule module : myCompareModules)
        {
            if(module.getColIndex() == col)
            {
                // There is no break. addSortColumn keeps at most one module per column, so at most
                // one module is switched.
                module.switchDirection();
            }
        }
    }

    /**
     * Compares two objects
     * @param obj1 - an object (Integer) which contains row number that is to be compared
     * @param obj2 - an object (Integer) which contains row number that is to be compared
     * @return standard comparator return the difference between the objects
     */
    public int compare(Object obj1, Object obj2)
    {
        // Both arguments must be Integer row indices into myModel. Anything else throws
        // ClassCastException, and null throws NullPointerException when unboxed.
        int row1 = (Integer)obj1;
        int row2 = (Integer)obj2;

        int value = 0;

        //iterate over sorted modules
        ListIterator iterator = myCompareModules.listIterator(myCompareModules.size());
        // The list is read from the end, so with modules [tertiary, secondary, primary] the
        // primary column decides first. Lower keys are consulted only while the result is still 0.
        while(iterator.hasPrevious() && value  == 0)
        {
            //get the compare module
            PComparatorModule module = (PComparatorModule)iterator.previous();

            //get the column index from the module
            int col = module.getColIndex();

            //continue only if column is sorted
            if(!ComponentUtils.isSortedColumn(mySortModel, col))
            {
                // A module whose column the sortable model does not report as sorted is skipped,
                // as if it were absent.
                continue;
            }
            
            @SuppressWarnings("unchecked")
            Comparator<Object> comp = (Comparator<Object>)module.getComparator();

            //compare the values
            value = comp.compare(myModel.getValueAt(row1, col), myModel.getValueAt(row2, col));

            //change the direction unless ascending (1)
            if(module.getSortDirection() != 1)
            {
                // Every direction other than 1 counts as descending, including values set through
                // setDirection outside 1 and 2.
                value *= -1;
            }                        
        }

        // Ties keep the order of the last snapshot. Example: snapshot [3,1,0,2] with rows 1 and 2
        // equal puts 1 before 2. A row missing from the snapshot gets indexOf -1 and sorts ahead
        // of all known rows. Each indexOf is a linear scan per comparison.
        if(value == 0 && mySortedRows != null)
        {
            return mySortedRows.indexOf(row1) - mySortedRows.indexOf(row2);
        }

        return value;
    }

    /**
     * Update the model the comparator is attached to
     * @param model - model to which the comparator should be attached
     */
    public void setModel(TableModel model)
    {
        myModel = model;
        // Column indices belong to the old model, so all sort modules are dropped.
        resetSortColumns();
    }

    /**
     * Set direction of a column
     * @param direction - the direction
     * @param col - the column
     */
    public void setDirection(int direction, int col)
    {
        try
        {
            for(PComparatorModule module : myCompareModules)
            {

                if (module.getColIndex() == col)
                {
                    module.setDirection(direction);
                }
            }
        }
        catch (NoSuchElementException e)
        {
            // no elements, it doesn't matter
        }
    }

    /**
     * Class that holds all information necessary to compare cells in one column
     */
    private static class PComparatorModule
    {
        //index of column it represents
        private int myColIndex;

        //comparator that is to be used for this column
        private Comparator<?> myComparator;

        //direction of sorting
        private int mySortDirection;

        /**
         * General constructor, receives defining properties
         * @param colIndex - column in which this comparator is used
         * @param comparator - comparator to use
         * @param sortDirection - sort direction
         */
        public PComparatorModule(int colIndex, Comparator<?> comparator, int sortDirection)
        {
            myColIndex = colIndex;
            myComparator = comparator;
            mySortDirection = sortDirection;
        }

        /**
         * @return the myColIndex
         */
        int getColIndex()
        {
            return myColIndex;
        }

        /**
         * @return the mySortDirection
         */
        int getSortDirection()
        {
            return mySortDirection;
        }

        /**
         * Switches the sort direction between ascending (1) and descending (2)
         */
        void switchDirection()
        {
            // Values other than 1 and 2 are left unchanged.
            if (mySortDirection == 1)
            {
                mySortDirection = 2;
            }
            else if (mySortDirection == 2)
            {
                mySortDirection = 1;
            }
        }

        /**
         * sets the direction of the sorting to the passed parameter
         * @param direction, int (1 for ascending or 2 for descending)
         */
        public void setDirection(int direction)
        {
            // No range check. compare treats anything but 1 as descending.
            mySortDirection = direction;
        }

        /**
         * @return the myComparator
         */
        Comparator<?> getComparator()
        {
            return myComparator;
        }

        /**
         * @param comparator the  comparator to set
         */
        void setComparator(Comparator<?> comparator)
        {
            myComparator = comparator;
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "PComparatorModule [colIndex: " + myColIndex + ", comparator: "
                +  myComparator + ", sortDirection: " + mySortDirection + "]";
        }
    }
}
