package com.nokia.em.launcher.conf.tool;

/**
 * The main class of a tool. Bound from the <code>startClass</code> element of a tool description
 * (attribute <code>startClass</code>).
 */
public class StartClass
{
    private String myStartClass;

    /**
     * @return the value
     */
    public String getStartClass()
    {
        return myStartClass;
    }

    /**
     * @param theStartClass the value
     */
    public void setStartClass(String theStartClass)
    {
        myStartClass = theStartClass;
    }
}
