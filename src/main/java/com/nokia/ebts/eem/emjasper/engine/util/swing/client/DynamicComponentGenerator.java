package com.nokia.ebts.eem.emjasper.engine.util.swing.client;

import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporter;
import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporterParameter;
import com.nokia.ebts.eem.emjasper.engine.util.swing.JRPropertyViewBean;
import com.nokia.ebts.eem.emjasper.engine.util.swing.SwingExporterProperties;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 *
 * This class works as a client for the different reports generation and all the controls comes to this class. This class 
 * provides a way to create reports dynamically on java objects.
 * 
 */
public final class DynamicComponentGenerator
{

    /**
     * The instance to hold the reference for the logger reference
     */
    private static final Log log = LogFactory.getLog( DynamicComponentGenerator.class );

    /**
     * Contains the reference to a compiled jasper report
     */
    private JasperReport jasperReport =  null;
    
    /**
     * Holds the builder used to create the data source and the exporter
     */
    private static DynamicComponentBuilder myBuilder = ( new DynamicComponentGenerator() ).new DynamicComponentBuilder();
    
    /**
     * Non parameterized constuctor
     */
    public  DynamicComponentGenerator() 
    {
    }
    
    /**
     * Paremterised constuctor
     * 
     * @param obj This parameter holds the reference for the myBuilder
     */
    public  DynamicComponentGenerator( DynamicComponentBuilder obj ) 
    {
        // Replaces the static builder shared by every instance, so all generators, including ones
        // created earlier, use obj from here on.
        myBuilder = obj;
    }
    
    /**
     * @param rProperties contains properties of the report's panel
     * @throws JRException
     * 
     * This method is responsible for creating the distinct component such as property view and table. It first checks
     * the existence of the component type, then gets the data list according to the component type, compiles the
     * jrxml if no report is compiled yet and exports the report.
     * 
     */
    public void createGenericComponent( Map < JRExporterParameter, Object > rProperties ) throws JRException
    {
        // The component type is mandatory. A missing one ends in the JRException at the bottom of
        // this method.
        String componentType = ( String )rProperties.get( JRSwingExporterParameter.COMPONENT_TYPE );
        if ( componentType != null)
        {
            // This stays null for any type other than "table" or "propertyView", and is then
            // passed to the export unchanged.
            List<Object> dataList = null;
            // Type names are compared case-sensitively, so "Table" takes neither branch.
            if ( componentType.equals( "table" ) )
            {
                // Both known types read the same DATASOURCE entry. They differ only in the message
                // logged when it is missing.
                dataList = ( List<Object> )rProperties.get( JRSwingExporterParameter.DATASOURCE );
                if( dataList == null ) 
                {
                    String errroMsg = "List of data source is null for table component";
                    log.error( errroMsg );
                    throw new JRException( errroMsg );
                }
            }
            else if ( componentType.equals( "propertyView" ) ) 
            {
                dataList = ( List <Object> )rProperties.get( JRSwingExporterParameter.DATASOURCE );
                if( dataList == null ) 
                {
                    String errroMsg = "Properties map is null for property view panel";
                    log.error( errroMsg );
                    throw new JRException( errroMsg );
                }
            }
            
            // The report is compiled once per generator instance and then reused. On later calls
            // the JASPER_FILE and JASPER_FILE_STREAM entries are not read at all.
            if(jasperReport != null)
            {
                exportReport( rProperties, dataList );
            }
            else
            {
                InputStream jasperFileStream = 
                    ( InputStream )rProperties.get( JRSwingExporterParameter.JASPER_FILE_STREAM );
                
                String jasperFile = ( String )rProperties.get( JRSwingExporterParameter.JASPER_FILE );
                JasperDesign jasperDesign = null ;
                // When both a stream and a file name are given, the stream wins and the file name
                // is ignored.
                if ( jasperFileStream != null )
                {
                    jasperDesign = JRXmlLoader.load( jasperFileStream );
                }
                else if ( jasperFile != null )
                {
                    jasperDesign = JRXmlLoader.load( jasperFile );
                }
                else
                {
                    // With neither source, this fails before compiling. If loading or compiling
                    // throws, jasperReport also stays null, so a later call on this instance tries
                    // again.
                    String errroMsg = "No refernce to the jrxml file is provided. Please provide either jrxml's InputStream or File object.";
                    log.error( errroMsg );
                    throw new JRException( errroMsg );
                }
                //-- Compiling jasper design
                jasperReport = JasperCompileManager.compileReport( jasperDesign );
                exportReport( rProperties, dataList );
            }
        }
        else 
        {
            String errroMsg = "Component type is null";
            log.error( errroMsg );
            throw new JRException( errroMsg );
        }
    }
    
