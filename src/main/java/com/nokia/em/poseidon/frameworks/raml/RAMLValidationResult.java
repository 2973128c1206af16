package com.nokia.em.poseidon.frameworks.raml;

/**
 * One result of a RAML plan validation: its state, the script version and root managed object it
 * concerns, the failed parameter, a text, details, and whether it is the last result of the run.
 */
public class RAMLValidationResult
{
    /**
     * The severity of a result.
     */
    public enum State
    {
        /** The plan cannot be used as it is. */
        ERROR,
        /** The plan can be used, with a remark. */
        WARNING
    }

    private State myState;
    private String myVersion;
    private String myDistName;
    private String myParameterName;
    private String myDetails;
    private String myText;
    private boolean myLast;

    /**
     * @param theState the state
     */
    public RAMLValidationResult(State theState)
    {
        myState = theState;
    }

    /** @return the state */
    public State getState()
    {
        return myState;
    }

    /** @param theState the state */
    public void setState(State theState)
    {
        myState = theState;
    }

    /** @return the RAML script version that triggered the validation */
    public String getVersion()
    {
        return myVersion;
    }

    /** @param theVersion the RAML script version that triggered the validation */
    public void setVersion(String theVersion)
    {
        myVersion = theVersion;
    }

    /** @return the distName of the root managed object concerned */
    public String getDistName()
    {
        return myDistName;
    }

    /** @param theDistName the distName of the root managed object concerned */
    public void setDistName(String theDistName)
    {
        myDistName = theDistName;
    }

    /** @return the name of the failed parameter */
    public String getParameterName()
    {
        return myParameterName;
    }

    /** @param theName the name of the failed parameter */
    public void setParameterName(String theName)
    {
        myParameterName = theName;
    }

    /** @return the details */
    public String getDetails()
    {
        return myDetails;
    }

    /** @param theDetails the details */
    public void setDetails(String theDetails)
    {
        myDetails = theDetails;
    }

    /** @return the text */
    public String getText()
    {
        return myText;
    }

    /** @param theText the text */
    public void setText(String theText)
    {
        myText = theText;
    }

    /** @return true for the last result of a validation run */
    public boolean isLast()
    {
        return myLast;
    }

    /** @param theLast true for the last result of a validation run */
    public void setLast(boolean theLast)
    {
        myLast = theLast;
    }
}
