/*
 * Stand-in for the base station's climate control, an area of EMLinkStandIn: not the device, only the
 * answers to the element manager's climate commands as ClimateControlCommandCreator builds them and
 * ClimateControlResponseParser reads them, from a small state held per HW unit (IE 150): the climate
 * mode and profile, the commanded fan speed and the temperature. The climate control command (0x2C,
 * mode IE 258) sets the mode (0 automatic, 1 manual RPM, 2 manual PWM) or, with mode 6, gets it:
 * command 45 with the unit, acknowledged (IE 35) and the settings (IE 308: mode, profile); any other
 * mode is refused (IE 35: 2 and the reason). The fan control command (0x30, fan value IE 296) sets
 * the commanded fan speed: command 129, acknowledged. The temperature and fan get command (0x2E)
 * reads them back: command 47 with the unit, acknowledged, the commanded and the two fans' measured
 * speed (IE 297) and the unit's temperature (IE 300).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The climate control and the temperature and fan speed of the base station's units.
 * <p>
 * Settings: <code>-Dbasestation.climate.temperature=25</code> (degrees Celsius) and
 * <code>-Dbasestation.climate.fanspeed=50</code> (percent), each unit's values at the start.
 */
public class ClimateStandIn implements EMLinkStandIn.Area
{
    private static final int CLIMATE_CONTROL = 0x2C;
    private static final int CLIMATE_CONTROL_RES = 45;
    private static final int TEMPERATURE_AND_FAN_GET = 0x2E;
    private static final int TRACE_RES = 47;
    private static final int FAN_CONTROL = 0x30;
    private static final int FAN_CONTROL_RES = 129;
    private static final int HW_UNIT_TAG = 150;
    private static final int ACK_NACK_TAG = 35;
    private static final int MODE_TAG = 258;
    private static final int FAN_VALUE_TAG = 296;
    private static final int FAN_SPEED_TAG = 297;
    private static final int TEMPERATURE_TAG = 300;
    private static final int CLIMATE_SETTINGS_TAG = 308;
    private static final int MODE_GET = 6;
    private static final int MODE_MANUAL_PWM = 2;
    private static final int LINEAR_PROFILE = 2;
    private static final int NACK_UNKNOWN_MODE = 1;

    /** Each unit's mode, profile, commanded fan speed and temperature, by its type and index. */
    private final Map<Integer, int[]> myUnits = new HashMap<Integer, int[]>();

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        byte[] unit = AlarmStandIn.content(thePayload, HW_UNIT_TAG);
        if ((theCommand != CLIMATE_CONTROL && theCommand != TEMPERATURE_AND_FAN_GET && theCommand != FAN_CONTROL)
                || unit == null || unit.length != 2)
        {
            return null;
        }
        int[] state = myUnits.get((unit[0] & 0xFF) << 8 | (unit[1] & 0xFF));
        if (state == null)
        {
            state = new int[] {0, LINEAR_PROFILE, Integer.getInteger("basestation.climate.fanspeed", 50).intValue(),
                Integer.getInteger("basestation.climate.temperature", 25).intValue()};
            myUnits.put((unit[0] & 0xFF) << 8 | (unit[1] & 0xFF), state);
        }
        if (theCommand == FAN_CONTROL)
        {
            state[2] = AlarmStandIn.content(thePayload, FAN_VALUE_TAG)[0] & 0xFF;
            ByteArrayOutputStream body = EMLinkStandIn.body(FAN_CONTROL_RES, thePayload);
            EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {1});
            return body.toByteArray();
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(theCommand == CLIMATE_CONTROL ? CLIMATE_CONTROL_RES : TRACE_RES,
                thePayload);
        EMLinkStandIn.writeIE(body, HW_UNIT_TAG, unit);
        if (theCommand == TEMPERATURE_AND_FAN_GET)
        {
            EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {1});
            EMLinkStandIn.writeIE(body, FAN_SPEED_TAG, new byte[] {(byte) state[2], (byte) state[2], (byte) state[2]});
            EMLinkStandIn.writeIE(body, TEMPERATURE_TAG, new byte[] {(byte) state[3]});
            return body.toByteArray();
        }
        int mode = AlarmStandIn.content(thePayload, MODE_TAG)[0] & 0xFF;
        if (mode != MODE_GET && mode > MODE_MANUAL_PWM)
        {
            EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {2, 0, NACK_UNKNOWN_MODE});
            return body.toByteArray();
        }
        state[0] = mode == MODE_GET ? state[0] : mode;
        EMLinkStandIn.writeIE(body, ACK_NACK_TAG, new byte[] {1});
        EMLinkStandIn.writeIE(body, CLIMATE_SETTINGS_TAG, new byte[] {(byte) state[0], (byte) state[1]});
        return body.toByteArray();
    }
}
