package com.nokia.ebts.eem.transmissionnew.synchronization.model.service;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for building the default list of sync sources for a PIU type, transmission mode and
 * hardware variant. Any of these may be null. Every check compares with ==, so a null value just
 * fails it and that source is left out.
 */
public abstract class AvailableSyncSourceListProvider {

	protected PIUType piuType;
	protected ModeType trsMode = null;
	protected HwVariant hwvariant = null;
	protected SCFDataModel scfDataModel = null;

	/**
	 * Subclasses decide which sources are included and in what order. The returned list is the
	 * order the caller gets.
	 */
	public abstract List<SyncSourcesItem> getDefaultAvailableSyncSources();

	public AvailableSyncSourceListProvider(PIUType piuType,
			ModeType mode, HwVariant hwVarient, SCFDataModel scfModel) {
		this.piuType = piuType;
		trsMode = mode;
		hwvariant = hwVarient;
		scfDataModel = scfModel;
	}
	
	/**
	 * Returns the Sync Src Listitem based for Sync input interface.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem getSyncInputSyncSourceItem() {
		SyncSourcesItem item1 = new SyncSourcesItem();
		item1.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		item1.setIconState(2);
		return item1;
	}	

	/**
	 * Returns the Sync Src List item for internal timming interface.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem getIntTimingSyncSourceItem() {
		SyncSourcesItem item2 = new SyncSourcesItem();

		item2.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		item2.setIconState(2);
		return item2;
	}
	/**
	 * Returns the Sync Src List item for the 2MHz clock interface, or null
	 * if the PIU type and mode do not support it.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem get2MHZClockSyncSourceItem() {
		if (piuType == PIUType.TYPE_PWE_E1T1
				|| piuType == PIUType.TYPE_PWE_E1
				|| piuType == PIUType.TYPE_PWE_B_E1T1
				|| piuType == PIUType.TYPE_PWE_B_E1
				|| piuType == PIUType.TYPE_NOPIU || (piuType == PIUType.TYPE_ETH_E1T1  && trsMode == ModeType.PAoPSNMode)) {
			SyncSourcesItem sync2MHzClock = new SyncSourcesItem();
			sync2MHzClock.setMySyncType(SynchType.TYPE_2_MHZ_CLOCK);
			sync2MHzClock.setIconState(2);
			return sync2MHzClock;
		}
		return null;
	}
	/**
	 * Returns the Sync E SrcList for Interface 1.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem getSyncEIF1SyncSourceItem() {
		SyncSourcesItem synchEIF1 = new SyncSourcesItem();
		synchEIF1.setMySyncType(SynchType.TYPE_SYNC_E);
		synchEIF1.setInterface(InterfaceIDType.IF_1);
		synchEIF1.setIconState(2);
		return synchEIF1;
	}
	/**
	 * Returns the Sync E SrcList for Interface 2.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem getSyncEIF2SyncSourceItem() {
		SyncSourcesItem synchEIF2 = new SyncSourcesItem();
		synchEIF2.setMySyncType(SynchType.TYPE_SYNC_E);
		synchEIF2.setInterface(InterfaceIDType.IF_2);
		synchEIF2.setIconState(2);
		return synchEIF2;
	}
	/**
	 * Returns the Sync E SrcList for Interface 3.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem getSyncEIF3SyncSourceItem() {
		SyncSourcesItem synchEIF3 = new SyncSourcesItem();
		synchEIF3.setMySyncType(SynchType.TYPE_SYNC_E);
		synchEIF3.setInterface(InterfaceIDType.IF_3);
		synchEIF3.setIconState(2);
		return synchEIF3;
	}
	
	/**
	 * Returns the Top Sync Src List Item.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem getTopSyncSourceItem() {
		SyncSourcesItem topItem = new SyncSourcesItem();
		topItem.setMySyncType(SynchType.TYPE_TOP);
		topItem.setIconState(2);
		return topItem;
	}

	/**
	 * Returns the Sync Src List items for Rx clock.
	 * 
	 * @param interface_count
	 *            - highest interface number to include, starting from 9
	 * @return List<SyncSourcesItem>
	 */
	protected List<SyncSourcesItem> getRXClockSyncSourceItemList(
			int interface_count) {
		List<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();
		for (int interfac = 9; interfac <= interface_count; interfac++) {
			SyncSourcesItem synchSource = new SyncSourcesItem();
			synchSource.setMySyncType(SynchType.TYPE_RX_CLOCK);
			InterfaceIDType ifID = null;
			try {
				ifID = InterfaceIDType.getTsc(Integer.toString(interfac));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			synchSource.setInterface(ifID);
			synchSource.setMyInterfaceName(ifID.getInterfaceID());
			synchSource.setIconState(1);
			availList.add(synchSource);
		}
		return availList;
	}
	
	/**
	 * Returns the ToP phase Sync Src List item, or null if not available
	 * for the current PIU type.
	 * 
	 * @return SyncSourcesItem
	 */
	protected SyncSourcesItem getTopPhaseSyncSourceItem(){
		AvailableSyncSourceListTopPhaseProvider topPhaseProvider = (AvailableSyncSourceListTopPhaseProvider) InstanceCreator
				.createInstance(AvailableSyncSourceListTopPhaseProvider.class
						.getName());
		SyncSourcesItem syncSrcsItem = null;
		if (topPhaseProvider != null) {
			syncSrcsItem = topPhaseProvider.getTopPhaseSyncSourceItem(piuType);
		}
		return syncSrcsItem;
	}
}
