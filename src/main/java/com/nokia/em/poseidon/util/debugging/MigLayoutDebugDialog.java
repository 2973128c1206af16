/*
 * Offers a check box that switches MigLayout debug painting on or off for a frame. On each click
 * setDebug walks the frame's container tree depth first. Each container laid out by a MigLayout
 * gets a debug repaint interval of 1000 ms when the box is checked, or 0 when it is not. The frame
 * is then validated and repainted so the change shows at once. With a null owner the box does
 * nothing.
 */
package com.nokia.em.poseidon.util.debugging;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

import net.miginfocom.layout.ConstraintParser;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

/**
 * Debugging dialog that turns on or off the debug painting (cell and component bounds) of every
 * MigLayout in a frame.
 */
public class MigLayoutDebugDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    private static final int DEBUG_REPAINT_MILLIS = 1000;

    /**
     * @param owner the frame whose layouts are debugged
     */
    public MigLayoutDebugDialog(final Frame owner)
    {
        super(owner, "MigLayout debug", false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        final JCheckBox debugBox = new JCheckBox("Paint MigLayout cells and component bounds");
        debugBox.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        debugBox.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (owner != null)
                {
                    // An interval of 0 turns debug painting off again.
                    setDebug(owner, debugBox.isSelected() ? DEBUG_REPAINT_MILLIS : 0);
                    owner.validate();
                    owner.repaint();
                }
            }
        });
        getContentPane().add(debugBox, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(owner);
    }

    private static void setDebug(Container container, int millis)
    {
        if (container.getLayout() instanceof MigLayout)
        {
            MigLayout layout = (MigLayout) container.getLayout();
            Object constraints = layout.getLayoutConstraints();
            // The layout constraints may be held as an LC or as a string. A string, or none
            // (parsed as an empty string), is parsed into an LC, so the debug interval is added
            // while the other constraints are kept.
            LC lc = constraints instanceof LC ? (LC) constraints
                : ConstraintParser.parseLayoutConstraint(constraints == null ? "" : constraints.toString());
            lc.setDebugMillis(millis);
            // Setting the changed LC back makes the layout use it; invalidate marks the container
            // so the owner's validate lays it out again.
            layout.setLayoutConstraints(lc);
            container.invalidate();
        }
        // Every child container is visited, so nested MigLayout panels are reached even inside
        // containers that use another layout.
        for (Component child : container.getComponents())
        {
            if (child instanceof Container)
            {
                setDebug((Container) child, millis);
            }
        }
    }
}
