/*
 * Stand-in for the base station's hardware, an area of EMLinkStandIn: not the device, only the
 * units it holds, those of its BTS type (EDGE: a system module, its transceivers and a combiner;
 * multiradio: a system module and its radio modules; each with a product code, HW version and
 * serial number, and a transmission unit under the system module) and the baseband bus links
 * between them. When the OMU has started (command 130,
 * which EMLinkStandIn hands to its areas, after the configuration area's reports) it reports them as a
 * started base station does: the device status report (command 2, one IE 256 a device: identity,
 * number, existence, state; the BCF commissioning in local mode, or for a station in network mode (the
 * configuration area's setting) supervisory in network mode; the system module's commissioning
 * state IE 273, first not known (255), then, in a second report, not commissioned (0), and commissioned
 * (1) once the commissioning area has taken an SCF; the TRXs of the configuration area, configuring,
 * or supervisory in network mode) and the HW report of the unit identities (command 157, one IE 91 a
 * unit: 16 bytes of product code, then unit index, BCF, BTS and TRX numbers), as
 * BaseStationModelController and HWUnitReport read them. The HW version request (command 0x9C,
 * inquiry mode IE 83) is answered with the same identities (mode 1) or with one unit's attributes
 * (mode 0 and its IE 91: status IE 105, HW version IE 100, serial number IE 99). The get data
 * request (command 0x6A, mode IE 258) is answered with command 0x6E: for the baseband bus
 * properties (mode 0x3E) the mode, then one key attribute IE 0x196 a link (the two device ids as
 * IEs 0x199, the ethernet state and the distance in metres), as GetDataRes reads them; for the
 * start of sending the allocation information (mode 0x46) the mode alone, followed by the data
 * update indication (command 111, mode 63) with the same key attributes, as DataUpdate reads
 * them, which is also reported when the OMU has started.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The HW units and baseband bus of the base station stand-in.
 */
public class HWStandIn implements EMLinkStandIn.Area
{
    private static final int OMU_STARTED = 130;
    private static final int DEVICE_STATUS_REPORT = 2;
    private static final int HW_REQUEST = 0x9C;
    private static final int HW_REPORT = 157;
    private static final int GET_DATA = 0x6A;
    private static final int GET_DATA_RES = 0x6E;
    private static final int BB_BUS_ALL_PROPERTIES = 0x3E;
    private static final int START_SENDING_ALLOCATION_INFO = 0x46;
    private static final int DATA_UPDATE_IND = 111;
    private static final int BB_BUS_KEY_ATTRIBUTES = 63;
    private static final int IE_DEVICE_STATUS = 256;
    private static final int IE_INQUIRY_MODE = 83;
    private static final int IE_UNIT_IDENTITY = 91;
    private static final int IE_UNIT_STATUS = 105;
    private static final int IE_HW_VERSION = 100;
    private static final int IE_SERIAL_NUMBER = 99;
    private static final int IE_COMMAND_MODE = 258;
    private static final int IE_BB_BUS_KEY = 0x196;
    private static final int IE_DEVICE_ID = 0x199;
    private static final int BCF_DEVICE = 4;
    private static final int BCF_STATE = 2;
    /** The device state of the BCF and of a TRX in network mode: supervisory. */
    private static final int SUPERVISORY = 6;
    private static final int TRX_DEVICE = 5;
    private static final int IE_COMMISSIONING_STATE = 273;
    private static final int COMMISSIONING_NOT_KNOWN = 255;
    private static final int NOT_COMMISSIONED = 0;
    private static final int COMMISSIONED = 1;
    private static final int IE_SW_STATE = 326;
    /** The operational state of a TRX: configuring. */
    private static final int TRX_STATE = 3;
    private static final int PRODUCT_CODE_LENGTH = 16;
    /**
     * The transmission unit (device 28), whose device state is its type: FIEA (192), E1 interfaces;
     * its product code after TRE and one letter, as the HW report reads it.
     */
    private static final Unit TRS = new Unit(28, 1, "TREA472201A", "101", "T1083300001");
    private static final int TRS_TYPE = 192;

