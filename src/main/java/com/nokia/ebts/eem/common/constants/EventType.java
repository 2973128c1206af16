/*
 * Defines four event severities, each named by a label string, and keeps a static
 * label-to-constant map so convertToEventType can resolve a label such as "Warning" back to its
 * constant.
 */
package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class EventType{
    String myEvent = "";

    private EventType(String event) {

        myEvent = event;

        eventTypeMap.put(event, this);
    }

    /**
     * Static fields initialize in textual order, so this map must stay above the constants;
     * otherwise the constructor's put would hit a null map.
     */
    private static HashMap eventTypeMap = new HashMap();
	
	public static final EventType EVENT_TYPE_DEBUG = new EventType("Debug"); 
	
	public static final EventType EVENT_TYPE_ERROR = new EventType("Error"); 
	
	public static final EventType EVENT_TYPE_INFO = new EventType("Information"); 
	
	public static final EventType EVENT_TYPE_WARNING = new EventType("Warning");
	
	public String getEventString(){
		return myEvent;
	}

    /**
     * Matching is exact and case-sensitive: "Information", not "Info", yields EVENT_TYPE_INFO;
     * unknown labels are logged and throw INVALID_ARGUMENT.
     */
    public static EventType convertToEventType(String myEvent) throws EMException {
        if (!eventTypeMap.containsKey(myEvent)) {
            EMLogger.logError("No EventType exists corresponding to passed event "
                    + myEvent);

            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "EventType not present.");
        } else {
            return (EventType) eventTypeMap.get(myEvent);
        }
    }

}
