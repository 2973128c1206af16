package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.Alarm;

import java.util.ArrayList;

/**
 * This is interface class to separate the dependency from another objects and build the another objects as well
 *
 */
interface IAlarmModelPopulatorBuilder {
    
    /**
     * Notify Alarm Controller with listAlarm
     * @param alarmModelPopulator
     * @param listAlarm
     */
    public void notifyAlarmUI(AlarmModelPopulator alarmModelPopulator,ArrayList<Alarm> listAlarm);
    
    /** Returns the BaseStationModelController instance.  
     * @return BaseStationModelController -- instance
     */
    BaseStationModelController getBaseStationModelController() throws EMException;
    
    /** Returns the EMUIController instance.  
     * @return EMUIController
     */
    EMUIController getEMUIController() throws EMException;

}
