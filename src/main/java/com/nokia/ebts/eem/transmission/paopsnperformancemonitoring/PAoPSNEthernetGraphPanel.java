/*
 * Wraps a single PaPerformanceGraphPanel, built for the PA_SCTP_PERF_MONITOR type, in a panel with
 * no layout manager fixed at 1000 by 500 pixels. Both constructors run init, which adds the lazily
 * built graph panel at the origin. Only the no-argument constructor makes sure init runs on the
 * event dispatch thread.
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

public class PAoPSNEthernetGraphPanel extends EMPanel {
    private static final long serialVersionUID = 1L;
	private PaPerformanceGraphPanel graphPanel;
	
	/**
	 * The listener argument is not used; init runs on whichever thread calls this constructor.
	 */
	public PAoPSNEthernetGraphPanel(ItemListener itemListener) {
	    super();
	    EMLogger.logMethodEntry();
	    init();

		EMLogger.logMethodExit();
	}

	public PAoPSNEthernetGraphPanel() {
		super();
		if (SwingUtilities.isEventDispatchThread()) {
			init();
		} else {
			// invokeAndWait blocks until init has finished, so the panel is built when the
			// constructor returns; if the wait is interrupted or init throws, the error is only
			// logged and the panel may be left without its graph.
			try {
				// Build the components on the event dispatch thread
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						init();
					}
				});
			} catch (InterruptedException e) {
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	/**
	 * This method initializes the panel layout and adds the graph panel
	 */
	private void init() {

		EMLogger.logMethodEntry();
		// With a null layout, the bounds set on the graph panel in getGraphPanel alone decide
		// where it appears.
		setLayout(null);
		setSize(1000, 500);
		setPreferredSize(new Dimension(1000, 500));
		setMinimumSize(new Dimension(1000, 500));
		add(getGraphPanel(), null);

		EMLogger.logMethodExit();
		

	}
	
	/**
	 * This method initializes graphPanel
	 */
	public PaPerformanceGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
      FlowLayout flowLayout1 = null;
		// The graph panel is built only on the first call; later calls return the same instance.
		if (graphPanel == null) {
		    flowLayout1 = new FlowLayout();
			graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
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
