/*
 * Declares a single operation that renders a compiled JasperReports report, its list of data
 * objects and a resource bundle into a Writer.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing.exporter;

import java.io.Writer;
import java.util.List;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperReport;

public interface SwingReportGenerator {

	/**
	 * Callers must handle JRException.
	 */
	public void generateReport(Writer writer, JasperReport jasperReport, List<Object> list, ResourceBundle resourceBundle) throws JRException;
}
