package com.nokia.ebts.eem.application.event;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.util.Event;

import javax.swing.JScrollBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Events: the event window keeps the newest rows; scrolling to its end brings the next older
 * rows back from the event log file, none twice and none left out.
 */
public class EventWindowPagingTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @Test
    public void scrollingToTheEndShowsTheNextOlderEvents() throws Exception {
        String before = EventTableModel.eventLogFileName;
        EventTableModel.eventLogFileName = myFolder.newFile("em_event.log").getPath();
        final EventTableModel model;
        try {
            model = new EventTableModel();
        } finally {
            EventTableModel.eventLogFileName = before;
        }
        model.setMaxRowCount(12);
        for (int row = 0; row < 30; row++) {
            model.addRow(new Event("10:00:" + row, "event " + row, EventType.EVENT_TYPE_INFO));
        }
        model.registerEventUI(new EventUI() {
            public EMTable getEventTable() {
                return EMTable.getInstance(model);
            }
        });

        model.reachedScrollEnd(new JScrollBar(), 0);

        for (int row = 0; row < 12; row++) {
            assertEquals("event " + (19 - row), model.getValueAt(row, EventTableModel.COLUMN_DESCRIPTION));
        }
    }
}
