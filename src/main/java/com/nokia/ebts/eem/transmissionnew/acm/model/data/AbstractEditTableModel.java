/*
 * Swing table model that keeps its rows as TableModelRowData objects, plus a second list of rows
 * taken out of the table that were not newly created, so a caller can gather everything changed
 * since loading. The constructor installs the model on the edit table and then asks the subclass
 * for its columns; row and column counts come straight from these two lists. Edits from the
 * table's editor arrive through editorUpdated, are converted from view to model indexes, and reach
 * the row object through setValueAt, which then notifies the registered data-change listeners.
 * Validation walks every row and column, skips disabled or deleted cells, and reports any
 * mandatory empty value or any value the row object rejects.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.transmissionnew.acm.view.listener.TableDataChangeEvent;
import com.nokia.ebts.eem.transmissionnew.acm.view.listener.TableDataChangeListener;
import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.nokia.em.poseidon.gui.common.edittable.PEditorListenerTableModel;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public abstract class AbstractEditTableModel extends AbstractTableModel implements PEditorListenerTableModel, PValidatableTableModel {
	private static final long serialVersionUID = 3925894729262880997L;
	
	protected PEditTable myEditTable;
    protected List<TableColumn> myTableColumns = new ArrayList<TableColumn>();
    protected List<TableModelRowData> myRowDatas = new ArrayList<TableModelRowData>();
    /**
     * Holds removed rows that existed before they were removed; newly created rows are dropped
     * outright and never land here.
     */
    protected List<TableModelRowData> myRemovedRowDatas = new ArrayList<TableModelRowData>();
	private List<TableDataChangeListener> myTableDataChangeListeners = new ArrayList<TableDataChangeListener>();

    /**
     * initTableColumns is called from this constructor, so a subclass override runs before the
     * subclass's own field initializers and constructor body and must not depend on them.
     */
    public AbstractEditTableModel(PEditTable editTable) {
        myEditTable = editTable;
        myEditTable.setModel(this);
        myTableColumns = initTableColumns();
    }

    public abstract List<TableColumn> initTableColumns();

    public PEditTable getEditTable() {
        return myEditTable;
    }

    public List<TableModelRowData> getRowDatas() {
        return myRowDatas;
    }

    public TableModelRowData getRowData(int rowIndex) {

        // Returns null instead of throwing for an index at or past the end, which lets subclasses
        // report more rows than they hold; a negative index still throws.
        return rowIndex < myRowDatas.size() ? myRowDatas.get(rowIndex) : null;
    }

    /**
     * Builds a new list: rows still in the table that are flagged modified, deleted or new,
     * followed by every removed row. Example: three rows with one new, plus one removed row, gives
     * two entries, the new row first.
     */
    public List<TableModelRowData> getModifiedRowDatas() {
    	List<TableModelRowData> modifiedRowDatas = new ArrayList<TableModelRowData>();
        for (TableModelRowData rowData : myRowDatas) {
            if (rowData.isModified() || rowData.isDeleted() || rowData.isNewlyCreated()) {
                modifiedRowDatas.add(rowData);
            }
        }

        modifiedRowDatas.addAll(myRemovedRowDatas);
        return modifiedRowDatas;
    }

    public List<TableModelRowData> getRemovedRowDatas() {
        return myRemovedRowDatas;
    }

    /**
     * Inserts the row, fires the insert event, notifies the data-change listeners, then resizes
     * the surrounding scroll pane so that every row fits.
     */
    public void addRowData(int rowIndex, TableModelRowData rowData) {
        myRowDatas.add(rowIndex, rowData);
        fireTableRowsInserted(rowIndex, rowIndex);
        fireDataChanged(true);

        // The table's parent must be non-null; when it is a viewport, its parent is the scroll
        // pane that gets resized.
        final Container parent = myEditTable.getParent();

		if (parent.getParent() instanceof JScrollPane) {
			// Width is the table's preferred width plus 16; height is the row height times the row
			// count plus two. Example: row height 20 and 3 rows give 20 × 5 = 100 pixels.
			parent.getParent().setPreferredSize(
					new Dimension((int) myEditTable.getPreferredSize()
							.getWidth() + 16, myEditTable.getRowHeight()
							* (myEditTable.getRowCount() + 2)));

			// Validation is queued on the event thread so that it runs after the current event; it
			// validates the scroll pane's parent, which lays out again with the new preferred
			// size.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					parent.getParent().getParent().validate();
				}
			});
		}

    }

    /**
     * The selection is read before the insert event, which may clear it, and is restored at the
     * same indexes afterwards. The indexes are not shifted, so inserting above the selection
     * highlights whichever row has moved into that position.
     */
    @Override
    public void fireTableRowsInserted(int firstRow, int lastRow) {
        int row = myEditTable.getSelectedRow();
        int column = myEditTable.getSelectedColumn();

        super.fireTableRowsInserted(firstRow, lastRow);
        if (row != -1 && column != -1) {
            myEditTable.changeSelection(row, column, false, false);
        }
    }

    public void addRowData(TableModelRowData rowData) {
        addRowData(myRowDatas.size(), rowData);
    }

    /**
     * If the object is in the list, it is marked deleted, removed, and kept in the removed list
     * unless it is new. Otherwise the row at rowIndex is removed instead, but only when the given
     * object is not new; an out-of-range rowIndex then throws.
     */
    public void removeRowData(TableModelRowData rowData, int rowIndex) {

        if (rowData != null) {
            int index = myRowDatas.indexOf(rowData);
            if (index != -1) {
                rowData.delete();
                myRowDatas.remove(rowData);
                if (!rowData.isNewlyCreated()) {
                    myRemovedRowDatas.add(rowData);
                }

                this.fireTableRowsDeleted(index, index);
				fireDataChanged(true);
			} else {
				if (!rowData.isNewlyCreated()) {
					myRowDatas.remove(rowIndex);
					this.fireTableRowsDeleted(rowIndex, rowIndex);
					fireDataChanged(true);
				}
			}
        }
    }

    /**
     * Uses getRowCount, which subclasses may enlarge, and skips rows that have no data object.
     * Disabled and deleted checks take view indexes, while the required and valid checks take
     * model indexes. Returns at the first failing cell.
     */
    public boolean isInvalidOrMissing() {
        int rowCount = getRowCount();
        for (int i = 0; i < rowCount; i++) {
            TableModelRowData rowData = getRowData(i);
            if (rowData != null) {
                for (TableColumn col : getTableColumnsArray()) {
                    int modelColumn = col.getModelIndex();
                    int viewColumn = myEditTable.convertColumnIndexToView(modelColumn);
                    int viewRow = myEditTable.convertRowIndexToView(i);
                    if (!isCellDisabled(viewRow, viewColumn) && !isCellDeleted(viewRow, viewColumn)) {
                        boolean isRequiredButMissing = isRequiredButMissing(i, modelColumn);
                        if (isRequiredButMissing || !isValid(i, modelColumn)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any row is flagged, or when at least one row has been removed.
     */
    public boolean isModified() {
        for (TableModelRowData rowData : myRowDatas) {
            if (rowData.isModified() || rowData.isDeleted() || rowData.isNewlyCreated()) {
                return true;
            }
        }
        return myRemovedRowDatas.size() > 0;
    }

    public boolean isRequiredButMissing(int rowIndex, int columnIndex) {
        return isMandatory(rowIndex, columnIndex) && isMissing(rowIndex, columnIndex);
    }

    /**
     * Loops over view columns and converts each one to a model column; rows are taken as model
     * indexes, and only the excluded row is skipped.
     */
    public boolean isAnyOtherRequiredButMissing(int excludedRowIndex) {

        int rowCount = getRowCount();
        int colCount = getColumnCount();
        for (int i = 0; i < rowCount; i++) {
            if (i != excludedRowIndex) {
                for (int j = 0; j < colCount; j++) {
                    int modelColumn = myEditTable.convertColumnIndexToModel(j);
                    if (isRequiredButMissing(i, modelColumn)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public TableColumn[] getTableColumnsArray() {
        return myTableColumns.toArray(new TableColumn[myTableColumns.size()]);
    }

    /**
     * Removes the matching columns from the model's own column list, not from a copy, so
     * getColumnCount and every later call also leave them out. Only the first column with each
     * model index is removed.
     */
    public TableColumn[] getTableColumnsArray(int[] excludedColumnIndics) {

        for (int column : excludedColumnIndics) {
            Iterator<TableColumn> it = myTableColumns.iterator();
            while (it.hasNext()) {
                TableColumn col = it.next();
                if (col.getModelIndex() == column) {
                    it.remove();
                    break;
                }
            }
        }
        return getTableColumnsArray();
    }

    /**
     * Linear search by model index; null when no column has it.
     */
    public TableColumn getTableColumn(int columnIndex) {
        Iterator<TableColumn> it = myTableColumns.iterator();
        while (it.hasNext()) {
            TableColumn col = it.next();
            if (col.getModelIndex() == columnIndex) {
                return col;
            }
        }
        return null;
    }

    /**
     * clear fires one data-changed event and a second follows once the rows are added; a null list
     * leaves the model empty.
     */
    public void setRowDatas(List<TableModelRowData> rowDatas) {
        clear();
        if (rowDatas != null) {
            myRowDatas.addAll(rowDatas);
            fireTableDataChanged();
        }
    }
    
    /**
     * Any active cell edit is stopped before the rows it refers to are discarded.
     */
    public void clear() {
        if (myEditTable.getCellEditor() != null) {
            myEditTable.getCellEditor().stopCellEditing();
        }
        myRowDatas.clear();
        myRemovedRowDatas.clear();
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return myRowDatas.size();
    }

    @Override
    public int getColumnCount() {
        return myTableColumns.size();
    }

    /**
     * Returns placeholder text for column 1 and an empty string elsewhere, so with this
     * implementation isMissing reports column 1 as present and every other column as missing.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        if (columnIndex == 1) {
            return "<Enter primary address here>";
        } else {
            return "";
        }
    }

    /**
     * Converts model indexes to view indexes because isCellDisabled and isCellDeleted take view
     * coordinates.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        int viewColumn = myEditTable.convertColumnIndexToView(columnIndex);
        int viewRow = myEditTable.convertRowIndexToView(rowIndex);

        return !isCellDisabled(viewRow, viewColumn) && !isCellDeleted(viewRow, viewColumn);
    }

    public Class getCellClass(int row, int column) {
        return null;
    }

    public String getCellToolTipText(int viewRow, int viewColumn) {
        return null;
    }
    
    /**
     * When the table is disabled, every cell counts as disabled.
     */
    public boolean isCellDisabled(int viewRow, int viewColumn) {
        return !getEditTable().isEnabled();
    }

    /**
     * The given index is passed straight to getRowData as a row index; a missing row counts as not
     * deleted.
     */
    public boolean isCellDeleted(int viewRow, int viewColumn) {
        TableModelRowData rowData = getRowData(viewRow);
        return rowData != null ? rowData.isDeleted() : false;
    }

    public boolean isCellModified(int viewRow, int viewColumn) {
        return false;
    }

    public void editorStopped(Object value, int viewRow, int viewColumn) {
    }

    /**
     * Converts the editor's view coordinates to model coordinates before writing the value.
     */
    public void editorUpdated(Object value, int viewRow, int viewColumn) {

        int columnIndex = myEditTable.convertColumnIndexToModel(viewColumn);
        int rowIndex = myEditTable.convertRowIndexToModel(viewRow);
        setValueAt(value, rowIndex, columnIndex);
    }

    /**
     * Only null or an empty string form counts as missing; whitespace counts as a value.
     */
    public boolean isMissing(int rowIndex, int columnIndex) {
        Object value = getValueAt(rowIndex, columnIndex);
        return value == null || "".equals(value.toString());
    }

    /**
     * A row without a data object counts as valid.
     */
    public boolean isValid(int rowIndex, int columnIndex) {
        TableModelRowData rowData = getRowData(rowIndex);
        return rowData == null ? true : rowData.isValid(columnIndex);
    }

    /**
     * Ignored for rows without a data object; otherwise the row object stores the value, listeners
     * are told about the change, and the table repaints.
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        TableModelRowData rowData = getRowData(rowIndex);
        if (rowData != null) {
            rowData.setValue(value, columnIndex);
            fireDataChanged(true);
            myEditTable.repaint();
        }
    }

    /**
     * Creates a new event for each listener. The list is iterated directly, so a listener must not
     * add or remove listeners inside its callback.
     */
    public void fireDataChanged(boolean isChanged) {
        for (TableDataChangeListener listener : myTableDataChangeListeners) {
            listener.tableDataChanged(new TableDataChangeEvent(this, isChanged));
        }
    }
    
    public void removeDataChangeListener(TableDataChangeListener listener) {
        myTableDataChangeListeners.remove(listener);
    }
    
    public void addDataChangeListener(TableDataChangeListener listener) {
        myTableDataChangeListeners.add(listener);
    }
}
