/*
 * Table model for CRL distribution points. It shows the stored points plus one blank row for
 * entering a new one, capped so that at most eight rows are editable. Points are loaded as copies;
 * typing a primary address into the blank row creates a new row object, while other edits go
 * through the superclass to the row object. getDuplicatedAddressIndex scans the addresses of all
 * rows for repeats and reports the first offending cell.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.jalsalor.widgets.table.PDefaultCellEditor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

public abstract class CRLDistributionPointsTableModel extends DefaultEditTableModel {

    private static final long serialVersionUID = 1L;
    /**
     * Number of blank entry rows appended after the stored rows.
     */
    protected static final int DEFAULT_ROW_COUNT_IN_TABLE = 1;
    public static final int PRIMARY_ADDRESS_COLUMN_INDEX = 1;
    public static final int SECONDARY_ADDRESS_COLUMN_INDEX = 2;
    protected static final int MAX_CRL_DISTRIPOINTS_NUM = 8;
    protected static final int TRANSMISSION_MAX_CRL_DISTRIPOINTS_NUM = 11;
    protected static final int COMMISSIONING_MAX_CRL_DISTRIPOINTS_NUM = 8;
    protected static final int MAX_ADDRESS_LEN = 256;
    public static final String ENTER_PRIMARY_ADDRESS_HERE = "<Enter primary address here>";
    protected static final char[] ALLOWED_TEXT_RANGE_CHARS = { ' ', '~' };

    public CRLDistributionPointsTableModel(PEditTable editTable, boolean autoCreateDeleteCol) {
        super(editTable, autoCreateDeleteCol);
    }

    /**
     * Wraps a copy of each point, flagged as not new, so table edits never change the caller's
     * objects. A null list throws.
     */
    public void setUsedModel(List<CRLDistributionPoint> crlDistriPoints) {

        List<TableModelRowData> rowDatas = new ArrayList<TableModelRowData>();
        for (CRLDistributionPoint crlDP : crlDistriPoints) {
            CRLDistributionPointsTableModelRowData rowData = new CRLDistributionPointsTableModelRowData(
                    crlDP.getCopy(), false);
            rowDatas.add(rowData);
        }
        setRowDatas(rowDatas);
    }

    /**
     * Replaces both lists without stopping the editor or firing any event, so the caller has to
     * refresh the table. A null list leaves the current rows as they are, unlike the inherited
     * version.
     */
    @Override
    public void setRowDatas(List<TableModelRowData> rowDatas) {

        if (rowDatas != null) {
            myRowDatas.clear();
            myRemovedRowDatas.clear();
            myRowDatas.addAll(rowDatas);
        }
    }

    @Override
    public boolean isMandatory(int row, int column) {
        return column == PRIMARY_ADDRESS_COLUMN_INDEX;
    }

    /**
     * Rows from index 8 on are read-only. On a row without data, which is the blank entry row,
     * only the primary column can be edited. Example: with 3 points, row 3 is blank and only
     * column 1 is editable there.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (rowIndex >= MAX_CRL_DISTRIPOINTS_NUM) {
            return false;
        } else {
            TableModelRowData rowData = getRowData(rowIndex);
            if ((rowData == null) && (columnIndex != PRIMARY_ADDRESS_COLUMN_INDEX)) {
                return false;
            } else {
                return super.isCellEditable(rowIndex, columnIndex);
            }
        }
    }

    /**
     * Stored rows plus one, capped at nine. Examples: 3 points give 4 rows, and 8 or more points
     * give 9, where row 8 is shown but not editable.
     */
    @Override
    public int getRowCount() {

        return Math.min(super.getRowCount() + DEFAULT_ROW_COUNT_IN_TABLE, MAX_CRL_DISTRIPOINTS_NUM + 1);
    }

    /**
     * Typing a primary address on the blank row creates a row object; value.toString() throws on
     * null there.
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        TableModelRowData rowData = getRowData(rowIndex);

        switch (columnIndex) {
        case PRIMARY_ADDRESS_COLUMN_INDEX:

            if (rowData == null) {
                createNewRowData(value.toString(), rowIndex);
            } else {
                super.setValueAt(value, rowIndex, columnIndex);
            }
            break;
        case SECONDARY_ADDRESS_COLUMN_INDEX:
            super.setValueAt(value, rowIndex, columnIndex);
            break;

        // Column index 2147483646 sends the row data, which may be null, and the value to
        // setDeleteColumnValue.
        case 2147483646:
            setDeleteColumnValue(rowData, value, rowIndex);
            break;
        default:
            super.setValueAt(value, rowIndex, columnIndex);
        }
        // Fired after every branch so the edited cell redraws.
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    /**
     * The new point has id 0, no secondary address and the typed primary; it is flagged new and
     * inserted through addRowData, which fires the insert and listener events.
     */
    private void createNewRowData(String primaryAddress, int rowIndex) {

        CRLDistributionPoint crlDP = new CRLDistributionPoint();
        crlDP.setCrldpPrimary(primaryAddress);        
        CRLDistributionPointsTableModelRowData rowData = new CRLDistributionPointsTableModelRowData(crlDP, true);
        addRowData(rowIndex, rowData);
    }

    /**
     * Compares each row with itself and with every later row. A primary that equals the same row's
     * secondary, another row's primary or another row's secondary flags the primary cell.
     * Otherwise a non-null secondary flags the secondary cell when it equals another row's
     * primary, or, because && binds tighter than ||, equals another row's secondary while being
     * non-empty. Primaries must be non-null. Example: row 0 (x, y) and row 1 (z, x) give row 0 and
     * the view index of column 1.
     */
    public DistriPointCell getDuplicatedAddressIndex() {
        int duplicateRowIndex = -1;
        int duplicateColumnIndex = -1;
        List<TableModelRowData> rowDatas = getRowDatas();
        int length = rowDatas.size();
        CRLDistributionPoint crlDP1, crlDP2;        
        for (int i = 0; i < rowDatas.size() && duplicateRowIndex < 0; i++) {
            crlDP1 = ((CRLDistributionPointsTableModelRowData) rowDatas.get(i)).getCrlDP();
            if (crlDP1.getCrldpPrimary().equals(crlDP1.getCrldpSecondary())) {
                duplicateRowIndex = i;
                duplicateColumnIndex = getEditTable()
                        .convertColumnIndexToView(PRIMARY_ADDRESS_COLUMN_INDEX);
                break;
            } else {
                for (int j = i + 1; j < length; j++) {
                    crlDP2 = ((CRLDistributionPointsTableModelRowData) rowDatas.get(j)).getCrlDP();
                    if ((crlDP1.getCrldpPrimary().equals(crlDP2.getCrldpSecondary()))
                            || (crlDP1.getCrldpPrimary().equals(crlDP2.getCrldpPrimary()))) {
                        duplicateRowIndex = i;
                        duplicateColumnIndex = getEditTable()
                                .convertColumnIndexToView(PRIMARY_ADDRESS_COLUMN_INDEX);
                        break;
                    } else {
                        // a newly created row has no secondary address yet
                        if (crlDP1.getCrldpSecondary() != null
                                && (crlDP1.getCrldpSecondary().equals(crlDP2.getCrldpPrimary())
                                || (crlDP1.getCrldpSecondary().equals(crlDP2.getCrldpSecondary()))
                                && (!crlDP1.getCrldpSecondary().isEmpty()))) {
                            duplicateRowIndex = i;
                            duplicateColumnIndex = getEditTable()
                                    .convertColumnIndexToView(SECONDARY_ADDRESS_COLUMN_INDEX);
                            break;
                        }
                    }
                }
            }
        }
        return new DistriPointCell(duplicateRowIndex, duplicateColumnIndex);
    }

    /**
     * Row index into the stored rows and a view column index; both are -1 when no duplicate is
     * found.
     */
    public static class DistriPointCell {
        int myCellRowIndex;
        int myCellColumnIndex;

        public DistriPointCell(int rowIndex, int columnIndex) {
            this.myCellRowIndex = rowIndex;
            this.myCellColumnIndex = columnIndex;
        }

        public int getCellRowIndex() {
            return myCellRowIndex;
        }

        public int getCellColumnIndex() {
            return myCellColumnIndex;
        }
    }

    /**
     * Wraps one point. isModified and isDeleted always return false and delete does nothing, so
     * getModifiedRowDatas collects these rows only when they are new or removed.
     */
    public static class CRLDistributionPointsTableModelRowData implements TableModelRowData {

        private boolean myIsNewLyCreated;
        private CRLDistributionPoint myCrlDP;
        private boolean isDeleted;
        private boolean isModified;

        public CRLDistributionPointsTableModelRowData(CRLDistributionPoint crlDP, boolean newlyCreated) {
            myIsNewLyCreated = newlyCreated;
            myCrlDP = crlDP;
        }

        public CRLDistributionPoint getCrlDP() {
            return myCrlDP;
        }

        @Override
        public boolean isModified() {
            return false;
        }

        @Override
        public boolean isDeleted() {
            return false;
        }

        @Override
        public void delete() {

        }

        @Override
        public void undelete() {

        }

        @Override
        public boolean isNewlyCreated() {
            return myIsNewLyCreated;
        }

        /**
         * The value is cast to String; columns other than the two address columns are ignored.
         */
        @Override
        public void setValue(Object value, int columnIndex) {
            switch (columnIndex) {
            case PRIMARY_ADDRESS_COLUMN_INDEX:
                myCrlDP.setCrldpPrimary((String) value);
                break;
            case SECONDARY_ADDRESS_COLUMN_INDEX:
                myCrlDP.setCrldpSecondary((String) value);
                break;
            }
        }

        @Override
        public Object getValue(int columnIndex) {
            switch (columnIndex) {
            case PRIMARY_ADDRESS_COLUMN_INDEX:
                return myCrlDP.getCrldpPrimary();
            case SECONDARY_ADDRESS_COLUMN_INDEX:
                return myCrlDP.getCrldpSecondary();
            default:
                return "";
            }

        }

        /**
         * A primary address is rejected only when it is non-null and empty; null passes here and
         * is left to the required check. Every call for the primary column writes an error-level
         * log line.
         */
        @Override
        public boolean isValid(int columnIndex) {

            switch (columnIndex) {
            case PRIMARY_ADDRESS_COLUMN_INDEX:
                EMLogger.logError("Inside isValid() of CRLDistributionPointsTableModel"+myCrlDP+" , "+myCrlDP.getCrldpPrimary());
                if (myCrlDP.getCrldpPrimary() != null) {
                    return (!myCrlDP.getCrldpPrimary().isEmpty());
                } else {
                    return true;
                }
                
            default:
                return true;
            }
        }
        
        public void setModified(boolean isModified) {

            this.isModified = isModified;
        }

    }

    /**
     * Opens the editor with empty text when the cell holds the placeholder prompt, so the prompt
     * does not have to be deleted before typing.
     */
    class UrlAddressCellEditor extends PDefaultCellEditor {

        private static final long serialVersionUID = 1L;

        public UrlAddressCellEditor(JTextField textField, int clickCountToStart) {
            super(textField, clickCountToStart);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {

            Object viewValue = value;
            if (ENTER_PRIMARY_ADDRESS_HERE.equals(value)) {
                viewValue = "";
            }
            return super.getTableCellEditorComponent(table, viewValue, isSelected, row, column);
        }
    }
}
