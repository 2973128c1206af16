/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

/**
 * Registers listeners for browser events.
 */
public interface EventRegistration
{
    /**
     * Adds a listener for document load events.
     * @param theListener the listener
     */
    void addDocumentLoadListener(DocumentLoadListener theListener);
}
