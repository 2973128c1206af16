package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

/**
 * Holder for an alarm's object string, state, detection flag, resolved BTSObject and its name.
 * Nothing is checked. Until set, the fields are null, 0 and false.
 */
public class AlarmIdInfo {
	
    private String alarmObjStr;
    private int alarmState;
    private boolean alarmObjectDetected;
    /**
     * myAlarmObj and myAlarmObjName are set independently. Nothing here keeps the name in step
     * with the object.
     */
    private BTSObject myAlarmObj;
    private String myAlarmObjName;

    /**
     * Gets the alarm Object String.
     * 
     * @return possible object is {@link String }
     */
    public String getAlarmObjStr() {
        return alarmObjStr;
    }

    /**
     * 
     * @param alarmObjStr
     *            the alarm object string
     */
    public void setAlarmObjStr(String alarmObjStr) {
        this.alarmObjStr = alarmObjStr;
    }
    
    /**
     * 
     * @return alarm state
     */
    public int getAlarmState() {
        return alarmState;
    }

    /**
     * 
     * @param alarmState
     *            the alarm state
     */
    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    /**
     * 
     * @return boolean value for an alarm object
     */
    public boolean isAlarmObjectDetected() {
        return alarmObjectDetected;
    }

    /**
     * 
     * @param alarmObjectDetected
     *            whether the alarm object was detected
     */
    public void setAlarmObjectDetected(boolean alarmObjectDetected) {
        this.alarmObjectDetected = alarmObjectDetected;
    }
    
    /**
     * Gets the myAlarmObj.
     * 
     * @return the myAlarmObj
     */
    public BTSObject getMyAlarmObj() {
        return myAlarmObj;
    }

    /**
     * Sets the myAlarmObj.
     * 
     * @param myAlarmObj
     *            the myAlarmObj
     */
    public void setMyAlarmObj(BTSObject myAlarmObj) {
        this.myAlarmObj = myAlarmObj;
    }

    /**
     * Gets the myAlarmObjName.
     * 
     * @return the myAlarmObjName
     */
    public String getMyAlarmObjName() {
        return myAlarmObjName;
    }

    /**
     * Sets the myAlarmObjName.
     * 
     * @param myAlarmObjName
     *            the myAlarmObjName to set
     */
    public void setMyAlarmObjName(String myAlarmObjName) {
        this.myAlarmObjName = myAlarmObjName;
    }
}
