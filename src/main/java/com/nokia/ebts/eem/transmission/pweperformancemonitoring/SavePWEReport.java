/*
 * Writes performance monitoring reports of eight kinds to a file in one of four formats by filling
 * a JasperReports template with a bean collection and passing the result to an exporter for that
 * format. Each public save method picks its template through ConfigResourceUtil and turns the
 * target path into a slash-separated one with getFileName. It then dispatches on the format string
 * to one of four private writers, giving them beans from SavePWEPerformanceData. All writers share
 * the same fill step and differ in exporter and settings. The XML writer also rewrites its output
 * in place with an XML transform driven by a per-report info file.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformer;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerEMImpl;
import com.nokia.ebts.eem.common.transform.transformer.XMLTransformerException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.engine.export.JRTextExporterParameter;
import net.sf.jasperreports.engine.export.JRXmlExporter;

public class SavePWEReport {
   /**
    * Name of the report parameter under which every save method passes configString, so each
    * filled template receives config/ as its SUBREPORT_DIR value.
    */
   private static final String subReportString = "SUBREPORT_DIR";
private static final String configString = "config/";
   /**
    * Private and empty, so the class is used only through its static methods.
    */
   private SavePWEReport() {
   }
   /**
    * Method is responsible for saving the G826Report
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void saveG826Report(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      // Raw map, unlike the other save methods, but it holds the same single SUBREPORT_DIR entry
      // and reaches the writers' Map<String,String> parameter through an unchecked conversion.
      Map parameters = new HashMap();
      parameters.put(subReportString, configString);
      String jasperFile;
      // Relay mode selects the relay variant of the G826 template. The same mode check is repeated
      // in the xml branch to pick the matching transform info file, so both checks must stay in
      // step for the XML output to fit its template.
      if(ModeType.PWE_relayMode == TransmissionUtilities.getMyModeType()){
         jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_RELAY_G826_REPORT_TEMPLATE);
      }else{
         jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_G826_REPORT_TEMPLATE);
      }
      // Backslashes become forward slashes here, so every exporter receives a slash-separated
      // output path; the transform info paths below are built separately and resolved through
      // ConfigResourceUtil.
      String saveFileName = getFileName(defaultFileNameWithPath);
      // Format matching is exact and case-sensitive: "XML" or any unknown value matches no branch
      // and nothing is written, while a null format throws NullPointerException here before any
      // file is touched.
      if (reportFormat.equals("xml")){
         if(ModeType.PWE_relayMode == TransmissionUtilities.getMyModeType()){
            // Relay mode pairs with the Tdm transform info file and other modes with the pwe one;
            // the relative path is resolved inside saveXMLData.
            String filePath = "config"+"\\"+"TransformInfoOfG826Tdm.xml";
            saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getG826BeanCollection());
         }else{
            String filePath = "config"+"\\"+"TransformInfoOfG826pwe.xml";
            saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getG826BeanCollection());
         }
      }else if (reportFormat.equals("txt")){
         // Every report except the Ethernet ring report passes 5 and 15 as the character cell
         // width and height for text output.
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getG826BeanCollection(), 5,15);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getG826BeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getG826BeanCollection());
      }
      
   }

   /**
    * Method is responsible for saving the SLAReport
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void saveSLAReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      Map<String,String> parameters = new HashMap<String,String>();
      parameters.put(subReportString, configString);
      // Unlike the G826 report there is no mode switch: one template and one transform info file
      // serve every mode.
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_SLA_REPORT_TEMPLATE);
      String saveFileName = getFileName(defaultFileNameWithPath);
      if (reportFormat.equals("xml")){
         String filePath = "config"+"\\"+"TransformInfoOfPerformanceSla.xml";
         saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getSLABeanCollection());
      }else if (reportFormat.equals("txt")){
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getSLABeanCollection(), 5,15);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getSLABeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getSLABeanCollection());
      }
      
   }   
 
   /**
    * Method is responsible for saving the EthernetRingReport
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void saveEthernetRingReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      Map<String,String> parameters = new HashMap<String,String>();
      parameters.put(subReportString, configString);
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_ETHERNET_RING_REPORT_TEMPLATE);
      String saveFileName = getFileName(defaultFileNameWithPath);
      if (reportFormat.equals("xml")){
         String filePath = "config"+"\\"+"TransformInfoOfEthernetRingPwe.xml";
         saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getEthernetRingBeanCollection());
      }else if (reportFormat.equals("txt")){
         // Ethernet ring text output uses 20 by 20 pixel character cells, so the same page width
         // gives a quarter of the columns it would with width 5; a 600-pixel page gives 30 columns
         // instead of 120.
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getEthernetRingBeanCollection(), 20,20);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getEthernetRingBeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getEthernetRingBeanCollection());
      }
      
   }   


   /**
    * Method is responsible for saving the EthernetReport
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void saveEthernetReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      Map<String,String> parameters = new HashMap<String,String>();
      parameters.put(subReportString, configString);
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_ETHERNET_REPORT_TEMPLATE);
      String saveFileName = getFileName(defaultFileNameWithPath);
      if (reportFormat.equals("xml")){ 
         String filePath = "config"+"\\"+"TransformInfoOfEthernetPwe.xml";
         saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getEthernetBeanCollection());
      }else if (reportFormat.equals("txt")){
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getEthernetBeanCollection(), 5,15);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getEthernetBeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getEthernetBeanCollection());
      }
      
   }
   
   /**
    * Method is responsible for saving the PWEReport
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void savePWEReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      Map<String,String> parameters = new HashMap<String,String>();
      parameters.put(subReportString, configString);
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_REPORT_TEMPLATE);
      String saveFileName = getFileName(defaultFileNameWithPath);
      if (reportFormat.equals("xml")){
         String filePath = "config"+"\\"+"TransformInfoOfPwe.xml";
         saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getPWEBeanCollection());
      }else if (reportFormat.equals("txt")){
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getPWEBeanCollection(), 5,15);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getPWEBeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getPWEBeanCollection());
      }
      
   }
   
   /**
    * Method is responsible for saving the E2EReport
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void saveE2EReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      Map<String,String> parameters = new HashMap<String,String>();
      parameters.put(subReportString, configString);
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_E2E_REPORT_TEMPLATE);
      String saveFileName = getFileName(defaultFileNameWithPath);
      if (reportFormat.equals("xml")){
         String filePath = "config"+"\\"+"TransformInfoOfE2ETdm.xml";
         saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getE2EBeanCollection());
      }else if (reportFormat.equals("txt")){
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getE2EBeanCollection(), 5,15);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getE2EBeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getE2EBeanCollection());
      }
      
   }

   /**
    * Method is responsible for saving the TOPReport
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void saveToPReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      Map<String,String> parameters = new HashMap<String,String>();
      parameters.put(subReportString, configString);
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ToP_REPORT_TEMPLATE);
      String saveFileName = getFileName(defaultFileNameWithPath);
      if (reportFormat.equals("xml")){
         String filePath = "config"+"\\"+"TransformInfoOfTop.xml";
         saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getToPBeanCollection());
      }else if (reportFormat.equals("txt")){
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getToPBeanCollection(), 5,15);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getToPBeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getToPBeanCollection());
      }
      
   }

   /**
    * Method is responsible for saving the TOP Phase Report
    * @param defaultFileNameWithPath - name of the file saved, with complete path
    * @param reportFormat - format in which file is saved. Possible values: xml, txt, html, csv
    * @throws JRException
    */
   public static void saveToPPhaseReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
      
      Map<String,String> parameters = new HashMap<String,String>();
      parameters.put(subReportString, configString);
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ToP_PHASE_REPORT_TEMPLATE);
      String saveFileName = getFileName(defaultFileNameWithPath);
      if (reportFormat.equals("xml")){
         String filePath = "config"+"\\"+"TransformInfoOfToPPhase.xml";
         saveXMLData(parameters, jasperFile, saveFileName, filePath, SavePWEPerformanceData.getToPPhaseBeanCollection());
      }else if (reportFormat.equals("txt")){
         saveTXTData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getToPPhaseBeanCollection(), 5,15);
      }else if (reportFormat.equals("html")){
         saveHTMLData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getToPPhaseBeanCollection());
      }else if (reportFormat.equals("csv")){
         saveCSVData(parameters, jasperFile, saveFileName, SavePWEPerformanceData.getToPPhaseBeanCollection());
      }
   }
   
   /**
    * Fills the template with dataList, exports it as JasperReports XML to saveFileName, then
    * rewrites that same file through XMLTransformer using the rules in the transform info file.
    * Fill and export failures propagate as JRException. A transform failure is only logged, so the
    * method returns normally and the caller cannot tell whether the transformed form was produced.
    */
   private static void saveXMLData(Map<String,String> parameters, String jasperFile, String saveFileName, String filePath, ArrayList<?> dataList) throws JRException {    
	      // JRBeanCollectionDataSource turns each element of dataList into one report record whose
	      // fields are read from the bean's properties; an empty list gives a report with no
	      // detail records.
	      JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, new JRBeanCollectionDataSource((Collection<?>) dataList));
	      JRXmlExporter xmlExporter = new JRXmlExporter();
	      xmlExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
	      xmlExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveFileName);
	      xmlExporter.exportReport();

	     
	      // Source and output are the same path, so the transform reads the file just exported and
	      // writes its result over it; it must run after exportReport, or there is nothing to
	      // read.
	      String xmlSourceFile = saveFileName;
	      // Sends the relative transform info path through ConfigResourceUtil, the same lookup the
	      // save methods use for their templates.
	      String xmlTransformInfoFile = ConfigResourceUtil.getConfigResource(filePath);
	      String xmlOutputFile = saveFileName;
	      try {
	         XMLTransformer xmlTransformer = new XMLTransformerEMImpl();
	         xmlTransformer.transform(xmlSourceFile, xmlTransformInfoFile, xmlOutputFile);
	      }
	      catch (XMLTransformerException xmlTransformerException) {
	         // The exception ends here after logging, so JRException remains the only exception
	         // this method passes to its callers.
	         EMLogger.logError(xmlTransformerException.getMessage(), xmlTransformerException);
	      }
	   }
    /**
     * Fills the template with dataList and writes it as HTML encoded in ISO-8859-1, the same
     * charset the CSV and text writers use.
     */
    private static void saveHTMLData(Map<String,String> parameters, String jasperFile, String saveFileName, ArrayList<?> dataList) throws JRException {
       JRHtmlExporter htmlExporter = new JRHtmlExporter();
       JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, new JRBeanCollectionDataSource((Collection<?>) dataList));
       htmlExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
       htmlExporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
       htmlExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveFileName);
       htmlExporter.exportReport();
       
    }
    /**
     * Same fill step as the other writers, exported as comma-separated values in ISO-8859-1 to
     * saveFileName.
     */
    private static void saveCSVData(Map<String,String> parameters, String jasperFile, String saveFileName, ArrayList<?> dataList) throws JRException {
       JRCsvExporter csvExporter = new JRCsvExporter();
       JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, new JRBeanCollectionDataSource((Collection<?>) dataList));
       csvExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
       csvExporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
       csvExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveFileName);
       csvExporter.exportReport();
    }
    /**
     * width and height give how many pixels of report layout one output character covers
     * horizontally and vertically, and smaller values give a denser character grid. With width 5,
     * a field 100 pixels wide takes 20 characters, and with 20 it takes 5.
     */
    private static void saveTXTData(Map<String,String> parameters, String jasperFile, String saveFileName, ArrayList<?> dataList,int width,int height) throws JRException {
       JRTextExporter textExporter = new JRTextExporter();
       JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, new JRBeanCollectionDataSource((Collection<?>) dataList));
       textExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
       textExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, saveFileName);
       textExporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
       textExporter.setParameter(JRTextExporterParameter.CHARACTER_WIDTH, width);
       textExporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT, height);
       
       textExporter.exportReport();
    }
    // Replaces every backslash in the path with a forward slash
    private static String getFileName(String defaultFileNameWithPath){
       StringBuilder result = new StringBuilder();
       StringCharacterIterator iterator = new StringCharacterIterator(defaultFileNameWithPath);
       // The loop starts at current() and stops when the iterator returns DONE. An empty path
       // yields DONE at once and returns an empty string, and a null path throws
       // NullPointerException from the StringCharacterIterator constructor.
       for (char character = iterator.current(); character != CharacterIterator.DONE; character = iterator.next()) {
         // For example a\b\g826.csv becomes a/b/g826.csv; every other character, including
         // existing forward slashes, is copied unchanged.
         switch (character) {
            case '\\':
               result.append("/");
               break;
            default:
               result.append(character);
               break;
         }
       }
       return result.toString();
    }
}
