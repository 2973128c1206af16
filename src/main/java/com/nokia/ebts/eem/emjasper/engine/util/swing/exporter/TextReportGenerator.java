package com.nokia.ebts.eem.emjasper.engine.util.swing.exporter;

import com.nokia.ebts.eem.emjasper.engine.util.swing.SwingExporterProperties;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.engine.export.JRTextExporterParameter;

/**
 * 
 *
 * This class handles the function of converting a java located jasperprint to the TEXT document representation
 * 
 */
public class TextReportGenerator implements SwingReportGenerator
{

    /**
     * Holds the builder used to create the data source and the exporter
     */
    private static TextReportGeneratorBuilder myBuilder = ( new TextReportGenerator() ).new TextReportGeneratorBuilder();
    
    /**
     * Non parameterized constuctor
     */
    public TextReportGenerator()
    {
    }
    
    /**
     * Paremterised constuctor
     * 
     * @param obj This parameter holds the reference for the myBuilder
     */
    public  TextReportGenerator( TextReportGeneratorBuilder obj ) 
    {
        // Replaces the static builder shared by every instance, so all text generators use obj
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
     * This method is responsible for converting the generated report to the 
     * text format
     */
    @Override
    public void generateReport( Writer writer, JasperReport jasperReport, 
            List < Object > beansList , ResourceBundle resourceBundle ) 
        throws JRException
    {
        // - Wrapping the list of beans into a bean collection data source
        JRDataSource beanCollectionDataSource = myBuilder.getBeanCollectionDataSource( beansList );
        
        // - Creating the hashmap and storing the resource bundle instance
        Map<String, Object> paramMap = new HashMap <String, Object>() ;
        // A null bundle is left out of the fill parameters rather than stored as null.
        if( resourceBundle != null ) 
        {
            paramMap.put( JRParameter.REPORT_RESOURCE_BUNDLE, resourceBundle );
        }

        // - Filling the report object with the its data
        JasperPrint jasperPrint = JasperFillManager.fillReport(
                                jasperReport,
                                paramMap,
                                beanCollectionDataSource);


        // - Sending the object to the text converter for drawing the report on the text document
        JRTextExporter exporter = myBuilder.getTextExporter();
        
        // - Sending parameters for the text generation
        exporter.setParameter( JRTextExporterParameter.JASPER_PRINT, jasperPrint );
        // This method does not close the writer.
        exporter.setParameter( JRTextExporterParameter.OUTPUT_WRITER, writer );
        // The text exporter lays each page onto a character grid, and these static values set the
        // size of one cell. For a page 595 wide, a character width of 7 gives 595 / 7 = 85
        // columns.
        exporter.setParameter( JRTextExporterParameter.CHARACTER_HEIGHT, 
                SwingExporterProperties.textFileCharacterHeight);
        exporter.setParameter( JRTextExporterParameter.CHARACTER_WIDTH, 
                SwingExporterProperties.textFileCharacterWidth);
        
        // Page margins are left out of the character grid.
        exporter.setParameter(JRTextExporterParameter.IGNORE_PAGE_MARGINS, true);
        
        // - Finally exporting the report
        exporter.exportReport();

    }

    /**
     * 
     * This class responsible to create builder object
     *
     */    
    protected class TextReportGeneratorBuilder
    {
        /**
         * 
         * @param beansList perform the necessary conversion from a list to java collection datasource
         * @return colection beandata source in java compatible format
         */
        public JRBeanCollectionDataSource getBeanCollectionDataSource( List<Object> beansList )
        {
            // A new data source and a new exporter are built for each call, so no settings carry
            // over between exports.
            return new JRBeanCollectionDataSource( beansList );
        }
        
        /**
         * @return a text exporter to construct the text file
         */
        public JRTextExporter getTextExporter()
        {
            return new JRTextExporter();
        }
    }
}
