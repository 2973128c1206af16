/*
 * Stand-in for the base station's transmission unit, an area of EMLinkStandIn: not the unit, only
 * the settings it answers over Q1 as the element manager's Q1 command creators ask for them and
 * its Q1 parsers read them. A Q1 command is text, "k:" then comma separated numbers then CR, which
 * EMLinkStandIn hands on as Q1_COMMAND; the answer is a Q1 response frame (0, frame format '1',
 * size on two bytes, data, CR), an acknowledgement (CR) for a set, or a functional error ('#').
 * The PIU mode (get "6,2,6,0", command 101; set "6,2,6,1,<mode>") is held here: a set changes it
 * and a later get reads it back, in PIUModeParser's numbering (1 TDM, 2 PWE, 3 PAoTDM, 4 PAoPSN,
 * 5 PWE relay, 6 PAoPSN relay) from PIUModeQ1CommandCreator's (5 PWE, 6 PAoPSN, 2 PWE relay, 4
 * PAoPSN relay). The other settings are held by the command that reads them, with the data it is
 * answered with: the active synchronization source ("6,3,5": priority, then the source on four
 * bytes, internal timing), the time slots of the E1 interfaces ("7,<interface>,400,<slot>": the
 * frame alignment word in slot 0, the others idle) and the end to end delay sessions ("6,200,9,0":
 * none). A set "<setting>,1,<values>" (not ending in ",0", which reads a setting not held) is
 * acknowledged and stores its values, a byte each, for the get "<setting>,0". Any other command is
 * refused with a functional error.
 */
package stubs.basestation;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The transmission unit of the base station stand-in, answering Q1 commands.
 */
public class TransmissionStandIn implements EMLinkStandIn.Area
{
    private static final String GET_PIU_MODE = "6,2,6,0";
    private static final String SET_PIU_MODE = "6,2,6,1,";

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
            // The time slots of each interface: the frame alignment word in 0, the others idle.
            for (int slot = 0; slot < 32; slot++)
            {
                mySettings.put("7," + sb + ",400," + slot, new byte[] {(byte) (slot == 0 ? 0x1B : 0xFF)});
            }
        }
        // The end to end delay sessions (four bytes each, the interface first): none.
        mySettings.put("6,200,9,0", new byte[0]);
    }

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink)
    {
        if (theCommand != EMLinkStandIn.Q1_COMMAND)
        {
            return null;
        }
        String command = new String(thePayload, 2, thePayload.length - 3, StandardCharsets.ISO_8859_1);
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
        byte[] setting = mySettings.get(command);
        if (setting != null)
        {
            return frame(setting);
        }
        int set = command.lastIndexOf(",1,");
        if (set > 0 && !command.endsWith(",0"))
        {
            // A set: "<setting>,1,<values>", read back by "<setting>,0", a byte a value.
            String[] values = command.substring(set + 3).split(",");
            byte[] data = new byte[values.length];
            for (int i = 0; i < values.length; i++)
            {
                try
                {
                    data[i] = (byte) Integer.parseInt(values[i]);
                }
                catch (NumberFormatException e)
                {
                    return new byte[] {'?'};
                }
            }
            mySettings.put(command.substring(0, set) + ",0", data);
            return new byte[] {'\r'};
        }
        return new byte[] {'#'};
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
