/*
 * Pairs a value with a traffic class, both held as strings that start empty and are read and
 * replaced through getters and setters without checks.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PbitsBean
{
    private String myValue;
    private String myTrafficClass;
    
    public PbitsBean()
    {
        myValue = new String();
        myTrafficClass = new String();
    }
    
    public String getValue()
    {
        return myValue;
    }

    public String getTrafficClass()
    {
        return myTrafficClass;
    }

    public void setValue(String argValue)
    {
        this.myValue = argValue;
    }

    public void setTrafficClass(String argTrafficClass)
    {
        this.myTrafficClass = argTrafficClass;
    }
}
