package com.nokia.em.launcher.conf.tool;

/**
 * The description of a tool, or its localisation key. Bound from the <code>toolDescription</code> element of a tool description
 * (attribute <code>toolDescription</code>).
 */
public class ToolDescription
{
    private String myToolDescription;

    /**
     * @return the value
     */
    public String getToolDescription()
    {
        return myToolDescription;
    }

    /**
     * @param theToolDescription the value
     */
    public void setToolDescription(String theToolDescription)
    {
        myToolDescription = theToolDescription;
    }
}
