/*
 * Stand-in for the base station's unit diagnostics, an area of EMLinkStandIn: not the device, only
 * what each unit keeps for diagnosis: its raw alarms (number, on or off, time), its diagnostic
 * report, the text log of what happened to it, and its resets (cause, time). The raw alarms are
 * those of the radio units the HW area reports for the link's BTS type (the transceivers, EDGE;
 * the radio modules, multiradio). The raw alarm request (command 22, unit IE 150: plug-in unit type
 * and index) is answered with command 23: acknowledgement IE 0x23, unit IE 0x96 and one IE 0x12E a
 * raw alarm of that unit, holding the time IE 116, the diagnostic information IE 0x7B (plug-in unit
 * type, unit and sub unit at bytes 3 to 5; a radio module's unit as its RP3 port and place in the
 * chain, a nibble each) and the alarm information IE 0x12F (number on two bytes, state). The diagnostic
 * report request (command 24, mode IE 258 and unit IE 150) fetches (mode 6) or erases (mode 14)
 * the report; it is answered with command 1: IE 0x23, IE 0x96 and, for a fetch of a report that is
 * not erased, the text IE 0x104: the unit's record of 27 fields separated by '#' as
 * DiagnosticReportUIController parses it (start, last raw alarm, times, temperatures, fan speeds,
 * unit, SW version, carrier settings, VSWR of both paths, the last three raw alarms as "number,
 * plug-in unit type, unit, sub unit, time, state", object, unit type, mode and hour meter). The
 * DTRX runtime state request (command 106, mode IE 258 = 39) is answered with command 107: per
 * transceiver one IE 0x182, its index and one IE 0x183 a reset it had (cause, year low byte first,
 * month, day, hour, minute, second, fraction): each its boot reset at the stand-in's start, the
 * first one also a watchdog reset before. These are the layouts EMAppResponseProcessor reads.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * The raw alarms, diagnostic reports and resets of the base station stand-in's units.
 * <p>
 * Not available fields take the values the report parser knows for that (0x7F7F, 4294967295).
 */
public class DiagnosticsStandIn implements EMLinkStandIn.Area
{
    private static final int RAW_ALARM_REQ = 22;
    private static final int RAW_ALARM_RES = 23;
    private static final int DIAG_REPORT_REQ = 24;
    private static final int DIAG_REPORT_RES = 1;
    private static final int DTRX_STATE_REQ = 106;
    private static final int DTRX_STATE_RES = 107;
    private static final int MODE_DTRX_STATE = 39;
    private static final int MODE_ERASE = 14;
    private static final int IE_ACK_NACK = 0x23;
    private static final int IE_UNIT = 150;
    private static final int IE_MODE = 258;
    private static final int IE_RP3_HEADER = 0x96;
    private static final int IE_RAW_ALARM = 0x12E;
    private static final int IE_TIME = 116;
    private static final int IE_DIAGNOSTIC_INFO = 0x7B;
    private static final int IE_ALARM_INFO = 0x12F;
    private static final int IE_DIAG_REPORT = 0x104;
    private static final int IE_DTRX_STATE = 0x182;
    private static final int IE_DTRX_RESET = 0x183;
    /** The plug-in unit type of the radio modules, whose unit is their RP3 port and place in the chain. */
    private static final int RADIO_MODULE = 0x83;

    /** The raw alarms of each radio unit of the HW area, in its order: alarm number and state (1 on, 0 off). */
    private final int[][][] myRawAlarms = {{{0x0101, 1}, {0x0205, 0}}, {{0x0310, 1}}};

    /** The HW area, whose radio units hold the raw alarms. */
    private final HWStandIn myHW;

    /** The resets per unit index: cause (6 boot, 10 watchdog) and minutes before the start. */
    private final int[][][] myResets = {{}, {{6, 0}, {10, 90}}, {{6, 0}}};

    /** The units whose diagnostic report has been erased. */
    private final Set<Integer> myErased = new HashSet<Integer>();

    private final Calendar myStart = Calendar.getInstance();

    /**
     * @param theHW the HW area, whose radio units hold the raw alarms
     */
    public DiagnosticsStandIn(HWStandIn theHW)
    {
        myHW = theHW;
    }

    /** @return the raw alarms of the unit of the plug-in unit type and index: none for a unit that is no radio unit */
    private int[][] rawAlarms(int theType, int theIndex)
    {
        int[][] units = myHW.radioUnits();
        for (int i = 0; i < units.length && i < myRawAlarms.length; i++)
        {
            if (units[i][0] == theType && units[i][1] == theIndex)
            {
                return myRawAlarms[i];
            }
        }
        return new int[0][];
    }

    /** @return the unit in the diagnostic information: a radio module's RP3 port and place, else the index */
    private static int unitNumber(int theType, int theIndex)
    {
        return theType == RADIO_MODULE ? ((theIndex >> 6) + 1) << 4 | (((theIndex >> 3) & 7) + 1) : theIndex;
    }

