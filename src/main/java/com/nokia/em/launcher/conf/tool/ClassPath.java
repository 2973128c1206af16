package com.nokia.em.launcher.conf.tool;

import java.util.ArrayList;
import java.util.List;

/**
 * The class path entries of a tool.
 */
public class ClassPath
{
    private final List<Path> myPaths = new ArrayList<Path>();

    /**
     * @return the entries, in the order given
     */
    public List<Path> getPaths()
    {
        return myPaths;
    }

    /**
     * @param thePath an entry to append
     */
    public void addPath(Path thePath)
    {
        myPaths.add(thePath);
    }
}
