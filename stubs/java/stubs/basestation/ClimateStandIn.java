/*
 * Stand-in for the base station's climate trace, an area of EMLinkStandIn: not the device, only the
 * answer to the element manager's temperature and fan get command (0x2E, the HW unit in IE 150) as
 * ClimateControlCommandCreator builds it and ClimateControlResponseParser reads it: command 47
 * with the unit (IE 150), acknowledged (IE 35), the commanded and the measured fan speed (IE 297)
 * and the unit's temperature (IE 300), from the values this area holds.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;

/**
 * The temperature and fan speed of the base station's units.
 * <p>
 * Settings: <code>-Dbasestation.climate.temperature=25</code> (degrees Celsius) and
 * <code>-Dbasestation.climate.fanspeed=50</code> (percent).
 */
public class ClimateStandIn implements EMLinkStandIn.Area
{
    private static final int TEMPERATURE_AND_FAN_GET = 0x2E;
    private static final int TRACE_RES = 47;
    private static final int HW_UNIT_TAG = 150;
    private static final int ACK_NACK_TAG = 35;
    private static final int FAN_SPEED_TAG = 297;
    private static final int TEMPERATURE_TAG = 300;

    private final int myTemperature = Integer.getInteger("basestation.climate.temperature", 25).intValue();

    private final int myFanSpeed = Integer.getInteger("basestation.climate.fanspeed", 50).intValue();

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if (theCommand != TEMPERATURE_AND_FAN_GET || thePayload.length <= headerSize)
        {
            return null;
        }
        InformationElement unit = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize))[0];
        if (unit.getTag() != HW_UNIT_TAG)
        {
            return null;
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(TRACE_RES, thePayload);
        EMLinkStandIn.writeIE(body, HW_UNIT_TAG, unit.getContentArray());
        EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {1});
        EMLinkStandIn.writeIE(body, FAN_SPEED_TAG, new byte[] {(byte) myFanSpeed, (byte) myFanSpeed});
        EMLinkStandIn.writeIE(body, TEMPERATURE_TAG, new byte[] {(byte) myTemperature});
        return body.toByteArray();
    }
}
