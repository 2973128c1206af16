/*
 * Builds a 32 by 4 grid of cells as an E1 map, then creates the frame controller and its view on
 * the event thread. The first test only paints the table onto an image and passes if painting
 * throws nothing. The second gives three rows the same channel text, refreshes the map, and reads
 * the cell spans from the table model to check that those rows merge into one block.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling;

import static org.junit.Assert.assertArrayEquals;

import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellTableModel;
import com.nokia.ebts.eem.common.guiutil.tablemerge.CellSpan;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.FrameController;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.FrameCellDataDisplay;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.FrameView;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Transmission settings, PPP bundle allocation page: the channel allocation map of an E1
 * interface.
 */
public class PPPChannelMapTest {

    private static FrameCellDataDisplay[][] e1Cells() {
        // There are 32 rows, one per E1 timeslot 0 to 31, each with 4 cells, and every cell starts
        // empty.
        FrameCellDataDisplay[][] cells = new FrameCellDataDisplay[32][4];
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j] = new FrameCellDataDisplay();
            }
        }
        return cells;
    }

    /** Runs the task on the event thread, as the transmission pages drive the map. */
    private static void onEventThread(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    @Test
    public void theMapOfAnE1InterfaceIsPaintedWithItsBlankFirstRow() throws Exception {
        onEventThread(new Runnable() {
            public void run() {
                // The constructor arguments match the second test, so both build the same map.
                FrameController controller = new FrameController(e1Cells(), 20, 10, null, true, 1);
                EMMultiSpanCellTable table = ((FrameView) controller.launchUI()[0]).getPPPChannelMapTable();
                // The table is sized to its preferred size so the image gets nonzero dimensions;
                // BufferedImage rejects a zero width or height.
                table.setSize(table.getPreferredSize());
                BufferedImage image = new BufferedImage(table.getWidth(), table.getHeight(),
                        BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                table.paint(graphics);
                graphics.dispose();
            }
        });
    }

    @Test
    public void aChannelUpToTheLastTimeslotIsMergedAloneDownToIt() throws Exception {
        final FrameCellDataDisplay[][] cells = e1Cells();
        // Timeslots 29 to 31, model rows 30 to 32, hold one channel.
        for (int i = 29; i < 32; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                // Every cell of the three rows gets the same text, which marks them as one
                // channel.
                cells[i][j].setText("1");
            }
        }
        final CellSpan[] spans = new CellSpan[1];
        onEventThread(new Runnable() {
            public void run() {
                FrameController controller = new FrameController(cells, 20, 10, null, true, 1);
                FrameView view = (FrameView) controller.launchUI()[0];

                // Called after launchUI, so the spans are computed from the filled cells once the
                // view exists.
                controller.refreshCurrentCellData(cells);

                spans[0] = (CellSpan) ((AttributiveCellTableModel) view.getPPPChannelMapTable().getModel())
                        .getCellAttribute();
            }
        });
        // Model rows are timeslot plus one, so timeslots 29 to 31 sit at rows 30 to 32. The span
        // at row 30 is expected to be 3 rows by 4 columns and to reach no further than row 32.
        assertArrayEquals(new int[] {3, 4}, spans[0].getSpan(30, 1));
        // Row 2 is outside the channel and keeps a one-cell span.
        assertArrayEquals(new int[] {1, 1}, spans[0].getSpan(2, 1));
    }
}
