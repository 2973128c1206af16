/*
 * Stand-in for the Mozilla webclient browser-embedding library, which no registry serves: the
 * members EMBrowser calls, backed by a plain canvas that shows the text of the loaded page (no
 * HTML rendering, no native browser).
 */
package org.mozilla.webclient;

/**
 * The browser's page history (EMBrowser only holds it).
 */
public interface History
{
}
