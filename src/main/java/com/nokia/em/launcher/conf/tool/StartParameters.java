package com.nokia.em.launcher.conf.tool;

/**
 * How a tool is started: as a Java program, or by a command under its folder.
 */
public class StartParameters
{
    private ToolPath myToolPath;
    private Java myJava;
    private CmdLineParams myCmdLineParams;

    /**
     * @return the toolPath
     */
    public ToolPath getToolPath()
    {
        return myToolPath;
    }

    /**
     * @param theToolPath the toolPath
     */
    public void setToolPath(ToolPath theToolPath)
    {
        myToolPath = theToolPath;
    }

    /**
     * @return the java
     */
    public Java getJava()
    {
        return myJava;
    }

    /**
     * @param theJava the java
     */
    public void setJava(Java theJava)
    {
        myJava = theJava;
    }

    /**
     * @return the cmdLineParams
     */
    public CmdLineParams getCmdLineParams()
    {
        return myCmdLineParams;
    }

    /**
     * @param theCmdLineParams the cmdLineParams
     */
    public void setCmdLineParams(CmdLineParams theCmdLineParams)
    {
        myCmdLineParams = theCmdLineParams;
    }
}
