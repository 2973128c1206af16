package com.nokia.em.poseidon.services.alarmsview;

/**
 * Alarm view service: the view of the alarms held by the alarm service, with its severity and
 * history filters.
 */
public interface PAlarmViewService {

    /** @param show whether critical alarms are shown */
    void showCriticalAlarms(boolean show);

    /** @param show whether major alarms are shown */
    void showMajorAlarms(boolean show);

    /** @param show whether minor alarms are shown */
    void showMinorAlarms(boolean show);

    /** @param show whether warnings are shown */
    void showWarnings(boolean show);

    /** @param show whether cleared alarms are shown */
    void showHistory(boolean show);

    /** Prints the alarms shown. */
    void printAlarms();

    /** Saves the alarms shown to a file the user chooses. */
    void saveAlarms();

    /** @return the filters in force */
    PAlarmFilteringCriteria getFilteringCriteria();
}
