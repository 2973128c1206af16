/*
 * Holds a single performance graph for tunnel performance monitoring inside a panel that uses
 * absolute positioning. Both constructors run the same init, which sizes this panel and adds the
 * graph panel. getGraphPanel builds that graph once and caches it in a field; later calls return
 * the same instance. The graph is always constructed on the Swing event dispatch thread, even when
 * the call comes from another thread, and is then given a gap-free flow layout and a fixed 850 by
 * 352 box at the origin.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PaPerformanceGraphPanel;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Description: Class for handling the graphs
 */

public class PWEGraphPanel extends EMPanel {

    private PaPerformanceGraphPanel graphPanel = null;	

    /**
	 * Function:This method creates and instantiates the PWEGraphPanel
	 */
	public PWEGraphPanel(ItemListener listener) {
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Function:This method creates and instantiates the PWEGraphPanel
	 */
	public PWEGraphPanel() {
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}
	
	private void init(){
		EMLogger.logMethodEntry();
		// With no layout manager, children are placed only by their own bounds, so the graph
		// panel's setBounds and setLocation in getGraphPanel decide where it appears.
		this.setLayout(null);
		// The initial size of 1000 by 500 is larger than the 850 by 352 preferred and minimum
		// size; a parent layout manager may resize the panel to the preferred size.
		this.setSize(1000, 500);
		this.setPreferredSize(new Dimension(850, 352));
		this.setMinimumSize(new Dimension(850, 352));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Function: This method to get the Graph Panel
	 */
    public PaPerformanceGraphPanel getGraphPanel() {
    	EMLogger.logMethodEntry();
        // Lazy creation: the first call builds and configures the graph panel, and every later
        // call skips this block.
        if (graphPanel == null) {
            FlowLayout flowLayout1 = new FlowLayout();
            // The helper assigns the field itself and also returns it, so this assignment stores
            // the same reference again.
            graphPanel = getPaPerformanceGraphPanel();
            graphPanel.setLayout(flowLayout1);            
            graphPanel.setBounds(0, 0, 850, 352);            
            graphPanel.setBackground(new Color(230, 230, 230));            
            graphPanel.setMaximumSize(new Dimension(850, 352));
            graphPanel.setPreferredSize(new Dimension(850, 352));
            graphPanel.setMinimumSize(new Dimension(850, 352));            
            graphPanel.setLocation(0, 0);
            graphPanel.setSize(850, 352);
            // The gaps are set after the layout is installed; FlowLayout reads them at layout
            // time, so they still apply.
            flowLayout1.setHgap(0);
            flowLayout1.setVgap(0);            
        }
        EMLogger.logMethodExit();
        return graphPanel;
    }
    
    private PaPerformanceGraphPanel getPaPerformanceGraphPanel() {
        // Swing components are built on the event dispatch thread. From any other thread,
        // construction is handed over and this thread waits for it to finish.
        if(!SwingUtilities.isEventDispatchThread())
        {
            //Not on EDT...
            // Construct Runnable and call SwingUtilities.invokeAndWait()
            Runnable edtThread = new Runnable(){
                public void run(){
                    // The runnable writes the outer field directly. invokeAndWait returns only
                    // after this runs, so the value can be read on return.
                    graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);                    
                }
            };
            try {
                // Neither failure is rethrown; each is only logged. If construction did not
                // finish, the field keeps its previous value, which is null on the first call, and
                // the caller goes on to configure whatever is returned.
                SwingUtilities.invokeAndWait(edtThread);
            } catch (InterruptedException e) {
            	EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
            } catch (InvocationTargetException e) {
            	EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);            	
            }
        }
        else
        {
            // Already on the event dispatch thread, so the panel is built directly. invokeAndWait
            // cannot be called from this thread.
            graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
        }
        return graphPanel;
    }
}
