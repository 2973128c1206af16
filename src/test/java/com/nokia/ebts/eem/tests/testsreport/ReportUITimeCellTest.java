package com.nokia.ebts.eem.tests.testsreport;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

/**
 * Tests report: the time column shows at most the first 20 characters of a report's time.
 */
public class ReportUITimeCellTest
{
    @Test
    public void timeShorterThanTwentyCharactersIsShownWhole()
    {
        ReportUI.TestsRenderer renderer = new ReportUI().new TestsRenderer();

        JLabel cell = (JLabel) renderer.getTableCellRendererComponent(new JTable(), "18 Jun 2012 14:55", false,
                false, 0, 1);

        assertEquals("18 Jun 2012 14:55", cell.getText());
    }
}
