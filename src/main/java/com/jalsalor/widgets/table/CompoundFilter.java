package com.jalsalor.widgets.table;

import java.util.HashSet;
import java.util.Set;

/**
 * CompoundFilter is class which provides combining
 * of various filters into one filter.
 * A row is included only if all filters include it.
 */
public class CompoundFilter implements TableRowFilter {
   // Properties
   Set<TableRowFilter> myFilters;

   /**
    * Constructor.
    */
   public CompoundFilter() {
      // A set keeps one copy of a filter added twice; the evaluation order is unspecified.
      myFilters = new HashSet<TableRowFilter>();
   }

   /**
    * Adds Filter to set of filters.
    *
    * @param newFilter new filter
    */
   public void addFilter(TableRowFilter newFilter) {
      myFilters.add(newFilter);
   }

   /**
    * Removes filter from CompoundFilter.
    *
    * @param filter Filter to be removed
    */
   public void removeFilter(TableRowFilter filter) {
      myFilters.remove(filter);
   }

   /**
    * Reset all filters.
    */
   public void removeAllFilters() {
      myFilters.clear();
   }

   public boolean isIncluded(int rowIndex, PSortableTableModel model) {
      // With no filters, every row is included; evaluation stops at the first exclusion.
      for (TableRowFilter filter : myFilters) {
         if (!filter.isIncluded(rowIndex, model)) {
            return false;
         }
      }
      return true;
   }
}
