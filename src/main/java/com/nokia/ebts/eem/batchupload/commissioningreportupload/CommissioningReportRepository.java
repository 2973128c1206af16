/*
 * Stores commissioning reports as files under one upload directory and answers whether a report
 * for a given BSC, BCF and timestamp is already there. File names are built from the BSC id, the
 * BCF id and a formatted timestamp. The existence check looks for an ".html" name. saveReport, by
 * contrast, writes the report to a ".txt" path, hands that file to the text-to-HTML converter,
 * then deletes the ".txt" file. getUniqueNameForReport accepts either the report text, from which
 * it extracts a timestamp, or a Date already known.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.batchupload.util.DateUtil;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportFileParser;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportTxtToHtmlConverter;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This class corresponds to the repository of commissioning report upload
 */
public class CommissioningReportRepository {

	 
	Map<String, File> repositoryMap = new HashMap<String, File>();
	String myUploadpath = null;
	public CommissioningReportRepository(String uploadPath) {
		myUploadpath = uploadPath;		
	}
	
	/**
	 * Only the property name "Timestamp" triggers a search; any other name returns false. A match
	 * needs an exact file name in the upload directory. For BSC 12 and BCF 3, that name is
	 * "BSCID12_BCFID3_<ddMMMyyyy_HHmmss>_Commissioning_Report.html".
	 */
	public boolean findByProperty(String propertyName,Date latestCommReportDate,int bscId,int bcfId) {
		
		String timeStampFetchedFromBts = getFormatedTimestamp(latestCommReportDate,bscId,bcfId);		
		boolean isCommReportPresent = false;	
		
		if (propertyName.equals("Timestamp")) {			
			File dir = new File(myUploadpath);
			String[] files = dir.list();		
			for (String file : files) {			
				if(file.equals(timeStampFetchedFromBts)){
					isCommReportPresent=true;
					break;
				}			
			}				
		}
		return (isCommReportPresent);
	}
	
	private String getFormatedTimestamp(Date commissioningReportDate,int bscId,int bcfId){
		
		// MMM uses the JVM's default locale for the month abbreviation, so the names searched for
		// depend on that locale.
		DateFormat dateFormat = new SimpleDateFormat("ddMMMyyyy_HHmmss");
		String timeStamp = dateFormat.format(commissioningReportDate);
		String fileName="BSCID"+bscId+"_BCFID"+bcfId+"_";
		String formattedTime=fileName+timeStamp+"_Commissioning_Report.html";
		return formattedTime;		
		
	}	
		
	/**
	 * fileName is the full path built by getUniqueNameForReport. IO errors are logged and not
	 * passed to the caller.
	 */
	public void saveReport(String report,String fileName) {
				
	    File commissioningReportFile = null;
	    FileWriter fileWriter = null;
	    try{	    	
	       commissioningReportFile = new File(fileName);
	       fileWriter = new FileWriter(commissioningReportFile);
	       fileWriter.write(report);
	       // The converter reads the file, so the report must be in it first.
	       fileWriter.flush();
	       convertToHtml(commissioningReportFile);
	       	       
	    	}catch(IOException e){	    		
	    		EMLogger.logError(e.getStackTrace().toString(), e);
	    	}      
	    finally {	        
	        try {
	                if (fileWriter != null) {
	                        fileWriter.flush();
	                        fileWriter.close();
	                }
	                System.gc();
	        } catch (IOException e) {
	                EMLogger.logError(e.getStackTrace().toString(), e);
	        }
	       
	         // The written text file is deleted in every case, after the writer is closed. Only
	         // output produced by the converter stays in the directory.
	         File fileToDelete = new File(fileName);
	        	deleteTempFile(fileToDelete);
	        }
	}

	/**
	 * Extracts the timestamp from the report text, parses it to a Date, then builds the name
	 * exactly as the Date overload does.
	 */
	public String getUniqueNameForReport(String commissioningReport,int bscId,int bcfId){
		
		String commissioningReportTimestamp = BatchUploadHelperUtil.getTimestampFromReport(commissioningReport);
		Date latestCommReportDate = DateUtil.getDate(commissioningReportTimestamp);		
		String name=getUniqueNameForReport(latestCommReportDate,bscId,bcfId);	
		return name;
	}
	
	public String getUniqueNameForReport(Date latestCommReportDate,int bscId,int bcfId){	
		
		String timestampString = DateUtil.getDateString(latestCommReportDate);		
		String bscIdStr="BSCID"+bscId+"_";
		String bcfIdStr="BCFID"+bcfId+"_";		
		// The path is joined with this platform's separator and ends in .txt, e.g.
		// "<uploadPath>/BSCID12_BCFID3_<timestamp>_Commissioning_Report.txt".
		String name = ""+myUploadpath+ File.separator +bscIdStr+bcfIdStr+timestampString+"_Commissioning_Report.txt";
		return name;		
	}
	
	/**
	 * Parse errors from the converter are logged and swallowed, so saveReport still goes on to
	 * delete the text file.
	 */
	private void convertToHtml(File commReport) {
		try {
			CommissioningReportTxtToHtmlConverter converter = new CommissioningReportTxtToHtmlConverter();					
			converter.createHTML(commReport);
		} catch (CommissioningReportFileParser.CommissioningFileParseException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		} 
	}

	private void deleteTempFile(File tempFile) {
		if (tempFile.exists()) {
			try {
				boolean deleted = tempFile.delete();						
				EMLogger.logError("deleted"+deleted);				
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}
	
}
