package com.jalsalor.widgets.treetable;

import javax.swing.tree.TreeModel;

/**
 * The model of a tree table: a tree whose nodes have values in columns. The column whose class
 * is TreeTableModel shows the tree itself.
 */
public interface TreeTableModel extends TreeModel {

    /** @return the number of columns */
    int getColumnCount();

    /** @return the name of the column */
    String getColumnName(int columnIndex);

    /** @return the class of the column's values; TreeTableModel.class for the tree column */
    Class getColumnClass(int columnIndex);

    /** @return the value of the node in the column */
    Object getValueAt(Object node, int columnIndex);

    /** @return true when the node's value in the column can be edited */
    boolean isCellEditable(Object node, int columnIndex);

    /** Sets the node's value in the column. */
    void setValueAt(Object aValue, Object node, int columnIndex);
}
