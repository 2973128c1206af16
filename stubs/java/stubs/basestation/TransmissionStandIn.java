/*
 * Stand-in for the base station's transmission unit, an area of EMLinkStandIn: not the unit, only
 * the settings it answers over Q1 as the element manager's Q1 command creators ask for them and
 * its Q1 parsers read them. A Q1 command is text, "k:" then comma separated numbers then CR, which
 * EMLinkStandIn hands on as Q1_COMMAND; the answer is a Q1 response frame (0, frame format '1',
 * size on two bytes, data, CR), an acknowledgement (CR) for a set, or a functional error ('#').
 * The PIU mode (get "6,2,6,0", command 101; set "6,2,6,1,<mode>") is held here: a set changes it
 * and a later get reads it back, in PIUModeParser's numbering (1 TDM, 2 PWE, 3 PAoTDM, 4 PAoPSN,
 * 5 PWE relay, 6 PAoPSN relay) from PIUModeQ1CommandCreator's (5 PWE, 6 PAoPSN, 2 PWE relay, 4
 * PAoPSN relay). A command may carry a data block after its text (0, '1', size on two bytes,
 * data), held as the text, a space and the data bytes. The other settings are held by the command
 * that reads them, with the data it is answered with, as the transmission view fetches them
 * with its node configuration: the synchronization priority list ("6,3,2,0": four sources of four
 * bytes, internal timing first; set "6,3,2,<priority>,<source type>[,<SB>]" puts a source at its
 * priority), the active synchronization source ("6,3,5": priority, then the source on four bytes,
 * internal timing), the timing over packet settings ("6,3,3,<n>,0"), the MCB/LCB positions and
 * the 2 MHz clock output, the name, mode, use, CRC and loop of each line interface ("4,4,<SB>,0",
 * "6,5,<SB>,...,0", "5,2,<SB>,0"), the time slots of the E1 interfaces ("7,<interface>,400,<slot>":
 * the frame alignment word in slot 0, the others idle; on the bits of each signalling link the unit
 * terminates, the O&M and TRX signalling and the EOCs, the HDLC flag 01111110 from its first bit on,
 * as an idle link sends it), the Q1 management channels, the
 * cross-connection banks, the Abis download mapping (not in use), the data pools and the end to
 * end delay sessions ("6,200,9,0": none). The Q1 management over the embedded operation channels
 * ("6,2,4,0", six bytes an interface: 1, SB, time slot, start and end bit, 0; none at start) takes
 * a set "6,2,4,1,1,<SB>,2,<TS>,<rate code>[,<start bit>]" (the bits of the sampling rate) and a
 * delete "6,2,4,1,1,<SB>,1"; its protection ("6,2,3,2,0", four bytes: 1, SB, 1, protecting SB)
 * a set "6,2,3,2,2,1,<SB>,1,<SB>" and a removal "6,2,3,2,3,...". The BCF's Q1 port (baud rate
 * 9600, Q1 address 0) answers its get (L3 command 71, mode 6) with command 72. Each of the two
 * cross-connection banks holds the ids of its cross-connections ("14,6,7,6" with the bank; none
 * at start), each cross-connection (125 bytes, its id the first termination point) for its fetch
 * "14,6,7,1" (bank, id); bank 1 is active ("14,6,1,1"). The data block commands add ("14,6,1,9":
 * bank, record) or delete ("14,6,1,10": bank, id) a cross-connection, activate a bank ("14,6,1,3")
 * and copy one bank into the other ("14,6,1,14": answered 0, done). The G.826 performance of an
 * interface follows the clock since start or the last reset ("8,3,121"): its history of 15 minute
 * and 24 hour periods ("15,1,<SB>,<first>,<last code>,<1 | 2>,0"), its counters ("8,1,<SB>,0")
 * and event counters ("8,2,<SB>,<101-103>,0": none), each second of it in loop an errored and
 * severely errored one. The O&M signalling link ("6,200,2,0"), the TRX
 * signalling and EDAP of each TRX ("6,200,3,0,<module>,<carrier>", "6,200,5,0,<module>,<carrier>")
 * read all zero (nothing allocated) until a create "6,200,<n>,1,<values>" allocates one: it is
 * read back as the values created, then its state (0, in use); a delete "6,200,<n>,2[,<module>,
 * <carrier>]" frees it. An SCF the base station is sent (a file for the commissioning) brings the
 * O&M signalling link of its Abis termination (omusigSB, omusigTS, omusigPos, omusigWidth; none
 * when it has none). The Abis protection of each interface ("6,200,6,0,1,<SB>", 15 bytes) reads
 * all zero until a create "6,200,6,1,<15 values>" (the protected SB second) sets it as created; a
 * delete "6,200,6,2,1,<SB>" clears it; the status of its condition bits ("6,200,6,3,1,<SB>") is
 * read from the time slots. A set "<setting>,<value>"
 * of a line interface's use or CRC, or of its loop, stores the value in the coding that the get
 * "<setting>,0" answers with. A set "<setting>,1,<values>" (not ending in ",0", which reads a
 * setting not held) is acknowledged and stores its values, each as wide as the setting held has
 * it (else a byte; a text as it is), for the get "<setting>,0". Any other command is refused with
 * a functional error.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The transmission unit of the base station stand-in, answering Q1 commands.
 */
