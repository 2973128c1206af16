/*
 * Stand-in for the base station's password handling, an area of EMLinkStandIn: not the device,
 * only the answers to the element manager's password commands as SMCommandSender builds them and
 * SMResponseProcessor reads them. It holds the BTS password (none at start, or
 * -Dbasestation.password) and the service account password (-Dbasestation.servicepassword,
 * "Service12" at start). The existence command (78) is answered with command 0x4F and one IE whose
 * content is 1 when a BTS password is held, else 0. The password command (77) carries the command
 * mode (IE 258) and the passwords (IE 281, old before new, zero padded); it is answered with the
 * acknowledgement command 0x81 and one IE: 1 when done, or 2 and the two-byte NACK reason
 * (BTSPasswordNackReasonType) when refused.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The base station's BTS and service account passwords.
 */
public class PasswordStandIn implements EMLinkStandIn.Area
{
    private static final int PSWD_CMD = 77;
    private static final int PSWD_EXISTENCE_CMD = 78;
    private static final int PSWD_EXISTENCE_RES = 0x4F;
    private static final int ACK_NACK = 0x81;
    private static final int ACK_NACK_TAG = 35;
    private static final int COMMAND_MODE_TAG = 258;
    private static final int PASSWORD_TAG = 281;

    private static final int SET = 7;
    private static final int MODIFY = 5;
    private static final int DELETE = 14;
    private static final int MODIFY_SERVICE_ACCOUNT = 41;

    private static final int PASSWORD_MISMATCH = 0xFE38;
    private static final int PASSWORD_DOES_NOT_EXIST = 0xFE39;
    private static final int PASSWORD_EXISTS = 0xFE3A;
    private static final int PASSWORD_INVALID = 0xFE3B;
    private static final int PASSWORD_SHOULD_NOT_BE_SAME = 0xFE71;

    private String myPassword = System.getProperty("basestation.password");

    private String myServicePassword = System.getProperty("basestation.servicepassword", "Service12");

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand == PSWD_EXISTENCE_CMD)
        {
            ByteArrayOutputStream body = EMLinkStandIn.body(PSWD_EXISTENCE_RES, thePayload);
            EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {(byte) (myPassword == null ? 0 : 1)});
            return body.toByteArray();
        }
        if (theCommand != PSWD_CMD)
        {
            return null;
        }
        int mode = -1;
        List<String> passwords = new ArrayList<String>();
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        for (InformationElement ie : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize)))
        {
            if (ie.getTag() == COMMAND_MODE_TAG)
            {
                mode = ie.getContentArray()[0] & 0xFF;
            }
            else if (ie.getTag() == PASSWORD_TAG)
            {
                passwords.add(text(ie.getContentArray()));
            }
        }
        return acknowledge(thePayload, apply(mode, passwords));
    }

    /** Carries out one password operation; returns 0 when done, else the NACK reason. */
    private int apply(int theMode, List<String> thePasswords)
    {
        String given = thePasswords.isEmpty() ? null : thePasswords.get(0);
        String newPassword = thePasswords.size() > 1 ? thePasswords.get(1) : given;
        switch (theMode)
        {
        case SET:
            if (myPassword != null)
            {
                return PASSWORD_EXISTS;
            }
            if (given == null || given.isEmpty())
            {
                return PASSWORD_INVALID;
            }
            myPassword = given;
            return 0;
        case MODIFY:
        case DELETE:
            // The R&D level sends no old password: modify carries the new one only, delete none.
            if (myPassword == null)
            {
                return PASSWORD_DOES_NOT_EXIST;
            }
            if ((theMode == DELETE ? given != null : thePasswords.size() > 1) && !myPassword.equals(given))
            {
                return PASSWORD_MISMATCH;
            }
            if (theMode == DELETE)
            {
                myPassword = null;
                return 0;
            }
            if (myPassword.equals(newPassword))
            {
                return PASSWORD_SHOULD_NOT_BE_SAME;
            }
            if (newPassword == null || newPassword.isEmpty())
            {
                return PASSWORD_INVALID;
            }
            myPassword = newPassword;
            return 0;
        case MODIFY_SERVICE_ACCOUNT:
            if (!myServicePassword.equals(given))
            {
                return PASSWORD_MISMATCH;
            }
            if (given.equals(newPassword))
            {
                return PASSWORD_SHOULD_NOT_BE_SAME;
            }
            if (newPassword == null || newPassword.isEmpty())
            {
                return PASSWORD_INVALID;
            }
            myServicePassword = newPassword;
            return 0;
        default:
            return PASSWORD_INVALID;
        }
    }

    private static byte[] acknowledge(byte[] theRequest, int theNackReason) throws EMException
    {
        ByteArrayOutputStream body = EMLinkStandIn.body(ACK_NACK, theRequest);
        EMLinkStandIn.writeIE(body, ACK_NACK_TAG, theNackReason == 0 ? new byte[] {1}
                : new byte[] {2, (byte) (theNackReason >> 8), (byte) theNackReason});
        return body.toByteArray();
    }

    /** A password as sent: its bytes, padded with zero bytes. */
    private static String text(byte[] theContent)
    {
        int length = 0;
        while (length < theContent.length && theContent[length] != 0)
        {
            length++;
        }
        return new String(theContent, 0, length, StandardCharsets.ISO_8859_1);
    }
}
