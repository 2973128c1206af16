/*
 * Forwards to the alarm view service's save operation, looking the service up through the runtime
 * on every execution instead of caching it.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.alarmsview.PAlarmViewService;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;

public class SaveAlarmsAction extends PoseidonAction {
	public SaveAlarmsAction() {
		super(SaveAlarmsAction.class.getSimpleName());
	}
	@Override
	public void actionExecuted(ActionEvent e) {
		PoseidonRuntime.getRuntime().getService(PAlarmViewService.class).saveAlarms();
	}
}
