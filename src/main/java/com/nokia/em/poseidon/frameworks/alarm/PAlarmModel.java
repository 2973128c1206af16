package com.nokia.em.poseidon.frameworks.alarm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the alarms raised in the platform, cleared or not, in the order they were raised. A
 * cleared alarm stays until it is removed.
 */
public class PAlarmModel {

    private final List<PAlarmEntry> myAlarms = new ArrayList<PAlarmEntry>();

    /**
     * Adds an alarm.
     *
     * @param theAlarm the alarm
     */
    public synchronized void raiseAlarm(PAlarmEntry theAlarm) {
        if (theAlarm != null) {
            myAlarms.add(theAlarm);
        }
    }

    /**
     * Adds alarms.
     *
     * @param theAlarms the alarms
     */
    public synchronized void raiseAlarms(List<PAlarmEntry> theAlarms) {
        for (PAlarmEntry alarm : theAlarms) {
            raiseAlarm(alarm);
        }
    }

    /**
     * Flags an alarm as cleared; an alarm without clear time gets the current time.
     *
     * @param theAlarm the alarm
     */
    public synchronized void clearAlarm(PAlarmEntry theAlarm) {
        if (theAlarm != null) {
            theAlarm.setCleared(true);
            if (theAlarm.getClearTime() == null) {
                theAlarm.setClearTime(new Date());
            }
        }
    }

    /**
     * Flags alarms as cleared.
     *
     * @param theAlarms the alarms
     */
    public synchronized void clearAlarms(List<PAlarmEntry> theAlarms) {
        for (PAlarmEntry alarm : theAlarms) {
            clearAlarm(alarm);
        }
    }

    /**
     * Flags the active alarms of an application as cleared.
     *
     * @param theApplication originating application
     * @param theSource alarm source, null for every source of the application
     * @return the alarms cleared now, null when there were none
     */
    public synchronized List<PAlarmEntry> clearAlarms(Object theApplication, String theSource) {
        List<PAlarmEntry> cleared = new ArrayList<PAlarmEntry>();
        for (PAlarmEntry alarm : myAlarms) {
            if (!alarm.isCleared() && matches(alarm, theApplication, theSource)) {
                clearAlarm(alarm);
                cleared.add(alarm);
            }
        }
        return cleared.isEmpty() ? null : cleared;
    }

    /**
     * Removes an alarm, cleared or not.
     *
     * @param theAlarm the alarm; null removes nothing
     */
    public synchronized void removeAlarm(PAlarmEntry theAlarm) {
        myAlarms.remove(theAlarm);
    }

    /**
     * Removes the alarms of an application, cleared or not.
     *
     * @param theApplication originating application
     * @param theSource alarm source, null for every source of the application
     * @return the removed alarms, null when there were none
     */
    public synchronized List<PAlarmEntry> removeAlarms(Object theApplication, String theSource) {
        List<PAlarmEntry> removed = new ArrayList<PAlarmEntry>();
        for (PAlarmEntry alarm : myAlarms) {
            if (matches(alarm, theApplication, theSource)) {
                removed.add(alarm);
            }
        }
        myAlarms.removeAll(removed);
        return removed.isEmpty() ? null : removed;
    }

    /**
     * @return the alarms not cleared, possibly empty
     */
    public synchronized List<PAlarmEntry> getAllActiveAlarms() {
        List<PAlarmEntry> active = new ArrayList<PAlarmEntry>();
        for (PAlarmEntry alarm : myAlarms) {
            if (!alarm.isCleared()) {
                active.add(alarm);
            }
        }
        return active;
    }

    /**
     * @return every alarm, cleared or not, possibly empty
     */
    public synchronized List<PAlarmEntry> getUnfilteredAlarms() {
        return new ArrayList<PAlarmEntry>(myAlarms);
    }

    /**
     * Finds the held alarm of the same application and source, the latest raised first.
     *
     * @param theAlarm an alarm standing for the one looked for
     * @return the held alarm, or null
     */
    public synchronized PAlarmEntry getAlarmInstance(PAlarmEntry theAlarm) {
        for (int i = myAlarms.size() - 1; i >= 0; i--) {
            if (myAlarms.get(i).isSameAlarm(theAlarm)) {
                return myAlarms.get(i);
            }
        }
        return null;
    }

    private static boolean matches(PAlarmEntry theAlarm, Object theApplication, String theSource) {
        Object application = theAlarm.getApplication();
        return (application == null ? theApplication == null : application.equals(theApplication))
                && (theSource == null || theSource.equals(theAlarm.getSource()));
    }
}
