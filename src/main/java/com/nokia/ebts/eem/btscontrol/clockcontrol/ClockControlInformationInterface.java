package com.nokia.ebts.eem.btscontrol.clockcontrol;

import com.nokia.ebts.eem.application.interfaces.ClockControlNotificationInterface;

/**
 * getClockControlData takes the notification target for the data, and removeControllerRef drops
 * the reference to that same target.
 */
public interface ClockControlInformationInterface
{

    /**
     * Retrieves the clock control information for each request.
     *
     * @param clockContlrNoti Reference to the ClockControlNotificationInterface to be notified
     */
    public void getClockControlData(ClockControlNotificationInterface clockContlrNoti);

    /**
     * Removes the reference to the given controller.
     *
     * @param clockContlrNoti Reference to the ClockControlNotificationInterface to be removed
     */
    public void removeControllerRef(ClockControlNotificationInterface clockContlrNoti);

}
