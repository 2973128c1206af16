/*
 * Groups two independent lists, one of LIFSettingsBean and one of LIF_TimeSlotSettingsBean, each
 * starting as an empty ArrayList. The getters return the live lists for callers to fill, and the
 * setters replace them by reference; nothing links the two lists or checks their sizes.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class LIFPropertiesBean {
	
	private ArrayList<LIFSettingsBean> myLIFSettingsBeanList;
	private ArrayList<LIF_TimeSlotSettingsBean> myLIF_TimeSlotSettingsBeanList;

	public LIFPropertiesBean() 
	{
		myLIFSettingsBeanList 		= new ArrayList<LIFSettingsBean>();
		myLIF_TimeSlotSettingsBeanList 		= new ArrayList<LIF_TimeSlotSettingsBean>();
	}
	
	public ArrayList<LIFSettingsBean> getLIFSettingsBeanList()
	{
		return myLIFSettingsBeanList;
	}
	public ArrayList<LIF_TimeSlotSettingsBean> getLIF_TimeSlotSettingsBeanList()
	{
		return myLIF_TimeSlotSettingsBeanList;
	}
	
	public void setLIFSettingsBeanList(ArrayList<LIFSettingsBean> argLIFSettingsBeanList)
	{
		myLIFSettingsBeanList = argLIFSettingsBeanList;
	}
	public void setLIF_TimeSlotSettingsBeanList( ArrayList<LIF_TimeSlotSettingsBean> argLIF_TimeSlotSettingsBeanList)
	{
		myLIF_TimeSlotSettingsBeanList = argLIF_TimeSlotSettingsBeanList;
	}

}
