package com.nokia.em.poseidon.services.ui.toolbar;

/**
 * Type of object which is used as a parameter for a {@link ToolBarService}
 * add() method. It holds several pieces of information related to the
 * position where to place the added toolbar item.
 */
public class ToolBarLocation {
    /**
     * Location index value for the remainder of the toolbar.
     */
    public static final int LOCATION_REMAINDER = -2;

    /**
     * Default location index; items with this index are appended to the end
     * of the toolbar.
     */
    public static final int LOCATION_RELATIVE = -1;

    /**
     * Default name of toolbar group, if none other is specified as a parameter.
     */
    public static final String DEFAULT_GROUP_NAME = "defaultGroup";

    /**
     * Name of the component next to which the new toolbar item is placed.
     */
    protected String myRelativeItemName;

    /**
     * Flag indicating that the toolbar item is placed before the relative item
     * instead of after it.
     */
    protected boolean myBeforeRelativeItem;

    /**
     * Index of toolbar item, before which this item is going to be inserted in
     * one of the toolbar groups.
     */
    protected int myIndex;

    /**
     * Key (name) of group.
     */
    protected String myGroup;

    /**
     * Default constructor initializing index and group to default values.
     * Default values: index = LOCATION_RELATIVE and group = DEFAULT_GROUP_NAME
     */
    public ToolBarLocation() {
        // Index -1 makes add() append the item at the end of the toolbar. The relative item name
        // stays null.
        myIndex = ToolBarLocation.LOCATION_RELATIVE;
        myGroup = DEFAULT_GROUP_NAME;
    }

    /**
     * Constructor with index and group initialized to specified values.
     */
    public ToolBarLocation(String group, int index) {
        // A null group is accepted here. add() rejects it only when the index is not
        // LOCATION_RELATIVE and no relative item name is set.
        myGroup = group;
        myIndex = index;
    }

    /**
     * Constructor which initializes the index value for default group.
     */
    public ToolBarLocation(int index) {
        // The index is an offset inside the group, not a position in the whole toolbar.
        myGroup = DEFAULT_GROUP_NAME;
        myIndex = index;
    }

    /**
     * Constructor based on relative item.
     */
    public ToolBarLocation(String relativeItemName, boolean beforeRelativeItem) {
        // myIndex stays 0, not LOCATION_RELATIVE, so add() reaches its relative-item branch. With
        // -1, add() would append and ignore the relative name.
        myGroup = DEFAULT_GROUP_NAME;
        myRelativeItemName = relativeItemName;
        myBeforeRelativeItem = beforeRelativeItem;
    }

    /**
     * Returns flag indicating that this item is expected to be put before a
     * certain relative item.
     */
    public boolean isBeforeRelativeItem() {
        return myBeforeRelativeItem;
    }

    /**
     * Returns name of the component next to which the toolbar item is added.
     */
    public String getRelativeItemName() {
        return myRelativeItemName;
    }

    /**
     * Returns index of the toolbar item in current toolbar group.
     */
    public int getIndex() {
        return myIndex;
    }

    /**
     * Returns name of the group where this item is added.
     */
    public String getGroup() {
        return myGroup;
    }
}
