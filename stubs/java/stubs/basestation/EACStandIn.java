/*
 * Stand-in for the base station's external alarm connections (EAC), an area of EMLinkStandIn: not
 * the device, only the answers to the element manager's EAC trace request (command 63, command mode
 * IE 258) as TestsCommandSender.sendEACTraceCommand builds it and TestsResponseProcessor reads it.
 * The input trace (mode 24) is answered with command 64: the 24 input lines (12 of the system
 * module, 12 of the extension module), one IE each (EAC inputs, tag 0x57): polarity, state and
 * alarm. The output trace (mode 25) is answered with command 65: one IE (EAC outputs, tag 0x58),
 * the state of each output line.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The base station's EAC lines, each held with its values at 0.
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

    /** Polarity, state and alarm of each input line. */
    private final byte[][] myInputs = new byte[INPUT_LINES][3];

    /** State of each output line. */
    private final byte[] myOutputs = new byte[OUTPUT_LINES];

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if (theCommand != EAC_TRACE || thePayload.length <= headerSize)
        {
            return null;
        }
        int mode = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize))[0]
                .getContentArray()[0];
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
}
