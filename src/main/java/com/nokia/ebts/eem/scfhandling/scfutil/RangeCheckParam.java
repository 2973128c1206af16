package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * Holds a value for range check validation together with the name of its parent list.
 */

public class RangeCheckParam
{
    private double myValue;
    private String parentListName;

    /**
     * Stores the value and list name as given, with no range or null checks; both can be replaced
     * later through the setters.
     */
    public RangeCheckParam(double value, String parentListName)
    {
        this.myValue = value;
        this.parentListName = parentListName;
    }


    public double getMyValue()
    {
        return this.myValue;
    }

    public void setMyValue(double myValue)
    {
        this.myValue = myValue;
    }

    public String getParentListName()
    {
        return this.parentListName;
    }

    public void setParentListName(String parentListName)
    {
        this.parentListName = parentListName;
    }
}
