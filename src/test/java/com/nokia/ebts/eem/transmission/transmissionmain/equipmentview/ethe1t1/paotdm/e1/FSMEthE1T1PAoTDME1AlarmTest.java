/*
 * Raises the alarm of interface 8 through the FSM PAoTDM E1 adapter and reads the alarm state of
 * the eighth E1/T1 entry of the shared model.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;

import org.junit.After;
import org.junit.Test;

/**
 * The alarm of interface 8 lights the last E1/T1 slot of the FSM PAoTDM E1 view.
 */
public class FSMEthE1T1PAoTDME1AlarmTest {

    /**
     * The model singleton keeps alarm state across tests, so an alarm is cleared after each one.
     */
    @After
    public void tearDown() {
        new FSM_EthE1T1_PAoTDM_E1FrameworkAdapter().clearAlarm(16);
    }

    @Test
    public void theAlarmOfInterface8LightsTheLastSlot() {
        new FSM_EthE1T1_PAoTDM_E1FrameworkAdapter().setAlarm(8);
        // get(7) is the eighth, and last, E1/T1 entry.
        assertEquals(StateEnum.ENABLED, EthE1T1_PAoTDM_E1Model.getInstance()
                .getInterafceList(IFTypeEnum.E1T1).get(7).getAlarmState());
    }
}
