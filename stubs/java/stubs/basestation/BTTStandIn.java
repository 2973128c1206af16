/*
 * Stand-in for the base station's trace tool, an area of EMLinkStandIn: not the device, only the
 * answers to the element manager's trace tool downlink command (117) as BTTCommandSender builds it
 * and BTTResponseHandler reads the uplink command (115) and the trace tool response (116). Each
 * message holds one general IE (392) a kind of inner IE. The interface version interrogation (393)
 * is answered with the version this stand-in holds (1.0, major in the upper 16 bits). The trace tool
 * command (394: trigger type, trigger info IE 399 with the trace mode, start time and duration, the
 * interface and statistics masks of six bytes each, the TRX's object identity IE 64) is acknowledged
 * (400) or refused with its reason (a start while tracing, a stop while not tracing). A start is
 * followed by the tracing start indication (401, the real time) and the traces (395: real time, then
 * one record a second of the duration, at least one, for each interface of the mask: the interface's
 * bit, the TRX number, the second); with a duration the trace complete indication (398, normal) follows
 * them, without one (0: traced until stopped) it follows the stop. The abort (mode 2, which the manager
 * sends when its tool is closed while tracing, or on Abort) ends the tracing and is acknowledged, with
 * no trace complete indication.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The trace tool of the base station stand-in: its interface version and whether it traces.
 */
public class BTTStandIn implements EMLinkStandIn.Area
{
    private static final int DOWNLINK_CMD = 117;
    private static final int UPLINK_CMD = 115;
    private static final int TRACE_TOOL_RES = 116;
    private static final int GENERAL_TAG = 392;
    private static final int INTERFACE_VERSION_TAG = 393;
    private static final int TRACE_TOOL_COMMAND_TAG = 394;
    private static final int TRACE_TAG = 395;
    private static final int TRACE_COMPLETE_TAG = 398;
    private static final int ACK_NACK_TAG = 400;
    private static final int START_INDICATION_TAG = 401;
    private static final int START = 0;
    private static final int STOP = 1;
    private static final int TRACING_GOING_ON = 65110;
    private static final int TRACING_ALREADY_STOPPED = 65111;
    /** The interface version held, 1.0: major in the upper 16 bits, minor in the lower. */
    private static final int VERSION = 1 << 16;
    /** The traces sent at most, seconds of the duration. */
    private static final int MAX_SECONDS = 60;

    private boolean myTracing;

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if (theCommand != DOWNLINK_CMD || thePayload.length <= headerSize)
        {
            return null;
        }
        InformationElement inner = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize))[0]
                .getIEs()[0];
        if (inner.getTag() == INTERFACE_VERSION_TAG)
        {
            return message(UPLINK_CMD, thePayload, INTERFACE_VERSION_TAG, MessageUtil.convertToByteArray(VERSION));
        }
        if (inner.getTag() != TRACE_TOOL_COMMAND_TAG)
        {
            return null;
        }
        // The command: trigger type, the trigger info IE (mode, start time, duration), the masks, the object
        // identity IE last (type on two bytes, number, sub number).
        byte[] command = inner.getContentArray();
        InformationElement triggerInfo = MessageUtil.getIEFromByteArray(Arrays.copyOfRange(command, 1, command.length));
        byte[] trigger = triggerInfo.getContentArray();
        int mode = trigger[0];
        if (mode == START && myTracing || mode == STOP && !myTracing)
        {
            int reason = myTracing ? TRACING_GOING_ON : TRACING_ALREADY_STOPPED;
            return message(UPLINK_CMD, thePayload, ACK_NACK_TAG, new byte[] {2, (byte) (reason >> 8), (byte) reason});
        }
        if (mode == START)
        {
            int duration = (int) MessageUtil.byteArrayTOLong(Arrays.copyOfRange(trigger, 5, 9));
            int maskStart = 1 + triggerInfo.ieToByteArray().length;
            byte[] mask = Arrays.copyOfRange(command, maskStart, maskStart + 6);
            int trx = command[command.length - 2];
            myTracing = true;
            theLink.queueReport(message(UPLINK_CMD, null, START_INDICATION_TAG, now()));
            theLink.queueReport(message(TRACE_TOOL_RES, null, TRACE_TAG, traces(mask, trx, duration)));
            if (duration > 0)
            {
                complete(theLink);
            }
        }
        else if (mode == STOP)
        {
            complete(theLink);
        }
        else
        {
            myTracing = false;
        }
        return message(UPLINK_CMD, thePayload, ACK_NACK_TAG, new byte[] {1});
    }

    /** Queues the trace complete indication, normal transfer, and ends the tracing. */
    private void complete(EMLinkStandIn theLink) throws EMException
    {
        myTracing = false;
        theLink.queueReport(message(UPLINK_CMD, null, TRACE_COMPLETE_TAG, new byte[] {0}));
    }

    /** @return the real time, then a record a second for each interface of the mask */
    private static byte[] traces(byte[] theMask, int theTRX, int theDuration)
    {
        ByteArrayOutputStream traces = new ByteArrayOutputStream();
        byte[] time = now();
        traces.write(time, 0, time.length);
        for (int second = 0; second < Math.max(1, Math.min(theDuration, MAX_SECONDS)); second++)
        {
            for (int bit = 0; bit < 8 * theMask.length; bit++)
            {
                if ((theMask[theMask.length - 1 - bit / 8] & (1 << (bit % 8))) != 0)
                {
                    traces.write(bit);
                    traces.write(theTRX);
                    traces.write(second);
                }
            }
        }
        return traces.toByteArray();
    }

    /** @return the real time, seconds, on four bytes */
    private static byte[] now()
    {
        return MessageUtil.convertToByteArray((int) (System.currentTimeMillis() / 1000));
    }

    /** @return the message: its general IE holding the one IE */
    private static byte[] message(int theCommand, byte[] theRequest, int theTag, byte[] theContent) throws EMException
    {
        ByteArrayOutputStream body = EMLinkStandIn.body(theCommand, theRequest);
        EMLinkStandIn.writeIE(body, GENERAL_TAG, MessageUtil.getIEFromData(theTag, theContent, false).ieToByteArray());
        return body.toByteArray();
    }
}
