package com.nokia.em.launcher.conf.tool;

/**
 * One localisation bundle of a tool.
 */
public class LocalisationBundle
{
    private FilePath myFilePath;

    /**
     * @return the filePath
     */
    public FilePath getFilePath()
    {
        return myFilePath;
    }

    /**
     * @param theFilePath the filePath
     */
    public void setFilePath(FilePath theFilePath)
    {
        myFilePath = theFilePath;
    }
}
