package com.nokia.ebts.eem.emjasper.engine.util.swing.client;

import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.emjasper.engine.util.swing.GenericComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

public class GenerateReportAction extends AbstractAction
{

    /**
     * The instance to hold the reference for the logger reference
     */
    private static final Log log = 
        LogFactory.getLog( GenerateReportAction.class );

    /**
     * reference for javax.swing.JFileChooser
     */
    private JFileChooser chooser;

    /**
     * reference for javax.swing.JPanel. Used as a dialog parameter for the
     * javax.swing.JFileChooser and searched for the component to save
     */
    private JPanel panel;
    
    /**
     * Holds the reference for the resource bundle. This will hold the different
     * language keys and their values
     */
    private ResourceBundle resourceBundle = null;

    /**
     * The constructor only stores the references. With a null chooser or panel, firing the action
     * does nothing.
     */
    public GenerateReportAction(JPanel parent, JFileChooser fc, ResourceBundle rb)
    {
        chooser = fc;
        panel = parent;
        resourceBundle = rb;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent evt)
    {
        if (chooser != null && panel != null )
        {
            // - Show the Save Dialog
            int option = chooser.showSaveDialog( panel );
            // The selected file is read only when the dialog was approved. The reset at the end
            // of this block makes it null again for the next run.
            File file = ( option == JFileChooser.APPROVE_OPTION ) ? chooser.getSelectedFile() : null ;
            if( file != null ) 
            {
                String fileName = file.getName(); 
                // The name is split at its first dot, so "report.v1.csv" gives the type "v1.csv".
                int indexOfDot = fileName.indexOf( '.' );
                String extType = null ;
                if( indexOfDot != -1 ) 
                {
                    extType = fileName.substring( indexOfDot + 1 );
                }
                else
                {
                    // A name without a dot is saved with the type "xml".
                    extType = "xml" ;
                }
                Component[] components  = panel.getComponents() ;
                save( file, extType, components );
                chooser.setSelectedFile( null );
            }
        }
    }

    /**
     * @param reportFile - reference for a file to be save
     * @param reportType - contains report type
     * @param components - array of components
     * 
     * This method searches the actual component from the component array and then calls the 
     * saveComponent method of the GenericComponent.
     */
    private void save( File reportFile, String reportType, Component[] components )
    {
        BufferedWriter bWriter = null ; 
        try 
        {
            if( reportFile != null && reportType != null && components != null ) 
            {
                // FileWriter truncates the file before any component is found. A panel without a
                // GenericComponent leaves the file empty.
                bWriter = new BufferedWriter( new FileWriter( reportFile ) );
                Document document = null ;
                for( int i = 0; i < components.length; i++ )
                {
                    Component c = components[ i ];
                    if ( c instanceof EMScrollPane)
                    {
                        EMScrollPane scrollPane = ( EMScrollPane )c;
                        if ( scrollPane.getComponentCount() != 0 )
                        {
                            //-- Getting reference for JViewport
                            Component component = scrollPane.getViewport().getComponent( 0 );
                            // Only the first viewport child of each scroll pane is checked. The
                            // loop stops after the first GenericComponent is saved.
                            if ( component instanceof GenericComponent )
                            {
                                GenericComponent genericComponent = 
                                    ( GenericComponent )component;
                                genericComponent.saveComponent( bWriter, reportType, resourceBundle ) ;
                                break ;
                            }   
                        }
                    }
                }
            }
        } 
        catch ( IOException ieo )
        {
            // Failures are logged here and not passed to the caller.
            log.error( ieo.getMessage(), ieo );
        } 
        catch ( Exception e )
        {
            log.error( e.getMessage(), e );
        } 
        finally 
        {
            // The writer is closed in finally so the file is released even when saving throws.
            if ( bWriter != null ) 
            {
                try
                {
                    bWriter.close();
                }
                catch ( IOException e )
                {
                    log.error( e.getMessage(), e );
                }
            }
        }
    }
}
