package com.nokia.ebts.eem.batchupload.schedule;

/**
 * Mirrors SCHEDULE_START and ALL_SCHEDULES_OVER in BatchUploadMessageType, which is what the
 * manager sends.
 */
public enum ScheduleEvent
{
    // a schedule has started
    SCHEDULE_START,
    // all schedules complete
    ALL_SCHEDULES_OVER
}
