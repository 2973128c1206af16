package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A localisation bundle of a manager (element <code>localisationBundle</code>, attribute
 * <code>filePath</code>: the bundle's path in the manager's jar, without the bundle postfix).
 */
public class LocalisationBundle
{
    private String myFilePath;

    /** @return the path of the bundle */
    public String getFilePath()
    {
        return myFilePath;
    }

    /** @param thePath the path of the bundle */
    public void setFilePath(String thePath)
    {
        myFilePath = thePath;
    }
}