    /** One unit: device identity and number, product code, HW version and serial number. */
    private static final class Unit
    {
        private final int myIdentity;
        private final int myNumber;
        private final String myProductCode;
        private final String myVersion;
        private final String mySerialNumber;

        Unit(int theIdentity, int theNumber, String theProductCode, String theVersion, String theSerialNumber)
        {
            myIdentity = theIdentity;
            myNumber = theNumber;
            myProductCode = theProductCode;
            myVersion = theVersion;
            mySerialNumber = theSerialNumber;
        }
    }

    /** The first BTS type of a multiradio (ME) base station; those below are EDGE (EP). */
    private static final int FIRST_ME_TYPE = 32;

    /**
     * EDGE: the system module (device identity 0), two transceivers (1) and a remote tune combiner (2),
     * each numbered by the system module's port it is on (1, 2 and 3), as the manager names and places
     * them (a snapshot reads a unit's port from its name).
     */
    private static final Unit[] EP_UNITS = {new Unit(0, 1, "ESMA472084A", "101", "K9083512345"),
        new Unit(1, 1, "EXXA472086A", "103", "L1082201001"), new Unit(1, 2, "EXXA472086A", "103", "L1082201002"),
        new Unit(2, 3, "ECXA472088A", "102", "M1082201003")};

    /**
     * Multiradio: the system module ESMB (device identity 16) and two radio modules (13), on RP3
     * ports 1 and 2, each first in its chain (the number's bits 6-7 and 3-5).
     */
    private static final Unit[] ME_UNITS = {new Unit(16, 1, "ESMB472181A", "101", "K9083512346"),
        new Unit(13, 0x00, "FXED472084A", "103", "L1082201004"),
        new Unit(13, 0x40, "FXED472084A", "103", "L1082201005")};

    /** The units of the base station, the system module first. */
    private final Unit[] myUnits;

    private final ConfigurationStandIn myConfiguration;

    /** The baseband bus links: from unit and to unit (indexes into myUnits), distance in metres. */
    private final int[][] myLinks = {{0, 1, 5}, {0, 2, 30}};

    /**
     * @param theConfiguration the configuration, whose TRXs' states the device status report holds
     * @param theBTSType the BTS type of the base station, whose units are reported
     */
    public HWStandIn(ConfigurationStandIn theConfiguration, int theBTSType)
    {
        myConfiguration = theConfiguration;
        myUnits = theBTSType >= FIRST_ME_TYPE ? ME_UNITS : EP_UNITS;
    }

    /** The device status report: the BCF, the units and the configuration's TRXs. */
    private byte[] deviceStatus(int theCommissioningState) throws EMException
    {
        ByteArrayOutputStream status = EMLinkStandIn.body(DEVICE_STATUS_REPORT, null);
        // The BCF in local mode (SW state IE 326: 1), as it is commissioning, or supervisory in network mode (0).
        boolean network = myConfiguration.networkMode();
        byte[] mode = MessageUtil.getIEFromData(IE_SW_STATE, new byte[] {(byte) (network ? 0 : 1)}, false)
                .ieToByteArray();
        byte[] bcf = Arrays.copyOf(new byte[] {BCF_DEVICE, 1, 0, (byte) (network ? SUPERVISORY : BCF_STATE)},
                4 + mode.length);
        System.arraycopy(mode, 0, bcf, 4, mode.length);
        EMLinkStandIn.writeIE(status, IE_DEVICE_STATUS, bcf);
        for (Unit unit : myUnits)
        {
            byte[] device = {(byte) unit.myIdentity, (byte) unit.myNumber, 0, BCF_STATE};
            if (unit == myUnits[0])
            {
                // The system module's commissioning state (IE 273).
                byte[] commissioning = MessageUtil.getIEFromData(IE_COMMISSIONING_STATE,
                        new byte[] {(byte) theCommissioningState}, false).ieToByteArray();
                device = Arrays.copyOf(device, 4 + commissioning.length);
                System.arraycopy(commissioning, 0, device, 4, commissioning.length);
            }
            EMLinkStandIn.writeIE(status, IE_DEVICE_STATUS, device);
        }
        for (Integer trx : myConfiguration.trxs())
        {
            EMLinkStandIn.writeIE(status, IE_DEVICE_STATUS, new byte[] {TRX_DEVICE, trx.byteValue(), 0,
                (byte) (network ? SUPERVISORY : TRX_STATE)});
        }
        EMLinkStandIn.writeIE(status, IE_DEVICE_STATUS, new byte[] {(byte) TRS.myIdentity, 1, 0, (byte) TRS_TYPE});
        return status.toByteArray();
    }

