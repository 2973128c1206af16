package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;

/**
 * This class represents the Information regarding the BTSObject Notification received by the 
 * EM Application Controller component.
 * The Information also includes the Type of Notification.
 *
 */
public class AppModelNotification {
  private EMControllerNotificationsConstants myNotifyType;
  private BTSObject myBTSObject;

  public EMControllerNotificationsConstants getNotificationType() {
    return myNotifyType;
  }
  
  public void setNotificationType(EMControllerNotificationsConstants notifyType) {
    myNotifyType = notifyType;
  }
  
  public BTSObject getBTSObject() {
    return myBTSObject;
  }
  
  /**
   * A null argument is ignored and the previously set object is kept, so this setter cannot clear
   * the object back to null.
   */
  public void setBTSObject(BTSObject newBTSObject) {
    // Check for null value.
    if (null != newBTSObject) {
      myBTSObject = newBTSObject;
    } 
  }
}
