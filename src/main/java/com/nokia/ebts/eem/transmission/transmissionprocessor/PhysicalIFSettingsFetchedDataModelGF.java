/*
 * Fills the physical interface settings map with one empty data entry for each port that applies
 * to this hardware setup. Each entry is keyed by its port type and tagged with that same port
 * type. The outdoor EIF1 entry is always added, and which other ports get entries depends on
 * whether PIUType.isNoPiu() reports no PIU.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class PhysicalIFSettingsFetchedDataModelGF extends PhysicalIFSettingsFetchedDataModel{

	@Override
	protected void initialize(){
		
		// EIF1 is added before the branch, so the map holds it whichever way the branch goes.
		PhysicalIFSettingsFEData fsmEIF1 = new PhysicalIFSettingsFEData();
		fsmEIF1.setInterfaceType(PortIDType.Port_Outdoor_EIF1);
		myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Outdoor_EIF1, fsmEIF1);
		
		if(PIUType.isNoPiu()) {
		
			// With no PIU, EIF2 gets an SFP-style entry only when its configuration is
			// AS_TRANSMISSION_INTERFACE; otherwise this branch adds nothing beyond EIF1.
			if(TransmissionUtilities.getFSMEIF2Config()==PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {
				PhysicalIFSettingsSFPData fsmEIF2 = new PhysicalIFSettingsSFPData();
	            fsmEIF2.setInterfaceType(PortIDType.Port_Outdoor_EIF2);
	            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Outdoor_EIF2, fsmEIF2);	
			}
			
		}else{
			
			// With a PIU, the virtual EIF5 and EIF6 ports get FE-style entries instead, and no
			// EIF2 entry is made.
			PhysicalIFSettingsFEData  ftifEIF5 = new PhysicalIFSettingsFEData();
			PhysicalIFSettingsFEData  ftifEIF6 =new PhysicalIFSettingsFEData();
			
			ftifEIF5.setInterfaceType(PortIDType.Port_Outdoor_Virtual_EIF5);
			ftifEIF6.setInterfaceType(PortIDType.Port_Outdoor_Virtual_EIF6);
			
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Outdoor_Virtual_EIF5, ftifEIF5);
			myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_Outdoor_Virtual_EIF6, ftifEIF6);	
		}
	}
	
	
	
}
