/*
 * Prints either a JTable or another AWT component, acting as both Printable and Pageable; the mode
 * set by the constructor sends print and getNumberOfPages down the table path or the component
 * path. For each page the print paths work out a scale that shrinks content wider than the
 * imageable width, a row height and a rows-per-page count. They then shift the origin up by
 * pageIndex slice heights and clip, so the component's own paint fills only that page's slice. On
 * page 0 an optional title block from a list of PageHeaderFmt entries comes first, and every page
 * gets a "Page: n" footer. The processPrint methods show the print dialog and log print failures
 * instead of rethrowing them.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.util.ArrayList;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Pretty print the JTable or any other AWT Component given during
 * object construction.
 */
public class Printer implements Printable, Pageable {
    /** Text area name. */
    public static final String TEXT_AREA = "JTextArea";
    /**
     * Second class-name fragment that ifTextArea treats as a text area.
     */
    public static final String PLATY_TEXT_AREA = "PlatypusTextArea";
    /** The JTable itself */
    private JTable myTable = null;
    /**
     * Component printed when myMode is false.
     */
    private Component myPage = null;
    /**
     * PageHeaderFmt entries drawn as the page-0 title; when myTitle is true it must hold at least
     * one entry, because entry 0 supplies the first font.
     */
    private ArrayList myHeader = null;
    /**
     * Layout values from here to myPageHeightForTable are written by the two page-count methods.
     * The print paths use locals with several of the same names, so of these only myPageWidth is
     * read by getHeaderXPosition while printing.
     */
    private int myFontHeight;
    private double myPageHeight;
    private double myPageWidth;
    private double myTableWidth;
    /**
     * Stays 1.0 unless measured content is at least as wide as the page.
     */
    private double myScale = 1.0;
    private double myHeaderHeightOnPage;
    private double myTableWidthOnPage;
    private double myOneRowHeight;
    private int myNumRowsOnAPage;
    private double myPageHeightForTable;
    /**
     * True routes print and getNumberOfPages to the JTable paths; false routes them to the generic
     * component paths.
     */
    private boolean myMode = true;
    /**
     * Only the one-argument constructor clears this; when true, page 0 draws the title block.
     */
    private boolean myTitle = true;

    /**
     * Leaves table mode and title on with no table or header; printHeaderData uses neither.
     */
    public Printer(){
    }

    /**
     * Component mode with no title; parent must be a Component or the cast throws
     * ClassCastException.
     */
    public Printer(Object parent) {
    myMode = false;
    myPage=(Component)parent;
    myTitle=false;
    }

    /**
     * Prints plain text through a separate PageableText in portrait format, only after the user
     * confirms the dialog; unlike processPrint, a PrinterException here reaches the caller.
     */
    public void printHeaderData(StringBuffer headerData) throws IOException, PrinterException{
        PrinterJob job=PrinterJob.getPrinterJob();

        PageFormatter format = new PageFormatter(1.5, 2.0);
        format.setOrientation(PageFormat.PORTRAIT);

        PageableText pText=new PageableText(headerData.toString(), format,true);
        job.setPageable(pText);
        if(job.printDialog()){
            job.print();
        }
    }
    /**
     * Same flow as the no-argument processPrint but passes the attribute set to the job; with
     * setPrintable the job keeps calling print for rising page indexes until it gets NO_SUCH_PAGE.
     */
    public void processPrint(PrintRequestAttributeSet attrs) throws Exception {
        PrinterJob job=PrinterJob.getPrinterJob();
        job.setPrintable(this);
        try{
            if(job.printDialog()){
                EMLogger.logInfo("Printing Started.........");
                job.print(attrs);
                EMLogger.logInfo("Printing Completed Sucessfully !");
            }
        }catch(Exception e){
            EMLogger.logError("Exception raised while printing", e);
        }
    }

    /**
     * A true mode casts parent to JTable, false to Component; myTitle stays true, so Header must
     * be non-empty before page 0 is printed.
     */
    public Printer(Object parent, ArrayList Header, boolean mode){
    myMode = mode;
    if(myMode) myTable=(JTable)parent;
    else myPage=(Component)parent;
    myHeader=Header;

    }

    /**
     * Always table mode with the title on.
     */
    public Printer(Object Parent, ArrayList Header){
    myMode = true;
    myTable=(JTable)Parent;
    myHeader=Header;

    }

