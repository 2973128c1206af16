/*
 * Fills a JasperReports template with the TDM performance beans from SaveTDMPerformanceData and
 * writes the result to one file in XML, text, HTML or CSV form. Each public method resolves its
 * template through ConfigResourceUtil, checks that the template file exists, normalises the output
 * path with getFileName, and then branches on the report type. The XML branch also passes the
 * exported file through an XMLTransformer that reads and rewrites the same file. The class holds
 * no state between calls, and every fill reads the bean collection again.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformer;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerEMImpl;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.io.File;
import java.text.StringCharacterIterator;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRCsvExporterParameter;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.engine.export.JRTextExporterParameter;
import net.sf.jasperreports.engine.export.JRXmlExporter;

public class  SaveTDMReport {

    /**
     * Parameter name under which the report receives the directory of its subreports.
     */
    final static private String subReportString = "SUBREPORT_DIR";
    /**
     * Relative directory given to the templates as SUBREPORT_DIR, so any subreport paths they
     * build resolve under config/.
     */
    final static private String configString = "config/";
 
    /**
     * Writes the G826 report to outFileName in the form named by reportType: "xml", "txt", "html"
     * or "csv", matched case-sensitively. An unknown type writes nothing and logs nothing, and a
     * null type throws NullPointerException. A missing template is logged at info level and
     * returns without error, while fill and export failures escape as JRException.
     */
    public static void saveG826Report(String outFileName, String reportType)throws JRException{
        String saveOutputFile = null;
        Map<String,Object> reportParams = new HashMap<String,Object>();
        reportParams.put(subReportString, configString);
        String jasperFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TDM_G826_REPORT_TEMPLATE);
        // The path is normalised here, before the template check, so a null outFileName fails even
        // when the template is missing.
        saveOutputFile = getFileName(outFileName);
        
        File f = new File(jasperFileName);
        if(f.exists()){
	   // The report is filled inside each branch, so an unrecognised type never reads the bean
	   // collection.
	   if(reportType.equals("xml")){	   
	     JasperPrint jasperPrint =  
  	        JasperFillManager.fillReport(jasperFileName, reportParams, 
  		         new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection())); 
  	  	        
  	       JRXmlExporter exporter = new JRXmlExporter();
  	       exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	       exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
  	       exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	       exporter.exportReport();
  	       
  	       // The source, the transform-info file and the target all point at the same normalised
  	       // path, so the transformer replaces the exported XML in place.
  	       String saveXmlFileName = saveOutputFile;
  	       String xmlSchemaFileName = ConfigResourceUtil.getConfigResource("config\\TransformInfoOfG826Tdm.xml");
  	       String transOutputXmlFileName = saveOutputFile;
  	
  	       // A transform failure is only logged; the method returns normally and leaves the
  	       // exported file in whatever state the transformer left it.
  	       try {
		     XMLTransformer xmlTransformer = new XMLTransformerEMImpl();
  		     xmlTransformer.transform(saveXmlFileName, xmlSchemaFileName, transOutputXmlFileName);
  		   } catch (XMLTransformerException e) {
  			 EMLogger.logError(e.getMessage(),e);
  	       }

	   }
	   else if(reportType.equals("txt")){
  	     JRTextExporter exporter = new JRTextExporter();
  	     JasperPrint jasperPrint =  
  		JasperFillManager.fillReport(jasperFileName, reportParams, 
  			     new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection()));
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     // Each character of the text output stands for a 5 by 15 pixel cell of the filled page,
  	     // which sets how many columns and rows the page layout maps to.
  	     exporter.setParameter(JRTextExporterParameter.CHARACTER_WIDTH, Integer.valueOf(5));
  	     exporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT, Integer.valueOf(15));
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
  	     exporter.exportReport();
  		
	   }
	   else if(reportType.equals("html")){
  	     JRHtmlExporter exporter = new JRHtmlExporter();
  	     
  	     JasperPrint jasperPrint =  
  	        JasperFillManager.fillReport(jasperFileName, reportParams, 
  		     new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection()));  		        
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.exportReport();
	   }
	   else if(reportType.equals("csv")){
	     JRCsvExporter exporter = new JRCsvExporter();
  	     JasperPrint jasperPrint =  
  		JasperFillManager.fillReport(jasperFileName, reportParams, 
  			 new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection()));
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     // Fields are separated by semicolons here, while the other CSV branches use the
  	     // exporter's default delimiter.
  	     exporter.setParameter(JRCsvExporterParameter.FIELD_DELIMITER, ";");
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
  	     exporter.exportReport();
	   }
       }
       else
	      EMLogger.logInfo("Jasper File" + jasperFileName + "does not exist");
    }

    /**
     * Same flow as saveG826Report, but it uses the FIFA template and the FIFA transform-info file
     * with the same G826 bean collection. Only the CSV branch sets ISO-8859-1, so the XML, text
     * and HTML exports use the exporter's default encoding.
     */
    public static void saveG826ForFIFAReport(String outFileName, String reportType) throws JRException{
        String saveOutputFile = null;
        Map<String,Object> reportParams = new HashMap<String,Object>();
        reportParams.put(subReportString, configString);
        String jasperFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TDM_G826_FIFA_REPORT_TEMPLATE);
        saveOutputFile = getFileName(outFileName);

	File f = new File(jasperFileName);
	if(f.exists()){
          // The XML export sets no character encoding before being transformed in place with the
          // FIFA-specific transform-info file.
          if(reportType.equals("xml")){	   
  	     JasperPrint jasperPrint =  
  	        JasperFillManager.fillReport(jasperFileName, reportParams, 
  		     new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection()));
  		        
  	     JRXmlExporter exporter = new JRXmlExporter();
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.exportReport();
  	     
  	     String saveXmlFileName = saveOutputFile;
  	     String xmlSchemaFileName = ConfigResourceUtil.getConfigResource("config\\TransformInfoOfG826TdmForFifa.xml");
  	     String transOutputXmlFileName = saveOutputFile;
  	
  	     try {
  		   XMLTransformer xmlTransformer = new XMLTransformerEMImpl();
  		   xmlTransformer.transform(saveXmlFileName, xmlSchemaFileName, transOutputXmlFileName);
  	     } catch (XMLTransformerException e) {
  		   EMLogger.logError(e.getMessage(),e);
  	     }

  	 
          }
  	 else if(reportType.equals("txt")){
  	     JRTextExporter exporter = new JRTextExporter();
  	     JasperPrint jasperPrint =  
  		JasperFillManager.fillReport(jasperFileName, reportParams, 
  			     new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection()));
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.setParameter(JRTextExporterParameter.CHARACTER_WIDTH, Integer.valueOf(5));
  	     exporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT, Integer.valueOf(15));
  	     exporter.exportReport();
  		
  	 }
  	 else if(reportType.equals("html")){
  	     JRHtmlExporter exporter = new JRHtmlExporter();
  	     
  	     JasperPrint jasperPrint =  
  	        JasperFillManager.fillReport(jasperFileName, reportParams, 
  		     new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection()));
  		        
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.exportReport();
  	 }
  	 else if(reportType.equals("csv")){
  	     // Uses the exporter's default field delimiter, unlike the semicolon used in
  	     // saveG826Report.
  	     JRCsvExporter exporter = new JRCsvExporter();
  	     JasperPrint jasperPrint =  
  		JasperFillManager.fillReport(jasperFileName, reportParams, 
  			 new JRBeanCollectionDataSource(SaveTDMPerformanceData.getG826BeanCollection()));
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING,"ISO-8859-1");
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.exportReport();
  	 }
       }
       else
	    EMLogger.logInfo("Jasper File" + jasperFileName + "does not exist");
    }

    /**
     * Writes the end-to-end report from the E2E bean collection and the PWE E2E template, using
     * ISO-8859-1 in all four formats. The type matching and the missing-template handling match
     * the G826 methods.
     */
    public static void saveTDME2EReport(String outFileNamePath, String reportType) throws JRException{
        String saveOutputFile = null;	
        Map<String,Object> reportParams = new HashMap<String,Object>();
        reportParams.put(subReportString, configString);
        String jasperFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_E2E_REPORT_TEMPLATE);   
        
        File f = new File(jasperFileName);
        if(f.exists()){ 
	   // The output path is normalised only after the template is found, so a missing template
	   // returns without touching outFileNamePath.
	   saveOutputFile = getFileName(outFileNamePath);
	   
	   // The same export-then-transform sequence as the G826 XML branch, using the E2E
	   // transform-info file.
	   if(reportType.equals("xml")){
	     JasperPrint jasperPrint =  
  	        JasperFillManager.fillReport(jasperFileName, reportParams, new JRBeanCollectionDataSource(SaveTDMPerformanceData.getTDME2EBeanCollection()));
  		        
  	     JRXmlExporter exporter = new JRXmlExporter();
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
  	     exporter.exportReport();
  	     
  	     String saveXmlFileName = saveOutputFile;
  	     String xmlSchemaFileName = ConfigResourceUtil.getConfigResource("config\\TransformInfoOfE2ETdm.xml");
  	     String transOutputXmlFileName = saveOutputFile;
  	
  	     try {
  		   XMLTransformer xmlTransformer = new XMLTransformerEMImpl();
  		   xmlTransformer.transform(saveXmlFileName, xmlSchemaFileName, transOutputXmlFileName);
  	     } catch (XMLTransformerException e) {
  		   EMLogger.logError(e.getMessage(),e);
  	     }
	   }
	   else if(reportType.equals("txt")){
  	     JRTextExporter exporter = new JRTextExporter();
  	     JasperPrint jasperPrint =   
  	        JasperFillManager.fillReport(jasperFileName, reportParams, 
  		      new JRBeanCollectionDataSource(SaveTDMPerformanceData.getTDME2EBeanCollection()));
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.setParameter(JRTextExporterParameter.CHARACTER_WIDTH, Integer.valueOf(5));
  	     exporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT, Integer.valueOf(15));
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
  	     exporter.exportReport();  		
	   }
	   else if(reportType.equals("html")){
  	     JRHtmlExporter exporter = new JRHtmlExporter();
  	     JasperPrint jasperPrint =  
  	        JasperFillManager.fillReport(jasperFileName, reportParams, 
  		      new JRBeanCollectionDataSource(SaveTDMPerformanceData.getTDME2EBeanCollection()));
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
  	     exporter.exportReport();
  	     
	   }
	   else if(reportType.equals("csv")){
  	     JRCsvExporter exporter = new JRCsvExporter();
  	     JasperPrint jasperPrint = 
  		JasperFillManager.fillReport(jasperFileName, reportParams, 
  			     new JRBeanCollectionDataSource(SaveTDMPerformanceData.getTDME2EBeanCollection()));
  	     // The encoding is set before the print here. Exporter parameters are only read when
  	     // exportReport runs, so this order does not change the output.
  	     exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING,"ISO-8859-1");
  	     exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
  	     exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveOutputFile);
  	     exporter.exportReport();
	   }
       }
       else
 	   EMLogger.logInfo("Jasper File" + jasperFileName + "does not exist");
        
    }
    //Paths may mix forward and back slashes; all back slashes are turned into forward slashes
    //so the report file name has a common format
    private static String getFileName(String unformattedFileName) {
        // Copies the path character by character and swaps each backslash for a forward slash. For
        // example, "C:\reports\g826.csv" becomes "C:/reports/g826.csv". Forward slashes and all
        // other characters are kept unchanged.
        final StringBuilder formattedFileName = new StringBuilder();
        // The StringCharacterIterator constructor throws NullPointerException for a null path. An
        // empty path yields DONE straight away, so the result is an empty string.
        StringCharacterIterator iterator = new StringCharacterIterator(unformattedFileName);
        // The loop stops at DONE, which the iterator returns once next() moves past the last
        // character.
        for(char c = iterator.current(); c != StringCharacterIterator.DONE; c = iterator.next()) {
        	if(c == '\\'){
        		formattedFileName.append("/");
        	}else{
        		formattedFileName.append(c);
        	}        	
        }
        return formattedFileName.toString();
    }

}
