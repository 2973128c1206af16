package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The versions of one interface of a network element that a manager supports (element
 * <code>interfaceVersion</code>, attribute <code>interfaceType</code>, e.g. "connect" or
 * "snapshot"): a tree of major, minor and build values, and optionally a feature build and patch.
 */
public class InterfaceVersion
{
    private String myInterfaceType;
    private final List<ValueProvider> myMajors = new ArrayList<ValueProvider>();
    private Integer myFeatureBuild;
    private int myPatch;

    /** @return the interface, e.g. "connect" */
    public String getInterfaceType()
    {
        return myInterfaceType;
    }

    /** @param theType the interface, e.g. "connect" */
    public void setInterfaceType(String theType)
    {
        myInterfaceType = theType;
    }

    /** @return the major versions, each with its minor versions and builds */
    public List<ValueProvider> getMajors()
    {
        return myMajors;
    }

    /** @param theMajor a major version */
    public void addMajor(Major theMajor)
    {
        myMajors.add(theMajor);
    }

    /**
     * Sets a single major version (a version given as plain numbers).
     * 
     * @param theMajor the major version
     */
    public void setMajor(int theMajor)
    {
        myMajors.clear();
        myMajors.add(new ValueProvider(theMajor));
    }

    /**
     * Sets the single minor version of the single major version.
     * 
     * @param theMinor the minor version
     */
    public void setMinor(int theMinor)
    {
        ValueProvider major = myMajors.get(0);
        major.getSubVersions().clear();
        major.addSubVersion(new ValueProvider(theMinor));
    }

    /**
     * Sets the single build of the single minor version.
     * 
     * @param theBuild the build
     */
    public void setBuild(int theBuild)
    {
        ValueProvider minor = myMajors.get(0).getSubVersions().get(0);
        minor.getSubVersions().clear();
        minor.addSubVersion(new ValueProvider(theBuild));
    }

    /** @return true when a feature build is given */
    public boolean hasFeatureBuild()
    {
        return myFeatureBuild != null;
    }

    /** @return the feature build, 0 when none is given */
    public int getFeatureBuild()
    {
        return myFeatureBuild == null ? 0 : myFeatureBuild.intValue();
    }

    /** @param theFeatureBuild the feature build */
    public void setFeatureBuild(int theFeatureBuild)
    {
        myFeatureBuild = Integer.valueOf(theFeatureBuild);
    }

    /** @return the patch */
    public int getPatch()
    {
        return myPatch;
    }

    /** @param thePatch the patch */
    public void setPatch(int thePatch)
    {
        myPatch = thePatch;
    }
}