    /**
     * Matches by substring of the runtime class name, so javax.swing.JTextArea matches; callers
     * then cast to JTextArea, so any matching class must be a JTextArea.
     */
    public boolean ifTextArea(Component Page){
    if(((Page.getClass().getName().indexOf(TEXT_AREA) < 0) &&
    (Page.getClass().getName().indexOf(PLATY_TEXT_AREA) < 0)))
    return false;
    else return true;
    }

    /**
     * This function prompt a Print Dialog to the user and initiates
     * document printing
     * @throws Exception
     */
    public void processPrint() throws Exception {
    EMLogger.logMethodEntry();
    PrinterJob job=PrinterJob.getPrinterJob();
    job.setPrintable(this);
    try{
        // printDialog returns false on cancel, and nothing is printed then.
        if(job.printDialog()){
        EMLogger.logInfo("Printing Started.........");
        job.print();
        EMLogger.logInfo("Printing Completed Sucessfully !");
        }
    }catch(Exception e){
    // The failure is only logged and the method returns normally, so the caller cannot tell that
    // printing failed.
    EMLogger.logError("Exception raised while printing", e);
    }
    EMLogger.logMethodExit();
    }

    /**
     * This function returns the Printable Instance
     * @param pageIndex current page index
     * @return Printable
     * @throws IndexOutOfBoundsException
     */
    public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException
    {
        // One object serves every page; print chooses the slice from pageIndex.
        return this;
    }

    /**
     * This function returns the default page format
     * @param pageIndex current page index
     * @return PageFormat
     * @throws IndexOutOfBoundsException
     */
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException
    {
        // Ignores pageIndex and returns a fresh job's default page, the same format the page-count
        // methods measure against.
        PrinterJob printJob=PrinterJob.getPrinterJob();
        PageFormat pageFormat = printJob.defaultPage();
        return pageFormat;
    }

    /**
     * This function returns the Page count
     * @return int
     */
    public int getNumberOfPages()
    {
    // Table mode has its own count based on column widths and row heights.
    if(myMode){
        return(getNumberOfPagesForTable());
    }

        // Font metrics come from the component's on-screen Graphics, so the component must be
        // displayable here.
        Graphics2D g2 = (Graphics2D)(Graphics2D)myPage.getGraphics();
        myFontHeight= g2.getFontMetrics().getHeight();
        PrinterJob printJob=PrinterJob.getPrinterJob();
        PageFormat pageFormat = printJob.defaultPage();

    // scale table to paper width
        myPageHeight = pageFormat.getImageableHeight()-myFontHeight; //Foot Height
        myPageWidth = pageFormat.getImageableWidth();

        Rectangle rect = new Rectangle(0, 0, 0, 0);
        myPage.getBounds(rect);
        myTableWidth = rect.getWidth();

        // Scaling only ever shrinks: a component 936 wide on a 468-wide page gets 0.5.
        if (myTableWidth >= myPageWidth)
            myScale = myPageWidth /    myTableWidth;

    myHeaderHeightOnPage = 0;
        myTableWidthOnPage = myTableWidth*myScale;

        // a row is never split
        myOneRowHeight = g2.getFontMetrics().getHeight();
        // With 633 usable and rows 15 high this gives (int)42.2 = 42 rows.
        myNumRowsOnAPage = (int)((myPageHeight - myHeaderHeightOnPage) /myOneRowHeight);

        myPageHeightForTable = myOneRowHeight*myNumRowsOnAPage;

       int totalNumPages;
       // A text area is paged by line count, anything else by pixel height; 100 lines at 42 rows
       // per page gives ceil(2.38) = 3 pages.
       if(ifTextArea(myPage))
          totalNumPages= (int)Math.ceil(((double)((JTextArea)myPage).getLineCount())/ myNumRowsOnAPage);
       else
          totalNumPages= (int)Math.ceil(((double)myPage.getBounds().getHeight())/ (myOneRowHeight*myNumRowsOnAPage));
            return totalNumPages;
    }

