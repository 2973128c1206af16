/*
 * Shows the main help topic through the help service without consulting any context-sensitive help
 * action; ContextSensitiveHelpAction handles F1 context help separately.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.help.PHelp;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;

/**
 * Shows the current main help topic
 */
public class HelpAction extends PoseidonAction {

	public HelpAction() {
		super(HelpAction.class.getSimpleName());
	}

	@Override
	public void actionExecuted(ActionEvent e) {
		PHelp help = PoseidonRuntime.getRuntime().getService(PHelp.class);
		help.showHelp();
	}
}
