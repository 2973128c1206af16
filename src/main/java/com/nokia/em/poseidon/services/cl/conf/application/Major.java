package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A major version of an interface (element <code>major</code>) with its minor versions.
 */
public class Major extends ValueProvider
{
    /** @param theMinor a minor version that goes with this major version */
    public void addMinor(Minor theMinor)
    {
        addSubVersion(theMinor);
    }
}
