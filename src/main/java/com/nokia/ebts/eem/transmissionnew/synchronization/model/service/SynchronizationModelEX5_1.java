package com.nokia.ebts.eem.transmissionnew.synchronization.model.service;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

import java.util.ArrayList;
import java.util.List;

public class SynchronizationModelEX5_1 extends SynchronizationModel {

	
	/**
	 * Builds the default available sync source list of the base model and,
	 * in case of PWE Basic plug-in units, adds ToP phase synchronization.
	 * @return default available sync source list
	 */
	@Override
	protected List<SyncSourcesItem> getDefaultAvailableSyncSources() {
		
		// The cast requires the base method to return an ArrayList. piuType is resolved inside
		// that call, so the check below sees it.
		ArrayList<SyncSourcesItem> availList = (ArrayList<SyncSourcesItem>) super.getDefaultAvailableSyncSources();
		

		if ((PIUType.TYPE_PWE_B_E1 == piuType) || (PIUType.TYPE_PWE_B_E1T1 == piuType)){
			if(null != piuType){
				SyncSourcesItem synchToPPhase = new SyncSourcesItem();
				synchToPPhase.setMySyncType(SynchType.TYPE_TOP_PHASE);
				synchToPPhase.setIconState(2);
				// For PWE Basic units ToP phase is appended last, after ToP.
				availList.add(synchToPPhase);
			}
		}
		return availList;
	}
}
