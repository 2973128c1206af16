package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * VM parameters of a manager start (element <code>vmParams</code>, attributes <code>value</code>
 * and, for parameters of one scenario only, <code>scenario</code>).
 */
public class VmParams
{
    private String myValue;
    private String myScenario;

    /** @return the parameters */
    public String getValue()
    {
        return myValue;
    }

    /** @param theValue the parameters */
    public void setValue(String theValue)
    {
        myValue = theValue;
    }

    /** @return the scenario they are given for, or null for every start */
    public String getScenario()
    {
        return myScenario;
    }

    /** @param theScenario the scenario they are given for */
    public void setScenario(String theScenario)
    {
        myScenario = theScenario;
    }
}
