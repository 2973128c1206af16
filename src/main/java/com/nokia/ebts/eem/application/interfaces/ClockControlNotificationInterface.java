/*
 * Receives clock control results as mode, state, tuning and PPB values, or a separate
 * invalid-response signal.
 */
package com.nokia.ebts.eem.application.interfaces;

public interface ClockControlNotificationInterface {

	public void handleClockControlData(byte mode, byte state, short tuningLimit, short tuningRestul, int currentTuningValue, int measuredPPB);
    public void handleInvalidResponse();
}
