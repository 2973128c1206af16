package com.nokia.ebts.eem.emjasper.engine.util.swing;

/**
 * One row of a property view report: a property name and its value, read by the report's
 * "name" and "value" fields.
 */
public class JRPropertyViewBean {

    private final String myName;
    private final Object myValue;

    /**
     * @param theName the property name
     * @param theValue the property value
     */
    public JRPropertyViewBean(final String theName, final Object theValue) {
        myName = theName;
        myValue = theValue;
    }

    /** Returns the property name. */
    public String getName() {
        return myName;
    }

    /** Returns the property value. */
    public Object getValue() {
        return myValue;
    }
}
