/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient.impl.wrapper_native;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.mozilla.webclient.DocumentLoadListener;
import org.mozilla.webclient.EventRegistration;
import org.mozilla.webclient.WebclientEvent;

/**
 * Keeps the document load listeners of one browser until it is deleted.
 */
public class EventRegistrationImpl implements EventRegistration
{
    private final List<DocumentLoadListener> myListeners = new CopyOnWriteArrayList<DocumentLoadListener>();

    private volatile boolean isDeleted = false;

    /** {@inheritDoc} */
    public void addDocumentLoadListener(DocumentLoadListener theListener)
    {
        if (!isDeleted)
        {
            myListeners.add(theListener);
        }
    }

    /**
     * Sends the event to every listener.
     * @param theEvent the event
     */
    public void dispatch(WebclientEvent theEvent)
    {
        for (DocumentLoadListener listener : myListeners)
        {
            listener.eventDispatched(theEvent);
        }
    }

    /**
     * Drops all listeners; no event is sent after this.
     */
    public void delete()
    {
        isDeleted = true;
        myListeners.clear();
    }
}
