package com.jalsalor.widgets.tree;

/**
 * Finds the parent of a tree node, for tree models whose nodes do not know it.
 */
public interface ParentNodeResolver {

    /** @return the parent of the node, or null for the root */
    Object getParentNode(Object node);
}
