package com.nokia.ebts.eem.emjasper.engine.util.swing.exporter;

import com.nokia.ebts.eem.emjasper.engine.util.swing.JRSwingExporterConstants;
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
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRCsvExporterParameter;

/**
 * 
 *
 * This class handles the function of converting a java located jasperprint to the CSV document representation
 * 
 */
public class CsvReportGenerator implements SwingReportGenerator
{
    /**
     * Holds the builder used to create the data source and the exporter
     */
    private static CsvReportGeneratorBuilder myBuilder = ( new CsvReportGenerator() ).new CsvReportGeneratorBuilder();
    
    /**
     * Non parameterized constuctor
     */
    public CsvReportGenerator()
    {
    }

    /**
     * Paremterised constuctor
     * 
     * @param obj This parameter holds the reference for the myBuilder
     */
    public  CsvReportGenerator( CsvReportGeneratorBuilder obj ) 
    {
        // Replaces the static builder shared by every instance, so all CSV generators use obj from
        // here on.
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
     * csv format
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

        
        // - Sending the object to the csv converter for drawing the object on the java file 
        JRCsvExporter exporter = myBuilder.getCsvExporter();
        
        // - Sending parameters for the csv generation
        exporter.setParameter( JRCsvExporterParameter.JASPER_PRINT, jasperPrint );
        // This method does not close the writer.
        exporter.setParameter( JRCsvExporterParameter.OUTPUT_WRITER, writer );
        
        // The delimiters come from static fields of SwingExporterProperties, so they apply to
        // every CSV export. A null field delimiter falls back to a comma.
        String csvFileFieldDeleimiter = SwingExporterProperties.csvFileFieldDelimiter ;
        if( csvFileFieldDeleimiter == null ) 
        {
            csvFileFieldDeleimiter = "," ;
        }

        String cvsFileRecordDeleimiter = SwingExporterProperties.csvFileRecordDeleimiter ;
        if( cvsFileRecordDeleimiter == null ) 
        {
            // A null record delimiter falls back to the shared default constant.
            cvsFileRecordDeleimiter = JRSwingExporterConstants.DEFAULT_CSV_EXPORTER_RECOED_DELIMITER ;
        }
        
        exporter.setParameter( JRCsvExporterParameter.FIELD_DELIMITER, 
                csvFileFieldDeleimiter );
        exporter.setParameter( JRCsvExporterParameter.RECORD_DELIMITER, 
                cvsFileRecordDeleimiter );
        // Page margins are kept out of the exported rows.
        exporter.setParameter(JRCsvExporterParameter.IGNORE_PAGE_MARGINS, true);
        
        exporter.setParameter(JRCsvExporterParameter.IGNORE_PAGE_MARGINS, true);
        
        // - Finally exporting the report
        exporter.exportReport();

    }

    /**
     * 
     * This class responsible to create builder object
     *
     */
    protected class CsvReportGeneratorBuilder
    {
        /**
         * 
         * @param beansList perform the necessary conversion from a list to java collection datasource
         * @return colection beandata source in java compatible format
         */
        public JRBeanCollectionDataSource getBeanCollectionDataSource( List<Object> beansList )
        {
            // A new data source and a new exporter are built for each call. A generator therefore
            // keeps no state between exports apart from the static builder.
            return new JRBeanCollectionDataSource( beansList );
        }
        
        /**
         * @return a csv exporter instance to convert a jasperprint to csv file
         */
        public JRCsvExporter getCsvExporter()
        {
            return new JRCsvExporter();
        }
    }
}
