package com.nokia.em.poseidon.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Holds named parameters with zero or more values each, as given on the command line
 * (<code>-name value1 value2 -flag</code>) or stored by the platform. Names keep the order in which
 * they were first stored.
 * </p>
 */
public class PCmdLineParams
{
    /** The prefix that marks a parameter name on the command line. */
    private static final String NAME_PREFIX = "-";

    /** Values per parameter name, in storing order. */
    private final Map<String, List<String>> myParams = new LinkedHashMap<String, List<String>>();

    /**
     * Creates empty parameters.
     */
    public PCmdLineParams()
    {
    }

    /**
     * Parses command line arguments. Every argument starting with "-" opens a parameter of that
     * name; the arguments after it, up to the next name, are its values. Values before the first
     * name are ignored. A name given twice collects the values of both.
     *
     * @param theArgs the command line arguments, may be null
     */
    public PCmdLineParams(String[] theArgs)
    {
        if (theArgs == null)
        {
            return;
        }
        List<String> current = null;
        for (String arg : theArgs)
        {
            if (arg != null && arg.startsWith(NAME_PREFIX) && arg.length() > NAME_PREFIX.length())
            {
                String name = arg.substring(NAME_PREFIX.length());
                current = myParams.get(name);
                if (current == null)
                {
                    current = new ArrayList<String>();
                    myParams.put(name, current);
                }
            }
            else if (current != null)
            {
                current.add(arg);
            }
        }
    }

    /**
     * Returns the names of all parameters in storing order.
     *
     * @return a new list of the names
     */
    public synchronized List<String> getAllNames()
    {
        return new ArrayList<String>(myParams.keySet());
    }

    /**
     * Returns the values of a parameter.
     *
     * @param theName the parameter name
     * @return the values as stored, or null when the parameter is not defined
     */
    public synchronized List<String> getValues(String theName)
    {
        return myParams.get(theName);
    }

    /**
     * Returns the first value of a parameter.
     *
     * @param theName the parameter name
     * @return the first value, or null when the parameter is not defined or has no value
     */
    public synchronized String getFirstValue(String theName)
    {
        List<String> values = myParams.get(theName);
        if (values == null || values.isEmpty())
        {
            return null;
        }
        return values.get(0);
    }

    /**
     * Stores the values of a parameter, replacing the values stored before under this name.
     *
     * @param theName   the parameter name
     * @param theValues the values; an empty list defines the parameter without values, null removes
     *                  the parameter
     */
    public synchronized void storeParamValues(String theName, List<String> theValues)
    {
        if (theValues == null)
        {
            myParams.remove(theName);
            return;
        }
        myParams.put(theName, theValues);
    }

    /**
     * Tells whether a parameter is defined, with or without values.
     *
     * @param theName the parameter name
     * @return true when the parameter is stored
     */
    public synchronized boolean isDefined(String theName)
    {
        return myParams.containsKey(theName);
    }

    /**
     * Removes a parameter and its values.
     *
     * @param theName the parameter name
     */
    public synchronized void removeParameter(String theName)
    {
        myParams.remove(theName);
    }

    /**
     * Stores every parameter of the given parameters into these, replacing the values of names
     * defined in both.
     *
     * @param theParams the parameters to take over
     */
    public synchronized void merge(PCmdLineParams theParams)
    {
        for (String name : theParams.getAllNames())
        {
            List<String> values = theParams.getValues(name);
            storeParamValues(name, values == null ? null : new ArrayList<String>(values));
        }
    }

    @Override
    public synchronized String toString()
    {
        return "PCmdLineParams " + myParams;
    }
}
