/*
 * Stand-in for the base station's tests, an area of EMLinkStandIn: not the device, only the
 * answers to the element manager's TRX tests as TestsCommandSender builds them and
 * TestsResponseProcessor, LoopTestResponseModel and TRXTestResponseData read them. The loop test
 * (8), the TRX test (32), the BCCH or continuous transmission (36) and the test pattern
 * transmission (37) carry the TRX's object identity (IE 64: type, TRX number, sub number) and the
 * test (IE 267, 286, 290 and 291: trace action 1 start or 2 stop, loopback point, client,
 * reference, then the test parameters: for the loop test the duration in ms first, for the TRX
 * test modulation, timeslot, three reserved bytes and the ARFN). The base station holds the TRXs
 * 1 to -Dbasestation.trxcount (4 at start, 12 at most). A start for a TRX it holds that runs no
 * such test is acknowledged (0x81) and, after the duration (at most 5 s for the loop test, 1 s for
 * the TRX test, 20 s for the transmissions, whose request names none), its report is queued. The loop test report (9) has one result block for the TRX, passed, with the
 * duration and receive levels that follow from the loopback point; the TRX test report (33) has
 * the timeslot and the result block of node 1, passed for an ARFN of 1 to 1023, else failed; the
 * transmissions end with their stop indication (68 and 70): the TRX's identity (IE 64) and the
 * acknowledgement (IE 35). A stop of a running test is acknowledged and no report follows. Any
 * other start or stop is refused with its reason. The BIST (34: the TRX module, IE 150: unit type
 * and index, and the BIST type, IE 288) of a module 1 to the TRX count is acknowledged and its
 * report (35, IE 288: BIST type, 0, module, then the nine checks) follows, each check passed;
 * another module is refused. The cross-connection validity check (56, the command mode IE 258 alone)
 * is answered with its report (57, IE 315): passed with the TRXs held as its configured carriers
 * (failed, TRX signalling not configured, with none), the OMU configured, the E1 line interface
 * with line 1 in use as the primary synchronisation source, lines 2 to 8 not in use and 9 to 16
 * not configured.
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
 * The base station's TRX tests.
 */
public class TestsStandIn implements EMLinkStandIn.Area
{
    private static final int LOOP_TEST_CMD = 8;
    private static final int LOOP_TEST_REPORT = 9;
    private static final int OBJECT_TAG = 64;
    private static final int LOOP_TEST_TAG = 267;
    private static final int TRX_TEST_CMD = 32;
    private static final int TRX_TEST_REPORT = 33;
    private static final int TRX_TEST_TAG = 286;
    private static final int TRX_TEST_TIME = 1000;
    private static final int TRANSMISSION_TIME = 20000;
    private static final int XC_CHECK_CMD = 56;
    private static final int XC_CHECK_REPORT = 57;
    private static final int XC_RESULT_TAG = 315;
    private static final int XC_LINES = 16;
    private static final int BCCH_CMD = 36;
    private static final int TEST_PATTERN_CMD = 37;
    private static final int TRX_BLOCK = 16;
    private static final int TRX_BLOCKS = 12;
    private static final int FAILED = 3;
    private static final int ARFN_NOT_PASSED = 143;
    private static final int MAX_ARFN = 1023;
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
    private static final int BIST_CMD = 34;
    private static final int BIST_REPORT = 35;
    private static final int BIST_TAG = 288;
    private static final int HW_UNIT_TAG = 150;
    private static final int BIST_CHECKS = 9;

    private final int myTRXCount = Math.min(Integer.getInteger("basestation.trxcount", 4).intValue(), TRX_BLOCKS);

    private final Timer myTimer = new Timer("TestsStandIn", true);

