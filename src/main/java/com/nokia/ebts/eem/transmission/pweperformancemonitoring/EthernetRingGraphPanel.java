/*
 * Builds a fixed 512 by 390 panel that hosts one graph panel, obtained for the Ethernet ring
 * monitoring type. Initialization adds the graph panel through its getter, which creates and sizes
 * it on first use and returns the same instance afterwards.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.FlowLayout;
import java.awt.event.ItemListener;

public class EthernetRingGraphPanel extends EMPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the first getGraphPanel call, then reused for the panel's lifetime.
	 */
	private PWEPerformanceGraphPanel graphPanel;

	/**
	 * Creates the panel; the given listener is not used.
	 */
	public EthernetRingGraphPanel(ItemListener graphSelectorChgListener) {
		EMLogger.logMethodEntry();
		initialize();
		EMLogger.logMethodExit();
	}

	/**
	 * This is the default constructor
	 */
	public EthernetRingGraphPanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		EMLogger.logMethodEntry();
		// With no layout manager, children appear only where their own bounds place them, so the
		// graph panel's bounds decide its position.
		this.setLayout(null);
		this.setSize(512, 390);
		this.setPreferredSize(new java.awt.Dimension(512,390));
		this.setMinimumSize(new java.awt.Dimension(512,390));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes graphPanel	
	 * 	
	 * @return PWEPerformanceGraphPanel	
	 */
	public PWEPerformanceGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		// Setup runs once; later calls return the configured panel without resetting its layout or
		// sizes.
		if (graphPanel == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			graphPanel = PWEPerformanceGraphPanel.getInstance(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 490, 235);
			graphPanel.setBackground(EpsilonTheme.getNewUserBackground());
			graphPanel.setMaximumSize(new java.awt.Dimension(490,235));
			graphPanel.setPreferredSize(new java.awt.Dimension(490,235));
			graphPanel.setMinimumSize(new java.awt.Dimension(490,235));
			graphPanel.setLocation(0, 0);
			// Changing the gaps after setLayout still takes effect, because FlowLayout reads them
			// each time it lays out.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}

}
