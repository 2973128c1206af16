package com.jalsalor.widgets.checkboxtree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The checked nodes of a check box tree. In dig-in mode (the default) a checked node stands for
 * its whole subtree: checking all children of a node checks the node instead, and unchecking a
 * node under a checked ancestor keeps its siblings checked.
 */
public class CheckBoxTreeSelectionModel extends DefaultTreeSelectionModel {

    private static final long serialVersionUID = 1L;
    private final TreeModel myModel;
    private boolean myDigIn = true;

    /** @param model the tree's model */
    public CheckBoxTreeSelectionModel(TreeModel model) {
        myModel = model;
        setSelectionMode(DISCONTIGUOUS_TREE_SELECTION);
    }

    /** @param digIn true when a checked node stands for its subtree */
    public void setDigIn(boolean digIn) {
        myDigIn = digIn;
    }

    /** @return true when a checked node stands for its subtree */
    public boolean isDigIn() {
        return myDigIn;
    }

    /**
     * @return the checked nodes; in dig-in mode a checked node comes with every node of its
     *         subtree, as the callers read each checked node for itself
     */
    @Override
    public TreePath[] getSelectionPaths() {
        TreePath[] paths = super.getSelectionPaths();
        if (!myDigIn || paths == null) {
            return paths;
        }
        List<TreePath> checked = new ArrayList<TreePath>();
        for (TreePath p : paths) {
            addWithSubtree(p, checked);
        }
        return checked.toArray(new TreePath[checked.size()]);
    }

    private void addWithSubtree(TreePath path, List<TreePath> checked) {
        checked.add(path);
        Object node = path.getLastPathComponent();
        for (int i = 0; i < myModel.getChildCount(node); i++) {
            addWithSubtree(path.pathByAddingChild(myModel.getChild(node, i)), checked);
        }
    }

    /** @return true when the node or, in dig-in mode, an ancestor is checked */
    public boolean isPathChecked(TreePath path) {
        if (!myDigIn) {
            return isPathSelected(path);
        }
        for (TreePath p = path; p != null; p = p.getParentPath()) {
            if (isPathSelected(p)) {
                return true;
            }
        }
        return false;
    }

    /** @return true when some but not all of the node's subtree is checked */
    public boolean isPartiallyChecked(TreePath path) {
        if (isPathChecked(path)) {
            return false;
        }
        TreePath[] paths = super.getSelectionPaths();
        if (paths == null) {
            return false;
        }
        for (TreePath p : paths) {
            if (path.isDescendant(p)) {
                return true;
            }
        }
        return false;
    }

    /** Checks or unchecks the node, keeping the dig-in rules. */
    public void toggle(TreePath path) {
        if (isPathChecked(path)) {
            uncheck(path);
        } else {
            check(path);
        }
    }

    private void check(TreePath path) {
        if (!myDigIn) {
            addSelectionPath(path);
            return;
        }
        TreePath[] paths = super.getSelectionPaths();
        if (paths != null) {
            List<TreePath> below = new ArrayList<TreePath>();
            for (TreePath p : paths) {
                if (path.isDescendant(p)) {
                    below.add(p);
                }
            }
            removeSelectionPaths(below.toArray(new TreePath[below.size()]));
        }
        TreePath parent = path.getParentPath();
        if (parent != null && allOtherChildrenChecked(parent, path)) {
            check(parent);
        } else {
            addSelectionPath(path);
        }
    }

    private boolean allOtherChildrenChecked(TreePath parent, TreePath except) {
        Object node = parent.getLastPathComponent();
        for (int i = 0; i < myModel.getChildCount(node); i++) {
            TreePath child = parent.pathByAddingChild(myModel.getChild(node, i));
            if (!child.equals(except) && !isPathSelected(child)) {
                return false;
            }
        }
        return true;
    }

    private void uncheck(TreePath path) {
        if (isPathSelected(path) || !myDigIn) {
            removeSelectionPath(path);
            return;
        }
        TreePath parent = path.getParentPath();
        uncheck(parent);
        Object node = parent.getLastPathComponent();
        for (int i = 0; i < myModel.getChildCount(node); i++) {
            TreePath child = parent.pathByAddingChild(myModel.getChild(node, i));
            if (!child.equals(path)) {
                addSelectionPath(child);
            }
        }
    }
}
