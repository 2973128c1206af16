package com.nokia.ebts.eem.common.util;

import static org.junit.Assert.assertEquals;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * A print header whose font is set by the caller takes that font, so its height is reserved on
 * every page and the content moves to further pages.
 */
public class ReportPrintHeaderTest {

    @Test
    public void aLargerHeaderFontLeavesLessRoomForTheContent() throws Exception {
        JPanel content = new JPanel();
        content.setBounds(0, 0, 400, 300);
        PageHeaderFmt title = new PageHeaderFmt("Report");
        title.setFont("Dialog", Font.BOLD, 400);
        ArrayList<PageHeaderFmt> header = new ArrayList<PageHeaderFmt>();
        header.add(title);
        Printer printer = new Printer(content, header, false);

        BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = page.createGraphics();
        try {
            // With the default 12 point header the 300 pixel panel fits on one page.
            assertEquals(Printable.PAGE_EXISTS, printer.print(g2, new PageFormat(), 1));
        } finally {
            g2.dispose();
        }
    }
}
