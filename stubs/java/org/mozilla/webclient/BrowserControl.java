/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

/**
 * One embedded browser; its parts are asked for by name ("webclient.Navigation",
 * "webclient.History", "webclient.EventRegistration", "webclient.CurrentPage",
 * "webclient.BrowserControlCanvas").
 */
public interface BrowserControl
{
    /**
     * Returns the part of the browser of that name.
     * @param theInterfaceName the part's name
     * @return the part
     * @throws ClassNotFoundException for an unknown name
     */
    Object queryInterface(String theInterfaceName) throws ClassNotFoundException;
}
