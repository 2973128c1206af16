package com.nokia.ebts.eem.scfhandling.raml;

import java.util.Vector;

/**
 * An item of a RAML item list, {@code <item><p name="...">...</p>...</item>}: its parameters in
 * the order they were added.
 */
public class RAMLItem {
    private Vector<RAMLParameter> myParameters = new Vector<RAMLParameter>();

    /**
     * Adds a parameter at the end; null is skipped.
     * @param theParameter the parameter
     */
    public void addParameter(RAMLParameter theParameter) {
        if (theParameter != null) {
            myParameters.add(theParameter);
        }
    }

    /**
     * @param theName the parameter name
     * @return the first parameter of that name, or null
     */
    public RAMLParameter getParameter(String theName) {
        for (RAMLParameter parameter : myParameters) {
            if (parameter.getName() != null && parameter.getName().equals(theName)) {
                return parameter;
            }
        }
        return null;
    }

    /** @return a copy of the parameters in order */
    public Vector<RAMLParameter> getParameters() {
        return (Vector<RAMLParameter>) myParameters.clone();
    }

    /** Drops the parameters. */
    protected void destroy() {
        myParameters.clear();
    }
}
