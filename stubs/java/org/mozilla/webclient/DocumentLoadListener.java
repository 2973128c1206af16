/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

/**
 * Told when a document starts and ends loading.
 */
public interface DocumentLoadListener
{
    /**
     * Receives one load event.
     * @param theEvent the event
     */
    void eventDispatched(WebclientEvent theEvent);
}
