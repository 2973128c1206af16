/*
 * Holds the physical interface settings fetched for each port, keyed by port ID, together with the
 * PIU mode type. The constructor fills the map with one empty settings object per port, choosing
 * the port set by BTSName.isFC(). Callers then read and fill those objects through the map
 * returned by the getter.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;

import java.util.HashMap;

public class PhysicalIFSettingsFetchedDataModel {
    /**
     * Each key equals the interface type set on its value, and the shown code adds no entries
     * after initialize.
     */
    protected HashMap<PortIDType, PhysicalIFSettingsData> myHashMapForPhysicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
    /**
     * Stays null until setPIUModeType is called.
     */
    protected ModeType myModeType = null;

    public PhysicalIFSettingsFetchedDataModel() {
        initialize();
    }

    /**
     * Runs from the constructor, so an override in a subclass runs before that subclass's own
     * field initializers. In the FC case the map gets four entries: FE1 and FE2 as FC data with
     * RJ45 port type, and EIF3 and EIF4 as SFP data. Otherwise it gets three entries: FE1, FE2 and
     * SFP.
     */
    protected void initialize() {
        if (BTSName.isFC()) {
            PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFCData();
            PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFCData();
            PhysicalIFSettingsSFPData fe3Data = new PhysicalIFSettingsSFPData();
            PhysicalIFSettingsSFPData fe4Data = new PhysicalIFSettingsSFPData();
            fe1Data.setInterfaceType(PortIDType.Port_FE1_FC);
            ((PhysicalIFSettingsFCData)fe1Data).setPortType(PortType.PORT_TYPE_RJ45);
            fe2Data.setInterfaceType(PortIDType.Port_FE2_FC);
            ((PhysicalIFSettingsFCData)fe2Data).setPortType(PortType.PORT_TYPE_RJ45);
            fe3Data.setInterfaceType(PortIDType.Port_EIF3_SFP);
            fe4Data.setInterfaceType(PortIDType.Port_EIF4_SFP);
            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_FE1_FC, fe1Data);
            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_FE2_FC, fe2Data);
            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_EIF3_SFP, fe3Data);
            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_EIF4_SFP, fe4Data);
        }else {
            PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
            PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
            PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
            fe1Data.setInterfaceType(PortIDType.Port_FE1);
            fe2Data.setInterfaceType(PortIDType.Port_FE2);
            sfpData.setInterfaceType(PortIDType.Port_SFP);
            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
            myHashMapForPhysicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        }

    }

    /**
     * Returns the map field itself, so entries a caller changes are seen by every holder of this
     * model.
     */
    public HashMap<PortIDType, PhysicalIFSettingsData> getMyHaspMapForPhysicalIFSettingsData() {
        return myHashMapForPhysicalIFSettingsData;
    }

    public ModeType getPIUModeType() {
        return myModeType;
    }

    public void setPIUModeType(ModeType modeType){
        myModeType = modeType;
        EMLogger.logMethodExit();
    }

}
