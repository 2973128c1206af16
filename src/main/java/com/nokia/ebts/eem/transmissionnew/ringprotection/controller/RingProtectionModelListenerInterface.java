package com.nokia.ebts.eem.transmissionnew.ringprotection.controller;

/**
 * Ring Protection Model Listener Interface
 */

public interface RingProtectionModelListenerInterface {
    /**
     * Receives the model's internal state as an int. This listener is handed to the model by
     * getRingProtectionModel.
     */
    void notifyModelStateChange(int modelInternalState);
}
