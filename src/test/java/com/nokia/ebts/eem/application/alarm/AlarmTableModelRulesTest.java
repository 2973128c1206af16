package com.nokia.ebts.eem.application.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;

import org.junit.Test;

/**
 * E7 alarms: the rules by which AlarmUIController's alarm table model takes reported alarms in
 * and drops them again when the base station clears them.
 */
public class AlarmTableModelRulesTest {

    private static Alarm alarm(int theEvent, String theTime, String theObject, AlarmType theType) {
        return new Alarm(1, "7606", theTime, theEvent, "TRX faulty", "TRX faulty", theObject, 0,
                theType, true, "", 0, 0, 1, 0, 0, "TRX-1", "TRX-1");
    }

    /** The newest alarm is shown first, a repeated report adds no row, cells show its fields. */
    @Test
    public void reportedAlarmsAreShownNewestFirstWithoutRepeats() {
        AlarmTableModel model = new AlarmTableModel();
        Alarm first = alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/TRX-1", AlarmType.ALARM_TYPE_BTS);
        Alarm second = alarm(1, "01 Jan 2020 10:01:00.0", "BCF-1/TRX-2", AlarmType.ALARM_TYPE_BTS);
        model.addAlarmToFilteredList(first);
        model.addAlarmToFilteredList(second);
        model.addAlarmToFilteredList(alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/TRX-1", AlarmType.ALARM_TYPE_BTS));

        assertEquals(2, model.getRowCount());
        assertSame(second, model.getFilteredAlarmData().get(0));
        assertEquals("BCF-1/TRX-2", model.getValueAt(0, AlarmTableModel.COLUMN_OBJECT));
        assertEquals("7606", model.getValueAt(1, AlarmTableModel.COLUMN_CODE));
        assertEquals(false, model.addUnclearedAlarm(first));
        assertEquals(true, model.addUnclearedAlarm(alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/TRX-1", AlarmType.ALARM_TYPE_BTS)));
    }

    /** A BTS clear removes the alarm even when the unit subtype in the object name differs. */
    @Test
    public void btsClearMatchesMaskedUnitType() {
        AlarmTableModel model = new AlarmTableModel();
        model.addAlarmToFilteredList(alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/EXxA.21", AlarmType.ALARM_TYPE_BTS));
        model.addAlarmToFilteredList(alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/FXDA.11", AlarmType.ALARM_TYPE_BTS));

        Alarm clear = alarm(0, "01 Jan 2020 10:05:00.0", "BCF-1/EXxB.21", AlarmType.ALARM_TYPE_BTS);
        clear.setMyAlarmOb0j("other");
        clear.setMyAlarmObjectName("other");
        model.removeFromFilteredAlarmList(clear);

        assertEquals(1, model.getRowCount());
        assertEquals("BCF-1/FXDA.11", model.getValueAt(0, AlarmTableModel.COLUMN_OBJECT));
    }

    /** A transmission (TRE) clear needs the exact object and code. */
    @Test
    public void treClearNeedsExactObjectAndCode() {
        AlarmTableModel model = new AlarmTableModel();
        model.addAlarmToFilteredList(alarm(1, "01 Jan 2020 10:00:00.0", "FXC E1-1", AlarmType.ALARM_TYPE_TRE));

        model.removeFromFilteredAlarmList(alarm(0, "01 Jan 2020 10:05:00.0", "FXC E1-2", AlarmType.ALARM_TYPE_TRE));
        assertEquals(1, model.getRowCount());
        model.removeFromFilteredAlarmList(alarm(0, "01 Jan 2020 10:05:00.0", "FXC E1-1", AlarmType.ALARM_TYPE_TRE));
        assertEquals(0, model.getRowCount());
    }
}
