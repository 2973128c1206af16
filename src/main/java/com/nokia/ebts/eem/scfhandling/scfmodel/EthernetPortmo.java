package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;

import java.util.ArrayList;

/**
 * The Class EthernetPortmo model class corresponding to Ethernet port 
 * management object.
 *
 */
public class EthernetPortmo extends Attribute implements Cloneable
{
	/**
	 * This is defined as to whether the monitoring is enabled or not
	 * at the Swplan level. Values are YES and NO
	 */
	private MonitoringEnabled monitoringEnabled = MonitoringEnabled.NO;
	
	/**
	 * Not set by the constructor, so it is 0 until setEthernetMtuSize is called.
	 */
	private int ethernetMtuSize;

	/** PortInterfaceSettingsItemList array */
	private ArrayList<PortInterfaceSettingsItemList>
	portInterfaceSettingsItemList = null;

	
	/**
	 * Instantiates a new ethernet portmo default constructor.
	 */
	public EthernetPortmo()
	{
		EMLogger.logMethodEntry();
		setDefaultVersion("EX4.1");
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the port interface settings item list.
	 *
	 * @return the port interface settings item list
	 */
	public ArrayList<PortInterfaceSettingsItemList>
	getPortInterfaceSettingsItemList() 
	{
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return portInterfaceSettingsItemList;
	}

	/**
	 * Sets the port interface settings item list.
	 *
	 * @param interfaceSettingItemList the interface setting items list
	 */
	public void setPortInterfaceSettingsItemList(ArrayList<PortInterfaceSettingsItemList>
													interfaceSettingItemList) 
	{
		EMLogger.logMethodEntry();
		portInterfaceSettingsItemList = interfaceSettingItemList;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the monitoring enabled.
	 *
	 * @return the monitoring enabled
	 */
	public MonitoringEnabled getMonitoringEnabled() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return monitoringEnabled;
	}

	/**
	 * Sets the monitoring enabled
	 *
	 * @param monitoringEnabled the new monitoring enabled
	 */
	public void setMonitoringEnabled(MonitoringEnabled monitoringEnabled) 
	{
		EMLogger.logMethodEntry();
		this.monitoringEnabled = monitoringEnabled;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the ethernetMtuSize
	 */
	public int getEthernetMtuSize() {
		return ethernetMtuSize;
	}

	/**
	 * @param ethernetMtuSize the ethernetMtuSize to set
	 */
	public void setEthernetMtuSize(int ethernetMtuSize) {
		this.ethernetMtuSize = ethernetMtuSize;
	}
	
	/**
	 * Builds a deep copy of the item list through each item's own copy(). A null source list
	 * yields an empty list, not null.
	 */
	private ArrayList<PortInterfaceSettingsItemList> copyPortInterfaceSettingsItem() 
	{
		EMLogger.logMethodEntry();
		
		ArrayList<PortInterfaceSettingsItemList> copyPortInterfaceItemList = 
				new ArrayList<PortInterfaceSettingsItemList>();
		if(portInterfaceSettingsItemList != null) 
		{
			for(int i=0; i<portInterfaceSettingsItemList.size(); i++ ) 
			{
				// Adding at index i keeps the source order.
				copyPortInterfaceItemList.add(i,portInterfaceSettingsItemList.get(i).copy());
			}
		}
		
		EMLogger.logMethodExit();
		return copyPortInterfaceItemList;
	}
	
	/** 
	 * copy method
	 */
	public EthernetPortmo copy()
	{
		EMLogger.logMethodEntry();
		EthernetPortmo copyEthernetPortMo = null;
		try
		{
			// clone copies the fields shallowly. The item list is then replaced with a deep copy
			// so that the two MOs do not share items.
			copyEthernetPortMo =(EthernetPortmo)super.clone();
			
		}
		catch(CloneNotSupportedException e)
		{
			EMLogger.logError("Cloning not supported for EthernetPortmo class.", e);
		}
		copyEthernetPortMo.setPortInterfaceSettingsItemList(copyPortInterfaceSettingsItem());
		// Base attributes are assigned again from this object's getters after cloning.
		copyEthernetPortMo.setMyClassAtrb(getMyClassAtrb());
		copyEthernetPortMo.setMyDistNameAtrb(getMyDistNameAtrb());
		copyEthernetPortMo.setMyIdAtrb(getMyIdAtrb());
		copyEthernetPortMo.setMyOperationAtrb(getMyOperationAtrb());
		copyEthernetPortMo.setMyTimestampAtrb(getMyTimestampAtrb());
		copyEthernetPortMo.setMyVendorAtrb(getMyVendorAtrb());
		copyEthernetPortMo.setMyVersionAtrb(getMyVersionAtrb());
		
		copyEthernetPortMo.setMonitoringEnabled(monitoringEnabled);
		copyEthernetPortMo.setEthernetMtuSize(getEthernetMtuSize());
		
		EMLogger.logMethodExit();
		return copyEthernetPortMo;
	}

}
