/*
 * Builds the PAoPSN performance report files with JasperReports, from the bean lists that
 * SavePAoPSNPerformanceData supplies. Each public save method looks up its own compiled template
 * through ConfigResourceUtil and turns backslashes in the target path into forward slashes. It
 * then picks one of four private writers by an exact, case-sensitive format string: "xml", "txt",
 * "html" or "csv". Each writer wraps the beans in a JRBeanCollectionDataSource, fills the template
 * with the one static parameters map shared by every call, and exports the result. XML output is
 * then transformed in place, and CSV output is first written to a temporary file that is rewritten
 * into the target. Any other format string writes nothing and raises no error.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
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

/**
 * Helper class to save the PAoPSN performance reports.
 */
public class SavePAoPSNReport
{
    /**
     * Parameter key that gives every fill its subreport directory, so subreports in the templates
     * are looked up under "config/".
     */
    private static final String subReportString = "SUBREPORT_DIR";
    private static final String configString    = "config/";
    /**
     * One class-wide mutable map passed to every fillReport call in this class; an entry put here
     * by any method stays in place for all later reports.
     */
    private static Map<String, Object> parameters = new HashMap<String, Object>();
    
    /**
     * Runs once at class load, so both entries are present before the first report is filled.
     */
    static 
    {
        // SUBREPORT_DIR is set to the relative path "config/", so subreports are found relative to
        // the process working directory.
        parameters.put(subReportString, configString);
        // IS_IGNORE_PAGINATION is a built-in JasperReports parameter; when true, the fill makes
        // one continuous page instead of splitting rows over fixed-size pages.
        parameters.put("IS_IGNORE_PAGINATION", Boolean.TRUE);
    }
    
