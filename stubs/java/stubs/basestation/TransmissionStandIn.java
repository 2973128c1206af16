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
 * the frame alignment word in slot 0, the others idle), the Q1 management channels, the
 * cross-connection banks (none), the Abis download mapping (not in use), the data pools and the
 * end to end delay sessions ("6,200,9,0": none). The O&M signalling link ("6,200,2,0"), the TRX
 * signalling and EDAP of each TRX ("6,200,3,0,<module>,<carrier>", "6,200,5,0,<module>,<carrier>")
 * read all zero (nothing allocated) until a create "6,200,<n>,1,<values>" allocates one: it is
 * read back as the values created, then its state (0, in use); a delete "6,200,<n>,2[,<module>,
 * <carrier>]" frees it. An SCF the base station is sent (a file for the commissioning) brings the
 * O&M signalling link of its Abis termination (omusigSB, omusigTS, omusigPos, omusigWidth; none
 * when it has none). The Abis protection of each interface reads all zero. A set "<setting>,<value>"
 * of a line interface's use or CRC, or of its loop, stores the value in the coding that the get
 * "<setting>,0" answers with. A set "<setting>,1,<values>" (not ending in ",0", which reads a
 * setting not held) is acknowledged and stores its values, each as wide as the setting held has
 * it (else a byte; a text as it is), for the get "<setting>,0". Any other command is refused with
 * a functional error.
 */
package stubs.basestation;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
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
     * module id in the values created (-1: one allocation of the unit) and the size of the data.
     */
    private static final int[][] ABIS_ALLOCATIONS = {{2, -1, 6}, {3, 2, 9}, {5, 0, 5}};

    /** A create or delete of an Abis allocation: its n, 1 create or 2 delete, the values. */
    private static final Pattern ABIS_ALLOCATION = Pattern.compile("6,200,([235]),([12])((?:,\\d+)*)");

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
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink)
    {
        if (theCommand == EMLinkStandIn.FILE_RECEIVED)
        {
            takeOMUSIG(new String(thePayload, 4, thePayload.length - 4, StandardCharsets.ISO_8859_1));
            return null;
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
        Matcher abis = ABIS_ALLOCATION.matcher(command);
        if (abis.matches())
        {
            return allocate(abis);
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
            int count = create ? kind[2] - 1 : kind[1] < 0 ? 0 : 2;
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
