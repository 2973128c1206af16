/*
 * Pairs an instance ID with a priority, both as plain text that starts empty and is replaced by
 * the setters without any check.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class BridgePriorityBean
{
    private String myInstanceID = new String ();
    private String myPriority = new String ();
    

    
    public String getInstanceID ()
    {   
    	return myInstanceID;
    }
    
    public String getPriority ()
    {   
    	return myPriority;
    }
    
    

    public void setInstanceID (String argInstanceID)
    {
    	myInstanceID = argInstanceID;
    }
  
    public void setPriority (String argPriority)
    {
    	myPriority = argPriority;
    }
}
