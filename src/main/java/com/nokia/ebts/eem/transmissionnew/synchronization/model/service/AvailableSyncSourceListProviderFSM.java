/*
 * Builds the default list of sync sources for this provider, with most items depending on the PIU
 * type, the transmission mode and the hardware variant. Rx clock items come first, but only for
 * ETH_E1T1 in PAoPSN mode. Sync input and internal timing are always added, and the 2 MHz clock
 * item is added when the base class allows it. SyncE items follow, chosen by an outdoor or indoor
 * list. A ToP phase item goes last only in PAoPSN mode.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.service;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.List;

public class AvailableSyncSourceListProviderFSM extends
		AvailableSyncSourceListProvider {

	/**
	 * Upper bound for the Rx clock list, which counts from 9, so 9 to 16 gives eight Rx clock
	 * items.
	 */
	private static final int INTERFACE_COUNT = 16;

	public AvailableSyncSourceListProviderFSM(
			PIUType piuType, ModeType mode, HwVariant hwVarient,
			SCFDataModel scfModel) {
		super(piuType, mode, hwVarient, scfModel);
	}

	@Override
	public List<SyncSourcesItem> getDefaultAvailableSyncSources() {

		List<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();

		// Any other PIU type, or ETH_E1T1 in another mode, gets no Rx clock items.
		if (piuType == PIUType.TYPE_ETH_E1T1  && trsMode == ModeType.PAoPSNMode) {
			availList.addAll(getRXClockSyncSourceItemList(INTERFACE_COUNT));
		}

		availList.add(getSyncInputSyncSourceItem());

		availList.add(getIntTimingSyncSourceItem());

		SyncSourcesItem synchSource2MHZClk = get2MHZClockSyncSourceItem();
		if (synchSource2MHZClk != null) {
			availList.add(synchSource2MHZClk);
		}

		availList.addAll(getOutDoorIndoorAvailableSyncSourceItemList());

		
		SyncSourcesItem topPhaseSyncItem = getTopPhaseSyncSourceItem();
		// Both the ToP phase provider's PIU check and PAoPSN mode are needed; for example, NOPIU
		// in another mode gets no ToP phase item.
		if(topPhaseSyncItem != null && trsMode == ModeType.PAoPSNMode){
			availList.add(topPhaseSyncItem);
		}

		return availList;
	}

	/**
	 * Any hardware variant other than outdoor, including null, takes the indoor list.
	 */
	private List<SyncSourcesItem> getOutDoorIndoorAvailableSyncSourceItemList() {

		if (hwvariant == HwVariant.TYPE_OUTDOOR) {
			return getOutdoorAvailableSyncSourceItemList();
		} 
		
		return getIndoorAvailableSyncSourceItemList();
	}

	private List<SyncSourcesItem> getOutdoorAvailableSyncSourceItemList() {

		List<SyncSourcesItem> OutDoorAvailableList = new ArrayList<SyncSourcesItem>();

		if (piuType == PIUType.TYPE_NOPIU  && trsMode == ModeType.PAoPSNMode) {

			OutDoorAvailableList.add(createSYNCESourcesItem(InterfaceIDType.IF_1));

			// For outdoor NOPIU, SyncE IF_3 is added only when the EIF2 configuration read from
			// the SCF data model is AS_TRANSMISSION_INTERFACE.
			if (TransmissionUtilities.getFSMEIF2Config(scfDataModel) ==
					PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {
				OutDoorAvailableList
						.add(createSYNCESourcesItem(InterfaceIDType.IF_3));
			}

		} else if (piuType == PIUType.TYPE_ETH_E1T1  && trsMode == ModeType.PAoPSNMode) {

			OutDoorAvailableList
					.add(createSYNCESourcesItem(InterfaceIDType.IF_1));
			OutDoorAvailableList
					.add(createSYNCESourcesItem(InterfaceIDType.IF_5));
			OutDoorAvailableList
					.add(createSYNCESourcesItem(InterfaceIDType.IF_6));
		}

		// Empty for any PIU type and mode pair other than NOPIU or ETH_E1T1 in PAoPSN mode, so the
		// caller's addAll adds nothing.
		return OutDoorAvailableList;
	}

	private List<SyncSourcesItem> getIndoorAvailableSyncSourceItemList() {

		List<SyncSourcesItem> IndoorAvailableList = new ArrayList<SyncSourcesItem>();

		// Indoor lists are fixed: NOPIU gives SyncE IF_1 and IF_2, ETH_E1T1 gives IF_1, IF_2 and
		// IF_5, and both need PAoPSN mode.
		if (piuType == PIUType.TYPE_NOPIU  && trsMode == ModeType.PAoPSNMode) {

			IndoorAvailableList.add(createSYNCESourcesItem(InterfaceIDType.IF_1));

			IndoorAvailableList.add(createSYNCESourcesItem(InterfaceIDType.IF_2));

		} else if (piuType == PIUType.TYPE_ETH_E1T1  && trsMode == ModeType.PAoPSNMode) {

			IndoorAvailableList.add(createSYNCESourcesItem(InterfaceIDType.IF_1));
			IndoorAvailableList
					.add(createSYNCESourcesItem(InterfaceIDType.IF_2));
			IndoorAvailableList
					.add(createSYNCESourcesItem(InterfaceIDType.IF_5));

		}

		return IndoorAvailableList;
	}

	/**
	 * Builds a SyncE item with icon state 2, as the base class SyncE helpers do, but for whichever
	 * interface is passed.
	 */
	private static SyncSourcesItem createSYNCESourcesItem(
			InterfaceIDType iterfaceIdType) {
		SyncSourcesItem synchEIF = new SyncSourcesItem();
		synchEIF.setMySyncType(SynchType.TYPE_SYNC_E);
		synchEIF.setIconState(2);
		synchEIF.setInterface(iterfaceIdType);
		return synchEIF;
	}

}
