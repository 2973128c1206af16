package com.nokia.em.launcher.conf.tool;

/**
 * One class path entry of a tool, relative to its folder. Bound from the <code>path</code> element of a tool description
 * (attribute <code>path</code>).
 */
public class Path
{
    private String myPath;

    /**
     * @return the value
     */
    public String getPath()
    {
        return myPath;
    }

    /**
     * @param thePath the value
     */
    public void setPath(String thePath)
    {
        myPath = thePath;
    }
}
