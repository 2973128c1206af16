/*
 * Fills gaps in a new SMOD object from an older one. Each single-valued attribute that is null on
 * the new object is copied from the old one. The link item list and the ExtAlBSCMapList are copied
 * when the new object's list is null or empty. Values already set on the new object are never
 * overwritten, and the old object is only read.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;

public class MergingSMODUtil
{

	/**
	 * Both arguments must be non-null, because their getters are called without checks. For
	 * example, a new SMOD with a null technology and module location "A" takes the old technology
	 * but keeps "A".
	 */
	public static void updateSMODParametersFromFallback(SMODmo newMo, SMODmo oldMo)
    {
	    if (null == newMo.getSyncMaster())
	    {
	        newMo.setSyncMaster(oldMo.getSyncMaster());
	    }
	    
	    if (null == newMo.getSyncHubEnabled())
	    {
	        newMo.setSyncHubEnabled(oldMo.getSyncHubEnabled());
	    }
	    
	    if (null == newMo.getHoldover1ppsOutEnabled())
	    {
	        newMo.setHoldover1ppsOutEnabled(oldMo.getHoldover1ppsOutEnabled());
	    }
	    
	    if (null == newMo.getSyncPropagationEnabled())
	    {
	        newMo.setSyncPropagationEnabled(oldMo.getSyncPropagationEnabled());
	    }
	    
	    if (null == newMo.getTechnology())
        {
            newMo.setTechnology(oldMo.getTechnology());
        }
        
        if (null == newMo.getSerNum())
        {
            newMo.setSerNum(oldMo.getSerNum());
        }
        
        if (null == newMo.getProdCode())
        {
            newMo.setProdCode(oldMo.getProdCode());
        }
        
        if (null == newMo.getNoOfNodesTransmitting())
        {
            newMo.setNoOfNodesTransmitting(oldMo.getNoOfNodesTransmitting());
        }
        
        if (null == newMo.getNodeSelectionThreshold())
        {
            newMo.setNodeSelectionThreshold(oldMo.getNodeSelectionThreshold());
        }
        
        if (null == newMo.getModuleLocation())
        {
            newMo.setModuleLocation(oldMo.getModuleLocation());
        }
        
        if (null == newMo.getSymmRFAllocEnabled())
        {
            newMo.setSymmRFAllocEnabled(oldMo.getSymmRFAllocEnabled());
        }

        if (null == newMo.getTempSyncMasterRecovTime())
        {
            newMo.setTempSyncMasterRecovTime(oldMo.getTempSyncMasterRecovTime());
        }
        
        if (null == newMo.getTempSyncMasterTriggerTime())
        {
            newMo.setTempSyncMasterTriggerTime(oldMo.getTempSyncMasterTriggerTime());
        }
        
        if (null == newMo.getPeerSmConnectionPort())
        {
            newMo.setPeerSmConnectionPort(oldMo.getPeerSmConnectionPort());
        }
	   
        // An empty list counts as missing, so a new SMOD with an empty link list takes the old
        // list, and becomes null if the old list is null.
        if ((null == newMo.getLinkItemList()) || (newMo.getLinkItemList().isEmpty()))
        {
            newMo.setLinkItemList(oldMo.getLinkItemList());
        }
	    // Follows the same null-or-empty rule as the link list above.
	    if ((null == newMo.getExtAlBSCMapList()) || (newMo.getExtAlBSCMapList().isEmpty()))
        {
            newMo.setExtAlBSCMapList(oldMo.getExtAlBSCMapList());
        }
	    
    }
	
}
