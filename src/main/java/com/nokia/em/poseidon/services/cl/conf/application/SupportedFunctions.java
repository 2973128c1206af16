package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The functions a manager supports (element <code>supportedFunctions</code>).
 */
public class SupportedFunctions
{
    private final List<Function> myFunctions = new ArrayList<Function>();

    /** @return the functions in document order */
    public List<Function> getFunctions()
    {
        return myFunctions;
    }

    /** @param theFunction a function */
    public void addFunction(Function theFunction)
    {
        myFunctions.add(theFunction);
    }

    /**
     * @param theName a function name, e.g. "connect"
     * @return the first function of that name, or null
     */
    public Function getFunctionByName(String theName)
    {
        for (Function function : myFunctions)
        {
            if (function.getName().equals(theName))
            {
                return function;
            }
        }
        return null;
    }
}
