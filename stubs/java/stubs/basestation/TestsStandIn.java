/*
 * Stand-in for the base station's tests, an area of EMLinkStandIn: not the device, only the
 * answers to the element manager's loop test as TestsCommandSender builds it and
 * TestsResponseProcessor and LoopTestResponseModel read them. The loop test command (8) carries
 * the TRX's object identity (IE 64: type, TRX number, sub number) and the test (IE 267: trace
 * action 1 start or 2 stop, loopback point, client, reference, then the duration in ms and the
 * test parameters). The base station holds the TRXs 1 to -Dbasestation.trxcount (4 at start).
 * A start for a TRX it holds that runs no test is acknowledged (0x81) and, after the duration
 * (at most 5 s), its report (9) is queued: one result block for the TRX, passed, with the duration
 * and receive levels that follow from the loopback point; a stop of a running test is
 * acknowledged and no report follows. Any other start or stop is refused with its reason.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The base station's TRX loop tests.
 */
public class TestsStandIn implements EMLinkStandIn.Area
{
    private static final int LOOP_TEST_CMD = 8;
    private static final int LOOP_TEST_REPORT = 9;
    private static final int OBJECT_TAG = 64;
    private static final int LOOP_TEST_TAG = 267;
    private static final int START = 1;
    private static final int STOP = 2;
    private static final int HEADER = 6;
    private static final int BLOCK = 31;
    private static final int BLOCKS = 6;
    private static final int PASSED = 1;
    private static final int BAD_TRX_ID = 19;
    private static final int TRX_BUSY_TEST_RUNNING = 154;
    private static final int TEST_NOT_RUNNING = 155;
    private static final long MAX_WAIT = 5000;

    private final int myTRXCount = Integer.getInteger("basestation.trxcount", 4).intValue();

    private final Timer myTimer = new Timer("TestsStandIn", true);

    /** The report of the running test of each TRX, until it is sent or stopped. */
    private final Map<Integer, TimerTask> myRunning = new HashMap<Integer, TimerTask>();

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, final EMLinkStandIn theLink)
            throws EMException
    {
        if (theCommand != LOOP_TEST_CMD)
        {
            return null;
        }
        int trx = -1;
        byte[] test = new byte[0];
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        for (InformationElement ie : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize)))
        {
            if (ie.getTag() == OBJECT_TAG)
            {
                trx = ie.getContentArray()[2] & 0xFF;
            }
            else if (ie.getTag() == LOOP_TEST_TAG)
            {
                test = ie.getContentArray();
            }
        }
        final Integer key = Integer.valueOf(trx);
        if (trx < 1 || trx > myTRXCount || test.length == 0)
        {
            return BTSControlStandIn.acknowledge(thePayload, BAD_TRX_ID);
        }
        if (test[0] == STOP)
        {
            TimerTask running = myRunning.remove(key);
            return BTSControlStandIn.acknowledge(thePayload, running != null && running.cancel() ? 0
                    : TEST_NOT_RUNNING);
        }
        if (test[0] != START || test.length < 9)
        {
            return BTSControlStandIn.acknowledge(thePayload, BAD_TRX_ID);
        }
        if (myRunning.containsKey(key))
        {
            return BTSControlStandIn.acknowledge(thePayload, TRX_BUSY_TEST_RUNNING);
        }
        int duration = ((test[5] & 0xFF) << 24) | ((test[6] & 0xFF) << 16) | ((test[7] & 0xFF) << 8) | (test[8] & 0xFF);
        final byte[] report = report(thePayload, trx, test[1], duration);
        TimerTask task = new TimerTask()
        {
            @Override
            public void run()
            {
                synchronized (TestsStandIn.this)
                {
                    if (myRunning.remove(key) == this)
                    {
                        theLink.queueReport(report);
                    }
                }
            }
        };
        myRunning.put(key, task);
        myTimer.schedule(task, Math.min(Math.max(duration, 0), MAX_WAIT));
        return BTSControlStandIn.acknowledge(thePayload, 0);
    }

    /** The loop test report: the TRX's passed result block, the other slots empty. */
    private static byte[] report(byte[] theRequest, int theTRX, int theLoopbackPoint, int theDuration)
            throws EMException
    {
        byte[] content = new byte[HEADER + BLOCKS * BLOCK];
        content[2] = (byte) theTRX;
        Arrays.fill(content, HEADER + BLOCK, content.length, (byte) -1);
        byte[] block = new byte[BLOCK];
        block[0] = PASSED;
        block[2] = BLOCK - 3;
        block[3] = (byte) (30 - (theLoopbackPoint & 0x0F));
        block[5] = (byte) (60 - (theLoopbackPoint & 0x0F));
        block[6] = (byte) (58 - (theLoopbackPoint & 0x0F));
        block[24] = (byte) (theDuration >> 24);
        block[25] = (byte) (theDuration >> 16);
        block[26] = (byte) (theDuration >> 8);
        block[27] = (byte) theDuration;
        block[29] = block[5];
        block[30] = block[6];
        System.arraycopy(block, 0, content, HEADER, BLOCK);
        ByteArrayOutputStream body = EMLinkStandIn.body(LOOP_TEST_REPORT, theRequest);
        EMLinkStandIn.writeIE(body, LOOP_TEST_TAG, content);
        return body.toByteArray();
    }
}
