package com.nokia.em.bts.coreasset.application.tools;

/**
 * Listener of a base station SW update run by {@link SWUpdateImpl}: told of each step for the
 * base station at the given address.
 */
public interface SWUpdateListener {

    /** The connection to the base station failed. */
    void connectFailed(String ipAddress, Error error);

    /** The connection to the base station is up. */
    void connected(String ipAddress);

    /** The update has started. */
    void updateStarted(String ipAddress);

    /** The update has finished. */
    void updateFinished(String ipAddress);

    /** The update failed for the given reason. */
    void updateFailed(String ipAddress, String reason);

    /** The update was cancelled. */
    void updateCancelled(String ipAddress);

    /** The update could not be cancelled for the given reason. */
    void updateCancelFailed(String ipAddress, String reason);

    /** Tells whether the base station must be reset to activate the new SW. */
    void resetNeeded(String ipAddress, boolean isResetNeeded);

    /** The base station reset has started. */
    void resetStarted(String ipAddress);

    /** The base station is back after the reset. */
    void resetFinished(String ipAddress);

    /** The base station did not come back after the reset. */
    void resetFailed(String ipAddress);

    /** The SW package could not be unpacked. */
    void unzipFailed();
}
