package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * How a manager is started (element <code>startParameters</code>): its directory under
 * NodeManagers, and either a Java start (<code>startMode</code> "java" with <code>java</code>) or
 * a command line.
 */
public class StartParameters
{
    private String myStartMode;
    private String myManagerPath;
    private String myCmdLineParams;
    private Java myJava;

    /** @return "java" for a Java start, else the manager is run by its command line */
    public String getStartMode()
    {
        return myStartMode;
    }

    /** @param theMode "java" for a Java start */
    public void setStartMode(String theMode)
    {
        myStartMode = theMode;
    }

    /** @return the directory of the manager, relative to NodeManagers */
    public String getManagerPath()
    {
        return myManagerPath;
    }

    /** @param thePath the directory of the manager, relative to NodeManagers */
    public void setManagerPath(String thePath)
    {
        myManagerPath = thePath;
    }

    /** @return the command line of a manager that is not started as Java */
    public String getCmdLineParams()
    {
        return myCmdLineParams;
    }

    /** @param theParams the command line of a manager that is not started as Java */
    public void setCmdLineParams(String theParams)
    {
        myCmdLineParams = theParams;
    }

    /** @return the Java start, or null */
    public Java getJava()
    {
        return myJava;
    }

    /** @param theJava the Java start */
    public void setJava(Java theJava)
    {
        myJava = theJava;
    }
}
