package com.nokia.em.poseidon.services.ui.menu;

import com.jalsalor.widgets.PMenuBar;
import com.nokia.em.poseidon.plugin.service.Service;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * <p>
 * The service of the main window's menu bar, which also carries the tool bar.
 * </p>
 */
public interface MenuBarService extends Service
{
    /**
     * @return the menu bar
     */
    PMenuBar getMenuBar();

    /**
     * Adds a top level menu at the end of the menu bar.
     *
     * @param theMenu the menu
     */
    void add(JMenu theMenu);

    /**
     * Adds an item to a top level menu.
     *
     * @param theItem     the item
     * @param theLocation the menu and index
     */
    void add(JMenuItem theItem, MenuItemLocation theLocation);

    /**
     * Removes a top level menu.
     *
     * @param theName the name or title of the menu
     */
    void remove(String theName);

    /**
     * @param theName the name or title of a top level menu
     * @return the menu, or null
     */
    JMenu getMenu(String theName);
}
