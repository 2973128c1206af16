/*
 * Base type for items a layout manager places: each component carries identifiers, a current size,
 * a minimum size and a location, plus level, parent and group strings. Sizes start at 0 by 0 and
 * the location starts as a fresh ViewLocation, so the getters return non-null objects until a
 * setter stores null.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import java.awt.Dimension;

public abstract class ViewComponent {

    /*********************Private Members*******************************/

    private String myID = null;


    // identifier used by layout manager
    private String myLayoutID = null;

    private Dimension myBoundary = new Dimension(0, 0);

    private ViewLocation myLocation = new ViewLocation();

    private String myLevel;

    private String myParentID;

    private String myGroupid = null;

    private Dimension myMinBoundary = new Dimension(0, 0);

    /***************Constructors*****************/
    public ViewComponent() {
    }


    /**
     * Copies identifier, boundary, location, level and parent id only; boundary and location are
     * copied by reference, so copy and original share one Dimension and one ViewLocation until
     * either is replaced.
     */
    ViewComponent(ViewComponent obj) {
        myID = obj.myID;
        myBoundary = obj.myBoundary;
        myLocation = obj.myLocation;
        myLevel = obj.myLevel;
        myParentID = obj.myParentID;
    }

    /*********************public Methods*******************************/

    public String getIdentifier() {
        return myID;
    }

    /**
     *
     * getGroupID() ->This function is responsible to get the group id
     */
    public String getGroupID() {
        return myGroupid;
    }

    /**
     *
     * setGroupID() ->This function is responsible to set the group id
     */
    public void setGroupID(String id) {
        myGroupid = id;
    }

    public void setIdentifier(String identifier) {
        myID = identifier;
    }

    public String getLayoutID() {
        return myLayoutID;
    }

    public void setLayoutID(String identifier) {
        myLayoutID = identifier;
    }


    /**
     * Returns the stored Dimension itself, so changing it changes this component's size.
     */
    public Dimension getBoundary() {
        return myBoundary;
    }

    public void setBoundary(Dimension boundary) {
        myBoundary = boundary;
    }

    public ViewLocation getLocation() {
        return myLocation;
    }

    public String getLevel() {
        return myLevel;
    }

    public void setLevel(String level) {
        myLevel = level;
    }

    public String getParentID() {
        return myParentID;
    }

    public void setParentID(String parentID) {
        myParentID = parentID;
    }

    // to get minimum boundary of the component
    public Dimension getMinBoundary() {
        return myMinBoundary;
    }

    // to set minimum boundary of the component
    public void setMinBoundary(Dimension MinBoundary) {
        myMinBoundary = MinBoundary;
    }

    /**
     * Creates a ViewLocation first if none is held, then stores both coordinates into it; a copy
     * sharing the location sees the change.
     */
    public void setLocation(int i, int j) {
        if (myLocation == null) {
            myLocation = new ViewLocation();
        }
        myLocation.setLocation(i, j);
    }


}
