/*
 * Groups TSL data beans for one interface under a time slot interface ID, keeping them in an
 * ordered list.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class LIF_TimeSlotSettingsBean
{
    private String myTimeSlotData_InterfaceID;
    
    private ArrayList<LIF_TSLDataSettingsBean> myLIF_TSLDataSettingsBeanList;

    public LIF_TimeSlotSettingsBean()
    {
        myTimeSlotData_InterfaceID = new String();
        // Starts with an empty list so callers can add entries through the getter right away.
        myLIF_TSLDataSettingsBeanList = new ArrayList<LIF_TSLDataSettingsBean>();
    }

    public String getTimeSlotData_InterfaceID()
    {
        return myTimeSlotData_InterfaceID;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean.
     */
    public ArrayList<LIF_TSLDataSettingsBean> getLIF_TSLDataSettingsBeanList()
    {
        return myLIF_TSLDataSettingsBeanList;
    }

    public void setTimeSlotData_InterfaceID(String argTimeSlotData_InterfaceID)
    {
        this.myTimeSlotData_InterfaceID = argTimeSlotData_InterfaceID;
    }

    public void setLIF_TSLDataSettingsBeanList(
            ArrayList<LIF_TSLDataSettingsBean> argLIF_TSLDataSettingsBeanList)
    {
        // Keeps the caller's list by reference, and a null argument is stored and then returned by
        // the getter.
        this.myLIF_TSLDataSettingsBeanList = argLIF_TSLDataSettingsBeanList;
    }
    
    
}
