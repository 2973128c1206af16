package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * The version of a notation 1.0 manager (element <code>managerVersion</code>, attributes
 * <code>major</code>, <code>minor</code> and <code>build</code>).
 */
public class ManagerVersion
{
    private int myMajor;
    private int myMinor;
    private int myBuild;

    /** @return the major version */
    public int getMajor()
    {
        return myMajor;
    }

    /** @param theMajor the major version */
    public void setMajor(int theMajor)
    {
        myMajor = theMajor;
    }

    /** @return the minor version */
    public int getMinor()
    {
        return myMinor;
    }

    /** @param theMinor the minor version */
    public void setMinor(int theMinor)
    {
        myMinor = theMinor;
    }

    /** @return the build */
    public int getBuild()
    {
        return myBuild;
    }

    /** @param theBuild the build */
    public void setBuild(int theBuild)
    {
        myBuild = theBuild;
    }
}
