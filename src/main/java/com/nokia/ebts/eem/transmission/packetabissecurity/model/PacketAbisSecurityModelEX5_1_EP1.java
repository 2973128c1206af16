/*
 * Holds the packet Abis security configuration for one settings tab in a single shared data
 * object, loads it from fetched data or SCF, applies user edits to it in place, and writes it back
 * to SCF. The two updatePacketAbisSecurityData overloads install a new data object, fill each
 * traffic plane's IPSec state, child SA id and tunnel id from the child SA protected-plane lists,
 * and then notify listeners. The edit methods change the same object and fire a matching listener
 * callback. updateSCFFromData runs the mapping the other way: it rebuilds each child SA's
 * protected-plane list from the per-plane assignments before writing. Throughout, -1 is used as
 * the unassigned child SA or tunnel id.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.transmission.packetabissecurity.IPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityChangeInterface;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityModelListenerInterface;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.PacketAbisSecurityUtility;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreatorEX5_1_EP1;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * PacketAbisSecurityModelEX5_1_EP1 class Model class dealing with all the
 * Packet ABIS Security Tab data.
 */
public class PacketAbisSecurityModelEX5_1_EP1 implements PacketAbisSecurityChangeInterface {
	/**
	 * The one data object that every method reads and changes. The load paths and
	 * setPacketAbisSecurityData replace it outright, so anyone still holding the previous instance
	 * will not see later edits.
	 */
	private PacketAbisSecurityDataEX5_1_EP1	packetAbisSecurityData		= null;
	/**
	 * Listeners are notified in registration order. The list is created in the constructor and
	 * never reassigned here, yet each notify method still checks it for null and empty.
	 */
	List<PacketAbisSecurityModelListenerInterface>	modelListener		= null;

	/**
	 * When true, updateSCFFromData skips the mediator write of the IPSec data but still writes
	 * firewall data. The flag is also passed to the legacy SCF reader in
	 * updateOldPacketAbisSecurityData.
	 */
	private boolean											isIPSecIgnore;
	/**
	 * Index stored only for callers; it stays -1 until setCurrentSelectedChild is called.
	 */
	private int												currentSelectedChild						= -1;
	
	public PacketAbisSecurityModelEX5_1_EP1() {
		// The list is created first. The field is still null at this point, so the getter on the
		// next line lazily builds an empty data object.
		modelListener = new ArrayList<PacketAbisSecurityModelListenerInterface>();
		packetAbisSecurityData = getPacketAbisSecurityData();
	}

	/**
	 * Duplicates are not checked, so a listener registered twice is notified twice for every
	 * event.
	 */
	public void registerModelListener(PacketAbisSecurityModelListenerInterface listener) {
		modelListener.add(listener);
	}

	/**
	 * Creates the Q1 command creator for the current packet abis security
	 * data.
	 * 
	 * @return Q1 command creator
	 */
	public Q1CmdCreator getCommandCreator() {
		// A new creator is built on each call and bound to the current data reference. If the data
		// is replaced later, that creator keeps the old object.
		PacketAbisSecurityQ1CmdCreatorEX5_1_EP1 pasQ1CmdCreator = new PacketAbisSecurityQ1CmdCreatorEX5_1_EP1();
		pasQ1CmdCreator.setData(packetAbisSecurityData);
		return pasQ1CmdCreator;
	}

	/**
	 * getPacketAbisSecurityData() function to get packet abis security data
	 * value
	 * 
	 * @return Packet ABIS Security data
	 */
	public PacketAbisSecurityDataEX5_1_EP1 getPacketAbisSecurityData() {
		// Lazy creation, so callers get a non-null object as long as the field has not been set to
		// null through the setter.
		if (packetAbisSecurityData == null) {
			packetAbisSecurityData = new PacketAbisSecurityDataEX5_1_EP1();
		}
		return packetAbisSecurityData;
	}

	/**
	 * setPacketAbisSecurityData() function to set packet abis security data
	 * value
	 * 
	 */
	public void setPacketAbisSecurityData(PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Replaces the data without notifying listeners; callers that need a refresh must notify
		// themselves.
		this.packetAbisSecurityData = packetAbisSecurityData;
	}

