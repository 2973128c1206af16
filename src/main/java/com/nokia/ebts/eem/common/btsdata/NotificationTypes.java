package com.nokia.ebts.eem.common.btsdata;

/**
 * This class contains the notification type codes sent to the frames.
 */
public class NotificationTypes {
    //Variables for Notification to the frames.
    public static final int OBJECT_ADDED = 0;
    /**
     * Each code is a distinct int, running from 0 to 6 without gaps.
     */
    public static final int OBJECT_REMOVED = 1;
    public static final int OBJECT_MODIFIED = 2;
    public static final int MIV_UPDATED = 3;
    public static final int ALARM_RECEIVED = 4;
    public static final int OMU_STARTED_AGAIN = 5;
    public static final int OMUSIG_CHANGED = 6;
}
