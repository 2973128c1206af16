/*
 * Builds a fixed 1000 by 500 pixel panel holding one PaPerformanceGraphPanel made for the
 * monitoring type given to the constructor. The constructor stores the type first, then runs init
 * on the Swing event dispatch thread: directly if it is already there, otherwise through
 * invokeAndWait. init places the lazily created graph panel at the origin under absolute
 * positioning.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * 
 * This class contains the code for graph panel used for representing performance counters.
 * 
 */
public class PerformanceMonitoringGraphPanel extends EMPanel {


    private static final long serialVersionUID = 1L;
    /** The graph panel. */
    private PaPerformanceGraphPanel  graphPanel;

    private PerformanceMonitoringType myPerformanceMonitoringType;
    /**
     * This constructor creates a new instance of PerformanceMonitoringGraphPanel class.
     */
    public
    PerformanceMonitoringGraphPanel( PerformanceMonitoringType perfType ) {
        EMLogger.logMethodEntry();
        // This must be assigned before init runs, because getGraphPanel passes this type to the
        // PaPerformanceGraphPanel it creates.
        myPerformanceMonitoringType = perfType;
        if ( SwingUtilities.isEventDispatchThread() ) {
            init();
        } else {
            try {
                // invokeAndWait blocks the calling thread until init has finished on the event
                // dispatch thread. So the panel is fully built when the constructor returns,
                // unless one of the caught exceptions occurs.
                SwingUtilities.invokeAndWait( new Runnable() {
                    
                    public void
                    run() {
                        init();
                    }
                } );
            } catch ( InterruptedException e ) {
                // The failure is only logged and the constructor returns normally, so the panel
                // may be left without its graph panel.
                EMLogger.logInfo( e.getMessage() );
                EMLogger.logError( e.getStackTrace().toString(), e );
            } catch ( InvocationTargetException e ) {
                EMLogger.logInfo( e.getMessage() );
                EMLogger.logError( e.getStackTrace().toString(), e );
            }
        }
        EMLogger.logMethodExit();
    }


    private void
    init() {
        EMLogger.logMethodEntry();
        // With a null layout, children keep the bounds they were given, so the 0,0,1000,500 bounds
        // set in getGraphPanel decide where the graph is drawn.
        setLayout( null );
        setSize( 1000, 500 );
        setPreferredSize( new Dimension( 1000, 500 ) );
        setMinimumSize( new Dimension( 1000, 500 ) );
        add( getGraphPanel(), null );
        EMLogger.logMethodExit();
    
    }

    /**
     * This is getter method for GraphPanel
     * 
     * @return graphPanel
     */
    public PaPerformanceGraphPanel getGraphPanel(  ) {
        EMLogger.logMethodEntry();
        if ( graphPanel == null ) {
            FlowLayout flowLayout = new FlowLayout(  );
            graphPanel = new PaPerformanceGraphPanel( myPerformanceMonitoringType );
            graphPanel.setLayout( flowLayout );
            graphPanel.setBounds( 0, 0, 1000, 500 );
            graphPanel.setMaximumSize( new Dimension( 1000, 500 ) );
            graphPanel.setPreferredSize( new Dimension( 1000, 500 ) );
            graphPanel.setMinimumSize( new Dimension( 1000, 500 ) );
            graphPanel.setLocation( 0, 0 );
            graphPanel.setSize( 1000, 500 );
            // The gaps are set after the layout is installed. The panel holds this same FlowLayout
            // object, so the zero gaps take effect at the next layout pass.
            flowLayout.setHgap( 0 );
            flowLayout.setVgap( 0 );

        }
        EMLogger.logMethodExit();
        return graphPanel;
    }

}
