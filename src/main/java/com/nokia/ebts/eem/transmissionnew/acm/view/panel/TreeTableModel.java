package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import javax.swing.tree.TreeModel;

/**
 * TreeTableModel is the model used by a JTreeTable. It extends TreeModel
 * to add methods for getting information about the set of column headers.
 *
 */
public interface TreeTableModel extends TreeModel{

    /**
     * Returns the number of columns within the table.
     *
     * @return the number of columns
     */
    public int getColumnCount();

    /**
     * Returns the name of the column at columnIndex.
     *
     * @param columnIndex  the index of the column desired
     */
    public String getColumnName(int columnIndex);

    /**
     * Returns the type of the column at columnIndex.
     *
     * @param columnIndex  the index of the column desired
     */
    public Class getColumnClass(int columnIndex);

    /**
     * Returns an attribute value for the node in the column
     * columnIndex.
     *
     * @param   node to access
     * @param   columnIndex the column whose value is to be looked up
     * @return  the attribute value
     */
    public Object getValueAt(Object node, int columnIndex);

    /**
     * Indicates whether the the value for node in the column
     * columnIndex is editable.
     *
     * @param   node  to check
     * @param   columnIndex  the column whose value is to be looked up
     */
    public boolean isCellEditable(Object node, int columnIndex);

    /**
     * Sets the value for node in the column columnIndex.
     *
     * @param   aValue the new value
     * @param   node to modify
     * @param   columnIndex the column whose value is to be changed
     */
    public void setValueAt(Object aValue, Object node, int columnIndex);


}
