/*
 * Fills a compiled Jasper report from a list of beans and sends it to a printer.
 */
package com.nokia.ebts.eem.btsperformance.reports;

import java.util.ArrayList;
import java.util.HashMap;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class PrintBTSPerformanceReport {
	public static void printBTSPerformanceData(String jasperFile, ArrayList<?> data, HashMap<String, String> parameters) throws Exception{
		JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters,  new JRBeanCollectionDataSource(data));
		// The true flag makes JasperReports show the print dialog first, so the user picks the
		// printer or cancels.
		JasperPrintManager.printReport (jasperPrint, true);  
		
	}
}
