package com.nokia.em.launcher.conf.tool;

/**
 * The tooltip of a tool, or its localisation key. Bound from the <code>toolTip</code> element of a tool description
 * (attribute <code>toolTip</code>).
 */
public class ToolTip
{
    private String myToolTip;

    /**
     * @return the value
     */
    public String getToolTip()
    {
        return myToolTip;
    }

    /**
     * @param theToolTip the value
     */
    public void setToolTip(String theToolTip)
    {
        myToolTip = theToolTip;
    }
}
