/*
 * Shows the alarm history through the alarm view service.
 */
package com.nokia.em.poseidon.gui.common.actions;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.alarmsview.PAlarmViewService;
import com.nokia.em.poseidon.services.ui.action.PoseidonAction;

import java.awt.event.ActionEvent;

public class ShowAlarmHistoryAction extends PoseidonAction {
    public ShowAlarmHistoryAction()
    {
        super(ShowAlarmHistoryAction.class.getSimpleName());
    }

    @Override
    public void actionExecuted(ActionEvent e)
    {
        PAlarmViewService alarmViewService = PoseidonRuntime.getRuntime().getService(PAlarmViewService.class);
        // The current history filter flag is passed through unchanged, unlike the severity
        // actions, which pass its negation to switch their filter.
        alarmViewService.showHistory(alarmViewService.getFilteringCriteria().isAlarmHistoryFiltered());
    }
}
