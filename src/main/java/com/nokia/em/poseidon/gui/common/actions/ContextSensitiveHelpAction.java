/*
 * Binds F1 to help that prefers the context-sensitive help action currently offered by the help
 * service, and falls back to the general help display when none is offered.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.help.PHelp;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Context sensitive help.
 */
public class ContextSensitiveHelpAction extends PoseidonAction {

	public ContextSensitiveHelpAction() {
		super(ContextSensitiveHelpAction.class.getSimpleName());
		// A modifier mask of 0 means plain F1, with no Ctrl, Shift or Alt held, triggers this
		// action.
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
	}
	
	@Override
	public void actionExecuted(ActionEvent e) {
		
		PHelp help = PoseidonRuntime.getRuntime().getService(PHelp.class);
		Action helpAction = help.getCurrentContextSensitiveHelpAction();
		// A null result means no context supplies help right now, so the else branch shows general
		// help instead.
		if (helpAction != null) {
			helpAction.actionPerformed(e);
		} else {
			help.showHelp();
		}
	}
}
