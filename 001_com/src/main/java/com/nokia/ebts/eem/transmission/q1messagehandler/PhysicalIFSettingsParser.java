package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Parses Q1 physical interface responses into the fetched settings model and mirrors the accepted
 * values into TRSCommonData. Every parse method throws INVALID_ARGUMENT when the response, its
 * data or the model is null, or when the data length is not the one expected.
 */
public class PhysicalIFSettingsParser extends Q1Parser {
    protected static PhysicalIFSettingsParser thePhysicalIFSettingsParser = null;
    protected final static int LENGTH_OF_STATUS_TX_POWER_RESPONSE = 1;
    private static final int LENGTH_OF_STATUS_RX_POWER_RESPONSE = 1;

    /**
     * Expected byte length of a port status response: byte 0 is the speed code, byte 1 the duplex
     * code.
     */
    protected final static int PORT_STATUS = 2;
    protected static final int LENGTH_OF_PORT_USAGE = 1;
    private static final int LENGTH_OF_PORT_ROLES = 3;
    protected static final int LENGTH_OF_PORT_ROLES_GF = 5;
    protected static final int LENGTH_OF_PORT_TYPE = 1;
    protected static final int LENGTH_OF_DL_CIR = 4;
    protected static final int LENGTH_OF_UL_CIR = 4;
    protected static final int LENGTH_LINK_SPEED = 2;
    protected static final int LENGTH_CLOCK_SELECTION = 1;
    private static final int LENGTH_MAC_ADDRESS = 18;
    protected static final int LENGTH_LINK_SPEED_DUPLEX = 2;
    private static final int LINK_SPEED_0 = 0;
    private static final int LINK_SPEED_100 = 1;
    private static final int LINK_SPEED_1000 = 2;
    private static final int DUPLEX_MODE_NONE = 0;
    private static final int DUPLEX_MODE_HAF = 1;
    private static final int DUPLEX_MODE_FULL = 2;
    protected static final String ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA = "Physical IF Settings : Null Argument Data";
    protected FastEthernetPortData myFEData = null;
    private EthernetPortData myFE1PortData = EthernetPortData.getInstance();
    private EthernetPortData myFE2PortData = EthernetPortData.getInstance();
    private EthernetPortData myFE3PortData = EthernetPortData.getInstance();

    /**
     * Lazy singleton built by the factory; synchronized so that concurrent first calls create only
     * one instance.
     */
    public static synchronized PhysicalIFSettingsParser getInstance() {
        if (null == thePhysicalIFSettingsParser) {
            thePhysicalIFSettingsParser = PhysicalIFSettingsParserFactory.getPhysicalIFSettingsParser();
        }
        return thePhysicalIFSettingsParser;
    }

