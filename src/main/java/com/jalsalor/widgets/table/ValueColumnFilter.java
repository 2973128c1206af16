package com.jalsalor.widgets.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * This filter will exclude any rows that does not contain any of the values in the list that is
 * set into this filter. The equality check is done using a Comparator and any comparision result
 * of 0 indicates that the filter matches the operations.
 */
public class ValueColumnFilter implements TableRowFilter {

    private List<Object> myValues;

    private int myColumn;

    /**
     * Construct a new instance of this filter.
     *
     * @param theColumn the column to filter
     * @param theValues array of values
     */
    public ValueColumnFilter(int theColumn, Object... theValues) {
        // A modifiable list is created with the objects that are given as the varargs array
        // input. If no objects are given, a valid list of values is still always needed.
        myValues = (theValues != null) ? new ArrayList<Object>(Arrays.asList(theValues)) : new ArrayList<Object>();
        
        myColumn = theColumn;
    }

    /**
     * Add a value to match the table row elements in isIncluded. If multiple values are set,
     * they are used as OR-operation.
     * 
     * @param theValue the value to add to the filter's value list
     */
    public void addValue(Object theValue) {
        myValues.add(theValue);
    }

    /**
     * Remove a given value from the filter's list of values to be compared in isIncluded.
     * 
     * @param theValue the value to remove, no error is given if not in list.
     */
    public void removeValue(Object theValue) {
        // Removes the first entry that is equal by equals, not by the column comparator.
        myValues.remove(theValue);
    }

    /**
     * Remove all of the values from the filter.
     */
    public void removeAllValues() {
        myValues.clear();
    }

    /**
     * Return a list of values used by this filter.
     * 
     * @return the list of values
     */
    public List<Object> getValues() {
        // This is the live list, so changes to it change what the filter matches.
        return myValues;
    }

    /*
     * @see com.jalsalor.widgets.table.TableRowFilter#isIncluded
     * (int, com.jalsalor.widgets.table.PSortableTableModel)
     */
    public boolean isIncluded(int theRow, PSortableTableModel theModel) {
        // without a value list, all elements are passed
        if (myValues == null) {
            return true;
        }

        // The row index is passed to the wrapped model unchanged.
        Object aValue = theModel.getWrappedModel().getValueAt(theRow, myColumn);
        Comparator aComparator = theModel.getComparator(myColumn);

        // With an empty value list, no row passes. The comparator gets the filter value first and
        // the cell value second.
        for (Object aElement : myValues) {
            if (aComparator.compare(aElement, aValue) == 0) {
                return true;
            }
        }

        return false;
    }
}
