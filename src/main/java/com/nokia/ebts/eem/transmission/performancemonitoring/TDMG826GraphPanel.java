/*
 * Wraps one PerformanceGraphPanel, set up for G.826 monitoring, inside a panel with a null layout
 * that pins the graph at the origin. The no-argument constructor runs init on the event dispatch
 * thread, either directly or through invokeAndWait. The ItemListener constructor runs init on
 * whatever thread calls it. getGraphPanel creates the graph lazily and caches it, so callers get
 * the same instance that init added.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/** 
 * @Package: com.nokia.ebts.eem.transmission.performancemonitoring
 * @Description: This class contains the graph for G.826 performance monitoring.
*/

public class TDMG826GraphPanel extends EMPanel {

    private PerformanceGraphPanel graphPanel = null;

    /**
     * Creates the graph panel on the calling thread.
     * 
     * @param itemListener   not used
     */
    public TDMG826GraphPanel (ItemListener itemListener) {
        EMLogger.logMethodEntry();  
        
        // Unlike the no-argument constructor, this one does not switch to the event dispatch
        // thread, so init runs on the calling thread.
        init();
        EMLogger.logMethodExit();
    }
    
    public TDMG826GraphPanel() {
        if(SwingUtilities.isEventDispatchThread()){
            init();
        }
        else{
            try{
                SwingUtilities.invokeAndWait(new Runnable(){
                    public void run(){
                        init();
                    }
                });
            }
            catch(InterruptedException e){
                // Failures are only logged, and the constructor returns normally, possibly without
                // the graph having been added.
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InvocationTargetException e) {
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }
    /**
     * This method initializes this panel
     * 
     */
    private void init() {
        EMLogger.logMethodEntry();
        this.setLayout(null);
        // The panel is sized 1000x500 while the graph covers 850x352 at the origin, so the rest of
        // the area shows only this panel's background.
        this.setSize(1000, 500);
        this.setPreferredSize(new Dimension(850, 352));
        this.setMinimumSize(new Dimension(850, 352));
        this.add(getGraphPanel(), null);
        EMLogger.logMethodExit();
    }

    
    /**
     * 
     * @return the graph panel for viewing
     */
    public PerformanceGraphPanel getGraphPanel() {
        EMLogger.logMethodEntry();
        
        // The graph is created once; later calls return it without resetting its layout or size.
        if (graphPanel == null) {
            FlowLayout flowLayout1 = new FlowLayout();
            graphPanel = new PerformanceGraphPanel(PerformanceMonitoringType.G826_PERF_MONITOR); 
            graphPanel.setLayout(flowLayout1);
            graphPanel.setBounds(0, 0, 850, 352);
            graphPanel.setMaximumSize(new Dimension(850, 352));
            graphPanel.setPreferredSize(new Dimension(850, 352));
            graphPanel.setMinimumSize(new Dimension(850, 352));
            graphPanel.setLocation(0, 0);
            graphPanel.setSize(850, 352);
            // The gaps are set after setLayout, which still works because the graph keeps a
            // reference to this same FlowLayout object.
            flowLayout1.setHgap(0);
            flowLayout1.setVgap(0);
        }
        EMLogger.logMethodExit();
        
        return graphPanel;
    }

    
}
