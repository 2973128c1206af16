/*
 * Wraps one PerformanceGraphPanel, created for the PWE_E2EDELAY_PERF_MONITOR type, in a
 * null-layout panel that sizes itself and places the graph at the origin. Both constructors run
 * the same init. getGraphPanel creates the graph on its first call and returns the cached instance
 * after that.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceGraphPanel;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

public class PWEE2EGraphPanel extends EMPanel
{
	/**
	 * PerformanceGraphPanel 
	 */
	private PerformanceGraphPanel  graphPanel = null;

	/**
	 * Constructor
	 * @param anItemListener item listener (not used)
	 */
	public PWEE2EGraphPanel(ItemListener anItemListener)
	{
		super();
		EMLogger.logMethodEntry();
		// The listener argument is never used, so this constructor builds the same panel as the
		// no-argument one, apart from the logging around init.
		init();  
		EMLogger.logMethodExit();
	}

	public PWEE2EGraphPanel() 
	{
		super();
		init();
	}
	/**
	 * Initialize the instance
	 */
	private void init()
	{
		EMLogger.logMethodEntry();
		setLayout(null);
		setSize(1000, 500);
		setPreferredSize(new Dimension(850,352));
		setMinimumSize(new Dimension(850,352));
		setBackground(EpsilonTheme.getNewUserBackground());
		add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}


	/**
	 * get the graph panel instance, creating it on first use
	 */
	public PerformanceGraphPanel getGraphPanel()
	{
		EMLogger.logMethodEntry();
		if(graphPanel == null)
		{
			// This zero-gap FlowLayout is set on the graph panel, so the graph's own children sit
			// edge to edge. The gaps are changed after setLayout and still apply, because the
			// panel keeps this same layout object.
			FlowLayout flowLayout = new FlowLayout();
			graphPanel = new PerformanceGraphPanel(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
			graphPanel.setLayout(flowLayout);
			graphPanel.setBounds(0, 0, 850, 352);
			graphPanel.setBackground(new Color(230, 230, 230));
			graphPanel.setMaximumSize(new Dimension(850,352));
			graphPanel.setPreferredSize(new Dimension(850,352));
			graphPanel.setMinimumSize(new Dimension(850,352));
			graphPanel.setLocation(0,0);
			graphPanel.setSize(850,352);
			flowLayout.setHgap(0);
			flowLayout.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}
}
