package com.nokia.em.launcher.conf.tool;

/**
 * The graphics of a tool: its icon.
 */
public class Graphics
{
    private AppIcon myAppIcon;

    /**
     * @return the appIcon
     */
    public AppIcon getAppIcon()
    {
        return myAppIcon;
    }

    /**
     * @param theAppIcon the appIcon
     */
    public void setAppIcon(AppIcon theAppIcon)
    {
        myAppIcon = theAppIcon;
    }
}
