package com.nokia.em.launcher.necommunication;

/**
 * Listener of the polling of the site information file that runs its own poller beside the
 * launcher model's.
 */
public interface NEFileMultiListener extends NEFileListener
{
}
