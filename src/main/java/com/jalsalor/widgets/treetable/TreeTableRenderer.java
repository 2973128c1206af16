package com.jalsalor.widgets.treetable;

import com.jalsalor.widgets.table.PSortableTableModel;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellRenderer;

/**
 * The tree column of a tree table: a tree as high as the table, painted one row at a time, so
 * each cell of the column shows the tree row of its table row.
 */
public class TreeTableRenderer extends JTree implements TableCellRenderer {

    private static final long serialVersionUID = 1L;
    private final JTable myTable;
    private int myVisibleRow;
    private boolean myAlternate;

    /**
     * @param model the tree table model
     * @param table the table the tree is drawn in
     */
    public TreeTableRenderer(TreeTableModel model, JTable table) {
        super(model);
        myTable = table;
        setOpaque(false);
    }

    /** @param alternate true when table rows have alternating backgrounds */
    public void setAlternate(boolean alternate) {
        myAlternate = alternate;
    }

    /** @return true when table rows have alternating backgrounds */
    public boolean isAlternate() {
        return myAlternate;
    }

    /** Expands every node. */
    public void expandAll() {
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }

    /** Collapses every node below the root. */
    public void collapseAll() {
        for (int row = getRowCount() - 1; row >= 0; row--) {
            collapseRow(row);
        }
    }

    @Override
    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, 0, w, myTable.getHeight());
    }

    @Override
    public void paint(Graphics g) {
        g.translate(0, -myVisibleRow * getRowHeight());
        super.paint(g);
    }

    /** {@inheritDoc} */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        myVisibleRow = table.getModel() instanceof PSortableTableModel
                ? ((PSortableTableModel) table.getModel()).getOriginalIndex(row) : row;
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return this;
    }
}
