/*
 * Holds the state of one conflicting RMOD entry: a dedicated and a shared RMODmo, a
 * shared/dedicated flag and the technology labels. RMODConflictedDialog reads the shared MO, the
 * flag and the shared technology to draw a table row, and writes the user's choice back through
 * setIsSharedMO.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

public class RMODConflictedData {

    private RMODmo myDedicatedMO;
    private RMODmo mySharedMO ;
    /**
     * Starts true, so an entry counts as shared until setIsSharedMO(false) is called; the dialog
     * then shows it as dedicated.
     */
    private boolean isSharedMO = true;
    /**
     * The dialog compares this with TechnologyEnum string forms; neither constructor sets it, so
     * it is null until setSharedMoTechnology is called.
     */
    private String sharedMoTechnology;
    private TechnologyEnum dedicatedTechnology = null;
    
    public RMODConflictedData()
    {
        
    }
    
    /**
     * Stores only the two MOs; the flag keeps its true default and both technology fields start
     * null.
     */
    public RMODConflictedData(RMODmo dedicatedMO, RMODmo sharedMO)
    {
        this.myDedicatedMO = dedicatedMO;
        this.mySharedMO = sharedMO;
    }
    
    public RMODmo getDedicatedMO() 
    {
        return myDedicatedMO;
    }
    
    public void setDedicatedMO(RMODmo dedicatedMO) 
    {
        EMLogger.logMethodEntry();
        
        this.myDedicatedMO = dedicatedMO;
        
        EMLogger.logMethodExit();
    }
    
    public RMODmo getSharedMO() 
    {
    	
        return mySharedMO;
    }
    
    public boolean isSharedMO() 
    {
        return isSharedMO;
    }
    
    public void setIsSharedMO(boolean isSharedMO) 
    {
        EMLogger.logMethodEntry();
        
        this.isSharedMO = isSharedMO;
        
        EMLogger.logMethodExit();
    }
    
    public void setDediactedTech(TechnologyEnum dedicatedTechnology)
    {
        EMLogger.logMethodEntry();
        
        this.dedicatedTechnology = dedicatedTechnology;
        
        EMLogger.logMethodExit();
    }
    
    public TechnologyEnum getDedicatedTechnology()
    {
        
        return this.dedicatedTechnology;
    }
    
    public void setSharedMO(RMODmo mo) 
    {
        EMLogger.logMethodEntry();
    	
    	mySharedMO = mo;
        
        EMLogger.logMethodExit();
	}
    
    public String getSharedMoTechnology() 
    {
		return sharedMoTechnology;
	}
    
    public void setSharedMoTechnology(String sharedMoTechnology) 
    {
		this.sharedMoTechnology = sharedMoTechnology;
	}
}
