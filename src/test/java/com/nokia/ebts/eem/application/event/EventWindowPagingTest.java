/*
 * Exercises paging between the event table model and its log file. The first test fills a model
 * limited to 12 rows with 30 events and checks the rows shown after the scroll end is reached. The
 * second writes six events through EMEventLogger, which records each row's file position in a map
 * shared with EventLogFileReader, and reads a chunk back. The third checks that a sorted view
 * colours a row by its own event's markup. The model's log file name is a static field, so it
 * points at a temporary file only while the constructor runs.
 */
package com.nokia.ebts.eem.application.event;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.MarkUp;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Vector;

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
        // The constructor takes its log file from the static field, so the field is set just
        // before construction and restored in the finally block even if construction fails.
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

        // After this call the rows must run from event 19 at row 0 down to event 8 at row 11, the
        // next twelve older events, newest first.
        model.reachedScrollEnd(new JScrollBar(), 0);

        for (int row = 0; row < 12; row++) {
            assertEquals("event " + (19 - row), model.getValueAt(row, EventTableModel.COLUMN_DESCRIPTION));
        }
    }

    @Test
    public void aChunkOfTheLogHoldsItsRowsOnly() throws Exception {
        String file = myFolder.newFile("chunk.log").getPath();
        LinkedHashMap<Integer, Integer> rowPositions = new LinkedHashMap<Integer, Integer>();
        // The logger fills rowPositions as it writes, and the reader is given the same map to
        // locate each row in the file.
        EMEventLogger logger = new EMEventLogger(file, rowPositions);
        for (int row = 0; row < 6; row++) {
            logger.addEvent(new Event("10:00:" + row, "event " + row, EventType.EVENT_TYPE_INFO), row);
        }
        // The log is closed before the reader opens the same file.
        logger.closeLogFile();

        // Reading rows 2 to 4 must give three events, the last being event 4, so both ends of the
        // range are included.
        Vector<Event> chunk = new EventLogFileReader(file, rowPositions).readFileChunk(2, 4);

        assertEquals(3, chunk.size());
        assertEquals("event 4", chunk.lastElement().getDescription());
    }

    @Test
    public void aSortedRowIsColouredAsItsOwnEvent() throws Exception {
        String before = EventTableModel.eventLogFileName;
        EventTableModel.eventLogFileName = myFolder.newFile("sorted.log").getPath();
        final EventTableModel model;
        try {
            model = new EventTableModel();
        } finally {
            EventTableModel.eventLogFileName = before;
        }
        model.setMaxRowCount(12);
        model.addRow(new Event(EventType.EVENT_TYPE_INFO, "b marked", MarkUp.BLUE_MARK_UP));
        model.addRow(new Event(EventType.EVENT_TYPE_INFO, "a plain", MarkUp.BLACK_MARK_UP));
        model.addRow(new Event(EventType.EVENT_TYPE_INFO, "c plain", MarkUp.BLACK_MARK_UP));
        PTableModelSorter sorter = new PTableModelSorter(new TableSorter(model));
        CustomTable table = new CustomTable(sorter, model);

        // Either direction puts "b marked" in the middle row.
        sorter.sort(true, EventTableModel.COLUMN_DESCRIPTION);

        assertEquals("b marked", table.getValueAt(1, EventTableModel.COLUMN_DESCRIPTION));
        // Sorting puts "b marked" at view row 1, where the model holds "a plain" with black
        // markup. Blue here therefore shows that the renderer uses the markup of the sorted row's
        // own event, not that of the model row with the same index.
        assertEquals(Color.BLUE, table.prepareRenderer(table.getCellRenderer(1, EventTableModel.COLUMN_DESCRIPTION),
                1, EventTableModel.COLUMN_DESCRIPTION).getForeground());
    }
}
