package com.nokia.em.poseidon.plugin.conf;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The description of one plug-in in the configuration:
 * <code>&lt;plugin name="..." type="application|service|operation|object" classname="..."
 * start="true" grade="master"&gt;&lt;param name="..." value="..."/&gt;&lt;/plugin&gt;</code>.
 * </p>
 */
public class Plugin
{
    private String myName;

    private String myType;

    private String myClassname;

    private String myGrade;

    private boolean myStart;

    /**
     * Stays null until a parameter is added, so getParams can return null.
     */
    private List<Param> myParams;

    /**
     * @return the name that the plug-in is registered under
     */
    public String getName()
    {
        return myName;
    }

    /**
     * @param theName the name that the plug-in is registered under
     */
    public void setName(String theName)
    {
        myName = theName;
    }

    /**
     * @return the type: application, service, operation or object
     */
    public String getType()
    {
        return myType;
    }

    /**
     * @param theType the type: application, service, operation or object
     */
    public void setType(String theType)
    {
        myType = theType;
    }

    /**
     * @return the fully qualified name of the plug-in class
     */
    public String getClassname()
    {
        return myClassname;
    }

    /**
     * @param theClassname the fully qualified name of the plug-in class
     */
    public void setClassname(String theClassname)
    {
        myClassname = theClassname;
    }

    /**
     * @return the grade of an application plug-in ("master" or "secondary"), may be null
     */
    public String getGrade()
    {
        return myGrade;
    }

    /**
     * @param theGrade the grade of an application plug-in
     */
    public void setGrade(String theGrade)
    {
        myGrade = theGrade;
    }

    /**
     * @return true when the plug-in is started when its configuration is executed
     */
    public boolean getStart()
    {
        return myStart;
    }

    /**
     * @param theStart true when the plug-in is started when its configuration is executed
     */
    public void setStart(boolean theStart)
    {
        myStart = theStart;
    }

    /**
     * @return the parameters, or null when the plug-in has none
     */
    public List<Param> getParams()
    {
        return myParams;
    }

    /**
     * Adds a parameter.
     *
     * @param theParam the parameter
     */
    public void addParam(Param theParam)
    {
        if (myParams == null)
        {
            myParams = new ArrayList<Param>();
        }
        myParams.add(theParam);
    }

    @Override
    public String toString()
    {
        return "Plugin [" + myName + ", " + myType + ", " + myClassname + "]";
    }
}
