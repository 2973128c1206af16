/*
 * Fixed set of three column constants holding the integers 0, 1 and 2 for time, type and
 * description; the private constructor allows no other instances.
 */
package com.nokia.ebts.eem.commissioning.util;

public class EventsColumn
{
    private int myEventsColumnStr = 0;
    
    private EventsColumn(int EventsColumnStr)
    {
        myEventsColumnStr = EventsColumnStr;        
    }

    public final static EventsColumn EVENTS_COLUMN_TIME  = new    EventsColumn(0);
    
    public final static EventsColumn EVENTS_COLUMN_TYPE  = new    EventsColumn(1);
    
    public final static EventsColumn EVENTS_COLUMN_DESCRIPTION  = new    EventsColumn(2);
   

    /**
     * @return the myEventsColumnStr
     */
    public int getEventsColumnString() {
        return myEventsColumnStr;
    }

}
