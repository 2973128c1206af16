package com.jalsalor.widgets.treetable;

import com.jalsalor.widgets.tree.TreeHighlight;

import javax.swing.tree.TreePath;

/**
 * A search match in a tree table: the node's path, the model column and where the text starts.
 */
public class TreeTableHighlight extends TreeHighlight {

    private final int myColumn;

    /**
     * @param path the node matched
     * @param column the model column matched
     * @param text the text matched
     * @param index where the text starts in the cell
     */
    public TreeTableHighlight(TreePath path, int column, String text, int index) {
        super(path, text, index);
        myColumn = column;
    }

    /** @return the model column matched */
    public int getColumn() {
        return myColumn;
    }
}
