/*
 * Shows one performance graph in a fixed 1000 by 500 area with no layout manager. Both
 * constructors run init, which adds the panel from getGraphPanel; that getter builds the graph on
 * first call and returns the cached instance afterwards.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

public class LocalSwitchingGraphPanel extends EMPanel{

	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = 1L;
	private PaPerformanceGraphPanel graphPanel;
		
	public LocalSwitchingGraphPanel(ItemListener itemListener) {
		super();
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}
	public LocalSwitchingGraphPanel() {
		super();
		init();
	}
	
	private void init(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		this.setLayout(null);
		this.setSize(1000, 500);
		this.setPreferredSize(new Dimension(1000, 500));
		this.setMinimumSize(new Dimension(1000, 500));
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method initializes graphPanel	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PaPerformanceGraphPanel	
	 */
	public PaPerformanceGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		if (graphPanel == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			// The graph is created for the SLA performance-monitor type, and its bounds fill the
			// whole outer panel from (0, 0).
			graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.SLA_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 1000, 500);
			graphPanel.setMaximumSize(new Dimension(1000, 500));
			graphPanel.setPreferredSize(new Dimension(1000, 500));
			graphPanel.setMinimumSize(new Dimension(1000, 500));
			graphPanel.setLocation(0, 0);
			graphPanel.setSize(1000, 500);
			// The gaps are set after the layout is installed, which still works because the panel
			// holds this same FlowLayout object, so its children sit with no spacing.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}

}
