/*
 * Shows a PPP frame map as a bordered multi-span cell table inside a panel. The full constructor
 * stores row height and row offset, then initialize asks the controller for a default model, built
 * with gray as its colour argument, and getPPPChannelMapTable lazily builds the table around that
 * model with a shared cell renderer. The other public methods all act on that one table: swapping
 * its model, sizing it, fixing the first column width, clearing selection and passing the editable
 * flag to the renderer. They assume the table exists, which the no-argument constructor does not
 * create.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellTableModel;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.FrameController;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class FrameView extends EMPanel {
    private EMMultiSpanCellTable pppChannelMapTable;
    final public static Dimension TABLE_SIZE = new Dimension(278, 330);

    private int myColHeight;

    private FrameCellRenderer myTableCellRenderer;

    private static final int COL_0_WIDTH = 30;

    private int myRowOffset;

    private AttributiveCellTableModel myModel;

    public FrameView() {

    }

    public FrameView(FrameController controller, int colWidth, int colHeight,
            final boolean isEditable, int rowOffset) {

        // Both fields must be set before initialize runs, because the renderer and the lazily
        // built table read these fields rather than the constructor parameters.
        this.myColHeight = colHeight;

        this.myRowOffset = rowOffset;

        initialize(controller, isEditable, rowOffset);

    }

    /*
     * This method initializes this
     */
    private void initialize(FrameController controller,
            final boolean isEditable, int rowOffset) {

        // Initialize renderer
        myTableCellRenderer = new FrameCellRenderer(myRowOffset);

        // Add new table to panel
        final GridBagConstraints gTable = new GridBagConstraints();
        gTable.gridx = 0;
        gTable.gridy = 0;
        // The model must be assigned before getPPPChannelMapTable is first called, because that
        // call builds the table from myModel; swapping these two lines would hand it a null model.
        myModel = controller.makeDefaultPPPFrameModel(Color.GRAY);
        this.add(getPPPChannelMapTable(), gTable);

        // Set table parameters
        pppChannelMapTable.setForeground(Color.BLACK);
        pppChannelMapTable.setBorder(BorderFactory.createLineBorder(Color.gray));

    }

    public void clearFrameSelection() {
        pppChannelMapTable.clearSelection();
    }

    public void adjustColumnSize() {
        // Set width of first frame table column
        TableColumnModel colModel = pppChannelMapTable.getColumnModel();
        // Guards against a column model with no columns, for example after setModel with an empty
        // model, so getColumn(0) is never asked for an index that does not exist.
        if ((null != colModel) && (colModel.getColumnCount() > 0)
                && (colModel.getColumn(0) != null)) {
            TableColumn column = colModel.getColumn(0);
            column.setPreferredWidth(COL_0_WIDTH);
        }
    }

    /**
     * Replacing the model may rebuild the table's columns, so adjustColumnSize may need calling
     * again afterwards to restore the first column width.
     */
    public void setModel(DefaultTableModel myPPPTableModel) {
        pppChannelMapTable.setModel(myPPPTableModel);

    }

    public void setTableSize(Dimension tableSize) {
        pppChannelMapTable.setPreferredSize(tableSize);
    }

    public void setEditable(final boolean b) {

        // Only the renderer receives the flag; the table itself is enabled whatever value is
        // passed.
        myTableCellRenderer.setEditable(b);
        pppChannelMapTable.setEnabled(true);
    }

    public EMMultiSpanCellTable getPPPChannelMapTable() {
        // The table is created on the first call only; later calls return the same instance, so
        // the settings below are applied once.
        if (pppChannelMapTable == null) {
            pppChannelMapTable = EMMultiSpanCellTable.getInstance(myModel);
            pppChannelMapTable.createToolTip();
            pppChannelMapTable.setShowGrid(true);
            pppChannelMapTable.setRowHeight(myColHeight);
            pppChannelMapTable.setForeground(Color.BLACK);

            /*
             * We use the specialized renderer that supports both selectable and
             * non-selectable cells
             */
            pppChannelMapTable.setDefaultRenderer(Object.class,
                    myTableCellRenderer);

            pppChannelMapTable.setGridColor(new Color(0x99, 0x99, 0x99));

            pppChannelMapTable.setRowSelectionAllowed(false);
            pppChannelMapTable.setColumnSelectionAllowed(false);
            pppChannelMapTable.getTableHeader().setReorderingAllowed(false);

            // This fixed preferred size stays until setTableSize replaces it.
            pppChannelMapTable.setPreferredSize(TABLE_SIZE);
        }

        return pppChannelMapTable;
    }

}
