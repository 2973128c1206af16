/*
 * Fills the settings map with FE-style entries for the two virtual EIF1 and EIF2 ports, each keyed
 * by and tagged with its own port type, with no condition on hardware or configuration.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;

public class PhysicalIFSettingsFetchedDataModelGFC extends PhysicalIFSettingsFetchedDataModel{

	@Override
	protected void initialize(){
		
		PhysicalIFSettingsFEData eif1 = new PhysicalIFSettingsFEData();
		PhysicalIFSettingsFEData eif2 = new PhysicalIFSettingsFEData();
		eif1.setInterfaceType(PortIDType.Port_Virtual_EIF1);
		eif2.setInterfaceType(PortIDType.Port_Virtual_EIF2);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF1,eif1 );
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Virtual_EIF2,eif2 );
	}
	
	
	
}
