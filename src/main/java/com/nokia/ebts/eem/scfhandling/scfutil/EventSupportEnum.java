/*
 * Converts the event support flag between the constants and "true" or "false", matching the text
 * case-insensitively.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

/*
 * Enumeration for event support flag
 */
public enum EventSupportEnum {

    TRUE( "true" ),
    FALSE( "false" );

    private String eventSupport = null;

    EventSupportEnum( String eventSupportStr )
    {
        eventSupport = eventSupportStr;
    }

    public String toString()
    {
        return eventSupport;
    }

    public static EventSupportEnum getEventSupportEnum( String eventSupportType ) throws EMException
    {
        // FALSE is the default, so null, empty or unrecognised text such as "yes" returns FALSE
        // rather than failing.
        EventSupportEnum eventSprt = EventSupportEnum.FALSE;
        for( EventSupportEnum eventSupport : values() ) {
            if( eventSupport.toString().equalsIgnoreCase( eventSupportType ) ) {
                eventSprt = eventSupport;
                break;
            }
        }
        return eventSprt;
    }
}