public class TransmissionStandIn implements EMLinkStandIn.Area
{
    private static final String GET_PIU_MODE = "6,2,6,0";
    private static final String SET_PIU_MODE = "6,2,6,1,";
    private static final String SYNCH_PRIORITY = "6,3,2,";
    private static final String EOC_SETTINGS = "6,2,4,0";
    private static final String Q1_PROTECTION = "6,2,3,2,0";
    private static final String ACTIVE_BANK = "14,6,1,1";
    private static final String BANK_IDS = "14,6,7,6 ";
    private static final String CROSS_CONNECTION = "14,6,7,1 ";
    private static final String LOOP = "5,2,";

    /** The BCF's Q1 port request (command 71): its get (mode 6) is answered with command 72. */
    private static final int Q1_PORT = 71;
    private static final int Q1_PORT_RES = 72;
    private static final int COMMAND_MODE_TAG = 258;
    private static final int Q1_BAUD_RATE_TAG = 141;
    private static final int Q1_ADDRESS_TAG = 147;
    private static final int MODE_GET = 6;

    /** A cross-connection record (125 bytes) and the place of its id (four bytes). */
    private static final int CC_SIZE = 125;
    private static final int CC_ID = 120;

    /** The G.826 blocks of an E1 second (CRC-4 submultiframes). */
    private static final int BLOCKS_A_SECOND = 1000;

    /** The Q1 management over an embedded operation channel: set (2) or delete (1) on an interface. */
    private static final Pattern EOC = Pattern.compile("6,2,4,1,1,(\\d+),(?:1|2,(\\d+),([1-5])(?:,([1-8]))?)");

    /** The Q1 management protection of an interface by another: set (2) or remove (3). */
    private static final Pattern Q1_PROTECTION_SET = Pattern.compile("6,2,3,2,([23]),1,(\\d+),1,(\\d+)");

    /** The read of a time slot of an interface. */
    private static final Pattern TIME_SLOT = Pattern.compile("7,(\\d+),400,(\\d+)");

    /** The status of the condition bits of an interface's Abis protection. */
    private static final Pattern ABIS_CONDITION = Pattern.compile("6,200,6,3,1,(\\d+)");

    /**
     * A G.826 fetch of an interface: the history "15,1,<SB>,<first code>,<last code>,<1 15 min |
     * 2 24 h>,0", the counters since start or reset "8,1,<SB>,0" and the event counters
     * "8,2,<SB>,<101 | 102 | 103>,0".
     */
    private static final Pattern G826 = Pattern.compile("15,1,(\\d+),([1-6]),([1-6]),([12]),0|8,1,(\\d+),0|8,2,(\\d+),(10[123]),0");

    /**
     * The allocations read by TRX or interface, by the start of their get: the size of the data,
     * all zero while nothing is allocated (TRX signalling, EDAP, Abis protection of an interface).
     */
    private static final Object[][] ALLOCATIONS = {{"6,200,3,0,", 9}, {"6,200,5,0,", 5}, {"6,200,6,0,1,", 15}};

    /**
     * The settings that a set "<setting>,<value>" changes, by the pattern of the setting: the value
     * read back is the index of the value set (in use: set 1 yes, 2 no; CRC: set 2 in use, 1 not;
     * loop: set 1 none, 2 line, 3 equipment, 4 payload).
     */
    private static final String[][] CODED_SETTINGS = {{"6,5,\\d+,2", "21"}, {"6,5,\\d+,100,2", "12"}, {"5,2,\\d+", "1234"}};

    /**
     * The Abis allocations that a create or delete changes: the n of "6,200,<n>", the place of the
     * module id (or of the interface) in the values created (-1: one allocation of the unit), the
     * size of the data and the number of values a create gives (the Abis protection of an
     * interface has no state byte after them).
     */
    private static final int[][] ABIS_ALLOCATIONS = {{2, -1, 6, 5}, {3, 2, 9, 8}, {5, 0, 5, 4}, {6, 0, 15, 15}};

