/*
 * Builds a fixed-size Swing panel that hosts one performance graph panel created for the
 * PA_SCTP_PERF_MONITOR type. Both constructors run init, which turns off the layout manager and
 * adds the graph returned by getGraphPanel. That getter creates the graph once and returns the
 * same instance on every later call, so init and outside callers share one graph.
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

public class PWEEthernetGraphPanel extends EMPanel {

	private static final long serialVersionUID = 1L;

	private PaPerformanceGraphPanel graphPanel;

	/**
	 * Constructor with container panel listener
	 * @param itemListener
	 *            Container panel listener
	 */
	public PWEEthernetGraphPanel(final ItemListener itemListener) {
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * Default Constructor
	 */
	public PWEEthernetGraphPanel() {
		init();
	}

	/**
	 * This method initialises the panel
	 */
	private void init() {
		EMLogger.logMethodEntry();
		// With no layout manager the child is placed only by its own bounds, which is why
		// getGraphPanel sets them to 0, 0, 850, 352.
		setLayout(null);
		setSize(1000, 500);
		setPreferredSize(new Dimension(850, 352));
		setMinimumSize(new Dimension(850, 352));
		setBackground(EpsilonTheme.getNewUserBackground());
		add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}
	
	public PaPerformanceGraphPanel getGraphPanel(){
		EMLogger.logMethodEntry();
		// The first call, made from init, builds and sizes the graph; later calls skip this block.
		if(graphPanel==null){
			FlowLayout flowLayout1 = new FlowLayout();
			graphPanel=new PaPerformanceGraphPanel(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);	
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 850, 352);
			graphPanel.setBackground(new Color(230, 230, 230));
			graphPanel.setMaximumSize(new Dimension(850, 352));
			graphPanel.setPreferredSize(new Dimension(850, 352));
			graphPanel.setMinimumSize(new Dimension(850, 352));
			graphPanel.setLocation(0, 0);
			graphPanel.setSize(850, 352);
			// The gaps are set on the FlowLayout object already installed on the graph, so they
			// still apply to its children.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);			
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}	
}
