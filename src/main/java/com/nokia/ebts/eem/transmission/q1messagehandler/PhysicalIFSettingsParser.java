/*
 * Turns Q1 responses that carry physical interface settings into updates of two stores: the
 * per-port entries in the fetched-data model's port map, and shared state in TRSCommonData and the
 * static fields of TransmissionUtilities. Each public method handles one kind of response. It
 * first checks that the response, its data and the model are present and that the payload has
 * exactly the expected length. It then reads signed bytes or multi-byte values, maps each code to
 * a type constant, and throws EMException with INVALID_ARGUMENT for codes it does not accept. The
 * port is fixed by the method, passed in as a PortIDType, or, for the GF variants, taken from the
 * operation's last Q1 command. Several methods depend on earlier calls: the FC variants choose
 * between the electrical and SFP entries from port types stored by
 * parseUpdateModelForQ1_GetPortType_FC, and the GF and FC CIR parsers keep a rate only if a
 * policing parse has already marked policing enabled.
 */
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import java.util.Iterator;

/**
 * Singleton parser obtained through getInstance. Its instance fields hold shared per-port records
 * that persist from one call to the next, so every method that stores one of them into
 * TRSCommonData hands over the same object each time, carrying whatever earlier calls set.
 */
public class PhysicalIFSettingsParser extends Q1Parser {
    /**
     * Filled lazily by getInstance with whatever PhysicalIFSettingsParserFactory returns. It stays
     * null until the first getInstance call and is never reset by the code shown.
     */
    protected static PhysicalIFSettingsParser thePhysicalIFSettingsParser = null;
    /**
     * Exact payload length, in bytes, of a TX power response. Any other length, including an empty
     * array, fails the guard and is reported as invalid argument.
     */
    protected final static int LENGTH_OF_STATUS_TX_POWER_RESPONSE = 1;
    /**
     * Exact payload length of an RX power response. Like the TX length, a longer payload is
     * rejected rather than truncated.
     */
    private static final int LENGTH_OF_STATUS_RX_POWER_RESPONSE = 1;

    /**
     * Exact payload length of a port status response: byte 0 is the speed code and byte 1 the
     * duplex code.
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
    /**
     * Speed codes checked by the GF port status parse. Only LINK_SPEED_0 through LINK_SPEED_1000
     * (0 to 2) pass that check.
     */
    private static final int LINK_SPEED_0 = 0;
    private static final int LINK_SPEED_100 = 1;
    private static final int LINK_SPEED_1000 = 2;
    /**
     * Duplex codes used in range checks. A code outside DUPLEX_MODE_NONE..DUPLEX_MODE_FULL (0 to
     * 2) is rejected by the first-port and GF status parsers.
     */
    private static final int DUPLEX_MODE_NONE = 0;
    private static final int DUPLEX_MODE_HAF = 1;
    private static final int DUPLEX_MODE_FULL = 2;
    /**
     * Message used both for null input and for a payload of the wrong length, so a length mismatch
     * is reported with the same text as a missing argument.
     */
    protected static final String ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA = "Physical IF Settings : Null Argument Data";
    /**
     * Working record for the response being parsed. It is reassigned at the start of each method
     * that uses it, either to a record from FastEthernetPortData.getInstance or to one read back
     * from TRSCommonData, so its value carries no meaning between calls.
     */
    protected FastEthernetPortData myFEData = null;
    /**
     * Records for the first, second and SFP ports, obtained once when the parser is built. The
     * link speed, negotiated speed and clock parsers each set one field on these records and then
     * store the whole record in TRSCommonData, so values set by earlier calls stay in it.
     */
    private EthernetPortData myFE1PortData = EthernetPortData.getInstance();
    private EthernetPortData myFE2PortData = EthernetPortData.getInstance();
    private EthernetPortData myFE3PortData = EthernetPortData.getInstance();

    /**
     * Synchronized so that concurrent first calls create only one parser. Later calls return the
     * cached instance without calling the factory again.
     */
    public static synchronized PhysicalIFSettingsParser getInstance() {
        if (null == thePhysicalIFSettingsParser) {
            // The factory decides the concrete class. Its result is cached and returned on every
            // later call.
            thePhysicalIFSettingsParser = PhysicalIFSettingsParserFactory.getPhysicalIFSettingsParser();
        }
        return thePhysicalIFSettingsParser;
    }

