package com.jalsalor.widgets.checkboxtree;

import com.jalsalor.widgets.tristatecheckbox.TristateCheckBox;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Renders a node of a check box tree as a check box, showing whether the node is checked or
 * partly checked, followed by what the wrapped renderer draws. Subclasses without a wrapped
 * renderer add their own label after calling this renderer.
 */
public class CheckBoxTreeCellRenderer extends JPanel implements TreeCellRenderer {

    private static final long serialVersionUID = 1L;
    private final TristateCheckBox myCheckBox = new TristateCheckBox();
    private final TreeCellRenderer myActualRenderer;

    /** A renderer drawing only the check box; subclasses add the rest. */
    public CheckBoxTreeCellRenderer() {
        this(null);
    }

    /** @param actualRenderer draws the node after the check box, or null */
    public CheckBoxTreeCellRenderer(TreeCellRenderer actualRenderer) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        myActualRenderer = actualRenderer;
        myCheckBox.setOpaque(false);
        setOpaque(false);
    }

    /** @return the check box drawn */
    public JCheckBox getCheckBox() {
        return myCheckBox;
    }

    /** @return the wrapped renderer, or null */
    public TreeCellRenderer getActualTreeRenderer() {
        return myActualRenderer;
    }

    /** {@inheritDoc} */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        removeAll();
        TreePath path = tree.getPathForRow(row);
        if (tree instanceof CheckBoxTree && path != null) {
            CheckBoxTree checkBoxTree = (CheckBoxTree) tree;
            CheckBoxTreeSelectionModel model = checkBoxTree.getCheckBoxTreeSelectionModel();
            myCheckBox.setSelected(model.isPathChecked(path));
            if (model.isPartiallyChecked(path)) {
                myCheckBox.setPending(true);
            }
            myCheckBox.setEnabled(tree.isEnabled() && checkBoxTree.isCheckBoxEnabled());
        }
        add(myCheckBox);
        if (myActualRenderer != null) {
            add(myActualRenderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus));
        }
        return this;
    }
}
