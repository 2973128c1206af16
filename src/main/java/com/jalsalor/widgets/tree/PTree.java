package com.jalsalor.widgets.tree;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A JTree with bulk expand and collapse, plus switches stored as client properties.
 */
public class PTree extends JTree {

    public PTree() {
        super();
    }

    public PTree(Object[] value) {
        super(value);
    }

    public PTree(Vector<?> value) {
        super(value);
    }

    public PTree(Hashtable<?, ?> value) {
        super(value);
    }

    public PTree(TreeNode root) {
        super(root);
    }

    public PTree(TreeNode root, boolean asksAllowsChildren) {
        super(root, asksAllowsChildren);
    }

    public PTree(TreeModel newModel) {
        super(newModel);
    }

    /**
     * Expand all the paths in this tree.
     */
    public void expandAll() {
        TreeModel model = getModel();
        // With no model or no root there is nothing to expand, so the call does nothing.
        if (model != null && model.getRoot() != null) {
            expand(new TreePath(model.getRoot()), true);
        }
    }

    /**
     * Collapse all expanded paths in this tree.
     */
    public void collapseAll() {
        TreeUtils.collapseAll(this);
    }

    /**
     * Expand, or collapse recursively all the paths starting from the given one, down to all the leaves.
     * 
     * @param parent
     *            the parent path to expand, or collapse
     * @param expand
     *            says if the tree model should be expanded (<b>true</b>) or collapsed (<b>false</b>)
     */
    private void expand(TreePath parent, boolean expand) {
        TreeUtils.expand(this, parent, expand);
    }

    /**
     * Sets the client property that controls whether the tree layout is refreshed during the paint of the tree.
     * 
     * @param refresh
     *            true if the tree layout must be refreshed, false otherwise
     */
    public void setRefreshTreeLayoutOnPaint(boolean refresh) {
        // The flag is only stored as a client property. Nothing is repainted here.
        putClientProperty("OrangeTouch.refreshTreeLayoutOnPaint", refresh);
    }

    /**
     * Highlights the tree for which the text contains the parameter
     * 
     * @param text
     *            text to highlight
     */
    public void highlight(String text) {
        // The text is stored as a client property, then repaint is called so the tree is drawn
        // again with it.
        putClientProperty("OrangeTouch.highlightText", text);
        repaint();
    }

}
