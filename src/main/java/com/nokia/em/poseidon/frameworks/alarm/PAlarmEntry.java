package com.nokia.em.poseidon.frameworks.alarm;

import java.util.Date;

/**
 * One alarm raised by an application. An alarm is identified by its originating application
 * and its source; a transient alarm is cleared by the alarm service shortly after it is raised.
 */
public class PAlarmEntry {

    /** Severity of an alarm. */
    public enum Severity { CRITICAL, MAJOR, MINOR, WARNING }

    private final Object myApplication;
    private final String mySource;
    private final Severity mySeverity;
    private final String myText;
    private final boolean myAlarmTransient;
    private Date myTime;
    private String myTimingSource;
    private Date myClearTime;
    private String myClearTimingSource;
    private boolean myCleared;

    /**
     * Creates an alarm raised now.
     *
     * @param theApplication originating application
     * @param theSource alarm source inside the application
     * @param theSeverity severity
     * @param theText alarm text
     * @param theTransient true when the alarm clears itself
     */
    public PAlarmEntry(Object theApplication, String theSource, Severity theSeverity, String theText,
            boolean theTransient) {
        myApplication = theApplication;
        mySource = theSource;
        mySeverity = theSeverity;
        myText = theText;
        myAlarmTransient = theTransient;
        myTime = new Date();
    }

    /** @return the originating application */
    public Object getApplication() {
        return myApplication;
    }

    /** @return the alarm source */
    public String getSource() {
        return mySource;
    }

    /** @return the severity */
    public Severity getSeverity() {
        return mySeverity;
    }

    /** @return the alarm text */
    public String getText() {
        return myText;
    }

    /** @return true when the alarm clears itself */
    public boolean isAlarmTransient() {
        return myAlarmTransient;
    }

    /** @return the time the alarm was raised */
    public Date getTime() {
        return myTime;
    }

    /** @param theTime the time the alarm was raised */
    public void setTime(Date theTime) {
        myTime = theTime;
    }

    /** @return what gave the raise time */
    public String getTimingSource() {
        return myTimingSource;
    }

    /** @param theTimingSource what gave the raise time */
    public void setTimingSource(String theTimingSource) {
        myTimingSource = theTimingSource;
    }

    /** @return the clear time, null while not cleared */
    public Date getClearTime() {
        return myClearTime;
    }

    /** @param theClearTime the clear time */
    public void setClearTime(Date theClearTime) {
        myClearTime = theClearTime;
    }

    /** @return what gave the clear time */
    public String getClearTimingSource() {
        return myClearTimingSource;
    }

    /** @param theClearTimingSource what gave the clear time */
    public void setClearTimingSource(String theClearTimingSource) {
        myClearTimingSource = theClearTimingSource;
    }

    /** @return true when the alarm has been cleared */
    public boolean isCleared() {
        return myCleared;
    }

    /** @param theCleared whether the alarm has been cleared */
    public void setCleared(boolean theCleared) {
        myCleared = theCleared;
    }

    /**
     * @param theOther another alarm
     * @return true when both come from the same application and source
     */
    public boolean isSameAlarm(PAlarmEntry theOther) {
        return theOther != null && equal(myApplication, theOther.myApplication) && equal(mySource, theOther.mySource);
    }

    private static boolean equal(Object theA, Object theB) {
        return theA == null ? theB == null : theA.equals(theB);
    }

    @Override
    public String toString() {
        return mySeverity + " " + mySource + ": " + myText;
    }
}
