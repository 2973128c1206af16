/*
 * Holds three lists of radio module property beans (hardware, software and antenna-port entries)
 * as a plain mutable container. The constructor starts each list empty. Callers fill a list either
 * by adding to the one a getter returns or by replacing it whole through a setter.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class RadioModulePropertiesBean {

	private ArrayList<RadioModuleHWPropertiesBean> myFRMHardwarePropertiesList;
	private ArrayList<RadioModuleSWPropertiesBean> myFRMSoftwarePropertiesList;
	private ArrayList<RadioModuleAntennaPortPropertiesBean> myFRMAntennaPortPropertiesList;
	
	public RadioModulePropertiesBean() {
		myFRMHardwarePropertiesList = new ArrayList<RadioModuleHWPropertiesBean>();
		myFRMSoftwarePropertiesList = new ArrayList<RadioModuleSWPropertiesBean>();
		myFRMAntennaPortPropertiesList = new ArrayList<RadioModuleAntennaPortPropertiesBean>();
	}
	
	/**
	 * Returns the stored list itself, not a copy, so adding entries to it changes this bean's
	 * contents directly.
	 */
	public ArrayList<RadioModuleHWPropertiesBean> getFRMHardwarePropertiesList() {
		return myFRMHardwarePropertiesList;
	}
	
	public ArrayList<RadioModuleSWPropertiesBean> getFRMSoftwarePropertiesList() {
		return myFRMSoftwarePropertiesList;
	}
	
	public ArrayList<RadioModuleAntennaPortPropertiesBean> getFRMAntennaPortPropertiesList() {
		return myFRMAntennaPortPropertiesList;
	}
	
	/**
	 * Stores the caller's list by reference; passing null makes the matching getter return null
	 * instead of an empty list.
	 */
	public void setFRMHardwarePropertiesList(ArrayList<RadioModuleHWPropertiesBean> argFRMHardwarePropertiesList) {
		myFRMHardwarePropertiesList = argFRMHardwarePropertiesList;
	}
	
	public void setFRMSoftwarePropertiesList(ArrayList<RadioModuleSWPropertiesBean> argFRMSoftwarePropertiesList) {
		myFRMSoftwarePropertiesList = argFRMSoftwarePropertiesList;
	}
	
	public void setFRMAntennaPortPropertiesList(ArrayList<RadioModuleAntennaPortPropertiesBean> argFRMAntennaPortPropertiesList) {
		myFRMAntennaPortPropertiesList = argFRMAntennaPortPropertiesList;
	}
}
