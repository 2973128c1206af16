/*
 * Builds a fixed 1000 by 500 panel that holds one PaPerformanceGraphPanel set up for the Ethernet
 * ring performance monitoring type. Both constructors end in init, which sizes this panel and adds
 * the graph child from getGraphPanel. The no-argument constructor makes sure init runs on the
 * Swing event dispatch thread. The one-argument constructor runs init on the calling thread.
 * getGraphPanel creates the child on first call and caches it in a field, so callers get the same
 * instance that init added.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.FlowLayout;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class PAoPSNEthernetRingGraphPanel extends EMPanel {
	/**
     * The serialVersionUID value for PAoPSNEthernetRingGraphPanel
     */
    private static final long serialVersionUID = 1L;
    private PaPerformanceGraphPanel graphPanel;


	/**
	 * Creates the panel; the item listener is not used
	 */
	
	public PAoPSNEthernetRingGraphPanel(ItemListener itemListener) {
		super();
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}
	
	public PAoPSNEthernetRingGraphPanel() {
		super();
		
		// Already on the dispatch thread, init runs directly, since invokeAndWait throws an Error
		// when called from that thread.
		if (SwingUtilities.isEventDispatchThread()) {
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
				// Failures are only logged and construction still returns, so the panel may be
				// left without its graph child.
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	/**
	 * This method initializes this
	 */
	private void init() {
		EMLogger.logMethodEntry();
		// With a null layout, nothing positions the child except the bounds that getGraphPanel
		// sets on it.
		this.setLayout(null);
		this.setSize(1000, 500);
		this.setPreferredSize(new java.awt.Dimension(1000, 500));
		this.setMinimumSize(new java.awt.Dimension(1000, 500));
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes graphPanel
	 * 
	 * @return PaPerformanceGraphPanel
	 */
	public PaPerformanceGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		// The child is created once, so repeat calls from init or other callers return the same
		// cached panel.
		if (graphPanel == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 1000, 500);
			graphPanel.setMaximumSize(new java.awt.Dimension(1000, 500));
			graphPanel.setPreferredSize(new java.awt.Dimension(1000, 500));
			graphPanel.setMinimumSize(new java.awt.Dimension(1000, 500));
			graphPanel.setLocation(0, 0);
			graphPanel.setSize(1000, 500);
			// These gaps still apply after setLayout, because the panel holds this same FlowLayout
			// object, and zero gaps let its contents fill the full 1000 by 500 area.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}

}
