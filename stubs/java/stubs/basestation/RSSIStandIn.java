/*
 * Stand-in for the base station's RSSI measurement, an area of EMLinkStandIn: not the device, only
 * the received signal levels it samples at each antenna of its TRXs, SAMPLES_PER_MILLI samples a
 * millisecond since it started, each level a base level of the antenna varied by the sample's
 * number. The TRX to antenna mapping request (command 106, mode IE 258 = 40) is answered with
 * command 108: one IE 0x184 a TRX (TRX id, main antenna, diversity antennas, -1 for none). The RSSI
 * measurement request (command 66, mode IE 258) is answered with command 67: the acknowledgement,
 * then one IE 0x185 a TRX (TRX id, level of each of four antennas or -1, sample count on four bytes, the
 * time as a real time IE 116, node id), as EMAppResponseProcessor.extractRSSIMeasurements reads it;
 * the levels are the averages over all samples for the reliable (27) and raw (60) modes and over
 * the newest samples for the newest mode (28), as many as the sample count setting. The sample
 * count request (command 101, mode IE 258) reads it (mode 6, answered with command 102 and the
 * count IE 374 on four bytes) or sets it from its IE 374 (mode 7, acknowledged with command 0x81).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/**
 * The RSSI samples of the base station stand-in's TRX antennas.
 */
public class RSSIStandIn implements EMLinkStandIn.Area
{
    private static final int TRX_ANTENNA_MAPPING = 40;
    private static final int MAPPING_REQ = 106;
    private static final int MAPPING_RES = 108;
    private static final int RSSI_REQ = 66;
    private static final int RSSI_RES = 67;
    private static final int MODE_NEWEST = 28;
    private static final int IE_MODE = 258;
    private static final int IE_ACK_NACK = 0x23;
    private static final int IE_TRX_ANTENNAS = 0x184;
    private static final int IE_TIME = 116;
    private static final int IE_RSSI_MEASUREMENT = 0x185;
    private static final long SAMPLES_PER_MILLI = 4;
    private static final int SAMPLE_COUNT_REQ = 101;
    private static final int SAMPLE_COUNT_RES = 102;
    private static final int SET_SAMPLE_COUNT = 7;
    private static final int ACK = 0x81;
    private static final int IE_SAMPLE_COUNT = 374;

    /** Per TRX: TRX id, then the base level of its main and diversity antenna. */
    private final int[][] myTRXs = {{1, 42, 40}, {2, 37, 35}, {3, 45, 44}, {4, 33, 30}};

    private final long myStart = System.currentTimeMillis();

    /** The number of newest samples the newest measurement averages. */
    private int mySampleCount = 80000;

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        byte[] mode = AlarmStandIn.content(thePayload, IE_MODE);
        if (mode != null && theCommand == SAMPLE_COUNT_REQ)
        {
            byte[] count = AlarmStandIn.content(thePayload, IE_SAMPLE_COUNT);
            if (mode[0] == SET_SAMPLE_COUNT && count != null)
            {
                mySampleCount = java.nio.ByteBuffer.wrap(count).getInt();
                ByteArrayOutputStream ack = EMLinkStandIn.body(ACK, thePayload);
                EMLinkStandIn.writeIE(ack, IE_ACK_NACK, new byte[] {1, 0, 0});
                return ack.toByteArray();
            }
            ByteArrayOutputStream answer = EMLinkStandIn.body(SAMPLE_COUNT_RES, thePayload);
            EMLinkStandIn.writeIE(answer, IE_SAMPLE_COUNT, java.nio.ByteBuffer.allocate(4).putInt(mySampleCount)
                    .array());
            return answer.toByteArray();
        }
        if (mode == null || (theCommand != RSSI_REQ && !(theCommand == MAPPING_REQ && mode[0] == TRX_ANTENNA_MAPPING)))
        {
            return null;
        }
        if (theCommand == MAPPING_REQ)
        {
            ByteArrayOutputStream answer = EMLinkStandIn.body(MAPPING_RES, thePayload);
            for (int[] trx : myTRXs)
            {
                EMLinkStandIn.writeIE(answer, IE_TRX_ANTENNAS, new byte[] {(byte) trx[0], (byte) (2 * trx[0] - 1),
                    (byte) (2 * trx[0]), -1, -1});
            }
            return answer.toByteArray();
        }
        long samples = Math.max(1, (System.currentTimeMillis() - myStart) * SAMPLES_PER_MILLI);
        long first = mode[0] == MODE_NEWEST ? Math.max(0, samples - mySampleCount) : 0;
        ByteArrayOutputStream answer = EMLinkStandIn.body(RSSI_RES, thePayload);
        EMLinkStandIn.writeIE(answer, IE_ACK_NACK, new byte[] {1});
        Calendar now = Calendar.getInstance();
        ByteArrayOutputStream time = new ByteArrayOutputStream();
        EMLinkStandIn.writeIE(time, IE_TIME, new byte[] {(byte) (now.get(Calendar.YEAR) >> 8),
            (byte) now.get(Calendar.YEAR), (byte) (now.get(Calendar.MONTH) + 1), (byte) now.get(Calendar.DAY_OF_MONTH),
            (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND), 0,
            0});
        for (int[] trx : myTRXs)
        {
            ByteArrayOutputStream measurement = new ByteArrayOutputStream();
            measurement.write(trx[0]);
            measurement.write(average(trx[1], first, samples));
            measurement.write(average(trx[2], first, samples));
            measurement.write(new byte[] {-1, -1, 0, 0, (byte) ((samples - first) >> 8), (byte) (samples - first)}, 0,
                    6);
            measurement.write(time.toByteArray(), 0, time.size());
            measurement.write(0);
            EMLinkStandIn.writeIE(answer, IE_RSSI_MEASUREMENT, measurement.toByteArray());
        }
        return answer.toByteArray();
    }

    /** @return the average level of the samples from the first on, each the base varied by its number */
    private static int average(int theBase, long theFirst, long theSamples)
    {
        long sum = 0;
        for (int variation = 0; variation < 7; variation++)
        {
            // the samples from the first on whose number leaves this remainder by 7
            long count = (theSamples - variation + 6) / 7 - (theFirst - variation + 6) / 7;
            sum += count * (theBase + variation - 3);
        }
        return (int) Math.round((double) sum / (theSamples - theFirst));
    }
}
