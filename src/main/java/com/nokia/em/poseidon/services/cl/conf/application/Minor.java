package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A minor version of an interface (element <code>minor</code>) with its builds.
 */
public class Minor extends ValueProvider
{
    /** @param theBuild a build that goes with this minor version */
    public void addBuild(Build theBuild)
    {
        addSubVersion(theBuild);
    }
}
