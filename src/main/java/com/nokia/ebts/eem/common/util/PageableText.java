package com.nokia.ebts.eem.common.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints plain text in a monospaced font, as many lines per page as the page format holds. With
 * splitting on, lines wider than the page are continued on the next line; otherwise they are
 * cut at the right margin.
 */
public class PageableText implements Pageable, Printable
{
    /**
     * Font of the printed text.
     */
    private static final Font PRINT_FONT = new Font("Monospaced", Font.PLAIN, 10);

    /**
     * Spaces a tab stands for.
     */
    private static final int TAB_WIDTH = 8;

    /**
     * The page format every page uses.
     */
    private PageFormat myFormat;

    /**
     * The text lines, after splitting.
     */
    private List<String> myLines = new ArrayList<String>();

    /**
     * Lines on one page.
     */
    private int myLinesPerPage;

    /**
     * Reads the whole text from the reader; long lines are cut.
     * @param theReader the text
     * @param theFormat the page format
     * @throws IOException if reading fails
     */
    public PageableText(Reader theReader, PageFormat theFormat) throws IOException
    {
        this(theReader, theFormat, false);
    }

    /**
     * Prints the string; long lines are cut.
     * @param theText the text
     * @param theFormat the page format
     * @throws IOException never for a string
     */
    public PageableText(String theText, PageFormat theFormat) throws IOException
    {
        this(new StringReader(theText), theFormat, false);
    }

    /**
     * Prints the string.
     * @param theText the text
     * @param theFormat the page format
     * @param isSplitOn true to continue long lines on the next line
     * @throws IOException never for a string
     */
    public PageableText(String theText, PageFormat theFormat, boolean isSplitOn) throws IOException
    {
        this(new StringReader(theText), theFormat, isSplitOn);
    }

    /**
     * Reads the whole text from the reader.
     * @param theReader the text
     * @param theFormat the page format
     * @param isSplitOn true to continue long lines on the next line
     * @throws IOException if reading fails
     */
    public PageableText(Reader theReader, PageFormat theFormat, boolean isSplitOn) throws IOException
    {
        myFormat = theFormat;
        Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        FontMetrics metrics = graphics.getFontMetrics(PRINT_FONT);
        graphics.dispose();
        int charWidth = Math.max(1, metrics.charWidth('M'));
        int charsPerLine = Math.max(1, (int) (theFormat.getImageableWidth() / charWidth));
        myLinesPerPage = Math.max(1, (int) (theFormat.getImageableHeight() / metrics.getHeight()));

        BufferedReader reader = new BufferedReader(theReader);
        try
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                line = expandTabs(line);
                if (isSplitOn)
                {
                    while (line.length() > charsPerLine)
                    {
                        myLines.add(line.substring(0, charsPerLine));
                        line = line.substring(charsPerLine);
                    }
                }
                myLines.add(line);
            }
        }
        finally
        {
            reader.close();
        }
    }

    /**
     * Replaces tabs by spaces up to the next tab stop.
     * @param theLine the line
     * @return the line without tabs
     */
    private static String expandTabs(String theLine)
    {
        if (theLine.indexOf('\t') < 0)
        {
            return theLine;
        }
        StringBuilder expanded = new StringBuilder();
        for (char c : theLine.toCharArray())
        {
            if ('\t' == c)
            {
                do
                {
                    expanded.append(' ');
                }
                while (expanded.length() % TAB_WIDTH != 0);
            }
            else
            {
                expanded.append(c);
            }
        }
        return expanded.toString();
    }

    /** {@inheritDoc} */
    public int getNumberOfPages()
    {
        return Math.max(1, (myLines.size() + myLinesPerPage - 1) / myLinesPerPage);
    }

    /** {@inheritDoc} */
    public PageFormat getPageFormat(int thePageIndex) throws IndexOutOfBoundsException
    {
        if (thePageIndex < 0 || thePageIndex >= getNumberOfPages())
        {
            throw new IndexOutOfBoundsException("No page " + thePageIndex);
        }
        return myFormat;
    }

    /** {@inheritDoc} */
    public Printable getPrintable(int thePageIndex) throws IndexOutOfBoundsException
    {
        if (thePageIndex < 0 || thePageIndex >= getNumberOfPages())
        {
            throw new IndexOutOfBoundsException("No page " + thePageIndex);
        }
        return this;
    }

    /** {@inheritDoc} */
    public int print(Graphics theGraphics, PageFormat theFormat, int thePageIndex)
    {
        if (thePageIndex < 0 || thePageIndex >= getNumberOfPages())
        {
            return NO_SUCH_PAGE;
        }
        Graphics2D graphics = (Graphics2D) theGraphics;
        graphics.setFont(PRINT_FONT);
        graphics.setColor(java.awt.Color.BLACK);
        FontMetrics metrics = graphics.getFontMetrics();
        int x = (int) theFormat.getImageableX();
        int y = (int) theFormat.getImageableY() + metrics.getAscent();
        graphics.clipRect(x, (int) theFormat.getImageableY(), (int) theFormat.getImageableWidth(),
            (int) theFormat.getImageableHeight());
        int first = thePageIndex * myLinesPerPage;
        int last = Math.min(first + myLinesPerPage, myLines.size());
        for (int i = first; i < last; i++)
        {
            graphics.drawString(myLines.get(i), x, y);
            y += metrics.getHeight();
        }
        return PAGE_EXISTS;
    }
}
