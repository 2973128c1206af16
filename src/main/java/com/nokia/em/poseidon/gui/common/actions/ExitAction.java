/*
 * Asks the lifecycle manager to close the application; what happens after closing depends on the
 * manager's close operation, which RestartAction changes.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;

public class ExitAction extends PoseidonAction {
    public ExitAction()
    {
    	super(ExitAction.class.getSimpleName());
    }

    @Override
	public void actionExecuted(ActionEvent e) {
		LifecycleManager.getInstance().closeRequest();
	}
}
