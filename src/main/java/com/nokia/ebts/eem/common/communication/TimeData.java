/*
 * Stores a time of day split into hour, minute, second and millisecond, and reports it as one
 * total in various units.
 */
package com.nokia.ebts.eem.common.communication;

public class TimeData {

    private int myHour = 0;
    private int myMinutes = 0;
    private int mySeconds = 0;
    private int myMillisec = 0;

    public TimeData(int hour, int minutes, int seconds, int millisec) {
        myHour = hour;
        myMinutes = minutes;
        mySeconds = seconds;
        myMillisec = millisec;
    }

    /**
     * getTimeInMinutes returns a float, so dividing by 60 keeps fractions: 1 h 30 min gives 90.0
     * min, then 1.5 h.
     */
    public float getTimeInHours() {
        return getTimeInMinutes() / 60;
    }

    public float getTimeInMinutes() {
        return getTimeInSec() / 60;
    }

    public float getTimeInSec() {
        return getTimeInMilliSec() / 1000.0F;
    }

    /**
     * Adds the parts in int arithmetic: 1 h 2 min 3 s 4 ms gives 3600000 + 120000 + 3000 + 4 =
     * 3723004.
     */
    public int getTimeInMilliSec() {
        int timeInMilliSec = 0;
        timeInMilliSec += myMillisec;
        timeInMilliSec += (mySeconds * 1000);
        timeInMilliSec += (myMinutes * 60 * 1000);
        timeInMilliSec += (myHour * 60 * 60 * 1000);
        return timeInMilliSec;
    }

}
