/*
 * Holds six mapping strings, one each for voice user plane, data user plane, control plane,
 * management plane, site support traffic and clock sync. Every value starts as the empty string,
 * and each setter stores its argument unchecked, null included. Getters use camel-case names
 * without the "my" prefix while setters keep the field spelling, so under JavaBeans naming the
 * getter and setter of one value do not form a single property.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class TrafficToDSCPMappingBean {

	String myVoice_User_Plane_Mapping = "";
	String myData_User_Plane_Mapping = "";
	String myControl_Plane_Mapping = "";
	String myManagment_Plane_Mapping = "";
	String mySite_Support_Traffic_Mapping = "";
	String myClock_Sync_Mapping = "";
	
	public String getVoiceUserPlaneMapping() {
		return myVoice_User_Plane_Mapping;
	}
	public void setMyVoice_User_Plane_Mapping(String myVoice_User_Plane_Mapping) {
		this.myVoice_User_Plane_Mapping = myVoice_User_Plane_Mapping;
	}
	public String getDataUserPlaneMapping() {
		return myData_User_Plane_Mapping;
	}
	public void setMyData_User_Plane_Mapping(String myData_User_Plane_Mapping) {
		this.myData_User_Plane_Mapping = myData_User_Plane_Mapping;
	}
	public String getControlPlaneMapping() {
		return myControl_Plane_Mapping;
	}
	public void setMyControl_Plane_Mapping(String myControl_Plane_Mapping) {
		this.myControl_Plane_Mapping = myControl_Plane_Mapping;
	}
	/**
	 * The getter and its field both spell "Managment" this way, so callers must use that exact
	 * spelling.
	 */
	public String getManagmentPlaneMapping() {
		return myManagment_Plane_Mapping;
	}
	public void setMyManagment_Plane_Mapping(String myManagment_Plane_Mapping) {
		this.myManagment_Plane_Mapping = myManagment_Plane_Mapping;
	}
	public String getSiteSupportTrafficMapping() {
		return mySite_Support_Traffic_Mapping;
	}
	public void setMySite_Support_Traffic_Mapping(
			String mySite_Support_Traffic_Mapping) {
		this.mySite_Support_Traffic_Mapping = mySite_Support_Traffic_Mapping;
	}
	public String getClockSyncMapping() {
		return myClock_Sync_Mapping;
	}
	public void setMyClock_Sync_Mapping(String myClock_Sync_Mapping) {
		this.myClock_Sync_Mapping = myClock_Sync_Mapping;
	}
	
}
