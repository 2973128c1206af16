package com.nokia.ebts.eem.emjasper.engine.util.swing.exporter;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRHtmlExporterParameter;

/**
 * 
 *
 * This class handles the function of converting a java located jasperprint to the HTML document representation
 * 
 */
public class HtmlReportGenerator implements SwingReportGenerator
{

    /**
     * Holds the builder used to create the data source and the exporter
     */
    private static HtmlReportGeneratorBuilder  myBuilder = ( new HtmlReportGenerator() ).new HtmlReportGeneratorBuilder();
    
    /**
     * Non parameterized constuctor
     */
    public HtmlReportGenerator()
    {
    }
    
    /**
     * Paremterised constuctor
     * 
     * @param obj This parameter holds the reference for the myBuilder
     */
    public  HtmlReportGenerator( HtmlReportGeneratorBuilder obj ) 
    {
        // Replaces the static builder shared by every instance, so all HTML generators use obj
        // from here on.
        myBuilder = obj;
    }
    
    /**
     * @param writer - reference for the java writer
     * @param jasperReport - compiled jasper report
     * @param beansList - list of beans
     * @param resourceBundle - ResourceBundle object
     * @throws JRException
     * 
     * This method is responsible for converting the generated report to the html document
     */
    @Override
    public void generateReport(Writer writer, JasperReport jasperReport,
            List < Object > beansList, ResourceBundle resourceBundle) 
        throws JRException
    {
        // - Wrapping the list of beans into a bean collection data source
        JRDataSource beanCollectionDataSource = myBuilder.getBeanCollectionDataSource( beansList );

        // - Creating the hashmap and storing the resource bundle instance
        Map<String, Object> paramMap = new HashMap <String, Object>() ;
        // A null bundle is left out of the fill parameters rather than stored as null, so the
        // report fills without one.
        if( resourceBundle != null ) 
        {
            paramMap.put( JRParameter.REPORT_RESOURCE_BUNDLE, resourceBundle );
        }
        
        // - Filling the report object with the its data
        JasperPrint jasperPrint = JasperFillManager.fillReport(
                                jasperReport,
                                paramMap,
                                beanCollectionDataSource);

        // - Sending the object to the html converter
        JRHtmlExporter exporter = myBuilder.getHtmlExporter();
        
        // - Sending parameters for the html generation
        exporter.setParameter( JRHtmlExporterParameter.JASPER_PRINT, jasperPrint );
        // This method does not close the writer. The caller that supplied it stays responsible for
        // it.
        exporter.setParameter( JRHtmlExporterParameter.OUTPUT_WRITER, writer );
                
        //-- Remove the non-printable area around the report
        exporter.setParameter(JRHtmlExporterParameter.IGNORE_PAGE_MARGINS, true);
        
        //-- Avoid use of images to imitate the cell spacing/padding
        exporter.setParameter(JRHtmlExporterParameter.IS_USING_IMAGES_TO_ALIGN, false);

        //-- Remove the non-printable area around the report, set through JRExporterParameter as well
        exporter.setParameter(JRExporterParameter.IGNORE_PAGE_MARGINS, true);
        
        
        //-- Remove the empty space between the rows
        exporter.setParameter(JRHtmlExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, true);        
        
        
        //-- Wrap long words to fit the width of the page
        exporter.setParameter( JRHtmlExporterParameter.IS_WRAP_BREAK_WORD , true );

        //-- Do not force a white page background
        exporter.setParameter( JRHtmlExporterParameter.IS_WHITE_PAGE_BACKGROUND , false );
               
        // - Finally exporting the report
        exporter.exportReport();
    }
    
    /**
     * 
     * This class responsible to create builder object
     *
     */
    protected class HtmlReportGeneratorBuilder
    {
        /**
         * 
         * @param beansList perform the necessary conversion from a list to java collection datasource
         * @return colection beandata source in java compatible format
         */
        public JRBeanCollectionDataSource getBeanCollectionDataSource( List<Object> beansList )
        {
            // A new data source and a new exporter are built for each call, so settings made on
            // one export never reach the next. Only the static builder is shared between exports.
            return new JRBeanCollectionDataSource( beansList );
        }
        
        /**
         * @return a html exporter instance to convert a jasperprint to html file
         */
        public JRHtmlExporter getHtmlExporter()
        {
            return new JRHtmlExporter();
        }
    }
}
