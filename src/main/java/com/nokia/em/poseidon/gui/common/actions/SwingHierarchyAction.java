/*
 * Opens the Swing component hierarchy dialog, owned by the main application frame.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;
import com.nokia.em.poseidon.util.debugging.SwingHierarchyDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class SwingHierarchyAction extends PoseidonAction
{

	public SwingHierarchyAction() {
		super(SwingHierarchyAction.class.getSimpleName());
	}

	@Override
	public void actionExecuted(ActionEvent e) {

		// The frame comes from the user interface service at execution time, so the dialog is tied
		// to the frame current when the action fires.
		UserInterface ui = PoseidonRuntime.getRuntime().getService(UserInterface.class);
		JFrame frame = ui.getFrame();
		(new SwingHierarchyDialog(frame)).setVisible(true);

	}

}