    /** The report of the running test of each kind and TRX, until it is sent or stopped. */
    private final Map<Integer, TimerTask> myRunning = new HashMap<Integer, TimerTask>();

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, final EMLinkStandIn theLink)
            throws EMException
    {
        if (theCommand == BIST_CMD)
        {
            return bist(thePayload, theLink);
        }
        if (theCommand == XC_CHECK_CMD)
        {
            return crossConnectionCheck(thePayload);
        }
        boolean loop = theCommand == LOOP_TEST_CMD;
        int testTag = loop ? LOOP_TEST_TAG : theCommand == TRX_TEST_CMD ? TRX_TEST_TAG
                : theCommand == BCCH_CMD || theCommand == TEST_PATTERN_CMD ? theCommand + 254 : 0;
        if (testTag == 0)
        {
            return null;
        }
        byte[] identity = null;
        int trx = -1;
        byte[] test = new byte[0];
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        for (InformationElement ie : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize)))
        {
            if (ie.getTag() == OBJECT_TAG)
            {
                identity = ie.getContentArray();
                trx = identity[2] & 0xFF;
            }
            else if (ie.getTag() == testTag)
            {
                test = ie.getContentArray();
            }
        }
        final Integer key = Integer.valueOf(theCommand * 256 + trx);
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
        if (test[0] != START || test.length < (loop ? 9 : testTag == TRX_TEST_TAG ? 12 : 5))
        {
            return BTSControlStandIn.acknowledge(thePayload, BAD_TRX_ID);
        }
        if (myRunning.containsKey(key))
        {
            return BTSControlStandIn.acknowledge(thePayload, TRX_BUSY_TEST_RUNNING);
        }
        int duration = loop ? ((test[5] & 0xFF) << 24) | ((test[6] & 0xFF) << 16) | ((test[7] & 0xFF) << 8)
                | (test[8] & 0xFF) : testTag == TRX_TEST_TAG ? TRX_TEST_TIME : TRANSMISSION_TIME;
        final byte[] report = loop ? report(thePayload, trx, test[1], duration)
                : testTag == TRX_TEST_TAG ? trxReport(thePayload, test) : stopIndication(thePayload, identity);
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
        myTimer.schedule(task, loop ? Math.min(Math.max(duration, 0), MAX_WAIT) : duration);
        return BTSControlStandIn.acknowledge(thePayload, 0);
    }

    /** The BIST of a TRX module that it holds: acknowledged, then its report, each of its checks passed. */
    private byte[] bist(byte[] theRequest, EMLinkStandIn theLink) throws EMException
    {
        byte[] unit = new byte[2];
        byte[] test = new byte[1];
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        for (InformationElement ie : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(theRequest, headerSize)))
        {
            if (ie.getTag() == HW_UNIT_TAG)
            {
                unit = ie.getContentArray();
            }
            else if (ie.getTag() == BIST_TAG)
            {
                test = ie.getContentArray();
            }
        }
        if (unit[1] < 1 || unit[1] > myTRXCount)
        {
            return BTSControlStandIn.acknowledge(theRequest, BAD_TRX_ID);
        }
        byte[] content = new byte[3 + BIST_CHECKS];
        content[0] = test[0];
        content[2] = unit[1];
        Arrays.fill(content, 3, content.length, (byte) PASSED);
        ByteArrayOutputStream body = EMLinkStandIn.body(BIST_REPORT, theRequest);
        EMLinkStandIn.writeIE(body, BIST_TAG, content);
        theLink.queueReport(body.toByteArray());
        return BTSControlStandIn.acknowledge(theRequest, 0);
    }

    /** The cross-connection validity report: computed from the TRXs and the line held. */
    private byte[] crossConnectionCheck(byte[] theRequest) throws EMException
    {
        byte[] content = new byte[14 + XC_LINES];
        content[0] = (byte) (myTRXCount > 0 ? PASSED : 0);
        content[1] = (byte) (myTRXCount > 0 ? -1 : 1);
        content[2] = 1;
        content[6] = (byte) myTRXCount;
        content[12] = 1;
        content[14] = 1;
        Arrays.fill(content, 14 + 8, content.length, (byte) 2);
        ByteArrayOutputStream body = EMLinkStandIn.body(XC_CHECK_REPORT, theRequest);
        EMLinkStandIn.writeIE(body, XC_RESULT_TAG, content);
        return body.toByteArray();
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

    /**
     * The TRX test report: the timeslot tested and the result block of the TRX's one path, node 1
     * (the blocks are per node, as TRXPathTestResultBlock reads them), the other nodes empty.
     */
    private static byte[] trxReport(byte[] theRequest, byte[] theTest) throws EMException
    {
        byte[] content = new byte[5 + TRX_BLOCKS * TRX_BLOCK];
        content[4] = theTest[6];
        Arrays.fill(content, 5, content.length, (byte) -1);
        int arfn = ((theTest[10] & 0xFF) << 8) | (theTest[11] & 0xFF);
        boolean passed = arfn >= 1 && arfn <= MAX_ARFN;
        int block = 5;
        Arrays.fill(content, block, block + TRX_BLOCK, (byte) 0);
        content[block] = (byte) (passed ? PASSED : FAILED);
        content[block + 1] = (byte) (passed ? 0 : ARFN_NOT_PASSED);
        ByteArrayOutputStream body = EMLinkStandIn.body(TRX_TEST_REPORT, theRequest);
        EMLinkStandIn.writeIE(body, TRX_TEST_TAG, content);
        return body.toByteArray();
    }

    /** The end of a transmission: its TRX and the acknowledgement. */
    private static byte[] stopIndication(byte[] theRequest, byte[] theIdentity) throws EMException
    {
        int command = theRequest[EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal()];
        ByteArrayOutputStream body = EMLinkStandIn.body(command == BCCH_CMD ? 68 : 70, theRequest);
        EMLinkStandIn.writeIE(body, OBJECT_TAG, theIdentity);
        EMLinkStandIn.writeIE(body, 35, new byte[] {1});
        return body.toByteArray();
    }
}
