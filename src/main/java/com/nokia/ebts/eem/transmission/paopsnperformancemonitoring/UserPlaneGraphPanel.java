/*
 * A fixed 1000 by 500 pixel panel hosting one PaPerformanceGraphPanel set up for user-plane
 * monitoring. Both constructors run init, which adds the graph panel from getGraphPanel; the
 * no-argument constructor makes init run on the Swing event-dispatch thread.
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

public class UserPlaneGraphPanel extends EMPanel {

	private PaPerformanceGraphPanel graphPanel;

	public UserPlaneGraphPanel(ItemListener itemListener) {
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}

	public UserPlaneGraphPanel() {
		EMLogger.logMethodEntry();

		// On the event thread, init runs inline, since invokeAndWait called from that thread
		// throws an Error.
		if (SwingUtilities.isEventDispatchThread())
			init();
		else {
			try {
				// Blocks the calling thread until init has finished on the event thread.
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						init();

					}
				});
			} catch (InterruptedException e) {
				// Both failures are only logged, so the constructor still returns normally.
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}

		EMLogger.logMethodExit();
	}

	private void init() {
		EMLogger.logMethodEntry();
		// Without a layout manager, children keep the bounds they are given, which is why
		// getGraphPanel sets bounds explicitly.
		setLayout(null);
		setSize(1000, 500);
		setPreferredSize(new Dimension(1000, 500));
		setMinimumSize(new Dimension(1000, 500));
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}

	public PaPerformanceGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		// Created on the first call; later calls return the same instance.
		if (graphPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			graphPanel = new PaPerformanceGraphPanel(
					PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
			graphPanel.setLayout(flowLayout);
			graphPanel.setBounds(0, 0, 1000, 500);
			graphPanel.setMaximumSize(new Dimension(1000, 500));
			graphPanel.setPreferredSize(new Dimension(1000, 500));
			graphPanel.setMinimumSize(new Dimension(1000, 500));
			graphPanel.setLocation(0, 0);
			graphPanel.setSize(1000, 500);
			flowLayout.setHgap(0);
			flowLayout.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;

	}
}
