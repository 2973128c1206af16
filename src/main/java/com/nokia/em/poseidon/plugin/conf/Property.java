package com.nokia.em.poseidon.plugin.conf;

/**
 * <p>
 * A property of the configuration; properties become platform parameters.
 * In the configuration file: <code>&lt;property name="..." value="..."/&gt;</code>.
 * </p>
 */
public class Property implements KeyValue
{
    private String myName;

    private String myValue;

    /**
     * Creates an empty property; the configuration loader sets its name and value.
     */
    public Property()
    {
    }

    /**
     * Creates a property.
     *
     * @param theName  the name
     * @param theValue the value
     */
    public Property(String theName, String theValue)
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
