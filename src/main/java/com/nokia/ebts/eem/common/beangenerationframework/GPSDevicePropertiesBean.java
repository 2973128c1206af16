/*
 * Collects the properties reported for one GPS device: twelve text fields plus three lists of
 * location, time and satellite data beans. The constructor starts every text field as an empty
 * string and every list as a new empty ArrayList, so no getter returns null on a new bean. List
 * getters return the bean's own list object, so callers fill the bean either by adding to the
 * returned list or by replacing it through the matching setter; neither path copies elements.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class GPSDevicePropertiesBean {
	
	private String 						myModuleIdentifier;
	private String 						myName;
	private String 						myProductCode;
	private String 						mySerialNumber;
	private String 						mySoftwareVersion;
	/**
	 * Cable length and antenna line delay are kept as text with no unit and no numeric parsing
	 * here; any conversion is left to the caller.
	 */
	private String 						myCableLength;
	private String 						myAntennaLineDelay;
	private String 						myWorkingState;
	private String 						myPPSOutputStatus;
	private String 						mySelfSurvey;
	/**
	 * Alarm bits are held as one string; nothing here splits or decodes the individual bits.
	 */
	private String 						myAlarmBits;
	private String 						myMessage;	
	/**
	 * Each list may hold any number of entries; nothing here limits the count or keeps the three
	 * lists the same length or aligned by index.
	 */
	private ArrayList<GPSLocationBean> 	myGPSLocationBeanList;
	private ArrayList<GPSTimeDataBean> 	myGPSTimeDataBeanList;
	private ArrayList<GPSSatellitesDataBean> 	myGPSSatellitesDataBeanList;	
	
	public GPSDevicePropertiesBean()
	{
		myModuleIdentifier		= new String();
		myName 					= new String();
		myProductCode 			= new String();
		mySerialNumber 			= new String();
		mySoftwareVersion 		= new String();
		myCableLength 			= new String();
		myAntennaLineDelay 		= new String();
		myWorkingState 			= new String();
		myPPSOutputStatus 		= new String();
		mySelfSurvey 			= new String();
		myAlarmBits 			= new String();
		myMessage 				= new String();	
		// Lists start empty rather than null so callers can add to them right away through the
		// getters.
		myGPSLocationBeanList 	= new ArrayList<GPSLocationBean>();
		myGPSTimeDataBeanList	= new ArrayList<GPSTimeDataBean>();
		myGPSSatellitesDataBeanList	=	new ArrayList<GPSSatellitesDataBean>();
	}
	
	public String getModuleIdentifier()
	{
		return myModuleIdentifier;
	}
	public String getName()
	{
		return myName;
	}
	public String getProductCode()
	{
		return myProductCode;
	}
	public String getSerialNumber()
	{
		return mySerialNumber;
	}
	public String getSoftwareVersion()
	{
		return mySoftwareVersion;
	}
	public String getCableLength()
	{
		return myCableLength;
	}
	public String getAntennaLineDelay()
	{
		return myAntennaLineDelay;
	}
	public String getWorkingState()
	{
		return myWorkingState;
	}
	public String getPPSOutputStatus()
	{
		return myPPSOutputStatus;
	}
	public String getSelfSurvey()
	{
		return mySelfSurvey;
	}
	public String getAlarmBits()
	{
		return myAlarmBits;
	}
	public String getMessage()
	{
		return myMessage;
	}
	/**
	 * Returns the live list, not a copy, so adding or removing elements through the result changes
	 * this bean's contents.
	 */
	public ArrayList<GPSLocationBean> getGPSLocationBeanList()
	{
		return myGPSLocationBeanList;
	}

	public ArrayList<GPSTimeDataBean> getGPSTimeDataBeanList() {
		return myGPSTimeDataBeanList;
	}
	
	public ArrayList<GPSSatellitesDataBean> getGPSSatellitesDataBeanList() {
		return myGPSSatellitesDataBeanList;
	}

	/**
	 * Text setters store the argument unchanged, null included, with no validation.
	 */
	public void setModuleIdentifier(String argModuleIdentifier) {
		this.myModuleIdentifier = argModuleIdentifier;
	}

	public void setName(String argName) {
		this.myName = argName;
	}

	public void setProductCode(String argProductCode) {
		this.myProductCode = argProductCode;
	}

	public void setSerialNumber(String argSerialNumber) {
		this.mySerialNumber = argSerialNumber;
	}

	public void setSoftwareVersion(String argSoftwareVersion) {
		this.mySoftwareVersion = argSoftwareVersion;
	}

	public void setCableLength(String argCableLength) {
		this.myCableLength = argCableLength;
	}

	public void setAntennaLineDelay(String argAntennaLineDelay) {
		this.myAntennaLineDelay = argAntennaLineDelay;
	}

	public void setWorkingState(String argWorkingState) {
		this.myWorkingState = argWorkingState;
	}

	public void setPPSOutputStatus(String argPPSOutputStatus) {
		this.myPPSOutputStatus = argPPSOutputStatus;
	}

	public void setSelfSurvey(String argSelfSurvey) {
		this.mySelfSurvey = argSelfSurvey;
	}

	public void setAlarmBits(String argAlarmBits) {
		this.myAlarmBits = argAlarmBits;
	}

	public void setMessage(String argMessage) {
		this.myMessage = argMessage;
	}

	/**
	 * Stores the argument list itself, so later changes the caller makes to that list show through
	 * this bean; passing null makes the getter return null.
	 */
	public void setGPSLocationBeanList(ArrayList<GPSLocationBean> argGPSLocationBeanList) {
		this.myGPSLocationBeanList = argGPSLocationBeanList;
	}

	public void setGPSTimeDataBeanList(ArrayList<GPSTimeDataBean> argGPSTimeDataBeanList) {
		this.myGPSTimeDataBeanList = argGPSTimeDataBeanList;
	}
	public void setGPSSatellitesDataBeanList(ArrayList<GPSSatellitesDataBean> argGPSSatellitesDataBeanList) {
		this.myGPSSatellitesDataBeanList = argGPSSatellitesDataBeanList;
	}
	
}
