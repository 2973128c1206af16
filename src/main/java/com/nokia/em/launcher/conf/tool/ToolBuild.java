package com.nokia.em.launcher.conf.tool;

/**
 * The build of a tool. Bound from the <code>toolBuild</code> element of a tool description
 * (attribute <code>toolBuild</code>).
 */
public class ToolBuild
{
    private String myToolBuild;

    /**
     * @return the value
     */
    public String getToolBuild()
    {
        return myToolBuild;
    }

    /**
     * @param theToolBuild the value
     */
    public void setToolBuild(String theToolBuild)
    {
        myToolBuild = theToolBuild;
    }
}
