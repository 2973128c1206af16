package com.nokia.em.launcher.conf.tool;

/**
 * The major number of a tool version, with its minor number.
 */
public class Major
{
    private int myValue;
    private Minor myMinor;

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

    /**
     * @return the minor
     */
    public Minor getMinor()
    {
        return myMinor;
    }

    /**
     * @param theMinor the minor
     */
    public void setMinor(Minor theMinor)
    {
        myMinor = theMinor;
    }
}
