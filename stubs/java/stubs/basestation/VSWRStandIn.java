/*
 * Stand-in for the base station's VSWR supervision, an area of EMLinkStandIn: not the device, only
 * the forward and reflected power it measures at each antenna of its TRXs. Each VSWR value request
 * (command 0xCC) takes one more sample of every antenna and is answered with command 0xD3: the
 * acknowledgement IE 0x23 and the IE 0x1BA with one 9-byte record an antenna (TRX object id on two
 * bytes, antenna id, major and minor alarm thresholds, the average VSWR of the samples so far and
 * their count, the newest sample's VSWR and the count again; VSWR values in tenths), as
 * EMAppResponseProcessor.processVSWRResponse reads them. The VSWR of a sample is computed from the
 * powers: (1 + r) / (1 - r), r the square root of reflected over forward power.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.io.ByteArrayOutputStream;

/**
 * The antennas of the base station stand-in's TRXs and their VSWR samples.
 */
public class VSWRStandIn implements EMLinkStandIn.Area
{
    private static final int VSWR_VALUE_REQ = 0xCC;
    private static final int VSWR_VALUE_RES = 0xD3;
    private static final int IE_ACK_NACK = 0x23;
    private static final int IE_VSWR_VALUE = 0x1BA;
    private static final int MAJOR_THRESHOLD = 30;
    private static final int MINOR_THRESHOLD = 20;

    /** Per antenna: TRX, antenna id, forward power and reflected power in milliwatts. */
    private final int[][] myAntennas = {{1, 1, 20000, 400}, {1, 2, 20000, 1800}, {2, 1, 20000, 900}};

    /** Per antenna: the number of samples and the sum of their VSWR values in tenths. */
    private final int[][] mySamples = new int[myAntennas.length][2];

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand != VSWR_VALUE_REQ)
        {
            return null;
        }
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        for (int i = 0; i < myAntennas.length; i++)
        {
            int[] antenna = myAntennas[i];
            // The reflected power drifts a little from sample to sample.
            int reflected = antenna[3] + (mySamples[i][0] % 3) * antenna[3] / 20;
            double ratio = Math.sqrt((double) reflected / antenna[2]);
            int vswr = (int) Math.round(10 * (1 + ratio) / (1 - ratio));
            mySamples[i][0]++;
            mySamples[i][1] += vswr;
            int average = Math.round((float) mySamples[i][1] / mySamples[i][0]);
            records.write(new byte[] {0, (byte) antenna[0], (byte) antenna[1], MAJOR_THRESHOLD, MINOR_THRESHOLD,
                (byte) average, (byte) mySamples[i][0], (byte) vswr, (byte) mySamples[i][0]}, 0, 9);
        }
        ByteArrayOutputStream answer = EMLinkStandIn.body(VSWR_VALUE_RES, thePayload);
        EMLinkStandIn.writeIE(answer, IE_ACK_NACK, new byte[] {1});
        EMLinkStandIn.writeIE(answer, IE_VSWR_VALUE, records.toByteArray());
        return answer.toByteArray();
    }
}