    /**
     *  This function returns the page count for the table
     * @return int
     */
    public int getNumberOfPagesForTable(){
        // Same measurement as getNumberOfPages, but the width comes from the column model and rows
        // include the row margin.
        Graphics2D g2 = (Graphics2D)(Graphics2D)myTable.getGraphics();
        myFontHeight= g2.getFontMetrics().getHeight();
        PrinterJob printJob=PrinterJob.getPrinterJob();
        PageFormat pageFormat = printJob.defaultPage();

    // scale table to paper width
        myPageHeight = pageFormat.getImageableHeight()-myFontHeight; //Foot Height
        myPageWidth = pageFormat.getImageableWidth();
        myTableWidth = myTable.getColumnModel().getTotalColumnWidth();

        if (myTableWidth >= myPageWidth)
            myScale = myPageWidth /    myTableWidth;
        // The header height is scaled like the rows, so it takes proportional space from each
        // page.
        myHeaderHeightOnPage = myTable.getTableHeader().getHeight()*myScale;
        myTableWidthOnPage = myTableWidth*myScale;
        myOneRowHeight = (myTable.getRowHeight()+myTable.getRowMargin())*myScale;
        myNumRowsOnAPage = (int)((myPageHeight - myHeaderHeightOnPage)/myOneRowHeight);
        myPageHeightForTable = myOneRowHeight*myNumRowsOnAPage;
       int totalNumPages;
       // An empty table gives 0 pages; 100 rows at 40 per page gives ceil(2.5) = 3.
       totalNumPages= (int)Math.ceil(((double)myTable.getRowCount())/ myNumRowsOnAPage);
            return totalNumPages;
    }

    /**
     * This function returns the x position of a header line
     * according to its justification
     * @param fmt header line format
     * @param g2 graphics context used to measure the text
     * @return int
     */
    private int getHeaderXPosition(PageHeaderFmt fmt, Graphics2D g2) {
        // myPageWidth is set by the page-count methods and by print. Example: page 468, text
        // 100 gives 368 right-justified and 184 centred; no justification leaves 0.
        int x = 0;
        if (fmt.isLeftJustified()) {
            x = 0;
        } else if (fmt.isRightJustified()) {
            x = (int) (myPageWidth - g2.getFontMetrics().stringWidth(fmt.getString()));
        } else if (fmt.isCenterJustified()) {
            x = (int) (myPageWidth - g2.getFontMetrics().stringWidth(
                    fmt.getString())) / 2;
        }
        return x;
    }

    /**
     * This function returns the height reserved by the title block on page 0
     * @param g2 graphics context used to measure the fonts
     * @return int
     */
    private int getTitleHeight(Graphics2D g2) {
        if (!myTitle) return 0;
        // Starts with the first entry's font height, matching the first offset in print, then adds
        // one line for each spacer entry (null string). Example: first font 16 plus two spacers at
        // 12 gives 40; with no title the result is 0.
        int h = g2.getFontMetrics(((PageHeaderFmt)myHeader.get(0)).getFont()).getHeight();
        for (int i = 0; i < myHeader.size(); i++) {
            PageHeaderFmt fmt = (PageHeaderFmt)myHeader.get(i);
            if (fmt.getString() == null) h += g2.getFontMetrics(fmt.getFont()).getHeight();
        }
        return h;
    }

    /**
     * This function returns the total count of the page
     * @param Page
     * @param myOneRowHeight
     * @param myNumRowsOnAPage
     * @return int
     */
    private int getTotalNumberOfPages(Component Page, double myOneRowHeight, double myNumRowsOnAPage) {
            // Same formula as getNumberOfPages, but rows per page arrives as a double from print,
            // so fractional counts are possible: 100 lines at 35.53 rows gives ceil(2.81) = 3.
            int totalNumPages=0;
            if(ifTextArea(Page))
        totalNumPages = (int)Math.ceil(
                   (double)(((JTextArea)Page).getLineCount())/ myNumRowsOnAPage) ;
            else totalNumPages = (int)Math.ceil(
                   (double)(Page.getBounds().getHeight())/
                   (myOneRowHeight*myNumRowsOnAPage)) ;

            return totalNumPages;
    }

