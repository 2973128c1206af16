/*
 * Stand-in for the base station's external device polling, an area of EMLinkStandIn: not the
 * device, only the list of transmission equipment it polls on its Q1 bus (object, Q1 address, the
 * first transmission unit at 4080, the address at which the base station itself polls,
 * polling priority, name and equipment type). The polling list request (command 50, mode IE 258 =
 * 6) is answered with command 51: one IE 0x130 a device (object type on two bytes, object number,
 * Q1 address on two bytes, priority, the name in 81 bytes ending in zeros, then the equipment type
 * IE 0x192 in 16 bytes), as EMAppResponseProcessor.processTrePollListIEs reads it.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The external devices the base station stand-in polls.
 */
public class ExternalDevicesStandIn implements EMLinkStandIn.Area
{
    private static final int POLL_LIST_REQ = 50;
    private static final int POLL_LIST_RES = 51;
    private static final int IE_MODE = 258;
    private static final int IE_DEVICE = 0x130;
    private static final int IE_EQUIPMENT_TYPE = 0x192;
    private static final int TRE = 16;
    private static final int NAME_LENGTH = 81;
    private static final int TYPE_LENGTH = 16;

    /** Per device: object number, Q1 address, priority, name and equipment type. */
    private final Object[][] myDevices = {{1, 4080, 1, "Transmission unit 1", "FXC E1"},
        {2, 4002, 2, "Transmission unit 2", "FXC RRI"}};

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand != POLL_LIST_REQ || AlarmStandIn.content(thePayload, IE_MODE) == null)
        {
            return null;
        }
        ByteArrayOutputStream answer = EMLinkStandIn.body(POLL_LIST_RES, thePayload);
        for (Object[] device : myDevices)
        {
            int address = ((Integer) device[1]).intValue();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(new byte[] {0, TRE, ((Integer) device[0]).byteValue(), (byte) (address >> 8), (byte) address,
                ((Integer) device[2]).byteValue()}, 0, 6);
            content.write(Arrays.copyOf(((String) device[3]).getBytes(StandardCharsets.ISO_8859_1), NAME_LENGTH), 0,
                    NAME_LENGTH);
            EMLinkStandIn.writeIE(content, IE_EQUIPMENT_TYPE, Arrays.copyOf(((String) device[4])
                    .getBytes(StandardCharsets.ISO_8859_1), TYPE_LENGTH));
            EMLinkStandIn.writeIE(answer, IE_DEVICE, content.toByteArray());
        }
        return answer.toByteArray();
    }
}
