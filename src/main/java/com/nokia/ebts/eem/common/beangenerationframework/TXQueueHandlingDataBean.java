/*
 * Carries four packet drop counts, one each for the voice user, data user, control and management
 * planes, all as text. Each starts as an empty String and is replaced wholesale by its setter. No
 * parsing, summing or range checking happens here, so a caller that needs numbers must convert
 * them.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/*!
 * Class which holds packet discard count of different plans
 */

public class TXQueueHandlingDataBean
{
	/**
	 * Counts are stored as strings, so "12" and a non-numeric value are kept alike.
	 */
	private String myVoice_User_Plan_Packet_Drop 				= new String();
	private String myData_User_Plan_Packet_Drop 				= new String();
	private String myControl_Plan_Packet_Drop 					= new String();
	private String myManagement_Plan_Packet_Drop 				= new String();
	
	public String getVoice_User_Plan_Packet_Drop()
	{
		return myVoice_User_Plan_Packet_Drop;
	}
	public String getData_User_Plan_Packet_Drop()
	{
		return myData_User_Plan_Packet_Drop;
	}
	public String getControl_Plan_Packet_Drop()
	{
		return myControl_Plan_Packet_Drop;
	}
	public String getManagement_Plan_Packet_Drop()
	{
		return myManagement_Plan_Packet_Drop;
	}
	public void setVoice_User_Plan_Packet_Drop(String argVoice_User_Plan_Packet_Drop)
	{
		myVoice_User_Plan_Packet_Drop = argVoice_User_Plan_Packet_Drop;
	}
	public void setData_User_Plan_Packet_Drop(String argData_User_Plan_Packet_Drop)
	{
		myData_User_Plan_Packet_Drop = argData_User_Plan_Packet_Drop;
	}
	public void setControl_Plan_Packet_Drop(String argControl_Plan_Packet_Drop)
	{
		myControl_Plan_Packet_Drop = argControl_Plan_Packet_Drop;
	}
	public void setManagement_Plan_Packet_Drop(String argManagement_Plan_Packet_Drop)
	{
		myManagement_Plan_Packet_Drop = argManagement_Plan_Packet_Drop;
	}
	
}
