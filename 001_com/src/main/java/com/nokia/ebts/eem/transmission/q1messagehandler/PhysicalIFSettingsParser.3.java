package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

// Reads Q1 responses for physical interface settings (auto negotiation usage and port roles)
// and stores the results in the fetched data model.
public class PhysicalIFSettingsParser extends Q1Parser {

	/**
	 * Expects a one-byte response for Port_FE1 or Port_FE2: 1 sets auto negotiation to yes, 0 to
	 * no, and any other value throws. A missing model entry or another port id is only logged and
	 * the method returns with nothing changed.
	 */
	public void parseUpdateModelForQ1_FetchANUsage(final Q1Response physicalIFSettingQ1Resp,
			PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId)
			throws EMException {
		EMLogger.logMethodEntry();
		final byte[] tmpByteData;
		final int myANStatus;

		if (null != physicalIFSettingQ1Resp
				&& null != physicalIFSettingQ1Resp.getData()
				&& null != myPhysicalIFSettingsFetchedData
				&& physicalIFSettingQ1Resp.getData().length == 1) {

			tmpByteData = physicalIFSettingQ1Resp.getData();
			// The byte is signed, so values from 128 up arrive as negative numbers and fall into
			// the invalid-value branch.
			myANStatus = (int) tmpByteData[0];
			if (portId == PortIDType.Port_FE1) {
				final PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(
								PortIDType.Port_FE1);
				if (null != myPhysicalIFSettingsFE1Data) {
					if (myANStatus == 1) {
						myPhysicalIFSettingsFE1Data
								.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
					} else if (myANStatus == 0) {
						myPhysicalIFSettingsFE1Data
								.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
					} else {
						EMLogger.logError("Invalid value received for Auto negotiation Usage"
								+ "for EIF1");
						EMLogger.logMethodExit();
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
								"Invalid value received for Auto negotiation Usage for EIF1  ");
					}
				} else {
					EMLogger.logError("Invalid value, myPhysicalIFSettingsFE1Data is null"
							+ "for EIF1");
				}
			} else if (portId == PortIDType.Port_FE2) {
				final PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(
								PortIDType.Port_FE2);
				if (null != myPhysicalIFSettingsFE2Data) {
					if (myANStatus == 1) {
						myPhysicalIFSettingsFE2Data
								.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
					} else if (myANStatus == 0) {
						myPhysicalIFSettingsFE2Data
								.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
					} else {
						EMLogger.logError("Invalid value received for Auto negotiation Usage"
								+ "for EIF2");
						EMLogger.logMethodExit();
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
								"Invalid value received for Auto negotiation Usage for EIF2  ");
					}
				} else {
					EMLogger.logError("Invalid value, myPhysicalIFSettingsFE2Data is null"
							+ "for EIF2");
				}

			} else {
				EMLogger.logError("Invalid portId type received");
			}
		} else {
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			// A data length other than 1 also ends here, under the same null-argument message.
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}

	}

	/**
	 * Same decoding as the method above, but for Port_FE1_FC and Port_FE2_FC. The map entry is
	 * used without a null check.
	 */
	public void parseUpdateModelForQ1_FetchANUsage_FC(final Q1Response physicalIFSettingQ1Resp,
			PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,  PortIDType portId)
			throws EMException {
		EMLogger.logMethodEntry();
		final byte[] tmpByteData;
		final int myANStatus;

		if (null != physicalIFSettingQ1Resp
				&& null != physicalIFSettingQ1Resp.getData()
				&& null != myPhysicalIFSettingsFetchedData
				&& physicalIFSettingQ1Resp.getData().length == 1) {

			tmpByteData = physicalIFSettingQ1Resp.getData();
			myANStatus = (int) tmpByteData[0];
			if (portId == PortIDType.Port_FE1_FC) {
				final PhysicalIFSettingsData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(
								PortIDType.Port_FE1_FC);
				if (myANStatus == 1) {
					myPhysicalIFSettingsFE1Data
							.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
				} else if (myANStatus == 0) {
					myPhysicalIFSettingsFE1Data
							.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
				} else {
					EMLogger.logError("Invalid value received for Auto negotiation Usage"
							+ "for EIF1");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Auto negotiation Usage for EIF1  ");
				}
			} else if (portId == PortIDType.Port_FE2_FC) {
				final PhysicalIFSettingsData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(
								PortIDType.Port_FE2_FC);
				if (myANStatus == 1) {
					myPhysicalIFSettingsFE2Data
							.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
				} else if (myANStatus == 0) {
					myPhysicalIFSettingsFE2Data
							.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
				} else {
					EMLogger.logError("Invalid value received for Auto negotiation Usage"
							+ "for EIF2");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Auto negotiation Usage for EIF2  ");
				}
			} 
			else {
				EMLogger.logError("Invalid portId type received");
			}

		} else {
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}

	}

	/**
	 * The port comes from the last Q1 command sent, not from the response, so this must run while
	 * currentQ1Operation still holds the command that produced this response.
	 */
	public void parseUpdateModelForQ1_FetchANUsage_GF(
			final Q1Response physicalIFSettingQ1Resp,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, 
			final Q1Operation currentQ1Operation) throws EMException {
		
		EMLogger.logMethodEntry();
		// validate the input data
		if (null != physicalIFSettingQ1Resp
				&& null != physicalIFSettingQ1Resp.getData()
				&& null != myPhysicalIFSettingsFetchedData
				&& physicalIFSettingQ1Resp.getData().length == 1) {
			
			// getGFPortId turns the last command's bytes into a numeric port id, which
			// getFromPortId then maps to a PortIDType.
			int tmpPortId = getGFPortId(currentQ1Operation.getLastQ1Command().getCommand());
			PortIDType port = PortIDType.getFromPortId(tmpPortId);
			
			// check port is OK and is not optical
			if(null == port) {
				EMLogger.logError("Wrong port id received \"" + tmpPortId + "\" or optical port");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Wrong port id received \"" + tmpPortId + "\" or optical port");
			}
			
			PhysicalIFSettingsData portData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(port);
			
			// A null entry also fails instanceof, so ports without FE data are skipped silently
			// and nothing is thrown.
			if(portData instanceof PhysicalIFSettingsFEData) {
				final byte[] tmpByteData = physicalIFSettingQ1Resp.getData();
				final int myANStatus = (int) tmpByteData[0];
				
				// parse data and set auto negotiation usage status
				if (myANStatus == 1) {
					portData.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
				}else if (myANStatus == 0) {
					portData.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
				}
				else {
					EMLogger.logError("Invalid value received for Auto negotiation Usage for " 
							+ port.getPortIDTypeStrForDisplay());
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Auto negotiation Usage for " 
							+ port.getPortIDTypeStrForDisplay());
				}
			} // else is optical port do not parse it it should not appear there anyway
			EMLogger.logMethodExit();

		} else {
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}
	}

	/**
	 * Expects exactly three bytes, one role per port in the order EIF1, EIF2, EIF3. The role codes
	 * are 1 backhaul, 2 switched access, 3 QoS/IPsec scheduled access and 4 monitoring.
	 */
	public void parseUpdateModelForQ1_FetchPortRoles(final Q1Response physicalIFSettingQ1Resp,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData)
																		throws EMException {
		EMLogger.logMethodEntry();

		final byte[] tmpByteData;
		final int myPortRoleEIF1;
		final int myPortRoleEIF2;
		final int myPortRoleEIF3;

		if (null != physicalIFSettingQ1Resp
				&& null != physicalIFSettingQ1Resp.getData()
				&& null != myPhysicalIFSettingsFetchedData
				&& physicalIFSettingQ1Resp.getData().length == 3) {

			tmpByteData = physicalIFSettingQ1Resp.getData();
			myPortRoleEIF1 = (int) tmpByteData[0];
			myPortRoleEIF2 = (int) tmpByteData[1];
			myPortRoleEIF3 = (int) tmpByteData[2];
			// FC units are mapped to Port_FE1_FC and Port_FE2_FC from the first two bytes. Other
			// units use Port_FE1, Port_FE2 and Port_SFP for all three bytes.
			if (BTSName.isFC()) {
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE1_FC);

				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE2_FC);

				switch (myPortRoleEIF1) {
				case 1:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
					// Ports are processed in byte order, and each port reporting role 1 registers
					// itself with BackHaulPortUtil.
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1_FC);
					break;
				case 2:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					break;
				case 3:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
					break;
				case 4:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
					break;
				default:
					EMLogger.logError("Invalid value received for Port role"
							+ "for EIF1");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Port role for EIF1  ");
				}

				// If this byte is invalid, the EIF1 role and any backhaul registration made above
				// are already applied when the exception is thrown.
				switch (myPortRoleEIF2) {
				case 1:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2_FC);
					break;
				case 2:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					break;
				case 3:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
					break;
				case 4:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
					break;
				default:
					EMLogger.logError("Invalid value received for Port role"
							+ "for EIF2");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Port role for EIF2  ");
				}
			} else {
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE1);

				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE2);

				PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data = (PhysicalIFSettingsSFPData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_SFP);

				switch (myPortRoleEIF1) {
				case 1:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1);
					break;
				case 2:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					break;
				case 3:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
					break;
				case 4:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
					break;
				default:
					EMLogger.logError("Invalid value received for Port role"
							+ "for EIF1");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Port role for EIF1  ");
				}

				switch (myPortRoleEIF2) {
				case 1:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2);
					break;
				case 2:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					break;
				case 3:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
					break;
				case 4:
					myPhysicalIFSettingsFE2Data
							.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
					break;
				default:
					EMLogger.logError("Invalid value received for Port role"
							+ "for EIF2");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Port role for EIF2  ");
				}

				switch (myPortRoleEIF3) {
				case 1:
					myPhysicalIFSettingsFE3Data
							.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_SFP);
					break;
				case 2:
					myPhysicalIFSettingsFE3Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					break;
				case 3:
					myPhysicalIFSettingsFE3Data
							.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
					break;
				case 4:
					myPhysicalIFSettingsFE3Data
							.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
					break;
				default:
					EMLogger.logError("Invalid value received for Port role"
							+ "for EIF3");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Port role for EIF3  ");
				}
			}
		} else {
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}
		
	}
	
	
	/**
	 * Expects exactly five role bytes. Each byte is mapped to a port id by position, and unknown
	 * ids or ports without a model entry are skipped.
	 */
	public void parseUpdateModelForQ1_FetchPortRoles_GF(final Q1Response physicalIFSettingQ1Resp,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData )
			throws EMException {
		EMLogger.logMethodEntry();
		
		// validate the input data
		if (null != physicalIFSettingQ1Resp
				&& null != physicalIFSettingQ1Resp.getData()
				&& null != myPhysicalIFSettingsFetchedData
				&& physicalIFSettingQ1Resp.getData().length == 5) {
			
			final byte[] tmpByteData = physicalIFSettingQ1Resp.getData();
			
			// The array length always equals the response length, which the check above fixes at
			// 5.
			int[] roles = new int[physicalIFSettingQ1Resp.getData().length];
			
			for(int i = 0; i < roles.length; i++) {
				
				roles[i] = (int) tmpByteData[i];
				// Worked mapping: indexes 0, 1 and 2 become port ids 1, 2 and 3, and indexes 3 and
				// 4 become 5 and 6. Port id 4 is never looked up.
				int portId = (i >= 3) ? i + 2 : i + 1;  // we are missing RX port which comes after second tx port so skip it
														// in order to get the correct port id for lookup of PortIDType
				PortIDType portIDType  = PortIDType.getFromPortId(portId);
				// A null result here means the id has no PortIDType, and that byte is ignored.
				if(null != portIDType) {
					PhysicalIFSettingsData myPhysicalIFSettingsData = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData
							.getMyHaspMapForPhysicalIFSettingsData()
							.get(portIDType);
					
					if(null != myPhysicalIFSettingsData) {
						switch (roles[i]) {
						// Role 0 is accepted only when the port's getInt() is 3. For any other
						// port it goes to invalidValueHandler, which throws.
						case 0:
								// role none is accepted only for port 3
							if (portIDType.getInt() == 3 ) {	
								myPhysicalIFSettingsData
									.setMyPortRole(PortRoleType.PORT_ROLE_NONE);
							} else {
								invalidValueHandler(portIDType);// not valid for normal ethernet
							}
							break;
						case 1:
							myPhysicalIFSettingsData
									.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
									// Called once for every port whose byte is 1, so several ports
									// can be registered within one response.
									BackHaulPortUtil.setBackhaulPort(portIDType);
									break;
						case 2:
							myPhysicalIFSettingsData
									.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
									break;
						case 3:
							myPhysicalIFSettingsData
									.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
									break;
						case 4:
							myPhysicalIFSettingsData
										.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
									break;
						default:
								// This always throws, so ports before this index keep their new
								// roles and ports after it are left unchanged.
								invalidValueHandler(portIDType);
						}
					}
				} // else skip the unknown port id
			}	
 		} else {
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}
		// Reached only on success. The invalid-data branch throws without logging the method exit.
		EMLogger.logMethodExit();																			
	}

	// logs and throws for an invalid port role value
	private void invalidValueHandler(final PortIDType portIDType) throws EMException {
		
		EMLogger.logError("Invalid value received for Port role" + "for " + portIDType.getPortIDTypeStrForDisplay());
		EMLogger.logMethodExit();
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
				"Invalid value received for Port role for " + portIDType.getPortIDTypeStrForDisplay());
	}
}
