/*
 * Copies Ethernet port settings in both directions between port objects and the transmission
 * configuration model's list of port interface settings items. Writing builds a new item list, one
 * item per input port in input order, and stores it in the model's EthernetPortmo. Reading walks
 * that stored list and pushes each value into a mutable port handler, keyed by port id. Which
 * fields are copied depends on the port id, the transport mode and the PIU type read from the
 * model's TRENEmo. The instance overrides delegate to the two static methods. Any exception is
 * logged and rethrown as an EMException with a fixed message.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class SCFMediatorEX5 is basic implementation of SCFMediator. It is
 * designed for Ex5 where 3 onboard interfaces are available.Present
 * implementation of SCFMediatorEX5 is for fetching ethernet interface Details.
 */
public class SCFMediatorEX5 extends SCFMediator {

	/**
	 * Write ethernet if settings data.
	 *
	 * @param ethernetPortList
	 *            the ethernet port list
	 * @param scfDataModel
	 *            the scf data model
	 * @throws EMException
	 *             the EM exception
	 */
	public static void writeEthernetIFSettingsData(
			List<EthernetPort> ethernetPortList, SCFDataModel scfDataModel)
			throws EMException {
		// Every failure inside this block, including a missing TRENEmo, is turned into an
		// EMException with one fixed message, so callers cannot tell the causes apart.
		try {
			GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");

			TRScmData trsCMData = scfDataModel.getMyTRScmData();
			// Mode and PIU type are read once and decide, for every port, whether role,
			// auto-negotiation and link speed are written.
			ModeType modeType = trsCMData.getMyTRENEmo().getTrsMode();
			PIUType piuType = trsCMData.getMyTRENEmo().getPiuType();
			if (null != trsCMData) {
				EthernetPortmo ethernetportMo = null;
				if (null == trsCMData.getMyEthernetPortmo()) {
					ethernetportMo = myGlobalEthernetportMo;
				} else {
					ethernetportMo = trsCMData.getMyEthernetPortmo();
				}
				// Because the list is built fresh, items for ports absent from ethernetPortList
				// are dropped from the model.
				ArrayList<PortInterfaceSettingsItemList> interfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();
				if (ethernetportMo != null) {
					for (int i = 0; i < ethernetPortList.size(); i++) {

						PortIDType portId = ethernetPortList.get(i)
								.getPortID();

						// Reusing the stored item keeps any field this method does not set. For
						// example, a PWE port only gets its id and usage written, so its other
						// fields keep their earlier values.
						PortInterfaceSettingsItemList portIntItem = getItemForThisPortIdFromMoList(
								portId, ethernetportMo);
						if (null == portIntItem) {
							portIntItem = new PortInterfaceSettingsItemList();
						}
						portIntItem.setPortID(ethernetPortList.get(i)
								.getPortID()); //always configured

						portIntItem.setPortInUse(ethernetPortList.get(i)
								.getUsageState());	 //always configured
						// Role and auto-negotiation are written only in the two PAoPSN modes. In
						// other modes a reused item keeps its previous role and auto-negotiation.
						if (!PortIDType.Port_PWE.equals(ethernetPortList.get(i)
								.getPortID())) {
							if (modeType==ModeType.PAoPSNMode||modeType==ModeType.PAoPSN_relayMode){ 
								//for sync mode dont send
								if (ethernetPortList.get(i).getPortRoleType().getPortRoleTypeStr()
									.trim().equals("")){
								// A blank role string is replaced by the access-switched role, so
								// the item never carries an empty role in these modes.
								portIntItem.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
								}else{
									portIntItem.setPortRole(ethernetPortList.get(i).getPortRoleType().getPortRoleTypeStr());
								}
								
								if (PortIDType.Port_SFP.equals(ethernetPortList.get(i)
										.getPortID())) {
									// SFP ports always get a blank auto-negotiation value,
									// whatever the port object holds.
									portIntItem.setEthernetAutoNegotiation("");
								}else{
									portIntItem.setEthernetAutoNegotiation(ethernetPortList.get(i)
											.getANUsageState().getAutoNegotiationUsageTypeStr());	
								}
							}
						}
						// Policing, CIR, MAC and link speed are written for every non-PWE port in
						// any mode, unlike role and auto-negotiation.
						if (!PortIDType.Port_PWE.equals(ethernetPortList.get(i)
								.getPortID())) {
							if (null != ethernetPortList.get(i)
									.getMyIngressPolicingType()) {
									// This whole block, including egress, MAC and speed, runs only
									// when the ingress type is set. A port with no ingress type
									// leaves all of these fields as they were.
									portIntItem.setPortIngressPolicing(ethernetPortList
											.get(i)
											.getMyIngressPolicingType()
											.getIngressPolicingStr());
								if (ethernetPortList.get(i)
										.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
										// A disabled port gets a blank CIR, so a value left in a
										// reused item is cleared.
										portIntItem.setPortIngressCIR(ethernetPortList.get(i).getMyIngressDLCIRValue());
								} else {
										portIntItem.setPortIngressCIR(""); // in case of disabled just configure blank value
								}	
								
								//Write Egress Policing
								portIntItem.setPortEgressPolicing(ethernetPortList
										.get(i)
										.getMyEgressPolicingType()
										.getEgressPolicingStr());	
								if (ethernetPortList
										.get(i)
										.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED) {
										portIntItem.setPortEgressCIR(ethernetPortList.get(i).getMyEgressULCIRValue());
								} else {
										portIntItem.setPortEgressCIR(""); // in case of disabled just configure blank value
								}
								// Both a null and an empty MAC address become a blank string.
								if (ethernetPortList.get(i) != null && (ethernetPortList.get(i)
										.getMyMacAddress()) != null
										&& (ethernetPortList.get(i)
												.getMyMacAddress()).length()>0)  {
									portIntItem.setPortMacAddress(ethernetPortList.get(i).getMyMacAddress());
								}else{
									portIntItem.setPortMacAddress(""); // no MAC address, configure blank value
								}
								
								// Speed is written only for the two PWE_B PIU types, on non-SFP
								// ports with auto-negotiation YES. For example, FE1 at BASE_100_T
								// gets "100" and a blank clock mode, while BASE_1000_T gets "1000"
								// plus its clock mode string. Any other speed leaves the existing
								// speed and clock mode in place.
								if ((piuType == PIUType.TYPE_PWE_B_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)
										&& !PortIDType.Port_SFP
												.equals(ethernetPortList.get(i)
														.getPortID())
										&& ethernetPortList.get(i)
												.getANUsageState() == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
									if (PortSpeedType.BASE_100_T == ethernetPortList
											.get(i).getMyPortSpeed()) {
										portIntItem.setPortLinkSpeed("100");
										portIntItem.setPortClockSelectionMode("");
									} else if (PortSpeedType.BASE_1000_T == ethernetPortList
											.get(i).getMyPortSpeed()) {
										portIntItem.setPortLinkSpeed("1000");
										portIntItem
												.setPortClockSelectionMode(ethernetPortList
														.get(i).getMyClockMode()
														.getClockModeString());
									}
								}
							}
						}
						// PWE ports are added too, so the list has one entry for each input port.
						interfaceItemList.add(portIntItem);
					}
				}
				// The whole stored list is replaced, not merged.
				ethernetportMo.setPortInterfaceSettingsItemList(interfaceItemList);
				trsCMData.setMyEthernetPortmo(ethernetportMo);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("SCFDataModel or mplane data is Null");
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator#readEthernetInterfaceData(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface)
	 */
	@Override
	public void readEthernetInterfaceData(SCFDataModel scfDataModel, EthernetPortServiceHandlerMutableInterface ethernetPortData) throws EMException
	{
		// Delegates to the static reader, which holds all the logic.
		readEthernetIFSettingsData(scfDataModel, ethernetPortData);
	}
	
	/**
	 * This method reads ethernet port related info from the SCF manager object and
	 * fills the data in PisServiceHandler object.
	 * 
	 * @param scfDataModel
	 *            scf data model
	 * @param ethernetPortData
	 *            ethernet port info
	 * @throws EMException
	 *             if the process is unsuccessful
	 */
	public static void readEthernetIFSettingsData(SCFDataModel scfDataModel,
			EthernetPortServiceHandlerMutableInterface ethernetPortData) throws EMException {
		try {
			GeneralUtil.checkIfNull(ethernetPortData, "ethernetPortData");
			// A null model is rejected here and rethrown by the catch with its own fixed message.
			if (null == scfDataModel) {
				throw new EMException("SCFDataModel null");
			}
			TRScmData trsCmData = scfDataModel.getMyTRScmData();
			ModeType modeType = trsCmData.getMyTRENEmo().getTrsMode();
			PIUType piuType = trsCmData.getMyTRENEmo().getPiuType();
			if (null == trsCmData) {
				throw new EMException("TRScmData null in SCFDataMoel");
			}
			EthernetPortmo ethernetPortMo = null;
			// When the model has no EthernetPortmo, the shared object is assigned but the reading
			// branch is skipped, so the handler stays unchanged.
			if (null == trsCmData.getMyEthernetPortmo()) {
				ethernetPortMo = myGlobalEthernetportMo;
			} else {
				ethernetPortMo = trsCmData.getMyEthernetPortmo();
				if (null == ethernetPortMo) {
					throw new EMException("EthernetPortMo null in SCFDataMoel");
				}
				ArrayList<PortInterfaceSettingsItemList> itemList = ethernetPortMo
						.getPortInterfaceSettingsItemList();
				// An empty item list is treated the same as a missing one.
				if (null == itemList || itemList.isEmpty()) {
					throw new EMException(
							"PortInterfaceSettingsItemListnot exists in SCFDataMoel");
				}
				for (PortInterfaceSettingsItemList interfaceitem : itemList) {
					// PWE items are skipped entirely, so the handler's PWE port is never updated
					// from the model.
					if (!PortIDType.Port_PWE.equals(interfaceitem
							.getPortID())) {
						InterfaceUsageType usage = interfaceitem
								.getPortInUse();
						ethernetPortData.setInterfaceUsage(
								interfaceitem.getPortID(), usage);
						// SFP items skip auto-negotiation and speed, matching the blank values
						// written for SFP.
						if (!PortIDType.Port_SFP.equals(interfaceitem
								.getPortID())) {
							if (modeType==ModeType.PAoPSNMode||modeType==ModeType.PAoPSN_relayMode) { //for sync mode no need to read
								AutoNegotiationUsageType autoNegUsage = interfaceitem
										.getMyethernetAutoNegotiationUsageType();
								ethernetPortData.setANUsageType(
										interfaceitem.getPortID(),
										autoNegUsage);
							}
							// The speed is accepted when auto-negotiation is YES, or in PWE mode
							// when no auto-negotiation value is stored. The stored link speed
							// string is compared with each speed's display string. Matching 100
							// sets a null clock mode, matching 1000 copies the stored clock
							// selection, and any other string leaves the handler's speed
							// untouched.
							if ((piuType == PIUType.TYPE_PWE_B_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)
									&& ((interfaceitem
											.getMyethernetAutoNegotiationUsageType() == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) || (ModeType.PWEMode == modeType && null == interfaceitem
											.getMyethernetAutoNegotiationUsageType()))) { // in PWE mode a missing
																						  // auto-negotiation value is also accepted
								if (interfaceitem.getPortLinkSpeed().equals(
										PortSpeedType.BASE_100_T
												.getPortSpeedTypeValueStrForDisplay())) {
									ethernetPortData
											.setPortSpeed(
													interfaceitem
															.getPortID(),
													PortSpeedType.BASE_100_T);
									ethernetPortData.setClockModeType(
											interfaceitem.getPortID(), null);
									
								} else if (interfaceitem
										.getPortLinkSpeed()
										.equals(PortSpeedType.BASE_1000_T
												.getPortSpeedTypeValueStrForDisplay())) {
									ethernetPortData
											.setPortSpeed(
													interfaceitem
															.getPortID(),
													PortSpeedType.BASE_1000_T);
									ethernetPortData.setClockModeType(
											interfaceitem.getPortID(),
											interfaceitem
													.getMyportClockSelectionType());
								}
							}

						}
						// The role is read in the PAoPSN modes for all non-PWE ports, including
						// SFP.
						if (modeType==ModeType.PAoPSNMode||modeType==ModeType.PAoPSN_relayMode) {
							PortRoleType portRole = interfaceitem
									.getMyportRoleType();
							ethernetPortData.setPortRoleType(
									interfaceitem.getPortID(), portRole);
						}

						IngressPolicingType ingressPolicing = interfaceitem
								.getMyPortIngressPolicingType();
						// The ingress type is set even when the item holds none. The CIR is copied
						// only when policing is enabled, so a blank CIR from a disabled port never
						// reaches the handler.
						ethernetPortData.setIngressPolicingType(
								interfaceitem.getPortID(), ingressPolicing);
						if (ingressPolicing == IngressPolicingType.INGRESS_POLICING_ENABLED) {
							String myPortIngressCIR = interfaceitem
									.getPortIngressCIR();
							ethernetPortData.setIngressDLCIRValue(
									interfaceitem.getPortID(),
									myPortIngressCIR);
						}

						// read Egress Policing
						EgressPolicingType egressPolicing = interfaceitem
								.getMyPortEgressPolicingType();
						ethernetPortData.setEgressPolicingType(
								interfaceitem.getPortID(), egressPolicing);
						if (egressPolicing == EgressPolicingType.EGRESS_POLICING_ENABLED) {
							String myPortEgressCIR = interfaceitem
									.getPortEgressCIR();
							ethernetPortData.setEgressULCIRValue(interfaceitem.getPortID(), myPortEgressCIR);
						}
						// The MAC address is copied as stored, which may be the blank string
						// written for ports without one.
						ethernetPortData.setMacAddressValue(interfaceitem.getPortID(), interfaceitem.getPortMacAddress());							
						
					}
				}
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Every failure, including the null-model case above, surfaces with this one message.
			throw new EMException("ethernetPortData not exists in SCFDataMoel");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator#writeEthernetInterfaceData(java.util.List, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
	 */
	@Override
	public void writeEthernetInterfaceData(
			List<EthernetPort> ethernetPortList, SCFDataModel scfDataModel)
			throws EMException {
		
		// Delegates to the static writer with the caller's list and its order.
		writeEthernetIFSettingsData(ethernetPortList,  scfDataModel);
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator#writeEthernetInterfaceData(com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
	 */
	@Override
	public void writeEthernetInterfaceData(EthernetPortServiceHandlerImmutableInterface pisServiceHandler, SCFDataModel scfDataModel)
			throws EMException {
		
		// The ports are gathered in the fixed order FE1, FE2, SFP, PWE, and this order becomes the
		// item order stored in the model.
		List<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_FE1));
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_FE2));
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_SFP));
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_PWE));
		writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
	}

}