    public void parseUpdateModelForQ1_SFP_Fetch_TX(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                   final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();

        // A TX power response must be exactly one byte; any other length is rejected like a null
        // argument.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_TX_POWER_RESPONSE)) {

            final byte[] data = q1Response.getData();
            // Java bytes are signed, so raw values 0x80..0xFF arrive as -128..-1. For example,
            // 0xC8 becomes -56 and takes the out-of-range branch.
            final int myTxPower = (int) data[0];
            // Only 0..100 is stored as measured. Any other value is stored as -99.0 rather than
            // rejected, so this method does not throw for a bad reading.
            if (myTxPower >= 0 && myTxPower <= 100) {
                // The Port_SFP entry is cast without a type check; the model must hold
                // PhysicalIFSettingsSFPData under that key.
                PhysicalIFSettingsSFPData myPhysicalIFSettingsSFPData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                myTXPowerMeasure.setPoweMeasurementValue(myTxPower);
                myPhysicalIFSettingsSFPData.setTxPowerMeasurement(myTXPowerMeasure);
            } else {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsSFPData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                myTXPowerMeasure.setPoweMeasurementValue(-99.0);
                myPhysicalIFSettingsSFPData.setTxPowerMeasurement(myTXPowerMeasure);
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    public void parseUpdateModelForQ1_SFP_Fetch_TX_GF(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                      final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_TX_POWER_RESPONSE)) {

            // The port is taken from the last Q1 command of the operation, not from the response,
            // so that command must be the one this response answers.
            final int portId = getGFPortId(operation.getLastQ1Command().getCommand());
            PortIDType port = PortIDType.getFromPortId(portId);

            // An unknown port id is only logged. The method returns normally and nothing is
            // updated.
            if (port != null) {

                PhysicalIFSettingsData pisData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                // A missing entry or a non-SFP entry for the port is skipped without logging or
                // throwing.
                if (pisData instanceof PhysicalIFSettingsSFPData) {
                    final byte[] data = q1Response.getData();
                    final int myTxPower = (int) data[0];
                    // Unlike the non-GF variant, an out-of-range reading here throws, and neither
                    // the model nor TRSCommonData is changed.
                    if (myTxPower >= 0 && myTxPower <= 100) {
                        final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                        myTXPowerMeasure.setPoweMeasurementValue(myTxPower);
                        ((PhysicalIFSettingsSFPData) pisData).setTxPowerMeasurement(myTXPowerMeasure);

                        // An accepted value is also kept in TRSCommonData, keyed by the numeric
                        // port id.
                        TRSCommonData.getInstance().setTxPower(portId, myTxPower);

                    } else {
                        final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                        myTXPowerMeasure.setPoweMeasurementValue(-99.0);

                        EMLogger.logError("Invalid TX PowerMeasurement received for " + portId);
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid TX PowerMeasurement received for " + portId);
                    }
                }
            } else {
                EMLogger.logError("Null value is recieved as port");
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    public void parseUpdateModelForQ1_SFP_Fetch_RX(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                   final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_RX_POWER_RESPONSE)) {

            final byte[] data = q1Response.getData();
            final int myRxPower = (int) data[0];
            // Same rules as TX: one byte, 0..100 stored, anything else stored as -99.0.
            if (myRxPower >= 0 && myRxPower <= 100) {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                myRXPowerMeasure.setPoweMeasurementValue(myRxPower);
                myPhysicalIFSettingsData.setRxPowerMeasurment(myRXPowerMeasure);
            } else {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                myRXPowerMeasure.setPoweMeasurementValue(-99.0);
                myPhysicalIFSettingsData.setRxPowerMeasurment(myRXPowerMeasure);
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    public void parseUpdateModelForQ1_SFP_Fetch_RX_GF(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                      final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_RX_POWER_RESPONSE)) {

            final int portId = getGFPortId(operation.getLastQ1Command().getCommand());

            PortIDType port = PortIDType.getFromPortId(portId);
            if (port != null) {
                PhysicalIFSettingsData portData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                // A missing entry or a non-SFP entry is skipped silently, as in the TX variant.
                if (portData instanceof PhysicalIFSettingsSFPData) {
                    final byte[] data = q1Response.getData();
                    final int myRxPower = (int) data[0];
                    // An out-of-range RX reading throws here instead of being stored as -99.0.
                    if (myRxPower >= 0 && myRxPower <= 100) {
                        final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                        myRXPowerMeasure.setPoweMeasurementValue(myRxPower);
                        ((PhysicalIFSettingsSFPData) portData).setRxPowerMeasurment(myRXPowerMeasure);

                        TRSCommonData.getInstance().setRxPower(portId, myRxPower);
                    } else {
                        final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                        myRXPowerMeasure.setPoweMeasurementValue(-99.0);

                        EMLogger.logError("Invalid RX PowerMeasurement received for " + portId);
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid RX PowerMeasurement received for " + portId);
                    }
                }
            } else {
                EMLogger.logError("Null value is recieved as port");
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    public void parseUpdateModelForQ1_FE1_PortStatus(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                     final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        // myFEData is refetched on every call, before the arguments are checked.
        myFEData = FastEthernetPortData.getInstance();
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == PORT_STATUS)) {
            final byte[] data = q1Response.getData();
            final int portSpeed = (int) data[0];
            final int portDuplexMode = (int) data[1];
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = null;
            // On FC hardware the FE1 data lives under Port_FE1_FC. The key chosen here must match
            // the one used for TRSCommonData below.
            if (!(BTSName.isFC())) {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
            } else {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
            }
            // FE1 accepts speed codes 0..3, one more than the LINK_SPEED constants cover. Duplex
            // must be NONE, HAF or FULL (0..2).
            if ((portSpeed >= 0) && (portSpeed <= 3)) {
                // Speed is written before duplex is checked, so a bad duplex byte throws after the
                // speed has already changed in the model and in myFEData.
                myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));

                if (portDuplexMode == DUPLEX_MODE_NONE || portDuplexMode == DUPLEX_MODE_HAF || portDuplexMode == DUPLEX_MODE_FULL) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    // TRSCommonData is updated only when both bytes are in range.
                    if (!BTSName.isFC()) {
                        TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1);
                    } else {
                        TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1_FC);
                    }
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
            } else {
                EMLogger.logError("Out of Range value received for Port Status");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    public void parseUpdateModelForQ1_GF_PortStatus(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                    final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        myFEData = FastEthernetPortData.getInstance();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == PORT_STATUS)) {
            final int portId = getGFPortId(operation.getLastQ1Command().getCommand());

            PortIDType port = PortIDType.getFromPortId(portId);
            if (port != null) {
                PhysicalIFSettingsData portData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                // Only electrical (FE) entries are accepted. An optical or missing entry throws,
                // whereas an unknown port id above is only logged.
                if (portData instanceof PhysicalIFSettingsFEData) {
                    // Clear speed and duplex of the unused electrical ports
                    for (int p = 1; p <= 6; p++) {
                        String colName = HwVariant.getPhysicalName(p, false);
                        if (colName != null) {
                            PortIDType portID = PortIDType.getFromPortId(p);
                            // The cast and resetPortData assume that every named port has a
                            // non-null PhysicalIFSettingsFEData entry in the model.
                            PhysicalIFSettingsFEData portDataN = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(portID);
                            TRSCommonData commonData = TRSCommonData.getInstance();

                            FastEthernetPortData fepdPortN = commonData.getElectricalPortInfo(p);
                            resetPortData(portDataN, fepdPortN);
                        }
                    }

                    final byte[] data = q1Response.getData();
                    final int portSpeed = (int) data[0];
                    final int portDuplexMode = (int) data[1];

                    // GF accepts speed codes 0..2 only (LINK_SPEED_0..LINK_SPEED_1000), narrower
                    // than FE1's 0..3.
                    if ((portSpeed < LINK_SPEED_0) || (portSpeed > LINK_SPEED_1000)) {
                        EMLogger.logError("Out of Range Speed Value received for Port Status");
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range Speed Value received for Port Status");
                    }
                    ((PhysicalIFSettingsFEData) portData).setPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                    myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                    // The speed has already been written to the model and myFEData when a bad
                    // duplex code throws here.
                    if ((portDuplexMode < DUPLEX_MODE_NONE) || (portDuplexMode > DUPLEX_MODE_FULL)) {
                        EMLogger.logError("Out of Range DuplexMode Value received for Port Status");
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range DuplexMode Value received for Port Status");
                    }
                    ((PhysicalIFSettingsFEData) portData).setPortDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    // Stored twice: by port type, and by numeric port id at the next line. The
                    // reset loop above reads the numeric-id copy through getElectricalPortInfo.
                    TRSCommonData.getInstance().setMyFEData(myFEData, port);

                    TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
                } else {
                    EMLogger.logError("Wrong Port Id \"" + portId + "\" or Port Optical");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Wrong Port Id \"" + portId + "\" or Port Optical");
                }
            } else {
                EMLogger.logError("Null value is recieved as port");
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * Clears speed and duplex in the common port data only when the interface usage string is
     * exactly "No". Both arguments and the usage object must be non-null.
     */
    public void resetPortData(PhysicalIFSettingsFEData portData, FastEthernetPortData fepdPort) throws EMException {
        if (portData.getInterfaceUsage().getInterfaceUsageTypeStr().equals("No")) {
            fepdPort.setMyPortSpeed(null);
            fepdPort.setMyDuplexMode(null);
        }
    }

    /**
     * FE2 takes no operation argument and never throws for out-of-range values: they are logged at
     * info level and that field is left as it was.
     */
    public void parseUpdateModelForQ1_FE2_PortStatus(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                     final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException {
        myFEData = FastEthernetPortData.getInstance();
        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == PORT_STATUS)) {

            final byte[] data = q1Response.getData();
            final int portSpeed = (int) data[0];
            final int portDuplexMode = (int) data[1];
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = null;
            if (!(BTSName.isFC())) {
                myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
            } else {
                myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC);
            }
            // Speed code 0 is not accepted for FE2; the range is LINK_SPEED_100..3.
            if ((portSpeed >= LINK_SPEED_100) && (portSpeed <= 3)) {
                myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
            } else {
                EMLogger.logInfo(EMErrorCodes.INVALID_ARGUMENT + "Out of Range value received for Port Status");
                EMLogger.logMethodExit();
            }
            // Duplex NONE (0) is not accepted for FE2; only HAF and FULL are stored.
            if (portDuplexMode == DUPLEX_MODE_HAF || portDuplexMode == DUPLEX_MODE_FULL) {
                myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));

            } else {
                EMLogger.logInfo(EMErrorCodes.INVALID_ARGUMENT + "Out of Range value received for Port Status");
                EMLogger.logMethodExit();
            }

            // The common data is written even when both bytes were out of range, carrying whatever
            // myFEData already held.
            if (!(BTSName.isFC())) {
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE2);
            } else {
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE2_FC);
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }
}
