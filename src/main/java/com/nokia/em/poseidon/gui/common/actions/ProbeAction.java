/*
 * Opens the probe dialog with the main application frame as its owner.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.util.probe.ProbeDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class ProbeAction extends PoseidonAction {
    public ProbeAction()
    {
        super(ProbeAction.class.getSimpleName());
    }

    @Override
    public void actionExecuted(ActionEvent e)
    {
        // Looks up the user interface service at execution time to obtain the current main frame
        // for the new dialog.
        UserInterface ui = PoseidonRuntime.getRuntime().getService(UserInterface.class);
        JFrame frame = ui.getFrame();
        new ProbeDialog(frame).setVisible(true);
    }
}