    /**
     * @param rProperties contains properties of the report's panel
     * @param dataList contains data retrieved from the datasource
     * @throws JRException
     * 
     * This method fills the compiled report with the data list and the resource bundle, then passes the
     * filled report together with the data list and the settings of the panel to the swing exporter.
     * 
     */
    private void exportReport( Map < JRExporterParameter, Object > rProperties, List < Object > dataList ) throws JRException 
    {
        // - Wrapping the data list into a bean collection data source
        JRDataSource beanCollectionDataSource = myBuilder.getBeanCollectionDataSource( dataList );

        // - Getting the reference for properties of the table and property
        SwingExporterProperties sProperty = ( SwingExporterProperties ) rProperties.get( 
                  JRSwingExporterParameter.SWING_PROPERTIES );
        // A missing SWING_PROPERTIES entry is replaced by a fresh default object. That object, not
        // the map entry, is what the exporter receives.
        if( sProperty == null )
            sProperty = new SwingExporterProperties();

        // This is called on supplied and default objects alike, before they are handed to the
        // exporter.
        sProperty.loadProperties( null );

        // -- Getting the reference for ResourceBundle properties object
        ResourceBundle rProperty = ( ResourceBundle ) rProperties.get( JRSwingExporterParameter.RESOURCE_BUNDLE );
        
        // - Creating the hashmap and storing the resource bundle instance
        HashMap<String, Object> paramMap = new HashMap <String, Object>() ;
        // The bundle is stored even when null, so REPORT_RESOURCE_BUNDLE is always present in the
        // fill parameters.
        paramMap.put( JRParameter.REPORT_RESOURCE_BUNDLE, rProperty );

        String reportTitle = ( String ) rProperties.get( JRSwingExporterParameter.REPORT_TITLE );
        
        // - Filling the report object with the its data
        JasperPrint jp = JasperFillManager.fillReport(
                                jasperReport,
                                paramMap,
                                beanCollectionDataSource);

        // - Sending the object to the exporter for drawing the object on the java component
        JRSwingExporter exporter = myBuilder.getSwingExporter();
        
        // The exporter gets the filled print as well as the compiled report and the raw list.
        // Entries missing from rProperties are passed on as null.
        exporter.setParameter( JRSwingExporterParameter.JASPER_PRINT, jp );
        exporter.setParameter( JRSwingExporterParameter.JASPER_COMPILED_REPORT, jasperReport );
        exporter.setParameter( JRSwingExporterParameter.DATASOURCE, dataList );
        exporter.setParameter( JRSwingExporterParameter.REPORT_PANEL, rProperties.get( JRSwingExporterParameter.REPORT_PANEL ) );
        exporter.setParameter( JRSwingExporterParameter.COMPONENT_TYPE,
                rProperties.get( JRSwingExporterParameter.COMPONENT_TYPE ) );
        exporter.setParameter( JRSwingExporterParameter.REPORT_DIMENSION,
                rProperties.get( JRSwingExporterParameter.REPORT_DIMENSION ) );
        exporter.setParameter( JRSwingExporterParameter.SWING_PROPERTIES, sProperty );
        exporter.setParameter( JRSwingExporterParameter.TABLE_SORTABLE,
                rProperties.get( JRSwingExporterParameter.TABLE_SORTABLE ) );
        exporter.setParameter( JRSwingExporterParameter.TOOL_TIP_ENABLED,
                    rProperties.get( JRSwingExporterParameter.TOOL_TIP_ENABLED ) );
        exporter.setParameter( JRSwingExporterParameter.TABLE_SORTERS, 
                    rProperties.get( JRSwingExporterParameter.TABLE_SORTERS ) );
        // A new exporter is made for every call, so no settings carry over from an earlier export.
        exporter.exportReport();
    }
    
    /**
     * 
     * This class responsible to create builder object
     *
     */
    protected class DynamicComponentBuilder
    {
        /**
         * 
         * @param dataList is a data list used to fill the jaspertemplate
         * @return a java collection data source filler
         */
        public JRBeanCollectionDataSource getBeanCollectionDataSource( List<Object> dataList )
        {
            // Each call wraps the given list in a new data source. A builder passed to the
            // constructor replaces these factories for every instance.
            return new JRBeanCollectionDataSource( dataList );
        }
        
        
        /**
         * 
         * @param name - property name
         * @param value - property value
         * @return the property bean instance
         */
        public JRPropertyViewBean getPropertyBean( String name, Object value )
        {
            return new JRPropertyViewBean( name , value ) ; 
        }
           
        /**
         * 
         * @return a swing exporter to display integrated jvm object
         */
        public JRSwingExporter getSwingExporter()
        {
            return new JRSwingExporter();
        }
    }

}
