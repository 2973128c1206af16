package com.nokia.em.launcher.conf.tool;

/**
 * The folder under jre/ of the Java runtime that starts a tool. Bound from the <code>javaVersion</code> element of a tool description
 * (attribute <code>javaVersion</code>).
 */
public class JavaVersion
{
    private String myJavaVersion;

    /**
     * @return the value
     */
    public String getJavaVersion()
    {
        return myJavaVersion;
    }

    /**
     * @param theJavaVersion the value
     */
    public void setJavaVersion(String theJavaVersion)
    {
        myJavaVersion = theJavaVersion;
    }
}
