package com.jalsalor.widgets.treetable;

import com.jalsalor.widgets.table.PTableModelSorter;

import javax.swing.JTree;

/**
 * Sorts the rows of a tree table by a column; the tree column draws each row's node where the
 * row is sorted to.
 */
public class TreeTableModelSorter extends PTableModelSorter {

    private static final long serialVersionUID = 1L;
    private final JTree myTree;

    /**
     * @param adapter the tree table's rows
     * @param tree the tree of the tree column
     */
    public TreeTableModelSorter(TreeTableModelAdapter adapter, JTree tree) {
        super(adapter);
        myTree = tree;
    }

    /** @return the tree of the tree column */
    public JTree getTree() {
        return myTree;
    }
}
