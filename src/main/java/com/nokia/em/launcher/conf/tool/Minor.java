package com.nokia.em.launcher.conf.tool;

/**
 * The minor number of a tool version, with its build.
 */
public class Minor
{
    private int myValue;
    private Build myBuild;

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
     * @return the build
     */
    public Build getBuild()
    {
        return myBuild;
    }

    /**
     * @param theBuild the build
     */
    public void setBuild(Build theBuild)
    {
        myBuild = theBuild;
    }
}
