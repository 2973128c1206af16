/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

/**
 * Searches the page shown.
 */
public interface CurrentPage2
{
    /**
     * Finds the next match of the text, going on from the last one.
     * @param theText text to find
     * @param isForward true to search forward
     * @param isMatchCase true to match case
     * @return true if found
     */
    boolean find(String theText, boolean isForward, boolean isMatchCase);

    /**
     * Clears the selection of the last match.
     */
    void clearAllSelections();

    /**
     * Starts the next find from the start of the page again.
     */
    void resetFind();
}
