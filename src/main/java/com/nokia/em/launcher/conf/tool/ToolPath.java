package com.nokia.em.launcher.conf.tool;

/**
 * The folder of a tool, relative to the launcher's working directory. Bound from the <code>toolPath</code> element of a tool description
 * (attribute <code>toolPath</code>).
 */
public class ToolPath
{
    private String myToolPath;

    /**
     * @return the value
     */
    public String getToolPath()
    {
        return myToolPath;
    }

    /**
     * @param theToolPath the value
     */
    public void setToolPath(String theToolPath)
    {
        myToolPath = theToolPath;
    }
}
