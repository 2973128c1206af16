/*
 * Builds the default list of sync sources for this provider from the base class helpers, in a
 * fixed order. It starts with Rx clock items, then sync input and internal timing. The 2 MHz clock
 * item follows if the base class allows it for the PIU type and mode. The two PWE_B PIU types then
 * add their SyncE and ToP items, and a ToP phase item goes last when one is returned.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.service;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.util.ArrayList;
import java.util.List;

public class AvailableSyncSourceListProviderEX extends
		AvailableSyncSourceListProvider {

	/**
	 * Upper bound for the Rx clock list, which counts from 9, so 9 to 12 gives four Rx clock
	 * items.
	 */
	private static final int INTERFACE_COUNT = 12;

	public AvailableSyncSourceListProviderEX(
			PIUType piuType, ModeType mode, HwVariant hwVarient, SCFDataModel scfModel) {
		
		super(piuType, mode, hwVarient, scfModel);
	}
	
	
	@Override
	public List<SyncSourcesItem> getDefaultAvailableSyncSources() {

		List<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();

		availList.addAll(getRXClockSyncSourceItemList(INTERFACE_COUNT));

		availList.add(getSyncInputSyncSourceItem());

		availList.add(getIntTimingSyncSourceItem());

		SyncSourcesItem synchSource2MHZClk = get2MHZClockSyncSourceItem();
		if(synchSource2MHZClk != null){
			availList.add(synchSource2MHZClk);
		}
		
		// Only the two PWE_B PIU types get these items, in the order SyncE IF_2, SyncE IF_3, ToP,
		// SyncE IF_1.
		if(piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1){
			availList.add(getSyncEIF2SyncSourceItem());

			availList.add(getSyncEIF3SyncSourceItem());

			availList.add(getTopSyncSourceItem());

			availList.add(getSyncEIF1SyncSourceItem());
		}
		
		// Null unless the ToP phase provider can be created and accepts the PIU type.
		SyncSourcesItem topPhaseSyncItem = getTopPhaseSyncSourceItem();
		if(topPhaseSyncItem != null){
			availList.add(topPhaseSyncItem);
		}
		
		return availList;
	}

}
