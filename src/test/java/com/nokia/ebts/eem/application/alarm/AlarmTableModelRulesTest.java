package com.nokia.ebts.eem.application.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;

import java.awt.Component;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Alarms: the rules by which AlarmUIController's alarm table model takes reported alarms in
 * and drops them again when the base station clears them, and the alarms saved and logged to files.
 */
public class AlarmTableModelRulesTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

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

    /** A repeated report adds no row, so the alarm the user selected stays selected. */
    @Test
    public void aRepeatedReportKeepsTheSelectedAlarm() {
        AlarmTableModel model = new AlarmTableModel();
        model.addAlarmToFilteredList(alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/TRX-1", AlarmType.ALARM_TYPE_BTS));
        model.addAlarmToFilteredList(alarm(1, "01 Jan 2020 10:01:00.0", "BCF-1/TRX-2", AlarmType.ALARM_TYPE_BTS));
        JTable table = new JTable(model);
        table.setRowSelectionInterval(1, 1);
        model.addAlarmToFilteredList(alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/TRX-1", AlarmType.ALARM_TYPE_BTS));
        assertEquals(1, table.getSelectedRow());
    }

    /** An alarm refresh answered while the screen waits for the controller does not hang. */
    @Test(timeout = 20000)
    public void anAlarmRefreshWhileTheScreenWaitsForTheControllerDoesNotHang() throws Exception {
        final AlarmUIController controller = new AlarmUIController(new AlarmUIControllerBuilder());
        ControllerRepository.register(ControllerId.APPLICATION_ALARM_CONTROLLER_ID, controller);
        try {
            controller.launchUI(null);
            synchronized (controller) {
                // The screen asks for the hidden alarm count, as it does after each refresh.
                SwingUtilities.invokeLater(controller::getHiddenAlarmsCount);
                controller.alarmResponse(new ArrayList<Alarm>());
            }
            SwingUtilities.invokeAndWait(() -> { });
        } finally {
            ControllerRepository.deregister(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        }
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

    /**
     * The shown alarms saved as HTML and as CSV are written, with their fields, to the file chosen;
     * a new alarm is logged to the alarm log file, whose folder is made when it is missing.
     */
    @Test
    public void shownAlarmsAreSavedAsHtmlAndCsvAndLogged() throws Exception {
        final String[] type = new String[1];
        final AlarmUIController controller = new AlarmUIController(new AlarmUIControllerBuilder() {
            @Override
            public EMFileChooser getFileChooser() {
                return new EMFileChooser() {
                    @Override
                    public int showSaveDialog(Component theParent) {
                        for (FileFilter filter : getChoosableFileFilters()) {
                            if (filter.getDescription().startsWith(type[0])) {
                                setFileFilter(filter);
                            }
                        }
                        setSelectedFile(new File(myFolder.getRoot(), "alarms"));
                        return APPROVE_OPTION;
                    }
                };
            }

            @Override
            public String getBcfId() {
                return "1";
            }

            @Override
            public void setConfigValueOfReportFile(ConfigUtilType theKey, String theValue) {
            }
        });
        ControllerRepository.register(ControllerId.APPLICATION_ALARM_CONTROLLER_ID, controller);
        try {
            controller.launchUI(null);
            controller.getAlarmModel().addAlarmToFilteredList(
                    alarm(1, "01 Jan 2020 10:00:00.0", "BCF-1/TRX-1", AlarmType.ALARM_TYPE_BTS));
            for (String kind : new String[] {"HTML", "CSV"}) {
                type[0] = kind;
                SwingUtilities.invokeAndWait(controller::doSave);
                File saved = new File(myFolder.getRoot(), "alarms." + kind.toLowerCase());
                String text = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
                assertTrue(kind + ": " + text, text.contains("BCF-1/TRX-1") && text.contains("7606"));
            }
            // A new alarm logged to a file whose folder is not there yet: the folder is made.
            File log = new File(new File(myFolder.getRoot(), "logs"), "alarms.xml");
            controller.saveAlarmLogId(log.getPath());
            controller.notify(alarm(1, "01 Jan 2020 10:01:00.0", "BCF-1/TRX-2", AlarmType.ALARM_TYPE_BTS), (short) 1);
            assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.ISO_8859_1).contains("BCF-1/TRX-2"));
        } finally {
            ControllerRepository.deregister(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        }
    }
}
