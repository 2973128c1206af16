package com.jalsalor.widgets.treetable;

import com.jalsalor.widgets.table.PTable;

import java.awt.Dimension;

import javax.swing.JTree;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * A table whose tree column (the column of class TreeTableModel) shows a tree: expanding a node
 * shows its children as rows below it. Tree and table share one selection.
 */
public class TreeTable extends PTable {

    private static final long serialVersionUID = 1L;
    private TreeTableRenderer myTree;
    private boolean myAlternate;

    /** @param model the tree table model */
    public TreeTable(TreeTableModel model) {
        super();
        myTree = createTreeTableRenderer(model);
        myTree.setRowHeight(getRowHeight());
        myTree.setCellRenderer(new TreeTableTreeCellRenderer(this));
        DefaultTreeSelectionModel shared = new DefaultTreeSelectionModel() {
            private static final long serialVersionUID = 1L;

            {
                TreeTable.this.setSelectionModel(listSelectionModel);
            }
        };
        myTree.setSelectionModel(shared);
        setModel(new TreeTableModelAdapter(model, myTree));
        setDefaultRenderer(TreeTableModel.class, myTree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor(myTree, this));
        setIntercellSpacing(new Dimension(0, 0));
    }

    /**
     * @param model the tree table model
     * @return the tree drawing the tree column
     */
    protected TreeTableRenderer createTreeTableRenderer(TreeTableModel model) {
        return new TreeTableRenderer(model, this);
    }

    /** @return the tree of the tree column */
    public JTree getTree() {
        return myTree;
    }

    /** @return the tree table model */
    public TreeTableModel getTreeModel() {
        TableModel model = getModel();
        if (model instanceof TreeTableModelSorter) {
            model = ((TreeTableModelSorter) model).getWrappedModel();
        }
        return ((TreeTableModelAdapter) model).getModel();
    }

    /** Expands every node. */
    public void expandTree() {
        myTree.expandAll();
    }

    /** Collapses every node. */
    public void collapseTree() {
        myTree.collapseAll();
    }

    /** @param alternate true to give rows alternating backgrounds */
    public void setAlternate(boolean alternate) {
        myAlternate = alternate;
        putClientProperty("OrangeTouch.alternateRows", Boolean.valueOf(alternate));
        repaint();
    }

    /** @return true when rows have alternating backgrounds */
    public boolean isAlternate() {
        return myAlternate;
    }

    /** @return the view row showing the tree row */
    public int getViewRow(int treeRow) {
        TableModel model = getModel();
        if (model instanceof TreeTableModelSorter) {
            return ((TreeTableModelSorter) model).getSortedIndex(treeRow);
        }
        return treeRow;
    }

    @Override
    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        if (myTree != null) {
            myTree.setRowHeight(rowHeight);
        }
    }
}
