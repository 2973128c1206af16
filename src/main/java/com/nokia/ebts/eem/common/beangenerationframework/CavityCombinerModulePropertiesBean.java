/*
 * Holds descriptive and status values of a cavity combiner module as nine independent text fields,
 * each with a getter returning the stored reference and a setter replacing it. All fields start as
 * separate empty Strings, so a bean read before any setter call yields empty, non-null values. No
 * value is parsed, checked or derived from another, so setters may be called in any order and any
 * subset may be left empty.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

//******************************************************************************
//******************************************************************************
//******************************************************************************
public class CavityCombinerModulePropertiesBean
{
    //==========================================================================
    private String myModuleIdentifier = new String ();
    /**
     * Each field gets its own new empty String, so == against the literal "" is false on a fresh
     * bean; use equals or isEmpty to test for an unset value.
     */
    private String myProductCode = new String ();
    private String mySerialNumber = new String ();
    private String myHardwareVersion = new String ();
    private String myHardwareStatus = new String ();
    private String myNetWorkType = new String ();
    private String myOperationalState = new String ();
    private String myFanVendorID = new String ();
    private String myLEDColor = new String ();
    //==========================================================================
    
    
    
    //--------------------------------------------------------------------------
    public String getModuleIdentifier ()
    {   
    	// Returns the empty default until setModuleIdentifier is called, then whatever reference
    	// it was given, null included.
    	return myModuleIdentifier;
    }
    //--------------------------------------------------------------------------
    public String getProductCode ()
    {   
    	return myProductCode;
    }
    //--------------------------------------------------------------------------
    public String getSerialNumber ()
    {   
    	return mySerialNumber;
    }
    //--------------------------------------------------------------------------
    public String getHardwareVersion ()
    {   
    	return myHardwareVersion;
    }
    //--------------------------------------------------------------------------
    public String getHardwareStatus ()
    {   
    	return myHardwareStatus;
    }
    //--------------------------------------------------------------------------
    public String getNetWorkType ()
    {   
    	// Nothing else in the bean reads this value; it is returned exactly as setNetWorkType
    	// stored it.
    	return myNetWorkType;
    }
    //--------------------------------------------------------------------------
    public String getOperationalState ()
    {   
    	return myOperationalState;
    }
    //--------------------------------------------------------------------------
    public String getFanVendorID ()
    {   
    	return myFanVendorID;
    }
    //--------------------------------------------------------------------------
    public String getLEDColor ()
    {   
    	// Holds any text; no set of allowed colours is enforced, so an unexpected value passes
    	// through unchanged.
    	return myLEDColor;
    }
    //--------------------------------------------------------------------------



    //--------------------------------------------------------------------------
    public void setModuleIdentifier (String argModuleIdentifier)
    {
    	// Replaces the identifier with no check for empty, null or duplicate values across beans.
    	myModuleIdentifier = argModuleIdentifier;
    }
    //--------------------------------------------------------------------------
    public void setProductCode (String argProductCode)
    {
    	myProductCode = argProductCode;
    }
    //--------------------------------------------------------------------------
    public void setSerialNumber (String argSerialNumber)
    {
    	mySerialNumber = argSerialNumber;
    }
    //--------------------------------------------------------------------------
    public void setHardwareVersion (String argHardwareVersion)
    {
    	myHardwareVersion = argHardwareVersion;
    }
    //--------------------------------------------------------------------------
    public void setHardwareStatus (String argHardwareStatus)
    {
    	myHardwareStatus = argHardwareStatus;
    }
    //--------------------------------------------------------------------------
    public void setNetWorkType (String argNetWorkType)
    {
    	myNetWorkType = argNetWorkType;
    }
    //--------------------------------------------------------------------------
    public void setOperationalState (String argOperationalState)
    {
    	// Overwrites the operational state as given; hardware status and operational state are
    	// stored separately and are not kept consistent with each other here.
    	myOperationalState = argOperationalState;    
    }
    //--------------------------------------------------------------------------
    public void setFanVendorID (String argFanVendorID)
    {
    	myFanVendorID = argFanVendorID; 
    }
    //--------------------------------------------------------------------------
    public void setLEDColor (String argLEDColor)
    {
    	// Last setter; like the others it simply assigns, so the bean ends up holding whatever the
    	// latest calls passed.
    	myLEDColor = argLEDColor;
    }
    //--------------------------------------------------------------------------
}
//******************************************************************************
//******************************************************************************
//******************************************************************************
