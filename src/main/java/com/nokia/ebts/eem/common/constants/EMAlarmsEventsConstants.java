package com.nokia.ebts.eem.common.constants;

/*********************************************************************************************
 * This class contains the values of various alarms and events operations performed by user.
 *********************************************************************************************/
public final class EMAlarmsEventsConstants
{

    /** Update alarm */
    public static final EMAlarmsEventsConstants UPDATE_ALARM_ID              = new EMAlarmsEventsConstants(51);

    /**Save alarm log */
    public static final EMAlarmsEventsConstants  SAVE_ALARM_LOG_ID           = new EMAlarmsEventsConstants(52);

    /**Export alarms selected from table into a file*/
    public static final EMAlarmsEventsConstants SAVE_ALARM_FILE_ID           = new EMAlarmsEventsConstants(53);

    /** Print alarms in table*/
    public static final EMAlarmsEventsConstants  PRINT_ALARM_FILE_ID          = new EMAlarmsEventsConstants(54);

    /** Update Event */
    public static final EMAlarmsEventsConstants UPDATE_EVENT_ID              = new EMAlarmsEventsConstants(61);

    /** Save Event log */
    public static final EMAlarmsEventsConstants SAVE_EVENT_LOG_ID            = new EMAlarmsEventsConstants(62);

    /**Export file to export events selected from table into a file  */
    public static final EMAlarmsEventsConstants SAVE_EVENT_FILE_ID           = new EMAlarmsEventsConstants(63);

    /** Print event in table*/
    public static final EMAlarmsEventsConstants  PRINT_EVENT_FILE_ID         = new EMAlarmsEventsConstants(64);

    /**Do not save event log */
    public static final EMAlarmsEventsConstants   DO_NOT_SAVE_EVENT_LOG_ID    = new EMAlarmsEventsConstants(65);

    /**Do not save alarms log */
    public static final EMAlarmsEventsConstants   DO_NOT_SAVE_ALARMS_LOG_ID  = new EMAlarmsEventsConstants(66);

    /**
     * The instance initializer runs before the constructor body, so -9999 is always overwritten.
     * No constant built here ever reports it.
     */
    private int myEMAlarmsEventsConstants = -9999;

    /*****************************************************************************************
     *
     * Constructor
     *
     * @param emAlarmsEventsConstants
     *        {@link int} - EM Alarms Events Constants value
     ****************************************************************************************/
    private EMAlarmsEventsConstants(int emAlarmsEventsConstants)
    {
        // Alarm operations use 51 to 54 and event operations 61 to 66, with 55 to 60 left unused.
        // A new code must not reuse an existing number, since nothing here checks for duplicates.
        myEMAlarmsEventsConstants = emAlarmsEventsConstants;
    }

    /*****************************************************************************************
     * This methods returns the value of the EMAlarmsEventsConstants
     *
     * @return {@link int}
     ****************************************************************************************/
    public int getEMAlarmsEventsConstantsVal()
    {
        // There is no lookup from the int back to a constant. Callers that receive a number must
        // compare it against these values themselves.
        return myEMAlarmsEventsConstants;
    }
}
