package com.nokia.em.poseidon.services.ui.menu;

import com.jalsalor.widgets.PMenuBar;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * <p>
 * The menu bar service. UI configurations add their menus through {@link #parseMenus}: a menu
 * whose name or title is already in the menu bar gets the configuration's items added to it,
 * another menu is added whole. {@link #removeConfiguration} takes out what a configuration added.
 * </p>
 */
public class MenuBarServiceImpl implements MenuBarService
{
    private PMenuBar myMenuBar;

    /** Per configuration id, the menus and items it added. */
    private final Map<String, List<Component>> myConfigurationItems = new HashMap<String, List<Component>>();

    /** {@inheritDoc} */
    @Override
    public void start()
    {
        if (myMenuBar == null)
        {
            myMenuBar = new PMenuBar();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void stop()
    {
        myConfigurationItems.clear();
    }

    /** {@inheritDoc} */
    @Override
    public PMenuBar getMenuBar()
    {
        return myMenuBar;
    }

    /** {@inheritDoc} */
    @Override
    public void add(JMenu theMenu)
    {
        myMenuBar.add(theMenu);
        myMenuBar.revalidate();
    }

    /** {@inheritDoc} */
    @Override
    public void add(JMenuItem theItem, MenuItemLocation theLocation)
    {
        JMenu menu = getMenu(theLocation.getMenuName());
        if (menu == null)
        {
            throw new IllegalArgumentException("No menu " + theLocation.getMenuName() + " in the menu bar");
        }
        if (theLocation.getIndex() == MenuItemLocation.LOCATION_END || theLocation.getIndex() > menu.getItemCount())
        {
            menu.add(theItem);
        }
        else
        {
            menu.insert(theItem, theLocation.getIndex());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void remove(String theName)
    {
        JMenu menu = getMenu(theName);
        if (menu != null)
        {
            myMenuBar.remove(menu);
            myMenuBar.revalidate();
        }
    }

    /** {@inheritDoc} */
    @Override
    public JMenu getMenu(String theName)
    {
        for (int i = 0; i < myMenuBar.getMenuCount(); i++)
        {
            JMenu menu = myMenuBar.getMenu(i);
            if (menu != null && theName != null && (theName.equals(menu.getName()) || theName.equals(menu.getText())))
            {
                return menu;
            }
        }
        return null;
    }

    /**
     * Adds the menus of a configuration's menu bar.
     *
     * @param theComponent  the configuration's menu bar
     * @param theConfigName the configuration id
     */
    public void parseMenus(Component theComponent, String theConfigName)
    {
        List<Component> added = myConfigurationItems.get(theConfigName);
        if (added == null)
        {
            added = new ArrayList<Component>();
            myConfigurationItems.put(theConfigName, added);
        }
        if (!(theComponent instanceof JMenuBar))
        {
            return;
        }
        for (Component child : ((JMenuBar) theComponent).getComponents())
        {
            if (!(child instanceof JMenu))
            {
                continue;
            }
            JMenu menu = (JMenu) child;
            JMenu existing = getMenu(menu.getName() != null ? menu.getName() : menu.getText());
            if (existing == null)
            {
                add(menu);
                added.add(menu);
            }
            else
            {
                for (Component item : menu.getMenuComponents())
                {
                    existing.add(item);
                    added.add(item);
                }
            }
        }
    }

    /**
     * Removes the menus and items a configuration added.
     *
     * @param theConfigurationID the configuration id
     */
    public void removeConfiguration(String theConfigurationID)
    {
        List<Component> added = myConfigurationItems.remove(theConfigurationID);
        if (added != null)
        {
            for (Component component : added)
            {
                if (component.getParent() != null)
                {
                    component.getParent().remove(component);
                }
            }
            myMenuBar.revalidate();
        }
    }
}