    /**
     * This function returns the total count of the lines of the page
     * @param Page
     * @param lastRowPrinted
     * @param myOneRowHeight
     * @return double
     */
    private double getNumberOfRowsLeft(Component Page, double lastRowPrinted, double myOneRowHeight) {
            double numRowsLeft=0;

            if(ifTextArea(Page))
            numRowsLeft=((JTextArea)Page).getLineCount()-lastRowPrinted+57*myOneRowHeight;
            else  numRowsLeft=(int)Math.ceil( (Page.getBounds().getHeight())/
                   myOneRowHeight )-lastRowPrinted ;
            return numRowsLeft;
    }


    /**
     * This function prints the component Document
     * @param g
     * @param pageFormat
     * @param pageIndex
     * @return
     * @throws PrinterException
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {

    // Everything below handles a non-table component.
    if(myMode) return printTable(g, pageFormat, pageIndex);

        Graphics2D g2 = (Graphics2D)g;
        double pageWidth, pageHeight;
        double scale ;
        double headerHeightOnPage;
        double myTableWidthOnPage;
        double myOneRowHeight;
        double myNumRowsOnAPage;
        double myPageHeightForTable;
        int totalNumPages;

        pageWidth = pageFormat.getImageableWidth();
        // Stored so getHeaderXPosition justifies title text against this page's width.
        myPageWidth = pageWidth;
        int diffHeight=0;
        g2.setColor(Color.black);
        // All later coordinates, including the footer, are relative to the imageable area.
        g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());

        // The title block is drawn only on page 0; on later pages diffHeight stays 0, but the slice
        // height still allows for it.
        if (pageIndex == 0) {
           g2.setFont(EpsilonTheme.getEMDialogFont());
               if(myTitle){
               // The first entry's font height is the first offset, so the first baseline at y 0
               // lies one line below the top.
               g2.setFont(((PageHeaderFmt)myHeader.get(0)).getFont());
               diffHeight=g2.getFontMetrics().getHeight();
                   g2.translate( 0.0, diffHeight);
               int x = 0;
                   int y = 0;
                   // Entries with text are drawn at the current baseline; a null entry is a spacer
                   // that moves the baseline and the title height down by its font height, so
                   // several texts before a spacer share one line.
                   for(int i = 0; i<myHeader.size(); i++){
                       PageHeaderFmt Fmt = (PageHeaderFmt)myHeader.get(i);
                       g2.setFont(Fmt.getFont());
                       int fontHeight = g2.getFontMetrics().getHeight();
                       int fontDesent = g2.getFontMetrics().getDescent();

                       x = getHeaderXPosition(Fmt,g2);
                       if(Fmt.getString() == null){
                             y+=fontHeight;
                             diffHeight+=fontHeight;
                       }else {
                           g2.drawString(Fmt.getString(),x,y);
                       }
                       g2.drawString(" ",0,y);
                   }

                   g2.setFont(EpsilonTheme.getEMDialogFont());


            int fontHeight = g2.getFontMetrics().getHeight();
                   int fontDesent = g2.getFontMetrics().getDescent();
                   // Moves the origin back up by one dialog-font line plus its descent before the
                   // content is placed.
                   g2.translate(0, -fontHeight-fontDesent);
               }
        } else {
            g2.setFont(EpsilonTheme.getEMDialogFont());
        }
        // scale table to paper width
        pageHeight = pageFormat.getImageableHeight();

        Rectangle rect = new Rectangle(0, 0, 0, 0);
        myPage.getBounds(rect);
        double tableWidth =rect.getWidth();


        // The local scale is recomputed on every page and does not depend on the myScale field.
        scale = 1.0;
        if (tableWidth >= pageWidth)
            scale = pageWidth / tableWidth;

        // Only the title's height, so this is 0 on every page after the first.
        headerHeightOnPage =diffHeight;

        myTableWidthOnPage = tableWidth*scale;

        // The component is paged in lines of the dialog font, scaled with the content.
        myOneRowHeight = g2.getFontMetrics().getHeight()*scale;
                // Example: height 648, title 40, rows 15 gives 608/15 - 5 = 35.53 rows, kept
                // fractional, with a margin of five rows.
                myNumRowsOnAPage = ((pageHeight - getTitleHeight(g2))/myOneRowHeight)-5;
        myPageHeightForTable = myOneRowHeight*myNumRowsOnAPage;

        totalNumPages = getTotalNumberOfPages( myPage, myOneRowHeight, myNumRowsOnAPage) ;

        // An index past the count ends the job.
        if (pageIndex >= totalNumPages)    return Printable.NO_SUCH_PAGE;

            int fontHeight = g2.getFontMetrics().getHeight();
            int fontDesent = g2.getFontMetrics().getDescent();

            // Drawn before the content translations, so it stays one line plus descent above the
            // bottom of each page, roughly centred.
            g2.drawString("Page: "+ (pageIndex+1), (int)pageWidth/2-35,
                                            (int)(pageHeight-fontHeight-fontDesent));
            // Moves down past the title, then up by pageIndex slices so this page's slice lands at
            // the top; a slice of 533 puts page 2 at 1066 units up.
            g2.translate(1.0,headerHeightOnPage);
            g2.translate(0f,-pageIndex*myPageHeightForTable);
            if (pageIndex +1 == totalNumPages) {
                double lastRowPrinted=pageIndex * myNumRowsOnAPage;
                double numRowsLeft = getNumberOfRowsLeft(myPage,lastRowPrinted,myOneRowHeight);
                // The clip, in translated coordinates, covers exactly this page's slice, so
                // neighbouring slices do not print.
                g2.setClip(0, (int)(myPageHeightForTable*pageIndex),
                        (int) Math.ceil(myTableWidthOnPage),
                        (int) Math.ceil(myPageHeightForTable));
            } else {
                 g2.setClip(0, (int)(myPageHeightForTable*pageIndex),
                        (int) Math.ceil(myTableWidthOnPage),
                        (int) Math.ceil(myPageHeightForTable));
            }
            // Scaling comes after the clip, so the clip stays in page units while the component
            // paints in its own coordinates.
            g2.scale(scale, scale);

            // The component paints all of itself; the clip keeps only the current slice.
            myPage.paint(g2);

            // Undoes the scale and the slice offset to return to the title-relative origin.
            g2.scale(1/scale, 1/scale);
            g2.translate(0f,pageIndex*myPageHeightForTable);
            g2.translate(0f, -(headerHeightOnPage-diffHeight));
            g2.setClip(0, 0,
                    (int) Math.ceil(myTableWidthOnPage+1),
                    (int) Math.ceil(headerHeightOnPage-diffHeight));
            g2.scale(scale, scale);

            return Printable.PAGE_EXISTS;

    }

    /**
     * This function prints the Table
     * @param g
     * @param pageFormat
     * @param pageIndex
     * @return
     * @throws PrinterException
     */
    public int printTable(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
        Graphics2D g2 = (Graphics2D)g;
        double pageWidth, pageHeight;
        double scale ;
        double headerHeightOnPage;
        double myTableWidthOnPage;
        double myOneRowHeight;
        double myNumRowsOnAPage;
        double myPageHeightForTable;
        int totalNumPages;

        pageWidth = pageFormat.getImageableWidth();
        // Kept in the field so getHeaderXPosition centres the title for this page.
        myPageWidth = pageWidth;
        int diffHeight=0;
    g2.setColor(Color.black);
        g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());

