package com.nokia.em.launcher.conf.tool;

/**
 * The path of a localisation bundle, without its postfix and suffix. Bound from the <code>filePath</code> element of a tool description
 * (attribute <code>filePath</code>).
 */
public class FilePath
{
    private String myFilePath;

    /**
     * @return the value
     */
    public String getFilePath()
    {
        return myFilePath;
    }

    /**
     * @param theFilePath the value
     */
    public void setFilePath(String theFilePath)
    {
        myFilePath = theFilePath;
    }
}
