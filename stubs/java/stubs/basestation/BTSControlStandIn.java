/*
 * Stand-in for the base station's BTS control, an area of EMLinkStandIn: not the device, only the
 * answers to the element manager's BTS control commands as BTSControlCommandSender builds them and
 * BTSControlResponseProcessor reads them.
 * Clock control (0x0C): the command mode (IE 258) and the oscillator values (IE 257: current and
 * permanent adjustment word, two bytes each, oven oscillator state, BTS adjustment state). Get
 * (mode 6) is answered with command 0x0D, the four values held (IE 257) and the synchronisation
 * state and source (IE 259); set current (7), save as calibrated (8), enable (0) and disable (1)
 * adjustment change them and are acknowledged (0x81). A word outside 0 to 4095 is refused.
 * Object management (0x26 to 0x29, 0x31, 0xC9): acknowledged; block (mode 0x11, 0x41) and
 * deblock (0x12, 0x42) change the state held for the object's identity (the HW unit's for 0x41 and
 * 0x42); blocking a blocked or deblocking an unblocked object, and resetting a blocked one (0x26),
 * are refused with their reasons (ObjControlErrors). A logical object's new state (blocked 17, or
 * deblocked its state at start) goes to the configuration area, which reports it.
 * RTC configuration (0x2A): acknowledged, then the result (0x2B) is queued as a report: the unit
 * (IE 150) and a result per cavity and for the gain (IE 294): not configured for a cavity sent
 * as -1, success for an ARFN of 1 to 1023, else failure.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The base station's clock, object states and RTC.
 */
public class BTSControlStandIn implements EMLinkStandIn.Area
{
    private static final int OSC_CTRL_CMD = 0x0C;
    private static final int OSC_STATE_RES = 0x0D;
    private static final int RTC_CFG = 0x2A;
    private static final int RTC_CFG_RES = 0x2B;
    private static final int ACK_NACK = 0x81;
    private static final int ACK_NACK_TAG = 35;
    private static final int COMMAND_MODE_TAG = 258;
    private static final int OSC_VALUES_TAG = 257;
    private static final int SYNC_STATE_TAG = 259;
    private static final int HW_UNIT_TAG = 150;
    private static final int RTC_ARFN_TAG = 292;
    private static final int RTC_RESULT_TAG = 294;
    private static final int MAX_WORD = 4095;
    private static final int MAX_ARFN = 1023;
    private static final int INVALID_PARAMETER = 0xFE3B;
    private static final int OBJ_RESET_CMD = 0x26;
    private static final int[] OBJECT_COMMANDS = {OBJ_RESET_CMD, 0x27, 0x28, 0x29, 0x31, 0xC9};
    private static final int BLOCK = 0x11;
    private static final int DEBLOCK = 0x12;
    private static final int HW_BLOCK = 0x41;
    private static final int HW_DEBLOCK = 0x42;
    private static final int BAD_BLOCK_STATE = 65004;
    private static final int RESET_OBJ_BLOCKED = 65038;
    private static final int BLOCKED_STATE = 17;

    private int myCurrentWord = 2048;

    private int myPermanentWord = 2048;

    private int myOvenState = 2;

    private int myAdjustment = 1;

    /** The objects blocked, by their identity IE. */
    private final Set<String> myBlocked = new HashSet<String>();

    private final ConfigurationStandIn myConfiguration;