        // Draws the same title block as the component path.
        if (pageIndex == 0) {
           g2.setFont(EpsilonTheme.getEMDialogFont());
               if(myTitle){
               g2.setFont(((PageHeaderFmt)myHeader.get(0)).getFont());
               diffHeight=g2.getFontMetrics().getHeight();
                   g2.translate( 0.0, diffHeight);
               int x = 0;
                   int y = 0;
                   for(int i = 0; i<myHeader.size(); i++){
                       PageHeaderFmt Fmt = (PageHeaderFmt)myHeader.get(i);
                       g2.setFont(Fmt.getFont());
                       int fontHeight = g2.getFontMetrics().getHeight();
                       int fontDesent = g2.getFontMetrics().getDescent();

                       x = getHeaderXPosition(Fmt,g2);
                       if(Fmt.getString() == null){
                             y+=fontHeight;
                             diffHeight+=fontHeight;
                       }else {
                           g2.drawString(Fmt.getString(),x,y);
                       }
                       g2.drawString(" ",0,y);
                   }

                   g2.setFont(EpsilonTheme.getEMDialogFont());


            int fontHeight = g2.getFontMetrics().getHeight();
                   int fontDesent = g2.getFontMetrics().getDescent();
                   g2.translate(0, -fontHeight-fontDesent);
               }
        } else {
            g2.setFont(EpsilonTheme.getEMDialogFont());
        }
        // scale table to paper width
        pageHeight = pageFormat.getImageableHeight();
        double tableWidth = myTable.getColumnModel().getTotalColumnWidth();
        scale = 1.0;
        if (tableWidth >= pageWidth)
            scale = pageWidth / tableWidth;

