/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

import java.util.EventObject;

/**
 * A browser event: its type and the URL it is about.
 */
public class WebclientEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /** Type of the event sent when a document starts loading. */
    public static final long START_DOCUMENT_LOAD = 1L;

    /** Type of the event sent when a document has loaded. */
    public static final long END_DOCUMENT_LOAD = 4L;

    private final long myType;

    private final Object myEventData;

    /**
     * Creates an event.
     * @param theSource the browser part that sends it
     * @param theType the event type
     * @param theEventData the URL the event is about
     */
    public WebclientEvent(Object theSource, long theType, Object theEventData)
    {
        super(theSource);
        myType = theType;
        myEventData = theEventData;
    }

    /**
     * Returns the event type.
     * @return START_DOCUMENT_LOAD or END_DOCUMENT_LOAD
     */
    public long getType()
    {
        return myType;
    }

    /**
     * Returns the URL the event is about.
     * @return the URL
     */
    public Object getEventData()
    {
        return myEventData;
    }
}
