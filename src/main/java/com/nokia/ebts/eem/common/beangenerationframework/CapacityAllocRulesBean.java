/*
 * Pairs an RP3 port ID with a modulo rule as two text values; both start empty and the setters
 * store whatever is passed, null included.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class CapacityAllocRulesBean
{
    private String myRP3PortID = new String ();
    private String myModuloRule = new String ();
    

    
    public String getRP3PortID ()
    {   
    	return myRP3PortID;
    }
    
    public String getModuloRule ()
    {   
    	return myModuloRule;
    }
    
    

    public void setRP3PortID (String argRP3PortID)
    {
    	myRP3PortID = argRP3PortID;
    }
  
    public void setModuloRule (String argModuloRule)
    {
    	myModuloRule = argModuloRule;
    }
}
