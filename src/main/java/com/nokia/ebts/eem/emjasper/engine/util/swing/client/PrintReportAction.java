package com.nokia.ebts.eem.emjasper.engine.util.swing.client;

import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.emjasper.engine.util.swing.GenericComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * This class is the class for the print report action.
 */
public class PrintReportAction extends AbstractAction
{
    
    /**
     * The instance to hold the reference for the logger
     */
    private static final Log log = LogFactory.getLog( PrintReportAction.class );

    /**
     * Contains the reference for the panel of the viewer
     */
    private JPanel panel ;
    
    /**
     * If withPrindDialog is true then print action should be performed with the print dialog
     * box.
     */
    boolean withPrindDialog = false ;
    
    /**
     * Holds the reference for the resource bundle. This will hold the different
     * language keys and their values
     */
    private ResourceBundle resourceBundle = null;
    
    /**
     * Parameterised constructor
     * 
     * @param parent contains reference for the panel
     */
    public PrintReportAction( JPanel parent, boolean printDialog, ResourceBundle rb)
    {
        // printDialog decides whether printing goes through the print dialog. It is fixed for the
        // life of this action.
        panel = parent;
        withPrindDialog = printDialog ;
        resourceBundle = rb;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */    
    @Override
    public void actionPerformed( ActionEvent e )
    {
        // Any exception is caught and logged both to the application log and to this class's log.
        // Nothing reaches the caller of actionPerformed.
        try
        {
            // With no panel, firing the action does nothing.
            if ( panel != null )
            {
                Component[] components = panel.getComponents() ;
                if(components != null ) 
                {
                    for( int i =0 ; i < components.length; i++ ) 
                    {
                        Component c = components[ i ];
                        // Only scroll panes are searched, and in each only the first viewport
                        // child. The first GenericComponent found is printed and the loop stops.
                        if ( c instanceof EMScrollPane)
                        {
                            EMScrollPane scrollPane = ( EMScrollPane )c;
                            if ( scrollPane.getComponentCount() != 0 )
                            {
                                //-- Getting reference for JViewport
                                Component component = scrollPane.getViewport().getComponent( 0 );
                                if ( component instanceof GenericComponent )
                                {
                                    GenericComponent genericComponent = 
                                        ( GenericComponent )component;
                                    genericComponent.printComponent( withPrindDialog, resourceBundle );
                                    break ;
                                }   
                            }
                        }
                    }
                }
            }
        }
        catch( Exception ae ) 
        {
            // - Log the message in the application log file
            EMLogger.logError( ae.getStackTrace().toString(), ae );
            
            // - Log the error in the local log
            log.error( ae.getMessage() );            
        }
    }
}
