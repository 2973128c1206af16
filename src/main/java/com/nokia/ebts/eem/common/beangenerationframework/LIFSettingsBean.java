/*
 * Holds one interface's settings as seven string properties, each read and written through a plain
 * getter and setter pair with no checks or conversion. Values start as empty strings, so a bean
 * read before any setter call yields "" rather than null.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class LIFSettingsBean
{
    private String myInterfaceID;
    private String myInterfaceName;
    private String myInUse;

    private String myFramingFormat;
    private String myLineCode;
    private String myT1InterfaceType;
    private String myLineBuildout;
    
    /**
     * Gives every field its own empty string, so callers can call string methods on any getter
     * result without a null check, until a setter stores null.
     */
    public LIFSettingsBean()
    {
        myInterfaceID = new String();
        myInterfaceName = new String();
        myInUse = new String();
        myFramingFormat = new String();
        myLineCode = new String();
        myT1InterfaceType = new String();
        myLineBuildout = new String();
    }

    public String getInterfaceID()
    {
        return myInterfaceID;
    }

    public String getInterfaceName()
    {
        return myInterfaceName;
    }

    public String getInUse()
    {
        return myInUse;
    }

    public String getFramingFormat()
    {
        return myFramingFormat;
    }

    public String getLineCode()
    {
        return myLineCode;
    }

    public String getT1InterfaceType()
    {
        return myT1InterfaceType;
    }

    public String getLineBuildout()
    {
        return myLineBuildout;
    }

    /**
     * Stores the argument as given, as every setter here does, so null or blank input is kept and
     * later returned unchanged by the matching getter.
     */
    public void setInterfaceID(String argInterfaceID)
    {
        this.myInterfaceID = argInterfaceID;
    }

    public void setInterfaceName(String argInterfaceName)
    {
        this.myInterfaceName = argInterfaceName;
    }

    public void setInUse(String argInUse)
    {
        this.myInUse = argInUse;
    }

    public void setFramingFormat(String argFramingFormat)
    {
        this.myFramingFormat = argFramingFormat;
    }

    public void setLineCode(String argLineCode)
    {
        this.myLineCode = argLineCode;
    }

    public void setT1InterfaceType(String argT1InterfaceType)
    {
        this.myT1InterfaceType = argT1InterfaceType;
    }

    public void setLineBuildout(String argLineBuildout)
    {
        this.myLineBuildout = argLineBuildout;
    }
}
