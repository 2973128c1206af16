package com.nokia.em.launcher.conf.tool;

/**
 * The command that starts a tool that is no Java program, appended to its path. Bound from the <code>cmdLineParams</code> element of a tool description
 * (attribute <code>cmdLineParams</code>).
 */
public class CmdLineParams
{
    private String myCmdLineParams;

    /**
     * @return the value
     */
    public String getCmdLineParams()
    {
        return myCmdLineParams;
    }

    /**
     * @param theCmdLineParams the value
     */
    public void setCmdLineParams(String theCmdLineParams)
    {
        myCmdLineParams = theCmdLineParams;
    }
}
