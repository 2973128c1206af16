/*
 * Models the internal PWE port: every instance is built with port ID Port_PWE and interface usage
 * set to yes, and it carries a MAC address that stays null until set.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

public class InternalPort extends EthernetPort
{
	 private String macAddress;
	 
	 public InternalPort()
	 {
		 super(PortIDType.Port_PWE);
		 setUsageState(InterfaceUsageType.INTERFACE_USAGE_YES);

	 }
	 
	 public String getMACAddress()
	 {
		 return macAddress;
	 }

	 public void setMACAddress(String macAddress)
	 {
		 this.macAddress=macAddress;
	 }
	 
}
