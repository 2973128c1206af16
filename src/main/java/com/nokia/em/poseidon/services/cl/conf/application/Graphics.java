package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * The images of a manager (element <code>graphics</code>).
 */
public class Graphics
{
    private BackgroundImage myBackgroundImage;
    private AppIcon myAppIcon;

    /** @return the background image */
    public BackgroundImage getBackgroundImage()
    {
        return myBackgroundImage;
    }

    /** @param theImage the background image */
    public void setBackgroundImage(BackgroundImage theImage)
    {
        myBackgroundImage = theImage;
    }

    /** @return the application icon */
    public AppIcon getAppIcon()
    {
        return myAppIcon;
    }

    /** @param theIcon the application icon */
    public void setAppIcon(AppIcon theIcon)
    {
        myAppIcon = theIcon;
    }
}
