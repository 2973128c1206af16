/*
 * Opens the MigLayout debug dialog, owned by the main application frame obtained from the user
 * interface service.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.util.debugging.MigLayoutDebugDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class MigLayoutDebugAction extends PoseidonAction {

	public MigLayoutDebugAction() {
		// Uses the fully qualified class name as the action name, whereas the sibling actions use
		// the simple name.
		super(MigLayoutDebugAction.class.getName());
	}

	@Override
	public void actionExecuted(ActionEvent event) {
        UserInterface ui = PoseidonRuntime.getRuntime().getService(UserInterface.class);
        JFrame frame = ui.getFrame();
		(new MigLayoutDebugDialog(frame)).setVisible(true);
	}
}
