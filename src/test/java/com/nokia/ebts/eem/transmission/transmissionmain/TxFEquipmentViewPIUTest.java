/*
 * Builds each FIIF and FTIF transmission equipment view, TDM and PAoTDM, in E1 mode with a fresh
 * main controller, and checks that the first getTransmissionPIUUI call returns a panel. The BTS
 * name is set to ME for each test and restored afterwards. Each view class's static panel is
 * cleared so no built panel carries over.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.junit.Assert.assertNotNull;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The FIIF and FTIF transmission equipment views build their PIU panel on the first call to
 * getTransmissionPIUUI.
 */
public class TxFEquipmentViewPIUTest {

    /**
     * The BTS name in place before each test, restored in tearDown.
     */
    private String myOldBTS;

    @Before
    public void setUp() {
        myOldBTS = BTSName.getInstance().getMyBTS();
        BTSName.setMyBTS("ME");
    }

    @After
    public void tearDown() {
        // clearPanel is static, so without these calls a panel built here would still exist in the
        // next test.
        TxFIIFEquipmentViewUI.clearPanel();
        TxFIIFPAoTDMEquipmentViewUI.clearPanel();
        TxFTIFEquipmentViewUI.clearPanel();
        TxFTIFPAoTDMEquipmentViewUI.clearPanel();
        BTSName.setMyBTS(myOldBTS);
    }

    @Test
    public void fiifTdmViewBuildsItsPIUPanel() {
        assertPIUPanelBuilt(new TxFIIFEquipmentViewUI(new TransmissionMainUIController(), InterfaceModeType.MODE_E1_120, null));
    }

    @Test
    public void fiifPAoTdmViewBuildsItsPIUPanel() {
        assertPIUPanelBuilt(new TxFIIFPAoTDMEquipmentViewUI(new TransmissionMainUIController(), InterfaceModeType.MODE_E1_120, null));
    }

    @Test
    public void ftifTdmViewBuildsItsPIUPanel() {
        assertPIUPanelBuilt(new TxFTIFEquipmentViewUI(new TransmissionMainUIController(), InterfaceModeType.MODE_E1_120, null));
    }

    @Test
    public void ftifPAoTdmViewBuildsItsPIUPanel() {
        assertPIUPanelBuilt(new TxFTIFPAoTDMEquipmentViewUI(new TransmissionMainUIController(), InterfaceModeType.MODE_E1_120, null));
    }

    /**
     * Takes the shared interface so one check covers all four view classes.
     */
    private static void assertPIUPanelBuilt(EquipmentViewUIInterface view) {
        assertNotNull(view.getTransmissionPIUUI());
    }
}
