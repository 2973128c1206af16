package com.nokia.em.launcher.conf.tool;

/**
 * The Java VM parameters of a tool. Bound from the <code>vmParams</code> element of a tool description
 * (attribute <code>vmParams</code>).
 */
public class VmParams
{
    private String myVmParams;

    /**
     * @return the value
     */
    public String getVmParams()
    {
        return myVmParams;
    }

    /**
     * @param theVmParams the value
     */
    public void setVmParams(String theVmParams)
    {
        myVmParams = theVmParams;
    }
}
