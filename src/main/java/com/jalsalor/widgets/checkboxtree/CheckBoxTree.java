package com.jalsalor.widgets.checkboxtree;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree with a check box before every node. The checked nodes are kept in the tree's check box
 * selection model, apart from the ordinary selection. A click on the check box (or, unless
 * clicks count in the check box only, on the node) checks or unchecks the node.
 */
public class CheckBoxTree extends JTree {

    private static final long serialVersionUID = 1L;
    private CheckBoxTreeSelectionModel myCheckBoxModel;
    private boolean myClickInCheckBoxOnly = true;

    /** @param root the root node */
    public CheckBoxTree(TreeNode root) {
        this(new DefaultTreeModel(root));
    }

    /** @param model the tree model */
    public CheckBoxTree(TreeModel model) {
        super(model);
        setCellRenderer(new DefaultTreeCellRenderer());
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                TreePath path = getPathForLocation(e.getX(), e.getY());
                if (path == null || !isEnabled() || !isCheckBoxEnabled()) {
                    return;
                }
                if (myClickInCheckBoxOnly) {
                    Rectangle bounds = getPathBounds(path);
                    int width = ((CheckBoxTreeCellRenderer) getCellRenderer()).getCheckBox().getPreferredSize().width;
                    if (bounds == null || e.getX() > bounds.x + width) {
                        return;
                    }
                }
                myCheckBoxModel.toggle(path);
                repaint();
            }
        });
    }

    /** @return the checked nodes */
    public CheckBoxTreeSelectionModel getCheckBoxTreeSelectionModel() {
        return myCheckBoxModel;
    }

    /** @param digIn true when a checked node stands for its subtree */
    public void setDigInMode(boolean digIn) {
        myCheckBoxModel.setDigIn(digIn);
    }

    /** @param onlyInCheckBox true to check only by clicking the check box itself */
    public void setClickInCheckBoxOnly(boolean onlyInCheckBox) {
        myClickInCheckBoxOnly = onlyInCheckBox;
    }

    /** @return true when only clicks in the check box check */
    public boolean isClickInCheckBoxOnly() {
        return myClickInCheckBoxOnly;
    }

    /** @return true when the user may check nodes */
    public boolean isCheckBoxEnabled() {
        return true;
    }

    /**
     * Wraps a renderer that is no check box renderer, so every node gets its check box.
     *
     * @param renderer the renderer of the nodes
     * @return the check box renderer drawing through it
     */
    protected CheckBoxTreeCellRenderer createCellRenderer(TreeCellRenderer renderer) {
        return new CheckBoxTreeCellRenderer(renderer);
    }

    @Override
    public void setCellRenderer(TreeCellRenderer renderer) {
        super.setCellRenderer(renderer instanceof CheckBoxTreeCellRenderer ? renderer : createCellRenderer(renderer));
    }

    @Override
    public void setModel(TreeModel model) {
        // Set first: the tree draws its nodes, with their check boxes, while it takes the model.
        myCheckBoxModel = new CheckBoxTreeSelectionModel(model);
        super.setModel(model);
    }
}