    /** @return the unit's diagnostic report record */
    private String report(int theType, int theUnit)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        String started = format.format(myStart.getTime());
        int[][] alarms = rawAlarms(theType, theUnit);
        String[] raw = new String[3];
        for (int i = 0; i < raw.length; i++)
        {
            raw[i] = i < alarms.length ? alarms[i][0] + "," + theType + "," + unitNumber(theType, theUnit) + ",0,"
                    + started.substring(0, started.length() - 1) + "," + alarms[i][1] : "32639,181,0,0,32639-127-127 127:127:127:127,2";
        }
        return String.join("#", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(myStart.getTime()),
                String.valueOf(alarms.length > 0 ? alarms[alarms.length - 1][0] : 0x7F7F), "0",
                format.format(Calendar.getInstance().getTime()), "41,38,36", "2900,2950", String.valueOf(theUnit),
                "EP4.1-2", "4", "0", "43", "4294967295", "0", "0", "1.3", "1.9", "1", "EXxA", "1", "EXxA", raw[0],
                raw[1], raw[2], "TRX" + theUnit, "EXxA", "0", "1234");
    }

    /** @return the DTRX runtime state answer: each transceiver's index and resets */
    private byte[] dtrxStates(byte[] thePayload) throws EMException
    {
        ByteArrayOutputStream answer = EMLinkStandIn.body(DTRX_STATE_RES, thePayload);
        for (int unit = 1; unit < myResets.length; unit++)
        {
            ByteArrayOutputStream state = new ByteArrayOutputStream();
            state.write(unit);
            for (int[] reset : myResets[unit])
            {
                Calendar time = (Calendar) myStart.clone();
                time.add(Calendar.MINUTE, -reset[1]);
                EMLinkStandIn.writeIE(state, IE_DTRX_RESET, new byte[] {(byte) reset[0], (byte) time.get(Calendar.YEAR),
                    (byte) (time.get(Calendar.YEAR) >> 8), (byte) (time.get(Calendar.MONTH) + 1),
                    (byte) time.get(Calendar.DAY_OF_MONTH), (byte) time.get(Calendar.HOUR_OF_DAY),
                    (byte) time.get(Calendar.MINUTE), (byte) time.get(Calendar.SECOND), 0});
            }
            EMLinkStandIn.writeIE(answer, IE_DTRX_STATE, state.toByteArray());
        }
        return answer.toByteArray();
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand == DTRX_STATE_REQ)
        {
            byte[] mode = AlarmStandIn.content(thePayload, IE_MODE);
            return mode != null && mode[0] == MODE_DTRX_STATE ? dtrxStates(thePayload) : null;
        }
        if (theCommand != RAW_ALARM_REQ && theCommand != DIAG_REPORT_REQ)
        {
            return null;
        }
        byte[] unit = AlarmStandIn.content(thePayload, IE_UNIT);
        int type = unit == null ? 0 : unit[0] & 0xFF;
        int index = unit == null ? 0 : unit[1] & 0xFF;
        ByteArrayOutputStream answer = EMLinkStandIn.body(theCommand == RAW_ALARM_REQ ? RAW_ALARM_RES
                : DIAG_REPORT_RES, thePayload);
        EMLinkStandIn.writeIE(answer, IE_ACK_NACK, new byte[] {1, 0, 0});
        EMLinkStandIn.writeIE(answer, IE_RP3_HEADER, new byte[] {unit == null ? 0 : unit[0], (byte) index});
        if (theCommand == RAW_ALARM_REQ)
        {
            for (int[] alarm : rawAlarms(type, index))
            {
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                EMLinkStandIn.writeIE(raw, IE_TIME, new byte[] {(byte) (myStart.get(Calendar.YEAR) >> 8),
                    (byte) myStart.get(Calendar.YEAR), (byte) (myStart.get(Calendar.MONTH) + 1),
                    (byte) myStart.get(Calendar.DAY_OF_MONTH), (byte) myStart.get(Calendar.HOUR_OF_DAY),
                    (byte) myStart.get(Calendar.MINUTE), (byte) myStart.get(Calendar.SECOND), 0, 0});
                EMLinkStandIn.writeIE(raw, IE_DIAGNOSTIC_INFO, new byte[] {0, 0, 0, (byte) type,
                    (byte) unitNumber(type, index), 0});
                EMLinkStandIn.writeIE(raw, IE_ALARM_INFO, new byte[] {(byte) (alarm[0] >> 8), (byte) alarm[0],
                    (byte) alarm[1]});
                EMLinkStandIn.writeIE(answer, IE_RAW_ALARM, raw.toByteArray());
            }
            return answer.toByteArray();
        }
        byte[] mode = AlarmStandIn.content(thePayload, IE_MODE);
        if (mode != null && mode[0] == MODE_ERASE)
        {
            myErased.add(Integer.valueOf(index));
        }
        else if (!myErased.contains(Integer.valueOf(index)))
        {
            EMLinkStandIn.writeIE(answer, IE_DIAG_REPORT, report(type, index).getBytes(StandardCharsets.ISO_8859_1));
        }
        return answer.toByteArray();
    }
}
