package com.nokia.em.launcher.conf.tool;

/**
 * The program arguments of a tool. Bound from the <code>applicationParams</code> element of a tool description
 * (attribute <code>applicationParams</code>).
 */
public class ApplicationParams
{
    private String myApplicationParams;

    /**
     * @return the value
     */
    public String getApplicationParams()
    {
        return myApplicationParams;
    }

    /**
     * @param theApplicationParams the value
     */
    public void setApplicationParams(String theApplicationParams)
    {
        myApplicationParams = theApplicationParams;
    }
}
