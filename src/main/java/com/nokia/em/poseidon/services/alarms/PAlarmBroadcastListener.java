package com.nokia.em.poseidon.services.alarms;

import com.nokia.em.poseidon.frameworks.alarm.PAlarmEntry;

import java.util.List;

/**
 * A peer that receives the alarms broadcast through the alarm service.
 */
public interface PAlarmBroadcastListener {

    /** @param alarm the broadcast alarm */
    void alarmReceived(Object alarm);

    /** @param alarms the broadcast alarms */
    void alarmsReceived(List<PAlarmEntry> alarms);
}