    /**
     * Method to save the data to G826 Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportFormat - name of output report format
     * @throws JRException
     */
    public static void saveG826Report(String fileNameWithPath, String reportFormat) throws JRException
    {
        // Resolves the path of the compiled G826 template; fillReport later loads the template
        // from this path.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.G826_REPORT_TEMPLATE);
        // Normalizes the separators before any writer sees the path, e.g. "C:\reports\g826.csv"
        // becomes "C:/reports/g826.csv".
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        // The match is exact and case-sensitive, so "XML" or "Csv" falls through every branch and
        // no file is written; a null format throws NullPointerException here.
        if (reportFormat.equals("xml"))
        {
            // A relative resource name; saveXMLData resolves it through
            // ConfigResourceUtil.getConfigResource rather than opening it directly.
            String xmlTransformInfoFile = "config\\TransformInfoOfG826.xml";
            saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getG826BeanCollection());
        }
        else if (reportFormat.equals("txt"))
        {
            // 5 and 15 become the text exporter's character cell width and height in pixels, so an
            // element 100 pixels wide takes about 20 text columns.
            saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getG826BeanCollection(), 5, 15);
        }
        else if (reportFormat.equals("html"))
        {
            saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getG826BeanCollection());
        }
        else if (reportFormat.equals("csv"))
        {
            saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getG826BeanCollection());
        }
    }

    /**
     * Method to save the data to SLA Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportFormat - name of output report format
     * @throws JRException
     */
    public static void saveSLAReport(String fileNameWithPath, String reportFormat) throws JRException
    {
        // Same flow as the G826 report, with the SLA template and SLA beans.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.SLA_REPORT_TEMPLATE);
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        if (reportFormat.equals("xml"))
        {
            String xmlTransformInfoFile = "config\\TransformInfoOfPerformanceSlaPAoPSN.xml";
            saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getSLABeanCollection());
        }
        else if (reportFormat.equals("txt"))
        {
            // Same 5 by 15 pixel character grid as most of the text reports.
            saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getSLABeanCollection(), 5, 15);
        }
        else if (reportFormat.equals("html"))
        {
            saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getSLABeanCollection());
        }
        else if (reportFormat.equals("csv"))
        {
            saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getSLABeanCollection());
        }
    }
    
    /**
     * Method to save the data to Ethernet Ring Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportFormat - name of output report format
     * @throws JRException
     */
    public static void saveEthernetRingReport(String fileNameWithPath, String reportFormat) throws JRException
    {
        // Ethernet Ring has its own template but shares its XML transform info file with the
        // Ethernet report.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ETHERNET_RING_REPORT_TEMPLATE);
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        if (reportFormat.equals("xml"))
        {
            String xmlTransformInfoFile = "config\\TransformInfoOfEthernetPAoPSN.xml";
            saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getEthernetRingBeanCollection());
        }
        else if (reportFormat.equals("txt"))
        {
            // A coarser 20 by 20 pixel cell: a 100-pixel element gets about 5 text columns, so
            // this text layout is narrower than the reports that use 5 by 15.
            saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getEthernetRingBeanCollection(), 20, 20);
        }
        else if (reportFormat.equals("html"))
        {
            saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getEthernetRingBeanCollection());
        }
        else if (reportFormat.equals("csv"))
        {
            saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getEthernetRingBeanCollection());
        }
    }
    
    /**
     * Method to save the data to ToP Phase Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportformat - name of output report format
     * @throws JRException
     */
    public static void saveToPPhaseReport(String fileNameWithPath, String reportformat) throws JRException
    {
        // Method parameter here is spelled reportformat; it is matched the same way as
        // reportFormat in the other methods.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ToP_PHASE_REPORT_TEMPLATE);
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        if (reportformat.equals("xml"))
        {
            String xmlTransformInfoFile = "config\\TransformInfoOfToPPhase.xml";
            // Only the branch that is taken calls a bean collection getter.
            saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getToPPhaseBeanCollection());
        }
        else if (reportformat.equals("txt"))
        {
            saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getToPPhaseBeanCollection(), 5, 15);
        }
        else if (reportformat.equals("html"))
        {
            saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getToPPhaseBeanCollection());
        }
        else if (reportformat.equals("csv"))
        {
            saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getToPPhaseBeanCollection());
        }
    }
    /**
     * Method to save the data to Ethernet Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportFormat - name of output report format
     * @throws JRException
     */
    public static void saveEthernetReport(String fileNameWithPath, String reportFormat) throws JRException
    {
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ETHERNET_REPORT_TEMPLATE);
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        if (reportFormat.equals("xml"))
        {
            // The same transform info file that saveEthernetRingReport uses.
            String xmlTransformInfoFile = "config\\TransformInfoOfEthernetPAoPSN.xml";
            saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getEthernetBeanCollection());
        }
        else if (reportFormat.equals("txt"))
        {
            saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getEthernetBeanCollection(), 5, 15);
        }
        else if (reportFormat.equals("html"))
        {
            saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getEthernetBeanCollection());
        }
        else if (reportFormat.equals("csv"))
        {
            saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getEthernetBeanCollection());
        }
    }
    
    /**
     * Method to save the data to SCTP Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportformat - name of output report format
     * @throws JRException
     */
    public static void saveSCTPReport(String fileNameWithPath, String reportformat) throws JRException
    {
        // SCTP report: same dispatch as the others, with the SCTP template and beans.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.SCTP_REPORT_TEMPLATE);
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        if (reportformat.equals("xml"))
        {
            String xmlTransformInfoFile = "config\\TransformInfoOfSCTP.xml";
            saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getSCTPBeanCollection());
        }
        else if (reportformat.equals("txt"))
        {
            saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getSCTPBeanCollection(), 5, 15);
        }
        else if (reportformat.equals("html"))
        {
            saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getSCTPBeanCollection());
        }
        else if (reportformat.equals("csv"))
        {
            saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getSCTPBeanCollection());
        }
    }
    
    /**
     * Method to save the data to User Plane Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportformat - name of output report format
     * @throws JRException
     */
    public static void saveUserPlaneReport(String fileNameWithPath, String reportformat) throws JRException
    {
        // Puts the same value the static initializer stored; because the map is shared, the entry
        // also stays set for every report filled after this one.
        parameters.put("IS_IGNORE_PAGINATION", Boolean.TRUE);
        // Template lookup happens after the parameter put; the order does not change the fill,
        // which reads the map later.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.USERPLANE_REPORT_TEMPLATE);
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        if (reportformat.equals("xml"))
        {
            String xmlTransformInfoFile = "config\\TransformInfoOfUserPlane.xml";
            saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getUserPlaneBeanCollection());
        }
        else if (reportformat.equals("txt"))
        {
            saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getUserPlaneBeanCollection(), 5, 15);
        }
        else if (reportformat.equals("html"))
        {
            saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getUserPlaneBeanCollection());
        }
        else if (reportformat.equals("csv"))
        {
            saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getUserPlaneBeanCollection());
        }
    }
    
    /**
     * Method to save the data to Traffic Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportFormat - name of output report format
     * @throws JRException
     */
   public static void saveTrafficReport(String fileNameWithPath, String reportFormat) throws JRException
   {
       // Traffic report; its text output uses a 5 by 10 cell grid.
       String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TRAFFIC_REPORT_TEMPLATE);
       String newFileNameWithPath = getFileName(fileNameWithPath);
       
       if (reportFormat.equals("xml"))
       {
           String xmlTransformInfoFile = "config\\TransformInfoOfTraffic.xml";
           saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getTrafficBeanCollection());
       }
       else if (reportFormat.equals("txt"))
       {
           // A 10-pixel character height instead of 15 gives more text rows for the same vertical
           // space: a 100-pixel-tall band becomes about 10 lines.
           saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getTrafficBeanCollection(), 5, 10);
       }
       else if (reportFormat.equals("html"))
       {
           saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getTrafficBeanCollection());
       }
       else if (reportFormat.equals("csv"))
       {
           saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getTrafficBeanCollection());
       }
   }
   
   /**
    * Method to save the data to Utilization Report.
    * 
    * @param fileNameWithPath - name of the file with path where the file is to be saved.
    * @param reportFormat - name of output report format
    * @throws JRException
    */
  public static void saveUtilizationReport(String fileNameWithPath, String reportFormat) throws JRException
  {
      // Utilization report, dispatched like the others.
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.UTILIZATION_REPORT_TEMPLATE);
      String newFileNameWithPath = getFileName(fileNameWithPath);
      
      if (reportFormat.equals("xml"))
      {
          String xmlTransformInfoFile = "config\\TransformInfoOfUtilization.xml";
          saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getUtilizationBeanCollection());
      }
      else if (reportFormat.equals("txt"))
      {
          // A 3-pixel character width, the narrowest in this class: a 100-pixel element spreads
          // over roughly 33 text columns.
          saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getUtilizationBeanCollection(), 3, 10);
      }
      else if (reportFormat.equals("html"))
      {
          saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getUtilizationBeanCollection());
      }
      else if (reportFormat.equals("csv"))
      {
          saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getUtilizationBeanCollection());
      }
  }
  
   /**
    * Method to save the data to E2E Report.
    * 
    * @param fileNameWithPath - name of the file with path where the file is to be saved.
    * @param reportFormat - name of output report format
    * @throws JRException
    */
  public static void saveE2EReport(String fileNameWithPath, String reportFormat) throws JRException
  {
      String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.E2E_REPORT_TEMPLATE);
      // Set before the dispatch for every format, but only the xml branch reads it.
      String xmlTransformInfoFile = "config\\TransformInfoOfE2E.xml";
      String newFileNameWithPath = getFileName(fileNameWithPath);
      
      if (reportFormat.equals("xml"))
      {
          saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getE2EBeanCollection());
      }
      else if (reportFormat.equals("txt"))
      {
          saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getE2EBeanCollection(), 5, 15);
      }
      else if (reportFormat.equals("html"))
      {
          saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getE2EBeanCollection());
      }
      else if (reportFormat.equals("csv"))
      {
          saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getE2EBeanCollection());
      }
  }

    /**
     * Method to save the data to ToP Report.
     * 
     * @param fileNameWithPath - name of the file with path where the file is to be saved.
     * @param reportFormat - name of output report format
     * @throws JRException
     */
    public static void saveToPReport(String fileNameWithPath, String reportFormat) throws JRException
    {
        // Resolved outside the try, so only the exports inside it are covered by the JRException
        // handler below.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ToP_REPORT_TEMPLATE);
        String newFileNameWithPath = getFileName(fileNameWithPath);
        
        // Unlike the other save methods, a JRException from any format is handled here and not
        // passed to the caller.
        try
        {
            if (reportFormat.equals("xml"))
            {
                String xmlTransformInfoFile = "config\\TransformInfoOfTop.xml";
                saveXMLData(jasperFile, newFileNameWithPath, xmlTransformInfoFile, SavePAoPSNPerformanceData.getToPBeanCollection());
            }
            else if (reportFormat.equals("txt"))
            {
                saveTXTData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getToPBeanCollection(), 5, 15);
            }
            else if (reportFormat.equals("html"))
            {
                saveHTMLData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getToPBeanCollection());
            }
            else if (reportFormat.equals("csv"))
            {
                saveCSVData(jasperFile, newFileNameWithPath, SavePAoPSNPerformanceData.getToPBeanCollection());
            }
        }
        catch (JRException e)
        {
            // Logs the failure with the exception attached, so the full stack trace goes to the
            // log.
            EMLogger.logError(e.getStackTrace().toString(), e);
            try
            {
                // Shows the exporter's message in an error dialog; after the handler the method
                // returns normally even though no report was written.
                Popup.errorDialog("Save Error", e.getMessage(), "Save Error");
            }
            catch (EMException e1)
            {
                // When the dialog itself fails, only the log records the problem, with the target
                // path so the failed save can be identified.
                EMLogger.logError("Error occured when saving file: " + newFileNameWithPath, e1);
                EMLogger.logError(e1.getStack());
            }
        }
    }
    
    /**
     * Fills the template, exports it as JasperReports XML to the target path, then rewrites that
     * same file with the transform rules named by xmlTransformInfoFile.
     */
    private static void saveXMLData(String jasperFile, String fileNameWithPath, String xmlTransformInfoFile, ArrayList<?> beanCollection) throws JRException
    {
        // Each bean becomes one data row; template fields are read through the beans' getters,
        // e.g. a siteName field calls getSiteName().
        JRBeanCollectionDataSource beanColDataSrc = new JRBeanCollectionDataSource((Collection<?>)beanCollection);
        
        // This overload loads the compiled template from the file path and fills it with the
        // shared parameters and the bean rows.
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, beanColDataSrc); 
        JRXmlExporter xmlExporter = new JRXmlExporter();
        xmlExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
        xmlExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, fileNameWithPath);
        // The export must finish before the transform, because the transformer reads this file as
        // its input.
        xmlExporter.exportReport();
        
        // the exported XML is transformed in place
        String sourceFileName = fileNameWithPath;
        // Source and target name the same file, so the transform overwrites the raw export.
        String transformedFileName = fileNameWithPath;
        // Resolves the relative transform info name into a usable path.
        String transformInfoFileName = ConfigResourceUtil.getConfigResource(xmlTransformInfoFile); 
        
        try
        {
            XMLTransformer xmlTransformer = new XMLTransformerEMImpl();
            xmlTransformer.transform(sourceFileName, transformInfoFileName, transformedFileName);
        }
        catch(XMLTransformerException xmlTransformerException)
        {
            // A transform failure is only logged: the method returns normally, and the file holds
            // whatever the transformer left, or the raw export if it never wrote.
            EMLogger.logError(xmlTransformerException.getMessage(), xmlTransformerException);
        }
    }
    
    /**
     * Exports the filled report as HTML to the target path.
     */
    private static void saveHTMLData(String jasperFile, String fileNameWithPath, ArrayList<?> beanCollection) throws JRException
    {
        JRHtmlExporter htmlExporter = new JRHtmlExporter();
        
        JRBeanCollectionDataSource beanColDataSrc = new JRBeanCollectionDataSource((Collection<?>)beanCollection);
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, beanColDataSrc); 
        
        htmlExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
        // The HTML is written in ISO-8859-1, the same charset the CSV and text writers use.
        htmlExporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
        htmlExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, fileNameWithPath);
        htmlExporter.exportReport();
    }

    /**
     * Writes CSV in two stages: the exporter writes a temporary file, which optimizeCSVReport then
     * copies to the target with runs of commas collapsed.
     */
    private static void saveCSVData(String jasperFile, String fileNameWithPath, ArrayList<?> beanCollection) throws JRException
    {
        // The target name decides where the temporary file goes; see getCSVReportTempFileName.
        String jrCsvExporterFileName = getCSVReportTempFileName(fileNameWithPath);
        JRCsvExporter csvExporter = new JRCsvExporter();
        
        JRBeanCollectionDataSource beanColDataSrc = new JRBeanCollectionDataSource((Collection<?>)beanCollection);
        
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, beanColDataSrc); 
        csvExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
        csvExporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
        // The exporter writes to the temporary file, never to the target directly.
        csvExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, jrCsvExporterFileName);
        csvExporter.exportReport();
        
        try 
        {
            // A failure while rewriting the CSV is logged and rethrown, so the caller knows the
            // target file may be missing or partly written. The temporary file may remain on disk.
            optimizeCSVReport(fileNameWithPath, jrCsvExporterFileName);
        } 
        catch (Exception e) 
        {
            // The message is appended with no separator after the fixed text.
            EMLogger.logError("Error occured when saving CSV report" + e.getMessage(), e);
            // Wrapping the failure in a JRException lets it reach callers through the same throws
            // clause as export errors.
            throw new JRException("Error occured when saving CSV report", e);
        }
    }
    
    /**
     * Derives the temporary CSV name from the target, e.g. "C:/out/report.csv" becomes
     * "C:/out/report_temp.csv".
     */
    private static String getCSVReportTempFileName(String fileNameWithPath)
    {
        String newFileName = "";
        String fileExtention = ".csv";
        String TEMP = "_temp";

        // The check is case-sensitive and looks anywhere in the path, so "REPORT.CSV" takes the
        // else branch.
        if(fileNameWithPath.contains(fileExtention))
        {
            // String.replace changes every occurrence, so "C:/a.csv.d/r.csv" becomes
            // "C:/a_temp.csv.d/r_temp.csv".
            newFileName = fileNameWithPath.replace(fileExtention, TEMP + fileExtention);
        }
        else
        {
            // With no ".csv" in the target, the temporary file is "csv_temp.csv" in the working
            // directory, which new File("").getAbsolutePath() returns; every such call uses that
            // same name.
            newFileName = new File("").getAbsolutePath() + File.separatorChar + "csv" + TEMP + fileExtention;
        }
        
        return newFileName;
    }
 
    // copies the temporary CSV file to the target file, collapsing runs of empty columns
    private static void optimizeCSVReport(String fileNameWithPath, String temp_FileNameWithPath) throws IOException
    {
        // The temporary file is opened first; if it is missing, FileNotFoundException is thrown
        // before the target is created or truncated.
        File file = new File(temp_FileNameWithPath);
        FileInputStream fis = new FileInputStream(file);
        // The temporary file is read in the charset the exporter wrote it in.
        BufferedReader br = new BufferedReader(new InputStreamReader(fis, "ISO-8859-1"));
        
        File f = new File(fileNameWithPath);
        // Opening the stream creates the target or truncates an existing one.
        FileOutputStream fos = new FileOutputStream(f);
        // The target is written in the JVM default charset, so its encoding can differ from the
        // ISO-8859-1 temporary file.
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos, Charset.defaultCharset().name()));
        
        String st;
        String doubleCommaString = ",,";
        String removeDoubleComma = ",";
        // Every output line ends with the platform separator, whatever line ending the exporter
        // used, since readLine strips \n, \r and \r\n.
        String LF = System.getProperty("line.separator");
        
        while ((st = br.readLine()) != null) 
        {
           // One replace pass is not enough for odd-length runs: ",,," becomes ",," on the first
           // pass and "," on the second, so the loop repeats until no two commas are adjacent.
           // This also turns "a,,b" into "a,b".
           while (st.contains(doubleCommaString))
           {
               st = st.replace(doubleCommaString, removeDoubleComma);
           }
           bw.write(st);
           bw.write(LF);
           bw.flush();
        }
        
        // The reader is closed before the delete below, since the temporary file stays open until
        // then; closing the writer flushes and closes the target stream.
        br.close();
        bw.close();
        // By this point the target is complete, so a failed delete is only logged, and the
        // temporary file stays on disk.
        if(file.delete())                      
        { 
            EMLogger.logInfo("CSV Report temporary file deleted: " + temp_FileNameWithPath);   
        } 
        else 
        { 
            EMLogger.logError("Can not delete CSV Report temporary file: " + temp_FileNameWithPath);  
        }
    }
    
    /**
     * Exports plain text; charWidth and charHeight set the pixel size of one character cell, which
     * decides how page coordinates map to text columns and rows.
     */
    private static void saveTXTData(String jasperFile, String fileNameWithPath, ArrayList<?> beanCollection, int charWidth, int charHeight) throws JRException
    {         
        JRTextExporter textExporter = new JRTextExporter();
        
        JRBeanCollectionDataSource beanColDataSrc = new JRBeanCollectionDataSource((Collection<?>) beanCollection);
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters, beanColDataSrc); 
        
        textExporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
        textExporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, fileNameWithPath);
        // Text output uses ISO-8859-1, the same charset as the HTML and CSV exports.
        textExporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-1");
        textExporter.setParameter(JRTextExporterParameter.CHARACTER_WIDTH, charWidth);
        textExporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT, charHeight);
        textExporter.exportReport();  
    }
    
    // helper method that replaces every backslash in the file path with a forward slash
    private static String getFileName(String fileNameWithPath)
    {
        // Copies the path character by character, swapping each backslash for a forward slash.
        final StringBuilder result = new StringBuilder();
        final StringCharacterIterator iterator = new StringCharacterIterator(fileNameWithPath);
        // For an empty string current() returns DONE at once, so the loop is skipped and "" is
        // returned.
        char character = iterator.current(); 
        
        while (character != StringCharacterIterator.DONE )
        {
           // '\\' is a single backslash character, so "a\b\c" becomes "a/b/c"; other characters
           // pass through unchanged.
           if(character =='\\')
           {
              result.append("/");
           }
           else 
           {
              result.append(character);
           }    
           character = iterator.next();
        }
        return result.toString();
    }
}
