/*
 * Produces Jasper reports. generateReport fills a compiled template into a print file and wraps
 * its path in a Report. saveReport and printReport then read that file back to export or print it.
 * Every generateReport call writes to the same file name, so a Report must be saved or printed
 * before the next generation overwrites its content.
 */
package com.nokia.ebts.eem.common.report;

import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformer;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerEMImpl;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * 
 * Report Manager Implementation using Jasper Report
 * 
 */
public class ReportManagerJasperImpl implements ReportManager {

    public Report generateReport(String reportTemplate, List dataSource)
            throws ReportException {
    	// The folder string is concatenated with no separator added, so it must already end with
    	// one for the file to land inside the folder.
    	String tempreportFolder = BatchUploadHelperUtil.getEMHomeLogDirectory();
    	String tempReportFile = tempreportFolder + "temporaryreport";
    	
        // fill report parameters
        HashMap emptyPropertyReportParams = new HashMap();
        try {
            // Each element of the list is read as a bean whose properties feed the template fields
            // by name; the filled result is written to the temporary file.
            JasperFillManager.fillReportToFile(reportTemplate, tempReportFile,
                    emptyPropertyReportParams, new JRBeanCollectionDataSource(dataSource));
            Report report = new Report(new File(tempReportFile));
            return report;
        } catch (JRException exception) {
            // Wraps the Jasper failure while keeping both its message and its cause.
            throw new ReportException(exception.getMessage(), exception);
        }
    }

    public void saveReport(Report report, ReportFormat reportFormat,
            String fileName) throws ReportException {
        try {
        	// reportFormat must not be null, because switching on a null enum throws
        	// NullPointerException.
        	switch(reportFormat){
				case PDF:{
					JasperExportManager.exportReportToPdfFile(
							report.getReport().getAbsolutePath(), fileName);
					break;					
				}
	        	case HTML:{
	        		JasperExportManager.exportReportToHtmlFile(
	        				report.getReport().getAbsolutePath(), fileName);
	        		break;
	        	}
	        	// The export uses false so images are not embedded. The file is then rewritten in
	        	// place, because the source and output paths are the same.
	        	case XML:{
	        		//Export Jasper Report to xml file
	        		JasperExportManager.exportReportToXmlFile(
	        				report.getReport().getAbsolutePath(), fileName, false);
	        		//Transform the Jasper xml report in place
	        		String xmlSourceFile = fileName;
	        		String xmlTransformInfoFile = ConfigResourceUtil.getConfigResource("config\\TransformInfoOfBatchUpload.xml");
					String xmlOutputFile = fileName;
					try {
						XMLTransformer xmlTransformer = new XMLTransformerEMImpl();
						xmlTransformer.transform(xmlSourceFile, xmlTransformInfoFile,
								xmlOutputFile);
					} catch (XMLTransformerException xmlTransformerException) {
						// A transform failure is only printed, so saveReport still returns
						// normally.
						System.out.println(xmlTransformerException.getMessage());
					}
					break;
	        	}
	        	// Any other format, including CSV, is exported as PDF.
	        	default:
	        		JasperExportManager.exportReportToPdfFile(
							report.getReport().getAbsolutePath(), fileName);
	        		break;
			}        	
		} catch (JRException exception) {
			throw new ReportException(exception.getMessage(), exception);
		}

    }

    public void printReport(Report report) throws ReportException {
        try {
            // Passing true shows the print dialog before printing.
            JasperPrintManager.printReport(report.getReport().getAbsolutePath(), true);
        } catch (JRException exception) {
            throw new ReportException(exception.getMessage(), exception);
        }
    }
}
