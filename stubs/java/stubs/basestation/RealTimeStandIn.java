/*
 * Stand-in for the base station's real time clock, an area of EMLinkStandIn: not the device, only
 * the answer to the element manager's real time command (11) as EMAppCommandSender builds it: the
 * time (IE 116: year on two bytes, month, day, hour, minute, second, milliseconds on two bytes) is
 * set as the clock's offset from this machine's clock and acknowledged (0x81). The clock starts at
 * this machine's time. Its time, in the same layout, is read back in the information status report
 * of the configuration area, from which the element manager takes the BTS clock.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.Calendar;

/**
 * The real time clock of the base station stand-in.
 */
public class RealTimeStandIn implements EMLinkStandIn.Area
{
    private static final int REAL_TIME_CMD = 11;
    private static final int REAL_TIME_TAG = 116;

    /** The clock's offset from this machine's clock, milliseconds; one clock a process. */
    private static long theOffset;

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        byte[] time = theCommand == REAL_TIME_CMD ? AlarmStandIn.content(thePayload, REAL_TIME_TAG) : null;
        if (time == null)
        {
            return null;
        }
        Calendar set = Calendar.getInstance();
        set.set((time[0] & 0xFF) << 8 | time[1] & 0xFF, time[2] - 1, time[3], time[4], time[5], time[6]);
        set.set(Calendar.MILLISECOND, (time[7] & 0xFF) << 8 | time[8] & 0xFF);
        setOffset(set.getTimeInMillis() - System.currentTimeMillis());
        return BTSControlStandIn.acknowledge(thePayload, 0);
    }

    private static synchronized void setOffset(long theMillis)
    {
        theOffset = theMillis;
    }

    /**
     * @return the clock's time, the content of the real time IE 116
     */
    public static synchronized byte[] realTime()
    {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis() + theOffset);
        int year = now.get(Calendar.YEAR);
        int millis = now.get(Calendar.MILLISECOND);
        return new byte[] {(byte) (year >> 8), (byte) year, (byte) (now.get(Calendar.MONTH) + 1),
            (byte) now.get(Calendar.DATE), (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE),
            (byte) now.get(Calendar.SECOND), (byte) (millis >> 8), (byte) millis};
    }
}
