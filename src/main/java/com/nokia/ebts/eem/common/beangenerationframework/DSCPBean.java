/*
 * Pairs a value with a traffic class as two text fields that start empty; setters replace them
 * without parsing, so the value is not checked as a number or against a range.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class DSCPBean
{
    private String myValue = new String ();
    private String myTrafficClass = new String ();


    //-------------------------------------------------------------------------
    public String getValue ()
    {   
    	return myValue;
    }
    //-------------------------------------------------------------------------


    //-------------------------------------------------------------------------
    public String getTrafficClass ()
    {   
    	return myTrafficClass;
    }
    //-------------------------------------------------------------------------


    //-------------------------------------------------------------------------
    public void setValue (String argValue)
    {
    	myValue = argValue;
    }
    //-------------------------------------------------------------------------


    //-------------------------------------------------------------------------
    public void setTrafficClass (String argTrafficClass)
    {
    	// Stored independently of the value, so the bean keeps no mapping between the two
    	// consistent.
    	myTrafficClass = argTrafficClass;
    }
    //-------------------------------------------------------------------------
}
