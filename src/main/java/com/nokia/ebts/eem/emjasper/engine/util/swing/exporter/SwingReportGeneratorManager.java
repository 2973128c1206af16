package com.nokia.ebts.eem.emjasper.engine.util.swing.exporter;

import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperReport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 *
 * Based on the supplied input type it calls the specific generator
 * 
 */
public final class SwingReportGeneratorManager
{

    /**
     * The instance to hold the reference for the logger
     */
    private static final Log log = 
        LogFactory.getLog( SwingReportGeneratorManager.class );
    
    /**
     * Create hash table instance for the generator list
     */     
    private static HashMap<String, String> generators = null ;
    
    /**
     * Single reference for the GeneratorFactory
     */
    private static SwingReportGeneratorManager generatorFactory = null ;
    
    /**
     * Loads the generator list
     */
    private SwingReportGeneratorManager()
    {
        // generators is static but filled only here, so the map exists once the single instance
        // has been created.
        loadGenerators() ;
    }
    
    /**
     * @return - return the generator factory
     * 
     * Create generator factory instance using singleton method
     */
    public static SwingReportGeneratorManager getInstance()
    {
        // The instance is created lazily. The second null check inside the lock stops two threads
        // that both saw null from building two instances.
        if( generatorFactory == null )
        {
            synchronized ( SwingReportGeneratorManager.class ) 
            {
                if( generatorFactory == null ) 
                {
                    generatorFactory = new SwingReportGeneratorManager();
                }
            }
        }
        return generatorFactory;
    }

    /**
     * 
     * This method maps each report type to its generator class
     */
    private void loadGenerators() 
    {
        generators = new HashMap<String, String>();
        // Keys are lower case because saveReport lower-cases the requested type before matching
        // it.
        generators.put( "txt",
                "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.TextReportGenerator" );
        generators.put( "csv",
                "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.CsvReportGenerator" );
        generators.put( "html",
                "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.HtmlReportGenerator" );
        //-- Adding generator for the xml type.
        generators.put( "xml",
        "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.XmlReportGenerator" );
    }
    
    /**
     * @param rType - String containing type of exporter
     * @return - String representing the class defined for the type
     * 
     * This method returns the String representing the class defined for the type
     */
    private String getClass( String rType )
    {
        // Returns null for an unregistered type.
        return ( String ) generators.get( rType );
    }
    
    /**
     * @param rType - String containing type of exporter
     * @return - Report Generator Object
     * @throws JRException
     * 
     * This method returns the Report Generator Object
     */
    private SwingReportGenerator getReportGenerator( String rType ) throws JRException 
    {
        SwingReportGenerator rgo = null ;  
        
        // A null type fails at once, and so does any type with no registered class name.
        if ( rType != null )
        {
            String className = getClass( rType ) ;
            
            Class rgc = null ;
            
            if ( className == null )
            {
                String errorMsg = "Error: Report generator for type - " + rType + " is not supported"; 
                log.error( errorMsg );
                throw new JRException( errorMsg );
            }
            
            // Each call loads the class by name and creates a new generator through its public
            // no-argument constructor. A missing class or constructor becomes a JRException.
            try
            {
                // - Getting the class reference 
                rgc = Class.forName( className );
                
                // - Create new instance
                rgo = ( SwingReportGenerator ) rgc.newInstance() ;
            }
            catch ( ClassNotFoundException e )
            {
                log.error( e.getMessage(), e );
                throw new JRException( e.getMessage() );
            } 
            catch ( InstantiationException e )
            {
                log.error( e.getMessage(), e );
                throw new JRException( e.getMessage()) ;
            } 
            catch ( IllegalAccessException e )
            {
                log.error( e.getMessage(), e );
                throw new JRException( e.getMessage() );
            }            
        }
        else
        {
            String errorMsg = "Error: Report generator type is null or empty"; 
            log.error( errorMsg );
            throw new JRException( errorMsg );
        }
        
        return rgo ;
    }
    
    /**
     * @param writer - reference for the java writer
     * @param listOfBeansList - list of beans
     * @param jasperReport - compiled jasper report
     * @param reportType - report type
     * @param resourceBundel - ResourceBundle object
     * @throws JRException
     * 
     * This method is responsible for converting the generated reports to the 
     * different formats
     */
    public void saveReport( Writer writer, List listOfBeansList, 
            JasperReport jasperReport,String reportType , ResourceBundle resourceBundel ) 
        throws JRException 
    {
        // Both writer and reportType are required. A null in either throws, and the writer is
        // checked first.
        if( writer != null && reportType != null )   
        {
            //-- lower case of the report type
            reportType = reportType.toLowerCase();
            
            //-- Every generator whose type is contained in the report type is used
            Collection <String> c = generators.keySet();
            Iterator<String> itr = c.iterator();
            while( itr.hasNext() ) 
            {
                String key = itr.next();
                // Matching is by containment, not equality. "CSV" becomes "csv" and runs only the
                // CSV generator, while "txt+csv" runs both, in the map's iteration order, into the
                // same writer. A type that contains no key writes nothing and throws nothing.
                if( reportType.indexOf( key ) > -1 ) 
                {
                    //--- creating the generator instance
                    SwingReportGenerator reportGenerator = getReportGenerator( key );
                    //--- generating report
                    reportGenerator.generateReport( writer, jasperReport, listOfBeansList, resourceBundel );
                }
            }
        } 
        else if( writer == null ) 
        {
            String errorMsg = "Error: Supplied writer is null";
            log.error( errorMsg );
            throw new JRException( errorMsg );
        }
        else if( reportType == null ) 
        {
            String errorMsg = "Error: Supplied report type is null";
            log.error( errorMsg );
            throw new JRException( errorMsg );
        }
    }
}
