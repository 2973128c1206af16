/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

/**
 * Loads pages into the browser.
 */
public interface Navigation
{
    /**
     * Loads the page at the URL.
     * @param theUrl the URL
     */
    void loadURL(String theUrl);

    /**
     * Loads the current page again.
     * @param theLoadFlags load flags (ignored by the stand-in)
     */
    void refresh(long theLoadFlags);
}
