package com.nokia.ebts.eem.transmission.packetabissecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PlanesEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionTableModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.Test;

/**
 * Packet Abis security: the planes shown in the plane tables and the checks made on them.
 */
public class PacketAbisSecurityPlanesTest {

    /**
     * The management plane switched On without a tunnel fails its check, even when the shared
     * IPSec editor last showed Off for another row.
     */
    @Test
    public void aPlaneCheckReadsItsOwnRow() throws Exception {
        final PacketAbisSecurityUIController theController = new PacketAbisSecurityUIController();
        final PacketAbisSecurityCommissioningUI[] theUIs = new PacketAbisSecurityCommissioningUI[1];
        // The screen is built on the event thread, as the application builds it.
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    theUIs[0] = new PacketAbisSecurityCommissioningUI(theController);
                } catch (EMException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        PacketAbisSecurityCommissioningUI theUI = theUIs[0];
        Field theField = PacketAbisSecurityUIController.class.getDeclaredField("myPASCommissioningUI");
        theField.setAccessible(true);
        theField.set(theController, theUI);
        TableModel theModel = theUI.getPlaneSettingsTable().getModel();
        theModel.setValueAt("On", 0, 1);
        theUI.getMyPlaneSettingsTableFld2().setSelectedItem("Off");
        try {
            Method theCheck = PacketAbisSecurityUIController.class.getDeclaredMethod("commonValidationForPlaneSettingsRow");
            theCheck.setAccessible(true);
            theCheck.invoke(theController);
            assertFalse(PacketAbisSecurityBuilder.PLANE_CHECK1);
        } finally {
            theModel.setValueAt("Off", 0, 1);
            PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
            PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
            PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
        }
    }

    /**
     * Data for the user plane voice alone keeps the user plane data row in its own place.
     */
    @Test
    public void theUserPlaneRowsKeepTheirPlaces() {
        TrafficPlaneProtectionTableModel theModel = new TrafficPlaneProtectionTableModel();
        theModel.updateDataTable(Arrays.asList(
                new TrafficPlaneProtectionData(PlanesEnum.UCSPLANE, IPSecState.ENABLED, 1, 1)));
        assertEquals(PlanesEnum.UCSPLANE.getUIString(), theModel.getValueAt(2, 0));
        assertEquals(PlanesEnum.UPSPLANE.getUIString(), theModel.getValueAt(3, 0));
    }
}
