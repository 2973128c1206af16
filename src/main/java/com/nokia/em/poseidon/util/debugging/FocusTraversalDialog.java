/*
 * Builds a non-modal dialog that lists a frame's components in the order its focus traversal
 * policy visits them, numbered from 1. It asks the policy for the first component, then for the
 * component after the current one, until the policy returns null or returns a component already
 * listed. A null frame or a frame without a policy gives an empty list.
 */
package com.nokia.em.poseidon.util.debugging;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * Debugging dialog that lists the components of a frame in the order the focus travels through
 * them.
 */
public class FocusTraversalDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    /**
     * @param owner the frame whose focus order is shown
     */
    public FocusTraversalDialog(Frame owner)
    {
        super(owner, "Focus traversal order", false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        DefaultListModel model = new DefaultListModel();
        if (owner != null)
        {
            FocusTraversalPolicy policy = owner.getFocusTraversalPolicy();
            Set<Component> visited = new HashSet<Component>();
            Component component = policy == null ? null : policy.getFirstComponent(owner);
            // A policy may lead back to an earlier component, such as wrapping from the last to
            // the first; add returns false for a component already in the set, which ends the loop
            // instead of cycling forever.
            while (component != null && visited.add(component))
            {
                // The size is read after the add, so the first component is numbered 1.
                model.addElement(visited.size() + ". " + component.getClass().getSimpleName()
                    + (component.getName() != null ? " \"" + component.getName() + "\"" : ""));
                component = policy.getComponentAfter(owner, component);
            }
        }
        getContentPane().add(new JScrollPane(new JList(model)), BorderLayout.CENTER);
        setSize(new Dimension(500, 500));
        setLocationRelativeTo(owner);
    }
}
