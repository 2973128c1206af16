package com.nokia.ebts.eem.btscontrol.clockcontrol;

import com.nokia.ebts.eem.btscontrol.model.ClockControlModel;
import com.nokia.ebts.eem.btscontrol.util.BTCControlNackReasonType;

/**
 * These are callbacks for changing the active synchronization reference clock.
 * launchClockControlUI shows the data, and processAck, processNack or processInvalidResponse
 * reports the result.
 */
public interface ClockControlRespInterface
{
    /**
     * Launch the Active Synchronization User Interface.
     *
     * @param data  ClockControlModel object.
     *
     * @return void
     */
    public void launchClockControlUI(ClockControlModel data);

    /**
     * Notifies ACK message received for change Active Synchronization Reference Clock.
     *
     * @return void
     */
    public void processAck();

    /**
     * Notifies NACK message received for change Active Synchronization Reference Clock.
     *
     *@param  reasonType reason type code for NAck message .
     *
     * @return void
     */
    public void processNack(BTCControlNackReasonType reasonType);

    /**
     * Notifies invalid response received for change Active Synchronization Reference Clock.
     *
     * @return void
     */
    public void processInvalidResponse();

}
