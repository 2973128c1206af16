package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.util.ArrayList;

/**
*    
*    @description EthernetRingPerfQueryInterface provides Ethernet Ring performance data and interfaces in use
*/
public interface EthernetRingPerfQueryInterface {
		
	/**
	* @description:getEthernetRingPerfData() method to get Ethernet Ring Performance Data
	* @return - EthernetRingPerfData 
	 */
	public EthernetRingPerfData getEthernetRingPerfData();
	/**
	* @description:getEthernetRingInterfacesInUseList() method returns the Ethernet Ring interfaces in use
	* @return - ArrayList of PortIDType
	*/
	public ArrayList<PortIDType> getEthernetRingInterfacesInUseList();

}
