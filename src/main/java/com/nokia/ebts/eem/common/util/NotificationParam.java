package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.controller.ControllerId;

/**
 * The Notification Controller Meta data is passed to NotificationController through 
 * this class
 */
public class NotificationParam
{
    /**
     * The Controller id of the controller which handles the Notification.
     */
    private ControllerId myControllerID = null;
    
    /**
     * Notification List supported by a controller
     */
    private int[] myNotificationList = null;

    /**
     * Leaves the controller id and the notification list as null until the setters are called.
     */
    public NotificationParam () {
        
    }
    
    /**
     * Both array references are stored without copying. Later changes to the caller's array are
     * seen through getNotificationList.
     */
    public NotificationParam (ControllerId cntrlID, int[]notificationList ) {
        myControllerID = cntrlID;
        myNotificationList = notificationList;
    }
    /**
     * @return the myControllerID
     */
    public ControllerId getControllerID()
    {
        return myControllerID;
    }

    /**
     * @param controllerID the myControllerID to set
     */
    public void setControllerID(ControllerId controllerID)
    {
        myControllerID = controllerID;
    }

    /**
     * @return the myNotificationList
     */
    public int[] getNotificationList()
    {
        // Returns the stored array itself, so callers can change the list that this object holds.
        return myNotificationList;
    }

    /**
     * @param notificationList the myNotificationList to set
     */
    public void setNotificationList(int[] notificationList)
    {
        myNotificationList = notificationList;
    }
    
}
