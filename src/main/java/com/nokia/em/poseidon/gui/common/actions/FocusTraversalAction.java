/*
 * Opens the focus traversal debugging dialog, owned by the application's main frame, which is
 * looked up through the user interface service each time the action runs.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.util.debugging.FocusTraversalDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * An action that shows the {@link FocusTraversalDialog}.
 */
public class FocusTraversalAction extends PoseidonAction
{
    public FocusTraversalAction()
    {
        super(FocusTraversalAction.class.getSimpleName());
    }

    @Override
    public void actionExecuted(ActionEvent e)
    {
        // The frame is fetched at execution time, not at construction, so the dialog gets whatever
        // frame the service currently returns.
        UserInterface ui = PoseidonRuntime.getRuntime().getService(UserInterface.class);
        JFrame frame = ui.getFrame();
        new FocusTraversalDialog(frame).setVisible(true);
    }
}
