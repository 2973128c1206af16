package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of an interface version: a value (attribute <code>value</code>) and the versions of
 * the next level that go with it.
 */
public class ValueProvider
{
    private int myValue;
    private final List<ValueProvider> mySubVersions = new ArrayList<ValueProvider>();

    /**
     * Creates a value 0 with no sub-versions.
     */
    public ValueProvider()
    {
    }

    /**
     * @param theValue the value
     */
    public ValueProvider(int theValue)
    {
        myValue = theValue;
    }

    /** @return the value */
    public int getValue()
    {
        return myValue;
    }

    /** @param theValue the value */
    public void setValue(int theValue)
    {
        myValue = theValue;
    }

    /** @return the versions of the next level */
    public List<ValueProvider> getSubVersions()
    {
        return mySubVersions;
    }

    /** @param theSubVersion a version of the next level */
    protected void addSubVersion(ValueProvider theSubVersion)
    {
        mySubVersions.add(theSubVersion);
    }
}
