package com.nokia.em.poseidon.util.helper;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.services.conninfo.BasicConnectionFilter;
import com.nokia.em.poseidon.services.conninfo.ConnectionEvent;
import com.nokia.em.poseidon.services.conninfo.ConnectionInfo;
import com.nokia.em.poseidon.services.conninfo.ConnectionStatus;
import com.jalsalor.widgets.text.TimeZoneFormatter;
import com.jalsalor.widgets.text.TimestampFormatter;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is a wrapper class for a PrintWriter
 * It will format the text and then write to file
 * PrintWriter will be passed from the caller class
 */
public class FileWriterHelper {
    private static final int MAX_LINE_LENGTH = 100;

    private PrintWriter myWriter;
    private String myTitle;
    private boolean myHasPcTime;
    private ResourceBundle myResourceBundle;
    private Logger myLogger;
    private static final String EMPTY_STRING = "";
    private static final String NEW_LINE = System.getProperty("line.separator");    // $NON-NLS$

    /**
     * Constructor for the class
     *
     * @param writerInterface Needs implementation of WriterInterFace class
     */
    public FileWriterHelper(WriterInterFace writerInterface) {
        myResourceBundle = I18n.getI18n().getBundle(this.getClass());
        myLogger = LogManager.getLogger(this.getClass());
        myWriter = writerInterface.getWriter();
        myTitle = writerInterface.getTitle();
    }

    /**
     * Constructor for the class
     *
     * @param title The title of the file
     */
    public FileWriterHelper(String title) {
        myResourceBundle = I18n.getI18n().getBundle(this.getClass());
        myLogger = LogManager.getLogger(this.getClass());
        myTitle = title;
    }

    /**
     * Layout: blank line, separator, wrapped and centered header, separator, then two blank lines.
     */
    public void writeHeader() {
        String report = getHeader();

        // writeHeaderOrFooterToFile never ends a line itself, so every println here closes or adds
        // a line.
        myWriter.println();
        writeSeparatorLine();
        myWriter.println();

        writeHeaderOrFooterToFile(getFormattedReport(report, MAX_LINE_LENGTH));
        myWriter.println();

        writeSeparatorLine();
        myWriter.println();
        myWriter.println();
    }

    /**
     * Same layout as writeHeader, but the caller supplies the header text instead of getHeader().
     */
    public void writeHeaderWithDefinedFormat(String report) {
        myWriter.println();
        writeSeparatorLine();
        myWriter.println();

        writeHeaderOrFooterToFile(getFormattedReport(report, MAX_LINE_LENGTH));
        myWriter.println();

        writeSeparatorLine();
        myWriter.println();
        myWriter.println();
    }

    /**
     * This function write the top bar (first row) of the report to the file
     *
     * @param reports the first argument is used as the title of the header, the others as further rows
     */
    public void writeHeaderByRow(String... reports) {
        // Print out line separators
        writeSeparatorLine();

        myWriter.println();
        writeHeaderOrFooterToFile(getHeadersByRow(reports));
        myWriter.println();

        // Print out line separators
        writeSeparatorLine();

        myWriter.println();
        myWriter.println();
    }

    /**
     * This function gets the top bar (first row) data string of the report
     * This function will be a helper function
     *
     * @param reports the first argument is used as the title of the header, the others as further rows
     */
    public String getHeadersByRow(String... reports) {
        List<String> listReports = Arrays.asList(reports);
        StringBuilder reportHeader = new StringBuilder(3);
        for (String report : listReports) {
            // A null row throws on equals; the exception is logged and that row is skipped.
            try {
                if (report.equals(listReports.get(0))) {
                    myTitle = report;
                    reportHeader.append(getFormattedReport(getHeader(), MAX_LINE_LENGTH));
                } else {
                    reportHeader.append(getFormattedReport(report, MAX_LINE_LENGTH));
                }

                if (!report.equals(listReports.get(listReports.size() - 1))) {
                    reportHeader.append(NEW_LINE);
                }
            } catch (Exception e) {
                myLogger.error("[ERROR] An error has occured, invalid string input.", e);
            }
        }
        return reportHeader.toString();
    }

    /**
     * Parts are joined by four spaces because getFormattedReport only wraps at a four-space gap.
     */
    public String getHeader() {
        String reportTitle = getReportTitle();
        String headerInfo = reportTitle + "    " + getSiteName() + "    " + getCurrentDateAndTime();
        return headerInfo;
    }

    /**
     * Single-space variant with no wrap points, for output that is not wrapped.
     */
    public String getHeaderForCsv() {
        String reportTitle = getReportTitle();
        String headerInfo = reportTitle + " " + getSiteName() + " " + getCurrentDateAndTime();
        return headerInfo;
    }

