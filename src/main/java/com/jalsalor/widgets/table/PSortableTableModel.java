package com.jalsalor.widgets.table;

import java.util.Comparator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * A table model view that sorts the rows of a wrapped model by up to three columns and hides
 * the rows its filter rejects. Row indexes given to it are view rows; getOriginalIndex and
 * getSortedIndex translate between view and wrapped-model rows.
 */
public interface PSortableTableModel extends TableModel {

    /** @return the wrapped model */
    TableModel getWrappedModel();

    /** @return the wrapped-model row shown at the view row */
    int getOriginalIndex(int row);

    /** @return the view row showing the wrapped-model row, or -1 when it is filtered out */
    int getSortedIndex(int row);

    /** @return the primary sort column, or -1 */
    int getSortedColumnIndex();

    /** @return the secondary sort column, or -1 */
    int getSecondarySortedColumnIndex();

    /** @return the tertiary sort column, or -1 */
    int getTertiarySortedColumnIndex();

    /** @return the sort direction of the column: 1 ascending, 2 descending */
    int getSortDirection(int col);

    /**
     * Sorts by the column, as primary column.
     *
     * @param switchDirection true to reverse the column's direction
     * @return the new direction
     */
    int sort(boolean switchDirection, int col);

    /** Sorts by the column in the direction, as primary column. */
    void sort(int direction, int col);

    /**
     * Sorts by the column within the current order.
     *
     * @return the new direction
     */
    int subsort(boolean switchDirection, int col);

    /** Sorts by the column in the direction, as secondary column. */
    void secondarySort(int direction, int col);

    /** Sorts by the column in the direction, as tertiary column. */
    void tertiarySort(int direction, int col);

    /** Drops all sort columns: rows show in wrapped-model order. */
    void resetSortColumns();

    /** @return true when the user may sort by the column */
    boolean isColumnSortable(int col);

    /** @return the comparator of the column */
    Comparator<?> getComparator(int column);

    /** @return the mnemonic of the column's sort action */
    int getSortMnemonicAt(int col);

    /** @return the index of the mnemonic in the column name */
    int getDisplayedSortMnemonicIndexAt(int col);

    /** Applies the row filter again. */
    void filter();

    /** @param filter the row filter, or null to show all rows */
    void setRowFilter(TableRowFilter filter);

    /** @return the row filter, or null */
    TableRowFilter getRowFilter();

    /** @return the distinct values of the column, in order */
    List<Object> getUniqueValues(int column);

    /** @return the first view row holding the value in the column, or -1 */
    int getFirstRowOfValue(Object value, int column);

    /** @return the cell's value as the text filters compare */
    String getStringValueAt(int row, int column);

    /** @param l informed of sorting */
    void addTableSortListener(TableSortListener l);

    /** @param l no longer informed */
    void removeTableSortListener(TableSortListener l);
}
