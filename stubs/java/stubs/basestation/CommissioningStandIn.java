/*
 * Stand-in for the base station's commissioning area: not the device, only the SCF it is sent and
 * the commissioning report it writes from it. The SCF sent is held by the SCF area, which sends it
 * back on the SCF upload (at the start, the SCF area's own). The request to take an SCF (command 0x19, command
 * mode IE 0x102 = 29, or 61 standalone) is acknowledged (0x81); the SCF that follows as a file
 * (discriminator 0x81) is held and answered with the commissioning state (0x1E, commissioned), and
 * a report update indication (31: type 0, one phase, and result 0, commissioned) is queued, and the
 * HW area reports the system module commissioned. The report upload request (28, command mode 6)
 * is answered with the report, compressed as ZipExtractor reads it ("BZ" and a bzip2 stream), as a
 * file: its executive summary and its details list the parameters of each managed object of the
 * SCF held. The report time request (28, command mode 78) is answered (82) with the time the
 * report was written.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.bzip2.CBZip2OutputStream;

/**
 * The SCF the base station is sent, and the commissioning report it writes from it.
 */
public class CommissioningStandIn implements EMLinkStandIn.Area
{
    private static final int BCF_COMMAND = 0x19;
    private static final int REPORT_UPLOAD = 28;
    private static final int COMMAND_MODE = 0x102;
    private static final int SCF_DOWNLOAD = 29;
    private static final int SCF_DOWNLOAD_STANDALONE = 61;
    private static final int REPORT = 6;
    private static final int REPORT_TIME = 78;
    private static final int REPORT_TIME_RES = 82;
    private static final int REAL_TIME_TAG = 0x74;
    private static final int ACK_NACK = 0x81;
    private static final int ACK_NACK_TAG = 35;
    private static final int COMMISSIONING_STATE = 0x1E;
    private static final int REPORT_UPDATE = 31;
    /** The reference of the element manager's SCF download. */
    private static final byte[] SCF_DOWNLOAD_REFERENCE = {0, 0, 0, 2};

    private static final Pattern MANAGED_OBJECT = Pattern.compile(
            "<managedObject class=\"([^\"]*)\" distName=\"([^\"]*)\"[^>]*>(.*?)</managedObject>", Pattern.DOTALL);
    private static final Pattern PARAMETER = Pattern.compile("<p name=\"([^\"]*)\">([^<]*)</p>");

    private final SCFStandIn mySCF;

    private final HWStandIn myHW;

    private Date myCommissioned = new Date();

    /**
     * @param theSCF the SCF area, which holds the SCF the base station was commissioned with
     * @param theHW the HW area, which reports the system module's commissioning state
     */
    public CommissioningStandIn(SCFStandIn theSCF, HWStandIn theHW)
    {
        mySCF = theSCF;
        myHW = theHW;
    }

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand == EMLinkStandIn.FILE_RECEIVED)
        {
            mySCF.setSCF(Arrays.copyOfRange(thePayload, 4, thePayload.length));
            myCommissioned = new Date();
            ByteArrayOutputStream state = EMLinkStandIn.body(COMMISSIONING_STATE, SCF_DOWNLOAD_REFERENCE);
            EMLinkStandIn.writeIE(state, COMMAND_MODE, new byte[] {1});
            ByteArrayOutputStream update = EMLinkStandIn.body(REPORT_UPDATE, null);
            EMLinkStandIn.writeIE(update, COMMAND_MODE, new byte[] {0, 0});
            theLink.queueReport(update.toByteArray());
            myHW.reportCommissioned(theLink);
            return state.toByteArray();
        }
        int mode = theCommand == BCF_COMMAND || theCommand == REPORT_UPLOAD ? commandMode(thePayload) : -1;
        if (theCommand == BCF_COMMAND && (mode == SCF_DOWNLOAD || mode == SCF_DOWNLOAD_STANDALONE))
        {
            ByteArrayOutputStream ack = EMLinkStandIn.body(ACK_NACK, thePayload);
            EMLinkStandIn.writeIE(ack, ACK_NACK_TAG, new byte[] {1});
            return ack.toByteArray();
        }
        if (theCommand == REPORT_UPLOAD && mode == REPORT_TIME)
        {
            // The mode it answers, then the time the report was written: year (2 bytes), month,
            // day, hour, minute, second, millisecond (2 bytes).
            Calendar time = Calendar.getInstance();
            time.setTime(myCommissioned);
            ByteArrayOutputStream answer = EMLinkStandIn.body(REPORT_TIME_RES, thePayload);
            EMLinkStandIn.writeIE(answer, REAL_TIME_TAG, new byte[] {(byte) REPORT_TIME,
                (byte) (time.get(Calendar.YEAR) >> 8), (byte) time.get(Calendar.YEAR),
                (byte) (time.get(Calendar.MONTH) + 1), (byte) time.get(Calendar.DAY_OF_MONTH),
                (byte) time.get(Calendar.HOUR_OF_DAY), (byte) time.get(Calendar.MINUTE), (byte) time.get(Calendar.SECOND),
                (byte) (time.get(Calendar.MILLISECOND) >> 8), (byte) time.get(Calendar.MILLISECOND)});
            return answer.toByteArray();
        }
        if (theCommand == REPORT_UPLOAD && mode == REPORT)
        {
            return theLink.file(compressed(report()));
        }
        return null;
    }

    /**
     * @return the commissioning report of the SCF held, in the layout of its file parser
     */
    public String report()
    {
        String time = new SimpleDateFormat("EEEE, MMMM d, yyyy HH:mm:ss", Locale.ENGLISH).format(myCommissioned);
        StringBuilder details = new StringBuilder();
        Matcher object = MANAGED_OBJECT.matcher(mySCF.getSCF());
        int objects = 0;
        while (object.find())
        {
            objects++;
            details.append(object.group(1)).append(' ').append(object.group(2)).append('\n');
            Matcher parameter = PARAMETER.matcher(object.group(3));
            while (parameter.find())
            {
                details.append("  ").append(parameter.group(1)).append(": ").append(parameter.group(2)).append('\n');
            }
        }
        String title = "BTS Commissioning Report\n" + time + "\n";
        return "EXECUTIVE SUMMARY\n*****************\n*\n" + title + "Result: commissioned, " + objects
                + " managed objects\n**********\nDETAILS\n*******\n*\n" + title + details + "**********\n";
    }

    private static int commandMode(byte[] thePayload) throws EMException
    {
        if (thePayload.length <= 4)
        {
            return -1;
        }
        InformationElement[] ies = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, 4));
        return ies.length == 0 || ies[0].getTag() != COMMAND_MODE ? -1 : ies[0].getContentArray()[0] & 0xFF;
    }

    private static byte[] compressed(String theText)
    {
        try
        {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            zipped.write('B');
            zipped.write('Z');
            CBZip2OutputStream out = new CBZip2OutputStream(zipped);
            out.write(theText.getBytes(StandardCharsets.ISO_8859_1));
            out.close();
            return zipped.toByteArray();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot compress the report", e);
        }
    }
}
