/*
 * Stand-in for the base station's unit logs, an area of EMLinkStandIn: not the device, only a log
 * text a unit, built from the units the HW area reports. The snapshot's log fetch (command 0xC8,
 * command mode IE 258 = 6, unit existence IE 150: unit type and index, as SnapshotsCommandSender
 * builds it) is answered with the asked log as a file (file segments, discriminator 0x81), which
 * the snapshot's fetch controllers save as it is: the HW unit log of an FRM (type 131) or RRH (132)
 * as a tar holding the unit's log text; the baseband (type 0), SM blackbox (201), system
 * statistics (202) and RP SW (203) logs of the system module, and the UKPT log of the system
 * module (its own type), compressed as a .bz2 file ("BZ" and a bzip2 stream). Each log holds the
 * units of the HW report, the time the OMU started and how often the log has been fetched.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.tools.bzip2.CBZip2OutputStream;
import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarOutputStream;

/**
 * The unit logs of the base station stand-in, fetched for a snapshot.
 */
public class SnapshotLogsStandIn implements EMLinkStandIn.Area
{
    private static final int OMU_STARTED = 130;
    private static final int LOG_FETCH = 0xC8;
    private static final int IE_COMMAND_MODE = 258;
    private static final int FILE_UPLOAD = 6;
    private static final int IE_UNIT_EXISTENCE = 150;
    private static final int HW_REQUEST = 0x9C;
    private static final int IE_UNIT_IDENTITY = 91;
    private static final int PRODUCT_CODE_LENGTH = 16;
    private static final int FRM = 131;
    private static final int RRH = 132;

    /** The log names of the unit types that are no HW unit of their own. */
    private static final Map<Integer, String> LOGS = new HashMap<Integer, String>();
    static
    {
        LOGS.put(0, "Baseband");
        LOGS.put(201, "SM blackbox");
        LOGS.put(202, "System statistics");
        LOGS.put(203, "RP SW");
    }

    private final HWStandIn myHW;

    /** The times each log (unit type and index) has been fetched. */
    private final Map<String, Integer> myFetches = new HashMap<String, Integer>();

    private Date myStart = new Date();

    /**
     * @param theHW the HW area, whose units the logs hold
     */
    public SnapshotLogsStandIn(HWStandIn theHW)
    {
        myHW = theHW;
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand == OMU_STARTED)
        {
            myStart = new Date();
            return null;
        }
        byte[] mode = AlarmStandIn.content(thePayload, IE_COMMAND_MODE);
        byte[] unit = AlarmStandIn.content(thePayload, IE_UNIT_EXISTENCE);
        if (theCommand != LOG_FETCH || mode == null || mode[0] != FILE_UPLOAD || unit == null)
        {
            return null;
        }
        int type = unit[0] & 0xFF;
        int index = unit[1] & 0xFF;
        String name = LOGS.containsKey(type) ? LOGS.get(type) : (type == FRM ? "FRM" : type == RRH ? "RRH" : "UKPT");
        String key = type + "/" + index;
        int fetches = myFetches.containsKey(key) ? myFetches.get(key) + 1 : 1;
        myFetches.put(key, fetches);
        StringBuilder log = new StringBuilder(name + " log of unit type " + type + ", index " + index + "\n");
        log.append("OMU started " + myStart + "\n");
        byte[] report = myHW.answer(HW_REQUEST, new byte[] {(byte) HW_REQUEST, 0, 0, 0}, theLink);
        for (InformationElement ie : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(report, 4)))
        {
            if (ie.getTag() == IE_UNIT_IDENTITY)
            {
                byte[] identity = ie.getContentArray();
                log.append("Unit " + new String(identity, 0, PRODUCT_CODE_LENGTH, StandardCharsets.ISO_8859_1).trim()
                        + " " + identity[PRODUCT_CODE_LENGTH] + " detected\n");
            }
        }
        log.append("Log fetch " + fetches + " " + new Date() + "\n");
        byte[] text = log.toString().getBytes(StandardCharsets.ISO_8859_1);
        try
        {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            if (type == FRM || type == RRH)
            {
                TarOutputStream tar = new TarOutputStream(file);
                TarEntry entry = new TarEntry(name + "_" + index + ".log");
                entry.setSize(text.length);
                tar.putNextEntry(entry);
                tar.write(text);
                tar.closeEntry();
                tar.close();
            }
            else
            {
                file.write('B');
                file.write('Z');
                CBZip2OutputStream out = new CBZip2OutputStream(file);
                out.write(text);
                out.close();
            }
            return theLink.file(file.toByteArray());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot pack the " + name + " log", e);
        }
    }
}
