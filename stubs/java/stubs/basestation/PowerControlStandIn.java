/*
 * Stand-in for the base station's power distribution (PDU) control, an area of EMLinkStandIn: not
 * the device, only the answers to the element manager's power control commands as
 * PowerControlCommandCreator builds them and PowerControlResponseParser reads them. It holds the
 * state of the twelve outputs of its system module (unit code 0) and who controls them, all switched
 * on by the element manager at start (state 3, user control). The trace request (0x4A) is answered
 * with the trace response (75): one IE, the unit code and the state of each output, under user control
 * 2 off or 3 on, under BTS control 0 off or 1 on. Setting an output (0x49, IE 332: output number from
 * 1, new state 2 off or 3 on) changes it and is acknowledged (0x81); a state or output that does not
 * exist is refused. The control change (0x4C, IE 333: unit code, then 0 BTS or 1 user control) hands
 * the outputs to that controller and is acknowledged.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The base station's PDU outputs.
 */
public class PowerControlStandIn implements EMLinkStandIn.Area
{
    private static final int SET_PDU_CMD = 0x49;
    private static final int PDU_TRACE_REQ = 0x4A;
    private static final int PDU_TRACE_RES = 75;
    private static final int PDU_CTRL_CMD = 0x4C;
    private static final int PDU_DETAILS_TAG = 332;
    private static final int SYSTEM_MODULE = 0;
    private static final int EM_PDU_OFF = 2;
    private static final int EM_PDU_ON = 3;
    private static final int INVALID_PARAMETER = 0xFE3B;

    private final byte[] myStates = new byte[12];
    /** Whether the element manager (user) controls the outputs, else the BTS. */
    private boolean myUserControl = true;

    /**
     * All outputs on.
     */
    public PowerControlStandIn()
    {
        Arrays.fill(myStates, (byte) EM_PDU_ON);
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if (theCommand == PDU_TRACE_REQ)
        {
            ByteArrayOutputStream body = EMLinkStandIn.body(PDU_TRACE_RES, thePayload);
            byte[] unit = new byte[myStates.length + 1];
            unit[0] = SYSTEM_MODULE;
            for (int i = 0; i < myStates.length; i++)
            {
                unit[i + 1] = (byte) (myUserControl ? myStates[i] : myStates[i] - EM_PDU_OFF);
            }
            EMLinkStandIn.writeIE(body, PDU_DETAILS_TAG, unit);
            return body.toByteArray();
        }
        if (theCommand == PDU_CTRL_CMD)
        {
            myUserControl = MessageUtil.getIEFromByteArray(MessageUtil.subArray(thePayload, headerSize))
                    .getContentArray()[1] == 1;
            return BTSControlStandIn.acknowledge(thePayload, 0);
        }
        if (theCommand != SET_PDU_CMD)
        {
            return null;
        }
        for (InformationElement ie : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize)))
        {
            byte[] details = ie.getContentArray();
            if (ie.getTag() == PDU_DETAILS_TAG && details.length == 2 && details[0] >= 1
                    && details[0] <= myStates.length && (details[1] == EM_PDU_OFF || details[1] == EM_PDU_ON))
            {
                myStates[details[0] - 1] = details[1];
                return BTSControlStandIn.acknowledge(thePayload, 0);
            }
        }
        return BTSControlStandIn.acknowledge(thePayload, INVALID_PARAMETER);
    }
}
