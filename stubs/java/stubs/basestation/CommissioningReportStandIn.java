/*
 * Stand-in for the base station's commissioning report, an area of EMLinkStandIn: not the device,
 * only the answer to the element manager's report upload request (command 28, command mode IE 258
 * = 6) as CommissioningCommandSender.sendUploadReportCmd builds it and
 * CommissioningResponseProcessor reads it. The base station is not commissioned, so it holds no
 * report: the request is refused (0x81, IE 35: NACK with the reason bad commissioning state, 65050).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;

/**
 * The commissioning report of a base station not commissioned (none).
 */
public class CommissioningReportStandIn implements EMLinkStandIn.Area
{
    private static final int REPORT_UPLOAD = 28;
    private static final int COMMAND_MODE_TAG = 258;
    private static final int UPLOAD_REPORT = 6;
    private static final int ACK_NACK = 0x81;
    private static final int ACK_NACK_TAG = 35;
    private static final int NACK = 2;
    private static final int BAD_COMMISS_STATE = 65050;

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if (theCommand != REPORT_UPLOAD || thePayload.length <= headerSize)
        {
            return null;
        }
        InformationElement mode = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize))[0];
        if (mode.getTag() != COMMAND_MODE_TAG || mode.getContentArray()[0] != UPLOAD_REPORT)
        {
            return null;
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(ACK_NACK, thePayload);
        EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {NACK, (byte) (BAD_COMMISS_STATE >> 8),
            (byte) BAD_COMMISS_STATE});
        return body.toByteArray();
    }
}