	/**
	 * updatePacketAbisSecurityData() function to Update parameters of packet
	 * abis security data value
	 * 
	 */
	@Override
	public void updatePacketAbisSecurityData(TransmissionFetchDataModel fetchedData) {
		EMLogger.logMethodEntry();
		// The fetched object is filled in before it is installed, so listeners see planes whose
		// IPSec state and child SA/tunnel ids are already set. This path, unlike the SCF path,
		// does no legacy merge and no validateData.
		PacketAbisSecurityDataEX5_1_EP1 pasDataEX5_1_EP1 = fetchedData.getPacketAbisSecurityDataEX5_1_EP1();
		populateTrafficPlaneProtectionData(pasDataEX5_1_EP1);
		setPacketAbisSecurityData(pasDataEX5_1_EP1);
		notifyModelCompleteChange();
		EMLogger.logMethodExit();
	}

	/**
	 * Populates assigned child sa and tunnel id information with each protected
	 * plane based on child sa protected plane reading from scf.
	 * 
	 * @param pasDataEX5_1_EP1
	 */
	public void populateTrafficPlaneProtectionData(PacketAbisSecurityDataEX5_1_EP1 pasDataEX5_1_EP1) {

		// For each plane, the IPSec state is set first, then every child SA's protected-plane list
		// is scanned. The break leaves only that child SA's list, so if two child SAs both protect
		// a plane, the later one in list order wins. Planes with no match keep whatever ids they
		// already had.
		List<TrafficPlaneProtectionData> trafficPlaneList = pasDataEX5_1_EP1.getMyTrafficPlaneProtectionDataList();
		pasDataEX5_1_EP1.getMyMPlaneSettingsData().getMyIPSecMode();

		List<ChildSAConfigurationData> childSADataList = pasDataEX5_1_EP1.getMyChildSAConfigurationDataList();
		for (TrafficPlaneProtectionData trafficData : trafficPlaneList) {
			trafficData.setMyIPSecState(getIPSecState(trafficData.getMyTrafficPlaneEnum(), pasDataEX5_1_EP1));
			for (ChildSAConfigurationData childSA : childSADataList) {
				List<PlanesEnum> protectedPlaneList = childSA.getProtectedPlaneList();
				for (PlanesEnum planesEnum : protectedPlaneList) {
					if (trafficData.getMyTrafficPlaneEnum() == planesEnum) {
						trafficData.setMyChildSAId(childSA.getChildSAId());
						trafficData.setMyTunnelId(childSA.getTunnelId());
						break;
					}
				}
			}
		}
	}

	/**
	 * Maps the plane to its own settings object, then converts that object's IPSec mode string
	 * through IPSecState. Any other PlanesEnum constant falls through to DISABLED.
	 */
	private IPSecState getIPSecState(PlanesEnum plane, PacketAbisSecurityDataEX5_1_EP1 pasDataEX5_1_EP1) {
		switch (plane) {
			case MPLANE:
				return IPSecState.getIPSecStateFromStateString(pasDataEX5_1_EP1.getMyMPlaneSettingsData().getMyIPSecMode());
			case CPLANE:
				return IPSecState.getIPSecStateFromStateString(pasDataEX5_1_EP1.getMyCPlaneSettingsData().getMyIPSecMode());
			case UCSPLANE:
				return IPSecState.getIPSecStateFromStateString(pasDataEX5_1_EP1.getMyUserPlaneVoiceSettingsData()
						.getMyIPSecMode());
			case UPSPLANE:
				return IPSecState.getIPSecStateFromStateString(pasDataEX5_1_EP1.getMyUserPlaneDataSettingsData()
						.getMyIPSecMode());
			case TOPPLANE:
				return IPSecState.getIPSecStateFromStateString(pasDataEX5_1_EP1.getMyTopPlaneSettingsData().getMyIPSecMode());
			case SSEPLANE:
				return IPSecState.getIPSecStateFromStateString(pasDataEX5_1_EP1.getMySSEPlaneSettingsData().getMyIPSecMode());
			default:
				break;
		}
		return IPSecState.DISABLED;
	}

