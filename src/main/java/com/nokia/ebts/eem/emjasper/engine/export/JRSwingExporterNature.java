/*
 * Configures a JasperReports grid export so that it keeps only text elements and also looks inside
 * frames. It drops page margins and applies no cell spanning, empty-cell merging, shared-row
 * splitting or row breaks.
 */
package com.nokia.ebts.eem.emjasper.engine.export;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.export.ExporterNature;

public class JRSwingExporterNature implements ExporterNature{

	@Override
	public boolean isToExport(JRPrintElement element) {
		// Images, lines, rectangles and any other non-text elements fail this test, so they never
		// reach the grid.
		return element instanceof JRPrintText;
	}

	@Override
	public boolean isDeep() {
		return true;
	}

	@Override
	public boolean isSplitSharedRowSpan() {
		return false;
	}

	@Override
	public boolean isSpanCells() {
		return false;
	}

	@Override
	public boolean isIgnoreLastRow() {
		return false;
	}

	@Override
	public boolean isHorizontallyMergeEmptyCells() {
		return false;
	}

	@Override
	public boolean isIgnorePageMargins() {
		return true;
	}

	@Override
	public boolean isBreakBeforeRow(JRPrintElement element) {
		return false;
	}

	@Override
	public boolean isBreakAfterRow(JRPrintElement element) {
		return false;
	}
}
