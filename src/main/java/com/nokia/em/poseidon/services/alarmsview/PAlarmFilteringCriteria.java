package com.nokia.em.poseidon.services.alarmsview;

/**
 * The filters of the alarm view: which severities and whether the history are filtered out.
 */
public class PAlarmFilteringCriteria {

    private boolean myCriticalAlarmsFiltered;
    private boolean myMajorAlarmsFiltered;
    private boolean myMinorAlarmsFiltered;
    private boolean myWarningsFiltered;
    private boolean myAlarmHistoryFiltered;

    /** @return true when critical alarms are filtered out */
    public boolean isCriticalAlarmsFiltered() {
        return myCriticalAlarmsFiltered;
    }

    /** @param theFiltered whether critical alarms are filtered out */
    public void setCriticalAlarmsFiltered(boolean theFiltered) {
        myCriticalAlarmsFiltered = theFiltered;
    }

    /** @return true when major alarms are filtered out */
    public boolean isMajorAlarmsFiltered() {
        return myMajorAlarmsFiltered;
    }

    /** @param theFiltered whether major alarms are filtered out */
    public void setMajorAlarmsFiltered(boolean theFiltered) {
        myMajorAlarmsFiltered = theFiltered;
    }

    /** @return true when minor alarms are filtered out */
    public boolean isMinorAlarmsFiltered() {
        return myMinorAlarmsFiltered;
    }

    /** @param theFiltered whether minor alarms are filtered out */
    public void setMinorAlarmsFiltered(boolean theFiltered) {
        myMinorAlarmsFiltered = theFiltered;
    }

    /** @return true when warnings are filtered out */
    public boolean isWarningsFiltered() {
        return myWarningsFiltered;
    }

    /** @param theFiltered whether warnings are filtered out */
    public void setWarningsFiltered(boolean theFiltered) {
        myWarningsFiltered = theFiltered;
    }

    /** @return true when cleared alarms are filtered out */
    public boolean isAlarmHistoryFiltered() {
        return myAlarmHistoryFiltered;
    }

    /** @param theFiltered whether cleared alarms are filtered out */
    public void setAlarmHistoryFiltered(boolean theFiltered) {
        myAlarmHistoryFiltered = theFiltered;
    }
}
