package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * This is a model class for managed object CrossConn8kmo
 * of the SCF file.
 */
public class CrossConn8kmo extends Attribute implements Cloneable
{
	/**
	 * Stays null until first read. The getter creates an empty list on demand.
	 */
	private ArrayList myCrossConn8kItemList = null;
    
    /**
     * This is the constructor for CrossConn8kmo class.
     * It sets the default version according to the BTS type.
     */
    public CrossConn8kmo()
    {
    	//Called to enable logging for method entry-exit debugging
        EMLogger.logMethodEntry();
        invalidateData();
        // The default version depends on the running BTS: "GF1.0" when it matches the GF launch
        // mode string, ignoring case, and "EX4.1" for anything else.
        String myBts = BTSName.getInstance().getMyBTS();
        if ( myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString()))
        {
        	this.setDefaultVersion("GF1.0");
        }
        else
        {
        	this.setDefaultVersion("EX4.1");
        }
        EMLogger.logMethodExit();
    }    

	/**
     * This is a getter method to get the myCrossConn8kItemList.
     * @return ArrayList type to return the myCrossConn8kItemList.
     */
    public ArrayList getMyCrossConn8kItemList() 
    {
    	//Called to enable logging for method entry-exit debugging
    	EMLogger.logMethodEntry();
    	//Called to enable logging for method entry-exit debugging
    	EMLogger.logMethodExit();
    	// Callers never get null back. A null stored through the setter is replaced by a new empty
    	// list on the next read.
    	if(null == myCrossConn8kItemList)
    	{
    		myCrossConn8kItemList = new ArrayList();
    		return myCrossConn8kItemList;
    	}
		return myCrossConn8kItemList;
	}

	/**
     * This is a setter method to set the myCrossConn8kItemList.
     */
    public void setMyCrossConn8kItemList(ArrayList crossConn8kItemList)
	{
    	//Called to enable logging for method entry-exit debugging
		EMLogger.logMethodEntry();
        this.myCrossConn8kItemList = crossConn8kItemList;        
        //Called to enable logging for method entry-exit debugging
        EMLogger.logMethodExit();
	}

    /**
     * Copies the CrossConn8kmo attribute,
     * copying each item of the cross connection list
     *
     * @return copy of the CrossConn8kmo attribute
     */
	public Object copy()
    {
    	CrossConn8kmo clonedMo = null;

		try
        {
			// The shallow clone would share the item list, so a new list of copied items is set on
			// it below.
			clonedMo = (CrossConn8kmo)super.clone();
		} catch (CloneNotSupportedException exception)
        {
			// log the stack trace for CloneNotSupportedException
			EMLogger.logError("Failed to clone the Instance.", exception);

			throw new EMRuntimeException("Failed to clone the CrossConn8kItem");
		}		
				
        // Reading through the getter means a null list is copied as an empty one, and the original
        // also gains an empty list.
        ArrayList arrOriginalItems = getMyCrossConn8kItemList();
        ArrayList arrClonedItems = new ArrayList();
        int maxCrossConns = arrOriginalItems.size();

        for(int index=0; index < maxCrossConns ; index++) {
        	CrossConn8kItem xcItem = (CrossConn8kItem)arrOriginalItems.get(index);
        	// Each item's own copy() refreshes its SB values, so the cloned list holds no item
        	// objects shared with the original.
        	CrossConn8kItem xcItemCloned = (CrossConn8kItem)xcItem.copy();
        	arrClonedItems.add(xcItemCloned);
        }

        clonedMo.setMyCrossConn8kItemList(arrClonedItems);
		
		return clonedMo;
	}
}
