package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A function a manager supports, e.g. "connect", "scf", "snapshot", "prevalidation" (element
 * <code>function</code>, attributes <code>name</code>, <code>description</code>,
 * <code>instanceReusable</code>, <code>userhome</code> and <code>additionalProperties</code>).
 */
public class Function
{
    private String myName;
    private String myDescription;
    private boolean myInstanceReusable;
    private String myUserhome;
    private String myAdditionalProperties;

    /** @return the function name */
    public String getName()
    {
        return myName;
    }

    /** @param theName the function name */
    public void setName(String theName)
    {
        myName = theName;
    }

    /** @return the description (or its localisation key) */
    public String getDescription()
    {
        return myDescription;
    }

    /** @param theDescription the description (or its localisation key) */
    public void setDescription(String theDescription)
    {
        myDescription = theDescription;
    }

    /** @return true when a running manager instance may be reused for the function */
    public boolean getInstanceReusable()
    {
        return myInstanceReusable;
    }

    /** @param theReusable true when a running manager instance may be reused for the function */
    public void setInstanceReusable(boolean theReusable)
    {
        myInstanceReusable = theReusable;
    }

    /** @return the user home the manager uses for the function, or null */
    public String getUserhome()
    {
        return myUserhome;
    }

    /** @param theUserhome the user home the manager uses for the function */
    public void setUserhome(String theUserhome)
    {
        myUserhome = theUserhome;
    }

    /** @return further properties of the function, or null */
    public String getAdditionalProperties()
    {
        return myAdditionalProperties;
    }

    /** @param theProperties further properties of the function */
    public void setAdditionalProperties(String theProperties)
    {
        myAdditionalProperties = theProperties;
    }
}
