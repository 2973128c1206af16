package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Prints a text file on the printer the user picks in the print dialog, one line of the file per
 * printed line, as many pages as the text needs.
 */
public class PrintFile implements Printable {

	/** Font the text is printed in. */
	private static final Font PRINT_FONT = new Font(Font.MONOSPACED, Font.PLAIN, 9);

	/** Lines of the file being printed. */
	private List<String> myLines = null;

	/**
	 * Sends the text file to the printer chosen by the user. Nothing is printed when the user
	 * cancels the dialog; a file or printer failure is logged.
	 *
	 * @param theFileName path of the text file
	 */
	public void print(String theFileName) {
		EMLogger.logMethodEntry();
		try {
			myLines = Files.readAllLines(Paths.get(theFileName), Charset.defaultCharset());
			PrinterJob job = PrinterJob.getPrinterJob();
			job.setJobName(theFileName);
			job.setPrintable(this);
			if (job.printDialog()) {
				job.print();
			}
		} catch (IOException e) {
			EMLogger.logError("Unable to read the file to print: " + theFileName, e);
		} catch (PrinterException e) {
			EMLogger.logError("Unable to print the file: " + theFileName, e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Draws one page of the file.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public int print(Graphics theGraphics, PageFormat thePageFormat, int thePageIndex) {
		theGraphics.setFont(PRINT_FONT);
		int lineHeight = theGraphics.getFontMetrics().getHeight();
		int linesPerPage = Math.max(1, (int) (thePageFormat.getImageableHeight() / lineHeight));
		int first = thePageIndex * linesPerPage;
		if (myLines == null || (first >= myLines.size() && thePageIndex > 0)) {
			return NO_SUCH_PAGE;
		}
		Graphics2D g2 = (Graphics2D) theGraphics;
		g2.translate(thePageFormat.getImageableX(), thePageFormat.getImageableY());
		int y = lineHeight;
		for (int i = first; i < Math.min(first + linesPerPage, myLines.size()); i++) {
			g2.drawString(myLines.get(i).replace("\t", "    "), 0, y);
			y += lineHeight;
		}
		return PAGE_EXISTS;
	}
}
