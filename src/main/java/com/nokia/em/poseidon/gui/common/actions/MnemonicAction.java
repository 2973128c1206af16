/*
 * Opens the mnemonic finder dialog, parented to the main frame that the user interface service
 * returns when the action runs.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.util.debugging.MnemonicFinderDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * A action which shows {@link MnemonicFinderDialog}.
 */
public class MnemonicAction extends PoseidonAction
{
    public MnemonicAction()
    {
        super(MnemonicAction.class.getSimpleName());
    }

    @Override
    public void actionExecuted(ActionEvent e)
    {
        UserInterface ui = PoseidonRuntime.getRuntime().getService(UserInterface.class);
        JFrame frame = ui.getFrame();
        // A fresh dialog is built on every execution rather than reused, so it reflects the frame
        // as it is at that moment.
        new MnemonicFinderDialog(frame).setVisible(true);
    }
}
