/*
 * Wraps a single performance graph panel, created for the traffic performance-monitor type, in a
 * fixed 1000 × 500 container with a null layout. The no-argument constructor hands init to the
 * event dispatch thread when needed. init adds the graph panel that getGraphPanel creates once and
 * then keeps returning.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class PAoPSNTrafficGraphPanel extends EMPanel {
    private PaPerformanceGraphPanel graphPanel;

    /**
     * init runs directly on the calling thread here, without the event-dispatch-thread hand-off
     * that the no-argument constructor makes.
     */
    public PAoPSNTrafficGraphPanel(ItemListener itemListener) {
        EMLogger.logMethodEntry();     
        init();
        EMLogger.logMethodExit();
    }

    public PAoPSNTrafficGraphPanel()
    {
        if(SwingUtilities.isEventDispatchThread()) 
        {
            init();
        }
        else
        {
            try
            {
                // Blocks until init completes on the event dispatch thread. Interruption or an
                // exception from init is only logged, so the constructor still returns.
                SwingUtilities.invokeAndWait(new Runnable(){

                    @Override
                    public void run() 
                    {
                        init();                      
                    }

                });
            }
            catch (InterruptedException ex)
            {
                EMLogger.logInfo(ex.getMessage());
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
            catch (InvocationTargetException ex)
            {
                EMLogger.logInfo(ex.getMessage());
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
        }
    }

    private void init() 
    {
        EMLogger.logMethodEntry();  
        
        this.setLayout(null);              
        this.setSize(1000,500);
        this.setPreferredSize(new Dimension(1000,500));
        this.setMinimumSize(new Dimension(1000,500));

        this.add(getGraphPanel(),null);
        EMLogger.logMethodExit();
    }

    /**
     * Public and lazy, so outside code gets the same graph panel that init added. The gaps are set
     * on flowLayout1 after setLayout and still take effect, because the panel holds that same
     * layout object.
     */
    public PaPerformanceGraphPanel getGraphPanel() {
        EMLogger.logMethodEntry();
        if (graphPanel == null) {
            FlowLayout flowLayout1 = new FlowLayout();
            graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR);
            graphPanel.setLayout(flowLayout1);
            // Bounds of (0, 0, 1000, 500) fill the null-layout parent exactly. The later
            // setLocation and setSize repeat the same values.
            graphPanel.setBounds(0, 0, 1000, 500);
            graphPanel.setMaximumSize(new Dimension(1000, 500));
            graphPanel.setPreferredSize(new Dimension(1000, 500));
            graphPanel.setMinimumSize(new Dimension(1000, 500));
            graphPanel.setLocation(0, 0);
            graphPanel.setSize(1000, 500);
            flowLayout1.setHgap(0);
            flowLayout1.setVgap(0);        
        }
        EMLogger.logMethodExit();
        return graphPanel;        
    }    
}
