package com.nokia.em.poseidon.plugin.conf;

/**
 * <p>
 * A parameter of a plug-in, handed to the plug-in's setter of the same name.
 * In the configuration file: <code>&lt;param name="..." value="..."/&gt;</code>.
 * </p>
 */
public class Param implements KeyValue
{
    private String myName;

    private String myValue;

    /**
     * Creates an empty param; the configuration loader sets its name and value.
     */
    public Param()
    {
    }

    /**
     * Creates a param.
     *
     * @param theName  the name
     * @param theValue the value
     */
    public Param(String theName, String theValue)
    {
        myName = theName;
        myValue = theValue;
    }

    /** {@inheritDoc} */
    @Override
    public String getName()
    {
        return myName;
    }

    /**
     * @param theName the name
     */
    public void setName(String theName)
    {
        myName = theName;
    }

    /** {@inheritDoc} */
    @Override
    public String getValue()
    {
        return myValue;
    }

    /**
     * @param theValue the value
     */
    public void setValue(String theValue)
    {
        myValue = theValue;
    }

    @Override
    public String toString()
    {
        return myName + "=" + myValue;
    }
}
