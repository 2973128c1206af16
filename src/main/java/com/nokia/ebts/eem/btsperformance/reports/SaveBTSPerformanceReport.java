/*
 * Fills a compiled Jasper report from a list of beans and writes it to a file as XML, HTML, CSV or
 * text. Each save method fills the report with JasperFillManager, then sets the print, output name
 * and encoding on an exporter and exports. The XML path then runs a transform over the exported
 * file in place. The CSV path exports to a temporary file, copies it to the target with repeated
 * commas collapsed, and deletes the temporary file.
 */
package com.nokia.ebts.eem.btsperformance.reports;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformer;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerEMImpl;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Map;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.engine.export.JRTextExporterParameter;
import net.sf.jasperreports.engine.export.JRXmlExporter;

public class SaveBTSPerformanceReport {
	public static void saveXMLData(Map<String,String> parameters, String jasperFile, 
			String saveFileName, String filePath, ArrayList<?> data) throws net.sf.jasperreports.engine.JRException{
		JRBeanCollectionDataSource collectionDataSource = new JRBeanCollectionDataSource(data);
		JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, collectionDataSource);
		
		JRXmlExporter exporter = new JRXmlExporter();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveFileName);

		// The export must finish before the transform below, because the transform reads
		// saveFileName as its source.
		exporter.exportReport();
		String sourceFile = saveFileName;
		// filePath is resolved into the transform's info file, and source and output name the same
		// file, so the transformed XML replaces the exported one.
		String infoFile = ConfigResourceUtil.getConfigResource(filePath);
		String outputFile = saveFileName;
		try{

			XMLTransformer xmltransformer = new XMLTransformerEMImpl();
			xmltransformer.transform(sourceFile,infoFile,outputFile);

		}
		catch(XMLTransformerException  e){
			// A transform failure is only logged, so the caller sees a normal return and the
			// untransformed export stays on disk.
			EMLogger.logError(e.getMessage());
			
		}
	}
	
	public static void saveHTMLData(Map<String,String> parameters, String jasperFile, 
			String saveFileName, ArrayList<?> data) throws net.sf.jasperreports.engine.JRException{
		
		JRHtmlExporter exporter = new JRHtmlExporter();
		JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, new JRBeanCollectionDataSource(data));
		
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		// The HTML, CSV and text exports all use ISO-8859-1, and optimizeCSVReport relies on this
		// when it reads the temporary CSV back.
		exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveFileName);

		exporter.exportReport();
		
	}
	
	public static void saveCSVData(Map<String, String> parameters, String jasperFile, String saveFileName,
			ArrayList<?> data) throws net.sf.jasperreports.engine.JRException {
		// The raw CSV goes to a temporary file, and only optimizeCSVReport writes to saveFileName.
		String saveTempFileName = getCSVReportTempFileName(saveFileName);

		JRCsvExporter exporter = new JRCsvExporter();
		JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, new JRBeanCollectionDataSource(
				data));

		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveTempFileName);

		exporter.exportReport();

		try {
			// Failures are logged and rethrown, so the caller knows when the target file
			// was not written.
			optimizeCSVReport(saveFileName, saveTempFileName);
		} catch (Exception e) {
			EMLogger.logError("Error occured when saving CSV report" + e.getMessage());
			throw new net.sf.jasperreports.engine.JRException("Error occured when saving CSV report", e);
		}

	}

	public static String getCSVReportTempFileName(String saveFileName) {
		String saveTempFileName = "";
		String csv_ext = ".csv";
		// For example, "out/report.csv" gives "out/report_temp.csv", and since replace hits every
		// ".csv", "a.csv.csv" gives "a_temp.csv_temp.csv". A name without ".csv" falls back to
		// csv_temp.csv in the working directory.
		if (saveFileName.contains(csv_ext)) {
			saveTempFileName = saveFileName.replace(csv_ext, "_temp" + csv_ext);
		} else {
			saveTempFileName = new File("").getAbsolutePath() + File.separatorChar + "csv_temp" + csv_ext;
		}
		return saveTempFileName;
	}

	// Copies the temporary CSV report to the target file, collapsing runs of empty columns
	public static void optimizeCSVReport(String saveFileName, String saveTempFileName) throws IOException {
		File file = new File(saveTempFileName);
		// The temporary file is read as ISO-8859-1 to match the export, but the target is written
		// in the platform default charset.
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO-8859-1"));
		String str;
		File f = new File(saveFileName);
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), Charset
				.defaultCharset().name()));
		String lf = System.getProperty("line.separator");
		while ((str = br.readLine()) != null) {
			// This repeats until no ",," is left, because one replace pass only halves a run:
			// "a,,,b" becomes "a,,b" and then "a,b". Empty fields therefore vanish instead of
			// staying as blank columns.
			while(str.contains(",,")){
				str = str.replace(",,", ",");
			}
			bw.write(str);
			bw.write(lf);
			bw.flush();
		}
		// Both streams are closed before the delete below, since on some platforms a file that is
		// still open cannot be removed.
		bw.close();
		br.close();
		// A failed delete is only logged, because the target file has already been written.
		if (file.delete()) {
			EMLogger.logInfo("CSV Report temporary file deleted: " + saveTempFileName);
		} else {
			EMLogger.logError("Can not delete CSV Report temporary file: " + saveTempFileName);
		}

	}
	
	public static void saveTXTData(Map<String,String> parameters, String jasperFile, 
			String saveFileName, ArrayList<?> data, int width, int height) throws net.sf.jasperreports.engine.JRException{
		
		JRTextExporter exporter = new JRTextExporter();
		JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, new JRBeanCollectionDataSource(data));
		
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveFileName);
		exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
		// width and height set the page grid in characters and are boxed as Integer for the
		// exporter parameter.
		exporter.setParameter(JRTextExporterParameter.CHARACTER_WIDTH,new Integer(width));
		exporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT,new Integer(height));

		exporter.exportReport();
		
	}
	
	// Replaces backslashes with forward slashes
	public static String getFileName(String defaultFileNameWithPath){
		final StringBuilder result = new StringBuilder();
	      final StringCharacterIterator iterator = new StringCharacterIterator( defaultFileNameWithPath );
	      // On an empty string current() already returns DONE, so the result is empty. For
	      // example, C:\reports\a.csv becomes C:/reports/a.csv.
	      char character =  iterator.current();
	      while (character != CharacterIterator.DONE ){
	    	  if(character == '\\'){
	    		  result.append("/");
	          }else{
	           result.append(character);
	          }
	          character = iterator.next();
	        }    
	   return result.toString(); 
	}
	
}
