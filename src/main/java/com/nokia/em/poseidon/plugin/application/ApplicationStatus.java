/*
 * Lifecycle states recorded per application, from idle through shutdown.
 */
package com.nokia.em.poseidon.plugin.application;

@SuppressWarnings("PMD")
public enum ApplicationStatus
{
    IDLE,
    INITIALIZE,
    STARTUP,
    READY,
    EXIT,
    SHUTDOWN
}
