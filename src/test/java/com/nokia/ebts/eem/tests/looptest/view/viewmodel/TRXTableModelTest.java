package com.nokia.ebts.eem.tests.looptest.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.util.Vector;

import javax.swing.event.TableModelEvent;

import org.junit.Test;

/**
 * Loop test TRX table: the table is filled again when the loop test screen reads the TRX list.
 */
public class TRXTableModelTest
{
    /**
     * A TRX list that comes back empty drops the earlier selection and tells the table its rows
     * changed.
     */
    @Test
    public void emptyDataDropsTheSelectionAndRefreshesTheTable()
    {
        TRXTableModel model = new TRXTableModel();
        Vector<ObjectIconStateMapping> mappings = new Vector<ObjectIconStateMapping>();
        mappings.add(new ObjectIconStateMapping());
        mappings.add(new ObjectIconStateMapping());
        model.setData(new TRXData[] {new TRXData(), new TRXData()}, mappings);
        model.setValueAt(true, 1, 0);
        final Vector<TableModelEvent> events = new Vector<TableModelEvent>();
        model.addTableModelListener(events::add);

        model.setData(new TRXData[0], new Vector<ObjectIconStateMapping>());

        assertNull(model.getSelectedTRX());
        assertEquals(0, model.getSelectedTRXs().size());
        assertEquals(1, events.size());
        assertEquals(0, events.get(0).getFirstRow());
        assertEquals(Integer.MAX_VALUE, events.get(0).getLastRow());
    }
}
