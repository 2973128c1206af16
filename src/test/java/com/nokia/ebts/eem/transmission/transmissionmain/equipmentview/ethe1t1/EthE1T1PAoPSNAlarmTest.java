package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1.FSI_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1.FSI_EthE1T1_PAoPSN_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.EthE1T1_PAoPSN_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.FSM_EthE1T1_PAoPSN_E1FrameworkAdapter;

import org.junit.Test;

/**
 * Interface alarms on the PAoPSN E1 equipment views: the alarm of interface 16 lights the last
 * E1/T1 slot of the FSM view, and clearing all alarms of the FSI view also clears the fourth
 * interface.
 */
public class EthE1T1PAoPSNAlarmTest {

    @Test
    public void theAlarmOfInterface16LightsTheLastSlot() {
        new FSM_EthE1T1_PAoPSN_E1FrameworkAdapter().setAlarm(16);
        assertEquals(StateEnum.ENABLED, EthE1T1_PAoPSN_E1Model.getInstance()
                .getInterfaceList(IFTypeEnum.E1T1).get(7).getAlarmState());
    }

    @Test
    public void clearingAllAlarmsClearsTheFourthInterface() {
        FSI_EthE1T1_PAoPSN_E1FrameworkAdapter adapter = new FSI_EthE1T1_PAoPSN_E1FrameworkAdapter();
        adapter.setAlarm(12);
        adapter.clearAllAlarm();
        assertEquals(StateEnum.DISABLED, FSI_EthE1T1_PAoPSN_E1Model.getInstance().getIf4AlarmState());
    }
}