    /**
     * Reads one signed byte as the TX power of the fixed Port_SFP entry. A value from 0 to 100
     * becomes the measurement. Anything else, including bytes above 127, which Java reads as
     * negative (0xC8 gives -56), is replaced by -99.0. The map entry is cast to
     * PhysicalIFSettingsSFPData, so the model must hold that class under Port_SFP. operation is
     * accepted for a uniform signature.
     */
    public void parseUpdateModelForQ1_SFP_Fetch_TX(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                   final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();

        // All four conditions must hold. A null response, null data, a null model, or a payload
        // that is not exactly one byte long falls to the else branch, which logs and throws.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_TX_POWER_RESPONSE)) {

            final byte[] data = q1Response.getData();
            // Sign-extending cast: byte 0x64 gives 100, which is accepted; byte 0xFF gives -1,
            // which is rejected.
            final int myTxPower = (int) data[0];
            if (myTxPower >= 0 && myTxPower <= 100) {
                // Both branches fetch the same Port_SFP entry and differ only in the value stored.
                // A missing entry would fail at the setter call.
                PhysicalIFSettingsSFPData myPhysicalIFSettingsSFPData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                myTXPowerMeasure.setPoweMeasurementValue(myTxPower);
                myPhysicalIFSettingsSFPData.setTxPowerMeasurement(myTXPowerMeasure);
            } else {
                // Out-of-range branch. The entry still receives a fresh measurement object, so
                // callers never see the previous reading after this call.
                PhysicalIFSettingsSFPData myPhysicalIFSettingsSFPData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                // Fixed value stored for a reading outside 0..100. The entry always ends up
                // holding a measurement after a successful guard.
                myTXPowerMeasure.setPoweMeasurementValue(-99.0);
                myPhysicalIFSettingsSFPData.setTxPowerMeasurement(myTXPowerMeasure);
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * GF variant of the TX power parse. The port comes from the operation's last command, and only
     * an entry of class PhysicalIFSettingsSFPData is updated; any other entry class, or no entry
     * at all, is skipped without error. A valid reading also goes into TRSCommonData under the
     * numeric port id. An out-of-range reading throws instead of storing a fixed value.
     */
    public void parseUpdateModelForQ1_SFP_Fetch_TX_GF(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                      final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();

        // Same guard as the fixed-port TX parse. operation itself is not checked here, so a null
        // operation fails at the next line.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_TX_POWER_RESPONSE)) {

            // getGFPortId takes the command of the operation's last Q1 command. The operation must
            // therefore have sent a command before its response reaches this parser.
            final int portId = getGFPortId(operation.getLastQ1Command().getCommand());
            // A number with no matching PortIDType gives null. That case is only logged below, and
            // the method returns normally.
            PortIDType port = PortIDType.getFromPortId(portId);

            if (port != null) {

                PhysicalIFSettingsData pisData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                // instanceof is false for null, so a port missing from the map is passed over
                // silently, as is an electrical entry.
                if (pisData instanceof PhysicalIFSettingsSFPData) {
                    final byte[] data = q1Response.getData();
                    final int myTxPower = (int) data[0];
                    // Range check on the sign-extended byte. For example, 45 is stored, while 0x9C
                    // (read as -100) leads to the throw below.
                    if (myTxPower >= 0 && myTxPower <= 100) {
                        final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                        myTXPowerMeasure.setPoweMeasurementValue(myTxPower);
                        ((PhysicalIFSettingsSFPData) pisData).setTxPowerMeasurement(myTXPowerMeasure);

                        // Shared copy keyed by the numeric port id rather than by PortIDType, so
                        // readers must look it up by the same integer.
                        TRSCommonData.getInstance().setTxPower(portId, myTxPower);

                    } else {
                        final PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                        myTXPowerMeasure.setPoweMeasurementValue(-99.0);

                        // An out-of-range value changes neither the model nor the shared data
                        // before the exception. The previous reading therefore stays in both.
                        EMLogger.logError("Invalid TX PowerMeasurement received for " + portId);
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid TX PowerMeasurement received for " + portId);
                    }
                }
            } else {
                // An unknown port number is not an error here: the model is left unchanged and no
                // exception is raised.
                EMLogger.logError("Null value is recieved as port");
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * Same flow as the fixed-port TX parse, but the reading is stored through setRxPowerMeasurment
     * on the Port_SFP entry. A value outside 0..100 becomes -99.0.
     */
    public void parseUpdateModelForQ1_SFP_Fetch_RX(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                   final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {

        EMLogger.logMethodEntry();

        // Uses the RX length constant, which is also one byte.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_RX_POWER_RESPONSE)) {

            final byte[] data = q1Response.getData();
            // Bytes 0x80..0xFF read as -128..-1 and so take the -99.0 branch.
            final int myRxPower = (int) data[0];
            if (myRxPower >= 0 && myRxPower <= 100) {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                myRXPowerMeasure.setPoweMeasurementValue(myRxPower);
                // Replaces any earlier RX measurement object on the entry rather than editing it.
                myPhysicalIFSettingsData.setRxPowerMeasurment(myRXPowerMeasure);
            } else {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsData = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                // Same fixed value as the TX parse, so a reader can treat both directions alike.
                myRXPowerMeasure.setPoweMeasurementValue(-99.0);
                myPhysicalIFSettingsData.setRxPowerMeasurment(myRXPowerMeasure);
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * GF RX power parse, mirroring the GF TX parse. A valid reading is stored on the port's SFP
     * entry and in TRSCommonData through setRxPower. A value outside 0..100 throws.
     */
    public void parseUpdateModelForQ1_SFP_Fetch_RX_GF(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                      final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == LENGTH_OF_STATUS_RX_POWER_RESPONSE)) {

            // The port comes from the last command, so an RX response must follow an RX request
            // for the same port.
            final int portId = getGFPortId(operation.getLastQ1Command().getCommand());

            // Null for an unknown port number, which leads only to a log entry below.
            PortIDType port = PortIDType.getFromPortId(portId);
            if (port != null) {
                PhysicalIFSettingsData portData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                // Only SFP entries take a power reading. An electrical or missing entry is skipped
                // without error.
                if (portData instanceof PhysicalIFSettingsSFPData) {
                    final byte[] data = q1Response.getData();
                    final int myRxPower = (int) data[0];
                    // Example: byte 0x32 gives 50 and is stored in both places; byte 0xFE gives -2
                    // and throws.
                    if (myRxPower >= 0 && myRxPower <= 100) {
                        final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                        myRXPowerMeasure.setPoweMeasurementValue(myRxPower);
                        ((PhysicalIFSettingsSFPData) portData).setRxPowerMeasurment(myRXPowerMeasure);

                        // Keyed by the numeric port id, like setTxPower in the GF TX parse.
                        TRSCommonData.getInstance().setRxPower(portId, myRxPower);
                    } else {
                        final PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                        myRXPowerMeasure.setPoweMeasurementValue(-99.0);

                        // Nothing has been stored before this throw, so the previous reading stays
                        // in the model and in TRSCommonData.
                        EMLogger.logError("Invalid RX PowerMeasurement received for " + portId);
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid RX PowerMeasurement received for " + portId);
                    }
                }
            } else {
                // Unknown ports are logged and the method returns normally, matching the GF TX
                // parse.
                EMLogger.logError("Null value is recieved as port");
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * Parses a two-byte port status for the first electrical port: byte 0 is a speed code and byte
     * 1 a duplex code. The model entry and the working record both receive the decoded types, and
     * the record is then stored in TRSCommonData. BTSName.isFC() decides whether Port_FE1 or
     * Port_FE1_FC is used, both for the model lookup and for the shared key.
     */
    public void parseUpdateModelForQ1_FE1_PortStatus(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                     final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        // The record is obtained before the argument check, so it is replaced even when the call
        // then throws.
        myFEData = FastEthernetPortData.getInstance();
        // Guard for null arguments and for a payload that is not exactly PORT_STATUS (2) bytes.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == PORT_STATUS)) {
            final byte[] data = q1Response.getData();
            final int portSpeed = (int) data[0];
            final int portDuplexMode = (int) data[1];
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = null;
            // The model keeps the isFC() case under separate keys. Looking up the wrong key would
            // return null and fail at the first setter.
            if (!(BTSName.isFC())) {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
            } else {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
            }
            // Speeds 0..3 are accepted here. The speed is written before the duplex check, so a
            // response with a valid speed and a bad duplex (for example bytes 1 and 5) leaves the
            // new speed in the model and in the record, then throws.
            if ((portSpeed >= 0) && (portSpeed <= 3)) {
                myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));

                // Duplex codes 0, 1 and 2 are accepted. The record reaches TRSCommonData only when
                // both fields have been set.
                if (portDuplexMode == DUPLEX_MODE_NONE || portDuplexMode == DUPLEX_MODE_HAF || portDuplexMode == DUPLEX_MODE_FULL) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    // Stored under the same key family that was used for the model lookup above,
                    // so both stores stay aligned.
                    if (!BTSName.isFC()) {
                        TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1);
                    } else {
                        TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1_FC);
                    }
                } else {
                    // Duplex out of range. The record is not stored in TRSCommonData, though the
                    // model entry already holds the new speed.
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

    /**
     * GF port status parse. It first clears the shared speed and duplex of every present
     * electrical port whose usage is No. It then decodes speed and duplex for the port named by
     * the last command, writes them to that port's model entry and to a fresh record, and stores
     * the record in TRSCommonData both under the PortIDType and as electrical port info under the
     * numeric id. An entry that is not PhysicalIFSettingsFEData throws.
     */
    public void parseUpdateModelForQ1_GF_PortStatus(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                    final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        // Fresh record. Values stored for this port earlier are not merged into it.
        myFEData = FastEthernetPortData.getInstance();

        // Length must be exactly 2, the same as the first-port status parse.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && (q1Response.getData().length == PORT_STATUS)) {
            // Port from the last command. That command must be a status request for an electrical
            // port.
            final int portId = getGFPortId(operation.getLastQ1Command().getCommand());

            PortIDType port = PortIDType.getFromPortId(portId);
            if (port != null) {
                // Cast only to the base type here. The electrical check follows.
                PhysicalIFSettingsData portData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                // Only electrical entries are handled. Another class, or a missing entry, goes to
                // the else branch and throws.
                if (portData instanceof PhysicalIFSettingsFEData) {
                    // Clear speed and duplex of the unused electrical ports
                    for (int p = 1; p <= 6; p++) {
                        // Ports 1 to 6 are probed. HwVariant.getPhysicalName returns null for
                        // numbers with no physical name on this hardware, and those are skipped.
                        // The reset runs before the response bytes are validated, so it takes
                        // effect even if speed or duplex later fails.
                        String colName = HwVariant.getPhysicalName(p, false);
                        if (colName != null) {
                            // Each named port's entry and its shared record are paired here by the
                            // same number p.
                            PortIDType portID = PortIDType.getFromPortId(p);
                            PhysicalIFSettingsFEData portDataN = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(portID);
                            TRSCommonData commonData = TRSCommonData.getInstance();

                            // Record for port p from TRSCommonData. resetPortData clears it only
                            // when the port's usage is No.
                            FastEthernetPortData fepdPortN = commonData.getElectricalPortInfo(p);
                            // This includes the port being parsed. It is cleared first if unused,
                            // and then overwritten below.
                            resetPortData(portDataN, fepdPortN);
                        }
                    }

                    // Bytes are read only after the reset loop, so that loop does not depend on
                    // the payload.
                    final byte[] data = q1Response.getData();
                    final int portSpeed = (int) data[0];
                    final int portDuplexMode = (int) data[1];

                    // Speed must be 0..2, narrower than the 0..3 accepted by the first-port parse;
                    // 3 is rejected here.
                    if ((portSpeed < LINK_SPEED_0) || (portSpeed > LINK_SPEED_1000)) {
                        EMLogger.logError("Out of Range Speed Value received for Port Status");
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range Speed Value received for Port Status");
                    }
                    ((PhysicalIFSettingsFEData) portData).setPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                    // Speed is written to both places before duplex is checked, so a bad duplex
                    // leaves the new speed behind.
                    myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                    // Duplex must be 0..2. For example, bytes 2 and 3 set the speed and then throw
                    // here.
                    if ((portDuplexMode < DUPLEX_MODE_NONE) || (portDuplexMode > DUPLEX_MODE_FULL)) {
                        EMLogger.logError("Out of Range DuplexMode Value received for Port Status");
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range DuplexMode Value received for Port Status");
                    }
                    ((PhysicalIFSettingsFEData) portData).setPortDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    // Two stores: one keyed by PortIDType, one keyed by the numeric port id. Both
                    // receive the same record object.
                    TRSCommonData.getInstance().setMyFEData(myFEData, port);

                    // Electrical port info keyed by number. The AD, NE and clock GF parsers read
                    // this record back with getElectricalPortInfo.
                    TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
                } else {
                    // Reached for optical or missing entries. The reset loop above has already run
                    // by this point.
                    EMLogger.logError("Wrong Port Id \"" + portId + "\" or Port Optical");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Wrong Port Id \"" + portId + "\" or Port Optical");
                }
            } else {
                // An unknown port number is logged and the method returns without changing this
                // port.
                EMLogger.logError("Null value is recieved as port");
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError(ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PHYSICAL_IF_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
        }
    }

    /**
     * Clears the shared speed and duplex of a port whose model usage string equals No, so an
     * unused port shows no link values. A used port keeps its record unchanged. Both arguments and
     * the entry's interface usage must be non-null.
     */
    public void resetPortData(PhysicalIFSettingsFEData portData, FastEthernetPortData fepdPort) throws EMException {
        // String comparison with the usage type's display text; any text other than No leaves the
        // record alone.
        if (portData.getInterfaceUsage().getInterfaceUsageTypeStr().equals("No")) {
            fepdPort.setMyPortSpeed(null);
            fepdPort.setMyDuplexMode(null);
        }
    }

    /**
     * Second electrical port status parse. An out-of-range speed or duplex is logged at info
     * level, that field keeps its previous value, and the record is stored in TRSCommonData either
     * way. Only null input or a wrong length throws. There is no operation parameter, unlike the
     * first-port parse.
     */
    public void parseUpdateModelForQ1_FE2_PortStatus(final com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response q1Response,
                                                     final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException {
        // Fresh record, so a field that is skipped below is not carried into the stored record
        // from an earlier call.
        myFEData = FastEthernetPortData.getInstance();
        EMLogger.logMethodEntry();

        // Same two-byte guard as the first-port parse.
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
            // Speed codes 1..3 only; 0, which the first-port parse accepts, is ignored here.
            if ((portSpeed >= LINK_SPEED_100) && (portSpeed <= 3)) {
                myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
            } else {
                // Info-level log. The method carries on to the duplex check instead of returning.
                EMLogger.logInfo(EMErrorCodes.INVALID_ARGUMENT + "Out of Range value received for Port Status");
                EMLogger.logMethodExit();
            }
            // Duplex 1 or 2 only; 0 leaves the duplex unchanged in the model and unset in the
            // fresh record.
            if (portDuplexMode == DUPLEX_MODE_HAF || portDuplexMode == DUPLEX_MODE_FULL) {
                myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));

            } else {
                // Logged the same way as a bad speed, and parsing continues.
                EMLogger.logInfo(EMErrorCodes.INVALID_ARGUMENT + "Out of Range value received for Port Status");
                EMLogger.logMethodExit();
            }

            // Stored under Port_FE2 or Port_FE2_FC to match the key used for the model lookup.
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

    /**
     * Decodes one usage byte for two ports that share a slot, Port_FE2_FC and Port_EIF3_SFP. With
     * 1 (used), exactly one of them becomes YES, chosen by the port type that
     * parseUpdateModelForQ1_GetPortType_FC stored in eif2_eif3_portType. With 2, both become NO.
     * The same values are copied into the static usage fields of TransmissionUtilities.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE2_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        // Inverted guard: any failing condition throws before the data is read, which keeps the
        // rest of the method unindented.
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        // The byte is treated as a usage code: 1 means used and 2 means unused.
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFCData myPhysicalIFSettingsFE2Data = null;
        PhysicalIFSettingsSFPData myPhysicalIFSettingsEIF3Data = null;

        // Both entries are fetched up front. Each must be present and of the class cast here, or a
        // setter call below fails.
        myPhysicalIFSettingsFE2Data = ( PhysicalIFSettingsFCData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE2_FC );
        myPhysicalIFSettingsEIF3Data = ( PhysicalIFSettingsSFPData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_EIF3_SFP );

        // Used: only one member of the pair is marked YES.
        if( myCongestionStatus == 1 )
        {
            // RJ45 selects the electrical member. Any other value, null included, takes the SFP
            // branch, so the port type parse should run before this one.
            if( TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_RJ45 )
            {
                myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                myPhysicalIFSettingsEIF3Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                // The static fields in TransmissionUtilities are set alongside the model, keeping
                // both in agreement.
                TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
                TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            }
            else // SFP
            {
                myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                myPhysicalIFSettingsEIF3Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
                TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
            }
        }
        else if( myCongestionStatus == 2 )
        {
            // Code 2 marks both members NO, whatever the port type.
            myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            myPhysicalIFSettingsEIF3Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            // Any other byte throws without changing either entry or either static field.
            final String errStr = "Out of Range value received for Port Usage for EIF2/EIF3";
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same as the FE2_FC usage parse, but for the pair Port_FE1_FC and Port_EIF4_SFP, steered by
     * eif1_eif4_portType and updating eif1Usage and eif4Usage.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE1_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        // Usage code: 1 used, 2 unused, others rejected.
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFCData myPhysicalIFSettingsFE1Data = null;
        PhysicalIFSettingsSFPData myPhysicalIFSettingsEIF4Data = null;

        // Both members of the pair must be in the map with these classes.
        myPhysicalIFSettingsFE1Data = ( PhysicalIFSettingsFCData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE1_FC );
        myPhysicalIFSettingsEIF4Data = ( PhysicalIFSettingsSFPData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_EIF4_SFP );

        if( myCongestionStatus == 1 )
        {
            // Reads the pair type recorded by parseUpdateModelForQ1_GetPortType_FC for
            // Port_FE1_FC. Any value other than RJ45 means the SFP member is the used one.
            if( TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_RJ45 )
            {
                myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                myPhysicalIFSettingsEIF4Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
                TransmissionUtilities.eif4Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            }
            else // SFP
            {
                myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                myPhysicalIFSettingsEIF4Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
                TransmissionUtilities.eif4Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
            }
        }
        else if( myCongestionStatus == 2 )
        {
            // Both members unused, regardless of port type.
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            myPhysicalIFSettingsEIF4Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            TransmissionUtilities.eif4Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            // Nothing is written before this throw.
            final String errStr = "Out of Range value received for Port Usage for EIF1/EIF4";
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Usage parse for the single Port_FE1 entry: 1 sets YES and 2 sets NO, in the model and in
     * eif1Usage. Other bytes throw and leave both as they were.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE1(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        // Read as a usage code despite the variable name: 1 used, 2 unused.
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = null;

        myPhysicalIFSettingsFE1Data = ( PhysicalIFSettingsFEData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE1 );

        // Entry and static field are set together so they cannot disagree after a successful call.
        if( myCongestionStatus == 1 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
        }
        else if( myCongestionStatus == 2 )
        {
            // Unused. The Port_FE1 entry and eif1Usage both become NO.
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            // Rejected byte. The entry and eif1Usage keep their previous values.
            final String errStr = "Out of Range value received for Port Usage for FE1";
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );

        }
        EMLogger.logMethodExit();
    }

    /**
     * GF usage parse. The port named by the last command gets YES for 1 or NO for 2, and
     * TransmissionUtilities.eifUsed is indexed by the numeric port id, so that array must be
     * longer than the largest id the command can carry. An unknown port number throws here, unlike
     * the GF power parses.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_GF(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        // Port number from the last command, used both for the lookup and as the array index
        // below.
        final int portId = getGFPortId( operation.getLastQ1Command().getCommand() );
        final PortIDType port = PortIDType.getFromPortId( portId );
        // Checked before the data byte is read, so an unknown port throws even when the byte is
        // valid.
        if( port == null )
        {
      	  EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Wrong Port id \"" + portId + "\" for Dysplay Port Usage Command" );
        }
        PhysicalIFSettingsData myPhysicalIFSettingsData = null;
        // No cast to a subclass, so optical and electrical entries are handled alike. The entry
        // must exist, since it is dereferenced below.
        myPhysicalIFSettingsData = myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get( port );

        final byte[] data = q1Response.getData();
        // Same codes as the fixed-port usage parses: 1 used, 2 unused.
        final int used = data[0];
        if( used == 1 )
        {
            myPhysicalIFSettingsData.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            // One boolean per port id; for example, port id 3 with byte 1 sets eifUsed[3] to true.
            TransmissionUtilities.eifUsed[portId] = true;
        }
        else if( used == 2 )
        {
            myPhysicalIFSettingsData.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            // Unused port: false at the same index.
            TransmissionUtilities.eifUsed[portId] = false;
        }
        else
        {
            // The message names the port by its display string, so it reports which port sent the
            // bad value.
            final String errStr = "Out of Range value received for Port Usage for " + port.getPortIDTypeStrForDisplay();
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Records whether an FC port slot is fitted as SFP (byte 1) or RJ45 (byte 2). Only Port_FE1_FC
     * and Port_FE2_FC are handled. For them, the FC model entry gets the type, and the static pair
     * type eif1_eif4_portType or eif2_eif3_portType is set. The FC usage, role, policing and CIR
     * parsers later read that pair type to choose between the electrical and SFP entries. Any
     * other portId is logged and ignored.
     */
    public void parseUpdateModelForQ1_GetPortType_FC(final Q1Response q1Response,
        final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final PortIDType portId) throws EMException
    {
        EMLogger.logMethodEntry();
        PortType portType;
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        // Type code: 1 SFP, 2 RJ45, anything else rejected.
        final int type = data[0];

        // A port outside the two FC ports is only logged, with no exception and no change.
        if( portId != PortIDType.Port_FE1_FC && portId != PortIDType.Port_FE2_FC )
        {           
            final String errStr = "Invalid portId type received";
            EMLogger.logError( errStr );
        }
        else
        {
            PhysicalIFSettingsFCData myPhysicalIFSettingsData = null;

            myPhysicalIFSettingsData = ( PhysicalIFSettingsFCData )myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get( portId );

            // Preset to RJ45, but every path that reaches the static assignment sets the type
            // explicitly first.
            portType = PortType.PORT_TYPE_RJ45;
            // Both accepted codes write the model entry and the local value, which then goes to
            // the static pair type.
            if( type == 1 )
            {
                // SFP
                myPhysicalIFSettingsData.setPortType( PortType.PORT_TYPE_SFP );
                portType = PortType.PORT_TYPE_SFP;
            }
            else if( type == 2 )
            {
                // RJ45
                myPhysicalIFSettingsData.setPortType( PortType.PORT_TYPE_RJ45 );
                portType = PortType.PORT_TYPE_RJ45;
            }
            else
            {
                // A bad type throws before the static pair type is touched, so the previously
                // stored type stays in force.
                final String errStr = "Out of Range Port Type received for " + portId.getPortIDTypeStrForDisplay();
                EMLogger.logError( errStr );
                EMLogger.logMethodExit();
                throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
            }

            // Port_FE1_FC pairs with the EIF4 SFP slot and Port_FE2_FC with the EIF3 slot,
            // matching the lookups in the FC parsers.
            if( portId == PortIDType.Port_FE1_FC )
            {
                TransmissionUtilities.eif1_eif4_portType = portType;
            }
            else
            {
                TransmissionUtilities.eif2_eif3_portType = portType;
            }
        }
    }

    /**
     * GF port type parse that may change the class of a model entry. If byte 1 (SFP) arrives for
     * an electrical entry, or byte 2 (RJ45) for an SFP entry, a new entry of the other class
     * replaces it in the map. When the type already matches the entry class, nothing changes. Only
     * interface type, usage, role, both policing types and both CIR strings are copied to the new
     * entry; other fields of the old entry are not carried over.
     */
    public void parseUpdateModelForQ1_GetPortType(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        // Port number from the last command. An unknown number throws right after.
        final int portId = getGFPortId( operation.getLastQ1Command().getCommand() );
        final PortIDType port = PortIDType.getFromPortId( portId );
        if( port == null )
        {
      	  EMLogger.logMethodExit();
            // The message mentions virtual ports, but the condition is only that no PortIDType
            // matches the number.
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Wrong Port id \"" + portId + "\" or port not Virtual" );
        }
        PhysicalIFSettingsData pisData = null;
        // May be null if the port is absent from the map. In that case both instanceof tests fail
        // and only the range check can act.
        pisData = myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get( port );
        
        final byte[] data = q1Response.getData();
        final int type = data[0];
        PhysicalIFSettingsData pisDataNew = null;
        // Truth table: type 1 with an electrical entry gives a new SFP entry; type 2 with an SFP
        // entry gives a new electrical entry; type 1 with an SFP entry or type 2 with an
        // electrical entry leaves pisDataNew null; any other type throws.
        if( type == 1 && pisData instanceof PhysicalIFSettingsFEData )
        {
            pisDataNew = new PhysicalIFSettingsSFPData();
        }
        else if( type == 2 && pisData instanceof PhysicalIFSettingsSFPData )
        {
            pisDataNew = new PhysicalIFSettingsFEData();
        }
        else if( type != 1 && type != 2 )
        {
            final String errStr = "Out of Range Port Type received for " + port.getPortIDTypeStrForDisplay();
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        
        // Null means the stored class already matches the reported type, so the map is left as it
        // is.
        if( pisDataNew != null )
        {
            // The new entry is given the same port as its interface type.
            pisDataNew.setInterfaceType( port );
            // pisData is non-null here because one instanceof test passed, so the getters cannot
            // fail on a missing entry.
            pisDataNew.setInterfaceUsage( pisData.getInterfaceUsage() );
            pisDataNew.setMyPortRole( pisData.getMyPortRole() );
            pisDataNew.setMyEgressPolicingType( pisData.getMyEgressPolicingType() );
            pisDataNew.setMyIngressPolicingType( pisData.getMyIngressPolicingType() );
            pisDataNew.setMyEgressULCIR( pisData.getMyEgressULCIR() );
            pisDataNew.setMyIngressDLCIR( pisData.getMyIngressDLCIR() );
            // put overwrites the old entry under the same key, so later parsers that cast this
            // port's entry see the new class.
            myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().put( port, pisDataNew );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Usage parse for the single Port_FE2 entry: 1 sets YES and 2 sets NO, in the model and in
     * eif2Usage. Other bytes throw without changes.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE2(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        // Usage code, as in the other usage parses.
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = null;

        myPhysicalIFSettingsFE2Data = ( PhysicalIFSettingsFEData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE2 );

        // Entry and eif2Usage move together.
        if( myCongestionStatus == 1 )
        {
            myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
        }
        else if( myCongestionStatus == 2 )
        {
            myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            final String errStr = "Out of Range value received for Port Usage for FE2";
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );

        }
        EMLogger.logMethodExit();
    }

    /**
     * Usage parse for the fixed Port_SFP entry. The shared field updated is eif3Usage, the same
     * field the FC pair parse sets for Port_EIF3_SFP.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_SFP(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        // Usage code: 1 used, 2 unused.
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsSFPData myPhysicalIFSettingsFE1Data = null;

        myPhysicalIFSettingsFE1Data = ( PhysicalIFSettingsSFPData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_SFP );

        // Both the model entry and eif3Usage get YES.
        if( myCongestionStatus == 1 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
        }
        else if( myCongestionStatus == 2 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            // Unused: both become NO.
            TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            EMLogger.logError( "Out of Range value received for Port Usagefor SFP" );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Usage for SFP" );
        }
        EMLogger.logMethodExit();
    }

	/**
	 * Auto-negotiation usage for Port_FE1 or Port_FE2: byte 1 means YES, 0 means NO, and any other
	 * value throws. A missing model entry is only logged, and any other portId is logged and
	 * ignored, so only bad input and bad codes raise exceptions.
	 */
	public void parseUpdateModelForQ1_FetchANUsage(final Q1Response physicalIFSettingQ1Resp,
			PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId)
			throws EMException {
		EMLogger.logMethodEntry();
		final byte[] tmpByteData;
		final int myANStatus;

		// Guard: null response, null data, null model, or a payload that is not exactly one byte
		// throws below.
		if (null != physicalIFSettingQ1Resp
				&& null != physicalIFSettingQ1Resp.getData()
				&& null != myPhysicalIFSettingsFetchedData
				&& physicalIFSettingQ1Resp.getData().length == 1) {

			tmpByteData = physicalIFSettingQ1Resp.getData();
			// Signed byte; for example, 0x01 gives 1, and 0x02 gives 2, which is rejected.
			myANStatus = (int) tmpByteData[0];
			// The port is chosen by the caller's PortIDType, not read from the payload.
			if (portId == PortIDType.Port_FE1) {
				final PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(
								PortIDType.Port_FE1);
				// A missing entry is logged without an exception, so the caller continues as if
				// the value were stored.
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
					// Logged only; the model is unchanged.
					EMLogger.logError("Invalid value, myPhysicalIFSettingsFE1Data is null"
							+ "for EIF1");
				}
			} else if (portId == PortIDType.Port_FE2) {
				// Same handling for the second port, with its own log texts.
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
				// Any portId other than the two fixed ports is ignored after logging.
				EMLogger.logError("Invalid portId type received");
			}
		} else {
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}

	}

	/**
	 * FC counterpart of the auto-negotiation parse, for Port_FE1_FC and Port_FE2_FC. Unlike the
	 * non-FC version, it does not check for a missing entry, and it always updates the FC key
	 * regardless of the pair's port type.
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
			// Only the two FC ports are handled; other values are logged at the end.
			if (portId == PortIDType.Port_FE1_FC) {
				// Cast to PhysicalIFSettingsFCData but held as PhysicalIFSettingsData, which is
				// enough because setMyANUsage is called through the base type.
				final PhysicalIFSettingsData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(
								PortIDType.Port_FE1_FC);
				// Codes match the non-FC parse: 1 YES, 0 NO.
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
				// Logged and ignored, as in the non-FC version.
				EMLogger.logError("Invalid portId type received");
			}

		} else {
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");
		}

	}

	/**
	 * GF auto-negotiation parse. Only electrical entries take the value (1 YES, 0 NO). An entry of
	 * another class is passed over without error, while an unknown port number throws.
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
			
			// Port from the last command sent by the operation.
			int tmpPortId = getGFPortId(currentQ1Operation.getLastQ1Command().getCommand());
			PortIDType port = PortIDType.getFromPortId(tmpPortId);
			
			// check port is OK and is not optical
			if(null == port) {
				// An unknown port number throws here, in contrast to the GF power parses, which
				// only log.
				EMLogger.logError("Wrong port id received \"" + tmpPortId + "\" or optical port");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Wrong port id received \"" + tmpPortId + "\" or optical port");
			}
			
			// Looked up by the resolved PortIDType and kept as the base type.
			PhysicalIFSettingsData portData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(port);
			
			// Optical and missing entries fail this test and leave the model unchanged.
			if(portData instanceof PhysicalIFSettingsFEData) {
				final byte[] tmpByteData = physicalIFSettingQ1Resp.getData();
				// Signed byte, so a value such as 0x81 reads as -127 and is rejected.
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
	 * Three-byte port role response, one byte per port in the order first, second, third. Codes
	 * 1..4 map to backhaul, access switched, access QoS IPsec scheduled and monitoring; backhaul
	 * also registers the port through BackHaulPortUtil. When isFC() holds, only bytes 0 and 1 are
	 * used, for Port_FE1_FC and Port_FE2_FC; otherwise all three go to Port_FE1, Port_FE2 and
	 * Port_SFP.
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

			// Each byte is sign-extended, so codes above 127 become negative and fall to the
			// default branch.
			tmpByteData = physicalIFSettingQ1Resp.getData();
			myPortRoleEIF1 = (int) tmpByteData[0];
			myPortRoleEIF2 = (int) tmpByteData[1];
			myPortRoleEIF3 = (int) tmpByteData[2];
			// In the isFC() branch, byte 2 is read but not applied.
			if (BTSName.isFC()) {
				// Both FC entries are cast to PhysicalIFSettingsFEData here.
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE1_FC);

				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE2_FC);

				// Ports are processed in order and each switch throws on an unknown code, so a bad
				// second byte leaves the first port's new role in place.
				switch (myPortRoleEIF1) {
				case 1:
					myPhysicalIFSettingsFE1Data
							.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
					// Called for each port whose byte is 1, in port order.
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
				// Non-isFC branch covering all three fixed ports.
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE1);

				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_FE2);

				// The third byte's entry is the SFP one, cast to its own class.
				PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data = (PhysicalIFSettingsSFPData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData()
						.get(PortIDType.Port_SFP);

				// Same code table as the isFC() branch, but with non-FC keys.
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

				// Third port, reached only if the first two bytes were valid.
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
	 * Five-byte GF port role response. Byte i maps to port number i+1 for i below 3 and to i+2
	 * from 3 on, so bytes 0..4 address ports 1, 2, 3, 5 and 6, and port 4 is never set here. Role
	 * 0 (none) is accepted only for the port whose getInt() is 3. Codes 1..4 match the fixed-port
	 * parser, and anything else goes through invalidValueHandler, which throws.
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
			
			// The payload is read only after the length check, so exactly five bytes are present.
			final byte[] tmpByteData = physicalIFSettingQ1Resp.getData();
			
			// Sized from the payload, which the guard fixes at 5.
			int[] roles = new int[physicalIFSettingQ1Resp.getData().length];
			
			for(int i = 0; i < roles.length; i++) {
				
				// Sign-extended role code for this byte.
				roles[i] = (int) tmpByteData[i];
				// Worked mapping: i=0,1,2 give 1,2,3; i=3 gives 5; i=4 gives 6.
				int portId = (i >= 3) ? i + 2 : i + 1;  // we are missing RX port which comes after second tx port so skip it
														// in order to get the correct port id for lookup of PortIDType
				PortIDType portIDType  = PortIDType.getFromPortId(portId);
				// Unknown port numbers and missing entries are skipped, so a hardware variant
				// without a port ignores that byte.
				if(null != portIDType) {
					PhysicalIFSettingsData myPhysicalIFSettingsData = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData
							.getMyHaspMapForPhysicalIFSettingsData()
							.get(portIDType);
					
					// Missing entries are skipped without error, like unknown port numbers.
					if(null != myPhysicalIFSettingsData) {
						// Roles are applied byte by byte, so a bad code throws after earlier ports
						// have already been updated.
						switch (roles[i]) {
						case 0:
								// role none is accepted only for port 3
							if (portIDType.getInt() == 3 ) {	
								// Role none is only valid where the port's integer id is 3.
								myPhysicalIFSettingsData
									.setMyPortRole(PortRoleType.PORT_ROLE_NONE);
							} else {
								// Role 0 for any other port is rejected through the common
								// handler.
								invalidValueHandler(portIDType);// not valid for normal ethernet
							}
							break;
						case 1:
							myPhysicalIFSettingsData
									.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
									// Backhaul registration uses the resolved PortIDType, so GF
									// ports register under their own ids.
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
								// No break follows, which does not matter because
								// invalidValueHandler always throws.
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
		// Exit is logged only on the success path.
		EMLogger.logMethodExit();																			
	}

	// logs and throws for an invalid port role value
	private void invalidValueHandler(final PortIDType portIDType) throws EMException {
		
		// Both the log and the message name the port through getPortIDTypeStrForDisplay. The
		// method never returns normally.
		EMLogger.logError("Invalid value received for Port role" + "for " + portIDType.getPortIDTypeStrForDisplay());
		EMLogger.logMethodExit();
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
				"Invalid value received for Port role for " + portIDType.getPortIDTypeStrForDisplay());
	}

    /**
     * FC port roles from a five-byte response, of which only bytes 0 and 1 are read. The stored
     * pair port type decides which model entry gets each role: an SFP-fitted slot updates
     * Port_EIF4_SFP or Port_EIF3_SFP instead of the FC entry. Backhaul registration always uses
     * Port_FE1_FC or Port_FE2_FC, whichever entry was updated.
     */
    public void parseUpdateModelForQ1_FetchPortRoles_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData)
            throws EMException {
        EMLogger.logMethodEntry();
        // Length must be 5 even though only two bytes are used.
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 5) {
            PhysicalIFSettingsData myPhysicalIFSettingsFE1Data;
            PhysicalIFSettingsData myPhysicalIFSettingsFE2Data;
            byte[] data = q1Response.getData();

            // Signed bytes; values outside 1..4 throw in the switches below.
            int myPortRoleEIF1 = data[0];
            int myPortRoleEIF2 = data[1];
            PortIDType portIDType1 = PortIDType.Port_FE1_FC;
            PortIDType portIDType2 = PortIDType.Port_FE2_FC;
            // Port types come from parseUpdateModelForQ1_GetPortType_FC, so that response must be
            // parsed first for the SFP entries to be chosen.
            if (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
                portIDType1 = PortIDType.Port_EIF4_SFP;
            }
            if (TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
                portIDType2 = PortIDType.Port_EIF3_SFP;
            }

            // Held as the base type, so either entry class works with setMyPortRole.
            myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(portIDType1);
            myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(portIDType2);

            // As in the other role parsers, the first port is updated before the second is
            // checked.
            switch (myPortRoleEIF1) {
            case 1:
                myPhysicalIFSettingsFE1Data.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
                // Registered under the FC id even when the SFP entry was the one updated.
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
            // Second slot, steered by eif2_eif3_portType.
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
     * Ingress policing usage for Port_FE1, Port_FE2 or Port_SFP: 1 means enabled and 0 disabled.
     * Code 2 and any other value set the entry to NA before throwing, so after a failed parse the
     * model shows NA rather than its old value. Other portId values are logged and ignored.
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
            // Signed byte from the one-byte payload.
            int myIPUsageState = data[0];

            // The entry is fetched only inside the matching branch; a missing entry fails at the
            // setter.
            if (portId == PortIDType.Port_FE1) {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                // Code 2 and the default branch behave the same: NA, then a throw.
                case 2:
                    myPhysicalIFSettingsFE1Data
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                    // Thrown after the model already holds NA.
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
                // Third port, the fixed SFP entry cast to its own class.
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
                // Other ports are logged and the method returns normally.
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }

    }


    /**
     * GF ingress policing usage. The port named by the last command gets enabled for 1 or disabled
     * for 0; 2 and anything else write NA and throw. An unknown port number throws before any
     * change. The stored type later decides whether parseUpdateModelForQ1FetchCIRValue_GF keeps a
     * CIR value.
     */
    public void parseUpdateModelForQ1FetchIPUsage_GF(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 1) {
            PhysicalIFSettingsData myPhysicalIFSettingsData = null;
            // Port from the last command. It must match the port of the later CIR request for the
            // ordering to work.
            int portId = getGFPortId(operation.getLastQ1Command().getCommand());
            PortIDType port = PortIDType.getFromPortId(portId);
            if (port != null) {
                // No subclass cast, so optical and electrical ports are both accepted.
                myPhysicalIFSettingsData = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte[] data = q1Response.getData();
                int myIPUsageState = data[0];
                // Codes: 1 enabled, 0 disabled, others NA with an exception.
                switch (myIPUsageState) {
                case 1:
                    myPhysicalIFSettingsData
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    break;
                case 0:
                    myPhysicalIFSettingsData
                            .setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    break;
                // Case 2 falls through into default, so both write NA and throw.
                case 2:
                default:
                    // NA is written before the throw. A following GF CIR parse for this port will
                    // then skip its value.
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
                // An unknown port number throws without changing any entry.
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
     * FC ingress policing usage. For each of the two FC ports, the stored pair port type picks the
     * SFP entry (Port_EIF4_SFP or Port_EIF3_SFP) or the FC entry, and a missing entry throws an
     * EMException without an error code. The codes match the other policing parsers: 1 enabled, 0
     * disabled, others NA and a throw.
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
                // Depends on parseUpdateModelForQ1_GetPortType_FC having run; otherwise the FC
                // entry is used.
                if (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
                } else {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
                }
                // Raised with the message-only constructor, unlike the INVALID_ARGUMENT exceptions
                // elsewhere in the method.
                if (myPhysicalIFSettingsFE1Data == null) {
                    throw new EMException("Unable to get ethernet data port "+portId);
                }

                // Same code table as the fixed-port version.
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
     * Ingress downlink CIR for Port_FE1, Port_FE2 or Port_SFP, read from four bytes by
     * TransmissionUtilities.getInt. The rate is stored as a decimal string when it lies in
     * 100..limit, where the limit is 286000 with the PHYSICAL_IF_CIR_UPDATE feature and 250000
     * without it. An out-of-range rate is logged and nothing changes; no exception is thrown, and
     * the stored policing type is not consulted here.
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
            // Four-byte integer starting at offset 0, the whole payload after the length check.
            int CIRRate = TransmissionUtilities.getInt(data, 0);
            // The upper CIR limit is lower when the CIR update feature is not supported
            int CIRMacValue = 286000;
            // Example: 260000 is stored when the feature is supported, and logged and dropped when
            // it is not.
            if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PHYSICAL_IF_CIR_UPDATE)) {
                CIRMacValue = 250000;
            }
            // Both bounds are inclusive: 100 and the limit itself are accepted.
            if ((CIRRate >= 100) && (CIRRate <= CIRMacValue)) {
                if (portId == PortIDType.Port_FE1) {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);

                    // Stored as text; for example, rate 1500 becomes "1500".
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
                // Out-of-range rate: only logged, so the caller sees success and the model keeps
                // its old value.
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
     * FC TX power parse. The signed byte reading is passed to TRSCommonData.setTxPower under the
     * numeric portTypeID; the model entries are not written here.
     */
    public void parseUpdateModelForQ1_SFP_FETH_TX_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation, int portTypeID) throws EMException {
        EMLogger.logMethodEntry();
        if (null != q1Response && null != q1Response.getData()
                && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 1) {
            byte[] data = q1Response.getData();
            // Signed byte; for example, 0x3C gives 60.
            int myTxPower = data[0];
            PowerMeasurement myTXPowerMeasure;
            // Same 0..100 range as the other TX parsers.
            if (myTxPower >= 0
                    && myTxPower <= 100) {
                myTXPowerMeasure = new PowerMeasurement();
                myTXPowerMeasure.setPoweMeasurementValue(myTxPower);
                // Shared data keyed by the caller's numeric id, not by a PortIDType.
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

    /**
     * FC RX power parse. The reading goes to TRSCommonData.setRxPower under portTypeID, and the
     * model is not written.
     */
    public void parseUpdateModelForQ1_SFP_FETH_RX_FC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,Q1Operation operation,int portTypeID) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        // Holds the RX reading; the byte is sign-extended as elsewhere.
        int myTxPower = (int) data[0];
        // values outside 0..100 are treated as invalid measurements
        if(myTxPower >=0 && myTxPower <= 100){
        PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
        myTXPowerMeasure.setPoweMeasurementValue((double) myTxPower);         
        
         // Stored by numeric id, so the caller must pass the same id that readers use.
         TRSCommonData.getInstance().setRxPower(portTypeID,myTxPower);

         
        }else{    
          PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
          myTXPowerMeasure.setPoweMeasurementValue(-99.0);
          TRSCommonData.getInstance().setRxPower(portTypeID,myTxPower);
        }
        
        
        
        EMLogger.logMethodExit();
    }
    
    /**
     * GF ingress CIR. A rate from the four-byte payload is kept only when the port's entry already
     * has ingress policing enabled, so the ingress policing usage response for that port must be
     * parsed first. With policing enabled, the rate must be 100..286000 or an exception is thrown.
     * With policing in any other state, the rate is ignored without being checked. Unknown port
     * numbers throw.
     */
    public void parseUpdateModelForQ1FetchCIRValue_GF(Q1Response q1Response,
             PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,Q1Operation operation) throws EMException {
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 4) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        // Port from the last command, which must be the CIR request for the same port whose
        // policing was fetched.
        int portId = getGFPortId(operation.getLastQ1Command().getCommand());
        PortIDType port = PortIDType.getFromPortId(portId);
        if (port == null) {
            EMLogger.logError("Invalid port id received \"" + portId + '\"');
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid port id received \"" + portId + '\"');
        }
        
            // Must be present in the map, since its policing type is read below.
            PhysicalIFSettingsData myPhysicalIFSettingsData =
                    (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData()
                            .get(port);
             
                    byte[] data = q1Response.getData();
                    // Four-byte integer from offset 0.
                    int CIRRate = TransmissionUtilities.getInt(data, 0);
                 
                // Example: with policing disabled, rate 5 gives no change and no error; with
                // policing enabled, rate 5 throws.
                if (myPhysicalIFSettingsData.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
                    // Fixed upper bound of 286000, independent of the PHYSICAL_IF_CIR_UPDATE
                    // feature.
                    if (CIRRate >= 100 && CIRRate <= 286000) {
                        myPhysicalIFSettingsData.setMyIngressDLCIR(String.valueOf(CIRRate));
                    } else {
                        EMLogger.logError("Physical IF Settings : Null Argument Data");
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Physical IF Settings : Null Argument Data");
                    }
                }
    }
    
    /**
     * FC ingress CIR. The range 100..286000 is checked first, and an out-of-range rate is only
     * logged. Within range, the stored pair type picks the SFP or FC entry, a missing entry
     * throws, and the rate is stored only when that entry has ingress policing enabled.
     */
    public void parseUpdateModelForQ1FetchCIRValueFC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 4) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        // Four-byte integer from offset 0.
        int CIRRate = TransmissionUtilities.getInt(data, 0);
        // Checked before any lookup, so an out-of-range rate never reaches the port branches.
        if(CIRRate >= 100 && CIRRate <= 286000){
            if (portId == PortIDType.Port_FE1_FC) {               
                PhysicalIFSettingsData myPhysicalIFSettingsFE1Data  = null;

                // The pair type set by the FC port type parse picks the entry.
                if(TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP)
                {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
                }
                else
                {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
                    
                }
                
                // A missing entry throws with the message-only constructor.
                if(myPhysicalIFSettingsFE1Data == null)
                {
                    throw new EMException("Unable to get ethernet data port " + portId);
                }
                  

                // Depends on the FC ingress policing parse having run for this port beforehand.
                if (myPhysicalIFSettingsFE1Data.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
                    myPhysicalIFSettingsFE1Data.setMyIngressDLCIR(String.valueOf(CIRRate));
                }
            } else if (portId == PortIDType.Port_FE2_FC) {

                PhysicalIFSettingsData myPhysicalIFSettingsFE2Data = null;

                if(TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP)
                {
                    myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF3_SFP);
                }
                else
                {
                    myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC);
                    
                }
                
                
                if(myPhysicalIFSettingsFE2Data == null)
                {
                    throw new EMException("Unable to get ethernet data port " + portId);
                }
                 

                if (myPhysicalIFSettingsFE2Data.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
                    myPhysicalIFSettingsFE2Data.setMyIngressDLCIR(String.valueOf(CIRRate));
                }
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Egress policing usage for Port_FE1, Port_FE2 or Port_SFP: 0 means disabled and 1 enabled.
     * Any other code writes NA and throws. Other portId values are logged and ignored.
     */
    public void parseUpdateModelForQ1FetchEPUsage(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        // Signed byte from the single-byte payload.
        int myEPUsageState = (int) data[0];
        // The caller's PortIDType picks the branch.
        if (portId == PortIDType.Port_FE1) {
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data =
                    (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);

            // Note the code order: 0 is disabled and 1 is enabled, the same as the ingress parse.
            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
            } else {
                // NA is stored before the throw, so a later egress CIR parse for this port will
                // not store its rate.
                myPhysicalIFSettingsFE1Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF1");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF1  ");

            }
            
        } else if (portId == PortIDType.Port_FE2) {
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data =
                    (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);

            } else {
                myPhysicalIFSettingsFE2Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF2");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF2  ");

            }
         
        }
            else if (portId == PortIDType.Port_SFP) {
                // SFP entry, cast to its own class.
                PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data =
                        (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);
                if (myEPUsageState == 0) {
                    myPhysicalIFSettingsFE3Data
                    .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

                } else if (myEPUsageState == 1) {
                    myPhysicalIFSettingsFE3Data
                    .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);

                } else {
                    myPhysicalIFSettingsFE3Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                        "for EIF3");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received for Ingress Policing Usage for EIF3  ");

                }
        }   else {
            // Other ports are logged and ignored.
            EMLogger.logError("Invalid portId type received");
        }
    }
    
