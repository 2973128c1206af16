/*
 * Stand-in for the base station's traffic trace, an area of EMLinkStandIn: not the device, only the
 * answers to the element manager's TRX traffic trace request (command 52, the TRX's identity in IE
 * 64: 0, length, TRX number, -1) as EMAppCommandSender builds it and EMAppResponseProcessor and
 * TrafficTraceUIController read them. A TRX 1 to -Dbasestation.trxcount (4 at start, 12 at most) is
 * answered with its traffic trace user data (command 4): its identity (IE 0x40) and the usage of
 * its eight timeslots (IE 0x131): on TRX 1 timeslots 0 and 1 carry the control channels (3); on
 * each TRX one more call (full rate, 6) is set up in its next idle timeslot at each request, and
 * when none is idle the calls end (idle, 0). Another TRX is refused (0x81, NACK).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;

/**
 * The traffic of the base station's TRXs.
 */
public class TrafficTraceStandIn implements EMLinkStandIn.Area
{
    private static final int TRAFFIC_TRACE = 52;
    private static final int TRAFFIC_TRACE_DATA = 4;
    private static final int OBJECT_TAG = 0x40;
    private static final int TIMESLOTS_TAG = 0x131;
    private static final int TRXS = 12;
    private static final int TIMESLOTS = 8;
    private static final byte CONTROL = 3;
    private static final byte FULL_RATE = 6;
    private static final int BAD_TRX_ID = 19;

    private final int myTRXCount = Math.min(Integer.getInteger("basestation.trxcount", 4).intValue(), TRXS);

    /** The usage of each TRX's timeslots. */
    private final byte[][] myTimeslots = new byte[TRXS + 1][TIMESLOTS];

    /**
     * The control channels on TRX 1, the other timeslots idle.
     */
    public TrafficTraceStandIn()
    {
        myTimeslots[1][0] = CONTROL;
        myTimeslots[1][1] = CONTROL;
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink)
            throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if (theCommand != TRAFFIC_TRACE || thePayload.length <= headerSize)
        {
            return null;
        }
        InformationElement identity = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize))[0];
        int trx = identity.getContentArray().length > 2 ? identity.getContentArray()[2] : 0;
        if (trx < 1 || trx > myTRXCount)
        {
            return BTSControlStandIn.acknowledge(thePayload, BAD_TRX_ID);
        }
        byte[] timeslots = myTimeslots[trx];
        int idle = 0;
        while (idle < TIMESLOTS && timeslots[idle] != 0)
        {
            idle++;
        }
        for (int slot = 0; slot < TIMESLOTS; slot++)
        {
            if (idle == TIMESLOTS ? timeslots[slot] == FULL_RATE : slot == idle)
            {
                timeslots[slot] = idle == TIMESLOTS ? 0 : FULL_RATE;
            }
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(TRAFFIC_TRACE_DATA, thePayload);
        EMLinkStandIn.writeIE(body, OBJECT_TAG, identity.getContentArray());
        EMLinkStandIn.writeIE(body, TIMESLOTS_TAG, timeslots.clone());
        return body.toByteArray();
    }
}
