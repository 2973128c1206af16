/*
 * Stand-in for the base station's performance tracing, an area of EMLinkStandIn: not the device,
 * only the RSSI trace it keeps of its TRXs. Each tracing request (command 0xDC, mode IE 0x102)
 * for RSSI (mode 0x65) takes one more sample of each TRX's received level, adds it to the trace
 * and is answered with the whole trace as a file (file segments, discriminator 0x81), compressed
 * as ZipExtractor reads it ("BZ" and a bzip2 stream): the trace type (1, RSSI), the record size
 * (14), then one record a sample (day, month, year, hour, minute, second, TRX id, node id 0xFF,
 * capability 1, the level plus 128, three unused paths, no alarm bits), as
 * BTSPerformanceLogFileParser and RSSIUIHandler read it. The levels of a TRX drift around its base
 * level from sample to sample. The other trace types are not kept: their request is refused with a
 * NACK (IE 0x23: 2 and reason 65056, system error).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.apache.tools.bzip2.CBZip2OutputStream;

/**
 * The RSSI trace of the base station stand-in's TRXs.
 */
public class BTSPerformanceStandIn implements EMLinkStandIn.Area
{
    private static final int TRACING_REQ = 0xDC;
    private static final int IE_MODE = 0x102;
    private static final int RSSI_TRACE = 0x65;
    private static final int RSSI_TYPE = 1;
    private static final int RECORD_SIZE = 14;
    private static final int ACK = 0x81;
    private static final int IE_ACK_NACK = 0x23;
    private static final int SYSTEM_ERROR = 65056;

    /** Per TRX: TRX id and base level in dBm. */
    private final int[][] myTRXs = {{1, -92}, {2, -95}, {3, -88}, {4, -101}};

    /** The records of the trace, oldest first. */
    private final ByteArrayOutputStream myTrace = new ByteArrayOutputStream();

    private int mySamples = 0;

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        byte[] mode = AlarmStandIn.content(thePayload, IE_MODE);
        if (theCommand != TRACING_REQ || mode == null)
        {
            return null;
        }
        if (mode[0] != RSSI_TRACE)
        {
            ByteArrayOutputStream nack = EMLinkStandIn.body(ACK, thePayload);
            EMLinkStandIn.writeIE(nack, IE_ACK_NACK, new byte[] {2, (byte) (SYSTEM_ERROR >> 8), (byte) SYSTEM_ERROR});
            return nack.toByteArray();
        }
        Calendar now = Calendar.getInstance();
        for (int[] trx : myTRXs)
        {
            int level = trx[1] + (mySamples % 4) - 1;
            myTrace.write(new byte[] {(byte) now.get(Calendar.DAY_OF_MONTH), (byte) (now.get(Calendar.MONTH) + 1),
                (byte) (now.get(Calendar.YEAR) % 100), (byte) now.get(Calendar.HOUR_OF_DAY),
                (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND), (byte) trx[0], (byte) 0xFF, 1,
                (byte) (level + 128), 0, 0, 0, 0}, 0, RECORD_SIZE);
        }
        mySamples++;
        try
        {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            zipped.write('B');
            zipped.write('Z');
            CBZip2OutputStream out = new CBZip2OutputStream(zipped);
            out.write(RSSI_TYPE);
            out.write(RECORD_SIZE);
            myTrace.writeTo(out);
            out.close();
            return theLink.file(zipped.toByteArray());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot compress the trace", e);
        }
    }
}
