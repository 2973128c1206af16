/*
 * Defines two constants that mark a startup message as ongoing or received.
 */
package com.nokia.ebts.eem.common.util;

public enum ApplicationObserverType {
    STARTUP_MSG_ONGOING,
    STARTUP_MSG_RECD
}
