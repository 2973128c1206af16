package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;

/**
 * Interface to get the controller for the selected menu item
 *
 */
public interface MenuControllerInterface {

    /**
     * getController - Method to get menu item controller
     *
     * @param menuItem
     */
    public ControllerInterface getController(final MenuItemIdTSC menuItem);
}
