package com.nokia.em.poseidon.gui.common;

import com.jalsalor.widgets.PPanel;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Details shown as a tree: each branch has a title and holds "name value" lines.
 */
public class TreeDetailsView extends PPanel {

    private static final long serialVersionUID = 1L;

    private final DefaultMutableTreeNode myRoot = new DefaultMutableTreeNode();
    private final DefaultTreeModel myModel = new DefaultTreeModel(myRoot);
    private final JTree myTree = new JTree(myModel);

    /**
     * Creates an empty view.
     */
    public TreeDetailsView() {
        super();
        setLayout(new BorderLayout());
        myTree.setRootVisible(false);
        myTree.setShowsRootHandles(true);
        add(myTree, BorderLayout.CENTER);
    }

    /**
     * Adds a branch after the others.
     *
     * @param title title of the branch
     * @param content its lines, name to value, in the map's order
     */
    public void addBranch(String title, Map<String, String> content) {
        DefaultMutableTreeNode branch = new DefaultMutableTreeNode(title);
        for (Map.Entry<String, String> line : content.entrySet()) {
            branch.add(new DefaultMutableTreeNode(line.getKey() + " " + line.getValue(), false));
        }
        myRoot.add(branch);
        myModel.reload();
    }

    /**
     * Opens every branch.
     */
    public void expandAll() {
        for (int row = 0; row < myTree.getRowCount(); row++) {
            myTree.expandRow(row);
        }
    }

    /**
     * Removes every branch.
     */
    public void clear() {
        myRoot.removeAllChildren();
        myModel.reload();
    }
}
