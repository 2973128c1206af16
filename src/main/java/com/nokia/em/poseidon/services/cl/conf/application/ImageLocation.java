package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * Where an image of a manager is found: a localisation key (<code>iconName</code>, notations 3.0
 * and 4.0) or a file, possibly inside a jar (<code>jarPath</code>, <code>filePath</code>,
 * notation 1.0).
 */
public class ImageLocation
{
    private String myIconName;
    private String myJarPath;
    private String myFilePath;

    /** @return the localisation key of the image */
    public String getIconName()
    {
        return myIconName;
    }

    /** @param theName the localisation key of the image */
    public void setIconName(String theName)
    {
        myIconName = theName;
    }

    /** @return the jar holding the image, or null */
    public String getJarPath()
    {
        return myJarPath;
    }

    /** @param thePath the jar holding the image */
    public void setJarPath(String thePath)
    {
        myJarPath = thePath;
    }

    /** @return the path of the image (in the jar when one is given, else a URL) */
    public String getFilePath()
    {
        return myFilePath;
    }

    /** @param thePath the path of the image */
    public void setFilePath(String thePath)
    {
        myFilePath = thePath;
    }
}