	@Override
	public void updatePacketAbisSecurityData(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		try {
			PacketAbisSecuritySCFMediator pasMediator = getPacketAbisSecuritySCFMediator();
			packetAbisSecurityData = pasMediator.read(scfDataModel);
			updateOldPacketAbisSecurityData(scfDataModel);
			populateTrafficPlaneProtectionData(packetAbisSecurityData);
			validateData();
			notifyModelCompleteChange();
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Factory hook that returns a new mediator on each call; being protected, it can be overridden
	 * to supply a different mediator.
	 */
	protected PacketAbisSecuritySCFMediator getPacketAbisSecuritySCFMediator(){
		return new PacketAbisSecuritySCFMediator();
	}
	
	/**
	 * If Tunnel Id is "Not Defined" in SCF for configured child sa then set
	 * Tunnel Id to default value i.e " - Select Tunnel ID- ". If "IPSec Mode" is
	 * set to "shared" then Tunnel Id should be same for U plane as well as for C
	 * plane.
	 */
	public void validateData() {
		// First pass: a child SA whose tunnel id maps to a TunnelIDEnum has that id reset to -1
		// when the matching tunnel IP row is still default. An unmapped id (null enum) is left
		// unchanged. Any other mapped constant goes to the default branch and is reset
		// unconditionally.
		if (null != packetAbisSecurityData) {
			List<ChildSAConfigurationData> myChildSAConfigurationDataList = packetAbisSecurityData.getMyChildSAConfigurationDataList();
			for (ChildSAConfigurationData childData : myChildSAConfigurationDataList) {
				int tunnelId = childData.getTunnelId();
				TunnelIDEnum tunnelIDEnumFromID = TunnelIDEnum.getTunnelIDEnumFromID(tunnelId);
				if (tunnelIDEnumFromID != null) {
					switch (tunnelIDEnumFromID) {
						case Mplane:
							if (packetAbisSecurityData.getMyMplaneTunnelIPData().isDefault()) {
								childData.setTunnelId(-1);
							}
							break;
						case CUTplane:
							if (packetAbisSecurityData.getMyCUTplaneTunnelIPData().isDefault()) {
								childData.setTunnelId(-1);
							}
							break;
						case SSEplane:
							if (packetAbisSecurityData.getMySSEplaneTunnelIPData().isDefault()) {
								childData.setTunnelId(-1);
							}
							break;
						default:
							childData.setTunnelId(-1);
					}
				}
			}
			
			// Second pass, only in SHARED mode. When isArrayHaveSameValue(childIdOfCUArray, -1) is
			// false, every C, UPS, UCS and TOP plane entry loses both its child SA and tunnel id.
			// Those planes therefore have to be reassigned together, while the M and SSE planes
			// are left as they are.
			if (IPSecModeEnum.SHARED == packetAbisSecurityData.getMyIPSecModeEnum()) {
				List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList = packetAbisSecurityData
						.getMyTrafficPlaneProtectionDataList();
				int[] childIdArray = PacketAbisSecurityUtility.getChildSAArrayOfProtectedPlane(myTrafficPlaneProtectionDataList);
				// child sa ids of the C, U and TOP planes
				int[] childIdOfCUArray = TransmissionUtilities.copySubArray(childIdArray, 1, 4);
				if (!TransmissionUtilities.isArrayHaveSameValue(childIdOfCUArray, -1)) {
					for (TrafficPlaneProtectionData planeData : myTrafficPlaneProtectionDataList) {
						if (PlanesEnum.CPLANE == planeData.getMyTrafficPlaneEnum()
								|| PlanesEnum.UPSPLANE == planeData.getMyTrafficPlaneEnum()
								|| PlanesEnum.UCSPLANE == planeData.getMyTrafficPlaneEnum()
								|| PlanesEnum.TOPPLANE == planeData.getMyTrafficPlaneEnum()) {
							planeData.setMyChildSAId(-1);
							planeData.setMyTunnelId(-1);
						}
					}
				}
			}
			
		}
	}

	/**
	 * Copies the global IPSec setting, IKE auth type, three tunnel IP rows, M-plane probe time,
	 * six plane settings objects and firewall data from the legacy SCFMediator reader into the
	 * freshly read data. Whatever each getter returns is handed straight to the matching setter.
	 * An EMException propagates to the caller's catch.
	 */
	private void updateOldPacketAbisSecurityData(SCFDataModel scfDataModel) throws EMException {
		PacketAbisSecurityData oldPASData = SCFMediator.readPacketAbisSecurityData(scfDataModel, isIPSecIgnore);
		packetAbisSecurityData.setMyGlobalIPSec(oldPASData.getMyGlobalIPSec());
		packetAbisSecurityData.setMyIKEAUTHTYPE(oldPASData.getMyIKEAuthType());
		packetAbisSecurityData.setMyCUTplaneTunnelIPData(oldPASData.getMyCUTplaneTunnelIPData());
		packetAbisSecurityData.setMyMplaneTunnelIPData(oldPASData.getMyMplaneTunnelIPData());
		packetAbisSecurityData.setMySSEplaneTunnelIPData(oldPASData.getMySSEplaneTunnelIPData());
		packetAbisSecurityData.setMyMPlaneProbeTime(oldPASData.getMyMPlaneProbeTime());
		packetAbisSecurityData.setMyMPlaneSettingsData(oldPASData.getMyMPlaneSettingsData());
		packetAbisSecurityData.setMyCPlaneSettingsData(oldPASData.getMyCPlaneSettingsData());
		packetAbisSecurityData.setMyUserPlaneDataSettingsData(oldPASData.getMyUserPlaneDataSettingsData());
		packetAbisSecurityData.setMyUserPlaneVoiceSettingsData(oldPASData.getMyUserPlaneVoiceSettingsData());
		packetAbisSecurityData.setMyTopPlaneSettingsData(oldPASData.getMyTopPlaneSettingsData());
		packetAbisSecurityData.setMySSEPlaneSettingsData(oldPASData.getMySSEPlaneSettingsData());
		packetAbisSecurityData.setMyFirewallData(oldPASData.getMyFirewallData());
	}

	/**
	 * Notifies all listeners that the fetch of the complete data is finished.
	 */
	public void notifyModelCompleteChange() {
		// The same null/empty guard and registration-order loop is repeated in every notify method
		// in this class.
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyChangeForFetchComplete();
			}
		}
	}

