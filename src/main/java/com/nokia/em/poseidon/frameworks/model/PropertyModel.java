package com.nokia.em.poseidon.frameworks.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>
 * A model of named property values.
 * </p>
 */
public class PropertyModel
{
    private final Map<String, Object> myProperties = new LinkedHashMap<String, Object>();

    /**
     * Sets a property, replacing its former value.
     *
     * @param theName  the property name
     * @param theValue the value
     */
    public void setProperty(String theName, Object theValue)
    {
        myProperties.put(theName, theValue);
    }

    /**
     * @param theName the property name
     * @return the value, or null when the property is not set
     */
    public Object getProperty(String theName)
    {
        return myProperties.get(theName);
    }

    /**
     * @param theName the property name
     * @return the value as text, or null when the property is not set
     */
    public String getStringProperty(String theName)
    {
        Object value = myProperties.get(theName);
        return value == null ? null : value.toString();
    }
}
