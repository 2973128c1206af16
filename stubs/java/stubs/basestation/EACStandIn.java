/*
 * Stand-in for the base station's external alarm connections (EAC), an area of EMLinkStandIn: not
 * the device, only the answers to the element manager's EAC trace request (command 63, command mode
 * IE 258) as TestsCommandSender.sendEACTraceCommand builds it and TestsResponseProcessor reads it.
 * The input trace (mode 24) is answered with command 64: the 24 input lines (12 of the system
 * module, 12 of the extension module), one IE each (EAC inputs, tag 0x57): polarity, state and
 * alarm. The output trace (mode 25) is answered with command 65: one IE (EAC outputs, tag 0x58),
 * the state of each output line. The output lines are set (command 55, mode 2, IE 325: the state of
 * each line, 1 on, 2 off, -1 left as it is) and reverted (mode 3: all off), each acknowledged
 * (0x81). Each output line n is wired to input line n of the system module: an output on closes
 * it (state 2), off opens it (1); the other inputs stay open. The EAC input test (command 53, mode
 * 2 start, 3 stop) is acknowledged; while it runs, its indication (command 54, one IE: the state of
 * each of the 24 input lines) is sent at its start and at each change of an input.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The base station's EAC lines: the inputs' polarity and alarm held at 0, their states and the outputs.
 */
public class EACStandIn implements EMLinkStandIn.Area
{
    private static final int EAC_TRACE = 63;
    private static final int INPUT_TRACE = 24;
    private static final int OUTPUT_TRACE = 25;
    private static final int INPUT_TRACE_RES = 64;
    private static final int OUTPUT_TRACE_RES = 65;
    private static final int EAC_INPUTS_TAG = 0x57;
    private static final int EAC_OUTPUTS_TAG = 0x58;
    private static final int INPUT_LINES = 24;
    private static final int OUTPUT_LINES = 6;
    private static final int INPUT_TEST = 53;
    private static final int INPUT_TEST_IND = 54;
    private static final int OUTPUT_SET = 55;
    private static final int OUTPUT_TAG = 325;
    private static final int START = 2;
    private static final int STOP = 3;
    private static final int BAD_MODE = 1;
    private static final byte ON = 1;
    private static final byte OFF = 2;
    private static final byte OPEN = 1;
    private static final byte CLOSED = 2;

    /** Polarity, state and alarm of each input line. */
    private final byte[][] myInputs = new byte[INPUT_LINES][3];

    /** State of each output line. */
    private final byte[] myOutputs = new byte[OUTPUT_LINES];

    /** Whether the EAC input test runs. */
    private boolean myInputTestRunning;

    /**
     * The output lines off, so the inputs open.
     */
    public EACStandIn()
    {
        Arrays.fill(myOutputs, OFF);
        for (byte[] line : myInputs)
        {
            line[1] = OPEN;
        }
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if ((theCommand != EAC_TRACE && theCommand != INPUT_TEST && theCommand != OUTPUT_SET)
                || thePayload.length <= headerSize)
        {
            return null;
        }
        InformationElement[] ies = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize));
        int mode = ies[0].getContentArray()[0];
        if (theCommand != EAC_TRACE)
        {
            if (mode != START && mode != STOP)
            {
                return BTSControlStandIn.acknowledge(thePayload, BAD_MODE);
            }
            if (theCommand == INPUT_TEST)
            {
                myInputTestRunning = mode == START;
            }
            else
            {
                byte[] states = mode == START && ies.length > 1 && ies[1].getTag() == OUTPUT_TAG
                        ? ies[1].getContentArray() : new byte[0];
                for (int line = 0; line < OUTPUT_LINES; line++)
                {
                    myOutputs[line] = mode == STOP ? OFF : line < states.length && states[line] > 0 ? states[line]
                            : myOutputs[line];
                }
            }
            if (wireInputs() || theCommand == INPUT_TEST && myInputTestRunning)
            {
                indicate(theLink);
            }
            return BTSControlStandIn.acknowledge(thePayload, 0);
        }
        if (mode == INPUT_TRACE)
        {
            ByteArrayOutputStream body = EMLinkStandIn.body(INPUT_TRACE_RES, thePayload);
            for (byte[] line : myInputs)
            {
                EMLinkStandIn.writeIE(body, EAC_INPUTS_TAG, line);
            }
            return body.toByteArray();
        }
        if (mode == OUTPUT_TRACE)
        {
            ByteArrayOutputStream body = EMLinkStandIn.body(OUTPUT_TRACE_RES, thePayload);
            EMLinkStandIn.writeIE(body, EAC_OUTPUTS_TAG, Arrays.copyOf(myOutputs, myOutputs.length));
            return body.toByteArray();
        }
        return null;
    }

    /** Sets the inputs wired to the outputs; whether one changed. */
    private boolean wireInputs()
    {
        boolean changed = false;
        for (int line = 0; line < OUTPUT_LINES; line++)
        {
            byte state = myOutputs[line] == ON ? CLOSED : OPEN;
            changed |= myInputs[line][1] != state;
            myInputs[line][1] = state;
        }
        return changed;
    }

    /** Queues the input test's indication, when it runs. */
    private void indicate(EMLinkStandIn theLink) throws EMException
    {
        if (myInputTestRunning)
        {
            byte[] states = new byte[INPUT_LINES];
            for (int line = 0; line < INPUT_LINES; line++)
            {
                states[line] = myInputs[line][1];
            }
            ByteArrayOutputStream body = EMLinkStandIn.body(INPUT_TEST_IND, null);
            EMLinkStandIn.writeIE(body, EAC_INPUTS_TAG, states);
            theLink.queueReport(body.toByteArray());
        }
    }
}
