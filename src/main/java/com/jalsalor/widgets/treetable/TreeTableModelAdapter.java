package com.jalsalor.widgets.treetable;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Shows a tree table model as a table: one row per visible row of the tree. Expanding or
 * collapsing the tree, and changes of the model, change the rows.
 */
public class TreeTableModelAdapter extends AbstractTableModel implements TreeExpansionListener, TreeModelListener {

    private static final long serialVersionUID = 1L;
    private final TreeTableModel myModel;
    private final JTree myTree;

    /**
     * @param model the tree table model
     * @param tree the tree showing its nodes
     */
    public TreeTableModelAdapter(TreeTableModel model, JTree tree) {
        myModel = model;
        myTree = tree;
        tree.addTreeExpansionListener(this);
        model.addTreeModelListener(this);
    }

    /** Stops following the tree and the model. */
    public void uninstall() {
        myTree.removeTreeExpansionListener(this);
        myModel.removeTreeModelListener(this);
    }

    /** @return the tree table model */
    public TreeTableModel getModel() {
        return myModel;
    }

    /** @return the node shown in the row */
    public Object getNodeAtRow(int row) {
        TreePath path = myTree.getPathForRow(row);
        return path == null ? null : path.getLastPathComponent();
    }

    /** {@inheritDoc} */
    public int getRowCount() {
        return myTree.getRowCount();
    }

    /** {@inheritDoc} */
    public int getColumnCount() {
        return myModel.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        return myModel.getColumnName(column);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return myModel.getColumnClass(column);
    }

    /** {@inheritDoc} */
    public Object getValueAt(int row, int column) {
        Object node = getNodeAtRow(row);
        return node == null ? null : myModel.getValueAt(node, column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        Object node = getNodeAtRow(row);
        return node != null && myModel.isCellEditable(node, column);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        Object node = getNodeAtRow(row);
        if (node != null) {
            myModel.setValueAt(value, node, column);
        }
    }

    private void changed() {
        // Tree listeners run before the tree updates its rows, so the table follows afterwards.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fireTableDataChanged();
            }
        });
    }

    /** {@inheritDoc} */
    public void treeExpanded(TreeExpansionEvent event) {
        fireTableDataChanged();
    }

    /** {@inheritDoc} */
    public void treeCollapsed(TreeExpansionEvent event) {
        fireTableDataChanged();
    }

    /** {@inheritDoc} */
    public void treeNodesChanged(TreeModelEvent e) {
        changed();
    }

    /** {@inheritDoc} */
    public void treeNodesInserted(TreeModelEvent e) {
        changed();
    }

    /** {@inheritDoc} */
    public void treeNodesRemoved(TreeModelEvent e) {
        changed();
    }

    /** {@inheritDoc} */
    public void treeStructureChanged(TreeModelEvent e) {
        changed();
    }
}