    /**
     * This function format the string
     * If the string is more than 100 chars a new line wil be added
     * This function will be recursively used until the string does not exceed 100 char
     *
     * @param report The report
     * @param length The max allowed length of the string
     */
    public String getFormattedReport(String report, int length) {
        if (report == null) {
            return EMPTY_STRING;
        }

        if (report.length() <= length) {
            return alignTextToCenter(report);
        } else {
            String subString = EMPTY_STRING;
            int breakPoint = report.lastIndexOf("    ", length);
            if (breakPoint < 0) {
                breakPoint = length;
            }
            subString = report.substring(0, breakPoint);

            // Center the part before the break point if it fits on one line
            if (subString.length() <= length) {
                subString = alignTextToCenter(subString);
            }
            return alignTextToCenter(subString + NEW_LINE + getFormattedReport(report.substring(breakPoint).trim(), length));
        }
    }

    /**
     * This function is responsible for aligning the text to the center
     * of the text file
     *
     * @param report The input report to be formated
     * @return The formated text report
     */
    public String alignTextToCenter(String report) {
        String centeredString = report;
        for (int index = (MAX_LINE_LENGTH - report.length()) / 2; index > 0;
             index--) {
            centeredString = " " + centeredString;
        }
        return centeredString;
    }

    /**
     * This function get the 'title' of the file header
     *
     * @return The title of the header
     */
    public String getReportTitle() {
        String headerTitle = myTitle + " " + myResourceBundle.getString(FileWriterHelper.class.getSimpleName() + "." + "ReportHeader_Text");
        return headerTitle;
    }

    /**
     * This function will get the site name of the connected ME
     *
     * @return The site name or "" is not available
     */
    public String getSiteName() {
        String siteName = EMPTY_STRING;
        ConnectionInfo ciService = PoseidonRuntime.getRuntime().getService(ConnectionInfo.class);
        if (ciService != null) {
            ConnectionEvent connectedEvent = ciService.getLatestConnectionEvent(new BasicConnectionFilter(ConnectionStatus.CONNECTED));
            if (connectedEvent != null) {
                siteName = connectedEvent.getNetworkElementName();
            }
        }
        return siteName;
    }

    /**
     * This function get the the current date and time. Where the date
     * will be in the long format
     *
     * @return The text format of "$Date$ $time$ <$Timezone$>"
     */
    public String getCurrentDateAndTime() {
        Date currentTime = new Date(System.currentTimeMillis());
        String pcTimeText = myHasPcTime ? (" " + myResourceBundle.getString(FileWriterHelper.class.getSimpleName() + "."
                + "Timezone_AdditionalInfo_Text")) : "";
        final String dateAndTime = TimestampFormatter.applyLongFormat(currentTime) + " "
                + TimeZoneFormatter.formatGMTText(Calendar.getInstance().getTimeZone(), currentTime) + pcTimeText;
        return dateAndTime;
    }

    /**
     * Unlike the header, nothing is printed after the last separator, so the caller ends that
     * line.
     */
    public void writeFooter() {
        writeSeparatorLine();
        myWriter.println();
        writeHeaderOrFooterToFile(getFormattedReport(getFooter(), MAX_LINE_LENGTH));
        myWriter.println();
        writeSeparatorLine();
    }

    /**
     * This function writes the string to the writer
     *
     * @param reportData The report file
     */
    public void writeHeaderOrFooterToFile(String reportData) {
        myWriter.write(reportData.toCharArray(), 0, reportData.length());
    }

    /**
     * This function gets the footer text of the report
     */
    public String getFooter() {
        Object[] footerArguments = {myTitle};
        final String footerString = MessageFormat.format(myResourceBundle.getString(FileWriterHelper.class.getSimpleName() + "."
                + "ReportFooter_Text"), footerArguments);
        return footerString;
    }

    /**
     * This function will write the separate row to the file
     * Row of "=" which is the length of 100
     */
    private void writeSeparatorLine() {
        writeHeaderOrFooterToFile(generateLineSeparators());
    }

    /**
     * This function generates a line separator for the report
     *
     * @return '=' char for 100 characters. SingleLine.
     */
    public String generateLineSeparators() {
        StringBuilder separatorTitle = new StringBuilder(MAX_LINE_LENGTH);
        for (int index = 0; index < MAX_LINE_LENGTH; index++) {
            separatorTitle.append("=");
        }
        return separatorTitle.toString();
    }

    /**
     * There is no way to clear this flag; once set, it stays on for all later timestamps.
     */
    public void setHasPcTime() {
        myHasPcTime = true;
    }


    public PrintWriter getWriter() {
        return myWriter;
    }

    public String getTitle() {
        return myTitle;
    }
}
