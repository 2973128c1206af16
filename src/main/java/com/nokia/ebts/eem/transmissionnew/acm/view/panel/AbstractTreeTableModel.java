package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Base of the tree table models of the certificate tables: keeps the root and the tree model
 * listeners, and answers the tree questions from getChild and getChildCount, which subclasses
 * give. Only the tree column is editable, so that its editor can expand and collapse nodes.
 */
public abstract class AbstractTreeTableModel implements com.jalsalor.widgets.treetable.TreeTableModel {

    /**
     * Root node of the tree.
     */
    protected Object myRoot;

    /**
     * Registered tree model listeners.
     */
    protected EventListenerList myListenerList = new EventListenerList();

    /**
     * @param theRoot the root node of the tree
     */
    public AbstractTreeTableModel(Object theRoot) {
        myRoot = theRoot;
    }

    @Override
    public Object getRoot() {
        return myRoot;
    }

    /**
     * Replaces the root and tells the listeners that the whole tree changed.
     * 
     * @param theRoot the new root node
     */
    public void setRoot(Object theRoot) {
        myRoot = theRoot;
        fireTreeStructureChanged(new TreeModelEvent(this, new Object[] {theRoot}));
    }

    @Override
    public boolean isLeaf(Object theNode) {
        return getChildCount(theNode) == 0;
    }

    /**
     * The certificate nodes are read-only: a value edited through the tree is not taken over.
     */
    @Override
    public void valueForPathChanged(TreePath thePath, Object theNewValue) {
        // read-only model: nothing to store
    }

    @Override
    public int getIndexOfChild(Object theParent, Object theChild) {
        for (int index = 0; index < getChildCount(theParent); index++) {
            if (getChild(theParent, index).equals(theChild)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public void addTreeModelListener(TreeModelListener theListener) {
        myListenerList.add(TreeModelListener.class, theListener);
    }

    @Override
    public void removeTreeModelListener(TreeModelListener theListener) {
        myListenerList.remove(TreeModelListener.class, theListener);
    }

    @Override
    public Class getColumnClass(int theColumn) {
        return Object.class;
    }

    /**
     * @return true for the tree column only, whose editor expands and collapses nodes
     */
    @Override
    public boolean isCellEditable(Object theNode, int theColumn) {
        return getColumnClass(theColumn) == com.jalsalor.widgets.treetable.TreeTableModel.class;
    }

    /**
     * The cells show certificate data and are read-only: the tree column's editor only expands
     * and collapses, so no value is taken over.
     */
    @Override
    public void setValueAt(Object theValue, Object theNode, int theColumn) {
        // read-only model: nothing to store
    }

    /**
     * @param theEvent the event for the changed structure
     */
    protected void fireTreeStructureChanged(TreeModelEvent theEvent) {
        for (TreeModelListener listener : myListenerList.getListeners(TreeModelListener.class)) {
            listener.treeStructureChanged(theEvent);
        }
    }
}
