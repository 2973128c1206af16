package com.nokia.em.launcher.conf.tool;

/**
 * The build number of a tool version.
 */
public class Build
{
    private int myValue;

    /**
     * @return the value
     */
    public int getValue()
    {
        return myValue;
    }

    /**
     * @param theValue the value
     */
    public void setValue(int theValue)
    {
        myValue = theValue;
    }
}
