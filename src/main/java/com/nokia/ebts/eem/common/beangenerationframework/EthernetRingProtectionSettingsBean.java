package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 *
 * @generated
 */
public class EthernetRingProtectionSettingsBean
{
	private ArrayList<BridgeConfigurationBean> myBridgeConfigurationBeanList = new ArrayList<BridgeConfigurationBean>();
	private ArrayList<PortConfigurationBean> myPortConfigurationBeanList = new ArrayList<PortConfigurationBean>();


	/**
	 * @generated
	 * @return the myBridgeConfigurationBeanList
	 */
	public ArrayList<BridgeConfigurationBean> getBridgeConfigurationBeanList()
	{
		return myBridgeConfigurationBeanList;
	}

	/**
	 * @generated
	 * @return the myPortConfigurationBeanList
	 */
	public ArrayList<PortConfigurationBean> getPortConfigurationBeanList()
	{
		return myPortConfigurationBeanList;
	}
	
	/**
	 * @generated
	 * @param argBridgeConfigurationBeanList
	 *            the value to set
	 */
	public void setBridgeConfigurationBeanList(ArrayList<BridgeConfigurationBean> argBridgeConfigurationBeanList)
	{
		myBridgeConfigurationBeanList = argBridgeConfigurationBeanList;
	}

	/**
	 * @generated
	 * @param argPortConfigurationBeanList
	 *            the value to set
	 */
	public void setPortConfigurationBeanList(ArrayList<PortConfigurationBean> argPortConfigurationBeanList)
	{
		myPortConfigurationBeanList = argPortConfigurationBeanList;
	}

}