    /**
     * FC egress policing usage. The pair port type picks the SFP or FC entry for each FC port, a
     * missing entry throws, and codes 0 and 1 map to disabled and enabled. Other codes write NA
     * and throw.
     */
    public void parseUpdateModelForQ1FetchEPUsageFC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        int myEPUsageState = (int) data[0];
        if (portId == PortIDType.Port_FE1_FC) {
            
            PhysicalIFSettingsData myPhysicalIFSettingsFE1Data  = null;            
            // Depends on parseUpdateModelForQ1_GetPortType_FC, as do the other FC parsers.
            if(TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP)
            {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
            }
            else
            {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
                
            }
            
            // Message-only exception for a missing entry.
            if(myPhysicalIFSettingsFE1Data == null)
            {
                throw new EMException("Unable to get ethernet data port " + portId);
            }            
            

            // Codes: 0 disabled, 1 enabled.
            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
            } else {
                // NA is written first, then the exception.
                myPhysicalIFSettingsFE1Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF1");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF1  ");

            }
            
        } else if (portId == PortIDType.Port_FE2_FC) {
            
            PhysicalIFSettingsData myPhysicalIFSettingsFE2Data = null;
            
            if(TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP)
            {
                myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF3_SFP);
            }
            else
            {
                myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC);
                
            }
            
            if(myPhysicalIFSettingsFE2Data == null)
            {
                throw new EMException("Unable to get ethernet data port " + portId);
            }
            
            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);

            } else {
                myPhysicalIFSettingsFE2Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF2");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF2  ");

            }
        }  else {
            EMLogger.logError("Invalid portId type received");
        }
    } 
    /**
     * GF egress policing usage. The port named by the last command gets disabled for 0 or enabled
     * for 1; other codes write NA and throw. An unknown port throws before the data is read.
     */
    public void parseUpdateModelForQ1FetchEPUsage_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        // Port from the last command.
        int portId = getGFPortId(operation.getLastQ1Command().getCommand());
        PortIDType port = PortIDType.getFromPortId(portId);
        if (port == null) {
            EMLogger.logError("Wrong Port Id \"" + portId);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Wrong Port Id \"" + portId + "\" or Port Optical");
        }
        byte[] data = q1Response.getData();
        // Signed byte code.
        int myEPUsageState = data[0];
                    
                    // Any entry class is accepted, but the entry must exist.
                    PhysicalIFSettingsData    portData  =
                    (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
            // The stored type later gates parseUpdateModelForQ1FetchEgressCIRValue_GF for this
            // port.
            if (myEPUsageState == 0) {
                portData
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
            } else if (myEPUsageState == 1) {
                portData
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
            } else {
                // NA is written before the throw.
                portData.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError(
                        "Invalid value received for Egress Policing Usage");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Invalid value received for Egress Policing Usage");

            }
    }
    /**
     * Egress uplink CIR for the fixed ports, with the same range rule as the ingress version:
     * 100..286000, or 100..250000 without the PHYSICAL_IF_CIR_UPDATE feature. Out-of-range rates
     * are only logged. The egress policing type is not consulted.
     */
    public void parseUpdateModelForQ1FetchEgressCIRValue(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId) throws EMException {
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 4) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        // Four-byte integer from offset 0.
        int CIRRate = TransmissionUtilities.getInt(data, 0);
        // Upper bound that drops to 250000 when the feature is not supported.
        int CIRMacValue = 286000;
        if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PHYSICAL_IF_CIR_UPDATE)) {
            CIRMacValue = 250000;
        }
        // Inclusive range check. For example, 99 is logged and dropped, while 100 is stored.
        if (CIRRate >= 100
                && CIRRate <= CIRMacValue) { 
            if (portId == PortIDType.Port_FE1) {
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data =
                        (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
                      // Stored as a decimal string in the egress field, leaving the ingress CIR
                      // untouched.
                      myPhysicalIFSettingsFE1Data.setMyEgressULCIR(String.valueOf(CIRRate));
            } else if (portId == PortIDType.Port_FE2) {
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data =
                        (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
                      myPhysicalIFSettingsFE2Data.setMyEgressULCIR(String.valueOf(CIRRate));
            } else if (portId == PortIDType.Port_SFP) {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data =
                        (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                // SFP entry gets the same string form.
                myPhysicalIFSettingsFE3Data.setMyEgressULCIR(String.valueOf(CIRRate));
        }   else {
            EMLogger.logError("Invalid portId type received");
        }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
        }
                
    }
		
	/**
	 * GF egress CIR. The egress policing usage response for the port must be parsed before this
	 * one, or the rate is dropped. With egress policing enabled, the accepted range is
	 * 1500..286000, a higher lower bound than the 100 used by the other CIR parsers, and a value
	 * outside it throws. Unknown port numbers throw.
	 */
	public void parseUpdateModelForQ1FetchEgressCIRValue_GF(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {

        // Length must be exactly four bytes.
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 4) {
            
            // Port from the last command.
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());		
            // Map the local parameter to model parameter.
            PortIDType port = PortIDType.getFromPortId(portId);
            // An unknown port number throws in the else branch.
            if(port != null)
            {
                // Must exist, since its egress policing type is read before the value is stored.
                PhysicalIFSettingsData myPhysicalIFSettingsData = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte[] data = q1Response.getData();		
                // Four-byte integer from offset 0.
                int CIRRate = (int) TransmissionUtilities.getInt(data, 0);

		// Only store the CIR when egress rate policing is enabled.
                if(myPhysicalIFSettingsData.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED)
                {
                    // Data Validation.
                    if ((CIRRate < 1500) || (CIRRate > 286000)) {
                        // Invalid Argument.
                        EMLogger.logError("Physical IF Settings : Null Argument Data");
                        // Example: 1499 throws, while 1500 is stored as "1500".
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
                // The message quotes the unresolved number for diagnosis.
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
	 * FC egress CIR. Values outside 100..286000 are only logged. Otherwise the pair type picks the
	 * entry, a missing entry throws, and the rate is stored only when egress policing is enabled
	 * on that entry.
	 */
	public void parseUpdateModelForQ1FetchEgressCIRValueFC(
			Q1Response q1Response,
			PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {

		if (null != q1Response && null != q1Response.getData()&& null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 4) 
		{
			byte[] data = q1Response.getData();
			// Four-byte integer from offset 0.
			int CIRRate = (int) TransmissionUtilities.getInt(data, 0);
			// Out of range: logged, and the method returns normally without any change.
			if((CIRRate < 100) || (CIRRate > 286000))
			{
				EMLogger.logError("Physical IF Settings : Null Argument Data");
			}
			else
			{
				if (portId == PortIDType.Port_FE1_FC) {
					PhysicalIFSettingsData myPhysicalIFFC1Data = null;
					// SFP entry when the slot is fitted as SFP, otherwise the FC entry.
					if (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
						myPhysicalIFFC1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
								.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
					} else {
						myPhysicalIFFC1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
								.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
					}
					// Message-only exception for a missing entry.
					if (myPhysicalIFFC1Data == null) {
						throw new EMException("Unable to get ethernet data port " + portId);
					}
					// Depends on the FC egress policing parse having run for this port.
					if (myPhysicalIFFC1Data.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED) {
						// Set the value in the model.
						myPhysicalIFFC1Data.setMyEgressULCIR(String.valueOf(CIRRate));
					}
				} else if (portId == PortIDType.Port_FE2_FC) {
					PhysicalIFSettingsData myPhysicalIFFC2Data = null;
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

		// Reads a two-byte short as the link speed: 100 maps to BASE_100_T and 1000 to BASE_1000_T
		// for Port_FE1 or Port_FE2, and any other value throws. The decoded speed goes into the
		// model entry and into the port's EthernetPortData record, which is then stored in
		// TRSCommonData.
		EMLogger.logMethodEntry();

		// Length must be exactly 2, the size of one short.
		if (null != q1Response && null != q1Response.getData()
				&& null != myPhysicalIFSettingsFetchedData && q1Response.getData().length == 2) {
			// Map the local parameter to model parameter.
			byte data[] = q1Response.getData();
			// Short read from offset 0. For example, if it yields 1000, the port gets BASE_1000_T.
			int myLinkSpeed = TransmissionUtilities.getShortValue(data, 0);
			// The caller's PortIDType picks the port; other values are logged at the end.
			if (portId == PortIDType.Port_FE1) {
				
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);

				if (myLinkSpeed == 100) {
					myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_100_T);					
					// The record keeps fields set by earlier calls, such as clock mode and
					// negotiated speed; only the speed changes here.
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
				// Stored only after a valid speed, so a rejected value leaves the shared record
				// unstored.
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

        // GF variant that reads a two-byte speed value and turns it into a speed code with
        // PortSpeedType.getCodeByPortSpeed before mapping the code back to a PortSpeedType. This
        // method makes no range check of its own, so an unknown speed is handled by those lookups.
        // The port's shared record comes from getElectricalPortInfo and is stored back both by
        // PortIDType and by numeric id.
        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 2)
        {
            // Port from the last command.
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            // Shared record fetched before the port is validated. For a valid port it must be
            // non-null, since setAD_portSpeed is called on it.
            myFEData = commonData.getElectricalPortInfo(portId);
            // Map the local parameter to model parameter.
            PortIDType port = PortIDType.getFromPortId(portId);
            // Unknown port numbers throw in the else branch.
            if(port != null)
            {

            	// Cast to the electrical entry class, so this parse is for electrical ports only.
            	PhysicalIFSettingsFEData port1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                // Short from offset 0 of the two-byte payload.
                int myLinkSpeed = TransmissionUtilities.getShortValue(data, 0);
                // Speed value to code; the code is then turned back into the type stored in both
                // places.
                int linkSpeedCode = PortSpeedType.getCodeByPortSpeed(myLinkSpeed);
                // Set the value in the model.
                port1Data.setPortSpeed(PortSpeedType.getPortSpeedType(linkSpeedCode));
                myFEData.setAD_portSpeed(PortSpeedType.getPortSpeedType(linkSpeedCode));

                // Same two stores as the other GF link parsers, keeping them in step.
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

        // NE link speed for the port named by the last command. Only byte 0 of the two-byte
        // payload is read, as a speed code 0..3. The code is stored as the negotiated speed in the
        // model and as the NE speed in the shared record, which is then written back by PortIDType
        // and by numeric id.
        EMLogger.logMethodEntry();
        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 2)
        {
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            // Electrical port record from TRSCommonData, updated in place.
            myFEData = commonData.getElectricalPortInfo(portId);
            // Map the local parameter to model parameter.
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {
                PhysicalIFSettingsFEData port1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                // Single signed byte, unlike the short read by the AD variant.
                int myLinkSpeed = data[0];
                // Example: code 3 passes this check, while 4 or a negative byte throws.
                if(myLinkSpeed < 0 || myLinkSpeed > 3){
                    EMLogger.logError("Out of Range Speed Value received for NEGOTIATION_LINK_SPEED");
                    EMLogger.logMethodExit();
                    throw new EMException(
                            EMErrorCodes.INVALID_ARGUMENT,
                            "Out of Range Speed Value received for NEGOTIATION_LINK_SPEED");
                }
                // Set the value in the model.
                port1Data.setNegPortSpeed(PortSpeedType.getPortSpeedType(myLinkSpeed));
                // The NE speed field of the shared record; the AD speed set elsewhere is
                // untouched.
                myFEData.setNE_portSpeed(PortSpeedType.getPortSpeedType(myLinkSpeed));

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

        // Clock selection code 0..4 maps to automatic, manual master, manual slave, manual single
        // port and manual multiport. The value goes to the model entry and to the AD clock mode of
        // the shared record, which is then stored by PortIDType and by numeric id. Any other code
        // throws before the record is stored.
        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 1) {
            // Map the local parameter to model parameter.
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            // Shared record for the numeric port id, updated in place.
            myFEData = commonData.getElectricalPortInfo(portId);
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {

                // Any entry class is accepted, since the clock setter is on the base type.
                PhysicalIFSettingsData port1Data = (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                // Signed byte code.
                int myClockSelection = data[0];

                // Each case writes the same mode to the model and to the record, so the two agree
                // after success.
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
                    default:
                        EMLogger.logError("Invalid value received for Clock selection Modefor "+port.getNameString());
                        EMLogger.logMethodExit();
                        throw new EMException(
                                EMErrorCodes.INVALID_ARGUMENT,
                                "Invalid value received for Clock selection Mode for "+port.getNameString());

                }

                // Stored only after a valid code; a thrown code skips both stores.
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

        // Negotiated clock code 0..3 maps to master, slave, configuration fault and NA. Storage
        // follows the AD clock parser, but through the negotiated-clock setters and the NE field
        // of the shared record.
        EMLogger.logMethodEntry();

        if (null != q1Response && null != q1Response.getData() && null != myPhysicalIFSettingsFetchedData
                && q1Response.getData().length == 1){
            // Map the local parameter to model parameter.
            int portId =  getGFPortId(operation.getLastQ1Command().getCommand());
            TRSCommonData commonData = TRSCommonData.getInstance();
            // Electrical port record from TRSCommonData.
            myFEData = commonData.getElectricalPortInfo(portId);
            PortIDType port = PortIDType.getFromPortId(portId);
            if(port != null)
            {
                PhysicalIFSettingsData port1Data = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(port);
                byte data[] = q1Response.getData();
                int myClockSelection = data[0];

                // Code 4, valid for the AD parser, is rejected here.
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
                // Both stores receive the same record object.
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
     * Parses the first half word of the Q1 response as the negotiated link speed.
     * @param q1Response Q1 response
     * @param myPhysicalIFSettingsFetchedData data model to update the value
     * @param portId port the response belongs to
     * @throws EMException
     */
    public void parseUpdateModelForQ1FetchNELinkSpeed(Q1Response q1Response,
                                                      PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
                                                      PortIDType portId) throws EMException 
    {
        // Accepts 100, 1000 and 0 as the negotiated speed for Port_FE1 or Port_FE2. Zero sets the
        // negotiated speed to null in both the model and the shared record, so a port without a
        // negotiated link shows none. Other values throw.
        int myLinkSpeed;
        EMLogger.logMethodEntry();
        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData)
                && (q1Response.getData().length == 2)) {
            byte data[] = q1Response.getData();
            // Short from offset 0.
            myLinkSpeed = TransmissionUtilities.getShortValue(data, 0);
            if (portId == PortIDType.Port_FE1) {
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
                // The literal is on the left, but the comparison is the same as myLinkSpeed ==
                // 100.
                if (100 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (1000 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    // Zero means no negotiated speed, so the field is cleared to null rather than
                    // set to a type.
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(null);
                    myFE1PortData.setMyNegPortSpeed(null);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF1  ");

                }
                // The record is stored after every accepted value, including the null case.
                TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData, PortIDType.Port_FE1);
            } else if (portId == PortIDType.Port_FE2) {
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
                if (100 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (1000 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(null);
                    myFE2PortData.setMyNegPortSpeed(null);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }
                TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData, PortIDType.Port_FE2);
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }

    public void parseUpdateModelForQ1FetchNELinkSpeed_Duplex_FC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId) throws EMException {
        // The speed code (byte 0) sets the configured port speed through setPortSpeed, not the
        // negotiated one: 1 gives BASE_100_T, 2 BASE_1000_T and 0 BASE_0_T. The duplex code (byte
        // 1) accepts 0..2. The record previously stored in TRSCommonData for the FC port is
        // reused, or a new one is obtained if none exists, so fields set by other parsers are
        // kept.
        int myLinkSpeed;
        int myDuplexMode;
        EMLogger.logMethodEntry();
        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData)
                && (q1Response.getData().length == 2)) {
            byte data[] = q1Response.getData();
            // Two signed bytes: speed code, then duplex code.
            myLinkSpeed = data[0];
            myDuplexMode = data[1];

            if (PortIDType.Port_FE1_FC == portId) {
                // Reusing the stored record keeps values written by other parsers for this port.
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1_FC);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                // Always the FC key, regardless of the pair port type.
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC));

                // Range 0..2 is checked before mapping. For example, 3 throws here and nothing is
                // written.
                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                // Code to type: 1 gives 100, 2 gives 1000 and 0 gives the zero-speed type.
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_100_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_1000_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    // Speed 0 is stored as BASE_0_T rather than cleared, unlike
                    // parseUpdateModelForQ1FetchNELinkSpeed.
                    myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_0_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF1  ");

                }

                // Duplex 0..2 is accepted. Any other value throws after the speed has already been
                // written.
                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                // The updated record replaces the one stored for Port_FE1_FC.
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1_FC);
                // The port's EthernetPortData record is stored under the same FC key.
                TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData, PortIDType.Port_FE1_FC);

            } else if (PortIDType.Port_FE2_FC == portId) {
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2_FC);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC));

                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_100_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_1000_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_0_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }

                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE2_FC);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData, PortIDType.Port_FE2_FC);
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }
    
    
    /**
     * The speed code 0..2 sets the negotiated speed in the model entry and in the port's
     * EthernetPortData record. The duplex code 0..2 sets the model duplex and the
     * FastEthernetPortData record reused from TRSCommonData. For Port_SFP no model entry is
     * touched; only the two shared records are updated and stored.
     */
    public void parseUpdateModelForQ1FetchNELinkSpeed_Duplex(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId) throws EMException {
        int myLinkSpeed;
        int myDuplexMode;
        EMLogger.logMethodEntry();
        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData)
                && (q1Response.getData().length == 2)) {
            byte data[] = q1Response.getData();
            myLinkSpeed = data[0];
            myDuplexMode = data[1];

            if (PortIDType.Port_FE1 == portId) {
                // Reuses the stored record so other fields survive; a new one is obtained only
                // when none is stored.
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1));

                // Codes outside 0..2 throw before anything is written.
                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                // The negotiated speed goes to the EthernetPortData record, while the duplex below
                // goes to the FastEthernetPortData record.
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_0_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF1  ");

                }

                // Duplex accepted as 0, 1 or 2. Any other value throws after the negotiated speed
                // has been set.
                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                // Both records are stored under Port_FE1 only after both fields were accepted.
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData, PortIDType.Port_FE1);

            } else if (PortIDType.Port_FE2 == portId) {
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2));

                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_0_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }

                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE2);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData, PortIDType.Port_FE2);
            } else if (PortIDType.Port_SFP == portId) {
                // SFP case. There is no model entry update in this branch.
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_SFP);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }

                // Same 0..2 speed range as the electrical ports.
                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                // Only the SFP EthernetPortData record receives the negotiated speed.
                if (1 == myLinkSpeed) {
                    myFE3PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myFE3PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {

                    myFE3PortData.setMyNegPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }

                // Duplex goes only to the shared FastEthernetPortData record.
                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                // Both shared records are stored under Port_SFP.
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_SFP);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE3PortData, PortIDType.Port_SFP);
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }	
	
	/**
	 * This method will parse the Q1 command response holding the negotiated link speed
	 * and duplex mode of the port addressed by the last Q1 command, and store them in
	 * the model and in the common transmission data.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @param currentQ1Operation operation whose last command identifies the port
	 * @throws EMException In case the response packet is null or of wrong size, the port
	 *                     id is unknown, or a value is out of range
	 */
	public void parseUpdateModelForQ1FetchNELinkSpeed_Duplex_GF(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation currentQ1Operation)throws EMException
	{
		// An entry that is not electrical, including a missing one, is skipped without error or
		// change. The speed code sets both the NE speed and the port speed of the shared record,
		// so after this call the two fields hold the same value. Unknown port numbers throw.
		EMLogger.logMethodEntry();

		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 2))
		{
			// Port from the last command.
			int portId = getGFPortId(currentQ1Operation.getLastQ1Command().getCommand());
			PortIDType port = PortIDType.getFromPortId(portId);
	
			if(port!=null)
			{
				// instanceof is false for null, so a missing entry also skips all updates
				// silently.
				if(myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(port) instanceof PhysicalIFSettingsFEData)
				{
					PhysicalIFSettingsFEData portData = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
							.getMyHaspMapForPhysicalIFSettingsData().get(port);
					
					TRSCommonData commonData = TRSCommonData.getInstance();
					// Shared record for the numeric port id, updated in place.
					myFEData = commonData.getElectricalPortInfo(portId);
				
					final byte[] data = q1Response.getData();
					// Bytes 0 and 1: speed code and duplex code.
					final int portSpeed = data[0];
					final int portDuplexMode = data[1];
	
					// Speed 0..2. For example, 3 throws before any field changes.
					if ((portSpeed < 0)
							|| (portSpeed > 2))
					{
						EMLogger.logError("Out of Range Speed Value received for Port Status");
						EMLogger.logMethodExit();
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
								"Out of Range Speed Value received for Port Status");	
					}
					else
					{
						// In the model, the value goes only to the negotiated speed field.
						portData.setNegPortSpeed(PortSpeedType
								.getPortSpeedType(portSpeed));
						myFEData.setNE_portSpeed(PortSpeedType
								.getPortSpeedType(portSpeed));
						// In the shared record, the configured speed is also overwritten with the
						// negotiated value.
						myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
					}
	
	
					// Duplex 0..2. A bad duplex throws after the speed fields have been updated.
					if ((portDuplexMode < 0)
							|| (portDuplexMode > 2))
					{
						EMLogger.logError("Out of Range DuplexMode Value received for Port Status");
						EMLogger.logMethodExit();
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
								"Out of Range DuplexMode Value received for Port Status");	
					}
					else
					{
						portData.setPortDuplexMode(DuplexModeType
								.getPortSpeedType(portDuplexMode));	
						myFEData.setMyDuplexMode(DuplexModeType
								.getPortSpeedType(portDuplexMode));
					}
					
					// Both stores receive the record only after both checks pass.
					TRSCommonData.getInstance().setMyFEData(myFEData, port);
					TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
				}
			}
			else
			{
				// Reached only for unknown port numbers; electrical checks happen above.
				EMLogger.logError("Wrong Port Id \"" + portId + "\" or Port Optical");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Wrong Port Id \"" + portId + "\" or Port Optical");
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}

		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will parse the Q1 command response holding the configured clock
	 * selection mode and store it for the given port.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @param portId port the clock selection belongs to
	 * @throws EMException In case the response packet is null or of wrong size, or the
	 *                     clock selection value is invalid
	 */
	public void parseUpdateModelForQ1_FetchClockSlection(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,final PortIDType portId)throws EMException

	{
		// Clock selection codes as in the GF AD clock parser. The values go to the model entry and
		// to the port's EthernetPortData record through setMyClockMode, and the record is then
		// stored in TRSCommonData under Port_FE1 or Port_FE2. Other portId values are logged and
		// ignored.
		EMLogger.logMethodEntry();
		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 1))
		{
			final byte[] data = q1Response.getData();
			// Signed byte; codes 0..4 are accepted.
			int myClockSelection = data[0];


			// Only the first and second fixed ports are handled.
			if(portId == PortIDType.Port_FE1)
			{
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
				// Each case updates the model and the shared record with the same mode.
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_AUTOMATIC);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
				}
				break;
				case 4:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF1");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF1");
				}
				}
				
				// Stored only when the switch completed without throwing.
				TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData,PortIDType.Port_FE1);
			}
			else if(portId == PortIDType.Port_FE2)
			{
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_AUTOMATIC);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
				}
				break;
				case 4:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF2");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF2");
				}
				}
				TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData,PortIDType.Port_FE2);
			}
			else
			{
				// Any other port is logged and ignored.
				EMLogger.logError("Invalid portId type received");
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
	}
	
	/**
	 * This method will parse the Q1 command response holding the negotiated clock
	 * mode and store it for the given port.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @param portId port the clock mode belongs to
	 * @throws EMException In case the response packet is null or of wrong size, or the
	 *                     clock mode value is invalid
	 */
	public void parseUpdateModelForQ1FetchNEClockSlection(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,final PortIDType portId)throws EMException

	{
		// Negotiated clock codes 0..3 as in the GF NE clock parser. The values go to the model
		// entry and to the port's EthernetPortData record through setMyNegClockMode, and the
		// record is then stored in TRSCommonData. Other portId values are logged and ignored.
		EMLogger.logMethodEntry();
		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 1))
		{
			final byte[] data = q1Response.getData();
			// Signed byte code.
			int myClockSelection = data[0];


			if(portId == PortIDType.Port_FE1)
			{
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
				// Code 4 and above, or a negative byte, throw in the default case.
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_MASTER);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_MASTER);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_SLAVE);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_SLAVE);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_NA);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_NA);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF1");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF1");
				}
				}
				// Stored after a valid code only.
				TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData,PortIDType.Port_FE1);
			}
			else if(portId == PortIDType.Port_FE2)
			{
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_MASTER);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_MASTER);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_SLAVE);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_SLAVE);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_NA);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_NA);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF2");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF2");
				}
				}

				TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData,PortIDType.Port_FE2);
			}
			else
			{
				EMLogger.logError("Invalid portId type received");
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
	}
	
	/**
	 * This method will parse the Q1 command response holding three MAC addresses
	 * and store them for the FE1, FE2 and SFP ports.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @throws EMException In case the response packet is null or of wrong size
	 */
	public void parseUpdateModelForQ1_FetchMacAddress(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData)throws EMException
	{
		// The 18-byte payload holds three six-byte addresses, at offsets 0, 6 and 12, for
		// Port_FE1, Port_FE2 and Port_SFP.
		EMLogger.logMethodEntry();

		// Size of one address, used to step through the payload.
		final int LENGTH_OF_ONE_MAC_ADDRESS = 6;

		// Length must be exactly 18, three addresses of six bytes.
		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 18))
		{
			final byte[] data = q1Response.getData();
			PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);


			PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);


			PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data = (PhysicalIFSettingsSFPData)myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

			// getMacAddressFromData reads only the first six bytes, so the whole buffer can be
			// passed for the first address.
			myPhysicalIFSettingsFE1Data.setMACAddress(getMacAddressFromData(data));

			// Offsets 6..11 form the second address.
			byte data2[] = { data[LENGTH_OF_ONE_MAC_ADDRESS],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 1],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 2],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 3],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 4],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 5] };
			myPhysicalIFSettingsFE2Data.setMACAddress(getMacAddressFromData(data2));

			// LENGTH_OF_ONE_MAC_ADDRESS + 6 through + 11 gives offsets 12..17, the last address.
			byte data3[] = { data[LENGTH_OF_ONE_MAC_ADDRESS + 6],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 7],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 8],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 9],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 10],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 11] };
			myPhysicalIFSettingsFE3Data.setMACAddress(getMacAddressFromData(data3));

		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
	}
	
	
	
	
	public void parseUpdateModelForQ1_FetchMacAddress_GF(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation)throws EMException
	{
		// One six-byte address per port, taken in the order of PortIDType.portIterator(): the nth
		// port gets bytes 6n..6n+5. Every port the iterator returns must have a model entry, since
		// setMACAddress is called on each one.
		EMLogger.logMethodEntry();

		final int LENGTH_OF_ONE_MAC_ADDRESS = 6;

		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 18))
		{
			final byte[] data = q1Response.getData();

			// The iteration order decides which address each port receives.
			Iterator<PortIDType> it = PortIDType.portIterator();
			int index = 0;

			// one MAC address per port, in port iteration order
			while(it.hasNext())
			{
				// index counts ports from 0 in step with the iterator.
				PortIDType port = it.next();

				// Example: the third port (index 2) gets bytes 12..17.
				byte macaddress_data[] =
				{
						data[LENGTH_OF_ONE_MAC_ADDRESS*index], data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 1],
						data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 2], data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 3],
						data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 4], data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 5]
				};

				// The entry is looked up as the base type, so electrical and SFP entries are
				// handled alike.
				PhysicalIFSettingsData portData = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(port);

				// The formatted string replaces any earlier address on the entry.
				portData.setMACAddress(getMacAddressFromData(macaddress_data));

				index++;
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Formats the first six bytes of the buffer as a MAC address string of
	 * upper-case, colon-separated hex pairs.
	 * 
	 * @param data
	 *            buffer holding the MAC address bytes
	 * @return the MAC address as a string
	 */
	private String getMacAddressFromData(final byte[] data)
	{
		// Only the first six bytes are read, so the buffer must hold at least six.
		final int LENGTH_OF_ONE_MAC_ADDRESS = 6;
		int iterator = 0;
		String myMacAddressString;
		StringBuilder myMacAddress = new StringBuilder();

		for (iterator = 0; iterator < LENGTH_OF_ONE_MAC_ADDRESS; iterator++)
		{
			// Masking with 0xFF turns a negative byte into 0..255; for example, byte -1 becomes
			// 255 and prints as FF instead of FFFFFFFF.
			final int tempInt = ((data[iterator]) & 0xFF);
			String temp = Integer.toHexString(tempInt);
			temp = temp.toUpperCase();

			// Single hex digits get a leading zero: value 10 gives "a", upper-cased to "A", then
			// padded to "0A".
			if (temp.length() <= 1)
			{
				String zero = "0";
				zero = zero.concat(temp);
				temp = zero;
			}
			myMacAddress.append(temp);
			myMacAddress.append(":");
		}
		// Removes the colon added after the sixth pair, leaving 17 characters: six pairs and five
		// colons.
		myMacAddress.deleteCharAt(myMacAddress.length() - 1);
		myMacAddressString = myMacAddress.toString();

		return myMacAddressString;
	}
}
