package com.nokia.ebts.eem.transmission.q1messagehandler;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

/**
 * Turns Q1 response payloads into the per-port settings held in
 * PhysicalIFSettingsFetchedDataModel. Each method checks the payload length for its command, reads
 * the raw bytes and updates existing map entries in place. Bad input is reported as EMException
 * with INVALID_ARGUMENT.
 */
public class PhysicalIFSettingsParser extends Q1Parser {

    /**
     * Reads the EIF1 and EIF2 port roles from a five-byte FC payload and may record the backhaul
     * port in BackHaulPortUtil.
     */
    public void parseUpdateModelForQ1_FetchPortRoles_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData)
            throws EMException {
        EMLogger.logMethodEntry();
        // The payload must hold exactly 5 bytes. A wrong length is reported with the same "Null
        // Argument Data" error as a null argument.
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 5) {
            PhysicalIFSettingsData myPhysicalIFSettingsFE1Data;
            PhysicalIFSettingsData myPhysicalIFSettingsFE2Data;
            byte[] data = q1Response.getData();

            // Java bytes are signed, so a raw value above 127 arrives here as a negative int and
            // falls into the default branch. Only the first two of the five payload bytes are
            // read.
            int myPortRoleEIF1 = data[0];
            int myPortRoleEIF2 = data[1];
            PortIDType portIDType1 = PortIDType.Port_FE1_FC;
            PortIDType portIDType2 = PortIDType.Port_FE2_FC;
            // When EIF1/EIF4 is fitted as SFP, the role belongs to the Port_EIF4_SFP entry instead
            // of Port_FE1_FC. Both entries are keyed in the same map, so the lookup key must
            // follow the port type.
            if (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
                portIDType1 = PortIDType.Port_EIF4_SFP;
            }
            if (TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
                portIDType2 = PortIDType.Port_EIF3_SFP;
            }

            // The per-port entries must already exist in the model's map. This method only updates
            // them and never creates them.
            myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(portIDType1);
            myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(portIDType2);

            // Role codes are 1 backhaul, 2 access switched, 3 access QoS/IPsec scheduled and 4
            // monitoring; any other value throws. EIF1 is written before EIF2 is checked, so a bad
            // EIF2 code leaves EIF1's new role in the model.
            switch (myPortRoleEIF1) {
            case 1:
                myPhysicalIFSettingsFE1Data.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
                // The backhaul port is recorded by its FC id, Port_FE1_FC, whichever map entry
                // took the role above.
                BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1_FC);
                break;
            case 2:
                myPhysicalIFSettingsFE1Data.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
                break;
            case 3:
                myPhysicalIFSettingsFE1Data
                        .setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
                break;
            case 4:
                myPhysicalIFSettingsFE1Data.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
                break;
            default:
                EMLogger.logError("Invalid value received for Port rolefor EIF1");
                EMLogger.logMethodExit();
                throw new EMException(
                        EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Port role for EIF1  ");
            }
            switch (myPortRoleEIF2) {
            case 1:
                myPhysicalIFSettingsFE2Data.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
                BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2_FC);
                break;
            case 2:
                myPhysicalIFSettingsFE2Data.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
                break;
            case 3:
                myPhysicalIFSettingsFE2Data
                        .setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
                break;
            case 4:
                myPhysicalIFSettingsFE2Data.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
                break;
            default:
                EMLogger.logError("Invalid value received for Port rolefor EIF2");
                EMLogger.logMethodExit();
                throw new EMException(
                        EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Port role for EIF2  ");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }

    }

    /**
     * Reads the one-byte ingress policing state for Port_FE1, Port_FE2 or Port_SFP, as chosen by
     * portId.
     */
    public void parseUpdateModelForQ1FetchIPUsage(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            PortIDType portId) throws EMException {
        EMLogger.logMethodEntry();
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 1) {
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = null;
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = null;
            PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data = null;
            byte[] data = q1Response.getData();
            // State byte: 1 enabled, 0 disabled. Any other value, 2 included, marks the port NA
            // and then throws.
            int myIPUsageState = data[0];

            if (portId == PortIDType.Port_FE1) {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
                // Cases 2 and default do the same thing. Each sets NA first, so the model shows NA
                // even though the call fails.
                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                case 2:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF1  ");
                default:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF1  ");
                }
            } else if (portId == PortIDType.Port_FE2) {
                myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                case 2:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF2  ");
                default:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF2  ");
                }
            } else if (portId == PortIDType.Port_SFP) {
                myPhysicalIFSettingsFE3Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);
                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsFE3Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsFE3Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                case 2:
                    myPhysicalIFSettingsFE3Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF3");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF3  ");
                default:
                    myPhysicalIFSettingsFE3Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF3");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF3  ");
                }
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }

    }


    /**
     * Reads the one-byte ingress policing state for the port addressed by the operation's last
     * command.
     */
    public void parseUpdateModelForQ1FetchIPUsage_GF(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 1) {
            PhysicalIFSettingsData myPhysicalIFSettingsData = null;
            // The port is not passed in. It is worked out from the last Q1 command of the
            // operation, so this must run while that command is still the operation's last one.
            int portId = getGFPortId(operation.getLastQ1Command().getCommand());
            PortIDType port = PortIDType.getFromPortId(portId);
            // An unknown port id throws here, unlike the FE and FC variants, which only log an
            // unknown port and return.
            if (port != null) {
                myPhysicalIFSettingsData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte[] data = q1Response.getData();
                int myIPUsageState = data[0];
                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsData
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsData
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                // Value 2 falls through to default, so it is rejected like any unknown code. The
                // port is marked NA before the exception, and the model keeps NA afterwards.
                case 2:
                default:
                    myPhysicalIFSettingsData
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for " + port.getPortIDTypeStrForDisplay());
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for "
                                    + port.getPortIDTypeStrForDisplay());
                }
            } else {
                EMLogger.logError("Invalid port id received " + "\"" + portId + "\"");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid port id received " + "\"" + portId + "\"");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }


    /**
     * Reads the one-byte ingress policing state for an FC port, switching to the SFP entry when
     * that port is fitted as SFP.
     */
    public void parseUpdateModelForQ1FetchIPUsageFC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            PortIDType portId) throws EMException {
        EMLogger.logMethodEntry();
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 1) {
            PhysicalIFSettingsData myPhysicalIFSettingsFE1Data = null;
            PhysicalIFSettingsData myPhysicalIFSettingsFE2Data = null;
            byte[] data = q1Response.getData();
            int myIPUsageState = data[0];
            if (portId == PortIDType.Port_FE1_FC) {
                // With an SFP fitted on EIF1/EIF4, the policing state is kept on the Port_EIF4_SFP
                // entry. The declared type is the common PhysicalIFSettingsData so that either
                // subtype can be held.
                if (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
                } else {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
                }
                // A missing map entry throws an EMException without an error code and without
                // logging, before the state byte is looked at.
                if (myPhysicalIFSettingsFE1Data == null) {
                    throw new EMException("Unable to get ethernet data port "+portId);
                }

                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                case 2:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF1  ");
                default:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF1  ");
                }
            } else if (portId == PortIDType.Port_FE2_FC) {
                // Same SFP substitution for EIF2/EIF3, which uses the Port_EIF3_SFP entry.
                if (TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
                    myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF3_SFP);
                } else {
                    myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC);
                }

                if (myPhysicalIFSettingsFE2Data == null) {
                    throw new EMException("Unable to get ethernet data port "+portId);
                }

                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                case 2:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF2  ");
                default:
                    myPhysicalIFSettingsFE2Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage"
                            + "for EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received "
                                    + "for Ingress Policing Usage for EIF2  ");
                }
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }

    /**
     * Reads the four-byte ingress downlink CIR for Port_FE1, Port_FE2 or Port_SFP and stores it
     * when it is in range.
     */
    public void parseUpdateModelForQ1FetchCIRValue(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final PortIDType portId) throws EMException {
        EMLogger.logMethodEntry();
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 4) {
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = null;
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = null;
            PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data = null;
            byte[] data = q1Response.getData();
            // The four payload bytes form one int rate, which is stored as its decimal string, for
            // example 150000 becomes "150000".
            int CIRRate = TransmissionUtilities.getInt(data, 0);
            // The upper CIR limit is lower when the CIR update feature is not supported
            int CIRMacValue = 286000;
            // The feature check runs on every parse, so the accepted range follows the feature
            // state at the time of the call.
            if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PHYSICAL_IF_CIR_UPDATE)) {
                CIRMacValue = 250000;
            }
            // Both bounds are inclusive: 100 and the limit itself are accepted. A rate of 260000
            // is stored only when the CIR update feature is supported. An out-of-range rate only
            // logs, leaves the model unchanged and throws nothing.
            if ((CIRRate >= 100) && (CIRRate <= CIRMacValue)) {
                if (portId == PortIDType.Port_FE1) {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);

                    myPhysicalIFSettingsFE1Data.setMyIngressDLCIR(String.valueOf(CIRRate));

                } else if (portId == PortIDType.Port_FE2) {
                    myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
                    myPhysicalIFSettingsFE2Data.setMyIngressDLCIR(String.valueOf(CIRRate));
                } else if (portId == PortIDType.Port_SFP) {
                    myPhysicalIFSettingsFE3Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);
                    myPhysicalIFSettingsFE3Data.setMyIngressDLCIR(String.valueOf(CIRRate));
                } else {
                    EMLogger.logError("Invalid portId type received");
                }
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                EMLogger.logMethodExit();
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }

    /**
     * Reads the one-byte transmit power and stores it in TRSCommonData under portTypeID.
     */
    public void parseUpdateModelForQ1_SFP_FETH_TX_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation, int portTypeID) throws EMException {
        EMLogger.logMethodEntry();
        // The payload must be a single byte, the transmit power reading.
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 1) {
            byte[] data = q1Response.getData();
            // A signed byte means raw values 128 to 255 read as negative and take the out-of-range
            // branch.
            int myTxPower = data[0];
            PowerMeasurement myTXPowerMeasure;
            // Readings 0 to 100 inclusive count as valid; anything else gives the measurement
            // -99.0.
            if (myTxPower >= 0
                    && myTxPower <= 100) {
                myTXPowerMeasure = new PowerMeasurement();
                myTXPowerMeasure.setPoweMeasurementValue(myTxPower);
                // Both branches pass the raw byte to TRSCommonData for portTypeID, so the stored
                // value is the one received, not -99.0.
                TRSCommonData.getInstance().setTxPower(portTypeID, myTxPower);

            } else {
                myTXPowerMeasure = new PowerMeasurement();
                myTXPowerMeasure.setPoweMeasurementValue(-99.0);
                TRSCommonData.getInstance().setTxPower(portTypeID, myTxPower);
                
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
}
