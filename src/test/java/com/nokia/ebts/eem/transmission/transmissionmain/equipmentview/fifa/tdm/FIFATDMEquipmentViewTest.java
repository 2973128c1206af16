/*
 * Builds the FIFA E1 equipment view through FIFATDMFrameworkAdapter and searches its component
 * tree for buttons by name, polling because they appear after the call returns. It checks the
 * collapsed twister's text, clicks it on the event dispatch thread, and waits for the first
 * interface button to appear.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.nokia.ebts.eem.application.main.BTSName;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The FIFA E1 equipment view is built by the view framework from its shipped mapping
 * (config/FIFA_TDM_E1_XML_FILE_MAPPING.xml): collapsed it shows the E1/T1 group's twister, and a
 * click on the twister expands the group into one button per interface.
 */
public class FIFATDMEquipmentViewTest {

    @Test
    public void twisterExpandsTheE1InterfaceGroup() throws Exception {
        BTSName.setMyBTS("ME");
        Component view = FIFATDMFrameworkAdapter.getEquipmentE1View();

        final AbstractButton twister = waitForButton(view, "TWISTER_BUTTON_OBJ_E1T1_Twister");
        assertEquals("Show interfaces", twister.getText());
        // The click runs on the event dispatch thread, as Swing components require, and the new
        // buttons are then waited for rather than read at once.
        SwingUtilities.invokeAndWait(twister::doClick);

        assertEquals("IF1", waitForButton(view, "E1T1_IF_PANEL_1_Interface").getText());
    }

    private static AbstractButton waitForButton(Component view, String name) throws Exception {
        AbstractButton button = null;
        // Up to 50 tries, 200 ms apart, about ten seconds. If the button never appears,
        // assertNotNull reports its name.
        for (int i = 0; i < 50 && button == null; i++) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> { });
            button = find(view, name);
        }
        assertNotNull(name, button);
        return button;
    }

    /**
     * A depth-first search that checks each component before its children and returns the first
     * AbstractButton with that name, or null if there is none.
     */
    private static AbstractButton find(Component component, String name) {
        if (component instanceof AbstractButton && name.equals(component.getName())) {
            return (AbstractButton) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                AbstractButton found = find(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
