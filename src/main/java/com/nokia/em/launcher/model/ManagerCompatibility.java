/*
 * Holds the result of a compatibility check: a COMPATIBILITY value, the ManagerInfoProvider taken
 * as the best match, and an element name. The compatibility is fixed at construction, while the
 * manager and the element name can be replaced later through their setters.
 */
package com.nokia.em.launcher.model;

import com.nokia.em.launcher.utils.Definitions.COMPATIBILITY;

public class ManagerCompatibility {
    private ManagerInfoProvider mybestMatchingManager;
    private COMPATIBILITY myCompatibilty;
    private String             myElementName;
    
    /**
     * 
     * @param compatibility
     * @param bestMatchingManager
     * @param elementName
     */
    public ManagerCompatibility(COMPATIBILITY compatibility, ManagerInfoProvider bestMatchingManager, String elementName)
    {
    	myCompatibilty      = compatibility;
    	mybestMatchingManager  = bestMatchingManager;
    	myElementName = elementName;
    }
    
    /**
     * 
     * @return bestMatchingManager
     */
    public ManagerInfoProvider getBestMatchingManager()
    {
    	return mybestMatchingManager;
    }
    
    /**
     * 
     * @param   managerInfoProvider 
     */
    public void setBestMatchingManager(ManagerInfoProvider managerInfoProvider)
    {
    	mybestMatchingManager = managerInfoProvider;
    }
    
    /**
     * 
     * @return myCompatibilty
     */
    public COMPATIBILITY getCompatibility()
    {
    	return myCompatibilty;
    }
    
    /**
     * 
     * @param   comp 
     * @return compatibily value
     */
    public boolean isCompatibility(COMPATIBILITY comp)
    {
    	// Calls equals on the stored value, so it throws a NullPointerException if the constructor
    	// was given a null compatibility; a null argument simply gives false.
    	if(myCompatibilty.equals(comp)) {
    		return true;
    	}else {
    		return false;
    	}
    }

	/**
	 * 
	 * @return Returns the elementName.
	 */
	public String getElementName() {
		return myElementName;
	}

	/**
	 * 
	 * @param elementName Sets elementName.
	 */
	public void setElementName(String elementName) {
		myElementName = elementName;
	}
}
