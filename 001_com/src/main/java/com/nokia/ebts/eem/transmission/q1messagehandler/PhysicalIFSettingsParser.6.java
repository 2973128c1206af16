package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Parses Q1 responses about physical interface settings and copies the decoded values into the
 * fetched-data model. The link speed and GF methods also copy them into the shared TRSCommonData.
 */
public class PhysicalIFSettingsParser extends Q1Parser{
	
	/**
	 * Reassigned at the start of each GF parse from TRSCommonData for the port in the last
	 * command. It holds only the most recent call's port between calls.
	 */
	protected FastEthernetPortData myFEData = null;
	/**
	 * Each of these two fields is obtained once per parser instance and reused on every link speed
	 * fetch for its port.
	 */
	private EthernetPortData myFE1PortData = EthernetPortData.getInstance();
	private EthernetPortData myFE2PortData = EthernetPortData.getInstance();
		
	/**
	 * Reads a 4-byte egress CIR for a GF port. The port is taken from the last Q1 command sent,
	 * not from the response, so this must run against the operation that issued the fetch. An
	 * unknown port and a bad length both throw INVALID_ARGUMENT.
	 */
	public void parseUpdateModelForQ1FetchEgressCIRValue_GF(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 4) {
            
            // The response carries no port, so the id comes from the command text of the
            // operation's last Q1 command.
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());		
            // Map the local parameter to model parameter.
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {
                PhysicalIFSettingsData myPhysicalIFSettingsData = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte[] data = q1Response.getData();		
                int CIRRate = (int) TransmissionUtilities.getInt(data, 0);

		// Only store the CIR when egress rate policing is enabled.
                if(myPhysicalIFSettingsData.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED)
                {
                    // Data Validation.
                    if ((CIRRate < 1500) || (CIRRate > 286000)) {
                        // Invalid Argument.
                        EMLogger.logError("Physical IF Settings : Null Argument Data");
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Physical IF Settings : Null Argument Data");
                    } else {
                        // Set the value in the model.
                        myPhysicalIFSettingsData.setMyEgressULCIR(String.valueOf(CIRRate));
                    }
                }
            }
            else
            {
                EMLogger.logError("Invalid port id received \""+portId+"\"");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid port id received \""+portId+"\"");
            }
        } else {
			// Invalid Argument.
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}

	}	
	
	/**
	 * Reads a 4-byte egress CIR for FE1_FC or FE2_FC. Any other port id is only logged and leaves
	 * the model unchanged. The CIR is stored only when egress policing is enabled on the chosen
	 * entry.
	 */
	public void parseUpdateModelForQ1FetchEgressCIRValueFC(
			Q1Response q1Response,
			PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {

		if (null != q1Response && null != q1Response.getData()&& null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 4) 
		{
			byte[] data = q1Response.getData();
			int CIRRate = (int) TransmissionUtilities.getInt(data, 0);
			// Unlike the GF variant, the lower bound here is 100. An out-of-range rate is only
			// logged: no exception, no model change, and the method returns normally.
			if((CIRRate < 100) || (CIRRate > 286000))
			{
				EMLogger.logError("Physical IF Settings : Null Argument Data");
			}
			else
			{
				if (portId == PortIDType.Port_FE1_FC) {
					PhysicalIFSettingsData myPhysicalIFFC1Data = null;
					// When eif1_eif4_portType is SFP, the value for FE1_FC is stored in the EIF4
					// SFP entry; otherwise it goes to the FE1_FC entry.
					if (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
						myPhysicalIFFC1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
								.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
					} else {
						myPhysicalIFFC1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
								.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
					}
					// This exception carries only a message, with no EMErrorCodes value, unlike
					// the other failures in this class.
					if (myPhysicalIFFC1Data == null) {
						throw new EMException("Unable to get ethernet data port " + portId);
					}
					if (myPhysicalIFFC1Data.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED) {
						// Set the value in the model.
						myPhysicalIFFC1Data.setMyEgressULCIR(String.valueOf(CIRRate));
					}
				} else if (portId == PortIDType.Port_FE2_FC) {
					PhysicalIFSettingsData myPhysicalIFFC2Data = null;
					// When eif2_eif3_portType is SFP, the value for FE2_FC is stored in the EIF3
					// SFP entry; otherwise it goes to the FE2_FC entry.
					if (TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
						myPhysicalIFFC2Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
								.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF3_SFP);
					} else {
						myPhysicalIFFC2Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
								.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC);
					}
					if (myPhysicalIFFC2Data == null) {
						throw new EMException("Unable to get ethernet data port " + portId);
					}
					if (myPhysicalIFFC2Data.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED) {
						// Set the value in the model.
						myPhysicalIFFC2Data.setMyEgressULCIR(String.valueOf(CIRRate));
					}
				} else 
				{
					// Invalid id.
					EMLogger.logError("Invalid portId type received");
				}

			}
		}
		else
		{
			// Invalid Argument.
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}

	}

	/**
	 * This method parse the Q1Response received from TRS and updates the data
	 * model.
	 * 
	 * @param q1Response
	 * @param myPhysicalIFSettingsFetchedData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1FetchLinkSpeed(
			Q1Response q1Response,
			PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId) throws EMException {

		EMLogger.logMethodEntry();

		// Expects exactly 2 bytes. Only FE1 and FE2 are handled; any other port id is only logged,
		// without an exception.
		if (null != q1Response && null != q1Response.getData()
				&& null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 2) {
			// Map the local parameter to model parameter.
			byte data[] = q1Response.getData();
			int myLinkSpeed = TransmissionUtilities.getShortValue(data, 0);
			if (portId == PortIDType.Port_FE1) {
				
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);

				// Only 100 and 1000 are accepted and become BASE_100_T and BASE_1000_T. Any other
				// value throws before the shared port data is written back, so TRSCommonData keeps
				// its previous speed.
				if (myLinkSpeed == 100) {
					myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_100_T);					
					myFE1PortData.setMyPortSpeed(PortSpeedType.BASE_100_T);
				} else if (myLinkSpeed == 1000) {
					myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_1000_T);					
					myFE1PortData.setMyPortSpeed(PortSpeedType.BASE_1000_T);
				} else {
					// Invalid value received.
					EMLogger.logError("Invalid value received for Link Speedfor EIF1");
					EMLogger.logMethodExit();
					throw new EMException(
							EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Link Speed for EIF1  ");
				}
				// Runs only after a speed has matched, pushing the per-port ethernet data into the
				// shared common data under Port_FE1.
				TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData, PortIDType.Port_FE1);

			} else if (portId == PortIDType.Port_FE2) {
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);

				if (myLinkSpeed == 100) {
					myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_100_T);					
					myFE2PortData.setMyPortSpeed(PortSpeedType.BASE_100_T);
				} else if (myLinkSpeed == 1000) {
					myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_1000_T);					
					myFE2PortData.setMyPortSpeed(PortSpeedType.BASE_1000_T);
				} else {
					// Invalid value received.
					EMLogger.logError("Invalid value received for Link Speedfor EIF2");
					EMLogger.logMethodExit();
					throw new EMException(
							EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Link Speed for EIF2  ");
				}
				// Same write-back as for FE1, under Port_FE2.
				TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData, PortIDType.Port_FE2);

			} else {
				// Invalid id.
				EMLogger.logError("Invalid portId type received");
				
			}

		} else {
			// Invalid Argument.
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");

		}

	}

	/**
	 * This method parse the Q1Response received from TRS and updates the data
	 * model.
	 *
	 * @param q1Response
	 * @param myPhysicalIFSettingsFetchedData
	 * @throws EMException
	 */
	public void parseUpdateModelForQ1FetchADLinkSpeed_GF(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();

        // Expects exactly 2 bytes. myFEData is loaded before the port is validated, so it is
        // replaced even when the method then throws for an unknown port.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 2)
        {
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            myFEData = commonData.getElectricalPortInfo(portId);
            // Map the local parameter to model parameter.
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {

            	PhysicalIFSettingsFEData port1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                // Unlike the NE variant, this value is a speed and not a code: getCodeByPortSpeed
                // turns it into a code before getPortSpeedType. There is no explicit range check
                // here.
                int myLinkSpeed = TransmissionUtilities.getShortValue(data, 0);
                int linkSpeedCode = PortSpeedType.getCodeByPortSpeed(myLinkSpeed);
                // Set the value in the model.
                port1Data.setPortSpeed(PortSpeedType.getPortSpeedType(linkSpeedCode));
                myFEData.setAD_portSpeed(PortSpeedType.getPortSpeedType(linkSpeedCode));

                // Both the fetched model entry and myFEData are set before this point. The shared
                // data is then stored twice, under the PortIDType key and under the raw int id.
                TRSCommonData.getInstance().setMyFEData(myFEData, port);
                TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
            }
            else
            {
                EMLogger.logError("Invalid port id received \""+portId+"\"");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid port id received \""+portId+"\"");
            }
        } else
        {
            // Invalid Argument.
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");

        }
	}

	/**
	 * This method parse the Q1Response received from TRS and updates the data
	 * model.
	 *
	 * @param q1Response
	 * @param myPhysicalIFSettingsFetchedData
	 * @throws EMException
	 */
	public void parseUpdateModelForQ1FetchNELinkSpeed_GF(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();
        // Expects exactly 2 bytes, but only data[0] is used, as a speed code rather than a speed.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 2)
        {
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            myFEData = commonData.getElectricalPortInfo(portId);
            // Map the local parameter to model parameter.
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {
                PhysicalIFSettingsFEData port1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                // data[0] is a signed byte, so a raw 0xFF arrives as -1 and fails the lower bound
                // just as 4 fails the upper one. Only codes 0 to 3 reach getPortSpeedType.
                int myLinkSpeed = data[0];
                if(myLinkSpeed < 0 || myLinkSpeed > 3){
                    EMLogger.logError("Out of Range Speed Value received for NEGOTIATION_LINK_SPEED");
                    EMLogger.logMethodExit();
                    throw new EMException(
                            EMErrorCodes.INVALID_ARGUMENT,
                            "Out of Range Speed Value received for NEGOTIATION_LINK_SPEED");
                }
                // Set the value in the model.
                port1Data.setNegPortSpeed(PortSpeedType.getPortSpeedType(myLinkSpeed));
                myFEData.setNE_portSpeed(PortSpeedType.getPortSpeedType(myLinkSpeed));

                // Same double write-back as the other GF parsers, done only after the code passes
                // the range check.
                TRSCommonData.getInstance().setMyFEData(myFEData, port);
                TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
            }
            else
            {
                EMLogger.logError("Invalid port id received \""+portId+"\"");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid port id received \""+portId+"\"");
            }

        } else
        {
            // Invalid Argument.
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");

        }
	}

	/**
	 * This method parse the Q1Response received from TRS and updates the data
	 * model.
	 *
	 * @param q1Response
	 * @param myPhysicalIFSettingsFetchedData
	 * @throws EMException
	 */
	public void parseUpdateModelForQ1_FetchClockSlection_AD_GF(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();

        // Expects a single byte holding the clock selection code for the port named in the last
        // command.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 1) {
            // Map the local parameter to model parameter.
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            myFEData = commonData.getElectricalPortInfo(portId);
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {

                PhysicalIFSettingsData port1Data = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                // The byte is signed, so raw values 0x80 to 0xFF read as negative and end in the
                // default branch along with anything above 4.
                int myClockSelection = data[0];

                // Codes 0 to 4 map to automatic, manual master, manual slave, manual single port
                // and manual multiport. The fetched model entry and myFEData are always set to the
                // same mode.
                switch (myClockSelection) {
                    case (0):
                        port1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
                        myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_AUTOMATIC);
                        break;
                    case (1):
                        port1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
                        myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
                        break;
                    case (2):
                        port1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
                        myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
                        break;
                    case (3):
                        port1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
                        myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
                        break;
                    case (4):
                        port1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
                        myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
                        break;
                    // Throws before the write-back below, so TRSCommonData is not written back for
                    // an unknown code.
                    default:
                        EMLogger.logError("Invalid value received for Clock selection Modefor "+port.getNameString());
                        EMLogger.logMethodExit();
                        throw new EMException(
                                EMErrorCodes.INVALID_ARGUMENT,
                                "Invalid value received for Clock selection Mode for "+port.getNameString());

                }

                TRSCommonData.getInstance().setMyFEData(myFEData, port);
                TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
            }
            else
            {
                EMLogger.logError("Invalid port id received \""+portId+"\"");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid port id received \""+portId+"\"");
            }

        } else
        {
            // Invalid Argument.
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }

	}
	
	
	/**
	 * This method parse the Q1Response received from TRS and updates the data
	 * model.
	 *
	 * @param q1Response
	 * @param myPhysicalIFSettingsFetchedData
	 * @throws EMException
	 */
	public void parseUpdateModelForQ1FetchNEClockSlection_GF(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();

        // Expects a single byte holding the negotiated clock mode code for the port named in the
        // last command.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 1){
            // Map the local parameter to model parameter.
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            myFEData = commonData.getElectricalPortInfo(portId);
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {
                PhysicalIFSettingsData port1Data = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                int myClockSelection = data[0];

                // Codes 0 to 3 map to master, slave, configuration fault and not available. Any
                // other value, including negative bytes, throws before the write-back.
                switch (myClockSelection) {
                    case (0):
                        port1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_MASTER);
                        myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_MASTER);
                        break;
                    case (1):
                        port1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_SLAVE);
                        myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_SLAVE);
                        break;
                    case (2):
                        port1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
                        myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
                        break;
                    case (3):
                        port1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_NA);
                        myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_NA);
                        break;
                    default:
                        EMLogger.logError("Invalid value received for Clock selection Modefor "+port.getNameString());
                        EMLogger.logMethodExit();
                        throw new EMException(
                                EMErrorCodes.INVALID_ARGUMENT,
                                "Invalid value received for Clock selection Mode for "+port.getNameString());

                }
                // Stores myFEData under both the PortIDType key and the raw int id, as the other
                // GF parsers do.
                TRSCommonData.getInstance().setMyFEData(myFEData, port);
                TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
            }
            else
            {
                EMLogger.logError("Invalid port id received \""+portId+"\"");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid port id received \""+portId+"\"");
            }

        } else
        {
            // Invalid Argument.
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");

        }
	}

}
