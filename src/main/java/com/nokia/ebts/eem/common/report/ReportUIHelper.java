/*
 * Swing helper for saving or printing a report. For a save, it shows a file chooser that offers
 * only XML, HTML and PDF, derives the format from the chosen file's extension, and only then
 * generates the report and exports it to that file. For printing, it skips the chooser and
 * generates and prints directly. Report and UI failures are logged and shown in an error popup, so
 * neither method throws.
 */
package com.nokia.ebts.eem.common.report;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.awt.Component;
import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;

public class ReportUIHelper {
    /**
     * These extension strings serve both as the chooser filter extensions and as the keys that
     * getReportFormat matches.
     */
    final String XML_RPT_FORMAT = "xml";
    final String PDF_RPT_FORMAT = "pdf";
    final String HTML_RPT_FORMAT = "html";
	
	public ReportUIHelper()
	{
				
	}
	
	public void saveReport(Component parentUI, String reportTemplate, List dataSource, String defaultFileName){
	    try {
	    	//Create File Chooser Dialog
            EMFileChooser chooser = getFileChooser(defaultFileName);
        	    	
        	// showSaveDialog blocks until the user closes the dialog; on cancel or on error the
        	// method does nothing.
        	int retVal = chooser.showSaveDialog(parentUI);
        	
            if (retVal == JFileChooser.APPROVE_OPTION) {
                File fileToSave = chooser.getSelectedFile();
                // The cast holds because getFileChooser adds only CommonFileFilter instances and
                // disables the accept-all filter.
                CommonFileFilter fileFilter = (CommonFileFilter) chooser
                        .getFileFilter();
                String fileExtension = fileFilter.getExtension(fileToSave);
                ReportFormat reportFormat = getReportFormat(fileExtension);
                // An unrecognised extension shows an error popup and returns before any report is
                // generated.
                if (reportFormat == null) {
                    Popup.errorDialog("Save Error",
                            "Please choose a file name ending in .xml, .pdf or .html.", "Save Error");
                    return;
                }
                
                //Create Report Manager, generate report and save report in the user selected file
                ReportManager reportManager = ReportFactory.getReportManager();                
                // Generation runs only after a valid format is known, so a bad file name causes no
                // Jasper work.
                Report report = reportManager.generateReport(reportTemplate, dataSource);
                reportManager.saveReport(report, reportFormat, fileToSave.getAbsolutePath());
            }
        } catch (ReportException exception) {
            // The popup can itself throw EMException; that exception is ignored so that nothing
            // escapes to the caller.
            EMLogger.logBatchUploadError(exception.getMessage());
            try {
                Popup.errorDialog("Save Error", exception.getMessage(),
                        "Save Error");
            } catch (EMException e1) {
            }
        } catch (EMException exception) {
        	// This catches EMException from building the chooser or from the popup in the
        	// bad-extension branch.
        	EMLogger.logBatchUploadError(exception.getMessage());
        	try
            {
                Popup.errorDialog("Save Error", exception.getMessage(), "Save Error");
            }
            catch (EMException e1)
            {
            }
        } 
	}
	
	/**
	 * This method has no chooser or file step; only report failures are caught, and each is logged
	 * and shown as a popup.
	 */
	public void printReport(String reportTemplate, List dataSource){
	    try {	    	
            ReportManager reportManager = ReportFactory.getReportManager();            
            Report report = reportManager.generateReport(reportTemplate, dataSource);
            reportManager.printReport(report);
        } catch (ReportException exception) {
            EMLogger.logBatchUploadError(exception.getMessage());
            try {
                Popup.errorDialog("Print Error", exception.getMessage(),
                        "Print Error");
            } catch (EMException e1) {
            }
        } 
	}
	
	EMFileChooser getFileChooser(String defaultFileName) throws EMException{
		EMFileChooser chooser = new EMFileChooser();        		            
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Disabling the accept-all filter means the chooser offers only the three filters below.
        chooser.setAcceptAllFileFilterUsed(false);  
        CommonFileFilter xmlFilter = new CommonFileFilter(new String[] {
        		XML_RPT_FORMAT
        }, "XML Files");
        // Each setFileFilter call adds the filter to the chooser's list and selects it, so the
        // last one, PDF, is preselected when the dialog opens.
        chooser.setFileFilter(xmlFilter);

        CommonFileFilter htmlFilter = new CommonFileFilter(new String[] {
                HTML_RPT_FORMAT
        }, "HTML Files");
        chooser.setFileFilter(htmlFilter);
        
        CommonFileFilter pdfFilter = new CommonFileFilter(new String[] {
                PDF_RPT_FORMAT
        }, "PDF Files");
        chooser.setFileFilter(pdfFilter);

        // The starting directory comes from the stored report save-path setting.
        String currDir = SaveFileUtil
                .getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SIR);
        chooser.setCurrentDirectory(new File(currDir));
        
        // Prefills the file name field with the caller's default name.
        chooser.setSelectedFile(new File(defaultFileName));
        
        chooser.setDialogTitle("Save Batch Upload History Report As");
        
        return chooser;
        
        
	}
	
	/**
	 * This method never returns CSV, so the chooser cannot produce the CSV format.
	 */
	ReportFormat getReportFormat(String fileExtension){
        ReportFormat reportFormat = null;
        // Matching ignores case, so for example "PDF" returns PDF, while "txt" or no extension returns null.
        if(XML_RPT_FORMAT.equalsIgnoreCase(fileExtension)){
        	reportFormat = ReportFormat.XML;
        }else if (PDF_RPT_FORMAT.equalsIgnoreCase(fileExtension)){
        	reportFormat = ReportFormat.PDF;
        }else if (HTML_RPT_FORMAT.equalsIgnoreCase(fileExtension)){
        	reportFormat = ReportFormat.HTML;
        }       
        return reportFormat;        
	}

}
