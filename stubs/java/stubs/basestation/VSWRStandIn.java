/*
 * Stand-in for the base station's antenna VSWR supervision, an area of EMLinkStandIn: not the
 * device, only the answer to the element manager's VSWR value request (command 0xCC, no IEs) as
 * EMAppCommandSender.sendVSWRValueCmd builds it and EMAppResponseProcessor.processVSWRResponse
 * reads it: command 0xD3, acknowledged (IE 0x23), and one 9-byte record a TRX of the configuration
 * area (IE 0x1BA): the TRX, its antenna, the major and minor alarm thresholds, the newest average
 * and sample, the raw average and sample (thresholds and averages in tenths).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.io.ByteArrayOutputStream;

/**
 * The VSWR of the antenna of each TRX.
 * <p>
 * Settings: <code>-Dbasestation.vswr=13</code> (the VSWR measured, in tenths) and the TRXs of
 * <code>-Dbasestation.configuration.sectors</code>.
 */
public class VSWRStandIn implements EMLinkStandIn.Area
{
    private static final int VSWR_VALUE_REQ = 0xCC;
    private static final int VSWR_VALUE_RES = 0xD3;
    private static final int ACK_NACK_TAG = 0x23;
    private static final int VSWR_VALUE_TAG = 0x1BA;
    private static final int MAJOR_THRESHOLD = 30;
    private static final int MINOR_THRESHOLD = 20;

    private final int myVSWR = Integer.getInteger("basestation.vswr", 13).intValue();

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand != VSWR_VALUE_REQ)
        {
            return null;
        }
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        for (String sector : System.getProperty(ConfigurationStandIn.SECTORS_SETTING, "1:1,2;2:3,4").split(";"))
        {
            for (String trx : sector.substring(sector.indexOf(':') + 1).split(","))
            {
                int id = Integer.parseInt(trx.trim());
                records.write(id >> 8);
                records.write(id);
                records.write(1);
                records.write(MAJOR_THRESHOLD);
                records.write(MINOR_THRESHOLD);
                records.write(myVSWR);
                records.write(myVSWR);
                records.write(myVSWR);
                records.write(myVSWR);
            }
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(VSWR_VALUE_RES, thePayload);
        EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {1});
        EMLinkStandIn.writeIE(body, VSWR_VALUE_TAG, records.toByteArray());
        return body.toByteArray();
    }
}
