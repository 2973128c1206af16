package com.nokia.ebts.eem.scfhandling.raml;

/**
 * A RAML parameter: the element {@code <p name="...">value</p>} of a managed object, an item or a
 * parameter list. Values in a parameter list may have no name.
 */
public class RAMLParameter {
    private String myName;
    private String myValue;
    private RAMLManagedObject myManagedObject;

    /**
     * Constructs a parameter with the given name and value.
     * @param theName the parameter name
     * @param theValue the parameter value
     */
    public RAMLParameter(String theName, String theValue) {
        myName = theName;
        myValue = theValue;
    }

    /**
     * Constructs a parameter with the given name and number value.
     * @param theName the parameter name
     * @param theValue the parameter value
     */
    public RAMLParameter(String theName, int theValue) {
        this(theName, String.valueOf(theValue));
    }

    /**
     * Constructs a nameless parameter holding the given value, as the values of a parameter list.
     * @param theValue the value
     */
    public RAMLParameter(String theValue) {
        this("", theValue);
    }

    /**
     * Constructs a nameless parameter holding the given number, as the values of a parameter list.
     * @param theValue the value
     */
    public RAMLParameter(int theValue) {
        this("", String.valueOf(theValue));
    }

    /** @return the parameter name */
    public String getName() {
        return myName;
    }

    /** @param theName the parameter name */
    public void setName(String theName) {
        myName = theName;
    }

    /** @return the parameter value */
    public String getValue() {
        return myValue;
    }

    /** @param theValue the parameter value */
    public void setValue(String theValue) {
        myValue = theValue;
    }

    /** @param theValue the parameter value as a number */
    public void setValue(int theValue) {
        myValue = String.valueOf(theValue);
    }

    /**
     * @return the value as an int
     * @throws NumberFormatException when the value is no integer
     */
    public int getValueAsInt() {
        return Integer.parseInt(myValue.trim());
    }

    /** @return true when the value is "true", ignoring case */
    public boolean getValueAsBoolean() {
        return Boolean.parseBoolean(myValue == null ? null : myValue.trim());
    }

    /** @return the managed object the parameter was set to, or null */
    public RAMLManagedObject getManagedObject() {
        return myManagedObject;
    }

    /** @param theManagedObject the managed object the parameter is set to */
    void setManagedObject(RAMLManagedObject theManagedObject) {
        myManagedObject = theManagedObject;
    }

    /** @return the value */
    @Override
    public String toString() {
        return myValue;
    }
}
