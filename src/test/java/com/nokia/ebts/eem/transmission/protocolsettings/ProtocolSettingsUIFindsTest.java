/*
 * Checks that the protocol settings screen drops its C-plane content when a second update comes
 * from a model with no C-plane data. Two models come from the same helper: one with a single SCTP
 * configuration and one with null. Both updates and every read happen inside one event-thread
 * task. The values read are copied out as strings and asserted on the test thread.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.confdata.model.SCTPConfigData;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Protocol settings screen: what the C-plane tab shows after an update.
 */
public class ProtocolSettingsUIFindsTest {

    /**
     * An update without C-plane data, after one that filled the tab, shows the NA entry instead
     * of the earlier signalling link and its values.
     */
    @Test
    public void anUpdateWithoutCPlaneDataShowsNA() throws Exception {
        ArrayList<SCTPConfigData> theData = new ArrayList<SCTPConfigData>();
        // One SCTP configuration gives the first update something to put on the C-plane tab.
        theData.add(new SCTPConfigData("7", "true", "1", "2", "3", "4", "5", "6", "8"));
        final ProtocolSettingsModel theFilledModel = getModel(theData);
        // Null C-plane data is the case under test; the second update must replace what the first
        // one showed.
        final ProtocolSettingsModel theEmptyModel = getModel(null);
        final String[] theResults = new String[3];
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                ProtocolSettingsUI theUI = new ProtocolSettingsUI(null, null, EMState.OFFLINE);
                theUI.updateUI(theFilledModel);
                theUI.updateUI(theEmptyModel);
                theResults[0] = String.valueOf(theUI.getCplaneTrxNumberCBox().getItemCount());
                theResults[1] = theUI.getCplaneTrxNumberCBox().getItemAt(0).toString();
                theResults[2] = getLabelText(theUI, "cplaneBundlingValueLbl");
            }
        });
        // After the empty update the combo box holds one item whose text is empty, and the
        // bundling label reads NA.
        assertEquals("1", theResults[0]);
        assertEquals("", theResults[1]);
        assertEquals("NA", theResults[2]);
    }

    /**
     * A model outside the transmission view, which registers nothing, holding empty M-plane data
     * and the given C-plane data.
     */
    private static ProtocolSettingsModel getModel(ArrayList<SCTPConfigData> theCPlaneData) throws EMException {
        // getMyProtocolSettingsData is overridden to return fresh empty data on every call, so the
        // M-plane side has nothing to show.
        ProtocolSettingsModel theModel = new ProtocolSettingsModel(ContextType.LAUNCHED_IN_COMMISSIONING) {
            @Override
            public ProtocolSettingsData getMyProtocolSettingsData() {
                return new ProtocolSettingsData();
            }
        };
        theModel.setProtocolSettingsCPlaneData(theCPlaneData);
        return theModel;
    }

    private static String getLabelText(ProtocolSettingsUI theUI, String theName) {
        try {
            Field theField = ProtocolSettingsUI.class.getDeclaredField(theName);
            theField.setAccessible(true);
            // The label is a private field of the UI, so it is read by reflection. A missing field
            // surfaces as an IllegalStateException wrapping the reflective failure.
            return ((EMLabel) theField.get(theUI)).getText();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