    /** A create or delete of an Abis allocation: its n, 1 create or 2 delete, the values. */
    private static final Pattern ABIS_ALLOCATION = Pattern.compile("6,200,([2356]),([12])((?:,\\d+)*)");

    /** The Abis termination of an SCF, in the RAML 2.0 or the six-character class layout. */
    private static final Pattern SCF_ABIS_TERMINATION = Pattern.compile("class=\"(ABIS_TERMINATION|ABTER)\"");

    /** The O&M signalling link of an SCF's Abis termination, by parameter. */
    private static final Pattern SCF_OMUSIG = Pattern.compile("<p name=\"omusig(SB|TS|Pos|Width)\">(\\d+)</p>");

    /** The source of a synchronization priority, by the source type that sets it (RX clock FE 1 and Sync-E add the SB). */
    private static final int[] SYNCH_SOURCES = {0, 0x100, 0x00010000, 0x00100000, 0, 0x01000000, 0x00020000, 0x00030000};

    /** The PIU mode, in the numbering that the mode fetch answers with: TDM. */
    private int myPIUMode = 1;

    /** The other settings, by the command that reads them: the data it is answered with. */
    private final Map<String, byte[]> mySettings = new HashMap<String, byte[]>();

    /** The BCF's Q1 port: its baud rate and its Q1 address. */
    private final int[] myQ1Port = {9600, 0};

    /** The start of the performance monitoring: the clock at start or at the last reset. */
    private long myPMStart = System.currentTimeMillis();

    /** The times each interface's loop was set and released, by interface (set, released, set...). */
    private final Map<Integer, List<Long>> myLoopTimes = new HashMap<Integer, List<Long>>();

