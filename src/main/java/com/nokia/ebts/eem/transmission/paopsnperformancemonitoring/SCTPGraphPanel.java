package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

/**
 * This is the panel which is used to create the SCTP Graph.
 * 
 * 
 */
public class SCTPGraphPanel extends EMPanel {

	/**
	 * Created once by getGraphPanel(); later calls return the same instance.
	 */
	private PaPerformanceGraphPanel graphPanel;

	/**
	 * Constructor with ItemListener
	 * 
	 * @param itemListener
	 *            : Item listener instance
	 */
	public SCTPGraphPanel(ItemListener itemListener) {

		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * This is the default constructor
	 */
	public SCTPGraphPanel() {

		init();

	}

	/**
	 * This method initializes this panel
	 * 
	 */
	private void init() {

		EMLogger.logMethodEntry();
		
		// With a null layout nothing is positioned automatically, so the child panel needs the
		// explicit bounds set in getGraphPanel().
		setLayout(null);
		setSize(1000, 500);
		setPreferredSize(new java.awt.Dimension(1000, 500));
		setMinimumSize(new java.awt.Dimension(1000, 500));
		add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the graph panel
	 * 
	 * @return GraphPanel
	 */
	public PaPerformanceGraphPanel getGraphPanel() {

		EMLogger.logMethodEntry();
		if (graphPanel == null) {

			FlowLayout flowLayout1 = new FlowLayout();

			// Built only on the first call, so the sizing below runs once per panel.
			graphPanel = new PaPerformanceGraphPanel(
					PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 1000, 500);
			graphPanel.setMaximumSize(new Dimension(1000, 500));
			graphPanel.setPreferredSize(new Dimension(1000, 500));
			graphPanel.setMinimumSize(new Dimension(1000, 500));
			graphPanel.setLocation(0, 0);
			graphPanel.setSize(1000, 500);
			// FlowLayout reads its gaps when laying out, so setting them after setLayout still
			// takes effect. Zero gaps let the chart fill the full 1000 x 500 area.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);

			
		}

		EMLogger.logMethodExit();
		return graphPanel;
	}

}