	/**
	 * Stores the changed tunnel IP setting row and updates the IKE SA settings
	 * of the same tunnel.
	 */
	@Override
	public void updateTunnelSettingData(TunnelIPSettingRowData data) {
		// Three independent checks route the row by id to the M, CUT or SSE tunnel slot. A row
		// whose id matches none of them is not stored, but the IKE loop below still runs for it.
		EMLogger.logMethodEntry();
		PacketAbisSecurityDataEX5_1_EP1 pasData = getPacketAbisSecurityData();
		if (data.getMyId() == TunnelIDEnum.Mplane.getTunnelID()) {
			pasData.setMyMplaneTunnelIPData(data);
		}

		if (data.getMyId() == TunnelIDEnum.CUTplane.getTunnelID()) {
			pasData.setMyCUTplaneTunnelIPData(data);
		}

		if (data.getMyId() == TunnelIDEnum.SSEplane.getTunnelID()) {
			pasData.setMySSEplaneTunnelIPData(data);
		}

		// IKE entries on the same tunnel follow the row. If the row is default, the IKE entry is
		// reset to default. If the row is not default and the IKE entry is still default,
		// setDefaultValue is called on it; IKE entries that are already configured keep their
		// values.
		for (IKESASettingData ikeData : packetAbisSecurityData.getMyIKESASettingDataList()) {
			if (ikeData.getTunnelID() == data.getMyId()) {
				if (data.isDefault()) {
					ikeData.setDefault();
				} else {
					if (ikeData.isDefault()) {
						ikeData.setDefaultValue();
					}
				}
			}
		}
		// Listeners receive the general tunnel-setting change before the specific row change.
		notifyTunnelSettingDataChange();
		notifyRowChanged(data);
		EMLogger.logMethodExit();
	}

