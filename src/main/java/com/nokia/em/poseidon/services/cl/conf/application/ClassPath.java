package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The class path of a manager (element <code>classPath</code> with one <code>path</code> text
 * element a jar or directory, relative to the manager directory).
 */
public class ClassPath
{
    private final List<String> myPaths = new ArrayList<String>();

    /** @return the entries in document order */
    public List<String> getPaths()
    {
        return myPaths;
    }

    /** @param thePath an entry */
    public void addPath(String thePath)
    {
        myPaths.add(thePath);
    }
}
