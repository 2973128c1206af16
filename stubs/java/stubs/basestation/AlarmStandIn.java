/*
 * Stand-in for the base station's alarm supervision, an area of EMLinkStandIn: not the device,
 * only the alarms it holds. It starts with a few active alarms on different objects (BCF, sector 1,
 * TRX 1, TRX 2) and reports each active one as a real time alarm (command 174) when the OMU has
 * started (command 130, which EMLinkStandIn hands to its areas). Once the
 * element manager has acknowledged the alarms it reported (command 0x81), the last alarm clears
 * after basestation.alarm.cancelafter seconds (10 by default) and its cancel is reported. The
 * alarm refresh request (command 20, mode IE 258) is answered with command 21: the result IE 35
 * and one IE 279 an alarm, all raised and cleared ones for the history (mode 33), the active ones
 * otherwise. Each alarm carries the IEs AlarmResponseProcessor.btsBscAlarm reads: event and code
 * (50), object (64), severity (75), description (148) and time (116).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The alarms of the base station stand-in.
 */
public class AlarmStandIn implements EMLinkStandIn.Area
{
    /** The setting that gives the seconds after which the last alarm clears. */
    public static final String CANCEL_AFTER_SETTING = "basestation.alarm.cancelafter";

    private static final int ALARM_REFRESH_REQ = 20;
    private static final int ALARM_REFRESH_RESP = 21;
    private static final int REAL_TIME_ALARM = 174;
    private static final int ACK = 0x81;
    private static final int OMU_STARTED = 130;
    private static final int MODE_HISTORY = 33;
    private static final int IE_RESULT = 35;
    private static final int IE_MODE = 258;
    private static final int IE_ALARM = 279;
    private static final int IE_EVENT = 50;
    private static final int IE_OBJECT = 64;
    private static final int IE_SEVERITY = 75;
    private static final int IE_DESCRIPTION = 148;
    private static final int IE_TIME = 116;

    /** One alarm event: raised (1) or cleared (0), on an object, at a time. */
    private static final class AlarmEvent
    {
        private final int myCode;
        private final int myObjectType;
        private final int myObjectNumber;
        private final int mySeverity;
        private final String myText;
        private final int myEvent;
        private final Calendar myTime = Calendar.getInstance();

        AlarmEvent(int theCode, int theObjectType, int theObjectNumber, int theSeverity, String theText, int theEvent)
        {
            myCode = theCode;
            myObjectType = theObjectType;
            myObjectNumber = theObjectNumber;
            mySeverity = theSeverity;
            myText = theText;
            myEvent = theEvent;
        }
    }

    /** Every alarm event in order; the history. */
    private final List<AlarmEvent> myHistory = new ArrayList<AlarmEvent>();

    private final EMLinkStandIn myLink;

    private boolean myCancelScheduled;

    /**
     * Raises the alarms the base station starts with.
     * 
     * @param theLink the link, which sends the reports
     */
    public AlarmStandIn(EMLinkStandIn theLink)
    {
        myLink = theLink;
        myHistory.add(new AlarmEvent(0x7606, 1, 0, 1, "BCF fan speed low", 1));
        myHistory.add(new AlarmEvent(0x7208, 5, 1, 2, "Sector 1 clock reference lost", 1));
        myHistory.add(new AlarmEvent(0x7705, 4, 1, 1, "TRX 1 transmitter power low", 1));
        myHistory.add(new AlarmEvent(0x7706, 4, 2, 3, "TRX 2 receiver diversity lost", 1));
    }

    /** Adds an alarm event to the history and reports it. */
    private synchronized void raise(AlarmEvent theEvent)
    {
        myHistory.add(theEvent);
        report(theEvent);
    }

    /** Queues the real time alarm report of an alarm event. */
    private void report(AlarmEvent theEvent)
    {
        ByteArrayOutputStream report = EMLinkStandIn.body(REAL_TIME_ALARM, null);
        try
        {
            byte[] ies = alarmIEs(theEvent);
            report.write(ies, 0, ies.length);
        }
        catch (EMException e)
        {
            throw new IllegalStateException("cannot build the alarm report", e);
        }
        myLink.queueReport(report.toByteArray());
    }