	private void notifyRowChanged(TunnelIPSettingRowData data) {
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyRowChanged(data);
			}
		}
	}

	public void notifyTunnelSettingDataChange() {
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyTunnelIPSettingDataChange();
			}
		}
	}

	public void notifyChildSAConfigurationListChange() {
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyChildSAConfigurationListChange();
			}
		}

	}

	@Override
	public void setIPSecIgnore(boolean isIPSecIgnored) {
		EMLogger.logMethodEntry();
		isIPSecIgnore = isIPSecIgnored;
		EMLogger.logMethodExit();
	}

	public boolean getIsIPSecIgnore() {
		return isIPSecIgnore;
	}

	/**
	 * The protected-plane lists are rebuilt before writing so that each child SA carries the
	 * current per-plane assignments. Both exception types are logged and swallowed. A failing
	 * mediator write also skips the firewall write, because both sit in the same try block.
	 */
	public void updateSCFFromData(SCFDataModel scfData) {
		PacketAbisSecuritySCFMediator mediator = getPacketAbisSecuritySCFMediator();
		updateProtectedPlaneList();
		try {
			if (!isIPSecIgnore) {
				mediator.write(scfData, packetAbisSecurityData);
			}
			TRENEmo treneEmo = SCFMediator.getTreneEmo(scfData);
			SCFMediator.writeFireWallData(treneEmo, packetAbisSecurityData.getMyFirewallData());
		} catch (SCFMediationException e) {
			EMLogger.logError("An exception occurs", e);
		} catch (EMException e) {
			EMLogger.logError("An exception occurs", e);
		}
	}

	/**
	 * Inverse of populateTrafficPlaneProtectionData. Each child SA's list becomes exactly the
	 * planes whose child SA id equals its own, so a child SA with no assigned planes gets an empty
	 * list.
	 */
	private void updateProtectedPlaneList() {
		List<ChildSAConfigurationData> myChildSAConfigurationDataList = packetAbisSecurityData
				.getMyChildSAConfigurationDataList();
		for (ChildSAConfigurationData childSAConfigurationData : myChildSAConfigurationDataList) {
			ArrayList<PlanesEnum> protectedPlanesOfChildSA = getProtectedPlanesOfChildSA(childSAConfigurationData.getChildSAId());
			childSAConfigurationData.setProtectedPlaneList(protectedPlanesOfChildSA);
		}
	}

	/**
	 * Example: if the C and UPS planes both carry child SA id 2, child SA 2 gets [CPLANE,
	 * UPSPLANE] in the order of the plane list.
	 */
	private ArrayList<PlanesEnum> getProtectedPlanesOfChildSA(int id) {
		ArrayList<PlanesEnum> ret = new ArrayList<PlanesEnum>();
		List<TrafficPlaneProtectionData> myProtectedPlaneList = packetAbisSecurityData
				.getMyTrafficPlaneProtectionDataList();
		for (TrafficPlaneProtectionData trafficPlaneProtectionData : myProtectedPlaneList) {
			if (trafficPlaneProtectionData.getMyChildSAId() == id) {
				ret.add(trafficPlaneProtectionData.getMyTrafficPlaneEnum());
			}
		}
		return ret;
	}

	@Override
	public void updateChildSAConfiguration(ChildSAConfigurationData childSAData, boolean state) {

		EMLogger.logMethodEntry();
		List<ChildSAConfigurationData> myChildSADataList = packetAbisSecurityData
				.getMyChildSAConfigurationDataList();
		if (myChildSADataList == null) {
			myChildSADataList = new ArrayList<ChildSAConfigurationData>();
		}

		// Adding does not check for an existing entry with the same child SA id.
		if (state) {
			myChildSADataList.add(childSAData);
		} else {
			// Removes entries whose id matches and, for each removal, clears that id from every
			// plane that referenced it through removedProtectedPlane.
			for (int i = 0; i < myChildSADataList.size(); i++) {
				if (myChildSADataList.get(i).getChildSAId() == childSAData.getChildSAId()) {
					myChildSADataList.remove(i);
					removedProtectedPlane(childSAData.getChildSAId());
				}
			}
		}
		packetAbisSecurityData.setMyChildSAConfigurationDataList(myChildSADataList);
		notifyChildSAConfigurationListChange();
		EMLogger.logMethodExit();
	}

	
	/**
	 * Remove child sa id from protected plane where this id is assigned while deleting child sa configuration.
	 * @param childSAID
	 */
	public void removedProtectedPlane(int childSAID) {

		// Both the child SA id and the tunnel id are reset to -1 on each plane that used the
		// deleted child SA, so no plane keeps a tunnel without its child SA.
		List<TrafficPlaneProtectionData> myPlaneDataList = packetAbisSecurityData.getMyTrafficPlaneProtectionDataList();

		if (null != myPlaneDataList) {

			for (TrafficPlaneProtectionData trafficPlaneProtectionData : myPlaneDataList) {
				if (childSAID == trafficPlaneProtectionData.getMyChildSAId()) {
					trafficPlaneProtectionData.setMyChildSAId(-1);
					trafficPlaneProtectionData.setMyTunnelId(-1);
				}

			}
		}

	}

	/**
	 * Pushes a child SA's tunnel id to every plane assigned to it. A childSaId of -1 is ignored;
	 * otherwise every unassigned plane, which also carries -1, would be given the tunnel.
	 */
	public void updateProtectedPlane(int childSaId, int tunnelId) {

		List<TrafficPlaneProtectionData> myPlaneDataList = packetAbisSecurityData.getMyTrafficPlaneProtectionDataList();
		if (null != myPlaneDataList) {
			for (TrafficPlaneProtectionData trafficPlaneProtectionData : myPlaneDataList) {
				if (childSaId != -1 && childSaId == trafficPlaneProtectionData.getMyChildSAId()) {
					trafficPlaneProtectionData.setMyTunnelId(tunnelId);
				}

			}
		}
	}

	@Override
	public void updateForDeleteUndoTunnelID(
			HashMap<Integer, TunnelIPSettingRowData> copyTunnelIPSettingRowData,
			HashMap<Integer, IKESASettingData> copyIKESASettingData, TunnelIDEnum tunnelID, boolean delete) {
		// Delete saves clones of the tunnel's row and IKE entry into the caller's maps under the
		// tunnel id, resets the live objects to default, and unassigns the tunnel from its child
		// SAs. Undo puts the saved objects back. An undo with no earlier delete would read null
		// from the maps.
		if (delete) {
			switch (tunnelID) {
				case Mplane:
					copyTunnelIPSettingRowData.put(tunnelID.getTunnelID(), packetAbisSecurityData.getMyMplaneTunnelIPData()
							.clone());
					packetAbisSecurityData.getMyMplaneTunnelIPData().setDefault();
					break;
				case CUTplane:
					copyTunnelIPSettingRowData.put(tunnelID.getTunnelID(), packetAbisSecurityData.getMyCUTplaneTunnelIPData()
							.clone());
					packetAbisSecurityData.getMyCUTplaneTunnelIPData().setDefault();
					break;
				case SSEplane:
					copyTunnelIPSettingRowData.put(tunnelID.getTunnelID(), packetAbisSecurityData.getMySSEplaneTunnelIPData()
							.clone());
					packetAbisSecurityData.getMySSEplaneTunnelIPData().setDefault();
					break;
				default:
					break;
			}
			// Runs for every tunnel constant, including those the switch ignores. The IKE list
			// index is the tunnel id minus one (for example, tunnel id 2 is index 1), so the list
			// must have an entry for each tunnel id.
			copyIKESASettingData.put(tunnelID.getTunnelID(), packetAbisSecurityData.getMyIKESASettingDataList()
					.get(tunnelID.getTunnelID() - 1).clone());
			packetAbisSecurityData.getMyIKESASettingDataList().get(tunnelID.getTunnelID() - 1).setDefault();
			deleteTunnelIDOfChildSA(tunnelID);
		} else {
			switch (tunnelID) {
				case Mplane:
					packetAbisSecurityData.setMyMplaneTunnelIPData(copyTunnelIPSettingRowData.get(tunnelID.getTunnelID()));
					break;
				case CUTplane:
					packetAbisSecurityData.setMyCUTplaneTunnelIPData(copyTunnelIPSettingRowData.get(tunnelID.getTunnelID()));
					break;
				case SSEplane:
					packetAbisSecurityData.setMySSEplaneTunnelIPData(copyTunnelIPSettingRowData.get(tunnelID.getTunnelID()));
					break;
				default:
					break;
			}

			// Replaces the live IKE entry with the saved clone, and the clone becomes the live
			// object from then on.
			packetAbisSecurityData.getMyIKESASettingDataList().set(tunnelID.getTunnelID() - 1,
					copyIKESASettingData.get(tunnelID.getTunnelID()));
		}
		// Only tunnel-setting listeners are notified here. Child SA list listeners are notified
		// only on delete, through deleteTunnelIDOfChildSA.
		notifyTunnelSettingDataChange();
	}

	/**
	 * Each child SA on the tunnel gets -1. updateProtectedPlane then copies that -1 to the child
	 * SA's planes, keeping plane tunnel ids consistent with their child SA.
	 */
	private void deleteTunnelIDOfChildSA(TunnelIDEnum tunnelID) {
		List<ChildSAConfigurationData> myChildSAConfigurationDataList = packetAbisSecurityData
				.getMyChildSAConfigurationDataList();
		for (ChildSAConfigurationData childSA : myChildSAConfigurationDataList) {
			if (childSA.getTunnelId() == tunnelID.getTunnelID()) {
				childSA.setTunnelId(-1);
				updateProtectedPlane(childSA.getChildSAId(), childSA.getTunnelId());
			}
		}
		notifyChildSAConfigurationListChange();
	}

	@Override
	public void updateIPSecmode(IPSecModeEnum ipsecMode, boolean isChilSAConfigured) {
		EMLogger.logMethodEntry();
		// The mode is stored first. If child SAs were configured, the list is replaced with an
		// empty one, the planes are reset through setDefaultValueForPlaneList, and child SA list
		// listeners are notified. Otherwise only IPSec mode listeners are notified.
		packetAbisSecurityData.setMyIPSecModeEnum(ipsecMode);
		if (isChilSAConfigured) {
			List<ChildSAConfigurationData> childSAList = new ArrayList<ChildSAConfigurationData>();
			packetAbisSecurityData.setMyChildSAConfigurationDataList(childSAList);
			packetAbisSecurityData.setDefaultValueForPlaneList();
			notifyChildSAConfigurationListChange();
		} else {
			notifyIPSecmodeChange();
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void updateIKESettingData(IKESASettingData data) {
		// Copies only the rekey time, encryption algorithm and DH group into the first IKE entry
		// with the same tunnel id. Protected-plane listeners are notified even when nothing
		// matched or the list is null.
		EMLogger.logMethodEntry();
		List<IKESASettingData> myIKESASettingDataList = packetAbisSecurityData
				.getMyIKESASettingDataList();
		if (null != myIKESASettingDataList) {
			for (IKESASettingData ikesaSettingData : myIKESASettingDataList) {
				if (data.getTunnelID() == ikesaSettingData.getTunnelID()) {
					ikesaSettingData.setIkeSARekeyTime(data.getIkeSARekeyTime());
					ikesaSettingData.setMyIkeSaEncryptAlgoIkeSaConfigEnum(data
							.getMyIkeSaEncryptAlgoIkeSaConfigEnum());
					ikesaSettingData.setMyDhGroupEnum(data.getMyDhGroupEnum());
					break;
				}
			}
		}
		notifyProtectedPlaneDataChange();
		EMLogger.logMethodExit();
	}

	public void notifyProtectedPlaneDataChange() {
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyProtectedPlaneDataChange();
			}
		}

	}

	@Override
	public void updateProtectedPlaneSettingData(TrafficPlaneProtectionData data) {
		// The first plane entry with the same plane enum receives the child SA id, tunnel id and
		// IPSec state. Other fields, and any later entries for the same plane, are left unchanged.
		EMLogger.logMethodEntry();
		List<TrafficPlaneProtectionData> myPlaneDataList = packetAbisSecurityData
				.getMyTrafficPlaneProtectionDataList();
		if (null != myPlaneDataList) {
			for (TrafficPlaneProtectionData trafficPlaneProtectionData : myPlaneDataList) {
				if (data.getMyTrafficPlaneEnum() == trafficPlaneProtectionData.getMyTrafficPlaneEnum()) {
					trafficPlaneProtectionData.setMyChildSAId(data.getMyChildSAId());
					trafficPlaneProtectionData.setMyTunnelId(data.getMyTunnelId());
					trafficPlaneProtectionData.setMyIPSecState(data.getMyIPSecState());
					break;
				}
			}
		}

		notifyProtectedPlaneDataChange();
		EMLogger.logMethodExit();
	}

	@Override
	public void updateRxAntiReplayForChildSA(int childSAId, boolean state) {
		// Disabling sets the window to UNKNOWN. Enabling switches it to FRAMES_256 only if it was
		// UNKNOWN, so a window chosen earlier survives an off/on toggle.
		EMLogger.logMethodEntry();
		ChildSAConfigurationData childSA = getCurrentChildSA(childSAId);
		childSA.setRxAntiReplayEnabled(state);
		if (state == false) {
			childSA.setAntiReplayWindowEnum(AntiReplayWindowEnum.UNKNOWN);
		} else {
			if (childSA.getAntiReplayWindowEnum() == AntiReplayWindowEnum.UNKNOWN) {
				childSA.setAntiReplayWindowEnum(AntiReplayWindowEnum.FRAMES_256);
			}
		}
		notifyAntiEnabledChange(childSA);
		EMLogger.logMethodExit();
	}

	@Override
	public void updateAntiReplayWindowForChildSA(int childSAId, AntiReplayWindowEnum value) {
		// The window value is stored without notifying any listener.
		EMLogger.logMethodEntry();
		ChildSAConfigurationData childSA = getCurrentChildSA(childSAId);
		childSA.setAntiReplayWindowEnum(value);
		EMLogger.logMethodExit();
	}

	@Override
	public void updateChildSARekeyTimeForChildSA(int childSAId, int rekeytime) {
		// getCurrentChildSA never returns null, so for an unknown id the rekey time is set on a
		// detached object and is lost, although listeners are still notified with that object.
		EMLogger.logMethodEntry();
		ChildSAConfigurationData childSA = getCurrentChildSA(childSAId);
		childSA.setChildSARekeyTime(rekeytime);
		notifyChildSAConfigurationChange(childSA);
		EMLogger.logMethodExit();
	}

	@Override
	public void updateSAEncryptAlgForChildSA(int childSAId, SaEncryptAlgoCHLDSAEnum algo) {
		EMLogger.logMethodEntry();
		ChildSAConfigurationData childSA = getCurrentChildSA(childSAId);
		childSA.setSaEncryptAlgoCHLDSAEnum(algo);
		notifyChildSAConfigurationChange(childSA);
		EMLogger.logMethodExit();
	}

	public ChildSAConfigurationData getCurrentChildSA(int id) {
		// Returns the first entry with a matching id. If none matches, it returns a fresh
		// ChildSAConfigurationData that is not in the list. The list itself must not be null.
		EMLogger.logMethodEntry();
		List<ChildSAConfigurationData> myChildSAConfigurationDataList = packetAbisSecurityData
				.getMyChildSAConfigurationDataList();
		ChildSAConfigurationData childSA = new ChildSAConfigurationData();
		for (ChildSAConfigurationData childSAConfigurationData : myChildSAConfigurationDataList) {
			if (id == childSAConfigurationData.getChildSAId()) {
				childSA = childSAConfigurationData;
				break;
			}
		}
		return childSA;
	}

	@Override
	public void updateTunnelIdForChildSA(int childSAId, int tunnelID) {
		// The tunnel id is copied to the child SA's planes before listeners are notified, so they
		// see consistent data.
		EMLogger.logMethodEntry();
		ChildSAConfigurationData childSA = getCurrentChildSA(childSAId);
		childSA.setTunnelId(tunnelID);
		updateProtectedPlane(childSAId, tunnelID);
		notifyChildSAConfigurationChange(childSA);
		EMLogger.logMethodExit();
	}

	public void notifyChildSAConfigurationChange(ChildSAConfigurationData childSA) {
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyChildSAConfigurationChange(childSA);
			}
		}

	}

	public void notifyIPSecmodeChange() {
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyIPSecModeChange();
			}
		}
	}

	public void notifyAntiEnabledChange(ChildSAConfigurationData data) {
		if ((modelListener != null) && (modelListener.isEmpty() == false)) {
			for (PacketAbisSecurityModelListenerInterface listener : modelListener) {
				listener.notifyAntiEnabledChange(data);
			}
		}
	}

	@Override
	public void updatePerFectFWForChildSA(int childSAId, boolean state) {
		// Stores the setting without notifying any listener.
		EMLogger.logMethodEntry();
		ChildSAConfigurationData childSA = getCurrentChildSA(childSAId);
		childSA.setPerfectForwardSecrecy(state);
		EMLogger.logMethodExit();
	}

	@Override
	public void updateListChildSAConfiguration(List<ChildSAConfigurationData> listChildSa) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void updateGlobalIPSec(boolean state) {
		EMLogger.logMethodEntry();
		String global = state ? "Enabled" : "Disabled";
		packetAbisSecurityData.setMyGlobalIPSec(global);
		EMLogger.logMethodExit();
	}

	/**
	 * This function validate the Packet ABIS Security parameters
	 */
	public boolean isDataValid() {
		// Delegates the whole check to the data object; this class adds no rules of its own.
		return packetAbisSecurityData.isValidData();
	}

	public int getCurrentSelectedChild() {
		return currentSelectedChild;
	}

	/**
	 * The index is stored without range checking.
	 */
	public void setCurrentSelectedChild(int index) {
		this.currentSelectedChild = index;
	}
}
