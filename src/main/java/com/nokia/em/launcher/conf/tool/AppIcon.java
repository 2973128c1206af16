package com.nokia.em.launcher.conf.tool;

/**
 * The location (URL or file path) of a tool's icon. Bound from the <code>appIcon</code> element of a tool description
 * (attribute <code>appIcon</code>).
 */
public class AppIcon
{
    private String myAppIcon;

    /**
     * @return the value
     */
    public String getAppIcon()
    {
        return myAppIcon;
    }

    /**
     * @param theAppIcon the value
     */
    public void setAppIcon(String theAppIcon)
    {
        myAppIcon = theAppIcon;
    }
}
