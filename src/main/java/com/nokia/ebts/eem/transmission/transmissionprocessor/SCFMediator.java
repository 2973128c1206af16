/*
 * Maps configuration values between the SCF data model (TRScmData and the managed objects it
 * holds) and the transmission data objects used for M-plane, Ethernet ports, packet Abis
 * transport, SCTP protocol settings and packet Abis security. Each read method builds a fresh data
 * object from the model, and each write method fetches the matching managed object (or creates
 * one) and stores values back into TRScmData. When TRScmData has no EthernetPortmo, the write
 * methods fall back on the shared static myGlobalEthernetportMo and then attach it to the model,
 * so the static field and the model share one instance until clearGlobalEthernetPortValues
 * replaces it. Most methods catch any failure, log it and rethrow EMException with a fixed
 * message, so the original cause is only visible in the log.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.packetabissecurity.Firewall;
import com.nokia.ebts.eem.transmission.packetabissecurity.GlobalIPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.State;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All conversion logic is static; the instance methods further down only forward to the static
 * ones, so an instance carries no state of its own.
 */
public class SCFMediator {

	/**
	 * Version attribute written on PATransportMo, SCTPmo and IPSecurityMo: on every M-plane and
	 * security write, but only on newly created mos in the transport and protocol writes.
	 */
	public static final String VER = "EX4.0";

	/**
	 * Value a destination ingress or egress port ID compares against in
	 * updateDestinationIngressEgress; any other value means the port has a destination set.
	 */
	public static final int ZERO_CHECK = 0;

	/**
	 * Positions in the interface item list built by writeEthernetIFSettingsData, not port IDs; the
	 * first two entries are the pair that updateDestinationIngressEgress compares.
	 */
	public static final int EIF1_INDEX = 0;
	public static final int EIF2_INDEX = 1;

	/**
	 * Third and fourth list positions, matching where the FC overload of
	 * writeEthernetInterfaceData places Port_EIF3_SFP and Port_EIF4_SFP.
	 */
	public static final int EIF3_INDEX = 2;
	public static final int EIF4_INDEX = 3;

	protected static final String EMPTY_STRING = "";

	/** A static object used for storing Ethernet Port values. **/
	public static EthernetPortmo myGlobalEthernetportMo = new EthernetPortmo();

	/**
	 * Nothing to initialise, because every field is static.
	 */
	public SCFMediator() {

	}

	/**
	 * Replaces the shared fallback mo with a fresh one whose MTU is 0, so values written for one
	 * SCF do not carry into the next write that falls back on it. When the field is already null
	 * it is left null.
	 */
	public static void clearGlobalEthernetPortValues() {
		if (myGlobalEthernetportMo != null) {
			myGlobalEthernetportMo = new EthernetPortmo();
			myGlobalEthernetportMo.setEthernetMtuSize(0);
		}
	}

	/**
	 * Method to read Mplane data from the SCFData
	 * 
	 * @param scfDataModel
	 */
	public static MPlaneSettingsData readMplaneData(SCFDataModel scfDataModel)
			throws EMException {
		// Copies the four M-plane addresses out of PATransportMo into new IPAddress objects. The
		// mo stores the subnet mask as an integer, so it is converted to a mask string before
		// wrapping. A null TRScmData or PATransportMo causes an exception that is caught below, so
		// every failure surfaces as the same EMException message whatever its cause.
		try {
			GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");

			final MPlaneSettingsData mPlaneData = new MPlaneSettingsData();
			final IPAddress localIPAddress = new IPAddress();
			localIPAddress.setIPAddressString(scfDataModel.getMyTRScmData()
					.getMyPATransportMo().getMPlaneLocalIpAddress());
			mPlaneData.setBtsIPAddress(localIPAddress);

			final IPAddress gatewayIPAddress = new IPAddress();
			gatewayIPAddress.setIPAddressString(scfDataModel.getMyTRScmData()
					.getMyPATransportMo().getMPlaneGatewayIpAddress());
			mPlaneData.setGatewayIPAddress(gatewayIPAddress);

			final IPAddress remoteIPAddress = new IPAddress();
			remoteIPAddress.setIPAddressString(scfDataModel.getMyTRScmData()
					.getMyPATransportMo().getMPlaneRemoteIpAddress());
			mPlaneData.setBscIPAddress(remoteIPAddress);

			final IPAddress subnetMaskIPAddress = new IPAddress();
			// Reverse of the integer conversion done in writeMplaneData, so a read after a write
			// gives back the same mask string.
			subnetMaskIPAddress.setIPAddressString(GeneralUtil
					.convertSubNetMaskIntegerToMaskString(scfDataModel
							.getMyTRScmData().getMyPATransportMo()
							.getMPlaneSubnetMask()));
			mPlaneData.setSubnetMask(subnetMaskIPAddress);

			return mPlaneData;
		} catch (Exception e) {
			// The caught exception is logged with its stack, then replaced by an EMException
			// carrying a fixed text.
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("SCFDataModel is Null");
		}
	}