    /** @return the alarms raised and not cleared, in the order raised */
    private synchronized List<AlarmEvent> activeAlarms()
    {
        List<AlarmEvent> active = new ArrayList<AlarmEvent>();
        for (AlarmEvent event : myHistory)
        {
            if (event.myEvent == 1)
            {
                active.add(event);
            }
            else
            {
                for (int i = active.size() - 1; i >= 0; i--)
                {
                    AlarmEvent raised = active.get(i);
                    if (raised.myCode == event.myCode && raised.myObjectType == event.myObjectType
                            && raised.myObjectNumber == event.myObjectNumber)
                    {
                        active.remove(i);
                        break;
                    }
                }
            }
        }
        return active;
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand == OMU_STARTED)
        {
            for (AlarmEvent active : activeAlarms())
            {
                report(active);
            }
            return null;
        }
        if (theCommand == ACK)
        {
            scheduleCancel();
            return null;
        }
        if (theCommand != ALARM_REFRESH_REQ)
        {
            return null;
        }
        byte[] mode = content(thePayload, IE_MODE);
        ByteArrayOutputStream answer = EMLinkStandIn.body(ALARM_REFRESH_RESP, thePayload);
        EMLinkStandIn.writeIE(answer, IE_RESULT, new byte[] {1, 0, 0});
        for (AlarmEvent event : mode != null && mode[0] == MODE_HISTORY ? new ArrayList<AlarmEvent>(myHistory) : activeAlarms())
        {
            EMLinkStandIn.writeIE(answer, IE_ALARM, alarmIEs(event));
        }
        return answer.toByteArray();
    }

    /** Clears the last active alarm after the configured delay, once. */
    private void scheduleCancel()
    {
        if (myCancelScheduled)
        {
            return;
        }
        myCancelScheduled = true;
        Timer timer = new Timer("AlarmStandIn cancel", true);
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                List<AlarmEvent> active = activeAlarms();
                if (active.isEmpty())
                {
                    return;
                }
                AlarmEvent last = active.get(active.size() - 1);
                raise(new AlarmEvent(last.myCode, last.myObjectType, last.myObjectNumber, last.mySeverity, last.myText,
                        0));
            }
        }, Integer.getInteger(CANCEL_AFTER_SETTING, 10).intValue() * 1000L);
    }

    /**
     * @param thePayload a request: command header, then the IEs
     * @param theTag an IE's tag
     * @return the content of the request's first IE with the tag, or null
     * @throws EMException when the IEs cannot be read
     */
    static byte[] content(byte[] thePayload, int theTag) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        if (thePayload.length > headerSize)
        {
            for (InformationElement ie : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize)))
            {
                if (ie.getTag() == theTag)
                {
                    return ie.getContentArray();
                }
            }
        }
        return null;
    }

    /** @return the IEs of one alarm event, as btsBscAlarm reads them */
    private static byte[] alarmIEs(AlarmEvent theEvent) throws EMException
    {
        ByteArrayOutputStream ies = new ByteArrayOutputStream();
        EMLinkStandIn.writeIE(ies, IE_EVENT, new byte[] {0, (byte) (theEvent.myCode >> 8), (byte) theEvent.myCode,
            (byte) theEvent.myEvent});
        EMLinkStandIn.writeIE(ies, IE_OBJECT, new byte[] {(byte) (theEvent.myObjectType >> 8),
            (byte) theEvent.myObjectType, (byte) theEvent.myObjectNumber, 0});
        EMLinkStandIn.writeIE(ies, IE_SEVERITY, new byte[] {(byte) theEvent.mySeverity});
        byte[] text = theEvent.myText.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        byte[] description = new byte[text.length + 2];
        System.arraycopy(text, 0, description, 2, text.length);
        EMLinkStandIn.writeIE(ies, IE_DESCRIPTION, description);
        Calendar time = theEvent.myTime;
        int millis = time.get(Calendar.MILLISECOND);
        EMLinkStandIn.writeIE(ies, IE_TIME, new byte[] {(byte) (time.get(Calendar.YEAR) >> 8),
            (byte) time.get(Calendar.YEAR), (byte) (time.get(Calendar.MONTH) + 1),
            (byte) time.get(Calendar.DAY_OF_MONTH), (byte) time.get(Calendar.HOUR_OF_DAY),
            (byte) time.get(Calendar.MINUTE), (byte) time.get(Calendar.SECOND), (byte) (millis >> 8), (byte) millis});
        return ies.toByteArray();
    }
}