    /** Fills the settings of an E1 transmission unit in TDM mode. */
    public TransmissionStandIn()
    {
        // The active synchronization source: priority 1, internal timing.
        mySettings.put("6,3,5", new byte[] {1, 0, 0x10, 0, 0});
        for (int sb = 1; sb <= 16; sb++)
        {
            // The line interface: its name, mode E1 120 ohm, the first in use, CRC in use.
            mySettings.put("4,4," + sb + ",0", ("E1 " + sb).getBytes(StandardCharsets.ISO_8859_1));
            mySettings.put("6,5," + sb + ",200,1,0", new byte[] {1});
            mySettings.put("6,5," + sb + ",2,0", new byte[] {(byte) (sb == 1 ? 1 : 0)});
            mySettings.put("6,5," + sb + ",100,2,0", new byte[] {1});
            // Its loop: none.
            mySettings.put("5,2," + sb + ",0", new byte[] {0});
            // Its embedded operation channel: not in use (1 in use, 2 not).
            mySettings.put("6,2,3,1,5,1," + sb + ",0", new byte[] {2});
            // The time slots of each interface: the frame alignment word in 0, the others idle.
            for (int slot = 0; slot < 32; slot++)
            {
                mySettings.put("7," + sb + ",400," + slot, new byte[] {(byte) (slot == 0 ? 0x1B : 0xFF)});
            }
        }
        // The synchronization priority list, four sources of four bytes: internal timing first.
        mySettings.put(SYNCH_PRIORITY + "0", new byte[] {0, 0x10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        // The timing over packet settings: operation and monitoring off, master 0.0.0.0, sync
        // message rate 16, its interval 1, announce message rate 1, unicast duration 300 s.
        mySettings.put("6,3,3,1,0", new byte[] {0});
        mySettings.put("6,3,3,2,0", new byte[] {0});
        mySettings.put("6,3,3,3,0", new byte[] {0, 0, 0, 0});
        mySettings.put("6,3,3,4,0", new byte[] {16});
        mySettings.put("6,3,3,5,0", new byte[] {1});
        mySettings.put("6,3,3,6,0", new byte[] {1});
        mySettings.put("6,3,3,7,0", new byte[] {1, 44});
        // The MCB/LCB positions (six bytes each): none; the 2 MHz clock output: disabled.
        mySettings.put("6,3,200", new byte[0]);
        mySettings.put("6,3,7,0", new byte[] {0});
        // The control timeout of the interface loops, four bytes: 300 s.
        mySettings.put("6,1,2,1,0", new byte[] {0, 0, 1, 44});
        // The Q1 management over the embedded operation channels (six bytes each), its protection
        // (four bytes each): none.
        mySettings.put("6,2,4,0", new byte[0]);
        mySettings.put("6,2,3,2,0", new byte[0]);
        // The cross-connections: bank 1 active, no connection in either bank (four byte ids).
        mySettings.put("14,6,1,1", new byte[] {1});
        mySettings.put("14,6,7,6 1", new byte[0]);
        mySettings.put("14,6,7,6 2", new byte[0]);
        // The O&M signalling link (six bytes) and the circuit switched data pools (six each): none.
        mySettings.put("6,200,2,0", new byte[6]);
        mySettings.put("6,200,8,0", new byte[0]);
        // The download of the Abis mapping (the state in the fourth byte): not in use.
        mySettings.put("6,200,7,1,0", new byte[] {0, 0, 0, 0});
        // The end to end delay sessions (four bytes each, the interface first): none.
        mySettings.put("6,200,9,0", new byte[0]);
    }

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand == EMLinkStandIn.FILE_RECEIVED)
        {
            takeOMUSIG(new String(thePayload, 4, thePayload.length - 4, StandardCharsets.ISO_8859_1));
            return null;
        }
        if (theCommand == Q1_PORT && thePayload.length > 4)
        {
            InformationElement[] ies = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, 4));
            if (ies.length > 0 && ies[0].getTag() == COMMAND_MODE_TAG && ies[0].getContentArray()[0] == MODE_GET)
            {
                // The Q1 port settings: the address and the baud rate, two bytes each.
                ByteArrayOutputStream body = EMLinkStandIn.body(Q1_PORT_RES, thePayload);
                EMLinkStandIn.writeIE(body, Q1_ADDRESS_TAG, MessageUtil.convertToByteArray((short) myQ1Port[1]));
                EMLinkStandIn.writeIE(body, Q1_BAUD_RATE_TAG, MessageUtil.convertToByteArray((short) myQ1Port[0]));
                return body.toByteArray();
            }
        }
        if (theCommand != EMLinkStandIn.Q1_COMMAND)
        {
            return null;
        }
        String command = new String(thePayload, 2, thePayload.length - 3, StandardCharsets.ISO_8859_1);
        int block = command.indexOf(0);
        if (block >= 0)
        {
            // A data block after the text (0, '1', size on two bytes, data): its bytes after a space.
            StringBuilder data = new StringBuilder(command.substring(0, block)).append(' ');
            for (int i = block + 4; i < command.length(); i++)
            {
                data.append(i > block + 4 ? "," : "").append((int) command.charAt(i));
            }
            command = data.toString();
        }
        if (command.equals(GET_PIU_MODE))
        {
            return frame(new byte[] {(byte) myPIUMode});
        }
        if (command.startsWith(SET_PIU_MODE))
        {
            // The mode as the set numbers it, at the index of the mode as the get numbers it.
            String set = command.substring(SET_PIU_MODE.length());
            int mode = "??5?624".indexOf(set);
            if (set.length() != 1 || mode < 1)
            {
                return new byte[] {'?'};
            }
            myPIUMode = mode;
            return new byte[] {'\r'};
        }
        if (command.startsWith(SYNCH_PRIORITY) && !command.endsWith(",0"))
        {
            // "6,3,2,<priority>,<source type>[,1,1,<SB> | ,<SB>]": the source at its priority.
            String[] values = command.substring(SYNCH_PRIORITY.length()).split(",");
            int priority = Integer.parseInt(values[0]);
            int type = Integer.parseInt(values[1]);
            if (priority < 1 || priority > 4 || type < 1 || type >= SYNCH_SOURCES.length)
            {
                return new byte[] {'?'};
            }
            int source = SYNCH_SOURCES[type] | (values.length > 2 ? Integer.parseInt(values[values.length - 1]) : 0);
            byte[] list = mySettings.get(SYNCH_PRIORITY + "0");
            for (int i = 0; i < 4; i++)
            {
                list[(priority - 1) * 4 + i] = (byte) (source >> (24 - 8 * i));
            }
            return new byte[] {'\r'};
        }
        Matcher eoc = EOC.matcher(command);
        if (eoc.matches())
        {
            return eoc(eoc);
        }
        Matcher protection = Q1_PROTECTION_SET.matcher(command);
        if (protection.matches())
        {
            // "6,2,3,2,<2 set | 3 remove>,1,<SB>,1,<protecting SB>": a record of four bytes.
            byte[] record = {1, (byte) Integer.parseInt(protection.group(2)), 1, (byte) Integer.parseInt(protection.group(3))};
            putRecord(Q1_PROTECTION, record.length, Arrays.copyOf(record, 2), "2".equals(protection.group(1)) ? record : null);
            return new byte[] {'\r'};
        }
        if (command.startsWith("14,6,1,") && command.indexOf(' ') > 0)
        {
            return crossConnect(command.substring(0, command.indexOf(' ')), command.substring(command.indexOf(' ') + 1).split(","));
        }
        Matcher condition = ABIS_CONDITION.matcher(command);
        if (condition.matches())
        {
            return frame(conditionBits(mySettings.get("6,200,6,0,1," + condition.group(1))));
        }
        Matcher g826 = G826.matcher(command);
        if (g826.matches())
        {
            return g826(g826);
        }
        if (command.equals("8,3,121"))
        {
            // The reset of the counters: they start again now, an interface in loop from now on.
            myPMStart = System.currentTimeMillis();
            for (List<Long> times : myLoopTimes.values())
            {
                boolean looped = times.size() % 2 == 1;
                times.clear();
                if (looped)
                {
                    times.add(Long.valueOf(myPMStart));
                }
            }
            return new byte[] {'\r'};
        }
        Matcher abis = ABIS_ALLOCATION.matcher(command);
        if (abis.matches())
        {
            return allocate(abis);
        }
        Matcher slot = TIME_SLOT.matcher(command);
        if (slot.matches() && mySettings.containsKey(command))
        {
            return frame(new byte[] {timeSlot(Integer.parseInt(slot.group(1)), Integer.parseInt(slot.group(2)))});
        }
        byte[] setting = mySettings.get(command);
        if (setting != null)
        {
            return frame(setting);
        }
        for (Object[] allocation : ALLOCATIONS)
        {
            if (command.startsWith((String) allocation[0]))
            {
                return frame(new byte[(Integer) allocation[1]]);
            }
        }
        for (String[] coded : CODED_SETTINGS)
        {
            int end = command.lastIndexOf(',');
            String held = command.substring(0, end);
            if (held.matches(coded[0]) && mySettings.containsKey(held + ",0"))
            {
                int value = coded[1].indexOf(command.substring(end + 1));
                if (value < 0 || end + 2 != command.length())
                {
                    return new byte[] {'?'};
                }
                mySettings.put(held + ",0", new byte[] {(byte) value});
                if (held.startsWith(LOOP))
                {
                    loop(Integer.parseInt(held.substring(LOOP.length())), value != 0);
                }
                return new byte[] {'\r'};
            }
        }
        int set = command.lastIndexOf(",1,");
        if (set > 0 && !command.endsWith(",0"))
        {
            // A set: "<setting>,1,<values>", read back by "<setting>,0", a byte a value.
            String[] values = command.substring(set + 3).split(",");
            byte[] held = mySettings.get(command.substring(0, set) + ",0");
            int width = held != null && held.length % values.length == 0 ? held.length / values.length : 1;
            byte[] data = new byte[values.length * width];
            for (int i = 0; i < data.length; i++)
            {
                try
                {
                    data[i] = (byte) (Long.parseLong(values[i / width]) >> (8 * (width - 1 - i % width)));
                }
                catch (NumberFormatException e)
                {
                    // A text, such as an interface name, is held as it is.
                    data = command.substring(set + 3).getBytes(StandardCharsets.ISO_8859_1);
                    break;
                }
            }
            mySettings.put(command.substring(0, set) + ",0", data);
            return new byte[] {'\r'};
        }
        return new byte[] {'#'};
    }

    /**
     * Sets or deletes the Q1 management over the embedded operation channel of an interface: a
     * record of six bytes (1, the interface, the time slot, the start and end bits, 0) in the list
     * "6,2,4,0". The bits are those of the sampling rate (code 1 4 kHz to 5 64 kHz), four a bit in
     * time slot 0 and eight in the others; without a start bit sent, they end at bit 8.
     * 
     * @param theCommand the set "6,2,4,1,1,<SB>,2,<TS>,<rate code>[,<start bit>]" or delete
     *            "6,2,4,1,1,<SB>,1"
     * @return the acknowledgement, or a functional error for bits outside the time slot
     */
    private byte[] eoc(Matcher theCommand)
    {
        byte sb = (byte) Integer.parseInt(theCommand.group(1));
        byte[] record = null;
        if (theCommand.group(2) != null)
        {
            int slot = Integer.parseInt(theCommand.group(2));
            int bits = (2 << Integer.parseInt(theCommand.group(3))) / (slot == 0 ? 4 : 8);
            int start = theCommand.group(4) == null ? 9 - bits : Integer.parseInt(theCommand.group(4));
            if (slot > 31 || bits == 0 || start + bits > 9)
            {
                return new byte[] {'?'};
            }
            record = new byte[] {1, sb, (byte) slot, (byte) start, (byte) (start + bits - 1), 0};
        }
        putRecord(EOC_SETTINGS, 6, new byte[] {1, sb}, record);
        return new byte[] {'\r'};
    }

    /**
     * Adds a cross-connection to a bank or deletes one from it, activates a bank or copies the
     * cross-connections of one bank into another. A bank holds the ids of its cross-connections
     * ("14,6,7,6 <bank>", four bytes each: the first termination point) and each record (125
     * bytes, the bank first) under its fetch "14,6,7,1 <bank>,<id>".
     * 
     * @param theCommand the command before its data block: "14,6,1,9" add (the bank, the record),
     *            "14,6,1,10" delete (the bank, the id), "14,6,1,3" activate (the bank), "14,6,1,14"
     *            copy (the bank copied, the bank copied into, the copy's flag)
     * @param theData the bytes of its data block
     * @return the acknowledgement; for the copy the copy's state (0, done); a functional error for
     *         another command or a bank not known
     */
    private byte[] crossConnect(String theCommand, String[] theData)
    {
        byte[] data = new byte[theData.length];
        for (int i = 0; i < data.length; i++)
        {
            data[i] = (byte) Integer.parseInt(theData[i]);
        }
        if (data[0] != 1 && data[0] != 2)
        {
            return new byte[] {'?'};
        }
        if (theCommand.equals("14,6,1,3") && data.length == 1)
        {
            mySettings.put(ACTIVE_BANK, data);
            return new byte[] {'\r'};
        }
        if (theCommand.equals("14,6,1,14") && data.length == 3 && (data[1] == 1 || data[1] == 2))
        {
            byte[] ids = mySettings.get(BANK_IDS + data[1]);
            for (int i = 0; i < ids.length; i += 4)
            {
                mySettings.remove(CROSS_CONNECTION + data[1] + numbers(ids, i, 4));
            }
            ids = mySettings.get(BANK_IDS + data[0]);
            for (int i = 0; i < ids.length; i += 4)
            {
                byte[] record = mySettings.get(CROSS_CONNECTION + data[0] + numbers(ids, i, 4)).clone();
                record[0] = data[1];
                mySettings.put(CROSS_CONNECTION + data[1] + numbers(ids, i, 4), record);
            }
            mySettings.put(BANK_IDS + data[1], ids.clone());
            return frame(new byte[] {0});
        }
        boolean add = theCommand.equals("14,6,1,9") && data.length == 1 + CC_SIZE;
        if (add || theCommand.equals("14,6,1,10") && data.length == 5)
        {
            byte[] id = Arrays.copyOfRange(data, add ? 1 + CC_ID : 1, add ? 1 + CC_ID + 4 : 5);
            putRecord(BANK_IDS + data[0], 4, id, add ? id : null);
            String record = CROSS_CONNECTION + data[0] + numbers(id, 0, 4);
            mySettings.remove(record);
            if (add)
            {
                mySettings.put(record, Arrays.copyOfRange(data, 1, data.length));
            }
            return new byte[] {'\r'};
        }
        return new byte[] {'#'};
    }

    /**
     * @param theProtection the Abis protection of an interface (15 bytes: the condition bits'
     *            interface, time slot and bit at 6 and 11), or null
     * @return the status of its condition bits, six bytes (for each: 1, the interface, the bit as
     *         its time slot holds it; the single condition of a priority protection stands for
     *         both), all zero for an interface not protected
     */
    private byte[] conditionBits(byte[] theProtection)
    {
        byte[] status = new byte[6];
        for (int c = 0; theProtection != null && c < 2; c++)
        {
            int at = theProtection[11] == 0 ? 6 : 6 + 5 * c;
            int bit = theProtection[at + 2];
            byte[] slot = mySettings.get("7," + theProtection[at] + ",400," + theProtection[at + 1]);
            if (slot != null && bit >= 1 && bit <= 8)
            {
                status[3 * c] = 1;
                status[3 * c + 1] = theProtection[at];
                status[3 * c + 2] = (byte) (timeSlot(theProtection[at], theProtection[at + 1]) >> (8 - bit) & 1);
            }
        }
        return status;
    }

    /**
     * @param theInterface the interface
     * @param theSlot the time slot
     * @return the bits the time slot carries: those held, and on the bits of each signalling link
     *         terminated there (the O&M signalling, each TRX signalling, each EOC) the HDLC flag
     *         01111110 from the link's first bit on
     */
    private byte timeSlot(int theInterface, int theSlot)
    {
        int bits = mySettings.get("7," + theInterface + ",400," + theSlot)[0];
        // Each link: interface, time slot, first bit (from 1), bits (8 kbit/s each).
        List<int[]> links = new ArrayList<int[]>();
        byte[] omusig = mySettings.get("6,200,2,0");
        links.add(new int[] {omusig[1], omusig[2], omusig[3] + 1, omusig[4] / 8});
        for (Map.Entry<String, byte[]> trxsig : mySettings.entrySet())
        {
            byte[] r = trxsig.getValue();
            if (trxsig.getKey().startsWith("6,200,3,0,"))
            {
                links.add(new int[] {r[1], r[4], r[5] + 1, r[6] / 8});
            }
        }
        byte[] eocs = mySettings.get(EOC_SETTINGS);
        for (int i = 0; i + 6 <= eocs.length; i += 6)
        {
            links.add(new int[] {eocs[i + 1], eocs[i + 2], eocs[i + 3], eocs[i + 4] - eocs[i + 3] + 1});
        }
        for (int[] link : links)
        {
            for (int i = 0; link[0] == theInterface && link[1] == theSlot && i < link[3]; i++)
            {
                int bit = 0x80 >> (link[2] - 1 + i);
                bits = (0x7E << i & 0x80) != 0 ? bits | bit : bits & ~bit;
            }
        }
        return (byte) bits;
    }

    /**
     * Answers a G.826 fetch of an interface from the clock since start or the last reset: records
     * of 16 bytes (measurement code, a time in local time on eight bytes, the counter).
     * A second counts towards the total and available time (codes 1, 2); while the interface is in
     * loop it is an errored and severely errored second (3, 4) with all its blocks errored (6),
     * no background block error (5). The history gives the periods of 15 minutes or 24 hours of the
     * clock since then, each at its end, the current one so far; the counters the time since then,
     * at its start; the event counters (101 frame synch bit errors, 102 line code violations, 103
     * control slips) count none.
     * 
     * @param theCommand the fetch
     * @return the records, or a functional error for an interface not known
     */
    private byte[] g826(Matcher theCommand)
    {
        int group = theCommand.group(1) != null ? 1 : theCommand.group(5) != null ? 5 : 6;
        int sb = Integer.parseInt(theCommand.group(group));
        if (!mySettings.containsKey("4,4," + sb + ",0"))
        {
            return new byte[] {'#'};
        }
        long now = System.currentTimeMillis();
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        if (group == 1)
        {
            long period = "1".equals(theCommand.group(4)) ? 15 * 60000L : 24 * 3600000L;
            long offset = TimeZone.getDefault().getOffset(myPMStart);
            for (long start = (myPMStart + offset) / period * period - offset; start < now; start += period)
            {
                for (int code = Integer.parseInt(theCommand.group(2)); code <= Integer.parseInt(theCommand.group(3)); code++)
                {
                    record(records, code, start + period, g826Counter(sb, code, Math.max(start, myPMStart), Math.min(start + period, now)));
                }
            }
        }
        for (int code = 1; group == 5 && code <= 6; code++)
        {
            record(records, code, myPMStart, g826Counter(sb, code, myPMStart, now));
        }
        if (group == 6)
        {
            record(records, Integer.parseInt(theCommand.group(7)), myPMStart, 0);
        }
        return frame(records.toByteArray());
    }

    /** @return the G.826 counter of the measurement code for the interface from one time to another */
    private long g826Counter(int theInterface, int theCode, long theFrom, long theTo)
    {
        long looped = 0;
        List<Long> times = myLoopTimes.get(Integer.valueOf(theInterface));
        for (int i = 0; times != null && i < times.size(); i += 2)
        {
            long end = i + 1 < times.size() ? times.get(i + 1).longValue() : theTo;
            looped += Math.max(0, Math.min(end, theTo) - Math.max(times.get(i).longValue(), theFrom));
        }
        long[] counters = {(theTo - theFrom) / 1000, (theTo - theFrom) / 1000, looped / 1000, looped / 1000, 0,
            looped / 1000 * BLOCKS_A_SECOND};
        return counters[theCode - 1];
    }

    /** Writes a G.826 record: the code, the time in local time (eight bytes), the counter (four). */
    private static void record(ByteArrayOutputStream theRecords, int theCode, long theTime, long theCounter)
    {
        long local = theTime + TimeZone.getDefault().getOffset(theTime);
        for (int i = 3; i >= 0; i--)
        {
            theRecords.write(theCode >> (8 * i));
        }
        for (int i = 7; i >= 0; i--)
        {
            theRecords.write((int) (local >> (8 * i)));
        }
        for (int i = 3; i >= 0; i--)
        {
            theRecords.write((int) (theCounter >> (8 * i)));
        }
    }

    /** Notes the time an interface's loop is set or released. */
    private void loop(int theInterface, boolean theLooped)
    {
        List<Long> times = myLoopTimes.get(Integer.valueOf(theInterface));
        if (times == null)
        {
            times = new ArrayList<Long>();
            myLoopTimes.put(Integer.valueOf(theInterface), times);
        }
        if (times.size() % 2 == (theLooped ? 0 : 1))
        {
            times.add(Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Puts a record into a list of records held as one setting, in place of the records that
     * start with the same bytes, or only removes those.
     * 
     * @param theSetting the setting that holds the list
     * @param theSize the size of a record
     * @param theStart the bytes that the records replaced start with
     * @param theRecord the record, or null to remove only
     */
    private void putRecord(String theSetting, int theSize, byte[] theStart, byte[] theRecord)
    {
        byte[] held = mySettings.get(theSetting);
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (int i = 0; i + theSize <= held.length; i += theSize)
        {
            if (!Arrays.equals(Arrays.copyOfRange(held, i, i + theStart.length), theStart))
            {
                list.write(held, i, theSize);
            }
        }
        if (theRecord != null)
        {
            list.write(theRecord, 0, theRecord.length);
        }
        mySettings.put(theSetting, list.toByteArray());
    }

    /** @return the bytes from the offset as a data block is held: each after a comma, unsigned */
    private static String numbers(byte[] theBytes, int theOffset, int theLength)
    {
        StringBuilder numbers = new StringBuilder();
        for (int i = theOffset; i < theOffset + theLength; i++)
        {
            numbers.append(',').append(theBytes[i] & 0xFF);
        }
        return numbers.toString();
    }

    /**
     * Creates or deletes an Abis allocation.
     * 
     * @param theCommand the create "6,200,<n>,1,<values>" or delete "6,200,<n>,2[,<module>,<carrier>]"
     * @return the acknowledgement, or a functional error for an allocation not known here or values
     *         that do not fit it
     */
    private byte[] allocate(Matcher theCommand)
    {
        int n = Integer.parseInt(theCommand.group(1));
        boolean create = "1".equals(theCommand.group(2));
        String[] values = theCommand.group(3).isEmpty() ? new String[0] : theCommand.group(3).substring(1).split(",");
        for (int[] kind : ABIS_ALLOCATIONS)
        {
            int module = create ? kind[1] : 0;
            int count = create ? kind[3] : kind[1] < 0 ? 0 : 2;
            if (kind[0] != n || values.length != count)
            {
                continue;
            }
            byte[] data = new byte[kind[2]];
            for (int i = 0; create && i < count; i++)
            {
                data[i] = (byte) Integer.parseInt(values[i]);
            }
            String unit = module < 0 || values.length == 0 ? "" : "," + values[module] + "," + values[module + 1];
            mySettings.put("6,200," + n + ",0" + unit, data);
            return new byte[] {'\r'};
        }
        return new byte[] {'#'};
    }

    /**
     * Takes the O&M signalling link of the Abis termination of an SCF the base station is sent; a
     * file that holds no Abis termination changes nothing.
     * 
     * @param theFile the file, as text
     */
    private void takeOMUSIG(String theFile)
    {
        Matcher termination = SCF_ABIS_TERMINATION.matcher(theFile);
        if (termination.find())
        {
            int start = termination.start();
            // Its parameters, unless it is an empty element.
            int body = theFile.indexOf('>', start) + 1;
            int end = theFile.charAt(body - 2) == '/' ? body : theFile.indexOf("</managedObject>", body);
            Map<String, Integer> omusig = new HashMap<String, Integer>();
            Matcher parameter = SCF_OMUSIG.matcher(theFile.substring(body, end < 0 ? theFile.length() : end));
            while (parameter.find())
            {
                omusig.put(parameter.group(1), Integer.valueOf(parameter.group(2)));
            }
            byte[] data = new byte[6];
            if (omusig.size() == 4)
            {
                // The FE, the interface, the time slot, the start bit (the SCF counts it from 1),
                // the width, the state (in use).
                data = new byte[] {1, omusig.get("SB").byteValue(), omusig.get("TS").byteValue(),
                    (byte) (omusig.get("Pos").intValue() - 1), omusig.get("Width").byteValue(), 0};
            }
            mySettings.put("6,200,2,0", data);
        }
    }

    /** @return the Q1 response frame of the data */
    private static byte[] frame(byte[] theData)
    {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0);
        frame.write('1');
        frame.write(theData.length >> 8);
        frame.write(theData.length);
        frame.write(theData, 0, theData.length);
        frame.write('\r');
        return frame.toByteArray();
    }
}
