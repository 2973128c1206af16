/*
 * Extends the PWE synchronization model so that, for the two PWE-B PIU types, the default list of
 * available sync sources also holds a ToP phase source. All other entries come unchanged from the
 * parent's default list.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;

public class PWESynchronizationDataModelEX5_1 extends PWESynchronizationDataModel
{

	public PWESynchronizationDataModelEX5_1(EMState emState,
			ContextType contextType) throws EMException
	{
		super(emState, contextType);
	}

	
	
	/*
	 * Create default available list of sync sources. 
	 */
	@Override
	public ArrayList<SyncSourcesItem> getDefaultAvailList() throws EMException
	{
		ArrayList<SyncSourcesItem> availList = super.getDefaultAvailList();
		
		// piuType is inherited from the parent model; for any other PIU type the parent's list is
		// returned as is.
		if (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType)
		{
			// Only the sync type is set on the added item, so it carries no interface.
			SyncSourcesItem synchToPPhase = new SyncSourcesItem();
			synchToPPhase.setMySyncType(SynchType.TYPE_TOP_PHASE);
			availList.add(synchToPPhase);
		}


		return availList;
	}

}