	/**
	 * Method to write Mplane data to the SCFData
	 * 
	 * @param mPlaneData
	 * @param scfDataModel
	 * @throws EMException
	 */
	public static void writeMplaneData(MPlaneSettingsData mPlaneData,
			SCFDataModel scfDataModel) throws EMException {
		// Writes the M-plane addresses and mask back into PATransportMo. When TRScmData is null
		// the method returns without writing anything. All three address objects and the subnet
		// mask in mPlaneData must be non-null; otherwise the NullPointerException is caught and
		// turned into EMException.
		try {
			GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");
			GeneralUtil.checkIfNull(mPlaneData, "mPlaneData");

			TRScmData trsCMData = scfDataModel.getMyTRScmData();

			if (trsCMData != null) {
				PATransportMo pATransportMo;
				// Creates the mo when the SCF has none, so a first-time M-plane write still has
				// somewhere to go.
				if (trsCMData.getMyPATransportMo() == null) {
					pATransportMo = new PATransportMo();

				} else {
					pATransportMo = trsCMData.getMyPATransportMo();
				}

				if (pATransportMo != null) {
					// The version is stamped on every write, whether the mo is new or existing.
					pATransportMo.setMyVersionAtrb(VER);
					pATransportMo.setMPlaneLocalIpAddress(mPlaneData
							.getBtsIPAddress().getIPAddressString());
					pATransportMo.setMPlaneGatewayIpAddress(mPlaneData
							.getGatewayIPAddress().getIPAddressString());
					pATransportMo.setMPlaneRemoteIpAddress(mPlaneData
							.getBscIPAddress().getIPAddressString());
					// The dotted mask string is stored as an integer in the mo, the reverse of the
					// conversion in readMplaneData.
					int subNetMaskString = GeneralUtil
							.convertToIntegerForSubNetMask(mPlaneData
									.getSubnetMask().getIPAddressString());
					pATransportMo.setMPlaneSubnetMask(subNetMaskString);
				}

				// Re-attaching is what makes a newly created mo part of the model; for an existing
				// mo it sets the same reference again.
				trsCMData.setMyPATransportMo(pATransportMo);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("SCFDataModel or mplane data is Null");
		}
	}

	/**
	 * Ensures that the first two interface entries do not both keep destination ports, unless the
	 * other port is in the monitoring role. The first entry is checked first, so at most one entry
	 * is cleared per call. For example, if entry 0 has non-zero ingress and egress destinations
	 * and entry 1 has the access role, entry 0 is reset to Port_NONE and entry 1 is left as it
	 * was, even if it also has destinations. A list with fewer than two entries makes get throw;
	 * this is caught and logged, and the list is left unchanged.
	 */
	private static void updateDestinationIngressEgress(
			ArrayList<PortInterfaceSettingsItemList> interfaceItemList) {
		try {
			PortInterfaceSettingsItemList port1 = interfaceItemList
					.get(EIF1_INDEX);
			PortInterfaceSettingsItemList port2 = interfaceItemList
					.get(EIF2_INDEX);

			// Both ingress and egress must be non-zero; a port with only one of them set is not
			// touched.
			if (port1.getDestinationIngressPort().getInt() != ZERO_CHECK
					&& port1.getDestinationEgressPort().getInt() != ZERO_CHECK
					&& !port2.getPortRole().equals(
							PortRoleType.PORT_ROLE_MONITORING
									.getPortRoleTypeStr())) {
				port1.setDestinationIngressPort(PortIDType.Port_NONE);
				port1.setDestinationEgressPort(PortIDType.Port_NONE);

			} else if (port2.getDestinationIngressPort().getInt() != ZERO_CHECK
					&& port2.getDestinationEgressPort().getInt() != ZERO_CHECK
					&& !port1.getPortRole().equals(
							PortRoleType.PORT_ROLE_MONITORING
									.getPortRoleTypeStr())) {

				port2.setDestinationIngressPort(PortIDType.Port_NONE);
				port2.setDestinationEgressPort(PortIDType.Port_NONE);
			}

		} catch (IndexOutOfBoundsException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError(" Port item list IndexOutOfBoundsException ");
		}
	}

	/**
	 * Method to write Ethernet data to the SCFData
	 * 
	 * @param ethernetPortList
	 * @param scfDataModel
	 * @throws EMException
	 */
	public static void writeEthernetIFSettingsData(
			List<EthernetPort> ethernetPortList, SCFDataModel scfDataModel)
			throws EMException {
		// Rebuilds the mo's port interface item list from ethernetPortList, one item per written
		// port. An existing item with the same port ID is reused, so fields this method never
		// sets, such as the MAC address or destination ports, keep their SCF values. The finished
		// list replaces the mo's list, so items for ports absent from ethernetPortList are
		// dropped. Any exception, including a null ethernetPortList, becomes EMException.
		try {
			GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");

			TRScmData trsCMData = scfDataModel.getMyTRScmData();
			if (trsCMData != null) {
				EthernetPortmo ethernetportMo;
				// When the model has no mo, the shared static one is used and later attached at
				// the end, so the model and the static field end up referring to the same object.
				if (trsCMData.getMyEthernetPortmo() == null) {
					ethernetportMo = myGlobalEthernetportMo;
				} else {
					ethernetportMo = trsCMData.getMyEthernetPortmo();
				}

				final ArrayList<PortInterfaceSettingsItemList> interfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
				int portListSize = ethernetPortList.size();
				/// FC has fewer SCF ethernet interface ports than other
				/// releases, so at most two ports are written for FC
				if (ethernetportMo != null) {
					for (int i = 0; i < portListSize; i++) {
						EthernetPort ethernetPort = ethernetPortList.get(i);

						// Defaults a missing usage on the caller's EthernetPort object itself, so
						// the caller sees INTERFACE_USAGE_NO after the call as well.
						if (ethernetPortList.get(i).getUsageState() == null) {
							ethernetPortList.get(i).setUsageState(
									InterfaceUsageType.INTERFACE_USAGE_NO);
						}
						// For FC, list entries are paired by index: 0 with 3 and 1 with 2. Entry 0
						// is skipped when entry 3 is in use, entry 1 when entry 2 is in use, and
						// entries 2 and 3 are skipped when they are not in use, so one member of
						// each pair is written. For example, with entry 2 in use and entry 3 not:
						// entry 0 is written, entry 1 is skipped, entry 2 is written, and the loop
						// breaks at i = 3 because two items exist. The list must hold at least
						// four entries here.
						if (BTSName.isFC()) {
							// Checked before any work on the current entry, so once two items are
							// collected the remaining ports are neither looked up nor modified.
							if (interfaceItemList.size() == 2) {
								break;
							}

							if ((i == 0
									&& ethernetPortList
											.get(3)
											.getUsageState()
											.equals(InterfaceUsageType.INTERFACE_USAGE_YES))
									|| (i == 1 && ethernetPortList
											.get(2)
											.getUsageState()
											.equals(InterfaceUsageType.INTERFACE_USAGE_YES))
									|| (i == 2 && ethernetPortList
											.get(2)
											.getUsageState()
											.equals(InterfaceUsageType.INTERFACE_USAGE_NO))
									|| (i == 3 && ethernetPortList
											.get(3)
											.getUsageState()
											.equals(InterfaceUsageType.INTERFACE_USAGE_NO))) {
								continue;
							}
						}
						// First search if the record already exists for this
						// port.
						PortInterfaceSettingsItemList portIntItem = null;
						// Lookup compares port IDs by their int value against the mo's current
						// list, before that list is replaced below.
						portIntItem = getItemForThisPortIdFromMoList(
								ethernetPort.getPortID(), ethernetportMo);
						// If the record does not exist, then create a new
						// object.
						if (portIntItem == null) {
							portIntItem = new PortInterfaceSettingsItemList();
						}

						portIntItem.setPortID(ethernetPortList.get(i)
								.getPortID());
						portIntItem.setPortInUse(ethernetPortList.get(i)
								.getUsageState());
						// For FC the port type is copied whenever one is present; for other BTS
						// types it is only copied in the auto-negotiation branch below.
						if (BTSName.isFC()
								&& (ethernetPortList.get(i).getPortType() != null)) {
							portIntItem.setPortType(ethernetPortList.get(i)
									.getPortType().getPortTypeStr());
						}
						// PWE ports never receive auto-negotiation, role or policing values. SFP
						// gets an empty auto-negotiation string because it has no auto-negotiation
						// setting, while other ports get their auto-negotiation value and port
						// type together.
						if (!(PortIDType.Port_PWE.equals((ethernetPortList
								.get(i).getPortID())))
								&& (ethernetPortList.get(i).getANUsageState() != null)) {
							// Auto negotiation exception needed for SFP port
							if (PortIDType.Port_SFP.equals(ethernetPortList
									.get(i).getPortID())) {
								portIntItem.setEthernetAutoNegotiation("");
							} else {
								portIntItem.setEthernetAutoNegotiation(ethernetPortList
										.get(i).getANUsageState()
										.getAutoNegotiationUsageTypeStr());
								portIntItem.setPortType(ethernetPortList.get(i)
										.getPortType().getPortTypeStr());
							}
						}

						if (!(PortIDType.Port_PWE.equals((ethernetPortList
								.get(i).getPortID())))
								&& (ethernetPortList.get(i).getPortRoleType() != null)) {
							// An empty role on a non-FC BTS defaults to access switched; on FC the
							// empty role string is written as it is.
							if (ethernetPortList.get(i).getPortRoleType()
									.getPortRoleTypeStr().trim().equals("")
									&& !BTSName.isFC()) {
								portIntItem
										.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED
												.getPortRoleTypeStr());

							} else {
								portIntItem.setPortRole(ethernetPortList.get(i)
										.getPortRoleType()
										.getPortRoleTypeStr());
							}

							// Runs after the role is chosen, so a defaulted or copied backhaul
							// role is still checked against the configured backhaul port.
							validateBackhaulPort(portIntItem);
						}

						// Policing is only written once a role exists. The CIR is cleared to an
						// empty string when policing is disabled, so a CIR left on a reused item
						// does not survive the disable.
						if (!(PortIDType.Port_PWE.equals((ethernetPortList
								.get(i).getPortID())))
								&& (ethernetPortList.get(i)
										.getMyEgressPolicingType() != null)
								&& (portIntItem.getPortRole() != null)) {
							portIntItem.setPortEgressPolicing(ethernetPortList
									.get(i).getMyEgressPolicingType()
									.getEgressPolicingStr());
							if (ethernetPortList.get(i)
									.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED) {
								portIntItem.setPortEgressCIR(ethernetPortList
										.get(i).getMyEgressULCIRValue());
							} else {
								portIntItem.setPortEgressCIR("");
							}
						}

						// Same rule as egress: the CIR is written only when ingress policing is
						// enabled and emptied otherwise.
						if (!(PortIDType.Port_PWE.equals((ethernetPortList
								.get(i).getPortID())))
								&& (ethernetPortList.get(i)
										.getMyIngressPolicingType() != null)
								&& (portIntItem.getPortRole() != null)) {
							portIntItem
									.setPortIngressPolicing(ethernetPortList
											.get(i)
											.getMyIngressPolicingType()
											.getIngressPolicingStr());
							if (ethernetPortList.get(i)
									.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
								portIntItem.setPortIngressCIR(ethernetPortList
										.get(i).getMyIngressDLCIRValue());
							} else {
								portIntItem.setPortIngressCIR("");
							}
						}

						// Items are appended in the order of ethernetPortList, which is what lets
						// updateDestinationIngressEgress treat positions 0 and 1 as the first two
						// written ports.
						if (BTSName.isFC()) {
							if (portIntItem != null) {
								interfaceItemList.add(portIntItem);
							}
						} else {
							interfaceItemList.add(portIntItem);
						}

					}
				}

				// Runs on the finished list, before it is stored, so the stored items already have
				// conflicting destinations resolved.
				updateDestinationIngressEgress(interfaceItemList);
				// Replaces the whole list, not a merge, so only the ports processed in this call
				// remain in the mo.
				ethernetportMo.setPortInterfaceSettingsItemList(interfaceItemList);
				trsCMData.setMyEthernetPortmo(ethernetportMo);
			}
		} catch (Exception e) {
			// Every failure, including a missing EthernetPort entry for FC indexing, is reported
			// with this one fixed message.
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("SCFDataModel or mplane data is Null");
		}
	}

