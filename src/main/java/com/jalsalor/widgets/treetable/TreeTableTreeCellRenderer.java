/*
 * Renders each tree node as the default tree renderer does, then replaces its font and colors with
 * the table's. This makes the tree column match the table's other cells, whether or not a row is
 * selected.
 */
package com.jalsalor.widgets.treetable;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the nodes of a tree table's tree in the table's font and colors.
 */
public class TreeTableTreeCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;
    private final JTable myTable;

    /** @param table the tree table */
    public TreeTableTreeCellRenderer(JTable table) {
        myTable = table;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        // Passes false for focus so no focus border is drawn around the node. Clearing the border
        // selection color below serves the same end.
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, false);
        setFont(myTable.getFont());
        setForeground(selected ? myTable.getSelectionForeground() : myTable.getForeground());
        setBackgroundSelectionColor(myTable.getSelectionBackground());
        setBackgroundNonSelectionColor(myTable.getBackground());
        setBorderSelectionColor(null);
        return this;
    }
}
