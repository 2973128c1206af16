/*
 * Shows a frame's component tree in a JTree, with one node per component. createNode builds the
 * nodes recursively, and describe gives each node its text: class name, name if set, a hidden mark
 * and the bounds. The tree is a snapshot taken when the dialog is built and does not follow later
 * changes.
 */
package com.nokia.em.poseidon.util.debugging;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Debugging dialog that shows the component hierarchy of a frame as a tree: class, name,
 * visibility and bounds of each component.
 */
public class SwingHierarchyDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    /**
     * @param owner the frame whose hierarchy is shown
     */
    public SwingHierarchyDialog(Frame owner)
    {
        super(owner, "Swing hierarchy", false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JTree tree = new JTree(createNode(owner));
        // Expanding a row adds its children as new rows, so getRowCount grows while the loop runs
        // and the whole tree ends up expanded.
        for (int row = 0; row < tree.getRowCount(); row++)
        {
            tree.expandRow(row);
        }
        getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);
        setSize(new Dimension(700, 600));
        setLocationRelativeTo(owner);
    }

    private static DefaultMutableTreeNode createNode(Component component)
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(describe(component));
        if (component instanceof Container)
        {
            for (Component child : ((Container) component).getComponents())
            {
                node.add(createNode(child));
            }
        }
        return node;
    }

    private static String describe(Component component)
    {
        // A null owner gives a single node with this text; createNode does not recurse, since null
        // is not a Container.
        if (component == null)
        {
            return "(no frame)";
        }
        // Gives text such as javax.swing.JPanel "main" 0,0 640x480, where x and y are relative to
        // the parent.
        return component.getClass().getName() + (component.getName() != null ? " \"" + component.getName() + "\"" : "")
            + (component.isVisible() ? "" : " [hidden]") + " " + component.getX() + "," + component.getY() + " "
            + component.getWidth() + "x" + component.getHeight();
    }
}