	/**
	 * Only the configured backhaul port may keep the backhaul role; any other
	 * port with the backhaul role is set to access switched.
	 * 
	 * @param portIntItem
	 */
	private static void validateBackhaulPort(
			final PortInterfaceSettingsItemList portIntItem) {
		// Requires a non-null role. Port IDs are compared by their getPortId value against
		// BackHaulPortUtil.getBackhaulPort(). If two ports are both marked backhaul, only the one
		// matching the configured port keeps the role and the other becomes access switched.
		if (portIntItem
				.getPortRole()
				.equals(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr())) {

			if (!portIntItem
					.getPortID()
					.getPortId()
					.equals(BackHaulPortUtil.getBackhaulPort().getPortId())) {
				portIntItem
						.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED
								.getPortRoleTypeStr());
			}
		}
	}

	/**
	 * Gets the portInterfaceSettingsItemList object for the corresponding port
	 * number from the given Mo.
	 * 
	 * @param portID
	 * @param ethernetportMo
	 *            EthernetPortMo object
	 * @return PortInterfaceSettingsItemList object for the corresponding port
	 *         if it exists, else it returns null.
	 */
	protected static PortInterfaceSettingsItemList getItemForThisPortIdFromMoList(
			PortIDType portID, EthernetPortmo ethernetportMo) {
		// Linear scan that matches on getInt rather than object identity and skips items without a
		// port ID. On duplicate IDs the first match in list order is returned. An empty list
		// returns null, and the caller then creates a new item.
		final List<PortInterfaceSettingsItemList> itemArrayListFromMo = ethernetportMo
				.getPortInterfaceSettingsItemList();

		for (int index = 0; index < itemArrayListFromMo.size(); index++) {
			PortInterfaceSettingsItemList item = itemArrayListFromMo
					.get(index);
			if (null != item.getPortID()) {
				PortIDType itemPortID = item.getPortID();
				if (itemPortID.getInt() == portID.getInt()) {
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * Method to read ethernet data from the SCFData model
	 * 
	 * @param scfDataModel
	 * @throws EMException
	 */
	public static void readEthernetIFSettingsData(
			SCFDataModel scfDataModel,
			EthernetPortServiceHandlerMutableInterface ethernetPortData) throws EMException {
		// Pushes each non-PWE port item from the SCF into ethernetPortData, keyed by port ID, and
		// marks the data valid only when at least one port has the backhaul role and every in-use
		// SFP-type port has its SFP detected. The EMExceptions thrown inside the try are caught by
		// the outer catch and replaced, so callers only ever see the final fixed message and the
		// specific reason is logged.
		try {

			GeneralUtil.checkIfNull(ethernetPortData, "ethernetPortData");
			PortInterfaceSettingsItemList interfaceitem;

			if (scfDataModel == null) {
				throw new EMException("SCFDataModel null");
			} else {

				TRScmData trsCmData = scfDataModel.getMyTRScmData();
				if (trsCmData == null) {
					throw new EMException("TRScmData null in SCFDataMoel");
				} else {

					EthernetPortmo ethernetPortMo;
					if (trsCmData.getMyEthernetPortmo() == null) {
						ethernetPortMo = myGlobalEthernetportMo;
					} else {
						ethernetPortMo = trsCmData.getMyEthernetPortmo();

						if (ethernetPortMo == null) {
							throw new EMException(
									"EthernetPortMo null in SCFDataMoel");

						} else {

							ArrayList<PortInterfaceSettingsItemList> itemList = ethernetPortMo
									.getPortInterfaceSettingsItemList();
							if ((null == itemList) || (itemList.isEmpty())) {

								throw new EMException(
										"PortInterfaceSettingsItemListnot exists in SCFDataMoel");

							} else {

								Iterator iter = itemList.iterator();
								// The role flag starts false and becomes true on the first
								// backhaul port. The SFP flag starts true and is ANDed with each
								// detection result, so a single missing SFP fails validation.
								boolean portRoleDataValid = false;
								boolean sfpPortConfigdataValid = true;
								while (iter.hasNext()) {

									interfaceitem = (PortInterfaceSettingsItemList) iter
											.next();

									// PWE items are skipped entirely, matching the write side,
									// which never gives PWE role or policing values.
									if (!(PortIDType.Port_PWE.equals(interfaceitem
											.getPortID()))) {

										InterfaceUsageType usage = interfaceitem
												.getPortInUse();

										ethernetPortData.setInterfaceUsage(
												interfaceitem.getPortID(), usage);

										// same feature for both eBTS and FC
										if (InterfaceUsageType.INTERFACE_USAGE_YES
												.equals(usage)
												&& (PortIDType.Port_SFP
														.equals(interfaceitem
																.getPortID())
														|| PortIDType.Port_EIF3_SFP
																.equals(interfaceitem
																		.getPortID()) || PortIDType.Port_EIF4_SFP
															.equals(interfaceitem
																	.getPortID()))) {
											// The && short-circuits, so once one SFP check fails
											// the later detection calls are not made.
											sfpPortConfigdataValid = sfpPortConfigdataValid
													&& validateSFPPortDetection(interfaceitem
															.getPortID());
										}

										String portType = interfaceitem
												.getPortType();
										ethernetPortData.setPortType(
												interfaceitem.getPortID(),
												portType);

										// Auto-negotiation is not pushed for any of the three SFP
										// port IDs, mirroring the empty auto-negotiation value
										// written for SFP.
										if (!((PortIDType.Port_SFP
												.equals(interfaceitem.getPortID()))
												|| (PortIDType.Port_EIF3_SFP
														.equals(interfaceitem
																.getPortID())) || (PortIDType.Port_EIF4_SFP
														.equals(interfaceitem
																.getPortID())))) {

											AutoNegotiationUsageType autoNegUsage = interfaceitem
													.getMyethernetAutoNegotiationUsageType();

											ethernetPortData.setANUsageType(
													interfaceitem.getPortID(),
													autoNegUsage);

										}

										PortRoleType portRole = interfaceitem
												.getMyportRoleType();

										ethernetPortData.setPortRoleType(
												interfaceitem.getPortID(), portRole);

										// The role must be non-null here; a null role throws and
										// aborts the whole read with EMException.
										if (portRole
												.equals(PortRoleType.PORT_ROLE_BACKHAUL)) {

											portRoleDataValid = true;

										}

										IngressPolicingType ingressPolicing = interfaceitem
												.getMyPortIngressPolicingType();

										ethernetPortData.setIngressPolicingType(
												interfaceitem.getPortID(),
												ingressPolicing);

										// With policing disabled the port's existing CIR in
										// ethernetPortData is left untouched rather than cleared.
										if (ingressPolicing == IngressPolicingType.INGRESS_POLICING_ENABLED) {

											final String myPortIngressCIR = interfaceitem
													.getPortIngressCIR();

											ethernetPortData
													.setIngressDLCIRValue(
															interfaceitem.getPortID(),
															myPortIngressCIR);

										}

										EgressPolicingType egressPolicing = interfaceitem
												.getMyPortEgressPolicingType();

										ethernetPortData.setEgressPolicingType(
												interfaceitem.getPortID(),
												egressPolicing);

										if (egressPolicing == EgressPolicingType.EGRESS_POLICING_ENABLED) {

											final String myPortEgressCIR = interfaceitem
													.getPortEgressCIR();

											ethernetPortData.setEgressULCIRValue(
													interfaceitem.getPortID(),
													myPortEgressCIR);

										}
										// The MAC address is only read here;
										// writeEthernetIFSettingsData never sets it, so it
										// persists from the SCF through reused items.
										ethernetPortData.setMacAddressValue(
												interfaceitem.getPortID(),
												interfaceitem.getPortMacAddress());
									}

								}

								// Example: the FE1 item has the backhaul role and EIF3_SFP is in
								// use while getSFPExistenceSB72 reports false, so the role flag is
								// true, the SFP flag is false and the data is marked invalid.
								ethernetPortData
										.setDataValid(portRoleDataValid
												&& sfpPortConfigdataValid);

							}

						}
					}

				}
			}

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("ethernetPortData not exists in SCFDataMoel");
		}
	}

	/**
	 * SFP Port is presence/absence check for both eBTS/FC through SB71/72.
	 * 
	 * @param portID
	 * @return boolean true if the SFP of the given EIF3/EIF4 port is detected
	 *         or the port is another port. Else false.
	 */
	private static boolean validateSFPPortDetection(final PortIDType portID) {
		// EIF3_SFP maps to the SB72 check and EIF4_SFP to the SB71 check; any other port,
		// including Port_SFP, counts as detected.
		if (PortIDType.Port_EIF3_SFP.equals(portID)) {
			return TransmissionUtilities.getSFPExistenceSB72();
		} else if (PortIDType.Port_EIF4_SFP.equals(portID)) {
			return TransmissionUtilities.getSFPExistenceSB71();
		}
		return true;
	}

	/**
	 * Has no try block, so a null TRScmData or EthernetPortmo throws NullPointerException straight
	 * to the caller; unlike the write methods, there is no fallback to the static mo. When
	 * PATransportMo is absent both VLAN IDs default to "4095", while a present mo with a null ID
	 * yields an empty string. The ABDELM port is copied only when both the mo and its port exist;
	 * otherwise the data object's own default is kept.
	 */
	public static PacketAbisTransportData readPacketAbisTransportData(
			SCFDataModel scfDataModel) {
		GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");

		final PacketAbisTransportData packetAbisTransportData = new PacketAbisTransportData();
		PATransportMo pATransportMo = scfDataModel.getMyTRScmData()
				.getMyPATransportMo();
		ABDELMmo abdelmo = scfDataModel.getMyTRScmData().getMyABDELMmo();
		packetAbisTransportData.setMaxEthernetTransferUnit(scfDataModel
				.getMyTRScmData().getMyEthernetPortmo().getEthernetMtuSize());
		if (null == pATransportMo) {
			packetAbisTransportData.setMPlaneVlanId("4095");
			packetAbisTransportData.setCUPlaneVlanId("4095");
		} else {
			if (null == scfDataModel.getMyTRScmData().getMyPATransportMo()
					.getMPlaneVlanId()) {
				packetAbisTransportData.setMPlaneVlanId("");
			} else {
				packetAbisTransportData.setMPlaneVlanId(scfDataModel
						.getMyTRScmData().getMyPATransportMo()
						.getMPlaneVlanId());
			}
			if (null == scfDataModel.getMyTRScmData().getMyPATransportMo()
					.getCPlaneVlanId()) {
				packetAbisTransportData.setCUPlaneVlanId("");
			} else {
				packetAbisTransportData.setCUPlaneVlanId(scfDataModel
						.getMyTRScmData().getMyPATransportMo()
						.getCPlaneVlanId());
			}
		}
		if (null != abdelmo) {
			if (null != abdelmo.getMyPort()) {
				packetAbisTransportData.setMyPortAbdelm(abdelmo.getMyPort());
			}
		}
		return packetAbisTransportData;
	}

	/**
	 * Writes the MTU into EthernetPortmo (falling back on the static mo) and the VLAN IDs and
	 * VLAN-in-use flag into PATransportMo, creating the latter with a version stamp when absent.
	 * Both mos are attached to TRScmData. Thrown EMExceptions are caught by the outer catch and
	 * replaced with a fixed message.
	 */
	public static void writePacketAbisTransportData(
			PacketAbisTransportData packetAbisTransportData,
			SCFDataModel scfDataModel) throws EMException {
		try {
			GeneralUtil.checkIfNull(packetAbisTransportData,
					"packetAbisTransportData");
			GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");

			PATransportMo pATransportMo = null;
			TRScmData trsCMData = scfDataModel.getMyTRScmData();
			if (trsCMData == null) {
				throw new EMException("TRScmData not present in SCFDataModel");
			} else {
				if (trsCMData.getMyPATransportMo() == null) {
					pATransportMo = new PATransportMo();
					pATransportMo.setMyVersionAtrb(VER);

				} else {

					pATransportMo = trsCMData.getMyPATransportMo();
				}
				EthernetPortmo ethernetportMo;
				if (trsCMData.getMyEthernetPortmo() == null) {
					ethernetportMo = myGlobalEthernetportMo;
				} else {
					ethernetportMo = trsCMData.getMyEthernetPortmo();
				}

				if (ethernetportMo == null) {
					throw new EMException(
							"ETHERNETMO not present in SCFDataModel");
				}
				// A NullPointerException while setting the MTU is only logged, so the VLAN fields
				// below are still written and the mo is still attached.
				try {
					ethernetportMo.setEthernetMtuSize(packetAbisTransportData
							.getMaxEthernetTransferUnit());
				} catch (NullPointerException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				// Attaching here is what puts the static fallback mo into the model when the SCF
				// had none.
				trsCMData.setMyEthernetPortmo(ethernetportMo);
				if (pATransportMo != null) {
					pATransportMo.setMPlaneVlanId(packetAbisTransportData
							.getMPlaneVlanId());
					pATransportMo.setCPlaneVlanId(packetAbisTransportData
							.getCUPlaneVlanId());
					pATransportMo.setMyVlanInUse(packetAbisTransportData
							.getMyVlanInUse());
				}

				trsCMData.setMyPATransportMo(pATransportMo);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("PATransport not present in SCFDataModel");
		}
	}

	/**
	 * Copies the ten SCTP parameters into SCTPmo, creating it with a version stamp when absent. A
	 * NullPointerException partway through the setters is logged and swallowed, so fields set
	 * before it keep their new values, the rest keep their old ones, and the mo is still stored.
	 * The mo is stored through scfDataModel.setSCTPMo rather than on TRScmData directly.
	 */
	public static void writeProtocolSettingData(
			ProtocolSettingsData protocolSettingsData, SCFDataModel scfDataModel)
			throws EMException {
		try {
			GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");

			if (protocolSettingsData == null) {
				throw new EMException("ProtocolSettingsData is null");
			} else {
				TRScmData trsCMData = scfDataModel.getMyTRScmData();
				SCTPmo sctpMO = null;
				if (trsCMData == null) {
					throw new EMException(
							"TRScmData not present in SCFDataModel");
				} else {
					if (trsCMData.getMySCTPmo() == null) {
						sctpMO = new SCTPmo();
						sctpMO.setMyVersionAtrb(VER);
					} else {
						sctpMO = trsCMData.getMySCTPmo();
					}
				}

				if (sctpMO == null) {
					throw new EMException(
							"SCTPmo not present in SCFDataModel");
				}

				try {
					// Field names differ between the two sides: IUK ack timer to IUA ack timer,
					// max retransmission attempts to max retrans path, and selective ack period to
					// SACK period; readProtocolSettingData applies the same pairs in reverse.
					sctpMO.setAckTimerIUA(protocolSettingsData.getIUKAckTimer());
					sctpMO.setBundling(protocolSettingsData.getSCTPBundling());
					sctpMO.setHbInterval(protocolSettingsData
							.getHeartBeatInterval());
					sctpMO.setInitRTO(protocolSettingsData
							.getInitialRetransTimeout());
					sctpMO.setMaxRetransAssoc(protocolSettingsData
							.getMaxRetransAssoc());
					sctpMO.setMaxRetransPath(protocolSettingsData
							.getMaxRetransAttempts());
					sctpMO.setMaxRTO(protocolSettingsData
							.getMaxRetransTimeout());
					sctpMO.setMinRTO(protocolSettingsData
							.getMinRetransTimeout());
					sctpMO.setMinSctpPort(protocolSettingsData
							.getMinimumSCTPPort());
					sctpMO.setPeriodSACK(protocolSettingsData
							.getSelectiveAckPeriod());
					sctpMO.setTransMedium(protocolSettingsData
							.getTransmissionMedium());
				}

				catch (NullPointerException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				scfDataModel.setSCTPMo(sctpMO);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("PATransport not present in SCFDataModel");
		}

	}

	/**
	 * Reverse of writeProtocolSettingData over the same ten fields. There is no catch, so a
	 * missing TRScmData or SCTPmo throws NullPointerException rather than EMException, despite the
	 * declared throws clause.
	 */
	public static ProtocolSettingsData readProtocolSettingData(
			SCFDataModel scfDataModel) throws EMException {
		GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");
		final ProtocolSettingsData protocolData = new ProtocolSettingsData();
		protocolData.setHeartBeatInterval(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getHbInterval());
		protocolData.setInitialRetransTimeout(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getInitRTO());
		protocolData.setIUKAckTimer(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getAckTimerIUA());
		protocolData.setMaxRetransAssoc(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getMaxRetransAssoc());
		protocolData.setMaxRetransAttempts(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getMaxRetransPath());
		protocolData.setMaxRetransTimeout(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getMaxRTO());
		protocolData.setMinimumSCTPPort(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getMinSctpPort());
		protocolData.setMinRetransTimeout(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getMinRTO());
		protocolData.setSCTPBundling(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getBundling());
		protocolData.setSelectiveAckPeriod(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getPeriodSACK());
		protocolData.setTransmissionMedium(scfDataModel.getMyTRScmData()
				.getMySCTPmo().getTransMedium());

		return protocolData;
	}

	/**
	 * ReadPacketAbisSecurityData method : to Read Packet Abis Security Data
	 * from SCF mo objects ipSecurityMo.xml and trenemo.xml if isIgnoreIPSec
	 * parameter is true - then only trenemo.xml is read, if it is false -
	 * ipSecurityMo.xml is also read.
	 * 
	 * @param scfDataModel
	 * @param isIgnoreIPSec
	 */
	public static PacketAbisSecurityData readPacketAbisSecurityData(
			SCFDataModel scfDataModel, boolean isIgnoreIPSec)
			throws EMException {
		// Builds the security data from IPSecurityMo, unless isIgnoreIPSec is set, and from
		// TRENEmo. A null model or TRScmData throws EMException; a missing mo simply leaves the
		// defaults of PacketAbisSecurityData in place. The method has no general catch, so runtime
		// exceptions from the lookups below reach the caller.
		PacketAbisSecurityData myPASData = new PacketAbisSecurityData();
		if (null != scfDataModel) {
			TRScmData myTrsCmData = scfDataModel.getMyTRScmData();
			if (null != myTrsCmData) {
				IPSecurityMo myIPSecurityMo = myTrsCmData.getMyIPSecurityMo();
				TRENEmo myTRENEmo = myTrsCmData.getMyTRENEmo();
				if (!isIgnoreIPSec) {
					if (null != myIPSecurityMo) {
						// The SCF value must be a key in GlobalIPSecStateStrMap; otherwise get
						// returns null and toString throws NullPointerException.
						myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get(myIPSecurityMo.getGlobalIpSecState()).toString());
						myPASData.setMyIKEAUTHTYPE(myIPSecurityMo.getIkeAuthMode());
						myPASData.setMyIKESAEncryptType(myIPSecurityMo.getIkeSaEncryptAlgo());
						myPASData.setMyIKESARekeyTime(myIPSecurityMo.getIkeSaRekeyTime());
						myPASData.setMyIPSecSARekeyTime(myIPSecurityMo.getIpSecRekeyTime());
	
						ArrayList myItemList = myIPSecurityMo.getMyPlaneSettingsItemList();
						if (null != myItemList && !myItemList.isEmpty()) {
							Iterator myIter = myItemList.iterator();
							while (myIter.hasNext()) {
								PlaneSettingsItem myPlaneSettingsItem = (PlaneSettingsItem) myIter.next();
								// Plane rows are dispatched on the exact lowercase plane name.
								// Unknown names are ignored, a repeated name overwrites the
								// earlier row, and a null plane name throws.
								if (myPlaneSettingsItem.getPlane().equals("mplane")) {
									myPASData.setMyMPlaneSettingsData(new PlaneSettingsRowData(
											myPlaneSettingsItem.getPlane(), myPlaneSettingsItem.getState(),
											myPlaneSettingsItem.getSaEncryptAlgo(),
											myPlaneSettingsItem.getTunnelId()));
								} else if (myPlaneSettingsItem.getPlane().equals("cplane")) {
									myPASData.setMyCPlaneSettingsData(new PlaneSettingsRowData(
											myPlaneSettingsItem.getPlane(), myPlaneSettingsItem.getState(),
											myPlaneSettingsItem.getSaEncryptAlgo(),
											myPlaneSettingsItem.getTunnelId()));
								} else if (myPlaneSettingsItem.getPlane().equals("upsplane")) {
									myPASData.setMyUserPlaneDataSettingsData(new PlaneSettingsRowData(
											myPlaneSettingsItem.getPlane(), myPlaneSettingsItem.getState(),
											myPlaneSettingsItem.getSaEncryptAlgo(),
											myPlaneSettingsItem.getTunnelId()));
								} else if (myPlaneSettingsItem.getPlane().equals("ucsplane")) {
									myPASData.setMyUserPlaneVoiceSettingsData(new PlaneSettingsRowData(
											myPlaneSettingsItem.getPlane(), myPlaneSettingsItem.getState(),
											myPlaneSettingsItem.getSaEncryptAlgo(),
											myPlaneSettingsItem.getTunnelId()));
								} else if (myPlaneSettingsItem.getPlane().equals("topplane")) {
									myPASData.setMyTopPlaneSettingsData(new PlaneSettingsRowData(
											myPlaneSettingsItem.getPlane(), myPlaneSettingsItem.getState(),
											myPlaneSettingsItem.getSaEncryptAlgo(),
											myPlaneSettingsItem.getTunnelId()));
								} else if (myPlaneSettingsItem.getPlane().equals("sseplane")) {
									myPASData.setMySSEPlaneSettingsData(new PlaneSettingsRowData(
											myPlaneSettingsItem.getPlane(), myPlaneSettingsItem.getState(),
											myPlaneSettingsItem.getSaEncryptAlgo(),
											myPlaneSettingsItem.getTunnelId()));
								}
							}
	
						}

	
						ArrayList myItemList1 = myIPSecurityMo.getMyTunnelSettingsItemList();
						if (null != myItemList1 && !myItemList1.isEmpty()) {
							Iterator myIter1 = myItemList1.iterator();
							while (myIter1.hasNext()) {
								TunnelSettingsItem myTunnelSettingsItem = (TunnelSettingsItem) myIter1.next();
								// Only EMException is caught per tunnel; it is logged and the loop
								// continues with the next tunnel, so one bad mask does not stop
								// the others from loading.
								try {
									// Tunnel ID "1" fills the M-plane row, "2" the CUT-plane row
									// and "3" the SSE-plane row; other IDs are ignored. When the
									// converted mask equals "-9999" the row gets an empty mask
									// instead. The three checks are independent ifs, but an ID can
									// match only one of them.
									if (myTunnelSettingsItem.getTunnelId().equals("1")) {
										String subnetMask = GeneralUtil
												.convertSubNetMaskIntegerToMaskString(
														myTunnelSettingsItem.getMySubnetMask());
										if (!subnetMask.equals("-9999")) {
										myPASData.setMyMplaneTunnelIPData(new TunnelIPSettingRowData(
												Integer.parseInt(myTunnelSettingsItem.getTunnelId()),
												myTunnelSettingsItem.getMyLocalIpAddress(),
												subnetMask,
												myTunnelSettingsItem.getMyRemoteIpAddress(),
												myTunnelSettingsItem.getMyGatewayIpAddress()));
									} else {
											myPASData
													.setMyMplaneTunnelIPData(new TunnelIPSettingRowData(
															Integer.parseInt(myTunnelSettingsItem.getTunnelId()),
															myTunnelSettingsItem.getMyLocalIpAddress(),
															"",
															myTunnelSettingsItem.getMyRemoteIpAddress(),
															myTunnelSettingsItem.getMyGatewayIpAddress()));
									}
									}

									if (myTunnelSettingsItem.getTunnelId().equals("2")) {
										String subnetMask = GeneralUtil
												.convertSubNetMaskIntegerToMaskString(
														myTunnelSettingsItem.getMySubnetMask());
										if (!subnetMask.equals("-9999")) {
										myPASData.setMyCUTplaneTunnelIPData(new TunnelIPSettingRowData(
												Integer.parseInt(myTunnelSettingsItem.getTunnelId()),
												myTunnelSettingsItem.getMyLocalIpAddress(),
												subnetMask,
												myTunnelSettingsItem.getMyRemoteIpAddress(),
												myTunnelSettingsItem.getMyGatewayIpAddress()));
									} else {
										myPASData
													.setMyCUTplaneTunnelIPData(new TunnelIPSettingRowData(
															Integer.parseInt(myTunnelSettingsItem.getTunnelId()),
															myTunnelSettingsItem.getMyLocalIpAddress(),
															"",
															myTunnelSettingsItem.getMyRemoteIpAddress(),
															myTunnelSettingsItem.getMyGatewayIpAddress()));
									}
									}

									if (myTunnelSettingsItem.getTunnelId().equals("3")) {
										String subnetMask = GeneralUtil
												.convertSubNetMaskIntegerToMaskString(
														myTunnelSettingsItem.getMySubnetMask());
										if (!subnetMask.equals("-9999")) {
										myPASData
												.setMySSEplaneTunnelIPData(new TunnelIPSettingRowData(
														Integer.parseInt(myTunnelSettingsItem.getTunnelId()),
														myTunnelSettingsItem.getMyLocalIpAddress(),
														subnetMask,
														myTunnelSettingsItem.getMyRemoteIpAddress(),
														myTunnelSettingsItem.getMyGatewayIpAddress()));
									} else {
										myPASData
													.setMySSEplaneTunnelIPData(new TunnelIPSettingRowData(
															Integer.parseInt(myTunnelSettingsItem.getTunnelId()),
															myTunnelSettingsItem.getMyLocalIpAddress(),
															"",
															myTunnelSettingsItem.getMyRemoteIpAddress(),
															myTunnelSettingsItem.getMyGatewayIpAddress()));
									}
									}
								} catch (EMException myEx) {
									EMLogger.logError(
											myEx.getLocalizedMessage(), myEx);
								}
							}
						}
					}
				}
				// The ICMP mode is copied as is, while the redirect and packet-filter states are
				// converted through State.getTscForMO only when present; a null value leaves the
				// firewall default unchanged.
				if (null != myTRENEmo) {
					myPASData.getMyFirewallData().setICMPMode(
							myTRENEmo.getIcmpMode());
					if (null != myTRENEmo.getIcmpRedirectEnabled()) {
						myPASData.getMyFirewallData().setIcmpRedirectState(
								State.getTscForMO(myTRENEmo
										.getIcmpRedirectEnabled().toString()));
					}

					if (null != myTRENEmo.getPktFilterRule()) {
						myPASData.getMyFirewallData().setPacketFilterState(
								State.getTscForMO(myTRENEmo.getPktFilterRule()
										.toString()));
					}
				}
			} else {
				throw new EMException(
						"SCFDataModel object with TrsCmData is null.");
			}
		} else {
			throw new EMException("SCFDataModel is null.");
		}

		return myPASData;

	}

	/**
	 * WritePacketAbisSecurityData method : to WritePacketAbisSecurityData
	 * parameters (TrenEmo) and (ipSecurityMo) to the SCF mo objects. If
	 * isIgnoreIPSec parameter is true - then only trenemo.xml is updated, if it
	 * is false - ipSecurityMo.xml is also updated for IPSecuritymo parameters
	 * (ipSecurityMo.xml).The object trenemo.xml is read from SCFDataModel.
	 * 
	 * @param myPASData
	 * @param scfDataModel
	 * @param isIgnoreIPSec
	 */
	public static void writePacketAbisSecurityData(
			PacketAbisSecurityData myPASData, SCFDataModel scfDataModel,
			boolean isIgnoreIPSec) throws EMException {
		// Ensures a TRENEmo exists and is attached before anything else, then rewrites
		// IPSecurityMo when isIgnoreIPSec is false, and finally writes the firewall values into
		// TRENEmo. A null TRScmData throws EMException; there is no catch, so runtime failures in
		// the helpers reach the caller directly.
		GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");
		GeneralUtil.checkIfNull(myPASData, "myPASData");

		TRScmData trsCMData = scfDataModel.getMyTRScmData();
		if (trsCMData != null) {
			TRENEmo myTRENEmo;
			if (trsCMData.getMyTRENEmo() == null) {
				myTRENEmo = new TRENEmo();
				// Attached at once, so the model keeps the new TRENEmo even if a later step
				// throws.
				trsCMData.setMyTRENEmo(myTRENEmo);
			} else {
				myTRENEmo = trsCMData.getMyTRENEmo();
			}

			if (!isIgnoreIPSec) {
				// check whether ipSecufityMo.xml exist in SCF to fill default
				// data.

				IPSecurityMo myIPSecurityMo;
				if (trsCMData.getMyIPSecurityMo() == null) {
					myIPSecurityMo = new IPSecurityMo();
				} else {
					myIPSecurityMo = trsCMData.getMyIPSecurityMo();
				}

				// Stamped on every security write, for both new and existing mos.
				myIPSecurityMo.setMyVersionAtrb(VER);
				// The data's global state string must be a key in GlobalIPSecStateStrMap, or this
				// line throws NullPointerException.
				myIPSecurityMo
						.setGlobalIpSecState(GlobalIPSecState.GlobalIPSecStateStrMap.get(myPASData.getMyGlobalIPSec()).toString());

				myIPSecurityMo.setIkeAuthMode(myPASData.getMyIKEAuthType());
				myIPSecurityMo.setIkeSaEncryptAlgo(myPASData
						.getMyIKESAEncryptType());
				myIPSecurityMo
						.setIkeSaRekeyTime(myPASData.getMyIKESARekeyTime());
				myIPSecurityMo.setIpSecRekeyTime(myPASData
						.getMyIPSecSARekeyTime());

				// The plane list is rebuilt from scratch with six items in a fixed order (M, C,
				// user data, user voice, ToP, SSE), so any plane items previously in the SCF are
				// discarded.
				ArrayList<PlaneSettingsItem> myPlaneItemList = new ArrayList<PlaneSettingsItem>();
				PlaneSettingsItem myPlaneSettingsItem = getMyMPlaneSettingsData(myPASData);

				PlaneSettingsItem myPlaneSettingsItem1 = getMyCPlaneSettingsData(myPASData);

				PlaneSettingsItem myPlaneSettingsItem2 = getMyUserPlaneDataSettingsData(myPASData);

				PlaneSettingsItem myPlaneSettingsItem3 = getMyUserPlaneVoiceSettingsData(myPASData);

				PlaneSettingsItem myPlaneSettingsItem4 = getMyTopPlaneSettingsData(myPASData);

				PlaneSettingsItem myPlaneSettingsItem5 = getMySSEPlaneSettingsData(myPASData);

				myPlaneItemList.add(myPlaneSettingsItem);
				myPlaneItemList.add(myPlaneSettingsItem1);
				myPlaneItemList.add(myPlaneSettingsItem2);
				myPlaneItemList.add(myPlaneSettingsItem3);
				myPlaneItemList.add(myPlaneSettingsItem4);
				myPlaneItemList.add(myPlaneSettingsItem5);

				myIPSecurityMo.setMyPlaneSettingsItemList(myPlaneItemList);

				ArrayList<TunnelSettingsItem> tunnelItemList = new ArrayList<TunnelSettingsItem>();

				// Each tunnel row must be non-null for fillTunnelSetting. Rows failing
				// isTunnelSettingValid are left out; for example, an M-plane row with a blank
				// local IP is dropped, and only the other two tunnels are written.
				TunnelSettingsItem mPlaneTunnelSettingsItem = fillTunnelSetting(myPASData
						.getMyMplaneTunnelIPData());
                                if (isTunnelSettingValid(mPlaneTunnelSettingsItem)) {
                                    tunnelItemList.add(mPlaneTunnelSettingsItem);
                                }
				TunnelSettingsItem cutPlaneTunnelSettingsItem = fillTunnelSetting(myPASData
						.getMyCUTplaneTunnelIPData());
                                if (isTunnelSettingValid(cutPlaneTunnelSettingsItem)) {
                                    tunnelItemList.add(cutPlaneTunnelSettingsItem);
                                }
				TunnelSettingsItem ssePlaneTunnelSettingsItem = fillTunnelSetting(myPASData
						.getMySSEplaneTunnelIPData());
                                if (isTunnelSettingValid(ssePlaneTunnelSettingsItem)) {
                                    tunnelItemList.add(ssePlaneTunnelSettingsItem);
                                 }

				myIPSecurityMo.setMyTunnelSettingsItemList(tunnelItemList);

				// Stored both on TRScmData and on the model itself so both references point to the
				// same updated mo.
				scfDataModel.getMyTRScmData().setMyIPSecurityMo(
						myIPSecurityMo);
				
				scfDataModel.setMyIPSecurityMo(myIPSecurityMo);

			}

			final Firewall myFirewallData = myPASData.getMyFirewallData();

			// Modifying the objects in SCFDataModel for writing Firewall Data
			if (null != myTRENEmo) {
				writeFireWallData(myTRENEmo, myFirewallData);
			}

		} else {
			throw new EMException("TRSCmData is null.");

		}

	}

	/**
	 * writeFireWallData method : writes the Firewall Data parameters to the
	 * given TREN mo object.
	 * 
	 * @param myTRENEmo
	 * @param myFirewallData
	 */
	public static void writeFireWallData(TRENEmo myTRENEmo,Firewall myFirewallData) throws EMException {

		// All three firewall values must be non-null. The ICMP mode goes through
		// IcmpModeType.getTsc on its type string, while the two states are written as their
		// toString values, which the read side turns back through State.getTscForMO.
		myTRENEmo.setIcmpRedirectEnabled(myFirewallData.getIcmpRedirectState().toString());
		myTRENEmo.setIcmpMode(IcmpModeType.getTsc(myFirewallData.getICMPMode().getMyIcmpModeTypeStr()));
		myTRENEmo.setPktFilterRule(myFirewallData.getPacketFilterState().toString());

	}

	/**
	 * Returns a TREN Emo object from the SCF file if available, else creates a
	 * new object.
	 * 
	 * @param scfDataModel
	 *            - object of SCFDataModel
	 * @return - object of TREN Emo
	 */
	public static TRENEmo getTreneEmo(SCFDataModel scfDataModel) {
		// Returns the existing TRENEmo or a new one, or null when TRScmData is null. Unlike
		// writePacketAbisSecurityData, a newly created mo is not attached to the model here. A
		// null scfDataModel throws NullPointerException.
		TRScmData trsCMData = scfDataModel.getMyTRScmData();
		TRENEmo myTRENEmo = null;
		if (trsCMData != null) {
			if (trsCMData.getMyTRENEmo() == null) {
				myTRENEmo = new TRENEmo();
			} else {
				myTRENEmo = trsCMData.getMyTRENEmo();
			}
		}
		return myTRENEmo;
	}

	/**
	 * methodName : fillTunnelSetting source: TunnelIPSettingRowData
	 * destination: TunnelSettingsItem functionality: convert
	 * CMdata(TunnelIPSettingRowData) into ScfData(TunnelSettingsItem)
	 * 
	 * @param tunnelSetting
	 * @return: TunnelSettingsItem
	 */
	private static TunnelSettingsItem fillTunnelSetting(
			TunnelIPSettingRowData tunnelSetting) {
		// Converts one tunnel row: the numeric ID becomes a string, the mask string is converted
		// to an integer via GeneralUtil, and the row's destination IP becomes the remote IP.
		final TunnelSettingsItem tunnelSettingsItem = new TunnelSettingsItem();
		tunnelSettingsItem.setTunnelId(String
				.valueOf(tunnelSetting.getMyId()));
		tunnelSettingsItem.setMyLocalIpAddress(tunnelSetting.getMySourceIP());
		tunnelSettingsItem.setMySubnetMask(GeneralUtil
				.convertToIntegerForSubNetMask(tunnelSetting
						.getMySubnetMask()));
		tunnelSettingsItem.setMyRemoteIpAddress(tunnelSetting
				.getMyDesinationIP());
		tunnelSettingsItem.setMyGatewayIpAddress(tunnelSetting.getMyGatewayIP());
		return tunnelSettingsItem;
	}
        
        /**
         * A tunnel is rejected when its local or remote IP is blank or its mask integer equals
         * -9999. A null IP string throws in isEmpty rather than counting as empty.
         */
        private static boolean isTunnelSettingValid(TunnelSettingsItem myTunnelSettingsItem) {
            boolean isValid = true;
            if (isEmpty(myTunnelSettingsItem.getMyLocalIpAddress()) 
                    || isEmpty(myTunnelSettingsItem.getMyRemoteIpAddress())
                    || isInvalidSCFInt(myTunnelSettingsItem.getMySubnetMask())) {
                isValid = false;
            }
            
            return isValid;
        }
        
        /**
         * Whitespace-only strings count as empty because of the trim; null is not accepted.
         */
        private static boolean isEmpty(final String source) {
           final String EMPTY = "";
           boolean isEmpty = false;
           if (source.trim().equals(EMPTY)) {
               isEmpty = true;
           }
           return isEmpty;
        }
        
        /**
         * Because the comparison is invalidInt.equals(source), a null source returns false and is
         * not treated as invalid.
         */
        private static boolean isInvalidSCFInt(final Integer source) {
            boolean isInvalid = false;
            final Integer invalidInt = -9999;
            if (invalidInt.equals(source)) {
                isInvalid = true;
            }   
            return isInvalid;
        }

	/**
	 * methodName : getMySSEPlaneSettingsData
	 * 
	 * @param myPASData
	 * @return: PlaneSettingsItem
	 */
	private static PlaneSettingsItem getMySSEPlaneSettingsData(
			PacketAbisSecurityData myPASData) {
		// The plane name is set only when the traffic label is exactly "Site support", otherwise
		// it stays unset. IPSec mode "Off" maps to "Disabled" and "On" to "Enabled"; any other
		// mode leaves the state unset.
		final PlaneSettingsItem myPlaneSettingsItem5 = new PlaneSettingsItem();
		if (myPASData.getMySSEPlaneSettingsData().getMyTraffic().equals("Site support")) {
			myPlaneSettingsItem5.setPlane("sseplane");
		}
		myPlaneSettingsItem5.setSaEncryptAlgo(myPASData.getMySSEPlaneSettingsData().getMySAEncryptAlg());
		myPlaneSettingsItem5.setTunnelId(myPASData.getMySSEPlaneSettingsData().getMyTunnelId());
		if (myPASData.getMySSEPlaneSettingsData().getMyIPSecMode().equals("Off")) {
			myPlaneSettingsItem5.setState("Disabled");
		} else if (myPASData.getMySSEPlaneSettingsData().getMyIPSecMode().equals("On")) {
			myPlaneSettingsItem5.setState("Enabled");
		}
		return myPlaneSettingsItem5;
	}

	/**
	 * methodName : getMyTopPlaneSettingsData
	 * 
	 * @param myPASData
	 * @return: PlaneSettingsItem
	 */
	private static PlaneSettingsItem getMyTopPlaneSettingsData(
			PacketAbisSecurityData myPASData) {
		// Same mapping for the ToP plane: the name "topplane" is set only for the label "ToP
		// plane", and only the "Off" and "On" modes produce a state.
		final PlaneSettingsItem myPlaneSettingsItem4 = new PlaneSettingsItem();
		if (myPASData.getMyTopPlaneSettingsData().getMyTraffic().equals("ToP plane")) {
			myPlaneSettingsItem4.setPlane("topplane");
		}
		myPlaneSettingsItem4.setSaEncryptAlgo(myPASData.getMyTopPlaneSettingsData().getMySAEncryptAlg());
		myPlaneSettingsItem4.setTunnelId(myPASData.getMyTopPlaneSettingsData().getMyTunnelId());
		if (myPASData.getMyTopPlaneSettingsData().getMyIPSecMode()
				.equals("Off")) {
			myPlaneSettingsItem4.setState("Disabled");
		} else if (myPASData.getMyTopPlaneSettingsData().getMyIPSecMode()
				.equals("On")) {
			myPlaneSettingsItem4.setState("Enabled");
		}
		return myPlaneSettingsItem4;
	}

	/**
	 * methodName : getMyUserPlaneVoiceSettingsData
	 * 
	 * @param myPASData
	 * @return: PlaneSettingsItem
	 */
	private static PlaneSettingsItem getMyUserPlaneVoiceSettingsData(
			PacketAbisSecurityData myPASData) {
		// User plane voice maps to "ucsplane"; as with the other non-M planes, an IPSec mode other
		// than "Off" or "On" leaves the state unset.
		final PlaneSettingsItem myPlaneSettingsItem3 = new PlaneSettingsItem();
		if (myPASData.getMyUserPlaneVoiceSettingsData().getMyTraffic()
				.equals("User plane voice")) {
			myPlaneSettingsItem3.setPlane("ucsplane");
		}
		myPlaneSettingsItem3.setSaEncryptAlgo(myPASData
				.getMyUserPlaneVoiceSettingsData().getMySAEncryptAlg());
		myPlaneSettingsItem3.setTunnelId(myPASData
				.getMyUserPlaneVoiceSettingsData().getMyTunnelId());
		if (myPASData.getMyUserPlaneVoiceSettingsData().getMyIPSecMode()
				.equals("Off")) {
			myPlaneSettingsItem3.setState("Disabled");
		} else if (myPASData.getMyUserPlaneVoiceSettingsData().getMyIPSecMode()
				.equals("On")) {
			myPlaneSettingsItem3.setState("Enabled");
		}
		return myPlaneSettingsItem3;
	}

	/**
	 * methodName : getMyUserPlaneDataSettingsData
	 * 
	 * @param myPASData
	 * @return: PlaneSettingsItem
	 */
	private static PlaneSettingsItem getMyUserPlaneDataSettingsData(
			PacketAbisSecurityData myPASData) {
		// User plane data maps to "upsplane", following the same rules as the other plane helpers.
		final PlaneSettingsItem myPlaneSettingsItem2 = new PlaneSettingsItem();
		if (myPASData.getMyUserPlaneDataSettingsData().getMyTraffic()
				.equals("User plane data")) {
			myPlaneSettingsItem2.setPlane("upsplane");
		}
		myPlaneSettingsItem2.setSaEncryptAlgo(myPASData
				.getMyUserPlaneDataSettingsData().getMySAEncryptAlg());
		myPlaneSettingsItem2.setTunnelId(myPASData
				.getMyUserPlaneDataSettingsData().getMyTunnelId());
		if (myPASData.getMyUserPlaneDataSettingsData().getMyIPSecMode()
				.equals("Off")) {
			myPlaneSettingsItem2.setState("Disabled");
		} else if (myPASData.getMyUserPlaneDataSettingsData().getMyIPSecMode()
				.equals("On")) {
			myPlaneSettingsItem2.setState("Enabled");
		}
		return myPlaneSettingsItem2;

	}

	/**
	 * methodName : getMyCPlaneSettingsData
	 * 
	 * @param myPASData
	 * @return: PlaneSettingsItem
	 */
	private static PlaneSettingsItem getMyCPlaneSettingsData(
			PacketAbisSecurityData myPASData) {
		// Control plane maps to "cplane"; the tunnel ID and SA encryption algorithm are copied
		// unchanged whatever the traffic label.
		final PlaneSettingsItem myPlaneSettingsItem1 = new PlaneSettingsItem();
		if (myPASData.getMyCPlaneSettingsData().getMyTraffic()
				.equals("Control plane")) {
			myPlaneSettingsItem1.setPlane("cplane");
		}
		myPlaneSettingsItem1.setSaEncryptAlgo(myPASData
				.getMyCPlaneSettingsData().getMySAEncryptAlg());
		myPlaneSettingsItem1.setTunnelId(myPASData.getMyCPlaneSettingsData()
				.getMyTunnelId());
		if (myPASData.getMyCPlaneSettingsData().getMyIPSecMode()
				.equals("Off")) {
			myPlaneSettingsItem1.setState("Disabled");
		} else if (myPASData.getMyCPlaneSettingsData().getMyIPSecMode()
				.equals("On")) {
			myPlaneSettingsItem1.setState("Enabled");
		}
		return myPlaneSettingsItem1;
	}

	/**
	 * methodName : getMyMPlaneSettingsData
	 * 
	 * @param myPASData
	 * @return: PlaneSettingsItem
	 */
	private static PlaneSettingsItem getMyMPlaneSettingsData(
			PacketAbisSecurityData myPASData) {
		// Unlike the other five plane helpers, an IPSec mode other than "Off" or "On" is copied as
		// is into the state, so the M-plane item always has a state when the mode is non-null.
		final PlaneSettingsItem myPlaneSettingsItem = new PlaneSettingsItem();
		if (myPASData.getMyMPlaneSettingsData().getMyTraffic()
				.equals("Management plane")) {
			myPlaneSettingsItem.setPlane("mplane");
		}
		myPlaneSettingsItem.setSaEncryptAlgo(myPASData
				.getMyMPlaneSettingsData().getMySAEncryptAlg());
		myPlaneSettingsItem.setTunnelId(myPASData.getMyMPlaneSettingsData()
				.getMyTunnelId());
		if (myPASData.getMyMPlaneSettingsData().getMyIPSecMode().equals("Off")) {
			myPlaneSettingsItem.setState("Disabled");
		} else if (myPASData.getMyMPlaneSettingsData().getMyIPSecMode()
				.equals("On")) {
			myPlaneSettingsItem.setState("Enabled");
		} else {
			myPlaneSettingsItem.setState(myPASData.getMyMPlaneSettingsData()
					.getMyIPSecMode());
		}
		return myPlaneSettingsItem;
	}

	/**
	 * Method to read ethernet data
	 * 
	 * @param scfDataModel
	 * @param ethernetPortData
	 * @throws EMException
	 */
	public void readEthernetInterfaceData(SCFDataModel scfDataModel,
			EthernetPortServiceHandlerMutableInterface ethernetPortData)
			throws EMException {
		// Instance entry point that adds nothing to the static read.
		readEthernetIFSettingsData(scfDataModel, ethernetPortData);

	}

	/**
	 * Method to write ethernet data
	 * 
	 * @param ethernetPortList
	 * @param scfDataModel
	 * @throws EMException
	 */
	public void writeEthernetInterfaceData(
			List<EthernetPort> ethernetPortList, SCFDataModel scfDataModel)
			throws EMException {
		// Instance entry point that passes the caller's list order through unchanged, so for FC
		// the caller must supply the four-port order the FC skip rules expect.
		writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
	}

	/**
	 * Method to write data in the scf
	 * 
	 * @param pisServiceHandler
	 * @param scfDataModel
	 * @throws EMException
	 */
	public void writeEthernetInterfaceData(
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler,
			SCFDataModel scfDataModel) throws EMException {
		/**
		 * Sequence of the list to be maintained as below. Only for FC BTS.
		 */
		if (BTSName.isFC()) {
			// The order FE1, FE2, EIF3_SFP, EIF4_SFP is required, because the FC rules in
			// writeEthernetIFSettingsData address entries by index and pair index 0 with 3 and
			// index 1 with 2.
			final List<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
			ethernetPortList.add(pisServiceHandler
					.getPort(PortIDType.Port_FE1_FC));
			ethernetPortList.add(pisServiceHandler
					.getPort(PortIDType.Port_FE2_FC));

			ethernetPortList.add(pisServiceHandler
					.getPort(PortIDType.Port_EIF3_SFP));
			ethernetPortList.add(pisServiceHandler
					.getPort(PortIDType.Port_EIF4_SFP));

			writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
		} else {
			// Any BTS for which isFC is false is rejected before anything is written.
			throw new EMException(
					" The method is not applicable for other BTS releases except GFC");
		}

	}
}
