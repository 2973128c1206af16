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
 * deblock (0x12, 0x42) change the state held for the object's identity.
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
import java.util.HashMap;
import java.util.Map;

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
    private static final int[] OBJECT_COMMANDS = {0x26, 0x27, 0x28, 0x29, 0x31, 0xC9};

    private int myCurrentWord = 2048;

    private int myPermanentWord = 2048;

    private int myOvenState = 2;

    private int myAdjustment = 1;

    /** Blocked (true) or unblocked state of each object, by its identity IE. */
    private final Map<String, Boolean> myBlocked = new HashMap<String, Boolean>();

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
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
        if (Arrays.stream(OBJECT_COMMANDS).anyMatch(c -> c == theCommand))
        {
            int mode = ies.length > 0 && ies[0].getTag() == COMMAND_MODE_TAG ? ies[0].getContentArray()[0] & 0xFF : -1;
            if (ies.length > 1 && (mode == 0x11 || mode == 0x41 || mode == 0x12 || mode == 0x42))
            {
                myBlocked.put(Arrays.toString(ies[1].getContentArray()), mode == 0x11 || mode == 0x41);
            }
            return acknowledge(thePayload, 0);
        }
        return null;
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
