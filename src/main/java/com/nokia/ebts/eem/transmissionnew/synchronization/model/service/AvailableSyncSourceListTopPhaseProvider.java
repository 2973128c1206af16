/*
 * Creates the ToP phase sync source item with icon state 2 when the PIU type is one of four
 * accepted types, and returns null otherwise, so callers must check for null.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.service;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

public class AvailableSyncSourceListTopPhaseProvider {

	public SyncSourcesItem getTopPhaseSyncSourceItem(PIUType piuType) {
		SyncSourcesItem synchToPPhase = null;
		if (isValidPIUTypeForToPPhase(piuType)) {
			synchToPPhase = new SyncSourcesItem();
			synchToPPhase.setMySyncType(SynchType.TYPE_TOP_PHASE);
			synchToPPhase.setIconState(2);
		}
		return synchToPPhase;
	}

	/**
	 * A null PIU type is rejected before the comparisons; any type other than the four listed
	 * gives false.
	 */
	private boolean isValidPIUTypeForToPPhase(PIUType piuType){
		if (piuType != null
				&& (PIUType.TYPE_PWE_B_E1 == piuType
						|| PIUType.TYPE_PWE_B_E1T1 == piuType
						|| piuType == PIUType.TYPE_NOPIU || (piuType == PIUType.TYPE_ETH_E1T1))) {
			return true;
		} else {
			return false;
		}
		
	}
}