    /**
     * @param theConfiguration the area that reports the objects' states
     */
    public BTSControlStandIn(ConfigurationStandIn theConfiguration)
    {
        myConfiguration = theConfiguration;
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        boolean objectCommand = Arrays.stream(OBJECT_COMMANDS).anyMatch(c -> c == theCommand);
        if (theCommand != OSC_CTRL_CMD && theCommand != RTC_CFG && !objectCommand)
        {
            return null;
        }
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        InformationElement[] ies = thePayload.length > headerSize
                ? MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize))
                : new InformationElement[0];
        if (theCommand == OSC_CTRL_CMD)
        {
            return clock(thePayload, ies);
        }
        if (theCommand == RTC_CFG)
        {
            theLink.queueReport(rtcResult(thePayload, ies));
            return acknowledge(thePayload, 0);
        }
        return objectControl(theCommand, thePayload, ies);
    }

    /** Blocks, deblocks or resets an object, as its state held allows, and acknowledges it. */
    private byte[] objectControl(int theCommand, byte[] theRequest, InformationElement[] theIEs) throws EMException
    {
        int mode = -1;
        byte[] identity = null;
        for (InformationElement ie : theIEs)
        {
            if (ie.getTag() == COMMAND_MODE_TAG)
            {
                mode = ie.getContentArray()[0] & 0xFF;
            }
            else if (identity == null || mode == HW_BLOCK || mode == HW_DEBLOCK)
            {
                // A HW unit follows a placeholder identity: the last IE names it.
                identity = ie.getContentArray();
            }
        }
        String object = Arrays.toString(identity);
        boolean blocked = myBlocked.contains(object);
        if (mode == BLOCK || mode == HW_BLOCK || mode == DEBLOCK || mode == HW_DEBLOCK)
        {
            boolean block = mode == BLOCK || mode == HW_BLOCK;
            if (block == blocked)
            {
                return acknowledge(theRequest, BAD_BLOCK_STATE);
            }
            if (block)
            {
                myBlocked.add(object);
            }
            else
            {
                myBlocked.remove(object);
            }
            if (mode == BLOCK || mode == DEBLOCK)
            {
                // The identity (IE 94): class (1 BCF, 4 TRX, 5 sector), sector, TRX, timeslot.
                int type = identity[0] & 0xFF;
                myConfiguration.setState(type, type == 4 ? identity[2] & 0xFF : type == 5 ? identity[1] & 0xFF : 1,
                        block ? BLOCKED_STATE : myConfiguration.startState(type));
            }
        }
        else if (theCommand == OBJ_RESET_CMD && blocked)
        {
            return acknowledge(theRequest, RESET_OBJ_BLOCKED);
        }
        return acknowledge(theRequest, 0);
    }

    private byte[] clock(byte[] theRequest, InformationElement[] theIEs) throws EMException
    {
        int mode = -1;
        byte[] values = new byte[6];
        for (InformationElement ie : theIEs)
        {
            if (ie.getTag() == COMMAND_MODE_TAG)
            {
                mode = ie.getContentArray()[0];
            }
            else if (ie.getTag() == OSC_VALUES_TAG)
            {
                values = ie.getContentArray();
            }
        }
        int word = ((values[0] & 0xFF) << 8) | (values[1] & 0xFF);
        switch (mode)
        {
        case 6:
            ByteArrayOutputStream body = EMLinkStandIn.body(OSC_STATE_RES, theRequest);
            EMLinkStandIn.writeIE(body, OSC_VALUES_TAG, new byte[] {(byte) (myCurrentWord >> 8), (byte) myCurrentWord,
                (byte) (myPermanentWord >> 8), (byte) myPermanentWord, (byte) myOvenState, (byte) myAdjustment});
            EMLinkStandIn.writeIE(body, SYNC_STATE_TAG, new byte[] {1, 0});
            return body.toByteArray();
        case 7:
        case 8:
            if (word > MAX_WORD)
            {
                return acknowledge(theRequest, INVALID_PARAMETER);
            }
            if (mode == 7)
            {
                myCurrentWord = word;
            }
            else
            {
                myPermanentWord = word;
            }
            return acknowledge(theRequest, 0);
        case 0:
        case 1:
            myAdjustment = mode == 0 ? 1 : 0;
            return acknowledge(theRequest, 0);
        default:
            return acknowledge(theRequest, INVALID_PARAMETER);
        }
    }

    private static byte[] rtcResult(byte[] theRequest, InformationElement[] theIEs) throws EMException
    {
        byte unit = 0;
        byte[] results = new byte[7];
        Arrays.fill(results, (byte) -1);
        for (InformationElement ie : theIEs)
        {
            if (ie.getTag() == HW_UNIT_TAG)
            {
                unit = ie.getContentArray()[1];
            }
            else if (ie.getTag() == RTC_ARFN_TAG)
            {
                byte[] arfns = ie.getContentArray();
                for (int cavity = 0; cavity < 6 && 2 * cavity + 1 < arfns.length; cavity++)
                {
                    int arfn = ((arfns[2 * cavity] & 0xFF) << 8) | (arfns[2 * cavity + 1] & 0xFF);
                    results[cavity] = (byte) (arfn == 0xFFFF ? -1 : arfn >= 1 && arfn <= MAX_ARFN ? 1 : 0);
                }
                results[6] = 1;
            }
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(RTC_CFG_RES, theRequest);
        EMLinkStandIn.writeIE(body, HW_UNIT_TAG, new byte[] {(byte) 0xB6, unit});
        EMLinkStandIn.writeIE(body, RTC_RESULT_TAG, results);
        return body.toByteArray();
    }

    /** The acknowledgement (reason 0) or NACK with its two-byte reason. */
    static byte[] acknowledge(byte[] theRequest, int theNackReason) throws EMException
    {
        ByteArrayOutputStream body = EMLinkStandIn.body(ACK_NACK, theRequest);
        EMLinkStandIn.writeIE(body, ACK_NACK_TAG, theNackReason == 0 ? new byte[] {1}
                : new byte[] {2, (byte) (theNackReason >> 8), (byte) theNackReason});
        return body.toByteArray();
    }
}
