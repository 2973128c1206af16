package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

/**
 * This interface defines the common methods used by equipment view subclasses
 * Common methods should be added to this interface
 * 
 */
public interface EquipmentViewUIInterface {
		
		/**
		 * Common accessors for equipment view panels. Shared methods belong here so every
		 * equipment view provides them.
		 */
		public EMPanel getInterfacesPnl();
		public InterfaceUI[] getAllInterfaceUIs();
		public TransmissionPIUUI getTransmissionPIUUI();
		public EMPanel getEthernetFEPanel();
		public InterfaceUI[] getAllE1InterfaceUIs();
		public EMPanel getE1InterfacesPnl();
		
}
