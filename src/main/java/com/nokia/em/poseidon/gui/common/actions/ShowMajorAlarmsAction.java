/*
 * Switches the major alarm setting in the alarm view by passing the opposite of its current filter
 * state.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.alarmsview.PAlarmViewService;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;

public class ShowMajorAlarmsAction extends PoseidonAction {
	public ShowMajorAlarmsAction() {
		super(ShowMajorAlarmsAction.class.getSimpleName());
	}
	
	@Override
	public void actionExecuted(ActionEvent e) {
		PAlarmViewService alarmViewService = PoseidonRuntime.getRuntime().getService(PAlarmViewService.class);
		// If isMajorAlarmsFiltered returns true, showMajorAlarms receives false, and vice versa,
		// so the argument is always the negated current criterion.
		alarmViewService.showMajorAlarms(!alarmViewService.getFilteringCriteria().isMajorAlarmsFiltered());
	}
}
