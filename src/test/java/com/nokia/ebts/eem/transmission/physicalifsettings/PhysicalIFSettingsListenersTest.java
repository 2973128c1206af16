/*
 * Drives the PAoPSN FC listener through the steps of showing its screen, then checks the static
 * SFP detection flags it leaves on PhysicalIFSettingsPAoPSNUI. The UI is built on the event thread
 * with port usage overridden so that only the EIF3 SFP reports in use. The model is a dynamic
 * proxy that knows only that port. Both flags start false, and the listener runs its three screen
 * steps on the event thread. The flags are put back to true afterwards because they are static and
 * shared beyond this test.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNFCUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNFCUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNUI;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Physical interface settings, PAoPSN screens: what the listeners set up when a screen is shown.
 */
public class PhysicalIFSettingsListenersTest {

    /**
     * On an FC station whose EIF1 slot shows the FE1 port and whose EIF3 SFP is in use, showing
     * the screen clears the EIF4 SFP detection error and keeps the EIF3 one.
     */
    @Test
    public void theFE1PortClearsTheEIF4DetectionError() throws Exception {
        // The one-element array lets the anonymous Runnable hand the UI it built on the event
        // thread back to the test thread.
        final PhysicalIFSettingsPAoPSNFCUI[] theUIs = new PhysicalIFSettingsPAoPSNFCUI[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                theUIs[0] = new PhysicalIFSettingsPAoPSNFCUI(null, EMState.OFFLINE, null) {
                    @Override
                    public InterfaceUsageType getPortUsage(PortIDType thePort) {
                        // Only the EIF3 SFP answers in use; every other port, EIF4 included,
                        // answers not in use.
                        return thePort == PortIDType.Port_EIF3_SFP ? InterfaceUsageType.INTERFACE_USAGE_YES
                                : InterfaceUsageType.INTERFACE_USAGE_NO;
                    }
                };
            }
        });
        // The model has only the EIF3 SFP port; every other query gives its default.
        PhysicalIFSettingsPAoPSNChangeInterface theModel = (PhysicalIFSettingsPAoPSNChangeInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {PhysicalIFSettingsPAoPSNChangeInterface.class },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object theProxy, Method theMethod, Object[] theArgs) {
                        // A getPort call for the EIF3 SFP gets a fresh InternalPort, so that port
                        // exists in the model.
                        if (theMethod.getName().equals("getPort") && theArgs[0] == PortIDType.Port_EIF3_SFP) {
                            return new InternalPort();
                        }
                        // Methods returning boolean get false, because a proxy cannot hand null
                        // back for a primitive return. Every other call, including getPort for any
                        // other port, gets null.
                        return theMethod.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        final PhysicalIFSettingsPAoPSNFCUIListener theListener = new PhysicalIFSettingsPAoPSNFCUIListener(null, null, EMState.OFFLINE);
        theListener.registerModel(theModel);
        // Both flags start false, so the assertions can show which one the listener set back to
        // true.
        PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid = false;
        PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid = false;
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    // The UI is registered before the port role table model is taken from it and
                    // before the screen data is initialised, all inside one event-thread task.
                    theListener.registerUI(theUIs[0]);
                    theListener.getPortRoleTableModelReferencefromUI();
                    theListener.initializeScreenData();
                }
            });
            assertTrue(PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid);
            assertFalse(PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid);
        } finally {
            // The flags are static, so they are restored to true whatever the outcome, leaving no
            // state for later tests.
            PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid = true;
            PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid = true;
        }
    }
}
