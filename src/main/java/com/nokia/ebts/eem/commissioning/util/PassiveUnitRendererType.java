/*
 * Four marker strings that PassiveUnitsRenderer stores per cell and compares with equals to choose
 * cell colours.
 */
package com.nokia.ebts.eem.commissioning.util;

/**
 * Used to store different types of flags to be highlighted in renderer
 * inside tables
 */
public class PassiveUnitRendererType
{
    private String myPassiveUnitRendererTypeStr = null;

    private PassiveUnitRendererType(String PassiveUnitRendererTypeStr)
    {
        myPassiveUnitRendererTypeStr = PassiveUnitRendererTypeStr;
    }

    public final static PassiveUnitRendererType PASSIVE_UNITS_REND_MAND  = new PassiveUnitRendererType("Mand");

    public final static PassiveUnitRendererType PASSIVE_UNITS_REND_ERROR  = new PassiveUnitRendererType("Error");

    public final static PassiveUnitRendererType PASSIVE_UNITS_REND_DEL  = new PassiveUnitRendererType("Deleted");

    /**
     * The empty string is the default marker the renderer puts in every cell, meaning no special
     * colouring; all markers are matched by string value, not by instance.
     */
    public final static PassiveUnitRendererType PASSIVE_UNITS_REND_EMPTY  = new PassiveUnitRendererType("");

    public String getPassiveUnitRendererTypeString()
    {
        return myPassiveUnitRendererTypeStr;
    }
}
