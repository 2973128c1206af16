package com.nokia.em.launcher.conf.tool;

/**
 * The name of a tool. Bound from the <code>toolName</code> element of a tool description
 * (attribute <code>toolName</code>).
 */
public class ToolName
{
    private String myToolName;

    /**
     * @return the value
     */
    public String getToolName()
    {
        return myToolName;
    }

    /**
     * @param theToolName the value
     */
    public void setToolName(String theToolName)
    {
        myToolName = theToolName;
    }
}
