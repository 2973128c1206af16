package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * This class defines the type topDiffSerValue.
 * 
 *
 */
public class ToPDiffSerValue
{

    /**
     * DiffSerValue
     */
	private String topDiffSerValue = null;
    
    
    /**
     * gets topDiffSerValue
     * @return the topDiffSerValue
     */
	public String getToPDiffSerValueString() 
	{
		return topDiffSerValue;
	}
  
    /**
     * sets the ToPDiffSerValue
     */
    public void setToPDiffSerValueString(String topDiffSerValue) 
    {
    	// Stored as given with no range check. The getter returns null until this is called.
    	this.topDiffSerValue=topDiffSerValue;
    	
    }
	
}
