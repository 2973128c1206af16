package com.nokia.em.poseidon.services.ui.menu;

/**
 * <p>
 * Where a menu item goes: into the top level menu of the given title (or name), at the end or at
 * an index.
 * </p>
 */
public class MenuItemLocation
{
    /** The index that puts an item at the end of its menu. */
    public static final int LOCATION_END = -1;

    private final String myMenuName;

    private final int myIndex;

    /**
     * @param theMenuName the name or title of the top level menu
     */
    public MenuItemLocation(String theMenuName)
    {
        this(theMenuName, LOCATION_END);
    }

    /**
     * @param theMenuName the name or title of the top level menu
     * @param theIndex    the index in the menu, or {@link #LOCATION_END}
     */
    public MenuItemLocation(String theMenuName, int theIndex)
    {
        myMenuName = theMenuName;
        myIndex = theIndex;
    }

    /**
     * @return the name or title of the top level menu
     */
    public String getMenuName()
    {
        return myMenuName;
    }

    /**
     * @return the index in the menu, or {@link #LOCATION_END}
     */
    public int getIndex()
    {
        return myIndex;
    }
}
