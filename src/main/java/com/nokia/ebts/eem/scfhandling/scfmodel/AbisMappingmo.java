/*
 * Models an Abis mapping object as three two-level lists of allocation items (Abis signal, EDAP
 * and CSDAP), plus any RAML parameters, parameter lists and item lists that arrived without a
 * known field. The constructor clears the signal and EDAP lists and picks the default version from
 * the running BTS type. copy clones the object and rebuilds each allocation list from per-item
 * copies, so entries can be added or removed in the copy without touching the original. It then
 * reapplies the base attributes. The unknown RAML collections only grow, and each is created on
 * its first add.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

public class AbisMappingmo extends Attribute implements  Cloneable{

	/**
	 * Raw list whose elements are ArrayLists of AbisSignalAllocationsItem; both levels may hold
	 * null entries, which copy keeps in place.
	 */
	ArrayList myAbisSignalAllocationsItemList;
	/**
	 * Same two-level layout, holding EdapAllocationsItem.
	 */
	ArrayList myEdapAllocationsItemList;

	/**
	 * Stays null until the first unknown parameter is added, so getUnKnParameter returns null, not
	 * an empty list, when there are none.
	 */
	private ArrayList<RAMLParameter> unKnParamArray = null;
	private ArrayList<RAMLParameterList> unKnParamListArray = null;
	private ArrayList<RAMLItemList> unKnItemListArray = null;
	/**
	 * Two-level list of CsdapAllocationsItem, null by field default; invalidateData leaves it as
	 * it is.
	 */
	ArrayList myCsdapAllocationsItemList;
	
	public  AbisMappingmo()
	{
		EMLogger.logMethodEntry();
	    invalidateData();
	    String myBts = BTSName.getInstance().getMyBTS();

	    // Case-insensitive match against the GF launching-mode string: a GF BTS gets GF1.0, and
	    // any other BTS type gets EX4.1. getMyBTS must not return null here.
	    if (myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString())) { 

	    	setDefaultVersion("GF1.0");

	    } else { 

	    	setDefaultVersion("EX4.1");

	    }  

	    EMLogger.logMethodExit();
	}

	/**
	 * Resets only the Abis signal and EDAP lists. The Attribute version is not called, so base
	 * fields, the CSDAP list and unknown RAML entries are kept.
	 */
	@Override
	public void invalidateData()
    {
        EMLogger.logMethodEntry();

        myAbisSignalAllocationsItemList = null; 
        myEdapAllocationsItemList = null; 
       
        EMLogger.logMethodExit(); 
    }

	public AbisMappingmo copy()
	{
		EMLogger.logMethodEntry();
		
		AbisMappingmo toRet = null;
		
		try
		{
      
		   // After the field-by-field clone the copy still shares the list objects; the three
		   // calls below replace them.
		   toRet = (AbisMappingmo)super.clone();
		   
		   
		}
		catch(CloneNotSupportedException e)
		{
			 
			EMLogger.logError("Cloning not supported for AbisMappingmo class.",e);
		}
		
		// Replaces the shared allocation lists with rebuilt ones, so adding or removing entries in
		// the copy's outer or inner lists leaves this object's lists unchanged; each item is
		// replaced by its own copy().
		toRet.setAbisSignalAllocationsItemList(copyAbisSignalAllocationItemList());
		toRet.setEdapAllocationsItemList(copyEdapAllocationItemList());  
		toRet.setMyCsdapAllocationsItemList(copyCsdapAllocationItemList());
		
		// Base attributes are set on the copy from this object's getters.
		toRet.setMyClassAtrb(this.getMyClassAtrb());
        toRet.setMyOperationAtrb(this.getMyOperationAtrb());
        toRet.setMyDistNameAtrb(this.getMyDistNameAtrb());
        toRet.setMyIdAtrb(this.getMyIdAtrb());
        toRet.setMyTimestampAtrb(this.getMyTimestampAtrb());
        toRet.setMyVendorAtrb(this.getMyVendorAtrb());
        toRet.setMyVersionAtrb(this.getMyVersionAtrb());
        
		EMLogger.logMethodExit();
		
		return toRet;
	}
	
	/**
	 * Copies two levels: a new outer list, and a new inner list for each entry with every item
	 * replaced by its copy(). Null inner lists and null items stay at the same index, so [[a,
	 * null], null] becomes [[a', null], null]. A null source returns null and an empty source
	 * returns an empty list.
	 */
	private ArrayList copyAbisSignalAllocationItemList()
    {
        EMLogger.logMethodEntry();
        
        ArrayList toRet = null; 
        
        if (myAbisSignalAllocationsItemList != null) 
        {
            toRet = new ArrayList();
            
            for (int index = 0; index < myAbisSignalAllocationsItemList.size(); index++)
            {
                // Every outer element must be an ArrayList or null, or this cast throws
                // ClassCastException.
                ArrayList innerList = (ArrayList)myAbisSignalAllocationsItemList.get(index);
                
                if (innerList != null)
                {
                    ArrayList cloneList = new ArrayList();
                    
                    for (int innerIndex = 0; innerIndex < innerList.size(); innerIndex++)
                    {
                        AbisSignalAllocationsItem item = 
                        (AbisSignalAllocationsItem)innerList.get(innerIndex);
                        
                        if (item != null)
                        {
                            cloneList.add(item.copy());
                        }
                        else
                        {
                            cloneList.add(null);
                        }
                    }
                    
                    toRet.add(cloneList);
                }
                else
                {
                    toRet.add(null);
                }
            }
        }
        
        EMLogger.logMethodExit();
        return toRet;
    }
	
    /**
     * Same two-level copy as the Abis signal list, for EdapAllocationsItem elements, keeping null
     * entries at their positions.
     */
    private ArrayList copyEdapAllocationItemList()
    {
        EMLogger.logMethodEntry();
        
        ArrayList toRet = null; 
        
        if (myEdapAllocationsItemList != null) 
        {
            toRet = new ArrayList();
            
            for (int index = 0; index < myEdapAllocationsItemList.size(); index++)
            {
                ArrayList innerList = (ArrayList)myEdapAllocationsItemList.get(index);
                
                if (innerList != null)
                {
                    ArrayList cloneList = new ArrayList();
                    
                    for (int innerIndex = 0; innerIndex < innerList.size(); innerIndex++)
                    {
                        EdapAllocationsItem item = 
                        (EdapAllocationsItem)innerList.get(innerIndex);
                        
                        if (item != null)
                        {
                            cloneList.add(item.copy());
                        }
                        else
                        {
                            cloneList.add(null);
                        }
                    }
                    
                    toRet.add(cloneList);
                }
                else
                {
                    toRet.add(null);
                }
            }
        }
        
        EMLogger.logMethodExit();
        return toRet;
    }
    
    /**
     * Same two-level copy for CsdapAllocationsItem elements; a null source returns null.
     */
    private ArrayList copyCsdapAllocationItemList()
    {
        EMLogger.logMethodEntry();
        
        ArrayList toRet = null;                
        if (myCsdapAllocationsItemList != null) 
        {
            toRet = new ArrayList();
            
            for (int index = 0; index < myCsdapAllocationsItemList.size(); index++)
            {
                ArrayList innerList = (ArrayList)myCsdapAllocationsItemList.get(index);
                
                if (innerList != null)
                {
                    ArrayList cloneList = new ArrayList();
                    
                    for (int innerIndex = 0; innerIndex < innerList.size(); innerIndex++)
                    {
                        CsdapAllocationsItem item = 
                        (CsdapAllocationsItem)innerList.get(innerIndex);
                        
                        if (item != null)
                        {
                            cloneList.add(item.copy());
                        }
                        else
                        {
                            cloneList.add(null);
                        }
                    }
                    
                    toRet.add(cloneList);
                }
                else
                {
                    toRet.add(null);
                }
            }
        }
        
        EMLogger.logMethodExit();
        return toRet;
    }
    
    /**
     * Returns the stored list itself, so changes the caller makes to it change this object.
     */
    public ArrayList getAbisSignalAllocationsItemList() 
    {
        EMLogger.logMethodEntry();
              
        EMLogger.logMethodExit();
        
        return myAbisSignalAllocationsItemList;
    }
    
    /**
     * Stores the given reference as is and accepts null; later changes to the caller's list show
     * here.
     */
    public void setAbisSignalAllocationsItemList( ArrayList abisSignalAllocationsItemList)
    {
        EMLogger.logMethodEntry();
        
        myAbisSignalAllocationsItemList = abisSignalAllocationsItemList;
        
        EMLogger.logMethodExit();
    }
    
    public ArrayList getEdapAllocationsItemList() 
    {
        EMLogger.logMethodEntry();
              
        EMLogger.logMethodExit();
        
        return myEdapAllocationsItemList;
    }
    
    public void setEdapAllocationsItemList( ArrayList edapAllocationsItemList)
    {
        EMLogger.logMethodEntry();
        
        myEdapAllocationsItemList = edapAllocationsItemList;
        
        EMLogger.logMethodExit();
    }

    /**
     * Appends rather than replaces. Repeated calls collect every item list in call order,
     * duplicates included, and the backing list is created on the first call.
     */
    @Override
    public void setUnKnItemList(RAMLItemList unKnItemList){

    	if(unKnItemListArray == null)
    	{
    		unKnItemListArray = new ArrayList<RAMLItemList>();
    	}
    	
    	unKnItemListArray.add(unKnItemList);
    	
    }
    
    /**
     * Appends in the same way; the parameter-list collection is created on first use.
     */
    @Override
    public void setUnKnParamList(RAMLParameterList unKnParamList){
    	
    	if(unKnParamListArray == null)
    	{
    	  unKnParamListArray = new ArrayList<RAMLParameterList>();
    	}
    	
    	unKnParamListArray.add(unKnParamList);
    }
    

    /**
     * Appends each unknown parameter, creating the collection on the first call.
     */
    @Override
    public void setUnKnParameter( RAMLParameter unKnParameter) {

    	if(unKnParamArray == null)
    	{
    		unKnParamArray = new ArrayList<RAMLParameter>();
    	}
    	
    	unKnParamArray.add(unKnParameter);
    }
    
	/**
	 * Returns the live collection, or null if nothing was ever added.
	 */
	@Override
	public ArrayList<RAMLItemList> getUnKnItemList(){

		return unKnItemListArray;
	}

	@Override
	public ArrayList<RAMLParameterList> getUnKnParamList(){

		return unKnParamListArray; 
	}
	
	@Override
	public ArrayList<RAMLParameter> getUnKnParameter() {

		return unKnParamArray;
	}

	public ArrayList getMyCsdapAllocationsItemList() 
    {
        EMLogger.logMethodEntry();
              
        EMLogger.logMethodExit();
        
        return myCsdapAllocationsItemList;
    }
    
    public void setMyCsdapAllocationsItemList( ArrayList CsdapAllocationsItemList)
    {
        EMLogger.logMethodEntry();
        
        myCsdapAllocationsItemList = CsdapAllocationsItemList;
        
        EMLogger.logMethodExit();
    }

}
