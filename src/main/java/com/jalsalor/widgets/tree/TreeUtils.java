package com.jalsalor.widgets.tree;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Whole-tree expand and collapse helpers for JTree.
 */
public class TreeUtils {
    
    /**
     * Fully expands the specified Tree. This walks the model recursively and creates one TreePath per node.
     * 
     * @param tree
     */
    public static void expandAll(JTree tree) {
        TreeModel model = tree.getModel();
        // With no model or no root there is nothing to expand.
        if( null == model ) {
            return;
        }
        Object root = model.getRoot();
        if( null == root ) {
            return;
        }
        expand(tree, new TreePath(root), true);
    }
    
    /**
     * Fully collapses the specified Tree. This walks the model recursively and creates one TreePath per node.
     * 
     * @param tree
     */
    public static void collapseAll(JTree tree) {
        TreeModel model = tree.getModel();
        if( null == model ) {
            return;
        }
        Object root = model.getRoot();
        if( null == root ) {
            return;
        }
        expand(tree, new TreePath(root), false);
    }
    
    /**
     * Expand or collapse deeply the tree from the given path
     * @param tree
     * @param parent
     * @param expand
     */
    public static void expand(JTree tree, TreePath parent, boolean expand) {
        // Traverse children
        Object node = parent.getLastPathComponent();
        TreeModel model = tree.getModel();
        int childCount = model.getChildCount(node);
        if (childCount >= 0) {
            for (int i = 0; i < childCount; i++) {
                Object obj = model.getChild(node, i);
                TreePath path = parent.pathByAddingChild(obj);
                // Call expand or collapse on all tree nodes
                expand(tree, path, expand);
            }
        }

        // Children are handled before their parent
        if (expand) {
            tree.expandPath(parent);
        }
        else {
            // JTree expands the ancestors of any path whose expanded state is set. Collapsing the
            // parent before its children would therefore be undone, which is why collapsing runs
            // bottom-up.
            tree.collapsePath(parent);
        }
    }
}
