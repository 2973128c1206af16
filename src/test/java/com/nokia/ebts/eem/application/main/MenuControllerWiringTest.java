package com.nokia.ebts.eem.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A menu item reaches its controller the way EMUIController.getControllerForEventSource does
 * it: MenuControllerMap gives the controller id, MenuControllerFactory makes the controller, and
 * the controller repository builds it from the controller information configuration.
 */
public class MenuControllerWiringTest {

    /** Every menu item the factory serves has a controller id, so EMUIController launches it. */
    @Test
    public void everyFactoryMenuItemHasAControllerId() throws Exception {
        Field mapField = MenuControllerFactory.class.getDeclaredField("factoryMap");
        mapField.setAccessible(true);
        Map<?, ?> factoryMap = (Map<?, ?>) mapField.get(MenuControllerFactory.getInstance());
        assertTrue(factoryMap.size() > 50);
        List<Object> unmapped = new ArrayList<Object>();
        for (Object item : factoryMap.keySet()) {
            try {
                assertNotNull(MenuControllerMap.getInstance().getControllerIdForSource((MenuItemIdTSC) item));
            } catch (Exception e) {
                unmapped.add(item);
            }
        }
        assertEquals("menu items without a controller id", new ArrayList<Object>(), unmapped);
    }

    /** The file preferences item gets its controller built by the repository's creator. */
    @Test
    public void menuItemControllerIsBuiltFromControllerInformation() throws Exception {
        ControllerId id = MenuControllerMap.getInstance().getControllerIdForSource(MenuItemIdTSC.LOG);
        ControllerInterface controller = ControllerRepository.getCreateControllerInstance().create(id);
        assertEquals("com.nokia.ebts.eem.application.event.FilePreferencesUIController",
                controller.getClass().getName());
        assertEquals(id, controller.getControllerID());
    }
}
