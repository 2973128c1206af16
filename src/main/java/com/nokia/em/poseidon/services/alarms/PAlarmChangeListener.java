package com.nokia.em.poseidon.services.alarms;

import com.nokia.em.poseidon.frameworks.alarm.PAlarmEntry;

import java.util.List;

/**
 * Told by the alarm service when alarms are raised, cleared or removed.
 */
public interface PAlarmChangeListener {

    /** @param alarm the raised alarm */
    void alarmReceived(PAlarmEntry alarm);

    /** @param alarms the raised alarms */
    void alarmsReceived(List<PAlarmEntry> alarms);

    /** @param alarm the cleared alarm */
    void alarmCleared(PAlarmEntry alarm);

    /** @param alarms the cleared alarms */
    void alarmsCleared(List<PAlarmEntry> alarms);

    /** @param alarm the removed alarm */
    void alarmRemoved(PAlarmEntry alarm);

    /** @param alarms the removed alarms */
    void alarmsRemoved(List<PAlarmEntry> alarms);
}
