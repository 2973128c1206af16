/*
 * Forwards to the alarm view service's print operation; the service is looked up on each
 * execution, so this action holds no reference to it.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.alarmsview.PAlarmViewService;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;

public class PrintAlarmsAction extends PoseidonAction {
	public PrintAlarmsAction() {
		super(PrintAlarmsAction.class.getSimpleName());
	}
	
	@Override
	public void actionExecuted(ActionEvent e) {
		PoseidonRuntime.getRuntime().getService(PAlarmViewService.class).printAlarms();
	}
}