    /** Queues the device status of a base station commissioned with the SCF it was sent. */
    void reportCommissioned(EMLinkStandIn theLink) throws EMException
    {
        theLink.queueReport(deviceStatus(COMMISSIONED));
    }

    /** Queues the reports of a started base station. */
    private void reportStart(EMLinkStandIn theLink) throws EMException
    {
        // Starting, the system module's commissioning state is not known yet; started, it is not
        // commissioned. The manager shows the system module's state when a report changes it.
        theLink.queueReport(deviceStatus(COMMISSIONING_NOT_KNOWN));
        theLink.queueReport(deviceStatus(NOT_COMMISSIONED));
        theLink.queueReport(identities(null));
        theLink.queueReport(bbBusKeyAttributes(DATA_UPDATE_IND, null, BB_BUS_KEY_ATTRIBUTES));
        if (myUnits != EP_UNITS)
        {
            return;
        }
        // The combiner on the site LAN: switch configuration indication (14), LAN configuration IE 274: its
        // ethernet connectivity (valid, switch type, port, IP address), then its unit existence (IE 150).
        ByteArrayOutputStream lan = new ByteArrayOutputStream(), lanConfig = EMLinkStandIn.body(14, null);
        EMLinkStandIn.writeIE(lan, 275, new byte[] {1, 0, 3, (byte) 192, (byte) 168, (byte) 255, 20});
        EMLinkStandIn.writeIE(lan, 150, new byte[] {2, (byte) myUnits[3].myNumber});
        EMLinkStandIn.writeIE(lanConfig, 274, lan.toByteArray());
        theLink.queueReport(lanConfig.toByteArray());
    }

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand == OMU_STARTED)
        {
            reportStart(theLink);
            return null;
        }
        if (theCommand == GET_DATA)
        {
            byte[] mode = AlarmStandIn.content(thePayload, IE_COMMAND_MODE);
            if (mode != null && mode[0] == START_SENDING_ALLOCATION_INFO)
            {
                theLink.queueReport(bbBusKeyAttributes(DATA_UPDATE_IND, null, BB_BUS_KEY_ATTRIBUTES));
                ByteArrayOutputStream answer = EMLinkStandIn.body(GET_DATA_RES, thePayload);
                EMLinkStandIn.writeIE(answer, IE_COMMAND_MODE, mode);
                return answer.toByteArray();
            }
            return mode != null && mode[0] == BB_BUS_ALL_PROPERTIES ? bbBusKeyAttributes(GET_DATA_RES, thePayload,
                    BB_BUS_ALL_PROPERTIES) : null;
        }
        if (theCommand != HW_REQUEST)
        {
            return null;
        }
        byte[] asked = AlarmStandIn.content(thePayload, IE_UNIT_IDENTITY);
        if (asked == null)
        {
            return identities(thePayload);
        }
        ByteArrayOutputStream answer = EMLinkStandIn.body(HW_REPORT, thePayload);
        for (Unit unit : reported())
        {
            byte[] identity = identity(unit);
            if (Arrays.equals(identity, asked))
            {
                EMLinkStandIn.writeIE(answer, IE_UNIT_IDENTITY, identity);
                EMLinkStandIn.writeIE(answer, IE_UNIT_STATUS, new byte[] {0});
                EMLinkStandIn.writeIE(answer, IE_HW_VERSION, text(unit.myVersion, 7, '0'));
                EMLinkStandIn.writeIE(answer, IE_SERIAL_NUMBER, unit.mySerialNumber.getBytes(StandardCharsets.ISO_8859_1));
                EMLinkStandIn.writeIE(answer, 329, new byte[] {(byte) (unit == myUnits[0] ? 1 : 255)}); // Fan vendor: the system module's fans
                if (unit.myIdentity == 2)
                {
                    EMLinkStandIn.writeIE(answer, 313, text("ECGA", 4, ' ')); // The combiner's network type (third: G)
                }
            }
        }
        return answer.toByteArray();
    }

    /** @return the baseband bus key attributes, after the command mode, in an answer or a report */
    private byte[] bbBusKeyAttributes(int theCommand, byte[] theRequest, int theMode) throws EMException
    {
        ByteArrayOutputStream answer = EMLinkStandIn.body(theCommand, theRequest);
        EMLinkStandIn.writeIE(answer, IE_COMMAND_MODE, new byte[] {(byte) theMode});
        for (int[] link : myLinks)
        {
            ByteArrayOutputStream key = new ByteArrayOutputStream();
            for (int end = 0; end < 2; end++)
            {
                Unit unit = myUnits[link[end]];
                EMLinkStandIn.writeIE(key, IE_DEVICE_ID, new byte[] {(byte) unit.myIdentity, (byte) unit.myNumber});
            }
            key.write(1);
            key.write(link[2] >> 8);
            key.write(link[2]);
            EMLinkStandIn.writeIE(answer, IE_BB_BUS_KEY, key.toByteArray());
        }
        return answer.toByteArray();
    }

    /** @return the HW report of the unit identities, answering the request or as a report */
    private byte[] identities(byte[] theRequest) throws EMException
    {
        ByteArrayOutputStream report = EMLinkStandIn.body(HW_REPORT, theRequest);
        for (Unit unit : reported())
        {
            EMLinkStandIn.writeIE(report, IE_UNIT_IDENTITY, identity(unit));
        }
        return report.toByteArray();
    }

    /**
     * @return the radio units (EDGE: the transceivers, plug-in unit type 0xB5; multiradio: the radio
     *         modules, 0x83), each its plug-in unit type and index, as the manager asks for their raw alarms
     */
    int[][] radioUnits()
    {
        int[][] units = new int[myUnits.length - 1][];
        int count = 0;
        for (Unit unit : myUnits)
        {
            if (unit.myIdentity == 1 || unit.myIdentity == 13)
            {
                units[count++] = new int[] {unit.myIdentity == 1 ? 0xB5 : 0x83, unit.myNumber};
            }
        }
        return Arrays.copyOf(units, count);
    }

    /** @return the units the HW report holds: the base station's units, then the transmission unit */
    private Unit[] reported()
    {
        Unit[] units = Arrays.copyOf(myUnits, myUnits.length + 1);
        units[myUnits.length] = TRS;
        return units;
    }

    /** @return the unit identity IE's content: product code, unit index, BCF, BTS and TRX numbers */
    private static byte[] identity(Unit theUnit)
    {
        byte[] identity = Arrays.copyOf(text(theUnit.myProductCode, PRODUCT_CODE_LENGTH, ' '), PRODUCT_CODE_LENGTH + 4);
        identity[PRODUCT_CODE_LENGTH] = (byte) theUnit.myNumber;
        identity[PRODUCT_CODE_LENGTH + 1] = 1;
        return identity;
    }

    /** @return the text in a field of the length, padded (before for '0', after otherwise) */
    private static byte[] text(String theText, int theLength, char thePad)
    {
        StringBuilder field = new StringBuilder(theText);
        while (field.length() < theLength)
        {
            if (thePad == '0')
            {
                field.insert(0, thePad);
            }
            else
            {
                field.append(thePad);
            }
        }
        return field.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