        // On later pages diffHeight is 0, so only the scaled table header is reserved.
        headerHeightOnPage =myTable.getTableHeader().getHeight()*scale+diffHeight;
        myTableWidthOnPage = tableWidth*scale;

        // a row is never split
        myOneRowHeight =  getAvgHeight()*scale;
        // Example: height 648, header 20, title 40, rows 16 gives floor(588/16) - 3 = 33 rows.
        myNumRowsOnAPage = Math.floor((pageHeight - (headerHeightOnPage - diffHeight) - getTitleHeight(g2))/myOneRowHeight)-3;
        myPageHeightForTable = myOneRowHeight * myNumRowsOnAPage;

        // 100 rows at 33 per page gives ceil(3.03) = 4 pages.
        totalNumPages= (int)Math.ceil(
                   (double)myTable.getRowCount()/ myNumRowsOnAPage);
       if (pageIndex >= totalNumPages)    return Printable.NO_SUCH_PAGE;

            int fontHeight = g2.getFontMetrics().getHeight();
            int fontDesent = g2.getFontMetrics().getDescent();

            g2.drawString("Page: "+ (pageIndex+1), (int)pageWidth/2-35,
                                            (int)(pageHeight-fontHeight-fontDesent));

            // Rows start below both the title and the table header, which is painted into that gap
            // afterwards.
            g2.translate(1.0,headerHeightOnPage);
            g2.translate(0f,-pageIndex*myPageHeightForTable);

            if(pageIndex==0){
              g2.setClip(0, (int)(myPageHeightForTable*pageIndex),
                        (int) Math.ceil(myTableWidthOnPage),
                        (int) Math.ceil(myPageHeightForTable+ myTable.getRowHeight()*2*scale));
        }
        else    if (pageIndex +1 == totalNumPages) {
          // Pages after the first clip to exactly one slice that starts pageIndex slices down.
          g2.setClip(0, (int)(myPageHeightForTable*pageIndex),
                        (int) Math.ceil(myTableWidthOnPage),
                        (int) Math.ceil(myPageHeightForTable));
            } else {
          g2.setClip(0, (int)(myPageHeightForTable*pageIndex),
                        (int) Math.ceil(myTableWidthOnPage),
                        (int) Math.ceil(myPageHeightForTable));
            }
            g2.scale(scale, scale);
            // The table paints every row; the clip leaves only this page's rows.
            myTable.paint(g2);
            g2.scale(1/scale, 1/scale);
            // Removes the slice offset and moves up by the table header's height, so the header
            // band sits directly above the rows.
            g2.translate(0f,pageIndex*myPageHeightForTable);
            g2.translate(0f, -(headerHeightOnPage-diffHeight));
            // Limits painting to that header band, one unit wider than the table.
            g2.setClip(0, 0,
                    (int) Math.ceil(myTableWidthOnPage+1),
                    (int) Math.ceil(headerHeightOnPage-diffHeight));
            g2.scale(scale, scale);
            // Painted on every page, so each printed page starts with column titles.
            myTable.getTableHeader().paint(g2);  //paint header at top

            return Printable.PAGE_EXISTS;

    }

    public void printPreview(JFrame frame) {
    }

    /**
     * This function returns the average height of a
     * Table row
     * @return double
     */
    private double getAvgHeight(){

     // Sums per-row heights, takes the mean and rounds up to a multiple of the default row height:
     // rows 16, 16, 32 with default 16 give 21.33, then 32. An empty table yields NaN, so
     // printTable computes 0 pages and returns NO_SUCH_PAGE for page 0.
     double avgHeight=0.0;

     for(int i=0; i<myTable.getRowCount();i++){
        avgHeight+=myTable.getRowHeight(i);
     }
     avgHeight=java.lang.Math.ceil((avgHeight/myTable.getRowCount())/
                        myTable.getRowHeight())*myTable.getRowHeight();
     return avgHeight;
    }
}
