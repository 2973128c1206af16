/*
 * Panel with absolute positioning that holds one fixed 850x352 graph panel set up for SLA
 * performance monitoring. The no-argument constructor makes sure init runs on the Swing event
 * dispatch thread, while the ItemListener constructor runs init on the calling thread.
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

/**
 * Class used for displaying the SLA performance graph panel
 */
public class PAoPSNSLAGraphPanel extends EMPanel {
	
	private PaPerformanceGraphPanel graphPanel=null;
	
	public PAoPSNSLAGraphPanel(ItemListener itemListener) {
	    super();
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}

	public PAoPSNSLAGraphPanel() {
	    super();
	    // invokeAndWait cannot be called from the event dispatch thread, so when already on it
	    // init runs directly.
	    if(SwingUtilities.isEventDispatchThread()) {
		init();
	    } else {
		try {
		    SwingUtilities.invokeAndWait(new Runnable() {
			
			@Override
			public void run() {
			    init();
			}
			
		    });
		} catch (InterruptedException e) {
		    // If the wait is interrupted or init throws, the exception is only logged and
		    // construction returns, possibly before the graph panel was added.
		    EMLogger.logInfo(e.getMessage());
		    EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
		    EMLogger.logInfo(e.getMessage());
		    EMLogger.logError(e.getStackTrace().toString(), e);
		}
	    }
	}
	
	/**
	 * initialising the graph panel with its GUI comp.
	 */
	private void init() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		// With a null layout, the child's position and size come only from the setBounds call in
		// getGraphPanel.
		this.setLayout(null);
		this.setSize(1000, 500);
		this.setPreferredSize(new Dimension(850, 352));
		this.setMinimumSize(new Dimension(850, 352));
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}

	/**
	 * The function to get the graph Panel
	 * @return - Graph panel
	 */
	public PaPerformanceGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		if(graphPanel == null){
			FlowLayout flowLayout1;
			flowLayout1 = new FlowLayout();
			graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.SLA_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 850, 352);
			graphPanel.setMaximumSize(new Dimension(850, 352));
			graphPanel.setPreferredSize(new Dimension(850, 352));
			graphPanel.setMinimumSize(new Dimension(850, 352));
			graphPanel.setLocation(0, 0);
			graphPanel.setSize(850, 352);
			// FlowLayout reads its gaps when laying out, so setting them after setLayout still
			// takes effect.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}
}
